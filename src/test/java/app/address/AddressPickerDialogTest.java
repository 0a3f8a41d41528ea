/*
 * Shows the address dialog in a bare Robolectric activity and turns its province, city and
 * district wheels with setCurrentItem. The assertions check that a province change moves the city
 * and district wheels to that province's entries, and that the dialog's getters report the current
 * picks.
 */
package app.address;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.weiget.kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The address region picker: the province wheel drives the city and district wheels. */
@RunWith(RobolectricTestRunner.class)
public class AddressPickerDialogTest {

    @Test
    public void turningTheWheelsPicksTheProvinceItsCityAndDistrict() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AddressPickerDialog dialog = new AddressPickerDialog(activity);
        dialog.show();
        // With no wheel turned, the first province is selected.
        assertEquals("北京市", dialog.getSelectedProvince());

        ((WheelView) dialog.findViewById(R.id.province_wv)).setCurrentItem(2);
        assertEquals("广东省", dialog.getSelectedProvince());
        assertEquals("广州市", dialog.getSelectedCity());

        ((WheelView) dialog.findViewById(R.id.city_wv)).setCurrentItem(1);
        ((WheelView) dialog.findViewById(R.id.district_wv)).setCurrentItem(1);
        assertEquals("深圳市", dialog.getSelectedCity());
        assertEquals("南山区", dialog.getSelectedDistrict());
    }

    @Test
    public void anotherProvincePicksItsFirstCitysFirstDistrict() {
        AddressPickerDialog dialog = new AddressPickerDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.show();
        ((WheelView) dialog.findViewById(R.id.province_wv)).setCurrentItem(2);
        // Only the province is changed here, so the district reported is the first district of
        // that province's first city.
        assertEquals("越秀区", dialog.getSelectedDistrict());
    }
}
