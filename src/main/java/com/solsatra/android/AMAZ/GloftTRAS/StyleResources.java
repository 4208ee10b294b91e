/*
 * Holds the integer IDs of style resources as constants of kind 0x0B, based at 0x7F0B0000
 * (2131427328). Its seven fields cover indices 0x00 to 0x06, with 0x06 declared before 0x04 and
 * 0x05.
 */
package com.solsatra.android.AMAZ.GloftTRAS;

public final class StyleResources {
    public static final int STYLE_7F0B0000 = 2131427328;
    public static final int STYLE_7F0B0001 = 2131427329;
    public static final int STYLE_7F0B0002 = 2131427330;
    public static final int STYLE_7F0B0003 = 2131427331;
    public static final int STYLE_7F0B0006 = 2131427334;
    public static final int STYLE_7F0B0004 = 2131427332;
    public static final int STYLE_7F0B0005 = 2131427333;
}
