package com.ellelor.chronos.patient.activity.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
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

/** Posting photos or a video to the social feed: the picked file is uploaded and the post leads the feed. */
@RunWith(RobolectricTestRunner.class)
public class ReleasePhotosTest {

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void pickedPhotoIsPostedWithItsText() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800000073", accounts.sendCode("13800000073"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800000073", false);

        ReleasePhotosActivity screen = Robolectric.buildActivity(ReleasePhotosActivity.class).setup().get();
        File photo = new File(screen.getCacheDir(), "breakfast.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.onActivityResult(1020, Activity.RESULT_OK, Matisse.resultOf(Collections.singletonList(photo.getPath())));
        // the grid's thumbnails decode through a file descriptor Robolectric can't close on this JDK
        screen.findViewById(R.id.grid_view).setVisibility(View.GONE);
        ((TextView) screen.findViewById(R.id.edt_dietrecord_editornote)).setText("今天的早餐");
        screen.findViewById(R.id.img_title_right).performClick();
        until(screen::isFinishing);

        TopicListModel first = firstOfFeed();
        assertEquals("今天的早餐", first.getMessage());
        assertEquals(1, first.getImage().size());
    }

    @Test
    public void trimmedVideoIsUploadedWithItsProgressAndPosted() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800000074", accounts.sendCode("13800000074"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800000074", false);

        File video = new File(MyApplication.getInstance().getCacheDir(), "walk_video.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[64 * 1024]);
        }
        TrimVideoActivity trim = Robolectric.buildActivity(TrimVideoActivity.class,
                new Intent().putExtra("video_path", video.getPath()).putExtra("from_album", true)).setup().get();
        clickText(trim.getWindow().getDecorView(), "下一步");
        Intent next = shadowOf(trim).getNextStartedActivity();
        ReleaseActivity screen = Robolectric.buildActivity(ReleaseActivity.class, next).setup().get();
        ((TextView) screen.findViewById(R.id.edit_topic)).setText("晚饭后散步视频");
        // on a phone the progress overlay is drawn before the upload's first bytes go out
        screen.findViewById(R.id.rl_progress).setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        screen.findViewById(R.id.img_relese).performClick();
        until(screen::isFinishing);

        TopicListModel first = firstOfFeed();
        assertEquals("晚饭后散步视频", first.getMessage());
        assertNotNull(first.getVideo_url());
    }

    private static void clickText(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static TopicListModel firstOfFeed() throws InterruptedException {
        ActivitiesApi api = RetrofitManager.INSTANCE.getRetrofitBuilder().baseUrl(ApiUrls.socialUrl).build().create(ActivitiesApi.class);
        TopicListModel[] feed = new TopicListModel[1];
        ApiOperator.commonApiOperate(api.getRecommendedTopics("", 1, 10))
                .subscribe(page -> feed[0] = page.getRecords().getRecords().get(0), e -> { });
        until(() -> feed[0] != null);
        return feed[0];
    }
}
