package com.solsatra.pub;

import android.os.Build;
import android.view.WindowManager;

import com.solsatra.android.AMAZ.GloftTRAS.GameActivity;

/**
 * Reverses HideKindleOemRunnable, and like it, acts only below API level 15.
 */
final class ShowKindleOemRunnable implements Runnable
{
    @Override
    public final void run()
    {
        if (Build.VERSION.SDK_INT < 15)
        {
            // Clear the Kindle window flags (0x80000000 | FLAG_FULLSCREEN)
            GameActivity.p.getWindow().clearFlags( AMZUtils.kindleUiFlags );

            // Clearing the Kindle flags also removed FLAG_FULLSCREEN, so it is added back on its own.
            GameActivity.p.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
