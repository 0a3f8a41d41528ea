/*
 * CH_measure_plan_alert is a primitive boolean that cannot hold null. CH_change_history is a raw
 * RealmList, so the compiler does not check its element type.
 */
package io.realm;

/**
 * Accessors of the stored fields of SchemeDataModel, as Realm's annotation processor declares them.
 */
public interface SchemeDataModelRealmProxyInterface {

    String realmGet$CH_measure_plan_content();

    void realmSet$CH_measure_plan_content(String CH_measure_plan_content);

    String realmGet$CH_measure_plan_name();

    void realmSet$CH_measure_plan_name(String CH_measure_plan_name);

    boolean realmGet$CH_measure_plan_alert();

    void realmSet$CH_measure_plan_alert(boolean CH_measure_plan_alert);

    String realmGet$CH_measure_plan_uuid();

    void realmSet$CH_measure_plan_uuid(String CH_measure_plan_uuid);

    RealmList realmGet$CH_change_history();

    void realmSet$CH_change_history(RealmList CH_change_history);
}
