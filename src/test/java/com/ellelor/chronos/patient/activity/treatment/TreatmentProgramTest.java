/*
 * Each test signs in against the in-process backend in setUp, then swaps the session's profile for
 * one that names a main doctor; tearDown puts the saved profile back. Every test except the
 * drug-detail one opens TreatmentProgramActivity with the same operation-type extra and then waits
 * with until for the screen's asynchronous loads. The drug-detail test skips the network: it
 * builds a drug from JSON with Gson, stores it locally, and opens DrugDetailActivity directly with
 * that drug in its intent. Two pieces of state are shared across tests in one JVM: the
 * UserSession.INSTANCE singleton and the backend. Both are reset or restored around each test.
 */
package com.ellelor.chronos.patient.activity.treatment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;

import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;

import io.rong.callkit.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A patient under a main doctor opens the follow-up programme and sees the doctor's prescription groups. */
@RunWith(RobolectricTestRunner.class)
public class TreatmentProgramTest {

    /**
     * Holds the profile the session had right after sign-in, before setUp replaces it. tearDown
     * writes it back so later tests don't inherit the injected main doctor.
     */
    private MyInfoModel before;

    /**
     * Polls up to 200 rounds and returns as soon as done is true. On timeout it returns silently,
     * so the assertion that follows reports the failure. The limit is at most 20 s of looper time
     * and about 10 s of wall time.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // Advances the paused main looper's clock by 100 ms and runs whatever became due. The
            // sleep then gives other threads real time to post their results back to the main
            // looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Before
    public void setUp() {
        BackendServer.start();
        // Clears backend state left by earlier tests, so each test signs in from the same starting
        // point.
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        // sendCode's return value is passed straight into login, so signing in needs no user
        // input.
        Accounts.User user = accounts.login("13800003939", accounts.sendCode("13800003939"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800003939", true);
        // Captured after saveLoginInfo, so tearDown restores the signed-in profile rather than an
        // empty one.
        before = UserSession.INSTANCE.getMyInfo();
        // A fresh model with only the main doctor set replaces the whole profile. Every other
        // profile field stays at its default.
        MyInfoModel me = new MyInfoModel();
        me.setCH_main_doctor("doctor-1");
        UserSession.INSTANCE.setMyInfo(me);
    }

    @After
    public void tearDown() {
        UserSession.INSTANCE.setMyInfo(before);
    }

    @Test
    public void followUpProgrammeListsThePrescriptionGroups() throws Exception {
        TreatmentProgramActivity activity = Robolectric.buildActivity(TreatmentProgramActivity.class,
                new Intent().putExtra("CH_operation_type", "5")).setup().get();
        // Checked right after setup() with no waiting, so the title must be set synchronously from
        // the intent extra.
        assertEquals("随访方案", ((TextView) activity.findViewById(R.id.txt_include_title_title)).getText().toString());

        // Both conditions are needed: the view can exist before the data arrives, and the adapter
        // is only set once the groups are loaded.
        until(() -> activity.findViewById(R.id.nlv_medication) != null
                && ((ListView) activity.findViewById(R.id.nlv_medication)).getAdapter() != null);
        ListView groups = activity.findViewById(R.id.nlv_medication);
        assertEquals(2, groups.getAdapter().getCount()); // 降糖药, 胰岛素
    }

    /**
     * Searches depth-first and stops at the first match. It matches only a TextView that isShown
     * (itself and every ancestor visible and attached) and whose whole text equals the given
     * string. A view with no matching descendant gives false.
     */
    private static boolean shown(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            if (shown(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * A drug taken every six hours has four reminder times: its detail shows the first three in its
     * three time rows, and leaving it unchanged closes it.
     */
    @Test
    public void aDrugWithFourReminderTimesOpensAndCloses() throws Exception {
        // The drug as the server would send it. It has four alert times for Q6H, and alert is
        // "remind".
        com.ellelor.chronos.patient.module_business.model.medication.PrescriptionListModel.TagsBean tag = new com.google.gson.Gson().fromJson(
                "{\"id\": 9101, \"doctor_name\": \"王医生\", \"medicine_id\": 101, \"medicine_name\": \"二甲双胍\", \"dose\": 1,"
                        + " \"unit\": \"片\", \"frequency\": \"Q6H\", \"take_method\": \"餐后\", \"alert\": \"remind\","
                        + " \"alert_time\": \"06:00,12:00,18:00,23:00\", \"allow_edit\": true, \"danger\": \"\", \"effect\": \"降低血糖\","
                        + " \"commodity_name\": \"二甲双胍\", \"note\": \"\", \"created_at\": \"2026-01-05 09:00:00\", \"data_version\": \"v1\","
                        + " \"dose_type\": \"same\", \"mutl_doses\": [], \"have_card\": false, \"medicine_info\": {\"id\": 101,"
                        + " \"category\": \"hypoglycemic\", \"sub_category\": \"\", \"name\": \"二甲双胍\", \"alias\": \"格华止\","
                        + " \"full_name\": \"盐酸二甲双胍片\", \"specification_unit\": \"g\", \"display_unit\": \"片\"}}",
                com.ellelor.chronos.patient.module_business.model.medication.PrescriptionListModel.TagsBean.class);
        com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel page =
                new com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel();
        // The same drug is converted to a scheme and saved into the local medication page before
        // the detail screen is built.
        page.getData().add(dao.PatientRealmDao.getInstance().convertToDrugScheme(tag));
        dao.PatientRealmDao.init(com.ellelor.chronos.patient.common.MyApplication.getInstance()).saveMedicationPage(page);

        // drag_advice_id carries the same 9101 as the tag's id, so the extras and the stored
        // scheme refer to one drug.
        Intent intent = new Intent().putExtra("drugSchemeModel", tag).putExtra("medicine_info", tag.getMedicine_info())
                .putExtra("drag_advice_id", 9101);
        DrugDetailActivity detail = Robolectric.buildActivity(DrugDetailActivity.class, intent).setup().visible().get();
        // The third row shows the third time, 18:00. The fourth time, 23:00, has no row of its
        // own.
        assertEquals("18:00", ((TextView) detail.findViewById(R.id.textview_ihealth_alert_time_3)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rlayout_ihealth_alert_time_setting_3).getVisibility());

        // Back is pressed with nothing changed, so no save prompt is expected and the screen
        // should finish at once.
        detail.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertTrue(detail.isFinishing());
    }

    /** The prescribed insulin has a medication card: its row offers 查看用药卡片. */
    @Test
    public void aPrescribedDrugWithACardOffersIt() throws Exception {
        TreatmentProgramActivity activity = Robolectric.buildActivity(TreatmentProgramActivity.class,
                new Intent().putExtra("CH_operation_type", "5")).setup().get();
        // Searches the whole decor view, because the button sits inside a list row rather than at
        // a fixed id.
        until(() -> shown(activity.getWindow().getDecorView(), "查看用药卡片"));
        // Repeated after until because until never fails by itself.
        assertTrue(shown(activity.getWindow().getDecorView(), "查看用药卡片"));
    }

    /** Offline, with a programme kept from before: the screen says 暂无用药信息 instead of staying blank. */
    @Test
    public void offlineTheProgrammeSaysThereIsNoMedicationInfo() throws Exception {
        // A locally kept page holding one scheme that has only its id set. It stands for a
        // programme saved during an earlier session.
        com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel page =
                new com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel();
        com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel scheme =
                new com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel();
        scheme.setId(9102);
        page.getData().add(scheme);
        dao.PatientRealmDao.getInstance().saveMedicationPage(page);
        // Set before the activity is built, so its first load already fails. The finally block
        // restores reachability so later tests are online.
        BackendServer.setReachable(false);
        try {
            TreatmentProgramActivity activity = Robolectric.buildActivity(TreatmentProgramActivity.class,
                    new Intent().putExtra("CH_operation_type", "5")).setup().get();
            until(() -> shown(activity.getWindow().getDecorView(), "暂无用药信息"));
            assertTrue(shown(activity.getWindow().getDecorView(), "暂无用药信息"));
        } finally {
            BackendServer.setReachable(true);
        }
    }

    /** Switching a drug's reminder off, then pressing 取消, leaves it on, also when the list is drawn again. */
    @Test
    public void cancellingTheReminderOffLeavesItOn() throws Exception {
        TreatmentProgramActivity activity = Robolectric.buildActivity(TreatmentProgramActivity.class,
                new Intent().putExtra("CH_operation_type", "5")).setup().get();
        // findViewById below returns the first matching view in the hierarchy, so the click and
        // the check both act on the first drug row.
        until(() -> activity.findViewById(R.id.tagListView) != null
                && ((ListView) activity.findViewById(R.id.tagListView)).getAdapter() != null);
        activity.findViewById(R.id.switchImage).performClick();
        // Lets the click's posted work run so the confirmation dialog exists before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        ((com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getActionButton(com.afollestad.materialdialogs.DialogAction.NEGATIVE).performClick();
        ((android.widget.BaseAdapter) ((ListView) activity.findViewById(R.id.tagListView)).getAdapter()).notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();

        android.widget.ImageView reminder = activity.findViewById(R.id.switchImage);
        // getCreatedFromResId names the resource the drawable came from, which tells which switch
        // image is set.
        assertEquals(R.mipmap.switch_on, shadowOf(reminder.getDrawable()).getCreatedFromResId());
    }
}
