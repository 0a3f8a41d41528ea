/*
 * Shows the result screen after a doctor team is bound. logic reads the member list passed in the
 * "data" argument, puts the trimmed name of the first member whose CH_is_master is "1" into a list
 * header, and fills the list with AlteZoSuccessAdapter. The host AlteZoActivity supplies the
 * doctor display id for that adapter and handles the next step, starting the nurse-team binding.
 * The header text view is created in initLayout, so initLayout must run before logic.
 */
package com.ellelor.chronos.patient.activity.main.bind;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.inquiry.AlteZoSuccessAdapter;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.model.main.DoctorInfoModel;

import java.util.ArrayList;

/**
 * 绑定医生团队成功
 */
public class AlteZoSuccessFragment extends BasicFragment {
	
	/** 标题 控件 **/
	private TextView title_view = null;
	private View back_view = null;
	
	/** 医生团队 控件 **/
	private ListView team_lvw = null;
	
	private View header_layout = null;
	private TextView head_txt = null;
	
	private View next_view = null;
	
	/** 医生团队 数据源 **/
	private AlteZoSuccessAdapter adapter = null;
	
	@Override
	public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
		
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.fragment_bindteamsuccess);
		
		title_view = (TextView) findViewById(R.id.txt_include_title_title);
		back_view = findViewById(R.id.img_include_title_back);
		team_lvw = (ListView) findViewById(R.id.lvw_fragment_bindteamsuccess);
		next_view = findViewById(R.id.btn_fragment_bindteamsuccess_next);
		
		header_layout = LayoutInflater.from(context).inflate(R.layout.header_bindteamsuccess, null, false);
		head_txt = (TextView) header_layout.findViewById(R.id.txt_header_bindteamsuccess_content);
		
		title_view.setText(R.string.bind_doctor_team);
		
		back_view.setOnClickListener(this);
		next_view.setOnClickListener(this);
		
		// The header is added here, ahead of the adapter that logic sets; ListView on older
		// Android releases rejects addHeaderView once an adapter is set.
		team_lvw.addHeaderView(header_layout);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void logic() {
		is_execute_logic = false;
		
		ArrayList<DoctorInfoModel> datas = (ArrayList<DoctorInfoModel>) getArguments().getSerializable("data");
		
		// Only the first member flagged as master sets the header text; if no member is flagged,
		// the header keeps its layout text.
		for (DoctorInfoModel data : datas) {
			if (String.valueOf(1).equals(data.getCH_is_master())) {
				String d_name = (data.getCH_name() == null) ? "" : data.getCH_name().trim();// 去除空格
				head_txt.setText(getString(R.string.bind_team_success, d_name));
				break;
			}
		}

		// The host activity must be AlteZoActivity, or this cast throws.
		adapter = new AlteZoSuccessAdapter(context, datas, ((AlteZoActivity)getActivity()).getDoctor_display_id());
		team_lvw.setAdapter(adapter);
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
		case R.id.img_include_title_back:// 返回
			// With more than one back-stack entry this returns to the previous bind step;
			// otherwise this screen is the last one on the stack, so the whole activity closes.
			if (getFragmentManager().getBackStackEntryCount() > 1) {
				getFragmentManager().popBackStackImmediate();
			} else {
				activity.finish();
			}
			
			break;
		case R.id.btn_fragment_bindteamsuccess_next:// 绑定护士团
			((AlteZoActivity)activity).startNurseBind();
			
			break;
		}
	}

}
