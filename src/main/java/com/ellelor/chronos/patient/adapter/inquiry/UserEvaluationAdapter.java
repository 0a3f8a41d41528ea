/*
 * Lists patient comments, showing a round photo, name, date, star rating and text for each. An
 * optional footer row follows when the caller sets the "more" flag. The footer is inflated once in
 * the constructor, and the same instance is returned for its position. Tapping it opens
 * CommentActivity with the doctor id. getCount reads the flag on each call, so a change takes
 * effect the next time the list queries the adapter.
 */
package com.ellelor.chronos.patient.adapter.inquiry;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.inquiry.CommentActivity;
import com.ellelor.chronos.patient.control.common.ImageManager;
import com.ellelor.chronos.patient.module_business.model.inquiry.CommentMobile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class UserEvaluationAdapter extends BaseAdapter {

	private final int NORMAL = 1;
	/**
	 * View type of the footer row; NORMAL is used for comment rows.
	 */
	private final int ALL = 2;
	private LayoutInflater inflater = null;
	private ViewHolder holder = null;
	private View footerView = null;
	private ArrayList<CommentMobile> datas = null;
	private boolean is_have_more = false;
	private ImageManager image_manager = null;
	private SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
	
	public UserEvaluationAdapter(final Activity activity,ArrayList<CommentMobile> datas,final String doctor_uuid)
	{
		inflater = LayoutInflater.from(activity);
		// Inflated without a parent and reused as is, since there is at most one footer position.
		footerView = inflater.inflate(R.layout.footer_doctorinfo, null, false);
		footerView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity,CommentActivity.class);
				// CommentActivity receives the doctor id under the key "data".
				intent.putExtra("data", doctor_uuid);
				activity.startActivity(intent);
			}
		});
		image_manager = ImageManager.getInstance();
		
		this.datas = datas;
	}
	
	public void setIs_Have_More(boolean is_have_more)
	{
		this.is_have_more = is_have_more;
	}
	
	@Override
	public int getCount() {
		// Adds one row for the footer only when more comments exist. Example: 10 comments with the
		// flag set give 11 rows.
		return (datas == null)?0:(is_have_more?(datas.size()+1):datas.size());
	}

	@Override
	public CommentMobile getItem(int position) {
		// Only valid for positions below datas.size(); getView returns the footer before any call
		// at the footer position.
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position)
	{
		// A position can only reach datas.size() when the footer row is counted.
		return (is_have_more&&position>=datas.size())?ALL:NORMAL;
	}
	
	@Override
	public int getViewTypeCount()
	{
		// Type values must be below this count; ALL is 2, so the count is 3, and type 0 is never
		// returned.
		return ALL + 1;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Comment rows bind a recycled or new holder; any other type returns the footer and
		// ignores convertView.
		switch (getItemViewType(position)) {
		case NORMAL:
			
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.listitem_userevaluation, parent, false);
				
				holder = new ViewHolder();
				holder.head = (ImageView) convertView.findViewById(R.id.img_listitem_userevaluation_head);
				holder.name = (TextView) convertView.findViewById(R.id.txt_listitem_userevaluation_name);
				holder.assess = (TextView) convertView.findViewById(R.id.txt_listitem_userevaluation_content);
				holder.star = (RatingBar) convertView.findViewById(R.id.rtb_listitem_userevaluation);
				holder.time = (TextView) convertView.findViewById(R.id.txt_listitem_userevaluation_time);
				convertView.setTag(holder);
			}
			else
			{
				holder = (ViewHolder) convertView.getTag();
			}
			
			CommentMobile data = getItem(position);
			
			image_manager.loadCirclePicture(holder.head, data.getCH_patient_photo(), R.mipmap.user_default_man);
			holder.name.setText((data.getCH_patient_name() == null)?"":
				data.getCH_patient_name().trim());
			
			// When the creation time is null the text is cleared, so a reused row shows no date.
			if(data.getCH_create_time() != null)
				holder.time.setText(df.format(data.getCH_create_time()));
			else
				holder.time.setText("");
			
			// The star level is applied as the rating bar's rating.
			holder.star.setRating(data.getCH_star_level());
			// Null content clears the text, so a recycled row does not show an older comment; the
			// text is not trimmed, unlike the name.
			holder.assess.setText((data.getCH_content() == null)?"":data.getCH_content());
			
			break;

		default:
			
			return footerView;
		}
		
		return convertView;
	}

	
	private class ViewHolder
	{
		private ImageView head = null;
		private TextView name = null;
		private TextView time = null;
		private RatingBar star = null;
		private TextView assess = null;
	}
}
