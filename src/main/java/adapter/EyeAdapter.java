/*
 * Backs a list view of eyesight records: each EyeModel row shows a date and one text cell per eye.
 * getView builds each eye's text from the blindness flag on the record and the nested sight entry.
 * It falls back to "-" when neither supplies anything. Row views are reused through a holder
 * stored in the tag.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.report.EyeModel;
import com.ellelor.chronos.patient.module_business.model.report.SightModel;

import io.realm.RealmList;
import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class EyeAdapter extends BaseAdapter {

	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
	private LayoutInflater inflater = null;
	private RealmList<EyeModel> eyeList = null;

	public EyeAdapter(Context context, RealmList<EyeModel> eyeList) {
		inflater = LayoutInflater.from(context);
		this.eyeList = eyeList;
	}

	@Override
	public EyeModel getItem(int position) {
		return eyeList.get(position);
	}

	@Override
	public int getCount() {
		if (eyeList == null)
			return 0;
		else
			return eyeList.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder2 viewHolder;
		// Child views are looked up once per inflated row; recycled rows take the cached holder
		// from their tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_eye, parent, false);
			viewHolder = new ViewHolder2();
			viewHolder.dateText = (TextView) convertView.findViewById(R.id.txt_bmi_date);
			viewHolder.leftText = (TextView) convertView.findViewById(R.id.txt_bmi_weight);
			viewHolder.rightText = (TextView) convertView.findViewById(R.id.txt_bmi);
			viewHolder.divider = convertView.findViewById(R.id.txt_divider);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder2) convertView.getTag();
		}

		EyeModel model = getItem(position);

		if (model != null) {
			SightModel sight = model.getCH_sight();

			// The date cell shows "-" unless a sight record with a date exists.
			if (sight != null && sight.getCH_date() != null) {
				viewHolder.dateText.setText(dateFormat.format(sight.getCH_date()));
			} else {
				viewHolder.dateText.setText("-");
			}

			// Each eye follows one precedence: the blindness flag wins outright. Otherwise, if a
			// sight entry exists, its reading is appended, then a naked-eye or corrected marker,
			// then an optional blurred-vision line after a CRLF. With neither, the builder stays
			// empty.
			StringBuilder leftBuilder = new StringBuilder("");
			if (model.isCH_left_disability()) {
				leftBuilder.append("已失明");
			} else {
				if (sight != null) {
					leftBuilder.append(String.valueOf(sight.getCH_left()));
					leftBuilder.append(sight.isCH_left_naked() ? "（裸眼）" : "（矫正）");
					if (sight.isCH_left_blurred())
						leftBuilder.append("\r\n视物模糊");
				}
			}
			// An empty builder becomes "-", for example an eye that is not flagged blind on a
			// record with no sight entry.
			viewHolder.leftText.setText(TextUtils.isEmpty(leftBuilder) ? "-" : leftBuilder.toString());

			// Same rules for the right eye, read from the right-side flag and sight fields.
			StringBuilder rightBuilder = new StringBuilder("");
			if (model.isCH_right_disability()) {
				rightBuilder.append("已失明");
			} else {
				if (sight != null) {
					rightBuilder.append(String.valueOf(sight.getCH_right()));
					rightBuilder.append(sight.isCH_right_naked() ? "（裸眼）" : "（矫正）");
					if (sight.isCH_right_blurred())
						rightBuilder.append("\r\n视物模糊");
				}
			}
			viewHolder.rightText.setText(TextUtils.isEmpty(rightBuilder) ? "-" : rightBuilder.toString());

		}

		// Shown only under the last row, and set both ways so recycled rows lose a stale divider.
		if (position == getCount() - 1)
			viewHolder.divider.setVisibility(View.VISIBLE);
		else
			viewHolder.divider.setVisibility(View.GONE);

		return convertView;
	}

	private class ViewHolder2 {
		private TextView dateText = null;
		private TextView leftText = null;
		private TextView rightText = null;
		private View divider = null;
	}

}
