/*
 * Shows the members of one team. logic takes the HospitalTeamModel from the "doctor_model"
 * argument and requests that team's members, and networkResult puts them in a grid whose title and
 * header show the trimmed team name and whose footer shows the team introduction. Tapping a member
 * opens DoctorInfoActivity for that member, while either consult button in the footer asks for
 * confirmation first and, on confirm, hands over to AlteZoActivity's QR-code step. A missing
 * argument, an empty result or a network error all pop the fragment off the back stack.
 */
package com.ellelor.chronos.patient.activity.main.bind;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.inquiry.DoctorInfoActivity;
import com.ellelor.chronos.patient.adapter.inquiry.DisplayTeamMemberAdapter;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.model.main.DoctorInfoModel;
import com.ellelor.chronos.patient.model.main.HospitalTeamModel;
import in.srain.cube.views.GridViewWithHeaderAndFooter;

import java.util.ArrayList;

/**
 * 展示团队成员
 */
public class DisplayTeamMemberFragment extends BasicFragment implements AdapterView.OnItemClickListener {
	
	/**
	 * Request code for the team-member load; networkResult and networkError do not check the code
	 * because this is the only request the fragment sends.
	 */
	private final int NET_WORK_HOSPITAL = 1;
	
	/** 标题 控件 **/
	private TextView title_txt = null;
	private View back_view = null;
	
	/** 医生团队 控件 **/
	private GridViewWithHeaderAndFooter grid_view = null;
	
	private View footer_view = null;
	private View header_view = null;
	
	/** 头布局 控件 **/
	private TextView team_info_txt = null;
	
	/** 数据源 **/
	private ArrayList<DoctorInfoModel> datas = null;
	private DisplayTeamMemberAdapter adapter = null;
	
	/** 脚布局 控件 **/
	private View photo_btn = null;
	private View text_btn = null;
	private TextView introduction_txt = null;
	
	/** 团队信息 **/
	private HospitalTeamModel doctor_teaminfo_model = null;
	
	/** 提醒 对话框 **/
	private MaterialDialog consult_dialog = null;

	@Override
	public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
		
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.fragment_displayteammember);
		
		grid_view = (GridViewWithHeaderAndFooter) findViewById(R.id.gvw_fragment_displayteammember);
		
		footer_view = activity.getLayoutInflater().inflate(R.layout.footer_team, null, false);
		header_view = activity.getLayoutInflater().inflate(R.layout.header_team, null, false);
		
		grid_view.addHeaderView(header_view);
		grid_view.addFooterView(footer_view);
		
		/** 标题 控件 **/
		title_txt = (TextView) findViewById(R.id.txt_include_title_title);
		back_view = findViewById(R.id.img_include_title_back);
		
		/** 脚布局 控件 **/
		photo_btn = footer_view.findViewById(R.id.ll_footer_team_phoneconsult);
		text_btn = footer_view.findViewById(R.id.ll_footer_team_textconsult);
		introduction_txt = (TextView) footer_view.findViewById(R.id.txt_footer_team_introduction);
		
		/** 头布局 控件 **/
		team_info_txt = (TextView) header_view.findViewById(R.id.txt_header_team_name);
	
		back_view.setOnClickListener(this);// 返回
		
		photo_btn.setOnClickListener(this);// 电话咨询
		text_btn.setOnClickListener(this);// 图文咨询
		
		grid_view.setOnItemClickListener(this);
	}

	@Override
	public void logic() {
		is_execute_logic = false;
		
		// When logic runs again after an earlier load, the old members and introduction are
		// cleared first so they are not shown while the new request is in flight.
		if (datas != null){
			adapter.clear();
			introduction_txt.setText("");
		}	
		
		doctor_teaminfo_model = (HospitalTeamModel) getArguments().getSerializable("doctor_model");
		
		// Without the team argument there is nothing to load, so the screen goes straight back.
		if (doctor_teaminfo_model == null) {
			getFragmentManager().popBackStackImmediate();
		} else {
			requestNetwork(NET_WORK_HOSPITAL, request.getNurseTeam(doctor_teaminfo_model.getCH_team_id()), true);
		}
	}

	@Override
	protected void networkDataBase(int what, int state_code) {
		
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void networkResult(int what, Object obj) {
		datas = (ArrayList<DoctorInfoModel>) obj;
		
		// A null or empty member list counts as no team and leaves the screen, the same as a
		// network error.
		if (datas!=null && !datas.isEmpty()) {
			adapter = new DisplayTeamMemberAdapter(context, datas);
			grid_view.setAdapter(adapter);
			
			String title = doctor_teaminfo_model.getCH_team_name();
			
			title_txt.setText((title == null) ? "" : title.trim());// 去除空格
			team_info_txt.setText((title == null) ? "" : title.trim());// 去除空格
			introduction_txt.setText(doctor_teaminfo_model.getCH_introduction());
		} else {// 数据为空返回上一界面
			getFragmentManager().popBackStackImmediate();
		}
	}

	@Override
	protected void networkError(int what, int error_code) {
		dismissProgress();
		// Any load failure closes the progress indicator and returns to the previous screen, since
		// there is no team to show.
		getFragmentManager().popBackStackImmediate();
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.img_include_title_back:// 返回
			// Same back rule as the other bind steps: pop when a previous step is on the stack,
			// otherwise finish the activity.
			if (getFragmentManager().getBackStackEntryCount() > 1) {
				getFragmentManager().popBackStackImmediate();
			} else {
				activity.finish();
			}
			
			break;
		case R.id.ll_footer_team_phoneconsult:// 电话咨询
		case R.id.ll_footer_team_textconsult:// 图文咨询
			
			// The dialog is built once and reused across clicks; the positive callback drops it
			// after dismissing, so the next click builds a fresh one. The negative button has no
			// callback of its own.
			if (consult_dialog == null){
				consult_dialog = new MaterialDialog.Builder(activity)
				        .title(R.string.point_out)
				        .titleColorRes(android.R.color.black)
				        .content(R.string.bind_team_point_out)
				        .positiveText(R.string.confirm)
				        .positiveColorRes(R.color.predefine_color_main)
				        .negativeText(R.string.cancle)
				        .negativeColorRes(R.color.predefine_color_assist_green)
				        .onPositive(new MaterialDialog.SingleButtonCallback() {
							
							@Override
							public void onClick(MaterialDialog dialog, DialogAction which) {
								consult_dialog.dismiss();
								consult_dialog = null;
								((AlteZoActivity)activity).startQRCode();
							}
						})
				        .build();
			}
			
			consult_dialog.show();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		DoctorInfoModel info = adapter.getItem(position);
		
		if (info != null){
			// DoctorInfoActivity gets the member under the "data" extra, and the boolean "type"
			// extra is true for every member opened from this grid.
			Intent intent = new Intent(activity, DoctorInfoActivity.class);
			intent.putExtra("data", info);
			intent.putExtra("type", true);
			
			activity.startActivity(intent);
		}
	}
}
