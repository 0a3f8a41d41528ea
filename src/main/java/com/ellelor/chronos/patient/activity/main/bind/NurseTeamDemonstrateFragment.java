/*
 * Lets the patient pick a hospital nurse team and bind it to the doctor chosen earlier. logic
 * reuses the nurse teams cached in AlteZoActivity by the doctor-team screen, or requests them when
 * none are cached, and shows them in NurseTeamDemonstrateAdapter. The confirm button sends the
 * bind request with the adapter's selected id and AlteZoActivity's doctor id, and a result whose
 * text is "OK" reports success back to AlteZoActivity. The fragment must be hosted by
 * AlteZoActivity, since several steps cast the activity to it.
 */
package com.ellelor.chronos.patient.activity.main.bind;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.inquiry.NurseTeamDemonstrateAdapter;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.model.main.HospitalTeamModel;
import com.ellelor.chronos.patient.util.ValidateUtil;

import java.util.ArrayList;

/**
 * 绑定护士团
 */
public class NurseTeamDemonstrateFragment extends BasicFragment {
	
	/**
	 * networkError gives this code its own toast, and every other error code gets the generic
	 * load-failure toast.
	 */
	private final int NET_ERROR_TEAM_NON_EXISTENT = 5405;// 团队不存在
	
	private final int NET_TYPE_IHEALTH_TEAM = 2;// 医院护士团队请求
	private final int NET_BIND = 1;// 绑定请求
	
	private final String NET_RESULT_KO = "OK";
	
	/** 标题 控件 **/
	private TextView title_view = null;
	private View back_view = null;
	
	/** 医生团队 控件 **/
	private ListView team_lvw = null;
	
	private View header_layout = null;
	
	private View next_view = null;
	
	/** 医生团队 数据源 **/
	private NurseTeamDemonstrateAdapter adapter = null;
	
	@Override
	public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
		
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.fragment_nurseteamdemonstrate);
		
		title_view = (TextView) findViewById(R.id.txt_include_title_title);
		back_view = findViewById(R.id.img_include_title_back);
		team_lvw = (ListView) findViewById(R.id.lvw_fragment_bindteamsuccess);
		next_view = findViewById(R.id.btn_fragment_nurseteamdemonstrate_confirm);
		
		header_layout = LayoutInflater.from(context).inflate(R.layout.header_unrseteamdemonstrate, null, false);
		
		title_view.setText(R.string.bind_nurse_team);
		
		back_view.setOnClickListener(this);
		next_view.setOnClickListener(this);
		
		team_lvw.addHeaderView(header_layout);
	}

	@Override
	public void logic() {
		is_execute_logic = false;
		
		ArrayList<HospitalTeamModel> datas = ((AlteZoActivity)activity).getNurse_teams();
		
		// A null cache means the doctor-team screen never stored nurse teams, so they are loaded
		// here; a cached empty list is still shown as is.
		if (datas != null) {// 已获取过护士团队数据则不需要再请求
			adapter = new NurseTeamDemonstrateAdapter(context, datas);
			team_lvw.setAdapter(adapter);
		} else {
			// 获取医院护士团队
			// 测试账号：9999，正式账号：1001
			if (ValidateUtil.isTestMobile(app.getUser_mobile())) {
				requestNetwork(NET_TYPE_IHEALTH_TEAM, request.getHospitalNurseTeam("9999"), true);
			} else {
				requestNetwork(NET_TYPE_IHEALTH_TEAM, request.getHospitalNurseTeam("1001"), true);
			}
		}
	}

	@Override
	protected void networkDataBase(int what, int state_code) {
		
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void networkResult(int what, Object obj) {
		
		switch (what) {
		case NET_BIND:// 绑定护士团
			// Any other bind result text is ignored, leaving the user on this screen.
			if (NET_RESULT_KO.equals(obj.toString())){
				((AlteZoActivity)activity).bindSuccess();
			}
			
			break;
		case NET_TYPE_IHEALTH_TEAM:// 医院护士团队数据
			ArrayList<HospitalTeamModel> datas = (ArrayList<HospitalTeamModel>) obj;
			adapter = new NurseTeamDemonstrateAdapter(context, datas);		
			team_lvw.setAdapter(adapter);
			
			break;
		}
	}

	@Override
	protected void networkError(int what, int error_code) {
		dismissProgress();
		
		if (error_code == NET_ERROR_TEAM_NON_EXISTENT){
			shortToast(R.string.remind_bind_nurse_error);
		} else {
			shortToast(R.string.get_data_faild);
		}
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.img_include_title_back:// 返回
			// Back only pops the stack here and never finishes the activity.
			getFragmentManager().popBackStackImmediate();
			break;
		case R.id.btn_fragment_nurseteamdemonstrate_confirm:// 绑定护士团
			// 列表尚未加载时没有可选的护士团
			String nurse_id = (adapter == null) ? null : adapter.getSelectId();
			String doctor_id = ((AlteZoActivity)activity).getDoctor_id();
			
			// Nothing is sent until both a nurse team is selected and the doctor id is known; if
			// either is missing the click does nothing.
			if (nurse_id != null && doctor_id != null){
				requestNetwork(NET_BIND, request.postAlteZo(doctor_id, nurse_id), true);
			}
			
			break;
		}
	}

}
