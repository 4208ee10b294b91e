/*
 * Handles completion of the reset request from AMZUtils.sGameCircleResetAchievements and looks at
 * the result only when it reports an error.
 */
package com.solsatra.pub;

import com.amazon.ags.api.AGResponseCallback;
import com.amazon.ags.api.RequestResponse;

final class ResetAchievementsCallback implements AGResponseCallback
{
    @Override
    public final void onComplete(RequestResponse result)
    {
        if (result.isError())
        {
            String msg = "s3eGameCircleResetAchievements ERROR: " + result.getError();
        }
    }
};
