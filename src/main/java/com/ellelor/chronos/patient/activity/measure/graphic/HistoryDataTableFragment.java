/*
 * Shows measurement data as a table for the date range chosen in the host BloodSugarDataActivity.
 * logic reads that range, creates the DAO and adapter, loads the rows, and shows or hides the
 * header row. setSelectData repeats the same load for a new range and relies on logic having run
 * first. The current range is kept in start_date and end_date.
 */
package com.ellelor.chronos.patient.activity.measure.graphic;

import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.measure.BloodSugarDataActivity;
import com.ellelor.chronos.patient.adapter.measure.HistoryDataTableAdapter;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.database.MeasureDao;
import com.ellelor.chronos.patient.model.measure.MeasureInfoModle;
import com.ellelor.chronos.patient.util.ViewUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HistoryDataTableFragment extends BasicFragment {
	@Override
	protected void initLayout() {
		setContentView(R.layout.fragment_historydatatable);
		data_lvw = (ListView) findViewById(R.id.lvw_fragment_historydatatable);
		top_layout = findViewById(R.id.ll_history_datatable_toplayout);
		ViewUtil.inflaterListEmptyView(context, data_lvw,
				R.layout.list_empty_measure);
	}

	@Override
	public void logic() {
		Date[] select_dates = ((BloodSugarDataActivity) activity)
				.getSelectDate();
		if (select_dates == null || select_dates.length != 2) {
			// A missing or wrongly sized range falls back to today for both bounds, unlike the
			// list fragment, which uses null bounds.
			select_dates = new Date[] { new Date(), new Date() };
		}
		start_date = select_dates[0];
		end_date = select_dates[1];
		dao = new MeasureDao(app);
		adapter = new HistoryDataTableAdapter(context);
		data_lvw.setAdapter(adapter);
		datas = dao.getTableDatas(start_date,
				end_date);
		// The adapter receives end_date along with the rows it will display.
		adapter.setDatas(datas, end_date);
		if(datas != null && datas.isEmpty()){
			// The header row is hidden only when the list is non-null and empty; a null result
			// leaves it visible.
			top_layout.setVisibility(View.GONE);
		}else{
			top_layout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		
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

	private ListView data_lvw = null;
	private View top_layout = null;
	private HistoryDataTableAdapter adapter = null;
	private MeasureDao dao = null;
	private List<HashMap<String, MeasureInfoModle>> datas = null;
	private Date start_date = null;
	private Date end_date = null;
	public void setSelectData(Date start_date, Date end_date){
		// If either bound is null the call does nothing, so the previous range and its rows stay
		// on screen.
		if(start_date != null && end_date != null){
			this.start_date = start_date;
			this.end_date = end_date;
			datas = dao.getTableDatas(start_date,
					end_date);
			adapter.setDatas(datas, end_date);
			if(datas != null && datas.isEmpty()){
				top_layout.setVisibility(View.GONE);
			}else{
				top_layout.setVisibility(View.VISIBLE);
			}
		}
		
	}
	@Override
	public void handleMessage(int what, int arg1, int arg2, Object obj,
			Message msg) {
		
	}

}
