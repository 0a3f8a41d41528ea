/*
 * Links a node to three other models: appointment to PatientSubsequentOrderModel, check to
 * PatientInspectBodyModel and record to PatientDiagnoseModel. Each of these is a reference that
 * can be null. Beside them are the Date date, the String node and the int type. current_node is a
 * primitive boolean, so it is always true or false.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.main.record.PatientDiagnoseModel;
import com.ellelor.chronos.patient.module_business.model.main.record.PatientInspectBodyModel;
import com.ellelor.chronos.patient.module_business.model.treatment.PatientSubsequentOrderModel;
import java.util.Date;

/**
 * Accessors of the stored fields of PatientNodeModel, as Realm's annotation processor declares them.
 */
public interface com_ellelor_chronos_patient_module_business_model_main_record_PatientNodeModelRealmProxyInterface {

    PatientSubsequentOrderModel realmGet$appointment();

    PatientInspectBodyModel realmGet$check();

    boolean realmGet$current_node();

    Date realmGet$date();

    String realmGet$node();

    PatientDiagnoseModel realmGet$record();

    int realmGet$type();

    void realmSet$appointment(PatientSubsequentOrderModel appointment);

    void realmSet$check(PatientInspectBodyModel check);

    void realmSet$current_node(boolean current_node);

    void realmSet$date(Date date);

    void realmSet$node(String node);

    void realmSet$record(PatientDiagnoseModel record);

    void realmSet$type(int type);
}
