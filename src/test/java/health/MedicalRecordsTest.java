package health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.medical.MedicalAddAndEditActivity;
import com.ellelor.chronos.patient.activity.medical.MedicalHistoryActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.diet.NewMedicalModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.RecordEndpoints;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** "My medical records": listed from the signed-in user's records, deleted with a long press. */
@RunWith(RobolectricTestRunner.class)
public class MedicalRecordsTest {

    private Map<Integer, JsonObject> records;

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800002222", accounts.sendCode("13800002222"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800002222", true);
        records = BackendServer.state(RecordEndpoints.MedicalRecords.class).of(user.uuid);
        for (int id = 1; id <= 2; id++) {
            records.put(id, JsonParser.parseString("{\"id\":" + id + ",\"desc\":\"门诊病历" + id + "\",\"photo\":[\"1.jpg\"]}").getAsJsonObject());
        }
    }

    @Test
    public void myMedicalRecordsListsTheUsersRecordsNewestFirst() throws InterruptedException {
        MedicalHistoryActivity a = Robolectric.buildActivity(MedicalHistoryActivity.class).setup().get();
        ListView list = a.findViewById(R.id.lv_health_record_content);
        until(() -> list.getAdapter().getCount() == 2);

        assertEquals("门诊病历2", ((NewMedicalModel) list.getAdapter().getItem(0)).getDesc());
        assertEquals(View.GONE, a.findViewById(R.id.ll_record_empty).getVisibility());
    }

    @Test
    public void longPressAndDeleteRemovesTheRecord() throws InterruptedException {
        MedicalHistoryActivity a = Robolectric.buildActivity(MedicalHistoryActivity.class).setup().get();
        ListView list = a.findViewById(R.id.lv_health_record_content);
        until(() -> list.getAdapter().getCount() == 2);

        a.onItemLongClick(list, null, 0, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        until(() -> !records.containsKey(2) && list.getAdapter().getCount() == 1);

        assertEquals("[1]", records.keySet().toString());
        assertEquals("门诊病历1", ((NewMedicalModel) list.getAdapter().getItem(0)).getDesc());
    }
}
