/*
 * Drives DietAddAndEditRecordActivityRefactor under Robolectric with native graphics, so a real
 * JPEG of a red picture can be written and later recognised by its pixels. record() fills the text
 * box, hands a photo path to the screen when given one, waits out the save button's 3 s guard and
 * taps save, then waits until a diet POST is recorded or a toast appears. The main test saves a
 * text meal and a photo meal and checks that an empty one is refused with no extra POST. It then
 * opens MyDietHistoryListActivity to find exactly one record with a photo and a row that draws
 * red. A separate test checks which meal button is selected at half past midnight.
 */
package diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.diet.DietAddAndEditRecordActivityRefactor;
import com.ellelor.chronos.patient.module_business.model.diet.DietModel;
import com.ellelor.chronos.patient.diet.ui.activity.MyDietHistoryListActivity;
import com.ellelor.chronos.patient.diet.widget.DietRecordHorizontalButtonView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;

/** Recording meals on the record screen: a text meal and a photo meal show in the history; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordMealScreenTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800007035", accounts.sendCode("13800007035"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, "", "13800007035", true);
    }

    /**
     * Polls up to 200 rounds of 100 ms of looper time plus 50 ms of real sleep, and ends without
     * failing if the condition never holds.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Counts the recorded requests that are POSTs to a path containing /diets; record() compares
     * the count before and after a tap to tell a save from a refusal.
     */
    private static long posted() {
        return BackendServer.requests().stream().filter(r -> r.startsWith("POST") && r.contains("/diets")).count();
    }

    private static DietAddAndEditRecordActivityRefactor record(String text, File photo) throws Exception {
        DietAddAndEditRecordActivityRefactor screen = Robolectric.buildActivity(DietAddAndEditRecordActivityRefactor.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_dire_box)).setText(text);
        if (photo != null) {
            // The photo reaches the screen as a one-element list holding its path, passed to
            // onSuccess.
            screen.onSuccess(new ArrayList<>(Collections.singletonList(photo.getPath())));
        }
        Thread.sleep(3000); // the save button takes one tap in 3 s
        // The count is taken and the toast reset just before the tap, so the wait below sees only
        // what this tap causes.
        long before = posted();
        ShadowToast.reset();
        screen.findViewById(R.id.tv_save_diet).performClick();
        // A save shows up as one more POST and a refusal as a toast; either one ends the wait.
        until(() -> posted() > before || ShadowToast.getLatestToast() != null);
        return screen;
    }

    @Test
    public void twoMealsShowInTheHistoryWithTheirPhotoAndAnEmptyOneIsRefused() throws Exception {
        File photo = File.createTempFile("meal", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // JPEG at quality 90; a flat red image keeps its centre within the thresholds showsRed
            // uses.
            red().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        record("燕麦牛奶", null);
        record("", photo);
        // The request log and the latest toast form the failure message, so a missing save shows
        // its cause.
        assertEquals(BackendServer.requests() + " " + ShadowToast.getTextOfLatestToast(), 2, posted());
        record("", null);
        // The empty meal must be refused with this toast.
        assertEquals("请上传饮食照片或填写饮食描述", ShadowToast.getTextOfLatestToast());
        // Still 2, so the refused meal sent no POST.
        assertEquals(2, posted());

        // visible() attaches the window, so rows can be laid out and drawn for photoShown.
        MyDietHistoryListActivity history = Robolectric.buildActivity(MyDietHistoryListActivity.class).setup().visible().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        until(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        int withPhoto = 0;
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            DietModel meal = (DietModel) o;
            // Counts records with exactly one photo; the text meal has none, so the total must be
            // 1.
            withPhoto += meal.getPhotos() != null && meal.getPhotos().size() == 1 ? 1 : 0;
        }
        assertEquals(1, withPhoto);
        // The red bitmap may appear only after some looper rounds, so this waits for it before
        // asserting.
        until(() -> photoShown(list) != null);
        assertNotNull(photoShown(list));
    }

    /** The photo of a row as drawn (the stored file), or null while none is. */
    private static ImageView photoShown(RecyclerView list) {
        // Measures and lays out at 1080 by 1920 on every call, so the rows exist as children even
        // if no layout pass has run.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView v = list.getChildAt(i).findViewById(R.id.iv_type_one_oneicon);
            // A row counts only if its icon view is visible and draws the red bitmap.
            if (v != null && v.getVisibility() == android.view.View.VISIBLE && showsRed(v)) {
                return v;
            }
        }
        return null;
    }

    /** The test photo: a solid red picture. */
    static Bitmap red() {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        return b;
    }

    /** Whether the view shows the red test photo (not its placeholder). */
    static boolean showsRed(ImageView v) {
        if (!(v.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        // Samples the centre pixel of whatever bitmap is shown, e.g. (20, 15) for a 40 by 30 one.
        // Red above 200 with green and blue under 60 allows for JPEG drift away from pure red
        // (255, 0, 0).
        int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        return Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60;
    }

    @Test
    public void aMealAtHalfPastMidnightIsTheNightSnack() {
        // Built directly on the application context with a null attribute set, outside any
        // activity.
        DietRecordHorizontalButtonView meals = new DietRecordHorizontalButtonView(RuntimeEnvironment.getApplication(), null);
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 0);
        at.set(Calendar.MINUTE, 30);
        // Only the hour and minute are set, so the date and seconds come from now; 00:30 must
        // select the sixth button.
        meals.setCurrentItem(at.getTime());

        // The buttons sit in the view's first child LinearLayout; index 5 is checked through its
        // selected text colour, font_33.
        LinearLayout buttons = (LinearLayout) meals.getChildAt(0);
        assertEquals(ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.font_33),
                ((TextView) buttons.getChildAt(5)).getCurrentTextColor()); // 夜宵 (night_extra_dish) selected
    }
}
