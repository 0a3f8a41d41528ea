/*
 * Screen for viewing and changing the user's social security number. initData2 fills the input
 * from the in-memory info model, or from preferences when that model is absent, and remembers that
 * starting value. Both the title back icon and the hardware back key use it to tell whether the
 * text changed. The save option checks the input locally, then sends it with requestCached.
 * onSuccess2 treats an "OK" reply as success and writes the number to preferences, the user
 * session and the app model before closing. Leaving with unsaved changes opens a dialog that
 * either submits, by re-triggering the save option, or exits.
 */
package com.ellelor.chronos.patient.activity.myself;

import app.account2.UserSession;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.model.login.MyInfoModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.ellelor.chronos.patient.control.network.NetManager;

public class EditorSocialActivity extends BasicActivity {

	/** 界面输入框的社保号 */
	private EditText mobile_txt = null;
	/** 根局部，用于注册点击事件隐藏键盘 */
	private View body_social = null;

	/** 更新资料 */
	private final int NET_UPDATE_INFO = 1;

	/** 确认更改 */
	private TextView txt_include_title_option = null;
	/** 社保号 */
	private String social_id_temp = null;

	@Override
	protected void onHandleMessage(int what, int arg1, int arg2, Object message,
			Message handlerMessage) {

	}

	@Override
	protected void initViews() {

		setContentView(R.layout.activity_social);

		findViewById(R.id.img_include_title_back).setOnClickListener(this);

		// 把更改社保号的标题显示在按钮上
		Button update_btn = (Button) findViewById(R.id.btn_editormobile_update);
		// The button's text is replaced at runtime and its clicks reach onClick, but no case there
		// matches its id, so only the title option submits.
		update_btn.setText(R.string.change_social_security);
		update_btn.setOnClickListener(this);

		// 当前页面标题设置
		TextView txt_include_title_title = (TextView) findViewById(R.id.txt_include_title_title);
		txt_include_title_title.setText(R.string.social_security_number);

		mobile_txt = (EditText) findViewById(R.id.txt_editormobile_mobile);

		txt_include_title_option = (TextView) findViewById(R.id.txt_include_title_option);
		txt_include_title_option.setVisibility(View.VISIBLE);
		txt_include_title_option.setText(R.string.save);
		txt_include_title_option.setOnClickListener(this);

		body_social = findViewById(R.id.body_social);
		body_social.setOnClickListener(this);
	}

	@Override
	protected void initData2() {
		// The in-memory model takes priority; the "social_security_id" preference, which
		// onSuccess2 keeps in step, is read only when the model is null.
		MyInfoModel my_info_model = app.getMy_info_model();

		if (my_info_model == null) {

			String social_security_id = preferences.getString(
					"social_security_id", "");

			if (TextUtils.isEmpty(social_security_id)) {

				mobile_txt.setText("");

			} else {

				mobile_txt.setText(social_security_id);

			}
			// Baseline for the unsaved-change check in onClick and onKeyDown; it holds the value
			// as loaded, before any edit, and may be empty.
			social_id_temp = social_security_id;

		} else {

			String social_security_id = my_info_model.getCH_ssnum();
			if (TextUtils.isEmpty(social_security_id)) {

				mobile_txt.setText("");

			} else {

				mobile_txt.setText(social_security_id);

			}
			social_id_temp = social_security_id;
		}

	}

	@Override
	protected void onOfflineResult(int what, int state_code) {

	}

	@Override
	protected void onSuccess2(int what, Object obj) {

		// The reply is judged only by its string form: exactly "OK" is success, and anything else
		// shows the failure toast and keeps the screen open.
		String message_info = obj.toString();

		// 如果更改成功
		if ("OK".equals(message_info)) {

			showToastRes(R.string.change_ok);

			// 更改SP中社保号
			String social_security_no = mobile_txt.getText().toString()
					.trim();
			// The number is re-read from the field when the reply arrives and trimmed. It is then
			// written to three places: preferences, the session's info, and the app model when
			// that model exists.
			preferences.edit()
					.putString("social_security_id", social_security_no)
					.apply();

			// 更改app实体的中社保号
			UserSession.INSTANCE.getMyInfo().setCH_ssnum(social_security_no);
			MyInfoModel my_info_model = app.getMy_info_model();
			if (my_info_model != null) {
				my_info_model.setCH_ssnum(social_security_no);
			}

			// 退出修改界面
			finish();

		} else {

			showToastRes(R.string.update_data_faild);
		}

	}

	@Override
	protected void onFailure(int what, int error_code) {

		showToastRes(R.string.operation_failed);

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.img_include_title_back:

			// 设置对话框

			String social = mobile_txt.getText().toString().trim();

			// Unchanged text closes at once. Otherwise a dialog built with autoDismiss(false)
			// opens, so each button callback must dismiss it itself.
			if (social.equals(social_id_temp)) {
				finish();
			} else {

				new MaterialDialog.Builder(this)
						.autoDismiss(false)
						.title(R.string.remind)
						.titleColorRes(R.color.black)
						.titleGravity(GravityEnum.CENTER)
						.content(R.string.remind_social_back)
						.negativeColorRes(R.color.predefine_color_assist_red)
						.negativeText(R.string.remind_social_back_sure)
						.onNegative(new MaterialDialog.SingleButtonCallback() {

							// Submitting from the dialog reuses the save click, so the same checks
							// run; on invalid input a toast shows and the screen stays open.
							@Override
							public void onClick(
									@NonNull MaterialDialog dialog,
									@NonNull DialogAction which) {

								// 调用提交更新方法
								txt_include_title_option.performClick();
								dialog.dismiss();
							}
						})
						// 退出
						.positiveText(R.string.remind_social_back_no)
						.positiveColorRes(R.color.predefine_font_important)
						.onPositive(new MaterialDialog.SingleButtonCallback() {

							@Override
							public void onClick(
									@NonNull MaterialDialog dialog,
									@NonNull DialogAction which) {
								finish();
								dialog.dismiss();
							}
						}).show();
			}

			break;

		case R.id.body_social:

			// 获取焦点并关闭键盘
			body_social.requestFocus();
			hideSoftKeyboard();

			// The hide is repeated 400 ms later on the activity handler, covering a keyboard that
			// is still showing after the first call.
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {

					// 隐藏键盘
					hideSoftKeyboard();

				}
			}, 400);
			break;

		// 确认修改按钮
		case R.id.txt_include_title_option:

			String social_security_number = mobile_txt.getText().toString()
					.trim();


			if (TextUtils.isEmpty(social_security_number)) {

				showToastRes(R.string.change_social_security_hint);

				return;
			}
			// 社保号输入合法性验证
			else if(18 != social_security_number.length()){

				showToastRes(R.string.change_social_security_no_length);

				return;
			}
			else if(!isNumeric(social_security_number)){

				// An 18-character value that is not all digits passes only when its first 17
				// characters are digits and the last is a lowercase x. For example,
				// "12345678901234567x" is sent, while "12345678901234567X" and
				// "1234567890123456x7" are rejected.
				if(!(isNumeric(social_security_number.substring(0,17)) && ("x".equals(social_security_number.substring(17))))){

					showToastRes(R.string.change_social_security_no_legal);

					return;
				}

			}

			// 请求网络修改社保号
			requestCached(NET_UPDATE_INFO,
					NetManager.getInstance(context).getRequestApi().postUpdateInfo(social_security_number));

			break;

		default:
			break;
		}
	}

	/**
	 * 利用正则表达式判断字符串是否是数字
	 * @param str
	 * @return
	 */
	public boolean isNumeric(String str){
		// matches() requires the whole string to fit the pattern, and * allows zero digits, so an
		// empty string counts as numeric. Callers here pass only 17- or 18-character strings.
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str);
		if( !isNum.matches() ){
			return false;
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean consume;

		// Back is always consumed and handled like the title back icon; other keys go to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// 设置对话框

			String social = mobile_txt.getText().toString().trim();
			if (social.equals(social_id_temp)) {

				finish();

			} else {
				new MaterialDialog.Builder(this)
						.autoDismiss(false)
						.title(R.string.remind)
						.titleColorRes(R.color.black)
						.titleGravity(GravityEnum.CENTER)
						.content(R.string.remind_social_back)
						.negativeColorRes(R.color.predefine_color_assist_red)
						.negativeText(R.string.remind_social_back_sure)
						.onNegative(new MaterialDialog.SingleButtonCallback() {

							@Override
							public void onClick(
									@NonNull MaterialDialog dialog,
									@NonNull DialogAction which) {
								// 调用提交更新方法
								txt_include_title_option.performClick();
								dialog.dismiss();
							}
						}).positiveText(R.string.remind_social_back_no)
						.positiveColorRes(R.color.predefine_font_important)
						.onPositive(new MaterialDialog.SingleButtonCallback() {
							@Override
							public void onClick(
									@NonNull MaterialDialog dialog,
									@NonNull DialogAction which) {
								finish();
								dialog.dismiss();
							}
						}).show();
			}
			consume = true;
		} else {
			consume = super.onKeyDown(keyCode, event);
		}
		return consume;

	}
}
