/*
 * Declares getters and then setters for eleven properties, followed by interleaved pairs for
 * remarkState, CH_comment and version_model. Two properties are Dates and CH_comment is a
 * DietRemarkModel object; the rest are Strings, ints or one boolean.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.diet.DietRemarkModel;
import java.util.Date;

/**
 * Accessors of the stored fields of DietInfoModel, as Realm's annotation processor declares them.
 */
public interface DietInfoModelRealmInterface {

    String realmGet$CH_client_uuid();

    boolean realmGet$is_updata();

    String realmGet$CH_uuid();

    String realmGet$CH_patient_uuid();

    /**
     * CH_create_time and CH_mealtime are java.util.Date values, unlike the String CH_date in the
     * article interfaces.
     */
    Date realmGet$CH_create_time();

    Date realmGet$CH_mealtime();

    int realmGet$CH_type();

    String realmGet$CH_description();

    String realmGet$CH_voice();

    int realmGet$CH_voice_time();

    String realmGet$CH_photos();

    void realmSet$CH_client_uuid(String CH_client_uuid);

    void realmSet$is_updata(boolean is_updata);

    void realmSet$CH_uuid(String CH_uuid);

    void realmSet$CH_patient_uuid(String CH_patient_uuid);

    void realmSet$CH_create_time(Date CH_create_time);

    void realmSet$CH_mealtime(Date CH_mealtime);

    void realmSet$CH_type(int CH_type);

    void realmSet$CH_description(String CH_description);

    void realmSet$CH_voice(String CH_voice);

    void realmSet$CH_voice_time(int CH_voice_time);

    void realmSet$CH_photos(String CH_photos);

    int realmGet$remarkState();

    void realmSet$remarkState(int remarkState);

    /**
     * CH_comment returns a whole DietRemarkModel object rather than a key to one.
     */
    DietRemarkModel realmGet$CH_comment();

    void realmSet$CH_comment(DietRemarkModel CH_comment);

    /**
     * version_model is an int here but a long in AllArticlesCollectModelRealmProxyInterface.
     */
    int realmGet$version_model();

    void realmSet$version_model(int version_model);
}
