/*
 * Checks, under Robolectric, both directions of a group chat between a patient and a doctor on an
 * in-process IM server. setUp resets that shared server, registers the call-end type before its
 * provider, puts both users in a group whose id is the patient's id, adds an endpoint that records
 * what the doctor receives, and connects as the patient. The test hosts the SDK's conversation
 * fragment and has the doctor send a call-end message. It checks the message reaches the app
 * listener as a decoded copy and renders through the provider, then sends typed text from the
 * input bar and checks the doctor's inbox.
 */
package app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.im.custommessage.AudioCallEndMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.im.provider.AudioCallEndMessageProvider;
import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** The doctor's custom message reaches the app's listener and is shown by the app's own provider; the patient's text reaches the doctor. */
@RunWith(RobolectricTestRunner.class)
public class ChatConversationTest {
    private static final String PATIENT = "patient-1";
    private static final String DOCTOR = "doctor-7";
    /**
     * Filled only by the doctor endpoint's deliver; JUnit makes a new test instance per test, so
     * it starts empty each time.
     */
    private final List<ImServer.Envelope> doctorInbox = new ArrayList<>();

    @Before
    public void setUp() {
        // Reset the process-wide server before anything registers with it, so groups and endpoints
        // from other tests do not carry over.
        ImServer.get().reset();
        // As IMManager.registerMessageTypes does: types first, then their providers (text is the SDK's own).
        RongIMClient.registerMessageType(AudioCallEndMessage.class);
        RongConfigCenter.conversationConfig().addMessageProvider(new AudioCallEndMessageProvider());
        // The group id is the patient's id, which is why the intent and the doctor's send below
        // both target PATIENT.
        ImServer.get().joinGroup(PATIENT, PATIENT, DOCTOR);
        // The doctor is not a connected client, only an endpoint whose deliveries are appended to
        // doctorInbox.
        ImServer.get().online(new ImServer.Endpoint() {
            public String userId() { return DOCTOR; }

            public void deliver(ImServer.Envelope envelope) { doctorInbox.add(envelope); }
        });
        // Connect only after the types, the provider and the group exist. The callback is null, so
        // later steps rely on idling the main looper instead of waiting for a connect result.
        RongIMClient.connect(ImServer.get().issueToken(PATIENT), null);
    }

    /**
     * Depth-first walk that appends the text of each visible TextView under v, in child order, and
     * returns out so callers can pass a fresh list inline. Visibility is checked only on the
     * TextView itself, not on its ancestors.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void doctorsCustomMessageIsReceivedAndShownThroughTheAppsProvider() {
        List<Message> received = new ArrayList<>();
        // Records every message the IM center passes to app listeners, as the app's own listener
        // would see it.
        IMCenter.getInstance().addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            public boolean onReceived(Message m, int left, boolean hasPackage, boolean offline) {
                received.add(m);
                return false;
            }
        });
        // "group" plus the patient id points the conversation at the group joined in setUp.
        Intent intent = new Intent().putExtra("targetId", PATIENT).putExtra("ConversationType", "group");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        ConversationFragment fragment = new ConversationFragment();
        // commitNow attaches the fragment synchronously, so getView() is non-null in the lines
        // below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        AudioCallEndMessage sent = new AudioCallEndMessage();
        sent.setContent("125");
        // The content is the remaining call time in seconds: 125 = 2 × 60 + 5, so the list should
        // show 02分05秒.
        ImServer.get().send(DOCTOR, Conversation.ConversationType.GROUP, PATIENT, sent);
        // Run the posted main-thread work so that delivery and the list update finish before the
        // asserts.
        ShadowLooper.idleMainLooper();

        assertEquals(1, received.size());
        AudioCallEndMessage got = (AudioCallEndMessage) received.get(0).getContent();
        // A different instance proves the message went through encode and decode rather than being
        // handed over as the sender's object.
        assertNotSame(sent, got);
        assertEquals("125", got.getContent());
        RecyclerView list = fragment.getView().findViewById(R.id.rc_message_list);
        // The list gets a phone-sized measure and layout so it binds and attaches item views;
        // without a layout pass it has no children for texts() to walk.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Minutes and seconds are each zero-padded to two digits.
        assertTrue(texts(list, new ArrayList<>()).contains("您的通话时长剩余02分05秒"));
        // Read while shown: no unread count is left for the conversation.
        assertEquals(0, RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.GROUP, PATIENT));

        // The patient types a text and sends it: it is listed and reaches the doctor.
        TextView edit = fragment.getView().findViewById(R.id.rc_edit_text);
        edit.setText("今天血糖偏高");
        // The click sends the typed text as a text message into the same group conversation.
        fragment.getView().findViewById(R.id.rc_send).performClick();
        ShadowLooper.idleMainLooper();
        // Lay out again so the newly added item is bound and attached.
        list.layout(0, 0, 1080, 1920);
        assertTrue(texts(list, new ArrayList<>()).contains("今天血糖偏高"));
        // Exactly one envelope: the doctor's own call-end message did not come back to the
        // doctor's endpoint.
        assertEquals(1, doctorInbox.size());
        // decode turns the raw envelope back into message content so its text can be compared.
        assertEquals("今天血糖偏高", ((TextMessage) ImServer.get().decode(doctorInbox.get(0))).getContent());
    }
}
