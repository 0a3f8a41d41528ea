/*
 * Lets the user enter or change a relative's mobile number and sends it back to
 * MyRelativesActivity. initViews builds a number-only field, wires the watcher that shows or hides
 * the clear icon, and opens the soft keyboard after a delay. initData2 then prefills the field and
 * picks the title from the launching intent, so it needs phoneEdit to be bound already. Saving
 * checks the number's format and refuses one equal to the account's social security id by showing
 * a dialog. Otherwise it starts MyRelativesActivity with a "phone" extra and finishes; onSuccess2
 * takes the same exit for an "OK" result, and onFailure does for code 9003.
 */
package com.ellelor.chronos.patient.activity.myself.myrelatives;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.account.AccountManager;

import com.ellelor.chronos.patient.activity.myself.MyRelativesActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.myself.myrelatives.MyRelativesModel;

import io.rong.callkit.R;

import java.util.Timer;
import java.util.TimerTask;

import app.util2.StringUtils2;

import app.util2.LogUtils;

public class EditorRelativesMobileActivity extends BasicActivity {

    // ----------------------------------- View -------------------------------------
    private EditText phoneEdit = null;
    /**
     * Clear icon. phoneWatcher and the clear click keep it visible only while the field holds
     * text.
     */
    private ImageView clearButton = null;
    private TextView hintView = null;

    /**
     * onTextChanged and afterTextChanged apply the same rule, so after any edit the icon matches
     * the text. This includes setText calls from initData2 and from the clear button.
     */
    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!s.toString().equals("")) {
                clearButton.setVisibility(View.VISIBLE);
            } else {
                clearButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("")) {
                clearButton.setVisibility(View.VISIBLE);
            } else {
                clearButton.setVisibility(View.GONE);
            }
        }
    };

    // ----------------------------------- Life cycle ---------------------------------

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        // Set Content View
        setContentView(R.layout.activity_editor_relatives_mobile);

        findViewById(R.id.img_include_title_back).setOnClickListener(this);
        findViewById(R.id.btn_include_title_save).setOnClickListener(this);
        phoneEdit = findViewById(R.id.et_editor_mobile_phone);
        // The number input class brings up a digit keyboard but does not limit length or pattern.
        // Those are left to isMobileNumber on save.
        phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        hintView = findViewById(R.id.tv_relative_name_hint);
        clearButton = findViewById(R.id.img_editor_mobile_phone_clear);
        findViewById(R.id.img_editor_mobile_phone_clear).setOnClickListener(this);
        // Added only after clearButton is bound, because the watcher uses clearButton on the first
        // text change, including the prefill in initData2.
        phoneEdit.addTextChangedListener(phoneWatcher);


        phoneEdit.requestFocus();
        // A one-shot Timer shows the keyboard 800 ms after focus is requested instead of at once.
        // The task cancels its own timer, so the timer thread ends after that single run.
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) phoneEdit
                        .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(phoneEdit, 0);
                timer.cancel();
            }
        };

        timer.schedule(task, 800);
        hintView.setText(getString(R.string.editor_relatives_mobile_hint));
    }

    @Override
    protected void initData2() {
        // Logs the raw extra, which prints null when no "phone" extra was passed.
        LogUtils.logTaggedSecondary("hss", "getIntent().getStringExtra==" + getIntent().getStringExtra("phone"));


        // A null or empty "phone" extra means add mode. Any other value prefills the field, puts
        // the cursor after the last digit with setSelection(length), and gets the edit title.
        if (getIntent().getStringExtra("phone") != null && !getIntent().getStringExtra("phone").equals("")) {
            phoneEdit.setText(getIntent().getStringExtra("phone"));
            phoneEdit.setSelection(phoneEdit.length());
            ((TextView) findViewById(R.id.txt_include_title_title)).setText("修改手机号");
        } else {
            ((TextView) findViewById(R.id.txt_include_title_title)).setText("添加手机号");
        }
        // This runs after the "phone" extra, so a non-empty phone in a passed MyRelativesModel
        // replaces any prefilled value. The title chosen above is kept.
        MyRelativesModel model = (MyRelativesModel) getIntent().getSerializableExtra("MyRelativesModel");
        // A model whose phone is null or empty leaves the field as the branch above set it.
        if (model != null) {
            LogUtils.logTaggedSecondary("hss", "电话==" + model.getPhone());
            if (model.getPhone() != null && !model.getPhone().equals("")) {
                phoneEdit.setText(model.getPhone());
                phoneEdit.setSelection(phoneEdit.length());

            }

        }


    }

    @Override
    protected void onOfflineResult(int i, int j) {

    }

    @Override
    protected void onFailure(int i, int j) {
        // Code 9003 takes the same exit as a successful save and returns the current field text in
        // "phone". Any other code only shows the save-failure toast and keeps the screen open.
        if (j == 9003) {

            Intent intent = new Intent(EditorRelativesMobileActivity.this, MyRelativesActivity.class);
            intent.putExtra("phone", phoneEdit.getText().toString());
            startActivityWithAnim(intent);
            this.finish();

        } else {
            showToastRes(R.string.basic_save_fail);
        }
    }

    @Override
    protected void onSuccess2(int i, Object obj) {
        // The result is matched by its toString() against "OK", and anything else shows the
        // failure toast. A null obj would throw here.
        if ("OK".equals(obj.toString())) {
            Intent intent = new Intent(EditorRelativesMobileActivity.this, MyRelativesActivity.class);
            intent.putExtra("phone", phoneEdit.getText().toString());
            startActivityWithAnim(intent);
            this.finish();
        } else {
            showToastRes(R.string.basic_save_fail);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_include_title_back:
                this.finish();
                break;
            case R.id.img_editor_mobile_phone_clear:
                // setText("") also fires phoneWatcher, which already hides the icon. The explicit
                // GONE below gives the same state.
                phoneEdit.setText("");
                clearButton.setVisibility(View.GONE);
                break;
            case R.id.btn_include_title_save:
                // The text is not trimmed, so any spaces reach isMobileNumber exactly as typed.
                String phoneNumber = phoneEdit.getText().toString();

                // The checks run in order: format first, then equality with the account's social
                // security id. Only a number that passes both is sent back.
                if (!StringUtils2.isMobileNumber(phoneNumber)) {
                    showToastRes(R.string.patient_info_add_mobile_no_error);
                } else if (phoneNumber.equals(AccountManager.getInstance().getSocialSecurityId())) {
                    // With autoDismiss and cancelable both off, back presses and outside touches
                    // do nothing. The single button, labelled with the cancel string, is the only
                    // way out, and it empties the field.
                    new MaterialDialog.Builder(EditorRelativesMobileActivity.this)
                            .autoDismiss(false)
                            .cancelable(false)
                            .title(R.string.remind)
                            .titleColorRes(R.color.black)
                            .titleGravity(GravityEnum.CENTER)
                            .content(R.string.patient_info_add_mobile_no_myself_error)
                            .positiveText(R.string.basic_cancel)
                            .positiveColorRes(R.color.predefine_font_blue)
                            .onPositive(
                                    new MaterialDialog.SingleButtonCallback() {

                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                            phoneEdit.setText("");
                                            phoneEdit.setFocusable(true);
                                            phoneEdit.setFocusableInTouchMode(true);
                                            phoneEdit.requestFocus();
                                            // The keyboard request is posted 300 ms later, after
                                            // the dialog is dismissed and the emptied field has
                                            // taken focus again.
                                            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    inputMethodManager.showSoftInput(phoneEdit, 0);
                                                }
                                            }, 300);
                                        }

                                    }
                            ).show();
                } else {
                    // Same exit as onSuccess2: the typed number goes back in the "phone" extra,
                    // and this screen finishes so it is removed from the back stack.
                    Intent intent = new Intent(EditorRelativesMobileActivity.this, MyRelativesActivity.class);
                    intent.putExtra("phone", phoneEdit.getText().toString());
                    startActivityWithAnim(intent);
                    this.finish();

                }
                break;
        }

    }

}
