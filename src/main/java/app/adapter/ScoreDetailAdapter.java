/*
 * Shows a list of points records. Each row gives the category alias, the signed points total in
 * blue or red, and the creation time converted from the server's UTC timestamp to local time. Rows
 * are recycled through a view holder kept in the view tag.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.myself.wallet.ScoreDetailInfoModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import com.ellelor.chronos.patient.R;

/**
 * 积分明细adapter
 * <p>
 */

public class ScoreDetailAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	private List<ScoreDetailInfoModel> items = null;

	public ScoreDetailAdapter(Context context, List<ScoreDetailInfoModel> items) {
		inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public ScoreDetailInfoModel getItem(int position) {
		return items.get(position);
	}

	@Override
	public int getCount() {
		if (items == null) {
			return 0;
		}
		return items.size();
	}

	/**
	 * Turns the trailing Z into a UTC zone name the pattern can parse, then reformats in the
	 * device time zone; e.g. 2021-03-05T08:30:00.000Z on a UTC+8 device gives 2021-03-05 16:30:00.
	 * Input that does not match the millisecond pattern is logged and yields an empty string.
	 */
	private String formatTime(String created_at) {
		DateFormat format = null;
		String time = created_at.replace("Z", " UTC");
		format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");

		try {
			Date d = format.parse(time);

			format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return format.format(d);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder2 holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_score_detail, parent, false);

			holder = new ViewHolder2();
			holder.categoryView = convertView.findViewById(R.id.score_detail_category);
			holder.pointsView = convertView.findViewById(R.id.score_detail_points);
			holder.timeView = convertView.findViewById(R.id.score_detail_time);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder2) convertView.getTag();
		}

		ScoreDetailInfoModel item = getItem(position);

		// 设置对应内容
		holder.categoryView.setText(item.getCategory_alias() == null ? "" : item.getCategory_alias());

		// A null time shows blank without calling formatTime, which would fail on null.
		holder.timeView.setText(item.getCreated_at() != null ? formatTime(item.getCreated_at()) : "");

		// Only positive values get a plus sign and blue; zero and negatives are red, so 15 shows
		// +15分, 0 shows 0分 and -20 shows -20分.
		if (item.getPoints() > 0) {
			holder.pointsView.setTextColor(Color.parseColor("#156EC9"));

			holder.pointsView.setText("+" + item.getPoints() + "分");

		} else {
			holder.pointsView.setTextColor(Color.parseColor("#F66074"));

			holder.pointsView.setText(item.getPoints() + "分");

		}

		return convertView;
	}

	private class ViewHolder2 {

		TextView categoryView = null;
		TextView pointsView = null;
		TextView timeView = null;

	}


}
