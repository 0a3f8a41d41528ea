package com.ellelor.chronos.patient.activity.healthy.teacharticle;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The article categories screen, already open, is asked for another category. */
@RunWith(RobolectricTestRunner.class)
public class ArticleCategoryTest {

    @Test
    public void aNewRequestReadsItsOwnCategory() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800004204", accounts.sendCode("13800004204"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800004204", false);

        ActivityController<TeachArticleActivity> screen = Robolectric.buildActivity(TeachArticleActivity.class,
                new Intent().putExtra("type", "type-1")).setup();
        screen.newIntent(new Intent().putExtra("type", "type-2"));

        assertEquals("type-2", screen.get().getIntent().getStringExtra("type"));
    }
}
