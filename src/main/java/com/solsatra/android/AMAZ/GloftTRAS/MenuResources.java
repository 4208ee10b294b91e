/*
 * Holds the integer IDs of menu resources as constants of kind 0x04. The seven fields run in order
 * from 0x00 to 0x06, each one the base 2130968576 plus its index, so 0x06 gives 2130968582.
 */
package com.solsatra.android.AMAZ.GloftTRAS;

public final class MenuResources {
    public static final int MENU_7F040000 = 2130968576;
    public static final int MENU_7F040001 = 2130968577;
    public static final int MENU_7F040002 = 2130968578;
    public static final int MENU_7F040003 = 2130968579;
    public static final int MENU_7F040004 = 2130968580;
    public static final int MENU_7F040005 = 2130968581;
    public static final int MENU_7F040006 = 2130968582;
}
