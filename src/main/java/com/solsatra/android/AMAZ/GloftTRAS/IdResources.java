/*
 * Holds the integer IDs of resources of kind 0x06 as compile-time constants, in the same
 * 0x7F-package layout, with the index in the low 16 bits. The 86 fields cover every index from
 * 0x00 to 0x55 exactly once, although they are declared in no numeric order. An int of this form
 * is what calls such as findViewById take. As with any constant field, readers get the value
 * copied in at compile time.
 */
package com.solsatra.android.AMAZ.GloftTRAS;

/**
 * Values here cannot collide with those of the drawable class, because the kind byte differs.
 * Their bases, 2131099648 and 2130837504, are 0x040000 (262144) apart.
 */
public final class IdResources {
    /**
     * 0x7F06001F is 0x7F060000 (2131099648) plus 0x1F (31), which gives 2131099679.
     */
    public static final int ID_7F06001F = 2131099679;
    public static final int ID_7F06001C = 2131099676;
    public static final int ID_7F060020 = 2131099680;
    public static final int ID_7F060022 = 2131099682;
    public static final int ID_7F060023 = 2131099683;
    public static final int ID_7F060021 = 2131099681;
    public static final int ID_7F06000D = 2131099661;
    public static final int ID_7F060010 = 2131099664;
    public static final int ID_7F060011 = 2131099665;
    public static final int ID_7F060012 = 2131099666;
    public static final int ID_7F06000F = 2131099663;
    public static final int ID_7F06000E = 2131099662;
    public static final int ID_7F06002C = 2131099692;
    public static final int ID_7F060033 = 2131099699;
    public static final int ID_7F060034 = 2131099700;
    public static final int ID_7F060035 = 2131099701;
    public static final int ID_7F060030 = 2131099696;
    public static final int ID_7F06003D = 2131099709;
    public static final int ID_7F06002A = 2131099690;
    public static final int ID_7F060032 = 2131099698;
    public static final int ID_7F060028 = 2131099688;
    public static final int ID_7F060027 = 2131099687;
    public static final int ID_7F06002B = 2131099691;
    public static final int ID_7F060029 = 2131099689;
    public static final int ID_7F060026 = 2131099686;
    public static final int ID_7F06003F = 2131099711;
    public static final int ID_7F060008 = 2131099656;
    public static final int ID_7F060053 = 2131099731;
    public static final int ID_7F060045 = 2131099717;
    public static final int ID_7F060050 = 2131099728;
    public static final int ID_7F06004A = 2131099722;
    public static final int ID_7F060046 = 2131099718;
    public static final int ID_7F060054 = 2131099732;
    public static final int ID_7F060055 = 2131099733;
    public static final int ID_7F060037 = 2131099703;
    public static final int ID_7F060040 = 2131099712;
    public static final int ID_7F06003E = 2131099710;
    public static final int ID_7F060041 = 2131099713;
    public static final int ID_7F060043 = 2131099715;
    public static final int ID_7F060042 = 2131099714;
    public static final int ID_7F060044 = 2131099716;
    public static final int ID_7F060036 = 2131099702;
    public static final int ID_7F06002E = 2131099694;
    public static final int ID_7F06002D = 2131099693;
    public static final int ID_7F060031 = 2131099697;
    public static final int ID_7F06003A = 2131099706;
    public static final int ID_7F060038 = 2131099704;
    public static final int ID_7F060039 = 2131099705;
    public static final int ID_7F06002F = 2131099695;
    public static final int ID_7F06003C = 2131099708;
    public static final int ID_7F06003B = 2131099707;
    public static final int ID_7F060047 = 2131099719;
    public static final int ID_7F06004E = 2131099726;
    public static final int ID_7F06004C = 2131099724;
    public static final int ID_7F06004B = 2131099723;
    public static final int ID_7F060051 = 2131099729;
    public static final int ID_7F06004D = 2131099725;
    public static final int ID_7F060049 = 2131099721;
    public static final int ID_7F060048 = 2131099720;
    public static final int ID_7F060052 = 2131099730;
    public static final int ID_7F06004F = 2131099727;
    public static final int ID_7F060007 = 2131099655;
    public static final int ID_7F060004 = 2131099652;
    public static final int ID_7F060005 = 2131099653;
    public static final int ID_7F060006 = 2131099654;
    public static final int ID_7F060009 = 2131099657;
    public static final int ID_7F060001 = 2131099649;
    /**
     * Entry 0x00 equals the base 2131099648. Every other field in this class is that base plus the
     * index written at the end of its name.
     */
    public static final int ID_7F060000 = 2131099648;
    public static final int ID_7F06000C = 2131099660;
    public static final int ID_7F06000B = 2131099659;
    public static final int ID_7F06000A = 2131099658;
    public static final int ID_7F060003 = 2131099651;
    public static final int ID_7F060002 = 2131099650;
    public static final int ID_7F060013 = 2131099667;
    public static final int ID_7F060019 = 2131099673;
    public static final int ID_7F060016 = 2131099670;
    public static final int ID_7F060017 = 2131099671;
    public static final int ID_7F060018 = 2131099672;
    public static final int ID_7F060015 = 2131099669;
    public static final int ID_7F060014 = 2131099668;
    public static final int ID_7F060025 = 2131099685;
    public static final int ID_7F060024 = 2131099684;
    public static final int ID_7F06001A = 2131099674;
    public static final int ID_7F06001B = 2131099675;
    public static final int ID_7F06001D = 2131099677;
    /**
     * The last field declared is not the highest. The highest is 0x55 (85), which gives 2131099733
     * and is declared earlier as ID_7F060055.
     */
    public static final int ID_7F06001E = 2131099678;
}
