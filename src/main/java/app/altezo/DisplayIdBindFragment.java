/*
 * Takes a display id either from the text field or from a QRCodeActivity result, and sends one
 * team-member lookup for it. The field searchMode records which of the two paths sent the lookup,
 * so that onStatusError can pick a matching error toast. On success, the returned list and the id
 * go to the host through showDoctorList, together with the uuid of the doctor whose display id
 * matched. If that match's team type is not 1, the flow stops there with an error toast instead.
 */
package app.altezo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.main.bind.AlteZoActivity;
import com.ellelor.chronos.patient.activity.main.bind.QRCodeActivity;
import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorInfoModel;

import app.account.AccountManager;
import app.util2.StringUtils2;
import app.diet.base.BaseLazyFragment;

import io.rong.callkit.R;

import java.util.ArrayList;

/**
 * Looks up doctors by a display id, either typed or scanned from a QR code, and hands the result
 * to AlteZoActivity's doctor list.
 */
public class DisplayIdBindFragment extends BaseLazyFragment {

    /**
     * Mode for lookups started from a scan; while it is set, onStatusError shows the inner-id
     * error toast.
     */
    private final int noneType = 0;

    private final int inputType = 1;

    /**
     * Serves both as the request type passed to getWithCache and as the mode recorded for typed
     * searches.
     */
    private final int searchType = 1;

    /**
     * This is compared with the status code, not a request code: a status of 5304 gets an id error
     * toast, and any other status gets the timeout toast.
     */
    private final int bindRequestCode = 5304;

    /**
     * Request code of the QR scan; onActivityResult ignores results that carry any other code.
     */
    private final int scanRequestCode = 100;

    private TextView titleView = null;

    private ImageView clearButton = null;

    private EditText inputField = null;

    private View scanButton = null;

    private View searchButton = null;

    private int searchMode = noneType;

    /**
     * Id of the latest lookup. onSuccess compares each doctor's display id with it, so it must be
     * set before a request is sent.
     */
    private String displayIdText = null;

    public DisplayIdBindFragment(){

    }

    @Override
    public void onHandleMessage(int type, int requestType, int statusCode, Object response, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_display_id_bind);

        titleView = (TextView) findViewById(R.id.txt_include_title_title);

        scanButton = findViewById(R.id.rlt_fragment_display_id_bind_QRCode);

        inputField = (EditText) findViewById(R.id.et_fragment_display_id_bind);

        searchButton = findViewById(R.id.btn_fragment_display_id_bind_search);

        titleView.setText(R.string.doctor_select_doctor);

        clearButton = (ImageView) findViewById(R.id.iv_fragment_display_id_bind_clear);
        clearButton.setOnClickListener(this);

        findViewById(R.id.llt_include_title_btn_back).setOnClickListener(this);

        scanButton.setOnClickListener(this);

        searchButton.setOnClickListener(this);

        inputField.setOnClickListener(this);

        // Focusing the field scrolls the root ScrollView to its bottom 300 ms later, and onClick
        // repeats the same delayed scroll for taps on the field.
        inputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((ScrollView)findViewById(R.id.root_scroll)).fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    },300);
                }
            }
        });

        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The clear button shows only while the field has both text and focus. This runs only
            // on text changes, so losing focus alone leaves the button as it was.
            @Override
            public void afterTextChanged(Editable s) {
                if(inputField.getText() == null || inputField.getText().length() == 0 || !(inputField.isFocused())){
                    clearButton.setVisibility(View.INVISIBLE);
                }else{
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onRequestFailed(int type, int requestType) {

    }

    /**
     * Every status error first ends the loading indicator. Example: status 5304 after a typed
     * search (searchMode searchType) shows bind_team_error_id, and after a scan (noneType) it
     * shows bind_team_error_id_inner.
     */
    @Override
    protected void onStatusError(int type, int statusCode) {
        dismissLoading();
        if(statusCode == bindRequestCode){
            if(searchMode == noneType){
                showToast(R.string.bind_team_error_id_inner);
            }else{
                showToast(R.string.bind_team_error_id);
            }
        }else{
            showToast(R.string.network_connection_timeout);
        }

    }

    @Override
    protected void onSuccess(int type, Object response) {
        ArrayList<DoctorInfoModel> doctorList = (ArrayList<DoctorInfoModel>) response;
        // A null or empty reply is reported as a timeout, and nothing is passed to the host.
        if(doctorList == null || doctorList.isEmpty()){
            showToast(R.string.network_connection_timeout);
        }else{
            String doctorId = null;
            // Every doctor is checked, and if several share the display id, the last one's uuid is
            // kept. If none match, doctorId stays null but the list is still passed on.
            for(DoctorInfoModel doctor : doctorList){
                if(displayIdText.equals(doctor.getCH_displayid())){
                    doctorId = doctor.getCH_uuid();
                    // A matching doctor whose team type is not 1 aborts the whole result: the
                    // toast shows and the host is not told.
                    if(doctor.getCH_team_type() != 1){
                        showToast(R.string.bind_team_error_doctor);
                        return;
                    }
                }
            }
            Bundle data = new Bundle();
            data.putSerializable("data",doctorList);
            data.putString("display_id",displayIdText);
            ((AlteZoActivity)(activity)).showDoctorList(data,doctorId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for the scan request is used. A cancelled scan, or a null or
        // empty "data" extra, leaves all state unchanged.
        if(Activity.RESULT_OK == resultCode && scanRequestCode == requestCode){
            if(data != null){
                String scanResult = data.getStringExtra("data");
                displayIdText = scanResult;
                if(displayIdText != null && displayIdText.length() > 0){
                    // This is the same lookup as a typed search: the IM target id is sent only
                    // when a social security id is stored, and otherwise the literal "9999" is
                    // sent.
                    if(StringUtils2.isEmpty(AccountManager.getInstance().getSocialSecurityId())){
                        getWithCache(searchType,deviceManager.getTeamMembers(displayIdText,"9999"),false);
                    }else {
                        getWithCache(searchType, deviceManager.getTeamMembers(displayIdText, AccountManager.getInstance().getImTargetId()), false);
                    }
                    searchMode = noneType;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.rlt_fragment_display_id_bind_QRCode:
                Intent i = new Intent(getActivity(), QRCodeActivity.class);
                activity.startActivityFromFragment(this, i, scanRequestCode);
                break;
            case R.id.et_fragment_display_id_bind:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((ScrollView)findViewById(R.id.root_scroll)).fullScroll(ScrollView.FOCUS_DOWN);
                    }
                },300);
                break;
            case R.id.btn_fragment_display_id_bind_search:
                // The typed id is trimmed, so an input of only spaces counts as empty and is
                // refused with a prompt.
                displayIdText = inputField.getText().toString().trim();

                if (TextUtils.isEmpty(displayIdText)) {
                    showToast(R.string.input_display_id);
                    return;
                }
                if(StringUtils2.isEmpty(AccountManager.getInstance().getSocialSecurityId())){
                    getWithCache(searchType, deviceManager.getTeamMembers(displayIdText,"9999"),false);
                }else{
                    getWithCache(searchType, deviceManager.getTeamMembers(displayIdText,AccountManager.getInstance().getImTargetId()),false);
                }
                searchMode = searchType;
                break;
            case R.id.iv_fragment_display_id_bind_clear:
                // Emptying the text triggers afterTextChanged, which hides this button.
                inputField.setText("");
                break;
            case R.id.llt_include_title_btn_back:
                // With more than one back-stack entry, the previous fragment returns; otherwise
                // this is the first screen and the whole activity closes.
                if(getFragmentManager().getBackStackEntryCount() > 1){
                    getFragmentManager().popBackStack();
                }else{
                    activity.finish();
                }
                break;
        }
    }

}
