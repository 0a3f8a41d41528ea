/*
 * Screen that edits the signed-in user's Chinese name. It prefills the input from the session's
 * profile and opens the keyboard shortly after. The update button sends the new name to the server
 * with the other profile fields left null. When the server replies with the string "OK", it stores
 * the name in the session and closes the screen. The clear icon is shown only while the input has
 * focus, and it hides again when the text becomes empty.
 */
package com.ellelor.chronos.patient.activity.myself.myinfo;

import app.account2.UserSession;
import android.content.Context;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.control.network.NetManager;

/**
 * 修改用户姓名页面
 * 
 */
public class EditorNameActivity extends BasicActivity {
	/**
	 * 输入框
	 */
	private EditText input_edt = null;
	/**
	 * 要更新的姓名
	 */
	private String name = null;
	/**
	 * 取消操作控件
	 */
	private ImageView img_cancle = null;

	@Override
	protected void onHandleMessage(int what, int arg1, int arg2, Object obj,
			Message msg) {

	}

	@Override
	protected void initViews() {
		this.setContentView(R.layout.activity_editorname);
		findViewById(R.id.img_include_title_back).setOnClickListener(this);
		findViewById(R.id.btn_editorname_update).setOnClickListener(this);
		((TextView) findViewById(R.id.txt_include_title_title))
				.setText(R.string.change_name);

		input_edt = (EditText) findViewById(R.id.edt_editorname_input);
		img_cancle = (ImageView) findViewById(R.id.img_editorname_cancle);
		img_cancle.setOnClickListener(this);

		input_edt
				.setOnFocusChangeListener(new View.OnFocusChangeListener() {

					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						if (hasFocus) {
							img_cancle.setVisibility(View.VISIBLE);
						} else {
							img_cancle.setVisibility(View.INVISIBLE);
						}
					}
				});

		input_edt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The clear icon shows only while the field holds text and still has focus, so
				// clearing the text or moving focus away hides it again.
				if (input_edt.getText() != null
						&& input_edt.getText().length() != 0
						&& input_edt.isFocused()) {
					img_cancle.setVisibility(View.VISIBLE);
				} else {
					img_cancle.setVisibility(View.INVISIBLE);
				}
			}
		});
	}

	@Override
	protected void initData2() {
		// The name field doubles as the saved value: here it holds the current session name, and
		// onClick later overwrites it with the text that was submitted.
		name = UserSession.INSTANCE.getMyInfo().getCH_name();
		if (name != null) {
			input_edt.setText(name);
		}
		// Placing the cursor and opening the keyboard wait 200 ms so the prefilled text and layout
		// are in place before the view is used.
		input_edt.postDelayed(new Runnable() {

			@Override
			public void run() {
				Editable etext = input_edt.getText();
				// The cursor goes to the end of the prefilled text, so for the name "Li" it lands
				// at index 2.
				Selection.setSelection(etext, etext.length());

				// 打开输入法
				inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.toggleSoftInput(0,
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}, 200);
	}

	@Override
	protected void onOfflineResult(int what, int state_code) {

	}

	@Override
	protected void onSuccess2(int what, Object obj) {
		// Success depends on the reply's string form equalling "OK" exactly; any other body counts
		// as a failed update, even though the request itself succeeded.
		if ("OK".equals(obj.toString())) {
			// The name saved here is the one captured when the button was pressed, not the current
			// text, so edits made while the request is in flight are not stored.
			UserSession.INSTANCE.getMyInfo().setCH_name(name);
			showToastRes(R.string.change_ok);
			finish();
		} else {
			showToastRes(R.string.update_data_faild);
		}
	}

	@Override
	protected void onFailure(int what, int error_code) {
		showToastRes(R.string.update_data_faild);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_include_title_back:
			finish();
			break;
		case R.id.img_editorname_cancle:
			input_edt.setText("");
			break;
		case R.id.btn_editorname_update:
			name = input_edt.getText().toString();
			// A blank entry such as "   " trims to length zero and is rejected locally, so no
			// request is sent.
			if (name == null || name.trim().length() == 0) {
				showToastRes(R.string.remind_empty);
			} else {
				// Only the name is sent; the three null arguments leave the other profile fields
				// out of this update.
				requestCached(0, NetManager.getInstance(context).getRequestApi().postUpdateMyInfo(name, null, null,
						null));
			}
			break;
		}
	}
}
