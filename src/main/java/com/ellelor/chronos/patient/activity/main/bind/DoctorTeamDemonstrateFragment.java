/*
 * Lists the doctor teams and hospital nurse teams to choose from, loading them in two chained
 * requests. logic asks for the main teams, and only when that result arrives does networkResult
 * ask for the nurse teams, so the InformationPerfectAdapter is built once with both lists. The
 * nurse list is also handed to AlteZoActivity so the nurse-binding step can reuse it. The Bind
 * option and item taps go through AlteZoActivity when it hosts this fragment, and otherwise start
 * that activity.
 */
package com.ellelor.chronos.patient.activity.main.bind;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.inquiry.InformationPerfectAdapter;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.model.main.HospitalTeamModel;
import com.ellelor.chronos.patient.util.ValidateUtil;

import java.util.ArrayList;

/**
 * 绑定治疗医生界面
 */
public class DoctorTeamDemonstrateFragment extends BasicFragment implements AdapterView.OnItemClickListener {
	
	private final int NET_TYPE_DOCTOR_TEAM = 1;// 医生网络请求
	private final int NET_TYPE_IHEALTH_TEAM = 2;// 医院网络请求
	
	/**
	 * Values for the "type" key of the bundle that onItemClick sends; doctor rows get the first,
	 * nurse-team rows the second.
	 */
	private final String BUNDLE_DISPLAY_ID = "display_id";// 单独展示医生
	private final String BUNDLE_TEAM_ID = "team_id";// 单独展示护士
	
	/** 标题 控件 **/
	private TextView title_view = null;
	private TextView option_view = null;
	
	/** 医生团队 控件 **/
	private ListView team_lvw = null;
	
	/** 医生团队 数据源 **/
	private InformationPerfectAdapter adapter = null;
	
	/** 治疗医生 **/
	private ArrayList<HospitalTeamModel> doctors = null;
	
	/** 医院团队 数据源 **/
	private ArrayList<HospitalTeamModel> teams = null;

	@Override
	public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.fragment_doctorteamdemonstrate);
		
		// This screen hides the back arrow and uses the title option as its Bind action.
		findViewById(R.id.img_include_title_back).setVisibility(View.GONE);
		
		title_view = (TextView) findViewById(R.id.txt_include_title_title);
		option_view = (TextView) findViewById(R.id.txt_include_title_option);
		team_lvw = (ListView) findViewById(R.id.lvw_fragment_doctorteamdemonstrate);
		
		title_view.setText(R.string.bind_doctor_team);
		option_view.setText(R.string.bind);
		
		option_view.setOnClickListener(this);
		team_lvw.setOnItemClickListener(this);
	}

	@Override
	public void logic() {
		
		// 获取团队的网络请求
		// 测试账号：9999，正式账号：1001
		if (ValidateUtil.isTestMobile(app.getUser_mobile())) {
			requestNetwork(NET_TYPE_DOCTOR_TEAM, request.getMainTeams("9999"), true);
		} else {
			requestNetwork(NET_TYPE_DOCTOR_TEAM, request.getMainTeams("1001"), true);
		}
		
	}

	@Override
	protected void networkDataBase(int what, int state_code) {
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void networkResult(int what, Object obj) {
		dismissProgress();
		
		switch (what) {
		case NET_TYPE_DOCTOR_TEAM:// 医生团队数据
			
			// 获取医院护士团队
			// 测试账号：9999，正式账号：1001
			if (ValidateUtil.isTestMobile(app.getUser_mobile())) {
				requestNetwork(NET_TYPE_IHEALTH_TEAM, request.getHospitalNurseTeam("9999"), true);
			} else {
				requestNetwork(NET_TYPE_IHEALTH_TEAM, request.getHospitalNurseTeam("1001"), true);
			}
			
			// The doctor list is kept until the nurse-team result comes back, when both lists are
			// given to the adapter together.
			doctors = (ArrayList<HospitalTeamModel>) obj;
			
			break;
		case NET_TYPE_IHEALTH_TEAM:// 医院护士团队数据
			
			teams = (ArrayList<HospitalTeamModel>) obj;
			adapter = new InformationPerfectAdapter(context, doctors, teams);
			team_lvw.setAdapter(adapter);
			
			// The cast fails when the host is not AlteZoActivity; then the nurse teams are
			// simply not cached.
			try {// 填数据时保存护士数据
				((AlteZoActivity)activity).setNurse_teams(teams);
			} catch (Exception e) {
				
			}
			
			break;
		}
	}

	@Override
	protected void networkError(int what, int error_code) {
		dismissProgress();
		
		// Both failures show the same toast; after a doctor-team failure the nurse-team request is
		// never sent, so the list stays empty.
		switch (what) {
		case NET_TYPE_DOCTOR_TEAM:// 医生团队网络异常
			shortToast(R.string.get_data_faild);
			break;
		case NET_TYPE_IHEALTH_TEAM:// 医院护士团队网络异常
			shortToast(R.string.get_data_faild);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.txt_include_title_option:// 绑定团队
			
			// Outside AlteZoActivity the cast throws, and the catch opens that activity instead.
			try {// 已经在绑定Activity中，跳转到扫描二维码fragment
				((AlteZoActivity)activity).startQRCode();
			} catch (Exception e) {// 如果不在绑定Activity中，跳转之绑定Activity
				Intent intent = new Intent(activity, AlteZoActivity.class);
				startActivity(intent);
			}
			
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object obj = parent.getAdapter().getItem(position);
		
		if (obj != null && obj instanceof HospitalTeamModel){
			HospitalTeamModel info = (HospitalTeamModel) obj;
			
			Bundle bundle = new Bundle();
			
			// Rows follow the adapter layout: position 0 is the doctor title and doctors.size() +
			// 1 the nurse title. With 3 doctors, rows 1 to 3 are doctors, row 4 is the nurse title
			// and rows from 5 on are nurse teams. Title rows get no "type" entry.
			if (position != 0 && position != (doctors.size() + 1)) {// 非标题
				if (position <= doctors.size()) {// 展示医生
					bundle.putString("type", BUNDLE_DISPLAY_ID);
				} else {// 展示护士团
					bundle.putString("type", BUNDLE_TEAM_ID);
				}
			}
			
			bundle.putSerializable("data", info);
			
			// Same fallback as the Bind option: outside AlteZoActivity the cast throws, and
			// AlteZoActivity is started without the bundle.
			try {// 已经在绑定Activity中，跳转到展示团队成员UI
				((AlteZoActivity)activity).startDisplayMember(bundle);
			} catch (Exception e) {// 如果不在绑定Activity中，跳转之绑定Activity
				Intent intent = new Intent(activity, AlteZoActivity.class);
				startActivity(intent);
			}
		}
	}
}
