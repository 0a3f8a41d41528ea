/*
 * Lets the user enter or change a relative's name and returns it to MyRelativesActivity in a
 * "name" extra. It reuses the mobile-number layout and its view ids. initViews binds the field
 * with two text watchers and a 15-character limit and opens the keyboard after 800 ms. initData2
 * prefills the field from the "name" extra, then from a passed MyRelativesModel, which wins when
 * its name is non-empty. Saving refuses a name that is blank after trimming; onSuccess2 with "OK"
 * and onFailure with code 9003 leave the same way a save does.
 */
package com.ellelor.chronos.patient.activity.myself.myrelatives;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.myself.MyRelativesActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.myself.myrelatives.MyRelativesModel;

import io.rong.callkit.R;

import java.util.Timer;
import java.util.TimerTask;

import app.util2.EditTextUtils;
import app.util2.ToastUtil;

public class EditorRelativesNameActivity extends BasicActivity {

    // ----------------------------------- View -------------------------------------
    private EditText nameEdit = null;
    /**
     * Clear icon, visible only while nameEdit holds text.
     */
    private ImageView clearButton = null;

    // ----------------------------------- End View-------------------------------------

    private TextWatcher nameWatcher = new TextWatcher() {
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


    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
    }

    @Override
    protected void initViews() {
        // Set Content View
        setContentView(R.layout.activity_editor_relatives_mobile);
        // Binding UI
        findViewById(R.id.img_include_title_back).setOnClickListener(this);
        findViewById(R.id.btn_include_title_save).setOnClickListener(this);

        // The layout is activity_editor_relatives_mobile, so the name field carries the phone
        // field's id. Its input type is not changed here.
        nameEdit = findViewById(R.id.et_editor_mobile_phone);

        // Two watchers end up attached: this one from EditTextUtils.createTextWatcher and
        // nameWatcher for the clear icon. Both run on every change.
        nameEdit.addTextChangedListener(EditTextUtils.createTextWatcher(nameEdit));

        clearButton = findViewById(R.id.img_editor_mobile_phone_clear);

        findViewById(R.id.img_editor_mobile_phone_clear).setOnClickListener(

                this);

        nameEdit.addTextChangedListener(nameWatcher);
        // setFilters replaces the field's filter list with a 15-character limit. It also applies
        // to setText, so a 20-character name from the intent shows only its first 15 characters.
        nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                15)});

        nameEdit.requestFocus();
        // The keyboard is shown 800 ms after focus from a one-shot Timer. The task then cancels
        // the timer so its thread ends.
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) nameEdit
                        .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(nameEdit, 0);
                timer.cancel();
            }
        };

        timer.schedule(task, 800);
    }

    @Override
    protected void initData2() {

        // A non-empty "name" extra means edit mode, with the cursor placed after the text. A null
        // or empty extra gives the fill-in title.
        if (getIntent().getStringExtra("name") != null && !getIntent().getStringExtra("name").equals("")) {
            nameEdit.setText(getIntent().getStringExtra("name"));
            nameEdit.setSelection(nameEdit.length());
            ((TextView) findViewById(R.id.txt_include_title_title)).setText("修改姓名");
        } else {
            ((TextView) findViewById(R.id.txt_include_title_title)).setText("填写姓名");
        }
        MyRelativesModel model = (MyRelativesModel) getIntent().getSerializableExtra("MyRelativesModel");
        if (model != null) {
            // Runs after the extra, so a non-empty model name replaces the prefilled text. An
            // empty one leaves the text as set above.
            if (!model.getName().equals("")) {
                nameEdit.setText(model.getName());
                nameEdit.setSelection(nameEdit.length());
            }

        }
    }

    @Override
    protected void onOfflineResult(int i, int j) {

    }

    @Override
    protected void onFailure(int i, int j) {

        // Code 9003 is handled like a successful save and returns the field text in "name". Other
        // codes show the failure toast and keep the screen open.
        if (j == 9003) {

            Intent intent = new Intent(EditorRelativesNameActivity.this, MyRelativesActivity.class);
            intent.putExtra("name", nameEdit.getText().toString());
            startActivityWithAnim(intent);
            this.finish();

        } else {
            showToastRes(R.string.basic_save_fail);
        }
    }

    @Override
    protected void onSuccess2(int i, Object obj) {
        // Only a result whose toString() equals "OK" returns the name. Anything else shows the
        // failure toast.
        if ("OK".equals(obj.toString())) {
            Intent intent = new Intent(EditorRelativesNameActivity.this, MyRelativesActivity.class);
            intent.putExtra("name", nameEdit.getText().toString());
            startActivityWithAnim(intent);
            this.finish();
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
                nameEdit.setText("");
                clearButton.setVisibility(View.GONE);
                break;
            case R.id.btn_include_title_save:
                // The trim is used only for the emptiness test. A name of spaces alone is refused,
                // but the value sent back is the untrimmed field text, so "  abc " returns with
                // its spaces.
                String nickName = nameEdit.getText().toString().trim();
                if (nickName.equals("")) {
                    ToastUtil.showToastText(getString(R.string.editor_personal_no_nick_name));
                } else {
                    Intent intent = new Intent(EditorRelativesNameActivity.this, MyRelativesActivity.class);
                    intent.putExtra("name", nameEdit.getText().toString());
                    startActivityWithAnim(intent);
                    this.finish();
                }
                break;
        }

    }
}
