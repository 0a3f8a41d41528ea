/*
 * Binds a list of message models to recycled list rows, styling each row by read state and message
 * type and showing the formatted creation time, title and content. updateItems swaps the backing
 * list and refreshes the list, and getView reuses each row's child views through a holder stored
 * in the view tag.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.model.myself.information.MessageModel;

import app.util2.FormatUtils;

import io.rong.callkit.R;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private List<MessageModel> items = null;

	public MessageAdapter(Context context, List<MessageModel> items) {
		inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public MessageModel getItem(int position) {
		return items.get(position);
	}

	/**
	 * Stores the given list by reference and always notifies; it returns true only when both old
	 * and new lists are non-null with equal sizes, e.g. 5 items replaced by 5 gives true, while 5
	 * replaced by 6 or by null gives false.
	 */
	public boolean updateItems(List<MessageModel> items) {
		boolean same = this.items != null && items != null && this.items.size() == items.size();
		this.items = items;
		this.notifyDataSetChanged();
		return same;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder2 holder;
		// Child views are looked up and cached only for a freshly inflated row; recycled rows come
		// back with their holder already in the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.my_item_message, parent, false);
			holder = new ViewHolder2();
			holder.unreadDot = convertView.findViewById(R.id.status);
			holder.titleView = convertView.findViewById(R.id.tv_title);
			holder.timeView = convertView.findViewById(R.id.tv_time);
			holder.contentView = convertView.findViewById(R.id.txt_content);
			holder.actionLayout = convertView.findViewById(R.id.rl_operator);
			holder.actionView = convertView.findViewById(R.id.tv_operator);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder2) convertView.getTag();
		}
		final MessageModel 	item = getItem(position);
		// Both branches set the dot, typeface and colour, so a recycled row never keeps the read
		// or unread styling of the message it showed before.
		if (item.isIs_read()) {
			holder.unreadDot.setVisibility(View.GONE);
			holder.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			holder.contentView.setTextColor(Color.parseColor("#666666"));
		}
		else {
			holder.unreadDot.setVisibility(View.VISIBLE);
			holder.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			holder.contentView.setTextColor(Color.parseColor("#333333"));
		}
		// Types 0 and 2 hide the action area and any other type shows it; type 12 also gets the
		// review-for-points label instead of the generic one.
		if(item.getMtype()!=0&&item.getMtype()!=2)
			holder.actionLayout.setVisibility(View.VISIBLE);
		else {
			holder.actionLayout.setVisibility(View.GONE);
		}
		if (item.getMtype()==12)
			holder.actionView.setText("立即评价得300积分");
		else
			holder.actionView.setText("去查看");
		holder.timeView.setText(FormatUtils.formatShortDateTime(item.getCreated_at()));
		String title = item.getTitle() == null ? "" : item.getTitle();
		holder.titleView.setText(title);
		holder.contentView.setText(item.getContent());

		return convertView;
	}

	private class ViewHolder2 {
		private View unreadDot = null;
		private TextView titleView = null;
		private TextView timeView = null;
		private TextView contentView = null;
		private TextView actionView = null;
		private RelativeLayout actionLayout = null;
	}
}
