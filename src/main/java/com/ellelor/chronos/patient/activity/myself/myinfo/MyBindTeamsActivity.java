/*
 * Screen that shows the user's bound care team and the service team as two horizontal lists, with
 * the first team name and the team introductions shown above them. The lists and the main-doctor
 * ID come from the application object. Tapping a member opens that doctor's details. The unbind
 * action asks for confirmation first. It then calls the server, and when the reply is "OK" it
 * clears the binding in app state, in the main screen and in the local doctor table, takes the
 * RongLian messaging manager offline, and closes the screen. A shared touch handler decides
 * whether each horizontal list or its scrolling parent gets a drag.
 */
package com.ellelor.chronos.patient.activity.myself.myinfo;

import android.content.Intent;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.inquiry.DoctorInfoActivity;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.adapter.main.DoctorTeamAdapter;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.control.ronglian.RongLianManager;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.model.main.DoctorInfoModel;
import com.ellelor.chronos.patient.util.LogUtil;
import com.ellelor.chronos.patient.weiget.HorizontialListView;

import java.util.ArrayList;
import com.ellelor.chronos.patient.control.network.NetManager;

/**
 * 我绑定的团队和爱健康团队展示页面
 * 
 */
public class MyBindTeamsActivity extends BasicActivity implements
		AdapterView.OnItemClickListener, View.OnTouchListener {
	/**
	 * 团队简介
	 */
	private TextView introduce = null;
	/**
	 * 绑定团队ListView
	 */
	private HorizontialListView bind_lvw = null;
	/**
	 * 健团队ListView
	 */
	private HorizontialListView ihealth_lvw = null;
	/**
	 * 绑定团队标题
	 */
	private TextView doctor_team_title = null;
	/**
	 * 爱健康团队标题
	 */
	private TextView nurse_team_title = null;
	// 判断是否执行过ACTION_DOWN
	private boolean is_change = true;
	// 按下时的 X 坐标
	private float down_x = 0f;
	// 按下时的 Y 坐标
	private float down_y = 0f;
	// 当前的 X 坐标
	private float current_x = 0f;
	// 当前的 Y 坐标
	private float current_y = 0f;

	@Override
	public void onHandleMessage(int what, int arg1, int arg2, Object obj,
			Message msg) {
	}

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_mybindteams);

		// 团队简介
		introduce = (TextView) findViewById(R.id.txt_fragment_inquiry_introduce);
		// 绑定团队ListView
		bind_lvw = (HorizontialListView) findViewById(R.id.hlvw_fragment_inquiry_altezo);
		// 健团队ListView
		ihealth_lvw = (HorizontialListView) findViewById(R.id.hlvw_fragment_inquiry_ihealthteam);
		// 绑定团队标题
		doctor_team_title = (TextView) findViewById(R.id.txt_fragment_inquiry_doctorteam);
		// 爱健康团队标题
		nurse_team_title = (TextView) findViewById(R.id.txt_fragment_inquiry_nurseteam);

		findViewById(R.id.img_mybindteams_back).setOnClickListener(this);

		ihealth_lvw.setOnItemClickListener(this);
		bind_lvw.setOnItemClickListener(this);

		findViewById(R.id.txt_mybindteams_unloadteam).setOnClickListener(this);
	}

	@Override
	public void initData2() {
		// The bound list, the service list and the main doctor ID all come from the application
		// object, so this screen shows whatever was loaded before it opened.
		inflaterLayout(app.getBind_datas(), app.getIhealth_datas(), app
				.getMy_info_model().getCH_main_doctor());
	}

	@Override
	protected void onOfflineResult(int what, int state_code) {

	}

	@Override
	protected void onSuccess2(int what, Object obj) {
		// Cleanup runs only when the reply is exactly "OK"; any other reply, and any failure,
		// leaves the binding and this screen unchanged with no message.
		if ("OK".equals(obj.toString())) {
			// 更新我的信息model中的我的主医生改值
			app.getMy_info_model().setCH_main_doctor(null);
			// The app flag is marked as not bound, and both cached team lists are set to null, so
			// later screens reading the app object no longer see the old teams.
			app.setIs_not_bind_teams(true);

			app.setBind_datas(null);
			app.setIhealth_datas(null);

			showToastRes(R.string.remind_unload_team_success);

			// 通知主界面解绑
			BasicActivity activity = app.findActivity(MainActivity.class);
			// The main screen is told only if it is still open in the app's activity list.
			if (activity != null && activity instanceof MainActivity) {
				((MainActivity) activity).unbindSuccess();
			}

			// 清空本地数据库的绑定团队数据
			DBDoctorsManager.getInstance(app).clearAllDoctors();
			// 通知容联管理器下线，退出此页面
			RongLianManager.getInstance(app).off();
			finish();
		}
	}

	@Override
	protected void onFailure(int what, int error_code) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_mybindteams_back:
			finish();
			break;
		case R.id.txt_mybindteams_unloadteam:
			// autoDismiss is off, so each button callback must dismiss the dialog itself. The red
			// negative button performs the unbind, and the positive button only cancels.
			new MaterialDialog.Builder(this)
					.autoDismiss(false)
					.title(R.string.remind)
					.titleColorRes(R.color.black)
					.titleGravity(GravityEnum.CENTER)
					.content(R.string.remind_unbind_teams)
					.negativeColorRes(R.color.predefine_color_assist_red)
					.negativeText(R.string.unbind_my_teams)
					.onNegative(new MaterialDialog.SingleButtonCallback() {

						@Override
						public void onClick(@NonNull MaterialDialog dialog,
								@NonNull DialogAction which) {
							dialog.dismiss();
							requestCached(0, NetManager.getInstance(context).getRequestApi().unbindTeams());
						}
					})
					.positiveText(R.string.cancel)
					.positiveColorRes(R.color.predefine_font_important)
					.onPositive(new MaterialDialog.SingleButtonCallback() {

						@Override
						public void onClick(@NonNull MaterialDialog dialog,
								@NonNull DialogAction which) {
							dialog.dismiss();
						}
					}).show();
			break;
		}
	}

	/**
	 * 绘制页面
	 * 
	 */
	private void inflaterLayout(ArrayList<DoctorInfoModel> bind_datas,
			ArrayList<DoctorInfoModel> ihealth_datas, String my_doctor_id) {
		// The adapter reads the list from the app object rather than the parameter, and the main
		// doctor ID is passed so the adapter can tell which member is the user's main doctor.
		bind_lvw.setAdapter(new DoctorTeamAdapter(context, app.getBind_datas(),
				true, my_doctor_id));
		bind_lvw.setOnTouchListener(this);
		String introduce_value = "";

		String doctor_title, doctor_introduction;
		if (app.getBind_datas() != null && !app.getBind_datas().isEmpty()) {
			// Only the first member's team name and introduction are used, on the basis that every
			// member in a list belongs to the same team.
			doctor_title = bind_datas.get(0).getCH_team_name();
			doctor_team_title
					.setText(doctor_title == null ? "" : doctor_title.trim());

			doctor_introduction = app.getBind_datas().get(0)
					.getCH_team_introduction();
			if (doctor_introduction != null) {
				introduce_value += doctor_introduction;
				// A blank line separates the bound team's introduction from the service team's
				// text that follows. If the bound introduction is null, the separator is skipped
				// too.
				introduce_value += "\r\n\r\n";
			}
		}

		ihealth_lvw.setAdapter(new DoctorTeamAdapter(context, app
				.getIhealth_datas(), false, "-1"));
		ihealth_lvw.setOnTouchListener(this);

		if (app.getIhealth_datas() != null && !app.getIhealth_datas().isEmpty()) {
			doctor_title = app.getIhealth_datas().get(0).getCH_team_name();
			nurse_team_title
					.setText(doctor_title == null ? "" : doctor_title.trim());

			doctor_introduction = app.getIhealth_datas().get(0)
					.getCH_team_introduction();
			if (doctor_introduction != null) {
				introduce_value += doctor_introduction;
			}
		}
		this.introduce.setText(introduce_value == null ? "" : introduce_value);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The tapped model is sent whole as the "data" extra, so the details screen gets the
		// member without another lookup.
		DoctorInfoModel model = (DoctorInfoModel) parent
				.getItemAtPosition(position);
		if (model != null) {
			// 获取到点击的团队后查看此团队详情
			Intent intent = new Intent(this, DoctorInfoActivity.class);
			intent.putExtra("data", model);
			animActivity(intent);
		}
	}

	/**
	 * 处理嵌套滑动时的触摸事件冲突
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The direction is decided once per gesture, on the first move whose position differs from
		// the press point. After that, is_change stays false until the next ACTION_DOWN, and later
		// moves return false.
		boolean result = false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			is_change = true;
			down_x = event.getX();
			down_y = event.getY();
		}
			break;
		case MotionEvent.ACTION_MOVE: {
			// 判断是否执行过ACTION_DOWN
			if (is_change) {
				current_x = event.getX();
				current_y = event.getY();
				// A move with no change in position keeps is_change true, so the decision waits
				// for real movement.
				if (down_x != current_x || down_y != current_y) {
					is_change = false;

					float x_different = Math.abs(down_x - current_x);
					float y_different = Math.abs(down_y - current_y);
					LogUtil.v(x_different, "   ", y_different);

					// For example, pressing at (100,100) and moving to (130,110) gives an x
					// difference of 30 and a y difference of 10, so the drag counts as horizontal:
					// the parent is told not to intercept, and the event is consumed so the list
					// scrolls sideways. A mostly vertical drag lets the parent intercept and
					// scroll, and equal differences count as horizontal.
					if (y_different > x_different) {
						v.getParent().requestDisallowInterceptTouchEvent(false);
					} else {
						v.getParent().requestDisallowInterceptTouchEvent(true);
						result = true;
					}
				}
			}
		}
			break;
		}
		return result;
	}
}
