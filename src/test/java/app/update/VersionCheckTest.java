/*
 * Checks the version-check flow: the backend is asked for the latest version, and only a newer one
 * than the running app shows the update dialog. Choosing to update downloads the package and
 * starts the installer. `setUp` and the `@After` method reset VersionUpdateManager's stored model
 * and its check window. Manager state is static across the JVM, so each test starts clean and
 * leaves nothing behind. Waits go through `until`, which advances the main looper.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AppGlobals;
import app.loader.ApkDownloadTask;
import app.util2.TimeWindowUtils;
import backend.BackendServer;
import backend.VersionEndpoints;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The version check asks the server; only a newer version than the running one brings up the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        // As on a fresh start: no version known yet and the five-hour check window not open.
        VersionUpdateManager.getInstance().setVersionModel(null);
        VersionUpdateManager.getInstance().reset();
        // `lastWindowStart` is a private static field, reached by reflection and set to 0.
        Field windowStart = TimeWindowUtils.class.getDeclaredField("lastWindowStart");
        windowStart.setAccessible(true);
        windowStart.setLong(null, 0L);
    }

    @After
    public void forgetTheOffer() {
        // Later screens in this JVM (MainActivity checks on start) must not find this test's version.
        VersionUpdateManager.getInstance().setVersionModel(null);
        VersionUpdateManager.getInstance().reset();
    }

    /**
     * Each round moves the main looper 100 ms and sleeps 50 ms. It gives up after `rounds` without
     * error.
     */
    private static void until(int rounds, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Sets the version the backend offers, then starts a check from a fresh screen. The first wait
     * lasts until the backend has logged an upgrade request. The second waits only 20 rounds for a
     * dialog, so the no-dialog case ends quickly.
     */
    private static Activity checkWithServerOffering(String version) throws InterruptedException {
        VersionEndpoints.setLatest("patient", version, 3, "https://data.example/app/patient.apk", "修复已知问题");
        Activity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VersionUpdateManager.getInstance().checkVersion(screen);
        until(200, () -> BackendServer.requests().stream().anyMatch(r -> r.contains("/m/upgrade?")));
        until(20, () -> ShadowDialog.getLatestDialog() != null);
        return screen;
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() throws InterruptedException {
        Activity screen = checkWithServerOffering("99.0.0");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MaterialDialog && dialog.isShowing());
        // The dialog's title must be the remind_version string.
        assertEquals(screen.getString(io.rong.callkit.R.string.remind_version),
                ((MaterialDialog) dialog).getTitleView().getText().toString());
        // The manager keeps the offered version after showing the dialog.
        assertEquals("99.0.0", VersionUpdateManager.getInstance().getVersionModel().getVersion());
    }

    /** 立即更新 downloads the package the backend serves on its own host and hands it to the installer. */
    @Test
    public void updateDownloadsThePackageAndStartsTheInstaller() throws InterruptedException {
        // The package url is a path only, so it is fetched from the backend's own host.
        VersionEndpoints.setLatest("patient", "99.0.1", 1, "/app/patient.apk", "修复已知问题");
        Activity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Package installs are allowed, so the update can go on to the installer.
        shadowOf(screen.getPackageManager()).setCanRequestPackageInstalls(true);
        VersionUpdateManager.getInstance().checkVersion(screen);
        until(200, () -> ShadowDialog.getLatestDialog() != null);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent[] install = new Intent[1];
        // The first started activity the screen records is taken as the install intent.
        until(200, () -> (install[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The downloaded file at the path built for "99.0.1" must not be empty.
        assertTrue(new java.io.File(ApkDownloadTask.buildApkPath("99.0.1")).length() > 0);
    }

    @Test
    public void sameVersionShowsNoDialog() throws InterruptedException {
        // The server offers exactly the running version string.
        checkWithServerOffering(AppGlobals.INSTANCE.getVersionString());
        assertNull(ShadowDialog.getLatestDialog());
        // No model is kept when the offered version is not newer.
        assertNull(VersionUpdateManager.getInstance().getVersionModel());
    }
}
