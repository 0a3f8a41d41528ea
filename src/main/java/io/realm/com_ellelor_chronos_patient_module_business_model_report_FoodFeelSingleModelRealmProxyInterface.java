package io.realm;

/**
 * Accessors of the stored fields of FoodFeelSingleModel, as Realm's annotation processor declares them.
 */
public interface com_ellelor_chronos_patient_module_business_model_report_FoodFeelSingleModelRealmProxyInterface {

    int realmGet$CH_wd();

    int realmGet$CH_xfs();

    int realmGet$CH_xws();

    int realmGet$CH_yc();

    int realmGet$CH_zc();

    int realmGet$CH_zfs();

    void realmSet$CH_wd(int CH_wd);

    void realmSet$CH_xfs(int CH_xfs);

    void realmSet$CH_xws(int CH_xws);

    void realmSet$CH_yc(int CH_yc);

    void realmSet$CH_zc(int CH_zc);

    void realmSet$CH_zfs(int CH_zfs);
}
