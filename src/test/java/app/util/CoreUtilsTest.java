/*
 * Checks the app's date, phone-number, network, dialog and HTTP-date helpers with fixed inputs.
 * Dates are built by `at`, and network state is set through the Robolectric connectivity shadow.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;

import app.util2.StringUtils2;

import com.ellelor.chronos.patient.common.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoreUtilsTest {

    /**
     * `clear` zeroes seconds and milliseconds. The month is 1-based and shifted to Calendar's
     * 0-based month, so `at(2024, 3, 5, 7, 59)` is 5 March 07:59:00.000.
     */
    private static Date at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c.getTime();
    }

    @Test
    public void serviceHoursRunFromEightUpToTenAtNight() {
        // 08:00 counts as in hours and 22:00 does not, so the window is [08:00, 22:00).
        assertFalse(DateUtil.isInBusinessHours(at(2024, 3, 5, 7, 59)));
        assertTrue(DateUtil.isInBusinessHours(at(2024, 3, 5, 8, 0)));
        assertTrue(DateUtil.isInBusinessHours(at(2024, 3, 5, 21, 59)));
        assertFalse(DateUtil.isInBusinessHours(at(2024, 3, 5, 22, 0)));
    }

    @Test
    public void dayRangesCoverWholeDaysAndTablesExcludeTheEndDay() {
        Date noon = at(2024, 2, 28, 12, 30);
        assertEquals(at(2024, 2, 28, 0, 0), DateUtil.getDayBoundary(true, noon));
        // The day's end is 23:59 plus 59 999 ms, the last millisecond of the day.
        assertEquals(at(2024, 2, 28, 23, 59).getTime() + 59_999, DateUtil.getDayBoundary(false, noon).getTime());
        // 2024 is a leap year: the day after 28 Feb is 29 Feb.
        assertEquals(at(2024, 2, 29, 0, 0), DateUtil.getNextDay(noon));
        // The list starts from 27 Feb and holds two dates, so the end day is not included.
        List<Date> days = DateUtil.findDatesExcludeEnd(at(2024, 2, 27, 9, 0), DateUtil.getNextDayTable(DateUtil.getNextDay(noon)));
        assertEquals(2, days.size());
        // From 23:00 on the 28th to 01:00 on 1 March is only 26 hours, yet the count is 2: the
        // days are counted across 28→29→1, not as elapsed time.
        assertEquals(2, DateUtil.daysBetween("2024-02-28 23:00:00", "2024-03-01 01:00:00"));
    }

    @Test
    public void serverDatesAreShownInTheScreensForms() {
        assertEquals("2024/03/05", DateUtil.toSlashDate("2024-03-05 10:20:00"));
        // The order list keeps the part after 年.
        assertEquals("03月05日", DateUtil.formatDate("2024-03-05").split("年")[1]);
        assertEquals("2024-03-05 10:20", DateUtil.convertSlashToDash("2024/03/05 10:20"));
        assertEquals("10:20", DateUtil.formatTime("10:20:00"));
        assertEquals("lunch", DateUtil.getTimeSlot(at(2024, 3, 5, 12, 10)));
        // An unparsable string gives 0 rather than an exception.
        assertEquals(0L, DateUtil.parseDateTimeToMillis("not a date"));
    }

    @Test
    public void repliesReadAtOnceEachGetTheServerDate() throws Exception {
        // 400 parses of one header string run on 8 threads through the shared static
        // `httpDateFormat`. Each must give the same millisecond value.
        ExecutorService okHttpThreads = Executors.newFixedThreadPool(8);
        List<Future<Long>> read = new ArrayList<>();
        for (int i = 0; i < 400; i++) {
            read.add(okHttpThreads.submit(() -> DateUtil.httpDateFormat.parse("Wed, 16 Dec 2026 21:28:00 GMT").getTime()));
        }
        for (Future<Long> date : read) {
            assertEquals(1797456480000L, (long) date.get());
        }
        okHttpThreads.shutdown();
    }

    @Test
    public void loginAcceptsMobileAndTestNumbersOnly() {
        assertTrue(StringUtils2.isPhoneNumber("13800138000"));
        // Surrounding spaces are accepted.
        assertTrue(StringUtils2.isPhoneNumber(" 19912345678 "));
        // Numbers starting with 999 are accepted alongside numbers starting with 1.
        assertTrue(StringUtils2.isPhoneNumber("99922221234"));
        assertFalse(StringUtils2.isPhoneNumber(""));
        // Ten digits are refused. So are numbers starting 12 or 2.
        assertFalse(StringUtils2.isPhoneNumber("1380013800"));
        assertFalse(StringUtils2.isPhoneNumber("12800138000"));
        assertFalse(StringUtils2.isPhoneNumber("23800138000"));
    }

    @Test
    public void networkStateFollowsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a connected Wi-Fi network active, the network is both available and Wi-Fi.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetworkUtils.isNetworkAvailable(context));
        assertTrue(NetworkUtils.NetworkUtil.isWifiConnected(context));

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertFalse(NetworkUtils.isWifi(context));

        // With no active network, the device reports as not connected.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(NetworkUtils.isConnected(context));
    }

    @Test
    public void aDialogLeftForTheNextScreenShowsOnceAndIsCleared() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog is stored as JSON under the "save_dialog" preference. Showing it empties that
        // preference, so it appears once.
        PreferenceUtils.putString("save_dialog", "{\"type\":\"medication\",\"title\":\"用药提醒\",\"content\":\"记得按时用药\"}");

        DialogUtils.INSTANCE.showSaveDialog(activity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("", PreferenceUtils.getString("save_dialog", ""));
    }
}
