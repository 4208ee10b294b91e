/*
 * Holds the integer IDs of drawable resources as compile-time constants. Each value follows
 * Android's resource ID layout: the top byte 0x7F marks the application package, the next byte
 * gives the resource kind (0x02 here), and the low 16 bits give the entry index. Because the
 * fields are static final ints with constant values, javac copies each value into every class that
 * reads it, so a changed value reaches those classes only after they are recompiled too. The file
 * holds data only, with no methods and no mutable state.
 */
package com.solsatra.android.AMAZ.GloftTRAS;

/**
 * Final, so it cannot be subclassed. Its fields are read statically through the class name, for
 * example DrawableResources.DRAWABLE_7F020019, which yields an int of the kind Android calls such
 * as Resources.getDrawable accept.
 */
public final class DrawableResources {
    /**
     * Each decimal literal is the hex written in its field name. Here 0x7F020019 is 0x7F020000
     * (2130837504) plus 0x19 (25), which gives 2130837529. Keep the name and the value in step
     * when editing, because code that uses the constant sees only the value.
     */
    public static final int DRAWABLE_7F020019 = 2130837529;
    public static final int DRAWABLE_7F02001A = 2130837530;
    public static final int DRAWABLE_7F02001B = 2130837531;
    public static final int DRAWABLE_7F02001C = 2130837532;
    public static final int DRAWABLE_7F02001D = 2130837533;
    public static final int DRAWABLE_7F02001E = 2130837534;
    public static final int DRAWABLE_7F02001F = 2130837535;
    public static final int DRAWABLE_7F020020 = 2130837536;
    public static final int DRAWABLE_7F020021 = 2130837537;
    public static final int DRAWABLE_7F020022 = 2130837538;
    public static final int DRAWABLE_7F020023 = 2130837539;
    public static final int DRAWABLE_7F020024 = 2130837540;
    public static final int DRAWABLE_7F020025 = 2130837541;
    public static final int DRAWABLE_7F020026 = 2130837542;
    public static final int DRAWABLE_7F020027 = 2130837543;
    public static final int DRAWABLE_7F020028 = 2130837544;
    public static final int DRAWABLE_7F020029 = 2130837545;
    public static final int DRAWABLE_7F02002A = 2130837546;
    public static final int DRAWABLE_7F02002B = 2130837547;
    public static final int DRAWABLE_7F02002C = 2130837548;
    public static final int DRAWABLE_7F02002D = 2130837549;
    public static final int DRAWABLE_7F02002E = 2130837550;
    public static final int DRAWABLE_7F02002F = 2130837551;
    public static final int DRAWABLE_7F020030 = 2130837552;
    public static final int DRAWABLE_7F020031 = 2130837553;
    public static final int DRAWABLE_7F020032 = 2130837554;
    /**
     * Declaration order does not follow entry order: this is entry 0x00, equal to the base
     * 2130837504 itself, placed between the run that ends at 0x32 and the run that starts at 0x4D.
     * Field order never changes a value, so lines can be reordered without effect.
     */
    public static final int DRAWABLE_7F020000 = 2130837504;
    /**
     * 0x4D is 77, so this value is 2130837504 + 77 = 2130837581. Entries 0x4D through 0x66 follow
     * in one ascending run of 26 fields.
     */
    public static final int DRAWABLE_7F02004D = 2130837581;
    public static final int DRAWABLE_7F02004E = 2130837582;
    public static final int DRAWABLE_7F02004F = 2130837583;
    public static final int DRAWABLE_7F020050 = 2130837584;
    public static final int DRAWABLE_7F020051 = 2130837585;
    public static final int DRAWABLE_7F020052 = 2130837586;
    public static final int DRAWABLE_7F020053 = 2130837587;
    public static final int DRAWABLE_7F020054 = 2130837588;
    public static final int DRAWABLE_7F020055 = 2130837589;
    public static final int DRAWABLE_7F020056 = 2130837590;
    public static final int DRAWABLE_7F020057 = 2130837591;
    public static final int DRAWABLE_7F020058 = 2130837592;
    public static final int DRAWABLE_7F020059 = 2130837593;
    public static final int DRAWABLE_7F02005A = 2130837594;
    public static final int DRAWABLE_7F02005B = 2130837595;
    public static final int DRAWABLE_7F02005C = 2130837596;
    public static final int DRAWABLE_7F02005D = 2130837597;
    public static final int DRAWABLE_7F02005E = 2130837598;
    public static final int DRAWABLE_7F02005F = 2130837599;
    public static final int DRAWABLE_7F020060 = 2130837600;
    public static final int DRAWABLE_7F020061 = 2130837601;
    public static final int DRAWABLE_7F020062 = 2130837602;
    public static final int DRAWABLE_7F020063 = 2130837603;
    public static final int DRAWABLE_7F020064 = 2130837604;
    public static final int DRAWABLE_7F020065 = 2130837605;
    public static final int DRAWABLE_7F020066 = 2130837606;
    /**
     * Entries 0x33 through 0x4C resume here and fill the gap between the run that ended at 0x32
     * and the one that began at 0x4D.
     */
    public static final int DRAWABLE_7F020033 = 2130837555;
    public static final int DRAWABLE_7F020034 = 2130837556;
    public static final int DRAWABLE_7F020035 = 2130837557;
    public static final int DRAWABLE_7F020036 = 2130837558;
    public static final int DRAWABLE_7F020037 = 2130837559;
    public static final int DRAWABLE_7F020038 = 2130837560;
    public static final int DRAWABLE_7F020039 = 2130837561;
    public static final int DRAWABLE_7F02003A = 2130837562;
    public static final int DRAWABLE_7F02003B = 2130837563;
    public static final int DRAWABLE_7F02003C = 2130837564;
    public static final int DRAWABLE_7F02003D = 2130837565;
    public static final int DRAWABLE_7F02003E = 2130837566;
    public static final int DRAWABLE_7F02003F = 2130837567;
    public static final int DRAWABLE_7F020040 = 2130837568;
    public static final int DRAWABLE_7F020041 = 2130837569;
    public static final int DRAWABLE_7F020042 = 2130837570;
    public static final int DRAWABLE_7F020043 = 2130837571;
    public static final int DRAWABLE_7F020044 = 2130837572;
    public static final int DRAWABLE_7F020045 = 2130837573;
    public static final int DRAWABLE_7F020046 = 2130837574;
    public static final int DRAWABLE_7F020047 = 2130837575;
    public static final int DRAWABLE_7F020048 = 2130837576;
    public static final int DRAWABLE_7F020049 = 2130837577;
    public static final int DRAWABLE_7F02004A = 2130837578;
    public static final int DRAWABLE_7F02004B = 2130837579;
    public static final int DRAWABLE_7F02004C = 2130837580;
    /**
     * Entry 0x01 (2130837505). Entries 0x00, 0x01 and 0x02 are each declared singly between the
     * longer runs.
     */
    public static final int DRAWABLE_7F020001 = 2130837505;
    /**
     * 0x81 is 129, giving 2130837504 + 129 = 2130837633. Passing 0x80 changes nothing about the
     * form, since only the low 16 bits vary. With a top byte of 0x7F every value here stays a
     * positive int, whereas a top byte of 0x80 or higher would make the int negative.
     */
    public static final int DRAWABLE_7F020081 = 2130837633;
    public static final int DRAWABLE_7F020082 = 2130837634;
    public static final int DRAWABLE_7F020083 = 2130837635;
    public static final int DRAWABLE_7F020084 = 2130837636;
    public static final int DRAWABLE_7F020085 = 2130837637;
    public static final int DRAWABLE_7F020086 = 2130837638;
    public static final int DRAWABLE_7F020087 = 2130837639;
    public static final int DRAWABLE_7F020088 = 2130837640;
    public static final int DRAWABLE_7F020089 = 2130837641;
    public static final int DRAWABLE_7F02008A = 2130837642;
    public static final int DRAWABLE_7F02008B = 2130837643;
    public static final int DRAWABLE_7F02008C = 2130837644;
    public static final int DRAWABLE_7F02008D = 2130837645;
    public static final int DRAWABLE_7F02008E = 2130837646;
    public static final int DRAWABLE_7F02008F = 2130837647;
    public static final int DRAWABLE_7F020090 = 2130837648;
    public static final int DRAWABLE_7F020091 = 2130837649;
    public static final int DRAWABLE_7F020092 = 2130837650;
    public static final int DRAWABLE_7F020093 = 2130837651;
    public static final int DRAWABLE_7F020094 = 2130837652;
    public static final int DRAWABLE_7F020095 = 2130837653;
    public static final int DRAWABLE_7F020096 = 2130837654;
    public static final int DRAWABLE_7F020097 = 2130837655;
    public static final int DRAWABLE_7F020098 = 2130837656;
    public static final int DRAWABLE_7F020099 = 2130837657;
    public static final int DRAWABLE_7F02009A = 2130837658;
    /**
     * Entries 0x67 through 0x80 close the gap between the run that ended at 0x66 and the one that
     * began at 0x81.
     */
    public static final int DRAWABLE_7F020067 = 2130837607;
    public static final int DRAWABLE_7F020068 = 2130837608;
    public static final int DRAWABLE_7F020069 = 2130837609;
    public static final int DRAWABLE_7F02006A = 2130837610;
    public static final int DRAWABLE_7F02006B = 2130837611;
    public static final int DRAWABLE_7F02006C = 2130837612;
    public static final int DRAWABLE_7F02006D = 2130837613;
    public static final int DRAWABLE_7F02006E = 2130837614;
    public static final int DRAWABLE_7F02006F = 2130837615;
    public static final int DRAWABLE_7F020070 = 2130837616;
    public static final int DRAWABLE_7F020071 = 2130837617;
    public static final int DRAWABLE_7F020072 = 2130837618;
    public static final int DRAWABLE_7F020073 = 2130837619;
    public static final int DRAWABLE_7F020074 = 2130837620;
    public static final int DRAWABLE_7F020075 = 2130837621;
    public static final int DRAWABLE_7F020076 = 2130837622;
    public static final int DRAWABLE_7F020077 = 2130837623;
    public static final int DRAWABLE_7F020078 = 2130837624;
    public static final int DRAWABLE_7F020079 = 2130837625;
    public static final int DRAWABLE_7F02007A = 2130837626;
    public static final int DRAWABLE_7F02007B = 2130837627;
    public static final int DRAWABLE_7F02007C = 2130837628;
    public static final int DRAWABLE_7F02007D = 2130837629;
    public static final int DRAWABLE_7F02007E = 2130837630;
    public static final int DRAWABLE_7F02007F = 2130837631;
    public static final int DRAWABLE_7F020080 = 2130837632;
    /**
     * Entry 0x02 (2130837506), followed by the short run 0x9B through 0xA1 that continues upward
     * from 0x9A.
     */
    public static final int DRAWABLE_7F020002 = 2130837506;
    public static final int DRAWABLE_7F02009B = 2130837659;
    public static final int DRAWABLE_7F02009C = 2130837660;
    public static final int DRAWABLE_7F02009D = 2130837661;
    public static final int DRAWABLE_7F02009E = 2130837662;
    public static final int DRAWABLE_7F02009F = 2130837663;
    public static final int DRAWABLE_7F0200A0 = 2130837664;
    public static final int DRAWABLE_7F0200A1 = 2130837665;
    /**
     * Entries 0x03 through 0x11 run here in ascending order. 0x11 is 17, so the last of them is
     * 2130837521.
     */
    public static final int DRAWABLE_7F020003 = 2130837507;
    public static final int DRAWABLE_7F020004 = 2130837508;
    public static final int DRAWABLE_7F020005 = 2130837509;
    public static final int DRAWABLE_7F020006 = 2130837510;
    public static final int DRAWABLE_7F020007 = 2130837511;
    public static final int DRAWABLE_7F020008 = 2130837512;
    public static final int DRAWABLE_7F020009 = 2130837513;
    public static final int DRAWABLE_7F02000A = 2130837514;
    public static final int DRAWABLE_7F02000B = 2130837515;
    public static final int DRAWABLE_7F02000C = 2130837516;
    public static final int DRAWABLE_7F02000D = 2130837517;
    public static final int DRAWABLE_7F02000E = 2130837518;
    public static final int DRAWABLE_7F02000F = 2130837519;
    public static final int DRAWABLE_7F020010 = 2130837520;
    public static final int DRAWABLE_7F020011 = 2130837521;
    /**
     * 0xA2 is 162, so this highest entry is 2130837504 + 162 = 2130837666. Together, the 163
     * fields in this class cover every index from 0x00 to 0xA2 exactly once, with no gaps and no
     * repeats.
     */
    public static final int DRAWABLE_7F0200A2 = 2130837666;
    /**
     * Entries 0x12 through 0x18 fill the space just below 0x19, where the first run at the top of
     * the class begins.
     */
    public static final int DRAWABLE_7F020012 = 2130837522;
    public static final int DRAWABLE_7F020013 = 2130837523;
    public static final int DRAWABLE_7F020014 = 2130837524;
    public static final int DRAWABLE_7F020015 = 2130837525;
    public static final int DRAWABLE_7F020016 = 2130837526;
    public static final int DRAWABLE_7F020017 = 2130837527;
    public static final int DRAWABLE_7F020018 = 2130837528;
}
