/*
 * Enumerates product models, each fixed to the discovery transport it uses, and maps a model to
 * the label shown for it. DeviceType builds on these constants and copies connection from them, so
 * changing a model's transport also changes every DeviceType that wraps it.
 */
package app.bodyfat;

public enum ProductModel {
    /**
     * NULL is the model behind DeviceType.UNNKOWN and is the only one marked MIX.
     */
    NULL(DiscoveryUtil.DiscoveryType.MIX),
    AM3(DiscoveryUtil.DiscoveryType.BLE),
    AM3S(DiscoveryUtil.DiscoveryType.BLE),
    AM4(DiscoveryUtil.DiscoveryType.BLE),
    /**
     * The models marked OTHER (AM6, KD5811BT, MIDEFEN, DALVOTRO, KN550LT, BG5A) are the ones that
     * DeviceManager.startScan scans for, using UUID lists from separate modules.
     */
    AM6(DiscoveryUtil.DiscoveryType.OTHER),
    HS2(DiscoveryUtil.DiscoveryType.BLE),
    HS2S(DiscoveryUtil.DiscoveryType.BLE),
    HS2SPRO(DiscoveryUtil.DiscoveryType.BLE),
    HS3(DiscoveryUtil.DiscoveryType.BT),
    HS4(DiscoveryUtil.DiscoveryType.BLE),
    HS4S(DiscoveryUtil.DiscoveryType.BLE_IF_SUPPORT),
    HS5_WIFI(DiscoveryUtil.DiscoveryType.WIFI),
    HS5_BT(DiscoveryUtil.DiscoveryType.BT),
    BP3M(DiscoveryUtil.DiscoveryType.USB),
    BP3L(DiscoveryUtil.DiscoveryType.BLE),
    BP5(DiscoveryUtil.DiscoveryType.BT),
    BP5S(DiscoveryUtil.DiscoveryType.BLE),
    BP7(DiscoveryUtil.DiscoveryType.BT),
    BP7S(DiscoveryUtil.DiscoveryType.BLE_IF_SUPPORT),
    BP550BT(DiscoveryUtil.DiscoveryType.BLE),
    KD5811BT(DiscoveryUtil.DiscoveryType.OTHER),
    MIDEFEN(DiscoveryUtil.DiscoveryType.OTHER),
    DALVOTRO(DiscoveryUtil.DiscoveryType.OTHER),
    KN550LT(DiscoveryUtil.DiscoveryType.OTHER),
    ABPM(DiscoveryUtil.DiscoveryType.BLE),
    BG1S(DiscoveryUtil.DiscoveryType.BLE),
    BG1A(DiscoveryUtil.DiscoveryType.BLE),
    BG5(DiscoveryUtil.DiscoveryType.BT),
    BG5S(DiscoveryUtil.DiscoveryType.BLE),
    BG5A(DiscoveryUtil.DiscoveryType.OTHER),
    PO1(DiscoveryUtil.DiscoveryType.BLE),
    PO3(DiscoveryUtil.DiscoveryType.BLE),
    FDIR_V3(DiscoveryUtil.DiscoveryType.BLE),
    KD926(DiscoveryUtil.DiscoveryType.BLE),
    KD723(DiscoveryUtil.DiscoveryType.BLE),
    TS28B(DiscoveryUtil.DiscoveryType.BLE),
    NT13B(DiscoveryUtil.DiscoveryType.BLE),
    PT3SBT(DiscoveryUtil.DiscoveryType.BLE),
    CBP(DiscoveryUtil.DiscoveryType.BLE),
    CBG(DiscoveryUtil.DiscoveryType.BLE),
    CPO(DiscoveryUtil.DiscoveryType.BLE),
    CHS(DiscoveryUtil.DiscoveryType.BLE),
    CBS(DiscoveryUtil.DiscoveryType.BLE);


    /**
     * Set once by the constructor and never reassigned within this enum.
     */
    DiscoveryUtil.DiscoveryType connection;

    ProductModel(DiscoveryUtil.DiscoveryType connection) {
        this.connection = connection;
    }

    /**
     * Returns the label for the argument, not for this constant, so any constant can serve as the
     * receiver; a null argument throws NullPointerException at the switch.
     */
    public String getDisplayName(ProductModel model) {
        switch (model) {
            case AM3:
                return "AM3";
            case AM3S:
                return "AM3S";
            case AM4:
                return "AM4";
            case AM6:
                return "AM6";
            case HS2:
                return "HS2";
            case HS2S:
                return "HS2S";
            case HS2SPRO:
                return "HS2S Pro";
            case HS3:
                return "HS3";
            case HS4:
                return "HS4";
            case HS4S:
                return "HS4S";
            // Both HS5 variants share the label HS5, while DeviceType gives the Bluetooth one
            // HS5BT.
            case HS5_WIFI:
            case HS5_BT:
                return "HS5";
            case BP3L:
                return "BP3L";
            case BP5:
                return "BP5";
            case BP5S:
                return "BP5S";
            case BP7:
                return "BP7";
            case BP7S:
                return "BP7S";
            case BP550BT:
                return "KN-550BT";
            case KD5811BT:
                return "KD-5811BT";
            // MIDEFEN and DALVOTRO are shown by product number, matching DeviceType's BP-300CL and
            // BP-300CV.
            case MIDEFEN:
                return "BP-300CL";
            case DALVOTRO:
                return "BP-300CV";
            case KN550LT:
                return "KN-550LT";
            case ABPM:
                return "ABP100";
            case BG1S:
                return "BG1S";
            case BG1A:
                return "BG1A";
            case BG5:
                return "BG5";
            case BG5S:
                return "BG5S";
            case BG5A:
                return "BG5A";
            case PO1:
                return "PO1";
            case PO3:
                return "PO3";
            case FDIR_V3:
                return "FDIR-V3";
            case KD926:
                return "KD-926";
            case KD723:
                return "KD-723";
            case TS28B:
                return "TS28B";
            case NT13B:
                return "NT13B";
            case PT3SBT:
                return "PT3SBT";
            case CBP:
                return "CBP";
            case CBG:
                return "CBG";
            case CPO:
                return "CPO";
            case CHS:
                return "CHS";
            case CBS:
                return "CBS";
            // NULL and BP3M have no case and get an empty string, although DeviceType still labels
            // BP3M as BP3M.
            default:
                return "";
        }
    }
}
