/*
 * Exercises the send-to-doctor action of the article share sheet. A signed-in user opens the sheet
 * on an article model, taps the send row and fills the comment field in the dialog that appears.
 * The test then taps send and waits until the sheet finishes. The success toast is the only
 * outcome it checks.
 */
package com.ellelor.chronos.patient.activity.healthy.teacharticle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.module_business.model.shortvideo.RecommedArticleModel;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 发送给医生 on the article's share sheet: the user's words go with the article. */
@RunWith(RobolectricTestRunner.class)
public class ArticleShareTest {

    /**
     * Up to 200 tries of a 100 ms looper advance plus a 50 ms sleep; a timeout is reported by the
     * assertion that follows.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void theArticleIsSentToTheDoctorWithTheUsersWords() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800004203", accounts.sendCode("13800004203"));
        // The flag is written into the backend's copy of the profile before the session is saved,
        // so the app sees it when it reads the profile.
        u.profile.addProperty("is_try_im", true);
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800004203", false);
        // Id, title and url are the only fields filled; the model travels as the intent's data
        // extra.
        RecommedArticleModel article = new RecommedArticleModel();
        article.setId("a-1");
        article.setTitle("糖尿病患者怎么吃早餐");
        article.setUrl("https://data.example/article/a-1.html");

        ArticleShareActivity sheet = Robolectric.buildActivity(ArticleShareActivity.class, new Intent().putExtra("data", article)).setup().get();
        sheet.findViewById(R.id.ll_send_doctor).performClick();
        // The dialog is created asynchronously after the tap, so both the dialog and its input
        // field are awaited.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_idea) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_idea)).setText("请医生看看这篇");
        dialog.findViewById(R.id.tv_send).performClick();
        // Finishing the sheet comes after a successful send, so the toast can be checked once it
        // is finishing.
        until(sheet::isFinishing);

        assertTrue(ShadowToast.showedToast(sheet.getString(R.string.article_share_success)));
    }
}
