/*
 * Three separate checks of the sport module under Robolectric. A signed-in user's two posted sport
 * records show up as two rows in the history list. The time keypad stops taking digits once it
 * holds a four-digit value. A steps gauge given 8000 through its attribute set paints green at the
 * top of its arc. The first test swaps RxJava's main and io schedulers for trampoline, and the
 * @After hook resets both plugin registries so later tests get the normal schedulers back.
 */
package sport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.account2.UserSession;
import com.chad.library.adapter.base.BaseQuickAdapter;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.sport.ui.MySportActivity;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import android.view.View;
import ui.sport.timepicker.SportTimePopup;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 我的运动 → 运动记录: the sports recorded are listed (the paging list's load-more set up without the refused 1-arg form). */
@RunWith(RobolectricTestRunner.class)
public class SportHistoryJobTest {

    @After
    public void tearDown() { RxAndroidPlugins.reset(); RxJavaPlugins.reset(); }

    @Test
    public void twoRecordedSportsAreListed() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800005098", accounts.sendCode("13800005098"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, u.phone, true);
        // With trampoline, work sent to these schedulers runs inline on the calling thread, so
        // blockingFirst below returns once the post is answered.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // An end time one hour (3,600,000 ms) before now, in the text form the records' JSON
        // carries; Locale.ROOT keeps the digits ASCII whatever the JVM locale is.
        String at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(System.currentTimeMillis() - 3_600_000L));
        sport.SportApi.INSTANCE.postSportRecords("[{\"category\":\"walk\",\"duration\":30,\"ended_at\":\"" + at + "\"},"
                + "{\"category\":\"jog\",\"duration\":25,\"ended_at\":\"" + at + "\"}]").blockingFirst();

        MySportActivity screen = Robolectric.buildActivity(MySportActivity.class).setup().visible().get();
        // The history list is looked up only after this tab has been clicked.
        screen.findViewById(R.id.rbt_wallet_right).performClick();
        RecyclerView list = screen.findViewById(R.id.sportHistoryRv);
        // Up to 50 steps of 100 ms looper time, until the adapter exists and holds two items;
        // unlike the other waits in these tests, this one sleeps no real time between steps.
        for (int i = 0; i < 50 && (list.getAdapter() == null || rows(list) < 2); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertEquals(2, rows(list));
    }

    @Test
    public void aSportTimeOfFourDigitsTakesNoMoreDigitsFromTheKeypad() {
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().visible().get();
        // Starts at -1, so an unchanged value shows the listener was never called.
        int[] chosen = {-1};
        SportTimePopup keypad = new SportTimePopup(screen, com.ellelor.chronos.patient.sport.R.layout.module_sport_soft_keyboard,
                new SportTimePopup.OnTimeSelectedListener() {
                    @Override public void onValueSelected(int value) { chosen[0] = value; }
                    @Override public void onDateConfirmed(Date date, int value) { }
                }, null, null, null);
        // The keypad opens already holding 1000, four digits.
        keypad.showPicker(screen, "步行", 1000, null, "");
        View keys = keypad.getContentView();
        // Eight presses of 9 that a full four-digit value must ignore; OK then confirms, and the
        // listener must receive 1000 unchanged.
        for (int i = 0; i < 8; i++) keys.findViewById(com.ellelor.chronos.patient.sport.R.id.tv_soft_9).performClick();
        keys.findViewById(com.ellelor.chronos.patient.sport.R.id.tv_soft_ok).performClick();
        assertEquals(1000, chosen[0]);
    }

    /** 步数: a steps gauge whose layout gives it the full 8000 steps draws its coloured arc over the top of the dial. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aStepsGaugeValueFromTheLayoutFillsTheArc() {
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        android.util.AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.ellelor.chronos.patient.sport.R.attr.module_sport_current_value, "8000")
                .build();
        com.ellelor.chronos.patient.sport.ui.step.ColorArcProgressBar gauge =
                new com.ellelor.chronos.patient.sport.ui.step.ColorArcProgressBar(screen, attrs);
        // Two seconds of looper time, so anything the gauge schedules toward its value has run
        // before it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        // Unspecified specs let the gauge choose its own size; layout then applies that size, so
        // draw has bounds to paint into.
        gauge.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        gauge.layout(0, 0, gauge.getMeasuredWidth(), gauge.getMeasuredHeight());
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(
                gauge.getMeasuredWidth(), gauge.getMeasuredHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        gauge.draw(new android.graphics.Canvas(drawn));

        // the arc's top runs through the middle of its 10dp stroke, 8 + 13 + 5 dp below the gauge's top
        float density = screen.getResources().getDisplayMetrics().density;
        // 26 dp becomes 26 × density px; at a density of 3 that is row 78, taken at the horizontal
        // centre where a full arc's stroke passes.
        assertEquals(android.graphics.Color.GREEN, drawn.getPixel(gauge.getMeasuredWidth() / 2, Math.round(26 * density)));
    }

    /**
     * Counts the adapter's data items rather than laid-out children, so rows count before the
     * RecyclerView lays them out; a null adapter throws a NullPointerException, which is why the
     * wait above checks for null first.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
