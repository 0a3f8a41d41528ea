/*
 * Shows teams as a single-choice list, with a logo, a trimmed name and a checkbox on each row. The
 * adapter is itself the click listener for every row. getView tags each row with its current
 * position, onClick reads that tag into select_id and refreshes the list, and every bind then sets
 * the checkbox from select_id. getSelectId turns the chosen position into that team's id.
 */
package com.ellelor.chronos.patient.adapter.inquiry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.control.common.ImageManager;
import com.ellelor.chronos.patient.model.main.HospitalTeamModel;

import java.util.ArrayList;

public class NurseTeamDemonstrateAdapter extends BaseAdapter implements View.OnClickListener{

	private Context context = null;
	/**
	 * Shared across calls and reassigned on every getView, so it only holds the row currently
	 * being bound.
	 */
	private ViewHolder holder = null;
	private LayoutInflater inflater = null;
	private ArrayList<HospitalTeamModel> datas = null;
	private HospitalTeamModel team = null;
	private String temp_string = null;
	private ImageManager image = null;
	/**
	 * -1 means nothing is chosen; otherwise it holds a position into datas.
	 */
	private int select_id = -1;
	
	public NurseTeamDemonstrateAdapter(Context context,ArrayList<HospitalTeamModel> teams) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.datas = teams;
		image = ImageManager.getInstance();
	}
	
	@Override
	public int getCount() {
		return (datas == null)?0:datas.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the team model.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null)
		{
			convertView = inflater.inflate(R.layout.listitem_nurseteamdenonstrate, parent, false);
			// Set once when the row is inflated; onClick reads the position tag, so a recycled row
			// still reports the position it is showing now.
			convertView.setOnClickListener(this);
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.img_listitem_nurseteamdenonstrate_icon);
			holder.name = (TextView) convertView.findViewById(R.id.txt_listitem_nurseteamdenonstrate_name);
			holder.select = (CheckBox) convertView.findViewById(R.id.ckb_listitem_nurseteamdenonstrate_select);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		team = datas.get(position);
		temp_string = team.getCH_logo();
		image.loadCirclePicture(holder.icon, team.getCH_logo(), R.mipmap.default_bind_nurse);
		
		temp_string = team.getCH_team_name();
		holder.name.setText((temp_string == null)?"":temp_string.trim());
		
		temp_string = team.getCH_hospital_address();
		// Both checked and unchecked states are set on every bind, so a recycled row does not keep
		// the check of the row it showed before.
		if(select_id != -1&&position == select_id)
		{
			holder.select.setChecked(true);
			select_id = position;
		}
		else
		{
			holder.select.setChecked(false);
		}
		
		// Rewritten on every bind, because onClick depends on it to know which position was
		// tapped.
		convertView.setTag(R.id.tag_first, position);
		return convertView;
	}
	
	@Override
	public void onClick(View v) {
		int position = Integer.valueOf(v.getTag(R.id.tag_first).toString());
		// Tapping the row that is already chosen does nothing, so a choice can be changed but
		// never cleared.
		if(position != select_id)
		{
			select_id = position;
			this.notifyDataSetChanged();
		}
	}
	
	public String getSelectId()
	{
		// Returns null when nothing is chosen or when the list is null or empty.
		return (select_id != -1&&datas != null&&!datas.isEmpty())?datas.get(select_id).getCH_team_id():null;
	}

	private class ViewHolder
	{
		private ImageView icon = null;
		private TextView name = null;
		private CheckBox select = null;
	}
}
