/*
 * Stores one diagnosis row in the local database, shows the diagnosis page in a minimal host
 * screen, and checks that a lower-limb code of 1 is displayed as the grade "I". The same patient
 * uuid is written both to the app preferences and to the stored row.
 */
package com.ellelor.chronos.patient.activity.treatment;

import static org.junit.Assert.assertEquals;

import android.os.Message;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.module_business.model.treatment.DiagnoseInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The diagnosis page shows each stored grade under its own label. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticInformationFragmentTest {

    /** A plain screen of the app's kind to show the page in. */
    public static class Host extends BasicActivity {
        /**
         * Every hook is empty, so building the host loads no data and sets up no views of its own.
         */
        @Override protected void initData2() {}
        @Override protected void initViews() {}
        @Override protected void onFailure(int what, int errorCode) {}
        @Override protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {}
        @Override protected void onOfflineResult(int what, int stateCode) {}
        @Override protected void onSuccess2(int what, Object result) {}
    }

    @Test
    public void lowerLimbArterialDiseaseCodeOneShowsStageOne() {
        MyApplication app = MyApplication.getInstance();
        // commit writes synchronously, so the uuid is already stored when the page is created.
        app.getPreferences().edit().putString("user_uuid", "patient-dx-1").commit();
        DiagnoseInfoModel diagnosis = new DiagnoseInfoModel();
        diagnosis.setId(1);
        diagnosis.setCH_patient_uuid("patient-dx-1");
        diagnosis.setCH_diabetic_neuropathy("");
        diagnosis.setCH_complication("");
        diagnosis.setCH_cardiovascular_evaluation("");
        diagnosis.setCH_llap(1);
        // The row goes into the local database before the page exists, so the page finds it when
        // it loads.
        DBDoctorsManager.getInstance(app).insertAllDiagnose(diagnosis);

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        DiagnosticInformationFragment page = new DiagnosticInformationFragment();
        // commitNow runs the transaction at once, so the page's views are there for the lookup on
        // the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertEquals("I", ((TextView) page.findViewById(R.id.value_lesions)).getText().toString());
    }
}
