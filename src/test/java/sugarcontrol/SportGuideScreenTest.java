package sugarcontrol;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.sugercontrol.SportGuideActivity;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sport guide of the sugar-control plan: its exercise groups come from the backend. */
@RunWith(RobolectricTestRunner.class)
public class SportGuideScreenTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800007027", accounts.sendCode("13800007027"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, "", "13800007027", true);
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void theGuideListsTheExerciseGroups() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SportGuideActivity.class).putExtra("sport_id", 1);
        SportGuideActivity screen = Robolectric.buildActivity(SportGuideActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_sportguidelist);
        until(() -> list.getAdapter() != null);
        assertTrue(list.getAdapter().getItemCount() >= 3);
    }

    @Test
    public void withoutAPlanSportTheGuideCloses() {
        SportGuideActivity screen = Robolectric.buildActivity(SportGuideActivity.class).setup().get();
        assertTrue(screen.isFinishing());
    }
}
