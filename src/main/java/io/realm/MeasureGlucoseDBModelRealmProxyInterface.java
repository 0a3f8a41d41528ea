/*
 * Accessor pairs of a stored reading: a float bg, four float bounds, a Date measured_at, and
 * Strings for category, device_type, mac_id, offlineId and phone_id.
 */
package io.realm;

import java.util.Date;
import com.ellelor.chronos.patient.module_business.model.bloodglucose.*;

/**
 * Field accessors of MeasureGlucoseDBModel that the Realm proxy implements.
 */
public interface MeasureGlucoseDBModelRealmProxyInterface {
    /**
     * The four bounds are stored in each record next to bg. As primitives they read as 0.0f when
     * unset, which cannot be told apart from a real zero bound.
     */
    public float realmGet$afterMax();
    public float realmGet$afterMin();
    public float realmGet$beforeMax();
    public float realmGet$beforeMin();
    public float realmGet$bg();
    public String realmGet$category();
    public String realmGet$device_type();
    public String realmGet$mac_id();
    /**
     * measured_at is the only Date here. The floats can never be null, while the Strings and the
     * Date can.
     */
    public Date realmGet$measured_at();
    public String realmGet$offlineId();
    public String realmGet$phone_id();
    public void realmSet$afterMax(float afterMax);
    public void realmSet$afterMin(float afterMin);
    public void realmSet$beforeMax(float beforeMax);
    public void realmSet$beforeMin(float beforeMin);
    public void realmSet$bg(float bg);
    public void realmSet$category(String category);
    public void realmSet$device_type(String device_type);
    public void realmSet$mac_id(String mac_id);
    public void realmSet$measured_at(Date measured_at);
    public void realmSet$offlineId(String offlineId);
    public void realmSet$phone_id(String phone_id);
}
