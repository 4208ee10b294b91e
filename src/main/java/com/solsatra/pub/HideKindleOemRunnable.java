/*
 * Runs on the UI thread, posted by AMZUtils.HideKindleOEM. On API levels below 15 it clears
 * FLAG_FORCE_NOT_FULLSCREEN and adds kindleUiFlags; on later levels it leaves the window
 * unchanged.
 */
package com.solsatra.pub;

import android.os.Build;
import android.view.WindowManager;

import com.solsatra.android.AMAZ.GloftTRAS.GameActivity;

final class HideKindleOemRunnable implements Runnable
{
    @Override
    public final void run()
    {
        if (Build.VERSION.SDK_INT < 15)
        {
            GameActivity.p.getWindow().clearFlags( WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN );

            // Kindle window flags (0x80000000 | FLAG_FULLSCREEN)
            GameActivity.p.getWindow().addFlags(AMZUtils.kindleUiFlags);
        }
    }
}
