/*
 * Walks the heart-rate share flow through to the wallet for a user who has bought no service and
 * has spent all of the starting points. Setup order matters: the date-format classes are loaded
 * while the machine zone is still in place, then the default zone moves so the local clock reads
 * noon, the server is reset, Rx is made synchronous, the user signs in and loads the profile, an
 * order spends the points, the cached points are cleared and one heart rate is uploaded for today.
 * The test long-clicks that row, picks share from the popup and clicks through three dialogs;
 * tearDown restores the saved zone and the schedulers.
 */
package body;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.account2.UserSession;
import app.healthdata.ScaleRepository;
import app.points.IntegralProvider;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.myself.wallet.WalletActivity;
import com.ellelor.chronos.patient.scale.ui.data.HeartRateListActivity;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.Calendar;
import java.util.TimeZone;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import ui.ShopRepository;

/** Sharing a heart rate with the care team, service not bought and too few points for the trial: the confirm opens my wallet. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateShareWalletJobTest {

    /**
     * Captured when the test object is made, before setup changes the default, so tearDown can put
     * the machine's zone back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void signInSpendAndMeasure() throws ClassNotFoundException {
        // The trial is offered in business hours: it is noon where the user is.
        formatsInTheMachinesZone();
        // The offset is 12 minus the current UTC hour, so the local clock reads twelve-something:
        // at 03:40 UTC the zone becomes GMT+9 and local time 12:40; at 20:10 UTC it becomes GMT-8
        // and local time 12:10. The offset always lies between -11 and +12, and %+d always prints
        // its sign.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.HOUR_OF_DAY))));
        BackendServer.start();
        BackendServer.reset();
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800006091", accounts.sendCode("13800006091"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, u.phone, true);
        UserSession.INSTANCE.fetchMyInfoAndTeams().blockingFirst(); // the seed profile: a main doctor, no service bought
        ShopRepository.INSTANCE.createOrder(RequestBody.create(MediaType.parse("application/json"), // the 500 starting points spent
                "{\"goods_list\":[{\"goods_id\":101,\"good_spec_id\":1011,\"count\":1}],\"point\":500,\"logistics\":"
                        + "{\"type\":\"logistics\",\"receiver_name\":\"张三\",\"receiver_phone\":\"13912345678\",\"receiver_address\":\"1号\"}}"))
                .blockingFirst();
        ReflectionHelpers.setField(IntegralProvider.INSTANCE, "cachedPoints", null); // points as this user has them
        // The measured time is today at a fixed morning hour, so the heart-rate list has a row at
        // position 0 for the long click below.
        ScaleRepository.INSTANCE.uploadFatData("{\"heart_rate\":72,\"measured_at\":\"" + app.util.DateUtil.getToday() + " 08:30:00\"}").blockingFirst();
    }

    /** Static date formats keep the zone they are made in: made before the zone moves, they stay right for later tests. */
    public static void formatsInTheMachinesZone() throws ClassNotFoundException {
        for (String name : new String[] {"app.util.DateUtil", "util.TimeUtil", "reminder.ReminderAlarms", "app.util2.FormatUtils",
                "com.ellelor.chronos.patient.util.FormatUtil", "app.net.NetManager", "app.log.ByteUtils2"}) {
            // Passing true as the second argument runs each class's static initializers now, which
            // is what fixes their formats to the current zone.
            Class.forName(name, true, HeartRateShareWalletJobTest.class.getClassLoader());
        }
    }

    @After
    public void tearDown() {
        // Restoring the zone here keeps the noon offset out of later tests.
        TimeZone.setDefault(zone);
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    @Test
    public void theNotEnoughPointsConfirmOpensTheWallet() {
        HeartRateListActivity screen = Robolectric.buildActivity(HeartRateListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.findViewById(R.id.recyclerView_weightlist);
        // Child 0 is the uploaded heart rate; its long click opens the popup that
        // getLatestPopupWindow returns.
        list.getChildAt(0).findViewById(R.id.lin_item2).performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The share item is found by its text, searching the popup's content as a view tree.
        withText(menu.getContentView(), "分享").performClick();

        // Each click opens the next dialog, so getLatestDialog is read afresh before every click.
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_share).performClick(); // 发送
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_btn2).performClick(); // 积分兑换
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick(); // 去赚积分

        // The last confirm must start WalletActivity, checked by the class name of the intent it
        // started.
        assertEquals(WalletActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A depth-first search that returns the first TextView whose text matches exactly, checking a
     * view before its children, and returns null when nothing in the tree matches. contentEquals
     * compares against any CharSequence, so styled text matches too.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // The instanceof test in the loop condition ends the loop at once for a view that is not a
        // group.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = withText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
