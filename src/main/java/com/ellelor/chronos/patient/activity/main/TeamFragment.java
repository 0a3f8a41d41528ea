/*
 * Shows the doctor teams and the nurse teams in one list. The two are fetched one after the other,
 * and the adapter is built only when the second reply arrives. A test mobile number sends a
 * different argument to both requests. The title option opens the bind screen with the nurse
 * teams, and tapping a team opens its detail, tagged with which section it came from.
 */
package com.ellelor.chronos.patient.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.main.bind.AlteZoActivity;
import com.ellelor.chronos.patient.adapter.inquiry.InformationPerfectAdapter;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.model.main.HospitalTeamModel;
import com.ellelor.chronos.patient.util.ValidateUtil;

import java.util.ArrayList;

/**
 * 我的医疗团队
 * 
 */
public class TeamFragment extends BasicFragment implements AdapterView.OnItemClickListener {
	
	//网络类型
	private final int NET_TYPE_DOCTOR_TEAM = 1;
	private final int NET_TYPE_IHEALTH_TEAM = 2;
	
	//Bundle参数
	private final String BUNDLE_DISPLAY_ID = "display_id";
	/**
	 * Values placed under "attach" so the detail screen can tell a doctor-section item from a
	 * nurse-section item.
	 */
	private final String BUNDLE_TEAM_ID = "team_id";
	
	//界面控件
	private TextView							title_view 				= null/*顶部标题*/;
	private TextView							option_view 			= null/*顶部选项按钮*/;
	private ListView							team_lvw				= null;
	//数据
	private InformationPerfectAdapter			adapter					= null;
	private ArrayList<HospitalTeamModel>		doctor_teams			= null;
	private ArrayList<HospitalTeamModel>		nurse_teams				= null;

	@Override
	public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
	}

	@Override
	protected void initLayout() {
		this.setContentView(R.layout.fragment_team);

		findViewById(R.id.img_include_title_back).setVisibility(View.GONE);
		title_view = (TextView) this.findViewById(R.id.txt_include_title_title);
		option_view = (TextView) this.findViewById(R.id.txt_include_title_option);
		team_lvw = (ListView) this.findViewById(R.id.lvw_fragment_doctorteamdemonstrate);
		
		title_view.setText(R.string.bind_doctor_team);
		option_view.setText(R.string.bind);

		option_view.setOnClickListener(this);
		team_lvw.setOnItemClickListener(this);
	}

	@Override
	public void logic() {
		// A test mobile number sends "9999" and any other number sends "1001"; networkResult
		// repeats the same check so both requests use the same argument.
		if(ValidateUtil.isTestMobile(app.getUser_mobile())){
			requestNetwork(false, NET_TYPE_DOCTOR_TEAM, request.getMainTeams("9999"), false);
		}else{
			requestNetwork(false, NET_TYPE_DOCTOR_TEAM, request.getMainTeams("1001"), false);
		}
	}

	@Override
	protected void networkDataBase(int what, int state_code) {	
	}

	@Override
	protected void networkResult(int what, Object obj) {
		switch (what) {
		// The nurse request is sent only from the doctor reply. That makes the loads run in order,
		// and doctor_teams is set before the adapter needs it.
		case NET_TYPE_DOCTOR_TEAM:
			if(ValidateUtil.isTestMobile(app.getUser_mobile())){
				requestNetwork(false, NET_TYPE_IHEALTH_TEAM, request.getHospitalNurseTeam("9999"), false);
			}else{
				requestNetwork(false, NET_TYPE_IHEALTH_TEAM, request.getHospitalNurseTeam("1001"), false);
			}
			doctor_teams = (ArrayList<HospitalTeamModel>)obj;
			break;
		case NET_TYPE_IHEALTH_TEAM:
			nurse_teams = (ArrayList<HospitalTeamModel>)obj;
			
			// The adapter is built only here, so if either request fails the list stays empty and
			// only a toast appears.
			adapter = new InformationPerfectAdapter(context, doctor_teams, nurse_teams);
			team_lvw.setAdapter(adapter);
			break;
		default:
			break;
		}
	}

	@Override
	protected void networkError(int what, int error_code) {
		switch (what) {
		case NET_TYPE_DOCTOR_TEAM:
			shortToast(R.string.get_data_faild);
			break;
		case NET_TYPE_IHEALTH_TEAM:
			shortToast(R.string.get_data_faild);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.txt_include_title_option:
			Intent intent = new Intent(activity, AlteZoActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("type", "bind_code");
			// nurse_teams is still null if the option is tapped before the second reply arrives.
			bundle.putSerializable("data", nurse_teams);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object obj = parent.getAdapter().getItem(position);
		// Rows whose item is not a team are ignored.
		if(obj==null || !(obj instanceof HospitalTeamModel)){
			return;
		}
		
		HospitalTeamModel info = (HospitalTeamModel)obj;
		Bundle bundle = new Bundle();
		
		// Positions 0 and doctor_teams.size()+1 return early. With 3 doctor teams, positions 1 to
		// 3 are tagged display_id and positions from 5 on are tagged team_id.
		if(position==0 || position==doctor_teams.size()+1){
			return;
		}
		
		if(position<=doctor_teams.size()){
			bundle.putString("attach", BUNDLE_DISPLAY_ID);
		}else{
			bundle.putString("attach", BUNDLE_TEAM_ID);
		}
		bundle.putSerializable("doctor_model", info);
		bundle.putSerializable("type", "doctor_info");
		Intent intent = new Intent(activity, AlteZoActivity.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}

}
