/*
 * Lists saved measurement records for the date range chosen in the host BloodSugarDataActivity.
 * Tapping a record opens its result screen, and a long press deletes it after the user confirms.
 * initLayout must run before logic, which creates the DAO and adapter that setSelectData later
 * reuses to reload a new range. Records whose is_updata flag is set are deleted on the server
 * first, and the network callbacks then remove the local row using the shared delete_id field.
 */
package com.ellelor.chronos.patient.activity.measure.graphic;

import android.content.Intent;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.measure.BloodSugarDataActivity;
import com.ellelor.chronos.patient.activity.measure.MeasureResultActivity;
import com.ellelor.chronos.patient.adapter.measure.HistoryDataListAdapter;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.control.network.NetManager;
import com.ellelor.chronos.patient.database.MeasureDao;
import com.ellelor.chronos.patient.model.measure.MeasureInfoModle;
import com.ellelor.chronos.patient.util.ViewUtil;

import java.util.Date;

public class HistoryDataListFragment extends BasicFragment implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	@Override
	protected void initLayout() {
		setContentView(R.layout.fragment_historydatalist);
		content_lvw = (ListView) findViewById(R.id.lvw_fragment_historydata);
		content_lvw.setOnItemLongClickListener(this);
		content_lvw.setOnItemClickListener(this);
		ViewUtil.inflaterListEmptyView(context, content_lvw,
				R.layout.list_empty_measure);
	}

	@Override
	public void logic() {
		dao = new MeasureDao(app);
		// The host activity must be a BloodSugarDataActivity, or this cast throws
		// ClassCastException.
		Date[] select_dates = ((BloodSugarDataActivity) activity)
				.getSelectDate();
		// A missing or wrongly sized range is replaced by an array of two null dates, so the DAO
		// query then receives null bounds.
		if (select_dates == null || select_dates.length != 2) {
			select_dates = new Date[2];
		}
		adapter = new HistoryDataListAdapter(context,
				dao.getScheduleTimeWhere(select_dates[0], select_dates[1]),
				true);
		content_lvw.setAdapter(adapter);
		
	}

	@Override
	public void onClick(View v) {
		
	}

	@Override
	protected void networkDataBase(int what, int state_code) {
		
	}

	@Override
	protected void networkResult(int what, Object obj) {
		// Runs when the delete request returns a result; the local row is removed with the id
		// saved in onItemLongClick before the request was sent.
		dao.deleteMeasureInfoModle(delete_id);
		dismissProgress();
	}

	@Override
	protected void networkError(int what, int error_code) {
		// On failure the local row is kept, and the user only sees the delete-failed toast.
		dismissProgress();
		shortToast(R.string.data_delete_faild);
	}
	
	private ListView content_lvw = null;
	private HistoryDataListAdapter adapter = null;
	private MeasureDao dao = null;
	private MaterialDialog delete_dialog = null;
	
	/**
	 * Depends on logic having run first, since adapter and dao are created there; before that both
	 * are null and this throws NullPointerException.
	 */
	public void setSelectData(Date start_date, Date end_date){
		adapter.updateData(dao.getScheduleTimeWhere(start_date, end_date));
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Declared final so the dialog callback below can read the record chosen at this position.
		final MeasureInfoModle measure_info = ((HistoryDataListAdapter)parent.getAdapter()).getItem(position);
		delete_dialog = new MaterialDialog.Builder(activity)
		.title(R.string.point_out)
		.titleColorRes(android.R.color.black)
		.content(R.string.delete_measure_data_point_out)
		.positiveText(R.string.delete)
		.positiveColorRes(R.color.predefine_color_assist_red)
		.negativeText(R.string.cancle)
		.negativeColorRes(R.color.predefine_color_assist_green)
		.onPositive(new MaterialDialog.SingleButtonCallback() {
			@Override
			public void onClick(@NonNull MaterialDialog dialog,
					@NonNull DialogAction which) {
				// The field is cleared so each long press builds a fresh dialog.
				delete_dialog.dismiss();
				delete_dialog = null;
				boolean updata = measure_info.is_updata(); 
				if(!NetManager.haveNetwork(context) && !updata){
					dao.deleteLocalMeasureInfoModle(measure_info.getCH_client_uuid());
				}
				// A record with is_updata set needs the network so it can be deleted through the
				// server; without a connection only a toast is shown and nothing is removed. A
				// record without the flag is deleted from the local database only, by its client
				// uuid.
				if(updata){
					if (NetManager.haveNetwork(context)) {
						// Stored before the request so networkResult can delete the matching local
						// row by its data uuid.
						delete_id = measure_info.getCH_data_uuid();
						requestNetwork(NET_DELETE_SINGLE_RECORD,
								request.getDeleteSingleRecord(delete_id), true);
					} else {
						shortToast(R.string.app_no_network);
					}
				}else{
					dao.deleteLocalMeasureInfoModle(measure_info.getCH_client_uuid());
				}
			}
		}).build();
		delete_dialog.show();
		// Returning true consumes the long press, so onItemClick does not also fire for it.
		return true;
	}

	private String delete_id = null;
	/**
	 * Request code passed to requestNetwork; the callbacks in this fragment do not check it.
	 */
	private final int NET_DELETE_SINGLE_RECORD = 1;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		MeasureInfoModle measure_info = ((HistoryDataListAdapter)parent.getAdapter()).getItem(position);
		if(measure_info != null){
			Intent intent = new Intent(activity, MeasureResultActivity.class);
			// The result screen is keyed by the client uuid, not the data uuid used for server
			// deletes.
			intent.putExtra("data", measure_info.getCH_client_uuid());
			intent.putExtra("type", "exterior");
			activity.animActivity(intent);
		}
	}

	@Override
	public void handleMessage(int what, int arg1, int arg2, Object obj,
			Message msg) {
		
	}
}
