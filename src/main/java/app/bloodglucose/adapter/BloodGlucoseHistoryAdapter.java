/*
 * Fills glucose history rows from measurement models. The reading is formatted to one decimal, its
 * cell is coloured by the status GlucoseUtils computes, the category becomes a label, and the
 * measurement time is shown as month-day plus hour-minute. Tapping a row opens the result screen
 * for that measurement and, when a fragment hosts the list, closes the fragment's list.
 */
package app.bloodglucose.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.bloodglucose.R;
import com.ellelor.chronos.patient.bloodglucose.history.BGHistoryActivity;
import com.ellelor.chronos.patient.bloodglucose.history.BGHistoryFragment;
import com.ellelor.chronos.patient.bloodglucose.result.BGResultActivity;
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel;

import app.health2.GlucoseUtils;

import bloodglucose.GlucoseLabels;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * List adapter for glucose history rows. The activity constructor stores only activity. getView
 * reads fragment, or activity when no fragment is set, for colours, labels and clicks.
 */
public class BloodGlucoseHistoryAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	private List<MeasureGlucoseModel> items = null;

	private BGHistoryFragment fragment = null;
	private BGHistoryActivity activity = null;
	/**
	 * One instance of each formatter is reused for every row this adapter builds.
	 */
	private final DecimalFormat decimalFormat = new DecimalFormat("0.0");
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd ");
	private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

	public BloodGlucoseHistoryAdapter(BGHistoryActivity context, List<MeasureGlucoseModel> items) {
		this.activity = context;
		inflater = LayoutInflater.from(context);
		this.items = items;
	}

	public BloodGlucoseHistoryAdapter(BGHistoryFragment context, List<MeasureGlucoseModel> items) {
		this.fragment = context;
		inflater = LayoutInflater.from(context.getActivity());
		this.items = items;
	}

	@Override
	public MeasureGlucoseModel getItem(int position) {
		return items.get(position);
	}

	@Override
	public int getCount() {
		if (items == null) {
			return 0;
		}
		return items.size();
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is not used, so nothing from a
		// previous row carries over.
		View temView = inflater.inflate(R.layout.blood_glucose_item_table_detail, parent, false);

		final TextView mTrNum = (TextView) temView.findViewById(R.id.txt_listitem_blooddetailed_num);

		final TextView mTrTime = (TextView) temView.findViewById(R.id.txt_listitem_blooddetailed_time);

		final TextView mTypeTextView = (TextView) temView.findViewById(R.id.txt_listitem_blooddetailed_type);

		final View rlNum = temView.findViewById(R.id.rel_listitem_blooddetailed_num);

		final MeasureGlucoseModel item = getItem(position);
		// requireActivity throws if the fragment is detached; in the activity case the stored
		// activity is used as it is.
		final Activity context = fragment != null ? fragment.requireActivity() : activity;

		// One decimal place, e.g. a reading of 5.67 shows as 5.7.
		mTrNum.setText(decimalFormat.format(item.getBg()));
		// background colour by glucose status: 1 red, 2 green, 3 yellow
		switch (GlucoseUtils.computeStatus(item)) {
			case 1:
				rlNum.setBackgroundColor(ContextCompat.getColor(context, R.color.predefine_color_assist_red));
				break;
			case 2:
				rlNum.setBackgroundColor(ContextCompat.getColor(context, R.color.predefine_color_assist_green));
				break;
			case 3:
				rlNum.setBackgroundColor(ContextCompat.getColor(context, R.color.predefine_color_assist_yellow));
				break;
			// Any other status leaves the layout's own background.
			default:
				break;
		}
		mTypeTextView.setText(GlucoseLabels.getLabel(context, item.getCategory()));
		// The date pattern ends in a space, so a reading at 14:07 on 5 March shows as 03-05 14:07.
		mTrTime.setText(dateFormat.format(item.getMeasured_at()) + timeFormat.format(item.getMeasured_at()));

		temView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Context and item are captured per row, so the click opens the measurement this
				// row was built for.
				BGResultActivity.Companion.start(context, item, false);
				if (fragment != null) {
					fragment.closeList();
				}
			}
		});
		return temView;
	}


}
