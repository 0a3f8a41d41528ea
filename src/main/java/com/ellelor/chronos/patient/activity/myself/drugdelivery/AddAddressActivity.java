/*
 * Creates or edits a delivery address. The form takes a name and phone (typed, or picked from
 * contacts), a region from AddressPickerDialog and a detail line, then sends them to userStore.
 * initData2 reads address_id, and any value other than -1 switches to edit mode: loadAddress fills
 * the form from Realm, or resets the id to -1 when no record is found. On submit, the form builds
 * an AddressModel and sends an update or add request under type 309. onSuccess2 then saves that
 * model to Realm with the id from the reply and closes the screen. loadAddress, the picker's
 * confirm button and the submit step all share province, city, district and isDefault.
 */
package com.ellelor.chronos.patient.activity.myself.drugdelivery;

import android.content.Intent;
import android.database.Cursor;
import android.os.Message;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AddressModel;

import io.realm.RealmResults;
import io.rong.callkit.R;

import app.account.AccountManager;
import app.address.AddressPickerDialog;
import app.util2.ToastUtil;
import app.util2.LogUtils;
import dao.PatientRealmDao;

public class AddAddressActivity extends BasicActivity {
    private TextView titleView = null;
    private ImageView backButton = null;
    private LinearLayout bottomBar = null;
    private LinearLayout contactButton = null;
    private EditText phoneEdit = null;
    private EditText nameEdit = null;
    private TextView regionText = null;
    private EditText detailEdit = null;
    private RelativeLayout regionLayout = null;
    /**
     * -1 means a new address. Any other value is the id being edited, and it also decides between
     * update and add at submit.
     */
    private int addressId = -1;
    private AddressModel addressModel = null;
    private View decorView = null;
    /**
     * The region click moves focus to this field, so none of the three form fields keeps focus
     * while the picker is open.
     */
    private EditText focusEdit = null;
    /**
     * province and city start as null for a new address. Submit sends them as they are, so they
     * stay null unless the picker is confirmed or an address is loaded.
     */
    private String province;
    private String city;
    private String district = "";
    /**
     * Taken from the loaded record so an edit keeps its default flag; a new address always sends
     * 0.
     */
    private int isDefault = 0;
    private AddressPickerDialog regionPicker = null;

    /**
     * Static helper that hides the keyboard only when the input manager reports active, but always
     * clears the given view's focus.
     */
    public static void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
        v.clearFocus();
    }

    /**
     * 读取联系人的方法
     */
    private String[] readContactPhones(Cursor cursor) {
        // Expects the cursor to already sit on a contact row from ContactsContract.Contacts.
        int hasPhone    = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
        String phoneNo  = null;
        String nameSrc  = null;
        String[] params = new String[2];

        if (hasPhone > 0) {
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

            // Finds this contact's phone rows by matching their CONTACT_ID to the contact's _ID.
            Cursor phones = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                    null,
                    null);

            if (phones.moveToFirst()) {
                // Each row overwrites params, so the result holds the number and display name of
                // the last phone row. When the contact has no phone, or no rows are found, both
                // entries stay null.
                while (!phones.isAfterLast()) {
                    int nameIndex = phones.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                    int phoneNumIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int phoneTypeIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                    phoneNo = phones.getString(phoneNumIndex);
                    String names = phones.getString(nameIndex);
                    nameSrc = names;

                    params[0] = phoneNo;
                    params[1] = nameSrc;
                    phones.moveToNext();
                }
            }
            // The close happens only when hasPhone > 0, because the query runs only in that
            // branch.
            if (!phones.isClosed()) {
                phones.close();
            }
        }
        return params;
    }

    private void loadAddress() {
        // The result is empty when the id is not stored locally, and the else branch covers that
        // case.
        RealmResults<AddressModel> addressModel = PatientRealmDao.init(this.app).getAddressById(addressId);

        if (addressModel != null && addressModel.size() > 0) {
            AddressModel address = addressModel.first();
            nameEdit.setText(address.getCH_name());
            phoneEdit.setText(address.getCH_phone());
            // The stored parts are joined without separators, while the picker shows commas.
            // province, city and district start from the stored values until the picker is confirmed.
            province = address.getCH_province();
            city = address.getCH_city();
            district = address.getCH_area();
            // Kept so the model built at submit keeps this address's default flag.
            isDefault = address.getCH_is_default();
            regionText.setText(address.getCH_province()+ address.getCH_city()+ address.getCH_area());
            detailEdit.setText(address.getCH_detail());
        } else {
            LogUtils.logSecondary("这条地址信息不存在");
            // Reset to -1 so that submit adds a new address instead of updating one that is not
            // stored.
            addressId = -1;
        }
    }

    @Override
    protected void onHandleMessage(int msgWhat, int msgArg1, int msgArg2, Object messageObj, Message msg) {
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_add_address);

        titleView = (TextView) findViewById(R.id.txt_include_title_title);
        backButton = (ImageView) findViewById(R.id.im_include_title_back);
        bottomBar = (LinearLayout) findViewById(R.id.li_bottom);
        contactButton = (LinearLayout) findViewById(R.id.li_address_contact);
        regionLayout = (RelativeLayout) findViewById(R.id.li_address_region);
        regionText = (TextView) findViewById(R.id.text_address_region);

        phoneEdit = (EditText) findViewById(R.id.ed_create_address_phone);
        nameEdit = (EditText) findViewById(R.id.ed_create_address_name);
        detailEdit = (EditText) findViewById(R.id.ed_create_address_detail);

        regionPicker = new AddressPickerDialog(AddAddressActivity.this);

        focusEdit = (EditText) findViewById(R.id.ed_address_editortext_focus);

        // Focus on any of the three edit fields brings back the submit bar, which the region click
        // hides.
        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    LogUtils.logTaggedSecondary("hss","phone_number===setOnFocusChangeListener");
                    bottomBar.setVisibility(View.VISIBLE);
                }
            }
        });

        nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    bottomBar.setVisibility(View.VISIBLE);
                }
            }
        });

        detailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    bottomBar.setVisibility(View.VISIBLE);
                }
            }
        });

        titleView.setText(getString(R.string.add_receiving_address));

        backButton.setOnClickListener(this);
        bottomBar.setOnClickListener(this);
        contactButton.setOnClickListener(this);
        regionLayout.setOnClickListener(this);
    }

    @Override
    protected void initData2() {

        // Defaults to -1 when the extra is missing, which means add mode.
        addressId = getIntent().getIntExtra("address_id", -1);

        if(addressId != -1){ //编辑地址
            loadAddress();
        }
    }

    @Override
    protected void onOfflineResult(int type, int id) {
    }

    @Override
    protected void onFailure(int type, int id) {
    }

    @Override
    protected void onSuccess2(int type, Object result) {
        switch (type) {
            case 309: { //添加邮寄地址

                // The reply is cast to int and used as the id. Add and update both use type 309,
                // so the model saved below takes whatever id the reply carries.
                int address_id = (int)result;
                LogUtils.logTaggedSecondary("hss", "ADD_ADDRESS address_id ----> " + address_id);

                // addressModel is set only in the submit branch, so it is null unless a submit
                // built it.
                if (addressModel != null) {
                    addressModel.setId(address_id);
                    PatientRealmDao.init(this.app).saveAddress(addressModel);
                }

                finish();
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理返回的data,获取Uri
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //此处的用于判断接收的Activity是不是你想要的那个
            Cursor cursor = managedQuery(data.getData(), null, null, null, null);
            // The cursor is moved to the picked contact's row first. readContactPhones is then
            // called twice, once for the number and once for the name, and each call runs its own
            // phone query.
            cursor.moveToFirst();
            String phoneNumber = readContactPhones(cursor)[0];
            String phoneptName = readContactPhones(cursor)[1];
            this.phoneEdit.setText(phoneNumber);
            nameEdit.setText(phoneptName);
        }

    }


    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.im_include_title_back: {
                finish();
                break;
            }
            case R.id.li_address_contact: {
                // Request code 1 is the value onActivityResult matches to read the picked contact.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 1);
                break;
            }
            case R.id.li_address_region: {
                //隐藏键盘

                decorView = this.getWindow().peekDecorView();
                // peekDecorView returns null before the window's decor exists, and in that case
                // hiding the keyboard is skipped.
                if (decorView != null) {
                    InputMethodManager inputmanger = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                }

                focusEdit.requestFocus();

                bottomBar.setVisibility(View.GONE);

                // The cancel and confirm listeners are set again on every opening, replacing the
                // earlier ones on the same layouts.
                regionPicker.show();

                regionPicker.getCancelLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        regionPicker.dismiss();
                        bottomBar.setVisibility(View.VISIBLE);
                    }
                });

                regionPicker.getConfirmLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomBar.setVisibility(View.VISIBLE);
                        // Confirm copies the picker's three parts into the fields that submit
                        // sends. It shows them joined by commas: province A, city B and district C
                        // appear as "A,B,C".
                        province = regionPicker.getSelectedProvince();
                        city = regionPicker.getSelectedCity();
                        district = regionPicker.getSelectedDistrict();
                        regionText.setText(regionPicker.getSelectedProvince() + "," + regionPicker.getSelectedCity()
                                + "," + regionPicker.getSelectedDistrict());

                        regionPicker.dismiss();
                    }
                });


                break;
            }
            case R.id.li_bottom: {
                LogUtils.logTaggedSecondary("hss", "li_bottom  == " + addressId);
                // All four texts must be non-empty. The region text also counts when it holds only
                // the unseparated value from loadAddress.
                if (nameEdit.getText().toString().equals("") ||
                        phoneEdit.getText().toString().equals("") ||
                        regionText.getText().toString().equals("") ||
                        detailEdit.getText().toString().equals("")) {
                    ToastUtil.showToastText("请补全信息");
                } else {
                    addressModel = new AddressModel();
                    addressModel.setCH_name(this.nameEdit.getText().toString());
                    addressModel.setCH_phone(this.phoneEdit.getText().toString());
                    addressModel.setCH_area(district);
                    addressModel.setCH_city(city);
                    addressModel.setCH_detail(this.detailEdit.getText().toString());
                    addressModel.setCH_province(province);
                    addressModel.setId(addressId);
                    // The owner uuid is the account's IM target id, the same key
                    // AddressChooseActivity filters on when listing.
                    addressModel.setCH_uuid(AccountManager.getInstance().getImTargetId());
                    // Editing keeps the loaded default flag; a new address is never marked
                    // default.
                    addressModel.setCH_is_default(addressId != -1 ? isDefault : 0);

                    if (addressId != -1) { //编辑地址
                        // Both branches use request type 309, so onSuccess2 treats them alike;
                        // only the update carries addressId.
                        requestWithCache(
                                309,
                                userStore.updateAddress(nameEdit.getText().toString(),
                                        phoneEdit.getText().toString(),
                                        province,
                                        city,
                                        district,
                                        detailEdit.getText().toString(),
                                        addressId),
                                false
                        );
                    } else {
                        requestWithCache(
                                309,
                                userStore.addAddress(nameEdit.getText().toString(),
                                        phoneEdit.getText().toString(),
                                        province,
                                        city,
                                        district,
                                        detailEdit.getText().toString()),
                                false
                        );
                    }
                }
                break;
            }
        }
    }
}
