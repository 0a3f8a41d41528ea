/*
 * Robolectric tests for the medical-records screens, run against an in-process backend. Before
 * each test, signIn resets the backend, logs a user in and puts two records into the backend's map
 * for that user. The tests then read and change that same map to check what the list, delete, add,
 * edit and refusal flows did. Every wait goes through until, which runs the main looper and also
 * sleeps in real time, so network answers from other threads get handled. Each save tap comes at
 * least 3 s after the editor opens.
 */
package health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.medical.MedicalAddAndEditActivity;
import com.ellelor.chronos.patient.activity.medical.MedicalHistoryActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.diet.NewMedicalModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.RecordEndpoints;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** "My medical records": listed from the signed-in user's records, deleted with a long press. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MedicalRecordsTest {

    /**
     * This is the backend's own map of the signed-in user's records, keyed by record id. The app's
     * changes land here, so tests check it directly instead of asking the server.
     */
    private Map<Integer, JsonObject> records;

    /**
     * Each round advances the main looper by 100 ms of simulated time and then sleeps 50 ms of
     * real time, so replies from background threads can arrive and be handled. It gives up quietly
     * after 200 rounds (about 10 s of real sleep), which leaves the caller's next assertion to
     * report the failure.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Before
    public void signIn() {
        // Resetting after start gives every test an empty backend, whatever earlier tests stored.
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        // The code that sendCode returns is passed straight to login, so sign-in needs no user
        // input.
        Accounts.User user = accounts.login("13800002222", accounts.sendCode("13800002222"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800002222", true);
        // This map belongs to the signed-in uuid, so it must be fetched after login.
        records = BackendServer.state(RecordEndpoints.MedicalRecords.class).of(user.uuid);
        // Seeds ids 1 and 2. Each description ends in its id, and each record has one photo name.
        for (int id = 1; id <= 2; id++) {
            records.put(id, JsonParser.parseString("{\"id\":" + id + ",\"desc\":\"门诊病历" + id + "\",\"photo\":[\"1.jpg\"]}").getAsJsonObject());
        }
    }

    @Test
    public void myMedicalRecordsListsTheUsersRecordsNewestFirst() throws InterruptedException {
        // setup() runs the activity through create, start and resume, which starts loading the
        // list.
        MedicalHistoryActivity a = Robolectric.buildActivity(MedicalHistoryActivity.class).setup().get();
        ListView list = a.findViewById(R.id.lv_health_record_content);
        until(() -> list.getAdapter().getCount() == 2);

        // Record 2 is on top although record 1 was inserted first, so the list puts the higher id
        // first.
        assertEquals("门诊病历2", ((NewMedicalModel) list.getAdapter().getItem(0)).getDesc());
        assertEquals(View.GONE, a.findViewById(R.id.ll_record_empty).getVisibility());
    }

    @Test
    public void longPressAndDeleteRemovesTheRecord() throws InterruptedException {
        MedicalHistoryActivity a = Robolectric.buildActivity(MedicalHistoryActivity.class).setup().get();
        ListView list = a.findViewById(R.id.lv_health_record_content);
        until(() -> list.getAdapter().getCount() == 2);

        // Position 0 is record 2 because of the ordering above. The view and the id are not used
        // for the choice.
        a.onItemLongClick(list, null, 0, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Waits for both effects: the record is gone from the backend, and the list has shrunk.
        until(() -> !records.containsKey(2) && list.getAdapter().getCount() == 1);

        assertEquals("[1]", records.keySet().toString());
        assertEquals("门诊病历1", ((NewMedicalModel) list.getAdapter().getItem(0)).getDesc());
    }

    @Test
    public void aRecordWithAPhotoFromTheAlbumIsSavedAndItsDetailShowsThePhoto() throws Exception {
        // A solid red JPEG in a temp file plays the photo picked from the album.
        File photo = File.createTempFile("album", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // With type true the editor opens empty to add a record. The edit test passes false
        // together with the record.
        Intent add = new Intent(MyApplication.getInstance(), MedicalAddAndEditActivity.class).putExtra("type", true);
        MedicalAddAndEditActivity a = Robolectric.buildActivity(MedicalAddAndEditActivity.class, add).setup().get();
        // The picked path goes in through the picker callback, which starts the photo upload.
        a.onSuccess(new ArrayList<>(Collections.singletonList(photo.getPath())));
        ((EditText) a.findViewById(R.id.edit_activity_add_edit_medical_medical_description)).setText("血常规化验单");
        // The backend logs each request as a string, so an upload shows up as a request containing
        // that path.
        until(() -> BackendServer.requests().stream().anyMatch(r -> r.contains("/file/upload")));
        Thread.sleep(3000); // the save button takes one tap in 3 s
        // Runs the main-thread work queued during the sleep, including the handling of the upload
        // reply.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_include_title_right).performClick();
        until(() -> saved("血常规化验单") != null);
        JsonObject saved = saved("血常规化验单");
        String url = saved.getAsJsonArray("photo").get(0).getAsString();

        // Gson turns the stored JSON into the model that the detail screen reads from the data
        // extra.
        NewMedicalModel record = new com.google.gson.Gson().fromJson(saved, NewMedicalModel.class);
        Intent open = new Intent(MyApplication.getInstance(), com.ellelor.chronos.patient.activity.medical.MedicalDetailActivity.class).putExtra("data", record);
        // visible() attaches the screen to a window, so the loaded image is set on the view.
        ImageView shown = Robolectric.buildActivity(com.ellelor.chronos.patient.activity.medical.MedicalDetailActivity.class, open).setup().visible().get().findViewById(R.id.riv_photo0);
        until(() -> showsRed(shown));
        // Passes only if some GET request ends with the last path segment of the stored photo url.
        // The full request log is the failure message.
        assertTrue(BackendServer.requests().toString(), BackendServer.requests().stream().anyMatch(r -> r.startsWith("GET ") && url.endsWith(r.substring(r.lastIndexOf('/')))));
        assertTrue(showsRed(shown));
    }

    @Test
    public void savingAnEditGoesBackToTheListAndClosesTheEditor() throws Exception {
        // The editor gets record 1 as a model, and type false puts it in edit mode.
        NewMedicalModel record = new com.google.gson.Gson().fromJson(records.get(1), NewMedicalModel.class);
        Intent edit = new Intent(MyApplication.getInstance(), MedicalAddAndEditActivity.class).putExtra("type", false).putExtra("data", record);
        MedicalAddAndEditActivity a = Robolectric.buildActivity(MedicalAddAndEditActivity.class, edit).setup().get();
        ((EditText) a.findViewById(R.id.edit_activity_add_edit_medical_medical_description)).setText("门诊病历1（复诊）");
        Thread.sleep(3000); // the save button takes one tap in 3 s
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_include_title_right).performClick();
        until(a::isFinishing);

        // The editor opens the list with CLEAR_TOP, which returns to an existing list screen
        // instead of stacking a new one.
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(MedicalHistoryActivity.class.getName(), list.getComponent().getClassName());
        assertTrue((list.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("门诊病历1（复诊）", records.get(1).get("desc").getAsString());
    }

    @Test
    public void photosAddedWhileEarlierOnesStillUploadAreSavedOnceEach() throws Exception {
        File[] photos = {File.createTempFile("album", ".jpg"), File.createTempFile("album", ".jpg")};
        for (File photo : photos) {
            try (FileOutputStream out = new FileOutputStream(photo)) {
                red().compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        Intent add = new Intent(MyApplication.getInstance(), MedicalAddAndEditActivity.class).putExtra("type", true);
        MedicalAddAndEditActivity a = Robolectric.buildActivity(MedicalAddAndEditActivity.class, add).setup().get();
        a.onSuccess(new ArrayList<>(Collections.singletonList(photos[0].getPath())));
        // This loop only sleeps and never runs the main looper. The first upload's reply therefore
        // waits in the queue while the second photo is added.
        for (int i = 0; i < 100 && uploads() < 1; i++) Thread.sleep(50); // answered, the answer not yet handled
        a.onSuccess(new ArrayList<>(Collections.singletonList(photos[1].getPath())));
        for (int i = 0; i < 100 && uploads() < 3; i++) Thread.sleep(50); // the first photo again, and the second
        ((EditText) a.findViewById(R.id.edit_activity_add_edit_medical_medical_description)).setText("两张化验单");
        Thread.sleep(3000); // the save button takes one tap in 3 s
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_include_title_right).performClick();
        until(() -> saved("两张化验单") != null);
        // Three uploads happened for two photos, yet the record holds exactly two photo entries.
        assertEquals(2, saved("两张化验单").getAsJsonArray("photo").size());
    }

    /**
     * Counts the upload requests in the backend's request log.
     */
    private static long uploads() {
        return BackendServer.requests().stream().filter(r -> r.contains("/file/upload")).count();
    }

    /**
     * Returns the first stored record whose description matches, or null when there is none.
     */
    private JsonObject saved(String desc) {
        return records.values().stream().filter(o -> desc.equals(o.get("desc").getAsString())).findFirst().orElse(null);
    }

    @Test
    public void aRecordWithoutAPhotoIsRefused() throws InterruptedException {
        Intent add = new Intent(MyApplication.getInstance(), MedicalAddAndEditActivity.class).putExtra("type", true);
        MedicalAddAndEditActivity a = Robolectric.buildActivity(MedicalAddAndEditActivity.class, add).setup().get();
        ((EditText) a.findViewById(R.id.edit_activity_add_edit_medical_medical_description)).setText("只有描述");
        // The click comes straight after the sleep. The looper is idled only afterwards, so the
        // refusal dialog can appear.
        Thread.sleep(3000); // the save button takes one tap in 3 s (across screens)
        a.findViewById(R.id.btn_include_title_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.no_photo_info), ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        // The refusal also means nothing with that description reached the backend.
        assertEquals(null, saved("只有描述"));
    }

    /** The test photo: a solid red picture. */
    static Bitmap red() {
        // A 40×30 bitmap, filled solid red by eraseColor.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        return b;
    }

    /** Whether the view shows the red test photo (not its placeholder). */
    static boolean showsRed(ImageView v) {
        // A placeholder or an image not yet loaded is not a BitmapDrawable, so it counts as not
        // red.
        if (!(v.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        // Samples the center pixel; for a 40×30 bitmap that is (20, 15).
        int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        // Pure red is (255, 0, 0). The loose limits allow for colour shifts from JPEG compression
        // and scaling.
        return Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60;
    }

    @Test
    public void eachRecordInTheListShowsTheDayItWasCreated() throws InterruptedException {
        // Record 2 is listed first, so it is the one given timestamps.
        records.get(2).addProperty("created_at", "2020-05-01 08:30:00");
        records.get(2).addProperty("updated_at", "2020-05-01 08:30:00");
        MedicalHistoryActivity a = Robolectric.buildActivity(MedicalHistoryActivity.class).setup().visible().get();
        ListView list = a.findViewById(R.id.lv_health_record_content);
        until(() -> list.getAdapter().getCount() == 2);

        // getView builds row 0 directly from the adapter, without depending on laid-out children.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("2020-05-01", ((android.widget.TextView) row.findViewById(R.id.tv_date)).getText().toString());
    }
}
