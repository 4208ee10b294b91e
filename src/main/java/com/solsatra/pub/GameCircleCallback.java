/*
 * Receives GameCircle's service-status notifications from the client initialized in
 * AMZUtils.InitAGC. No status changes any state here, so AMZUtils learns of readiness by polling
 * isReady.
 */
package com.solsatra.pub;

import com.amazon.ags.api.AmazonGamesCallback;
import com.amazon.ags.api.AmazonGamesStatus;

final class GameCircleCallback implements AmazonGamesCallback
{
    @Override
    public final void onServiceNotReady(AmazonGamesStatus status)
    {   
        switch (status) 
        {
            case CANNOT_BIND:
            {
            } 
            break;
            
            case CANNOT_AUTHORIZE:
            {
            } 
            break;
            
            case NOT_AUTHORIZED:
            {
            } 
            break;
            
            case NOT_AUTHENTICATED:
            {
            } 
            break;
        }
    }

    @Override
    public final void onServiceReady()
    {
    }
};
