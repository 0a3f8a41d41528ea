/*
 * Lets the user supply a doctor display id, either by scanning a code in QRCodeActivity or by
 * typing it, and then requests that id's team members under the NET_TEAMS code. onClick and
 * onActivityResult both store the id in doctor_display_id and record in input_action how it was
 * obtained. networkError reads input_action to choose its toast, and networkResult reads
 * doctor_display_id to find the matching member in the returned list. A non-empty list is handed,
 * with the id and the matched uuid, to the host activity's startBindSuccess, unless the matching
 * member's team type is not 1.
 */
package com.ellelor.chronos.patient.activity.main.bind;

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

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.model.main.DoctorInfoModel;
import com.ellelor.chronos.patient.util.ValidateUtil;

import java.util.ArrayList;

public class QRCodeBindFragment extends BasicFragment {

    /** 扫描成功-输入成功 */
    private final int ACTION_SCAN = 0, ACTION_INPUT = 1;

    /**
     * NET_TEAMS is the request code for the team lookup, and 5304 is the error code that
     * networkError treats as an unknown team.
     */
    private final int
            /** 病例号转换uuid */
            NET_TEAMS = 1,
            /** 网络错误-团队不存在 */
            NET_ERROR_TEAM_NON_EXISTENT = 5304;

    /** 扫描二维码回调 */
    private final int QR_RESULT_CODE = 100;

    private TextView title_view = null;
    private ImageView img_cancle = null;
    private EditText input_view = null;
    private View qr_view = null;
    private View ok_btn = null;

    /**
     * Overwritten each time a lookup is started, so it always describes the most recent request.
     */
    private int input_action = ACTION_SCAN;

    /** 医生编号信息 */
    private String doctor_display_id = null;

    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
    }

    @Override
    protected void initLayout() {
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.fragment_qrcodebind);

        title_view = (TextView) findViewById(R.id.txt_include_title_title);
        qr_view = findViewById(R.id.txt_fragment_qrcodebind_qrlayout);
        input_view = (EditText) findViewById(R.id.edt_fragment_qrcodebind_input);
        ok_btn = findViewById(R.id.btn_fragment_qrcodebind_updata);

        title_view.setText(R.string.bind_doctor_team);
        img_cancle = (ImageView) findViewById(R.id.img_editorname_cancle);
        // The clear icon, back arrow, scan area, submit button and input field all route to
        // onClick, which tells them apart by view id.
        img_cancle.setOnClickListener(this);
        findViewById(R.id.img_include_title_back).setOnClickListener(this);
        qr_view.setOnClickListener(this);
        ok_btn.setOnClickListener(this);
        input_view.setOnClickListener(this);
        input_view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus triggers the scroll; losing focus does nothing.
                if (!hasFocus) {
                    return;
                }

                // Scrolls the svw_fragment_qrcodebind ScrollView fully down 300 ms after focus
                // arrives, rather than inside the focus callback itself.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((ScrollView) findViewById(R.id.svw_fragment_qrcodebind))
                                .fullScroll(ScrollView.FOCUS_DOWN);
                    }
                }, 300);
            }
        });
        input_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field is focused and holds text, and uses
                // INVISIBLE so the icon keeps its space. The check runs only on text edits, so
                // losing focus alone does not hide the icon.
                if (input_view.getText() != null && input_view.getText().length() != 0 &&
                        input_view.isFocused()) {
                    img_cancle.setVisibility(View.VISIBLE);
                } else {
                    img_cancle.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void logic() {

    }

    @Override
    protected void networkDataBase(int what, int state_code) {
    }

    @Override
    protected void networkResult(int what, Object obj) {
        // Unchecked cast: the payload is assumed to be the team-member list.
        ArrayList<DoctorInfoModel> datas = (ArrayList<DoctorInfoModel>) obj;
        // A null or empty list shows a toast and stops, so startBindSuccess is not called.
        if (datas == null || datas.isEmpty()) {
            shortToast(R.string.get_data_faild);
            return;
        }

        String doctor_uuid = null;
        // When several entries match, the last match's uuid is kept. When none match, doctor_uuid
        // stays null and the bind still goes ahead. A match whose team type is not 1 stops
        // everything with the nurse-binding toast.
        for (DoctorInfoModel data : datas) {
            if (!doctor_display_id.equals(data.getCH_displayid())) {
                continue;
            }

            doctor_uuid = data.getCH_uuid();

            if (data.getCH_team_type() != 1) {
                shortToast(R.string.remind_bind_nurse_error);
                return;
            }
        }

        // The whole member list and the entered id travel under the keys "data" and "display_id".
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", datas);
        bundle.putString("display_id", doctor_display_id);

        ((AlteZoActivity) activity).startBindSuccess(bundle, doctor_uuid);
    }

    @Override
    protected void networkError(int what, int error_code) {
        dismissProgress();

        // Example: error 5304 after a scan shows get_scan_teams_faild, and after typed input shows
        // get_input_teams_faild. Any other code shows the generic failure toast.
        if (error_code == NET_ERROR_TEAM_NON_EXISTENT) {
            if (input_action == ACTION_SCAN) {
                shortToast(R.string.get_scan_teams_faild);
            } else {
                shortToast(R.string.get_input_teams_faild);
            }
        } else {
            shortToast(R.string.get_data_faild);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_include_title_back:
                // With more than one back-stack entry, the top one is popped at once. Otherwise
                // the whole host activity is finished.
                if (getFragmentManager().getBackStackEntryCount() > 1) {
                    getFragmentManager().popBackStackImmediate();
                } else {
                    activity.finish();
                }

                break;
            case R.id.img_editorname_cancle:
                input_view.setText("");
                break;
            case R.id.txt_fragment_qrcodebind_qrlayout:
                // The scanner's result returns through onActivityResult with request code 100.
                Intent intent = new Intent(getActivity(), QRCodeActivity.class);
                activity.startActivityFromFragment(this, intent, QR_RESULT_CODE);
                break;
            case R.id.edt_fragment_qrcodebind_input:
                // Repeats the delayed scroll for taps on a field that already has focus, because
                // such taps do not fire the focus listener.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((ScrollView) findViewById(R.id.svw_fragment_qrcodebind))
                                .fullScroll(ScrollView.FOCUS_DOWN);
                    }
                }, 300);
                break;
            case R.id.btn_fragment_qrcodebind_updata:
                // The text is trimmed first, so input of only spaces counts as empty and shows the
                // reminder toast.
                doctor_display_id = input_view.getText().toString().trim();
                if (TextUtils.isEmpty(doctor_display_id)) {
                    shortToast(R.string.remind_input_doctor_id);
                    return;
                }

                // The second lookup argument depends on ValidateUtil.isTestMobile for the user's
                // mobile: "9999" when it returns true, "1001" otherwise.
                if (ValidateUtil.isTestMobile(app.getUser_mobile())) {
                    requestNetwork(NET_TEAMS, request.getTeamMembers(doctor_display_id, "9999"),
                            false);
                } else {
                    requestNetwork(NET_TEAMS, request.getTeamMembers(doctor_display_id, "1001"),
                            false);
                }

                input_action = ACTION_INPUT;
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 100 is handled, so a cancelled scan leaves the id and
        // input_action unchanged.
        if (Activity.RESULT_OK == resultCode && QR_RESULT_CODE == requestCode) {
            if (data != null) {
                doctor_display_id = data.getStringExtra("data");
                // A missing or empty scan value requests nothing, although doctor_display_id has
                // already been overwritten with it.
                if (doctor_display_id != null && doctor_display_id.length() > 0) {

                    if (ValidateUtil.isTestMobile(app.getUser_mobile())) {
                        requestNetwork(NET_TEAMS,
                                request.getTeamMembers(doctor_display_id, "9999"), false);
                    } else {
                        requestNetwork(NET_TEAMS,
                                request.getTeamMembers(doctor_display_id, "1001"), false);
                    }

                    input_action = ACTION_SCAN;
                }
            }
        }
    }
}
