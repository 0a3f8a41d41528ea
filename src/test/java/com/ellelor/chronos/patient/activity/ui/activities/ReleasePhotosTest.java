package com.ellelor.chronos.patient.activity.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import java.util.Collections;
import java.util.function.BooleanSupplier;
import com.ellelor.chronos.patient.module_business.http.RetrofitManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Posting photos to the social feed: the picked photo is uploaded and the post leads the feed. */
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

        ActivitiesApi api = RetrofitManager.INSTANCE.getRetrofitBuilder().baseUrl(ApiUrls.socialUrl).build().create(ActivitiesApi.class);
        TopicListModel[] feed = new TopicListModel[1];
        ApiOperator.commonApiOperate(api.getRecommendedTopics("", 1, 10))
                .subscribe(page -> feed[0] = page.getRecords().getRecords().get(0), e -> { });
        until(() -> feed[0] != null);
        TopicListModel first = feed[0];
        assertEquals("今天的早餐", first.getMessage());
        assertEquals(1, first.getImage().size());
    }
}
