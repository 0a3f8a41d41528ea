/*
 * Tests the glucose data screen, BloodSugarDataActivity, on readings put in place by the
 * MeterGlucose helpers (signIn, stored, uploaded, text, until, app). Each test builds the screen,
 * clicks a switch or tab, idles the main looper, and then reads adapters or text views. The period
 * test expects its two readings to be today's and one from 40 days ago. The deletion test checks
 * both the local MeasureDao and the server's per-user state, using the uuid kept in user.
 */
package glucose;

import static glucose.MeterGlucose.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import backend.BackendServer;
import backend.MeterGlucoseEndpoints;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.measure.BloodSugarDataActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.database.MeasureDao;
import java.util.Calendar;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The glucose data screen: history as table and list over a chosen period, and the statistics. */
@RunWith(RobolectricTestRunner.class)
public class GlucoseHistoryJobsTest {

    /**
     * The signed-in uuid, used to look up this user's readings on the server after a deletion.
     */
    private String user;

    @Before
    public void setUp() { user = signIn().uuid; }

    @Test
    public void historyShowsAsTableAndListAndFollowsThePeriod() {
        stored(5.6f, "Before_breakfast", 2, 0);
        stored(12.0f, "After_dinner", 3, 40);
        BloodSugarDataActivity screen = Robolectric.buildActivity(BloodSugarDataActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The default period is the last month: only today's reading, one table row (a day).
        ListView table = screen.findViewById(R.id.lvw_fragment_historydatatable);
        // A table row stands for one day, so a single reading in the period gives a count of 1.
        assertEquals(1, table.getAdapter().getCount());
        View day = table.getAdapter().getView(0, null, table);
        assertEquals("5.6", text(day, R.id.txt_listitem_historydatatable_beforebreakfast));

        // The switch changes the history from the table to the list view.
        screen.findViewById(R.id.chk_bloodsugardata_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = screen.findViewById(R.id.lvw_fragment_historydata);
        assertEquals(1, list.getAdapter().getCount());
        // Moving the start two months back brings the older reading into both views.
        screen.findViewById(R.id.ll_bloodsugardata_startdate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Today minus two months, early enough to take in the reading from 40 days ago.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.MONTH, -2);
        picker.updateDate(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getCount());
        // The table has a row for each day from the newest reading back to the oldest (40 days ago).
        assertEquals(41, table.getAdapter().getCount());
    }

    @Test
    public void statisticsCountHighsAndLowsAndAverageTheReadings() {
        stored(3.5f, "Before_breakfast", 1, 1);
        stored(6.0f, "Before_lunch", 2, 1);
        stored(9.5f, "Before_dinner", 3, 2);
        stored(8.0f, "After_lunch", 2, 2);
        BloodSugarDataActivity screen = Robolectric.buildActivity(BloodSugarDataActivity.class).setup().get();
        screen.findViewById(R.id.rdo_bloodsugardata_statistics).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Fasting readings (the default tab): one high, one normal, one low of three.
        assertEquals(screen.getString(R.string.tatal_measure_times, "3"), text(screen, R.id.txt_fragment_statistics_tatalsize));
        assertEquals(screen.getString(R.string.measure_times, "1"), text(screen, R.id.txt_fragment_statistics_highsize));
        assertEquals(screen.getString(R.string.measure_times, "1"), text(screen, R.id.txt_fragment_statistics_lowsize));
        // Before-meal mean is (3.5 + 6.0 + 9.5) / 3 = 6.33, shown as 6.3. The only after-meal
        // reading gives 8.0. The overall mean is (3.5 + 6.0 + 9.5 + 8.0) / 4 = 6.75, shown as 6.8.
        assertEquals("6.3", text(screen, R.id.txt_fragment_statistics_beforemealaveragevalue));
        assertEquals("8.0", text(screen, R.id.txt_fragment_statistics_aftermealaveragevalue));
        assertEquals("6.8", text(screen, R.id.txt_fragment_statistics_totalaveragevalue));
    }

    @Test
    public void statisticsShowOnAPhoneWithACommaDecimalSeparator() {
        // Saves the default locale and restores it in finally, because the default is JVM-wide and
        // later tests would otherwise run under the German locale. That locale formats decimals
        // with a comma.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            stored(6.0f, "Before_lunch", 2, 1);
            BloodSugarDataActivity screen = Robolectric.buildActivity(BloodSugarDataActivity.class).setup().get();
            screen.findViewById(R.id.rdo_bloodsugardata_statistics).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screen.getString(R.string.tatal_measure_times, "1"), text(screen, R.id.txt_fragment_statistics_tatalsize));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aReadingDeletedFromTheListIsGoneOnTheServerAndLocally() throws Exception {
        uploaded(user, 6.1f, "Before_lunch", 2);
        BloodSugarDataActivity screen = Robolectric.buildActivity(BloodSugarDataActivity.class).setup().get();
        screen.findViewById(R.id.chk_bloodsugardata_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = screen.findViewById(R.id.lvw_fragment_historydata);
        // Calls the long-click listener directly with a null view at position 0. The confirm
        // dialog that follows is then accepted through its positive button.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The delete completes asynchronously, so the test waits for the local count to reach zero
        // before checking both stores.
        until(() -> new MeasureDao(app()).getDatas() == 0);
        assertEquals(0, new MeasureDao(app()).getDatas());
        assertEquals(0, BackendServer.state(MeterGlucoseEndpoints.State.class).of(user).size());
    }
}
