/*
 * Declares realmGet$/realmSet$ pairs for four plain fields (int type, String node, boolean
 * current_node and Date date) and for links to PatientDiagnoseModel, PatientSubsequentOrderModel
 * and PatientInspectBodyModel. The int and boolean fields cannot hold null, unlike the other five.
 */
package io.realm;

import com.ellelor.chronos.patient.module_business.model.main.record.PatientDiagnoseModel;
import com.ellelor.chronos.patient.module_business.model.main.record.PatientInspectBodyModel;
import com.ellelor.chronos.patient.module_business.model.treatment.PatientSubsequentOrderModel;

import java.util.Date;

public interface PatientNodeModelRealmProxyInterface {

    int realmGet$type();

    void realmSet$type(int value);

    String realmGet$node();

    void realmSet$node(String value);

    boolean realmGet$current_node();

    void realmSet$current_node(boolean value);

    Date realmGet$date();

    void realmSet$date(Date value);

    PatientDiagnoseModel realmGet$record();

    void realmSet$record(PatientDiagnoseModel value);

    PatientSubsequentOrderModel realmGet$appointment();

    void realmSet$appointment(PatientSubsequentOrderModel value);

    PatientInspectBodyModel realmGet$check();

    void realmSet$check(PatientInspectBodyModel value);
}
