/*
 * Shows a dialog with three linked wheels for choosing a province, one of its cities and one of
 * that city's districts, filled from the province_data.xml asset. onCreate finds the wheels,
 * registers the dialog as their change listener and calls setupWheels, which parses the asset into
 * name arrays and name-keyed maps before filling the wheels. Choices cascade downward: a province
 * change reloads the city wheel, which reloads the district wheel. The selected fields hold the
 * current choice for the getters.
 */
package app.address;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.CityModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.DistrictModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.ProvinceModel;
import com.ellelor.chronos.patient.weiget.kankan.wheel.widget.WheelView;

import io.rong.callkit.R;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import app.wheel.ArrayWheelAdapter;
import picker2.OnWheelChangedListener;
import picker2.ProvinceXmlHandler;

public class AddressPickerDialog extends Dialog implements OnWheelChangedListener {

    private Context context = null;
    private WheelView provinceWheel, cityWheel, districtWheel;
    /**
     * Keyed by province name; each value holds that province's city names in file order.
     */
    private Map<String, String[]> cityMap = new HashMap<String, String[]>();
    /**
     * Keyed by city name only, so cities that share a name across provinces share one entry, and
     * the last one parsed wins.
     */
    private Map<String, String[]> districtMap = new HashMap<String, String[]>();
    /**
     * Keyed by district name only; when names repeat, the zipcode of the last one parsed is kept.
     */
    private Map<String, String> zipcodeMap = new HashMap<String, String>();
    private String[] provinces;
    /**
     * Only selectedDistrict and selectedZipcode get the empty-string initializer; selectedProvince
     * and selectedCity start null until loading or a wheel update sets them.
     */
    private String selectedProvince, selectedCity, selectedDistrict = "", selectedZipcode = "";
    private LinearLayout container = null;
    /**
     * 确定取消
     */
    private RelativeLayout cancelLayout = null;
    private RelativeLayout confirmLayout;

    public AddressPickerDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Both constructors store context. Asset loading and the wheel adapters read it.
     */
    public AddressPickerDialog(Context context) {
        this(context, R.style.Dialog);
        this.context = context;
    }

    /**
     * Parses the asset with a SAX handler, seeds the selection with the first province, city and
     * district, then fills provinces and the three maps. Any failure, such as a missing asset or
     * malformed XML, is caught as Throwable and only printed, leaving whatever was filled so far.
     */
    private void loadProvinceData() {
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open("province_data.xml");
            SAXParser saxParser = SAXParserFactory.newInstance().newSAXParser();
            ProvinceXmlHandler provinceXmlHandler = new ProvinceXmlHandler();
            saxParser.parse(inputStream, provinceXmlHandler);
            inputStream.close();

            List<ProvinceModel> provinceList = provinceXmlHandler.getProvinces();
            if (null != provinceList && !provinceList.isEmpty()) {
                selectedProvince = provinceList.get(0).getName();
                List<CityModel> cityList = provinceList.get(0).getCityList();
                if (null != cityList && !cityList.isEmpty()) {
                    selectedCity = cityList.get(0).getName();
                    List<DistrictModel> districtList = cityList.get(0).getDistrictList();
                    selectedDistrict = districtList.get(0).getName();
                    selectedZipcode = districtList.get(0).getZipcode();
                }
            }

            // Example: two provinces with three cities each give a provinces array of length 2,
            // two cityMap entries of three names each and six districtMap entries.
            provinces = new String[provinceList.size()];
            for (int i = 0; i < provinceList.size(); i++) {
                provinces[i] = provinceList.get(i).getName();
                List<CityModel> cityList = provinceList.get(i).getCityList();
                String[] cities = new String[cityList.size()];
                for (int j = 0; j < cityList.size(); j++) {
                    cities[j] = cityList.get(j).getName();
                    List<DistrictModel> districtList = cityList.get(j).getDistrictList();
                    String[] distrinctNameArray = new String[districtList.size()];
                    DistrictModel[] districtArray = new DistrictModel[districtList.size()];
                    for (int k = 0; k < districtList.size(); k++) {
                        DistrictModel districtModel = new DistrictModel(districtList.get(k).getName(), districtList
                                .get(k).getZipcode());
                        zipcodeMap.put(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        districtArray[k] = districtModel;
                        distrinctNameArray[k] = districtModel.getName();
                    }
                    districtMap.put(cities[j], distrinctNameArray);
                }
                cityMap.put(provinceList.get(i).getName(), cities);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs the wheels found first, since it uses all three. Loading comes before the province
     * adapter is built so that provinces is set. updateCityWheel already refills the district
     * wheel, so the trailing updateDistrictWheel repeats that step.
     */
    private void setupWheels() {
        loadProvinceData();
        provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, provinces));
        provinceWheel.setVisibleItems(7);
        cityWheel.setVisibleItems(7);
        districtWheel.setVisibleItems(7);
        updateCityWheel();
        updateDistrictWheel();
    }

    private void addWheelListeners() {
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
        districtWheel.addChangingListener(this);
    }

    /**
     * Takes the city wheel's position as an index into the current province's city array, so
     * selectedProvince must already match the province wheel; updateCityWheel sets it before
     * calling here.
     */
    private void updateDistrictWheel() {
        int cityCurrentItem = cityWheel.getCurrentItem();
        selectedCity = cityMap.get(selectedProvince)[cityCurrentItem];
        String[] districts = districtMap.get(selectedCity);
        // A city without districts gets one blank row, so districts[0] always exists.
        if (districts == null)
            districts = new String[] { "" };
        districtWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, districts));
        // selectedDistrict and selectedZipcode follow the first row here and onChanged afterwards.
        districtWheel.setCurrentItem(0);
        selectedDistrict = districts[0];
        selectedZipcode = zipcodeMap.get(selectedDistrict);
    }

    /**
     * Sets selectedProvince from the province wheel, shows its cities, resets the city wheel to
     * row 0 and cascades, so a new province always lands on its first city and that city's first
     * district.
     */
    private void updateCityWheel() {
        int currentItem = provinceWheel.getCurrentItem();
        selectedProvince = provinces[currentItem];
        String[] cities = cityMap.get(selectedProvince);
        if (cities == null)
            cities = new String[] { "" };
        cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, cities));
        cityWheel.setCurrentItem(0);
        updateDistrictWheel();
    }

    /**
     * Tells the wheels apart by reference. Example: moving the city wheel to row 2 selects the
     * third city of selectedProvince and shows its districts from row 0. A district move only
     * looks up the new name and its zipcode.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == provinceWheel) {
            updateCityWheel();
        } else if (wheel == cityWheel) {
            updateDistrictWheel();
        } else if (wheel == districtWheel) {
            selectedDistrict = districtMap.get(selectedCity)[newValue];
            selectedZipcode = zipcodeMap.get(selectedDistrict);
        }
    }

    /**
     * The confirm and cancel areas get no click handling here; callers attach it through these
     * getters, which return null before onCreate has run.
     */
    public RelativeLayout getCancelLayout() {
        return cancelLayout;
    }

    public String getSelectedCity() {
        return selectedCity;
    }

    public String getSelectedDistrict() {
        return selectedDistrict;
    }

    public String getSelectedProvince() {
        return selectedProvince;
    }

    public RelativeLayout getConfirmLayout() {
        return confirmLayout;
    }

    /**
     * Views must be found before the listeners are added and before setupWheels fills the wheels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_pick_dialog);

        provinceWheel = (WheelView) findViewById(R.id.province_wv);
        cityWheel = (WheelView) findViewById(R.id.city_wv);
        districtWheel = (WheelView) findViewById(R.id.district_wv);

        container = (LinearLayout) findViewById(R.id.chat_menu_region_show);
        confirmLayout = (RelativeLayout) findViewById(R.id.btn_confirm);
        cancelLayout = (RelativeLayout) findViewById(io.rong.imkit.R.id.btn_cancel);
        addWheelListeners();
        setupWheels();

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

}
