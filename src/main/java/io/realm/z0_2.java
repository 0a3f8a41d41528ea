package io.realm;

import java.util.Date;

/**
 * Accessors of the stored fields of MeasureGlucoseDBModel, as Realm's annotation processor declares them.
 */
public interface z0_2 {

    float realmGet$afterMax();

    float realmGet$afterMin();

    float realmGet$beforeMax();

    float realmGet$beforeMin();

    float realmGet$bg();

    String realmGet$category();

    String realmGet$device_type();

    String realmGet$mac_id();

    Date realmGet$measured_at();

    String realmGet$offlineId();

    String realmGet$phone_id();

    void realmSet$afterMax(float afterMax);

    void realmSet$afterMin(float afterMin);

    void realmSet$beforeMax(float beforeMax);

    void realmSet$beforeMin(float beforeMin);

    void realmSet$bg(float bg);

    void realmSet$category(String category);

    void realmSet$device_type(String device_type);

    void realmSet$mac_id(String mac_id);

    void realmSet$measured_at(Date measured_at);

    void realmSet$offlineId(String offlineId);

    void realmSet$phone_id(String phone_id);
}
