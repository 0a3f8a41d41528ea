/*
 * Collects the user's name and submits the gathered information. The complete button rejects an
 * empty field with a toast; otherwise it stores the name in the host InformationPerfectActivity
 * and calls uploadInfo. The back button also stores whatever has been typed, empty or not, and
 * then steps back. The soft keyboard is shown with focus on the field when the page resumes and
 * hidden when it pauses.
 */
package com.ellelor.chronos.patient.activity.login.replenish;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.login.InformationPerfectActivity;
import com.ellelor.chronos.patient.common.BasicFragment;

public class InfoNameFragment extends BasicFragment {

    private EditText name_edt = null; // 姓名编辑框

    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_infoname);

        name_edt = (EditText) findViewById(R.id.edt_fragment_infoname_input);

        TextView title_txt = (TextView) findViewById(R.id.txt_include_title_title);
        title_txt.setText(R.string.information_basic);
        findViewById(R.id.img_include_title_back).setOnClickListener(this);
        findViewById(R.id.btn_fragment_infoname_complete).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus goes to the field first so that the keyboard opened by toggleSoftInput types into
        // it.
        name_edt.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state rather than forcing it open; onPause
        // hides the keyboard, which keeps the two calls paired.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void logic() {

    }

    @Override
    protected void networkDataBase(int what, int state_code) {

    }

    @Override
    protected void networkResult(int what, Object obj) {

    }

    @Override
    protected void networkError(int what, int error_code) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_include_title_back:
                ((InformationPerfectActivity)getActivity()).switchPage(false);
                ((InformationPerfectActivity)getActivity()).setInput_name(name_edt.getText().toString());
                break;
            case R.id.btn_fragment_infoname_complete:
                String name = name_edt.getText().toString();
                // TextUtils.isEmpty treats only a zero-length string as missing, so text made only
                // of spaces counts as a name.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(getContext(),R.string.fill_in_your_name, Toast.LENGTH_SHORT).show();

                    // Returning here keeps the page open and skips both storing the name and the
                    // upload.
                    return;
                }
                ((InformationPerfectActivity)getActivity()).setInput_name(name_edt.getText().toString());
                ((InformationPerfectActivity)getActivity()).uploadInfo();
                break;

            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the field's window token to hide the keyboard opened in onResume.
        InputMethodManager inputManager = (InputMethodManager)context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(name_edt.getWindowToken(), 0);
    }
}
