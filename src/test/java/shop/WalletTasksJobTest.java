/*
 * Signs a user in against the local backend, posts one weighing points log and waits for its
 * answer, then opens the wallet screen. It checks that the weighing task shows its reward and
 * finished label, and that tapping the diet task starts the diet record screen. Each asynchronous
 * stage is polled on the paused main looper before its assertions run.
 */
package shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import app.account2.UserSession;
import app.points.PointManager;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.activity.diet.DietAddAndEditRecordActivityRefactor;
import com.ellelor.chronos.patient.activity.myself.wallet.WalletActivity;
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel;
import com.ellelor.chronos.patient.module_business.model.point.PointLogModel;
import com.google.gson.Gson;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallet's daily tasks: a weighing's points log counts for the listed weighing task; each task shows its word and reward; the diet task opens the diet record. */
@RunWith(RobolectricTestRunner.class)
public class WalletTasksJobTest {

    @Test
    public void aWeighingFinishesItsTaskAndTheDietTaskOpensTheDietRecord() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts a = BackendServer.state(Accounts.class);
        Accounts.User u = a.login("13800006086", a.sendCode("13800006086"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800006086", true);
        // A one-element array lets the lambda below store the emitted model, since a lambda can
        // only capture effectively final locals.
        PointLogModel[] got = new PointLogModel[1];
        PointManager.INSTANCE.postPointLog(new Gson().toJson(new PointLogItemModel("measureweight"))).subscribe(p -> got[0] = p);
        // At most 50 rounds, each moving the looper clock on by 100 ms and sleeping 20 ms of real
        // time so the answer can arrive; if it never does, got[0] stays null and the assertion
        // below throws a NullPointerException.
        for (int i = 0; i < 50 && got[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // A single weighing log earns 10 points, the same number the task's reward text shows
        // below.
        assertEquals(10, got[0].getPoints());

        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView weighing = wallet.findViewById(com.ellelor.chronos.patient.R.id.points_points_measure_weight);
        // Same bounded wait as above, ending as soon as the wallet's load has filled the reward
        // text.
        for (int i = 0; i < 50 && weighing.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("+10分", weighing.getText().toString());
        assertEquals(wallet.getString(com.ellelor.chronos.patient.R.string.points_activity_label_finish),
                ((TextView) wallet.findViewById(com.ellelor.chronos.patient.R.id.points_label_measure_weight_text)).getText().toString());
        TextView diet = wallet.findViewById(com.ellelor.chronos.patient.R.id.points_label_diet);
        assertEquals("记录饮食", diet.getText().toString());
        // performClick runs the listener at once, so the shadow activity has already recorded the
        // started intent without idling the looper.
        diet.performClick();
        assertEquals(DietAddAndEditRecordActivityRefactor.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }
}
