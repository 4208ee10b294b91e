/*
 * Holds the integer IDs of string resources as compile-time constants of kind 0x05, with base
 * 0x7F050000 (2131034112) and the index in the low 16 bits. The 139 fields cover each index from
 * 0x00 to 0x8A once, though they are declared in no numeric order. An int of this form is what
 * calls such as getString accept. Like every constant field, each value is copied into reading
 * classes when they compile.
 */
package com.solsatra.android.AMAZ.GloftTRAS;

public final class StringResources {
    /**
     * 0x16 is 22, so this value is 2131034112 + 22 = 2131034134. Every field below follows the
     * same rule of the base plus the index at the end of its name.
     */
    public static final int STRING_7F050016 = 2131034134;
    public static final int STRING_7F05001D = 2131034141;
    public static final int STRING_7F05001C = 2131034140;
    public static final int STRING_7F050019 = 2131034137;
    public static final int STRING_7F05001F = 2131034143;
    public static final int STRING_7F050023 = 2131034147;
    public static final int STRING_7F050021 = 2131034145;
    public static final int STRING_7F050022 = 2131034146;
    public static final int STRING_7F05002E = 2131034158;
    public static final int STRING_7F05002D = 2131034157;
    public static final int STRING_7F050031 = 2131034161;
    public static final int STRING_7F050027 = 2131034151;
    public static final int STRING_7F05002C = 2131034156;
    public static final int STRING_7F05002B = 2131034155;
    public static final int STRING_7F050034 = 2131034164;
    public static final int STRING_7F050032 = 2131034162;
    public static final int STRING_7F050030 = 2131034160;
    /**
     * Entries 0x7F, 0x80 and 0x81 sit together here. 0x80 is 128, giving 2131034240, and crossing
     * 0x80 in the low bits leaves the int positive, since the top byte stays 0x7F.
     */
    public static final int STRING_7F05007F = 2131034239;
    public static final int STRING_7F050080 = 2131034240;
    public static final int STRING_7F050081 = 2131034241;
    public static final int STRING_7F050039 = 2131034169;
    public static final int STRING_7F050038 = 2131034168;
    public static final int STRING_7F050033 = 2131034163;
    public static final int STRING_7F05002A = 2131034154;
    public static final int STRING_7F050029 = 2131034153;
    public static final int STRING_7F050087 = 2131034247;
    public static final int STRING_7F05003A = 2131034170;
    public static final int STRING_7F050061 = 2131034209;
    public static final int STRING_7F050051 = 2131034193;
    public static final int STRING_7F050054 = 2131034196;
    /**
     * 0x0D and 0x0E are 13 and 14, giving 2131034125 and 2131034126. The low indices are scattered
     * through the class rather than gathered at its start.
     */
    public static final int STRING_7F05000D = 2131034125;
    public static final int STRING_7F05000E = 2131034126;
    public static final int STRING_7F050003 = 2131034115;
    public static final int STRING_7F050001 = 2131034113;
    public static final int STRING_7F05004F = 2131034191;
    public static final int STRING_7F050086 = 2131034246;
    public static final int STRING_7F05005A = 2131034202;
    public static final int STRING_7F05001E = 2131034142;
    public static final int STRING_7F050085 = 2131034245;
    public static final int STRING_7F050024 = 2131034148;
    public static final int STRING_7F050025 = 2131034149;
    public static final int STRING_7F050070 = 2131034224;
    public static final int STRING_7F05006F = 2131034223;
    public static final int STRING_7F05006E = 2131034222;
    public static final int STRING_7F050071 = 2131034225;
    public static final int STRING_7F050072 = 2131034226;
    public static final int STRING_7F050077 = 2131034231;
    public static final int STRING_7F050073 = 2131034227;
    public static final int STRING_7F050075 = 2131034229;
    public static final int STRING_7F05007D = 2131034237;
    public static final int STRING_7F050069 = 2131034217;
    public static final int STRING_7F050067 = 2131034215;
    public static final int STRING_7F050068 = 2131034216;
    public static final int STRING_7F050063 = 2131034211;
    public static final int STRING_7F050065 = 2131034213;
    public static final int STRING_7F05003B = 2131034171;
    public static final int STRING_7F050006 = 2131034118;
    public static final int STRING_7F050037 = 2131034167;
    public static final int STRING_7F050036 = 2131034166;
    public static final int STRING_7F05000A = 2131034122;
    public static final int STRING_7F050008 = 2131034120;
    public static final int STRING_7F05000B = 2131034123;
    public static final int STRING_7F050007 = 2131034119;
    public static final int STRING_7F05000C = 2131034124;
    public static final int STRING_7F050009 = 2131034121;
    /**
     * Entry 0x02 (2131034114). Entry 0x01 was declared earlier and entry 0x00 comes later, so no
     * part of the list can be assumed sorted.
     */
    public static final int STRING_7F050002 = 2131034114;
    public static final int STRING_7F05003C = 2131034172;
    public static final int STRING_7F05003F = 2131034175;
    public static final int STRING_7F050042 = 2131034178;
    public static final int STRING_7F050045 = 2131034181;
    public static final int STRING_7F050048 = 2131034184;
    public static final int STRING_7F05005C = 2131034204;
    public static final int STRING_7F050055 = 2131034197;
    public static final int STRING_7F050059 = 2131034201;
    public static final int STRING_7F050057 = 2131034199;
    public static final int STRING_7F050052 = 2131034194;
    public static final int STRING_7F050053 = 2131034195;
    public static final int STRING_7F050060 = 2131034208;
    public static final int STRING_7F050050 = 2131034192;
    public static final int STRING_7F05004C = 2131034188;
    public static final int STRING_7F050049 = 2131034185;
    public static final int STRING_7F05002F = 2131034159;
    public static final int STRING_7F05004D = 2131034189;
    public static final int STRING_7F050035 = 2131034165;
    public static final int STRING_7F050056 = 2131034198;
    public static final int STRING_7F05005B = 2131034203;
    public static final int STRING_7F05004E = 2131034190;
    public static final int STRING_7F050064 = 2131034212;
    /**
     * 0x8A is 138, so this highest entry is 2131034112 + 138 = 2131034250.
     */
    public static final int STRING_7F05008A = 2131034250;
    public static final int STRING_7F05006B = 2131034219;
    public static final int STRING_7F05006C = 2131034220;
    public static final int STRING_7F05006D = 2131034221;
    public static final int STRING_7F050076 = 2131034230;
    public static final int STRING_7F050078 = 2131034232;
    public static final int STRING_7F050079 = 2131034233;
    public static final int STRING_7F05007C = 2131034236;
    public static final int STRING_7F05007A = 2131034234;
    public static final int STRING_7F05007B = 2131034235;
    public static final int STRING_7F05006A = 2131034218;
    public static final int STRING_7F05007E = 2131034238;
    public static final int STRING_7F050074 = 2131034228;
    public static final int STRING_7F050004 = 2131034116;
    public static final int STRING_7F050058 = 2131034200;
    public static final int STRING_7F050089 = 2131034249;
    /**
     * Entry 0x00 equals the base 2131034112 exactly. Java rejects two fields with the same name,
     * so while each name matches its value, no two fields in the class share a value.
     */
    public static final int STRING_7F050000 = 2131034112;
    public static final int STRING_7F05004B = 2131034187;
    public static final int STRING_7F050047 = 2131034183;
    public static final int STRING_7F050088 = 2131034248;
    public static final int STRING_7F050082 = 2131034242;
    public static final int STRING_7F050005 = 2131034117;
    public static final int STRING_7F050026 = 2131034150;
    public static final int STRING_7F05003D = 2131034173;
    public static final int STRING_7F050040 = 2131034176;
    public static final int STRING_7F050043 = 2131034179;
    public static final int STRING_7F050046 = 2131034182;
    public static final int STRING_7F050062 = 2131034210;
    public static final int STRING_7F050066 = 2131034214;
    public static final int STRING_7F050083 = 2131034243;
    public static final int STRING_7F050084 = 2131034244;
    public static final int STRING_7F05005D = 2131034205;
    public static final int STRING_7F05005E = 2131034206;
    public static final int STRING_7F05005F = 2131034207;
    public static final int STRING_7F05003E = 2131034174;
    public static final int STRING_7F050041 = 2131034177;
    public static final int STRING_7F050044 = 2131034180;
    public static final int STRING_7F050028 = 2131034152;
    public static final int STRING_7F05004A = 2131034186;
    /**
     * The closing group holds the low entries 0x0F through 0x20. For example, 0x11 is 17, giving
     * 2131034129.
     */
    public static final int STRING_7F050011 = 2131034129;
    public static final int STRING_7F050010 = 2131034128;
    public static final int STRING_7F050013 = 2131034131;
    public static final int STRING_7F050017 = 2131034135;
    public static final int STRING_7F05001B = 2131034139;
    public static final int STRING_7F05001A = 2131034138;
    public static final int STRING_7F050014 = 2131034132;
    public static final int STRING_7F050018 = 2131034136;
    public static final int STRING_7F05000F = 2131034127;
    public static final int STRING_7F050015 = 2131034133;
    public static final int STRING_7F050012 = 2131034130;
    /**
     * 0x20 is 32, giving 2131034144. It is the last field declared, though not the highest index.
     */
    public static final int STRING_7F050020 = 2131034144;
}
