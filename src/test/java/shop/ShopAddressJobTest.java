/*
 * Tests the shop address screens against the in-process backend. The form tests fill in name,
 * phone and street, then pick province, city and district in the region dialog by clicking row 0
 * of its one list at each level, and save. One form test then opens the list screen and waits for
 * the saved address; the other changes the province without finishing the choice and expects the
 * save to be refused. The last test calls the list view model directly with the backend
 * unreachable and counts the errors its callback receives.
 */
package shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.shop.ui.activity.address.AddressDetailActivity;
import com.ellelor.chronos.patient.shop.ui.activity.address.AddressListActivity;
import com.ellelor.chronos.patient.base.base.page.RequestStateCallback;
import com.ellelor.chronos.patient.module_business.model.shop.ShopAddressModel;
import com.ellelor.chronos.patient.shop.ui.activity.address.ShopAddressListViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop's address screens (data-binding layouts): add an address, then see it in the list. */
@RunWith(RobolectricTestRunner.class)
public class ShopAddressJobTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800000021", accounts.sendCode("13800000021"));
        // Only the token and uuid are put in the session here, each set on its own rather than
        // through saveLoginInfo.
        UserSession.INSTANCE.setServerToken(user.token);
        UserSession.INSTANCE.setUserUuid(user.uuid);
    }

    /**
     * The same bounded polling loop as in the medication tests: 200 passes of looper time and a
     * real sleep, with no failure when the passes run out.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void addAnAddressThenTheListShowsIt() throws InterruptedException {
        AddressDetailActivity form = Robolectric.buildActivity(AddressDetailActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.edit_recever_name)).setText("张三丰");
        ((EditText) form.findViewById(R.id.edit_recever_phone)).setText("13912345678");
        ((EditText) form.findViewById(R.id.edit_street)).setText("长安街一号院三楼");
        // Province, city, district: the first of each in the region picker.
        until(() -> { form.findViewById(R.id.rel_local_area).performClick(); return ShadowDialog.getLatestDialog() != null; });
        // The until above clicks the area row again on each pass until a dialog exists, so a click
        // made before the picker can open is retried.
        Dialog picker = ShadowDialog.getLatestDialog();
        // One list view shows each level in turn, so three clicks on row 0 walk through province,
        // city and district.
        for (int level = 0; level < 3; level++) {
            ListView list = picker.findViewById(R.id.choose_list);
            list.performItemClick(null, 0, 0);
        }
        assertEquals("北京市 北京市 东城区", ((TextView) form.findViewById(R.id.text_area)).getText().toString());
        form.findViewById(R.id.rel_save).performClick();
        // Saving is asynchronous, and the form finishes once the save completes.
        until(form::isFinishing);
        assertTrue(form.isFinishing());

        AddressListActivity listScreen = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView list = listScreen.findViewById(R.id.address_list);
        // A fresh list screen loads from the backend, which was reset in setUp, so exactly one
        // item means the address just saved.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aNewProvinceLeftWithoutItsDistrictIsNotSavedWithTheOldArea() throws InterruptedException {
        AddressDetailActivity form = Robolectric.buildActivity(AddressDetailActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.edit_recever_name)).setText("张三丰");
        ((EditText) form.findViewById(R.id.edit_recever_phone)).setText("13912345678");
        ((EditText) form.findViewById(R.id.edit_street)).setText("长安街一号院三楼");
        until(() -> { form.findViewById(R.id.rel_local_area).performClick(); return ShadowDialog.getLatestDialog() != null; });
        // The test keeps this dialog, and reopening the area row later must show the same dialog
        // object.
        Dialog picker = ShadowDialog.getLatestDialog();
        for (int level = 0; level < 3; level++) {
            ((ListView) picker.findViewById(R.id.choose_list)).performItemClick(null, 0, 0);
        }
        // Back to the provinces, pick 上海市, then close the picker before its district.
        form.findViewById(R.id.rel_local_area).performClick();
        // The province tab switches the dialog back to the top level, where row 1 is then picked.
        picker.findViewById(R.id.txt_province).performClick();
        ((ListView) picker.findViewById(R.id.choose_list)).performItemClick(null, 1, 1);
        // Dismissing right after the province choice leaves city and district unchosen for the new
        // province.
        picker.dismiss();

        form.findViewById(R.id.rel_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先选择所在地区", ShadowToast.getTextOfLatestToast());
        // The save is refused with a toast asking for the area, and the form stays open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void aSaveThatFailsIsReportedToTheRequestCallback() throws InterruptedException {
        // The view model is built on the application alone, with no screen attached.
        ShopAddressListViewModel model = new ShopAddressListViewModel(RuntimeEnvironment.getApplication());
        List<Throwable> errors = new ArrayList<>();
        RequestStateCallback<ShopAddressModel> requestCB = new RequestStateCallback<ShopAddressModel>() {
            public void onPre() { }
            public void onResult(ShopAddressModel data) { }
            public void onError(Throwable throwable) { errors.add(throwable); }
            public void onComplete() { }
        };
        // Makes the backend unreachable. The finally block restores it even if the wait is
        // interrupted.
        BackendServer.setReachable(false);
        try {
            // The third argument is a Kotlin function type, so the Java lambda has to return Unit.
            model.addOrEditAddress(RequestBody.create(MediaType.parse("application/json"),
                    "{\"consignee\":\"张三丰\",\"phone\":\"13912345678\",\"province\":\"北京市\",\"city\":\"北京市\",\"district\":\"东城区\",\"detailed_address\":\"长安街一号院三楼\"}"),
                    requestCB, saved -> kotlin.Unit.INSTANCE);
            until(() -> !errors.isEmpty());
        } finally {
            BackendServer.setReachable(true);
        }
        // The one failed save must reach onError exactly once.
        assertEquals(1, errors.size());
    }
}
