/*
 * Edits one delivery address. When an address_id extra is passed, the form is filled from the
 * stored Realm record; otherwise it starts empty and is filled by hand, from a picked device
 * contact and from a region picker dialog. Saving sends either an add request (code 309) or an
 * update request (code 310), depending on addressId. On success, the AddressModel built at save
 * time is written to Realm and the screen finishes. The province, city and area fields are shared
 * by the picker's confirm handler, loadAddress and the save handler. The save button is hidden
 * while the picker is open and comes back when a text field gains focus or the picker closes.
 */
package com.ellelor.chronos.patient.activity.myself;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AddressModel;

import app.account.AccountManager;
import app.address.AddressPickerDialog;
import app.util2.LogUtils;
import app.util2.ToastUtil;
import dao.PatientRealmDao;
import io.realm.RealmResults;
import io.rong.callkit.R;

public class NewAddressActivity extends BasicActivity {
    private TextView titleView = null;
    private ImageView backButton = null;
    private LinearLayout saveLayout = null;
    private RelativeLayout contactLayout = null;
    private EditText phoneEdit = null;
    private EditText nameEdit = null;
    private TextView regionText = null;
    private EditText detailEdit = null;
    private RelativeLayout regionLayout = null;
    /**
     * -1 means create mode. initData2 sets it from the address_id extra, and loadAddress puts it
     * back to -1 when no stored record matches, so a missing record turns an edit into a create.
     */
    private int addressId = -1;
    /**
     * province, city and area are assigned by the region picker's confirm button or from the stored
     * record in loadAddress. area starts as "" while province and city start null.
     */
    private String province ;
    private String city ;
    private String area = "";
    /**
     * Built by the save handler just before the request is sent, then read by onSuccess2 to
     * persist the result. It stays null until save is pressed with all four values filled.
     */
    private AddressModel addressModel = null;

    /**
     * Taken again on each region click, only to get the window token used to hide the keyboard.
     */
    private View decorView = null;
    /**
     * Given focus when the picker opens, so none of the three form fields keeps it. Tapping a form
     * field afterwards fires its focus listener again and brings the save button back.
     */
    private EditText inputEdit = null;

    /**
     * Created once and reused. Its cancel and confirm listeners are attached again on every region
     * click, replacing the previous ones.
     */
    private AddressPickerDialog regionDialog = null;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_new_address);

        titleView = findViewById(R.id.txt_include_title_title);
        backButton = findViewById(R.id.img_include_back);
        saveLayout = findViewById(R.id.ll_save);
        contactLayout = findViewById(R.id.rl_contact);
        regionLayout = findViewById(R.id.rl_region);
        regionText = findViewById(R.id.address_region_text);
        phoneEdit = findViewById(R.id.edit_phone);
        nameEdit = findViewById(R.id.edit_name);
        detailEdit = findViewById(R.id.edit_detail_region);
        inputEdit = findViewById(R.id.dia_edit);
        titleView.setText(getString(R.string.dz_title));

        backButton.setOnClickListener(this);
        saveLayout.setOnClickListener(this);
        contactLayout.setOnClickListener(this);
        regionLayout.setOnClickListener(this);
         regionDialog = new AddressPickerDialog(this);

        // Each of the three text fields shows the save button when it gains focus, undoing the
        // GONE set when the picker opened. Losing focus changes nothing.
        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    LogUtils.logTaggedSecondary("hss","phone_number===setOnFocusChangeListener");
                    saveLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    saveLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        detailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    saveLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected void initData2() {
        // The extra defaults to -1, so launching without it opens an empty form in create mode.
        addressId = getIntent().getIntExtra("address_id", -1);
        if (addressId != -1) {
            //修改
            loadAddress();
        }

    }

    @Override
    protected void onOfflineResult(int what, int arg1) {

    }

    @Override
    protected void onFailure(int what, int arg1) {
        // Only the create request (309) shows a failure toast. A failed update (310) leaves the
        // screen open with no message.
        switch (what) {
            case 309:
                ToastUtil.showToastText(getString(R.string.get_detail_failed));
                break;

        }
    }

    @Override
    protected void onSuccess2(int what, Object data) {
        switch (what) {
            case 309: {
                // The payload is the server-assigned id. This local variable shadows the field, so
                // the field keeps -1. Example: the server returns 42, so the model gets id 42 and
                // is saved to Realm with it.
                int addressId = (int) data;
                LogUtils.logTaggedSecondary("hss", "ADD_ADDRESS address_id ----> "+addressId);
                if(addressModel != null) {
                    addressModel.setId(addressId);
                    PatientRealmDao.init(app).saveAddress(addressModel);
                }
                finish();
            }
            break;

            // For an update, the model already carries the existing addressId set in the save
            // handler, so it is saved with that id unchanged.
            case 310:
                LogUtils.logTaggedSecondary("hss", "UPDATE_ADDRESS  ----> "+data);
                if(addressModel != null) {
                    PatientRealmDao.init(app).saveAddress(addressModel);
                }
                finish();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the contact picker started from rl_contact. A cancelled pick does
        // not return RESULT_OK and is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri contactData = data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            // Puts the cursor on the picked contact's row, which readContact reads
            // HAS_PHONE_NUMBER and _ID from.
            cursor.moveToFirst();

            // readContact returns the number at index 0 and the name at index 1. Both entries stay
            // null when the contact has no phone number.
            String phNum = readContact(cursor)[0];
            String name = readContact(cursor)[1];
            phoneEdit.setText(phNum);
            nameEdit.setText(name);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_include_back:
                finish();
                break;
            // Does the same as the picker's confirm handler: shows the save button and displays
            // the current province, city and area joined by commas.
            case R.id.btn_confirm:
                saveLayout.setVisibility(View.VISIBLE);
                regionText.setText(province + "," + city + "," + area);
                break;
            case R.id.ll_save:
                // All four values must be non-empty. The region is checked through its displayed
                // text, not through the province, city and area fields.
                if (!(nameEdit.getText().toString().equals(""))
                        && !(phoneEdit.getText().toString().equals(""))
                        && !(regionText.getText().toString().equals(""))
                        && !(detailEdit.getText().toString().equals(""))) {
                    addressModel = new AddressModel();
                    addressModel.setCH_name(nameEdit.getText().toString());
                    addressModel.setCH_phone(phoneEdit.getText().toString());
                    addressModel.setCH_area(area);
                    addressModel.setCH_city(city);
                    addressModel.setCH_detail(detailEdit.getText().toString());
                    addressModel.setCH_province(province);
                    // Every new model starts as non-default. In the update branch this is replaced
                    // by the stored record's flag.
                    addressModel.setCH_is_default(0);
                    // Ties the record to the current account's IM target id.
                    addressModel.setCH_uuid(AccountManager.getInstance().getImTargetId());
                    // Holds -1 for a create until onSuccess2 replaces it with the server's id.
                    addressModel.setId(addressId);
                    if (addressId == -1) {
                        //新增
                        requestWithCache(309, userStore.addAddress(nameEdit.getText().toString()
                                , phoneEdit.getText().toString()
                                , province
                                , city
                                , area
                                , detailEdit.getText().toString()), false);
                    }else{
                        //修改
                        AddressModel addressModel = null;
                        // Copies the stored default flag so an edit keeps it. If the Realm lookup
                        // or first() throws, the flag falls back to 0.
                        try {
                            addressModel = PatientRealmDao.init(app).getAddressById(addressId).first();
                            this.addressModel.setCH_is_default(addressModel.getCH_is_default());
                        }catch (Exception e){
                            this.addressModel.setCH_is_default(0);
                        }

                        // The request carries only the form values and the id. The default flag
                        // stays on the local model and reaches Realm only in onSuccess2.
                        requestWithCache(310, userStore.updateAddress(
                                nameEdit.getText().toString()
                                , phoneEdit.getText().toString()
                                , province
                                , city
                                , area
                                , detailEdit.getText().toString()
                                , addressId), false);
                    }
                } else {
                    // Shown when any of the four values is empty. Nothing is sent in that case.
                    ToastUtil.showToastText("请补全信息");
                }

                break;

            case R.id.rl_contact:
                // Opens the system contact picker. The chosen contact comes back through
                // onActivityResult with request code 1.
                Intent in = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(in, 1);
                break;

            case R.id.rl_region:

                // peekDecorView can return null before the window is set up, so the keyboard is
                // hidden only when a decor view exists.
                decorView = getWindow().peekDecorView();
                if (decorView != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                }
                inputEdit.requestFocus();
                // Hidden until the picker is cancelled or confirmed, or a text field gains focus.
                saveLayout.setVisibility(View.GONE);

                regionDialog.show();
                regionDialog.getCancelLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        regionDialog.dismiss();
                        saveLayout.setVisibility(View.VISIBLE);
                    }
                });
                regionDialog.getConfirmLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveLayout.setVisibility(View.VISIBLE);
                        // Copies the selection into the fields the save handler sends. Picking
                        // province P, city C and district D shows "P,C,D".
                        province = regionDialog.getSelectedProvince();
                        city = regionDialog.getSelectedCity();
                        area = regionDialog.getSelectedDistrict();
                        regionText.setText(regionDialog.getSelectedProvince() + "," + regionDialog.getSelectedCity() + "," + regionDialog.getSelectedDistrict());

                        regionDialog.dismiss();
                    }
                });

                break;
        }

    }

    // 通过查询联系人的电话号码等信息，由于返回ContentResolver的query游标
    private String[] readContact(Cursor cursor) {
        // The phone table is queried only when HAS_PHONE_NUMBER is above zero. Otherwise both
        // result entries stay null.
        int hasPhone = cursor
                .getInt(cursor
                        .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
        String[] phoneNumAndName = new String[2];
        if (hasPhone > 0) {
            String contactId = cursor.getString(cursor
                    .getColumnIndex(ContactsContract.Contacts._ID));
            // Fetches every phone row that belongs to this contact's _ID.
            Cursor phones = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    Phone.CONTACT_ID + " = " + contactId, null, null);
            if (phones.moveToFirst()) {
                // Each row overwrites both entries, so the result holds the last row's number and
                // name. Example: a contact with a mobile number followed by a work number returns
                // the work number.
                while (!phones.isAfterLast()) {
                    int nameFieldColumnIndex = phones
                            .getColumnIndex(Phone.DISPLAY_NAME);
                    int phoneFieldColumnIndex = phones
                            .getColumnIndex(Phone.DATA1);
                    int contactTypeColumnIndex = phones
                            .getColumnIndex(Phone.TYPE);

                    String phoneNumber = phones.getString(phoneFieldColumnIndex);
                    String nameLabel = phones.getString(nameFieldColumnIndex);
                    phoneNumAndName[0] = phoneNumber;
                    phoneNumAndName[1] = nameLabel;

                    phones.moveToNext();
                }
            }
            // Closes the phone cursor here. The contact cursor from managedQuery is left to the
            // activity.
            if (!phones.isClosed()) {
                phones.close();
            }
        }
        return phoneNumAndName;
    }

    /**
     * Loads the record with addressId from Realm, fills the form, and copies province, city and
     * area into the fields. Because of that copy, saving without reopening the picker sends the
     * stored region again.
     */
    private void loadAddress() {
        RealmResults<AddressModel> results = PatientRealmDao.init(app).getAddressById(addressId);
        if (results == null || results.size() <= 0) {
            LogUtils.logSecondary("这条地址信息不存在");
            // Switches to create mode, so the save handler sends 309 instead of updating an id
            // that is not stored.
            addressId = -1;
            return;
        }

        AddressModel addressModel = results.first();

        nameEdit.setText(addressModel.getCH_name());
        // Puts the cursor at the end of the filled name.
        nameEdit.setSelection(nameEdit.length());
        phoneEdit.setText(addressModel.getCH_phone());
        // Here the region is shown without separators, unlike the comma-joined text from the
        // picker. Either form only has to be non-empty to pass the save check.
        regionText.setText(addressModel.getCH_province()+addressModel.getCH_city()+addressModel.getCH_area());
        province = addressModel.getCH_province();
        city = addressModel.getCH_city();
        area = addressModel.getCH_area();
        detailEdit.setText(addressModel.getCH_detail());

    }


    /**
     * Acts only when the view has focus: hides the keyboard if the input method is active, then
     * clears the focus.
     */
    public static void HideKeyboard(View v) {
        if (v.hasFocus()) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            v.clearFocus();
        }

    }
}
