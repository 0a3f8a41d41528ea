package com.ellelor.chronos.patient.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pay-service packages screen: how the service opens, its month prices and its privileges. */
@RunWith(RobolectricTestRunner.class)
public class PayPackagesJobTest {

    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800007717", accounts.sendCode("13800007717"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800007717", false);
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void thePackagesShowTheirPricesAndPrivileges() throws InterruptedException {
        PayPackageServiceActivity screen = Robolectric.buildActivity(PayPackageServiceActivity.class).setup().get();
        TextView openMode = screen.findViewById(R.id.txt_open_style);
        until(() -> openMode.getText().length() > 0);
        assertEquals("在线购买，付款后立即开通", openMode.getText().toString());

        RecyclerView prices = screen.findViewById(R.id.serviceAllPriceRv);
        until(() -> prices.getAdapter() != null && prices.getAdapter().getItemCount() == 3);
        assertEquals(3, prices.getAdapter().getItemCount()); // 1, 3 and 12 months
        GridView privileges = screen.findViewById(R.id.myGridView);
        until(() -> privileges.getAdapter() != null);
        assertEquals(4, privileges.getAdapter().getCount());
    }
}
