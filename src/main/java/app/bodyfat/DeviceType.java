/*
 * Catalogue of device kinds, each tied to a ProductModel, a display string and a one-bit flag,
 * with two lookups that classify a device. fromName matches substrings of a product name in a
 * fixed order. fromBleScan matches the advertised service UUID first and uses the product name,
 * and for one standard UUID the scan map, only to split shared UUIDs. Both lookups return UNNKOWN
 * rather than null when nothing matches.
 */
package app.bodyfat;

import java.util.Map;

import app.log.Logger2;

/**
 * Package-private, so only code in app.bodyfat can use these lookups.
 */
enum DeviceType {
    UNNKOWN(ProductModel.NULL, "", 0x00000000000L),
    DAM3(ProductModel.AM3, "AM3", 0x00000000001L),
    DAM3S(ProductModel.AM3S, "AM3S", 0x00000000002L),
    DAM4(ProductModel.AM4, "AM4", 0x00000000004L),
    DAM6(ProductModel.AM6, "AM6", 0x20000000000L),
    DBP3L(ProductModel.BP3L, "BP3L", 0x00000000020L),
    DBP3M(ProductModel.BP3M, "BP3M", 0x00000800000L),
    DBP5(ProductModel.BP5, "BP5", 0x00002000000L),
    DBP5S(ProductModel.BP5S, "BP5S", 0x00000040000L),
    DBP7(ProductModel.BP7, "BP7", 0x00004000000L),
    DBP7S(ProductModel.BP7S, "BP7S", 0x00001000000L),
    DBP550BT(ProductModel.BP550BT, "KN-550BT", 0x00000000080L ),
    DKD5811BT(ProductModel.KD5811BT, "KD-5811BT", 0x80000000000L),
    DBP300CV(ProductModel.DALVOTRO, "BP-300CV", 0x100000000000L),
    DBP300CL(ProductModel.MIDEFEN, "BP-300CL", 0x400000000000L),
    DKN550LT(ProductModel.KN550LT, "KN-550LT", 0x200000000000L),
    DABPM(ProductModel.ABPM, "ABP100", 0x00000000400L),
    DBG1S(ProductModel.BG1S, "BG1S", 0x00400000000L),
    DBG1A(ProductModel.BG1A, "BG1A", 0x10000000000L),
    DBG5(ProductModel.BG5, "BG5", 0x00100000000L),
    DBG5S(ProductModel.BG5S, "BG5S", 0x00000001000L),
    DBG5A(ProductModel.BG5A, "BG5A", 0x40000000000L),
    DHS2(ProductModel.HS2, "HS2", 0x00000020000L),
    DHS2S(ProductModel.HS2S, "HS2S", 0x00800000000L),
    DHS2SPRO(ProductModel.HS2SPRO, "HS2S Pro", 0x08000000000L),
    DHS3(ProductModel.HS3, "HS3", 0x08000000L),
    DHS4(ProductModel.HS4, "HS4", 0x00000000010L),
    DHS4S(ProductModel.HS4S, "HS4S", 0x10000000L),
    DHS5_WIFI(ProductModel.HS5_WIFI, "HS5", 0x40000000L),
    DHS5_BT(ProductModel.HS5_BT, "HS5BT", 0x20000000L),
    DPO1(ProductModel.PO1, "PO1", 0x04000000000L),
    DPO3(ProductModel.PO3, "PO3", 0x00000000008L),
    DFDIR_V3(ProductModel.FDIR_V3, "FDIR-V3", 0x00000000040L),
    DTS28B(ProductModel.TS28B, "TS28B", 0x00080000L),
    DNT13B(ProductModel.NT13B, "NT13B", 0x1000000000L),
    DPT3SBT(ProductModel.PT3SBT, "PT3SBT", 0x2000000000L),
    DKD926(ProductModel.KD926, "KD-926", 0x00000000100L),
    DKD723(ProductModel.KD723, "KD-723", 0x00000000200L),
    DCBP(ProductModel.CBP, "CBP", 0x00000000800L),
    DCBG(ProductModel.CBG, "CBG", 0x00000002000L),
    DCPO(ProductModel.CPO, "CPO", 0x00000004000L),
    DCHS(ProductModel.CHS, "CHS", 0x00000008000L),
    DCBS(ProductModel.CBS, "CBS", 0x00000010000L);

    /**
     * Copied from the model's connection in the constructor, so it always equals model.connection.
     */
    DiscoveryUtil.DiscoveryType connection;
    ProductModel model;
    /**
     * Display string, which is not always the constant's name; for example, DBP550BT shows as
     * KN-550BT and DABPM as ABP100.
     */
    String displayName;
    /**
     * Every constant except UNNKOWN, which has 0, has exactly one bit set, ranging from 0x1 up to
     * 0x400000000000.
     */
    long flagBit;

    DeviceType(ProductModel model, String name, long flagBit) {
        this.model = model;
        this.connection = model.connection;
        this.displayName = name;
        this.flagBit = flagBit;
    }

    /**
     * Branch order matters because many names are substrings of others. HS2S Pro is tested before
     * HS2S and HS2, BP5S before BP5, BG5S before BG5 and BP7S before BP7. For example, "HS2S Pro"
     * returns DHS2SPRO, whereas testing HS2 first would have matched it.
     */
    public static DeviceType fromName(String productNo) {
        if (productNo == null) {
            return UNNKOWN;
        } else if (productNo.contains("Activity Monitor") || (productNo.contains("AM3") && !productNo.contains("AM3S"))) {
            return DAM3;
        } else if (productNo.contains("AM3S")) {
            return DAM3S;
        } else if (productNo.contains("AM4")) {
            return DAM4;
        } else if (productNo.contains("BP3L")) {
            return DBP3L;
        } else if (productNo.contains("BP5S")) {
            return DBP5S;
        } else if (productNo.contains("Body Scale") || (productNo.contains("HS4") && !productNo.contains("HS4S"))) {
            return DHS4;
        } else if (productNo.contains("Pulse Oximeter") || productNo.contains("PO3")) {
            return DPO3;
        } else if (productNo.contains("550")) {
            return DBP550BT;
        } else if (productNo.contains("FDTH")) {
            return DFDIR_V3;
        } else if (productNo.contains("926")) {
            return DKD926;
        } else if (productNo.contains("723")) {
            return DKD723;
        } else if (productNo.contains("BP Monitor")) {
            return DABPM;
        } else if (productNo.contains("BG5S")) {
            return DBG5S;
        } else if (productNo.contains("HS2S Pro")) {
            return DHS2SPRO;
        } else if (productNo.contains("HS2S")) {
            return DHS2S;
        } else if (productNo.contains("HS2")) {
            return DHS2;
        } else if (productNo.contains("BG5")) {
            return DBG5;
        } else if (productNo.contains("BP5")) {
            return DBP5;
        } else if (productNo.contains("BP7S")) {
            return DBP7S;
        } else if (productNo.contains("BP7")) {
            return DBP7;
        } else if (productNo.contains("BG1S")) {
            return DBG1S;
        } else if (productNo.contains("iHealth HS3")) {
            return DHS3;
        } else if (productNo.contains("HS4S")) {
            return DHS4S;
        } else if (productNo.contains("iHealth HS5")) {
            return DHS5_BT;
        } else if (productNo.contains("926")) {
            return DKD926;
        } else if (productNo.contains("723")) {
            return DKD723;
        } else if (productNo.contains("BP Monitor")) {
            return DABPM;
        } else {
            return UNNKOWN;
        }
    }

    /**
     * normalData is read only in the 0x1810 branch, and only when productNo contains neither 926
     * nor 723, so it must be non-null whenever that path is reached.
     */
    public static DeviceType fromBleScan(String productNo, String serviceUuid, Map normalData) {
        // Logs before the null check, so a missing argument is logged as "null".
        Logger2.info("DeviceTypeEnum", "getBLEType: " + productNo + " serviceUuid: " + serviceUuid);
        if (productNo == null || serviceUuid == null) {
            return UNNKOWN;
        } else if (serviceUuid.contains("0000180d-0000-1000-8000-00805f9b34fb") || serviceUuid.contains("636f6d2e-6a69-7561-6e2e-414d56313000")) {
            return DAM3;
        } else if (serviceUuid.contains("636f6d2e-6a69-7561-6e2e-414d56313100")) {
            return DAM3S;
        } else if (serviceUuid.contains("636f6d2e-6a69-7561-6e2e-414d56313200")) {
            return DAM4;
        } else if (serviceUuid.contains("636f6d2e-6a69-7561-6e2e-425056323400")) {
            return DBP3L;
        } else if (serviceUuid.contains("636f6d2e-6a69-7561-6e2e-425041563231")) {
            return DBP550BT;
        } else if (serviceUuid.contains("636f6d2e-6a69-7561-6e2e-425056333000")) {
            return DKD723;
        } else if (serviceUuid.contains("636f6d2e-6a69-7561-6e2e-425041563130")) {
            // Several models share this UUID, so the product name splits them. A name with none of
            // 926, 723, 550 or BP7S leaves the chain and ends at the final return UNNKOWN.
            if (productNo.contains("926")) {
                return DKD926;
            } else if (productNo.contains("723")) {
                return DKD723;
            } else if (productNo.contains("550")) {
                return DBP550BT;
            } else if (productNo.contains("BP7S")) {
                return DBP7S;
            }
        } else if (serviceUuid.contains("636f6d2e-6a69-7561-6e2e-425056323500")) {
            return DBP5S;
        } else if (serviceUuid.contains("636f6d2e-6a69-7561-6e2e-425042563130")) {
            return DABPM;
        } else if (serviceUuid.contains("636f6d2e-6a69-7561-6e2e-424756343300")) {
            return DBG1S;
        } else if (serviceUuid.contains("636f6d2e-6a69-7561-6e2e-424756343400")) {
            return DBG1A;
        } else if (serviceUuid.contains("636f6d2e-6a69-7561-6e2e-424756343200") || serviceUuid.contains("636f6d2e-6a69-7561-6e2e-646576000000") || serviceUuid.contains("7777772e-6a69-7561-6e2e-424756343200") || serviceUuid.contains("6a697561-6e2e-636f-6d2e-424756343200") || serviceUuid.contains("636f6d2e-6a69-7561-6e2e-424755343200") || serviceUuid.contains("6f6d2e6a-6975-616e-2e42-475634323000") || serviceUuid.contains("636f6d2e-6a69-7561-6e2e-424756323000") || serviceUuid.contains("636f6d2e-6a69-7561-6e2e-424756343000") || serviceUuid.contains("636f6d2e-6a69-7561-6e2e-626776343200") || serviceUuid.contains("636f6d2c-6a69-7561-6e2e-424756343200") || serviceUuid.contains("636f6d6a-6975-616e-2e42-475634323000")) {
            // Many UUID spellings map to BG5S; only the exact name KN-550BT is diverted to
            // DBP550BT.
            if ("KN-550BT".equals(productNo)) {
                return DBP550BT;
            }
            return DBG5S;
        } else if (serviceUuid.contains("636f6d2e-6a69-7561-6e2e-425753563032")) {
            return DHS2;
        } else if (serviceUuid.contains("636f6d2e-6a69-7561-6e2e-424653563232")) {
            return DHS2S;
        } else if (serviceUuid.contains("636f6d2e-6a69-7561-6e2e-485332533032")) {
            return DHS2SPRO;
        } else if (serviceUuid.contains("636f6d2e-6a69-7561-6e2e-425753563031")) {
            // As with the shared BP UUID above, a name containing neither Body Scale nor HS4S
            // reaches the final return UNNKOWN.
            if (productNo.contains("Body Scale")) {
                return DHS4;
            } else if (productNo.contains("HS4S")) {
                return DHS4S;
            }
        } else if (serviceUuid.contains("0000ff70-0000-1000-8000-00805f9b34fb") || serviceUuid.contains("636f6d2e-6a69-7561-6e2e-504f56313100")) {
            return DPO3;
        } else if (serviceUuid.contains("00001809-0000-1000-8000-00805f9b34fb") && (productNo.contains("TS28B") || productNo.contains("AViTA_Device"))) {
            return DTS28B;
        } else if (serviceUuid.contains("00001809-0000-1000-8000-00805f9b34fb") && productNo.contains("NT13B")) {
            return DNT13B;
        } else if (serviceUuid.contains("636f6d2e-6a69-7561-6e2e-424c45303100")) {
            return DFDIR_V3;
        } else if (serviceUuid.contains("00001810-0000-1000-8000-00805f9b34fb")) {
            if (productNo.contains("926")) {
                return DKD926;
            } else if (productNo.contains("723")) {
                return DKD723;
            } else if (normalData.get("modenumber") != null) {
                if (normalData.get("modenumber").toString().contains("926")) {
                    return DKD926;
                } else if (normalData.get("modenumber").toString().contains("723")) {
                    return DKD723;
                }
            }
            return DCBP;
        } else if (serviceUuid.contains("00001808-0000-1000-8000-00805f9b34fb")) {
            return DCBG;
        } else if (serviceUuid.contains("00001822-0000-1000-8000-00805f9b34fb")) {
            return DCPO;
        } else if (serviceUuid.contains("0000181d-0000-1000-8000-00805f9b34fb")) {
            return DCHS;
        } else if (serviceUuid.contains("0000181b-0000-1000-8000-00805f9b34fb")){
            return DCBS;
        } else if (serviceUuid.contains("636f6d2e-6a69-7561-6e2e-505433534254")) {
            return DPT3SBT;
        } else if (serviceUuid.contains("636f6d2e-6a69-7561-6e2e-504f31000000")) {
            return DPO1;
        } else if (serviceUuid.contains(app.channel.ChannelManager.appKeys[0])) {
            return DAM6;
        } else if (serviceUuid.contains(bg5a.Bg5aUuids.uuids[0])) {
            return DBG5A;
        } else if (serviceUuid.contains(kd5811.Kd5811btUuids.uuids[0])) {
            return DKD5811BT;
        } else if (serviceUuid.contains(bloodpressure.BpDeviceManager.deviceUuids[0])) {
            return DBP300CV;
        } else if (serviceUuid.contains(bluetooth.DeviceManager.serviceUuids[0])) {
            return DBP300CL;
        } else if (serviceUuid.contains(app.device.DeviceManager.deviceUuids[0])) {
            return DKN550LT;
        } else {
            return UNNKOWN;
        }
        // Reached only from the two name-split branches above when all of their inner checks fail.
        return UNNKOWN;
    }
}
