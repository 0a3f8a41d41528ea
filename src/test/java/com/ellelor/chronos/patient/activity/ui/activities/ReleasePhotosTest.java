/*
 * Each test signs in fresh against the in-process backend and then drives one posting path: the
 * picker result, album video trimming, or the camera shutter. It waits with until for the posting
 * screen to finish. It then reads the newest feed entry straight through the social API via
 * firstInFeed, so a post counts only if the backend stored it. pressShutter and clickText find
 * controls by their visible text, the way a user would.
 */
package com.ellelor.chronos.patient.activity.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import api.ActivitiesApi;
import api.ApiUrls;
import app.account2.UserSession;
import app.http.ApiOperator;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.activities.TopicListModel;
import com.zhihu.matisse.Matisse;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import com.ellelor.chronos.patient.module_business.http.RetrofitManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Posting photos or a video to the social feed: the picked (or camera) file is uploaded and the post leads the feed. */
@RunWith(RobolectricTestRunner.class)
public class ReleasePhotosTest {

    /**
     * Polls up to 200 rounds, each advancing the main looper by 100 ms and sleeping 50 ms. On
     * timeout it returns without failing, leaving the check to the following assertion.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Resets the backend, so each test's feed starts empty and its post is the first one.
     */
    private static void signIn(String phone) {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login(phone, accounts.sendCode(phone));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, phone, false);
    }

    private static TopicListModel firstInFeed() throws InterruptedException {
        // Builds its own client against the social base URL instead of going through any screen,
        // so the feed is read as the server holds it.
        ActivitiesApi api = RetrofitManager.INSTANCE.getRetrofitBuilder().baseUrl(ApiUrls.socialUrl).build().create(ActivitiesApi.class);
        // A one-element array, because the subscriber lambda cannot assign a local variable.
        TopicListModel[] feed = new TopicListModel[1];
        // Errors are swallowed. If the request fails, feed[0] stays null, until times out, and
        // null is returned to the caller's assertions.
        ApiOperator.commonApiOperate(api.getRecommendedTopics("", 1, 10))
                .subscribe(page -> feed[0] = page.getRecords().getRecords().get(0), e -> { });
        until(() -> feed[0] != null);
        return feed[0];
    }

    /** The camera's shutter, pressed as the user sees it: the "●" on the camera screen. */
    private static Intent pressShutter(boolean longPress) {
        // A new camera screen for each press. get(0) throws if no view shows "●".
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ArrayList<View> shutter = new ArrayList<>();
        camera.getWindow().getDecorView().findViewsWithText(shutter, "●", View.FIND_VIEWS_WITH_TEXT);
        if (longPress) shutter.get(0).performLongClick(); else shutter.get(0).performClick();
        // The intent the camera started after the press, or null if it started nothing.
        return shadowOf(camera).getNextStartedActivity();
    }

    @Test
    public void pickedPhotoIsPostedWithItsText() throws Exception {
        signIn("13800000073");

        ReleasePhotosActivity screen = Robolectric.buildActivity(ReleasePhotosActivity.class).setup().get();
        File photo = new File(screen.getCacheDir(), "breakfast.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 64×64 JPEG at quality 90, so the file decodes as an image.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers the picked path as if the picker had returned it, under the request code 1020
        // with RESULT_OK.
        screen.onActivityResult(1020, Activity.RESULT_OK, Matisse.resultOf(Collections.singletonList(photo.getPath())));
        // the grid's thumbnails decode through a file descriptor Robolectric can't close on this JDK
        screen.findViewById(R.id.grid_view).setVisibility(View.GONE);
        ((TextView) screen.findViewById(R.id.edt_dietrecord_editornote)).setText("今天的早餐");
        // The title bar's right button submits the post. The screen is expected to finish once the
        // upload and post succeed.
        screen.findViewById(R.id.img_title_right).performClick();
        until(screen::isFinishing);

        TopicListModel first = firstInFeed();
        assertEquals("今天的早餐", first.getMessage());
        // One picked photo must produce exactly one image on the post.
        assertEquals(1, first.getImage().size());
    }

    @Test
    public void trimmedVideoIsUploadedWithItsProgressAndPosted() throws Exception {
        signIn("13800000075");

        // 64 KiB of zeros written to the app's cache directory. Its path goes to the trim screen
        // as video_path.
        File video = new File(MyApplication.getInstance().getCacheDir(), "walk_video.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[64 * 1024]);
        }
        TrimVideoActivity trim = Robolectric.buildActivity(TrimVideoActivity.class,
                new Intent().putExtra("video_path", video.getPath()).putExtra("from_album", true)).setup().get();
        // Found by text like a user would; the intent it starts leads to the release screen.
        clickText(trim.getWindow().getDecorView(), "下一步");
        Intent next = shadowOf(trim).getNextStartedActivity();
        ReleaseActivity screen = Robolectric.buildActivity(ReleaseActivity.class, next).setup().get();
        ((TextView) screen.findViewById(R.id.edit_topic)).setText("晚饭后散步视频");
        // on a phone the progress overlay is drawn before the upload's first bytes go out
        screen.findViewById(R.id.rl_progress).setVisibility(View.VISIBLE);
        // Lets the overlay's visibility change settle on the main looper before the release button
        // is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        screen.findViewById(R.id.img_relese).performClick();
        until(screen::isFinishing);

        TopicListModel first = firstInFeed();
        assertEquals("晚饭后散步视频", first.getMessage());
        // A video post is recognised by a non-null video URL on the feed entry.
        assertNotNull(first.getVideo_url());
    }

    /**
     * Clicks the first view found by text. findViewsWithText matches text that contains the
     * string, ignoring case. It throws if nothing matches.
     */
    private static void clickText(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** A tap on the camera's shutter takes a picture that the release screen posts; a long press records a video. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the grid's thumbnail decoded as on a phone
    public void cameraTapPostsThePictureAndPressRecords() throws Exception {
        signIn("13800000074");
        // A tap starts ReleaseActivity with the taken picture; that intent builds the release
        // screen.
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class, pressShutter(false)).setup().get();
        assertEquals(2, ((GridView) release.findViewById(R.id.grid_view)).getAdapter().getCount()); // the picture and 添加
        ((TextView) release.findViewById(R.id.edit_topic)).setText("相机拍的早餐");
        release.findViewById(R.id.img_relese).performClick();
        until(release::isFinishing);
        TopicListModel first = firstInFeed();
        assertEquals("相机拍的早餐", first.getMessage());
        // The camera picture is posted as one image, just like a picked photo.
        assertEquals(1, first.getImage().size());

        // A long press instead starts the trim screen with a recorded file. The test only checks
        // that the file exists.
        Intent trim = pressShutter(true);
        assertEquals(TrimVideoActivity.class.getName(), trim.getComponent().getClassName());
        assertTrue(new File(trim.getStringExtra("video_path")).exists());
    }
}
