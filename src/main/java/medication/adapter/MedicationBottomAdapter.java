/*
 * Shows the chosen medications as rows with an icon, a name, a dosage and a unit, each with a
 * delete button. Where a delete goes depends on the mode given at construction. For mode 1 the
 * activity is cast to MedicationHistoryListActivity and gets onItemDeleted; for any other value it
 * is cast to FilterMedicationActivity and gets removeSelected. The activity passed in must
 * therefore match the mode, or the tap throws ClassCastException. setItems swaps the list and
 * redraws.
 */
package medication.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.medication.R;
import com.ellelor.chronos.patient.medication.ui.FilterMedicationActivity;
import com.ellelor.chronos.patient.medication.ui.MedicationHistoryListActivity;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationtItemModel;

import java.util.List;

import app.medication.util.MedicationIcons;
import app.util.BadgeViews;

public class MedicationBottomAdapter extends BaseAdapter {
	/**
	 * Held by reference; if null is passed in, getCount throws when the list is drawn.
	 */
	private List<NewMedicationtItemModel> data = null;
	private LayoutInflater mInflater = null;
	private Activity activity = null;
	private int mode;

	public MedicationBottomAdapter(Activity activity, List<NewMedicationtItemModel> data, int _mode) {
		this.mInflater = LayoutInflater.from(activity);
		this.data = data;
		this.activity = activity;
		this.mode = _mode;
	}

	public void setItems(List<NewMedicationtItemModel> data) {
		this.data = data;
		notifyDataSetChanged();
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View contentView, ViewGroup arg2) {
		PubHeadViewHolder holder = null;
		if (contentView == null) {
			holder = new PubHeadViewHolder();
			// Inflated against the parent but not attached to it, so the parent's layout
			// parameters apply and the ListView adds the row itself.
			contentView = mInflater.inflate(R.layout.module_medication_listitem_medication_bottom, arg2, false);
			holder.iconView = (ImageView) contentView.findViewById(R.id.iv_icon);
			holder.deleteView = (ImageView) contentView.findViewById(R.id.iv_delete);
			holder.sportTypeView = (TextView) contentView.findViewById(R.id.tv_sport_type);
			holder.timeView = (TextView) contentView.findViewById(R.id.tv_time);
			holder.unitView = (TextView) contentView.findViewById(R.id.tv_unit);
			contentView.setTag(holder);
		} else {
			holder = (PubHeadViewHolder) contentView.getTag();
		}

		final NewMedicationtItemModel item = data.get(position);
		BadgeViews.setDisplayNameByType(holder.sportTypeView, item.getFull_name(),item.getCH_alias(),item.getCH_display_name(),item.getCH_category());

		holder.timeView.setText(item.getDosage() + "");

		// Visibility is set in both branches because rows are recycled across categories: category
		// 4 hides the amount and unit, and every other category shows them.
		if (item.getCH_category() == 4) {
			holder.timeView.setVisibility(View.GONE);
			holder.unitView.setVisibility(View.GONE);
		} else {
			holder.timeView.setVisibility(View.VISIBLE);
			holder.unitView.setVisibility(View.VISIBLE);
		}

		// Categories 2 and 3 share icon 2, category 4 gets icon 4, and every other value gets icon
		// 1. For example, category 3 calls getMedicationIcon(2). Every branch sets the same unit
		// text.
		if (item.getCH_category() == 2) {
			holder.iconView.setBackgroundResource(MedicationIcons.getMedicationIcon(2));
			holder.unitView.setText(item.getCH_specification_unit());
		} else if (item.getCH_category() == 3) {
			holder.iconView.setBackgroundResource(MedicationIcons.getMedicationIcon(2));
			holder.unitView.setText(item.getCH_specification_unit());
		} else if (item.getCH_category() == 4) {
			holder.iconView.setBackgroundResource(MedicationIcons.getMedicationIcon(4));
			holder.unitView.setText(item.getCH_specification_unit());
		} else {
			holder.iconView.setBackgroundResource(MedicationIcons.getMedicationIcon(1));
			holder.unitView.setText(item.getCH_specification_unit());
		}

		// A new listener on each bind captures the current item, so a recycled row deletes the
		// medication it now shows.
		holder.deleteView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mode == 1) {
					MedicationHistoryListActivity parentActivity = (MedicationHistoryListActivity) activity;
					parentActivity.onItemDeleted(item);
				} else {
					FilterMedicationActivity parentActivity = (FilterMedicationActivity) activity;
					parentActivity.removeSelected(item);
				}
			}
		});

		return contentView;
	}

	/**
	 * Caches one row's child views between binds.
	 */
	private class PubHeadViewHolder {
		TextView timeView = null;
		TextView sportTypeView = null;
		ImageView iconView = null;
		ImageView deleteView = null;
		TextView unitView = null;
	}
}
