/*
 * Tests image-text consultation against the in-process backend and the chat SDK. setUp resets the
 * backend and the chat manager, signs in and copies the user uuid into this app's preferences so
 * the chat manager finds it. The first test opens the screen for one doctor, waits for the chat
 * login and group, and sends a typed question. It then checks that the message reaches SUCCESS in
 * the list and is the last one kept in the group's history. The second test inflates a
 * received-image holder on its own and checks the doctor's default avatar.
 */
package com.ellelor.chronos.patient.activity.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.ChatEndpoints;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.inquiry.msgholder.ImgRxHolder;
import com.ellelor.chronos.patient.control.ronglian.RongLianManager;
import com.ellelor.chronos.patient.model.main.DoctorInfoModel;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECImageMessageBody;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An image-text consultation: the patient writes to the care team's doctors and the message is sent to the team. */
@RunWith(RobolectricTestRunner.class)
public class ImageTextConsultTest {

    /**
     * The user is kept so the test can look up the chat group derived from its uuid.
     */
    private Accounts.User user;

    /**
     * Polls up to 200 times: each try advances the main looper 100 ms and sleeps 50 ms, about 10 s
     * of wall time in all.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        // A new app process starts without a chat manager: drop the one an earlier test's app made.
        RongLianManager.clear();
        // The SDK's own state is reset too, so a login from an earlier test does not carry over.
        ECDevice.unInitial();
        Accounts accounts = BackendServer.state(Accounts.class);
        user = accounts.login("13800002727", accounts.sendCode("13800002727"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800002727", true);
        // PrefsStore keeps the preferences of the first app this JVM made; the chat manager reads this app's.
        RuntimeEnvironment.getApplication().getSharedPreferences("patient_info", 0).edit()
                .putString("user_uuid", user.uuid).commit();
    }

    @Test
    public void aTypedQuestionIsSentToTheTeam() throws Exception {
        // A list holding one doctor is what the screen expects as its data extra.
        ArrayList<DoctorInfoModel> doctors = new ArrayList<>();
        DoctorInfoModel doctor = new DoctorInfoModel();
        doctor.setCH_uuid("doctor-1");
        doctor.setCH_name("王医生");
        doctors.add(doctor);
        ImageTextConsultActivity activity = Robolectric.buildActivity(ImageTextConsultActivity.class,
                new Intent().putExtra("data", doctors)).setup().get();
        // The manager is read once; the wait below polls its state until it has logged in and
        // holds a group id.
        RongLianManager chat = RongLianManager.getInstance(null);
        until(() -> chat.is_login_ronglian() && chat.getGroup_id() != null);

        ((EditText) activity.findViewById(R.id.edt_imagetextconsult_input)).setText("餐后两小时血糖11.2，需要调药吗");
        // Sending only starts after the login and group wait above.
        activity.findViewById(R.id.txt_imagetextconsult_keysend).performClick();
        ListView list = activity.findViewById(R.id.lvw_fragment_inquiry);
        // A message can show in the list before its send completes, so both one item and SUCCESS
        // status are awaited.
        until(() -> list.getAdapter().getCount() == 1
                && ((ECMessage) list.getAdapter().getItem(0)).getMsgStatus() == ECMessage.MessageStatus.SUCCESS);

        assertEquals(ECMessage.MessageStatus.SUCCESS, ((ECMessage) list.getAdapter().getItem(0)).getMsgStatus());
        // The group id is computed from the user uuid in the same way as on the backend side, and
        // the newest kept message is the last one.
        List<ECMessage> kept = ECDevice.history(ChatEndpoints.imGroupOf(user.uuid));
        assertEquals("餐后两小时血糖11.2，需要调药吗", ((ECTextMessageBody) kept.get(kept.size() - 1).getBody()).getMessage());
    }

    @Test
    public void aReceivedImageShowsTheDoctorsAvatar() {
        DoctorInfoModel doctor = new DoctorInfoModel();
        doctor.setCH_sex("1");
        doctor.setCH_name("王医生");
        // The holder is built directly, with no activity or list, to test its binding alone.
        ImgRxHolder holder = new ImgRxHolder(RuntimeEnvironment.getApplication(), 0);
        // Sex "1" on the doctor selects the male default avatar checked below; no avatar url is
        // set.
        holder.setDoctor(doctor);
        ECMessage msg = ECMessage.createECMessage(ECMessage.Type.IMAGE);
        msg.setDirection(ECMessage.Direction.RECEIVE);
        // An empty image body gives the holder nothing to download, so only the avatar is bound.
        msg.setBody(new ECImageMessageBody());

        holder.inflater(msg, false);

        ImageView avatar = holder.getView().findViewById(R.id.img_listitem_imagetextconsult_imgrx_head);
        assertNotNull(avatar.getDrawable());
        // getCreatedFromResId gives the resource id the drawable was loaded from.
        assertEquals(R.mipmap.doctor_default_man, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }
}
