/*
 * Holds the integer IDs of layout resources as constants of kind 0x03. The base is 0x7F030000
 * (2130903040), and the 34 fields cover indices 0x00 through 0x21 once each, the form that
 * setContentView accepts.
 */
package com.solsatra.android.AMAZ.GloftTRAS;

public final class LayoutResources {
    /**
     * The class opens with the run 0x1A through 0x21. 0x1A is 26, giving 2130903040 + 26 =
     * 2130903066. Entries 0x00 through 0x19 follow from the field declared as LAYOUT_7F030000.
     */
    public static final int LAYOUT_7F03001A = 2130903066;
    public static final int LAYOUT_7F03001B = 2130903067;
    public static final int LAYOUT_7F03001C = 2130903068;
    public static final int LAYOUT_7F03001D = 2130903069;
    public static final int LAYOUT_7F03001E = 2130903070;
    public static final int LAYOUT_7F03001F = 2130903071;
    public static final int LAYOUT_7F030020 = 2130903072;
    public static final int LAYOUT_7F030021 = 2130903073;
    public static final int LAYOUT_7F030000 = 2130903040;
    public static final int LAYOUT_7F030001 = 2130903041;
    public static final int LAYOUT_7F030002 = 2130903042;
    public static final int LAYOUT_7F030003 = 2130903043;
    public static final int LAYOUT_7F030004 = 2130903044;
    public static final int LAYOUT_7F030005 = 2130903045;
    public static final int LAYOUT_7F030006 = 2130903046;
    public static final int LAYOUT_7F030007 = 2130903047;
    public static final int LAYOUT_7F030008 = 2130903048;
    public static final int LAYOUT_7F030009 = 2130903049;
    public static final int LAYOUT_7F03000A = 2130903050;
    public static final int LAYOUT_7F03000B = 2130903051;
    public static final int LAYOUT_7F03000C = 2130903052;
    public static final int LAYOUT_7F03000D = 2130903053;
    public static final int LAYOUT_7F03000E = 2130903054;
    public static final int LAYOUT_7F03000F = 2130903055;
    public static final int LAYOUT_7F030010 = 2130903056;
    public static final int LAYOUT_7F030011 = 2130903057;
    public static final int LAYOUT_7F030012 = 2130903058;
    public static final int LAYOUT_7F030013 = 2130903059;
    public static final int LAYOUT_7F030014 = 2130903060;
    public static final int LAYOUT_7F030015 = 2130903061;
    public static final int LAYOUT_7F030016 = 2130903062;
    public static final int LAYOUT_7F030017 = 2130903063;
    public static final int LAYOUT_7F030018 = 2130903064;
    public static final int LAYOUT_7F030019 = 2130903065;
}
