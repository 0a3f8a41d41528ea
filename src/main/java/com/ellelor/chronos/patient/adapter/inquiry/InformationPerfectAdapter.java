/*
 * Shows two lists of teams, doctor teams then nurse teams, in one list with a title row before
 * each section, so the list positions run as follows. Position 0 is the first title, 1..d are
 * doctor teams, d+1 is the second title, and the nurse teams follow. getCount, getItem,
 * getItemViewType and getView all use this same offset arithmetic on the two lists. Title rows
 * inflate a layout whose root is used as a TextView. Content rows keep their child views in a
 * ViewHolder stored as the row's tag.
 */
package com.ellelor.chronos.patient.adapter.inquiry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.control.common.ImageManager;
import com.ellelor.chronos.patient.model.main.HospitalTeamModel;

import java.util.ArrayList;

public class InformationPerfectAdapter extends BaseAdapter{

	/**
	 * View type values must stay inside 0..getViewTypeCount()-1, so the list can recycle content
	 * rows and title rows separately.
	 */
	private final int VIEW_TYPE_CONTENT = 0;
	private final int VIEW_TYPE_TITLE = 1;
	
	private ArrayList<HospitalTeamModel> doctor_teams = null;
	private ArrayList<HospitalTeamModel> nurse_teams = null;
	
	private LayoutInflater inflater = null;
	private ImageManager image_manager = null;
	/**
	 * Both title strings are read once from resources in the constructor; this one heads the
	 * doctor section at position 0.
	 */
	private String doctor_team = null;
	/**
	 * Heading shown on the second title row, at position d+1, before the nurse section.
	 */
	private String ihealth_doctor_team = null;
	
	public InformationPerfectAdapter(Context content,ArrayList<HospitalTeamModel> doctor_teams,ArrayList<HospitalTeamModel> nurse_teams)
	{
		this.doctor_teams = doctor_teams;
		this.nurse_teams = nurse_teams;
		this.inflater = LayoutInflater.from(content);
		this.image_manager = ImageManager.getInstance();
		
		doctor_team = content.getResources().getString(R.string.doctor_team);
		ihealth_doctor_team = content.getResources().getString(R.string.ihealth_doctor_team);
	}
	
	@Override
	public int getCount() {
		// Two extra rows for the titles; when either list is null the whole list is empty.
		// Example: 3 doctor teams and 2 nurse teams give a count of 7.
		return (doctor_teams != null&&nurse_teams != null)?(doctor_teams.size()+nurse_teams.size()+2):0;
	}

	@Override
	public Object getItem(int position) {
		// Title positions return null. With 3 doctor teams, position 2 maps to doctor index 1, and
		// position 5 maps to nurse index 5-(3+2)=0.
		return (position == 0||position == doctor_teams.size()+1)?null:(
				(position<=doctor_teams.size())?doctor_teams.get(position-1):nurse_teams.get(position-(doctor_teams.size()+2)));
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getItemViewType(int position)
	{
		return (position == 0||position ==doctor_teams.size()+1)?VIEW_TYPE_TITLE:VIEW_TYPE_CONTENT;
	}
	
	@Override
	public int getViewTypeCount()
	{
		// Must match the two distinct values that getItemViewType returns.
		return 2;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Because the view types are separate, a recycled view always has the same type as this
		// position, so it needs inflating only when none is given.
		if(convertView == null)
		{
			if(getItemViewType(position) == VIEW_TYPE_CONTENT)
			{
				convertView = inflater.inflate(R.layout.listitem_team_info, parent, false);
				ViewHolder holder = new ViewHolder();
				holder.content = (TextView) convertView.findViewById(R.id.txt_listitem_team_info_content);
				holder.icon = (ImageView) convertView.findViewById(R.id.img_listitem_team_info_icon);
				holder.divider = convertView.findViewById(R.id.include_listitem_team_info_divider);
				convertView.setTag(holder);
			}
			else
			{
				convertView = inflater.inflate(R.layout.listitem_team_title, parent, false);
			}
		}
		
		if(getItemViewType(position) == VIEW_TYPE_CONTENT)
		{
			ViewHolder holder = (ViewHolder) convertView.getTag();
			holder.content = (TextView) convertView.findViewById(R.id.txt_listitem_team_info_content);
			holder.icon = (ImageView) convertView.findViewById(R.id.img_listitem_team_info_icon);
			// Positions 1..d are doctor teams; subtracting 1 skips the leading title row.
			if(position<=doctor_teams.size())
			{
				HospitalTeamModel tmp = doctor_teams.get(position-1);
				image_manager.loadCirclePicture(holder.icon, tmp.getCH_logo(), R.mipmap.default_bind_doctors);
				holder.content.setText((tmp.getCH_team_name() == null)?"":tmp.getCH_team_name().trim());
			}
			else
			{
				// Nurse index removes both title rows and the doctor rows. With d=3, position 6
				// gives index 1.
				HospitalTeamModel tmp = nurse_teams.get(position-(doctor_teams.size()+2));
				image_manager.loadCirclePicture(holder.icon, tmp.getCH_logo(), R.mipmap.default_bind_nurse);
				holder.content.setText((tmp.getCH_team_name() == null)?"":tmp.getCH_team_name().trim());
			}
			// Hides the divider on the last doctor row and on the last row overall, so no divider
			// sits above the second title or at the bottom. With d=3 and n=2, it is hidden at
			// positions 3 and 6.
			if(position != doctor_teams.size()&&position != getCount()-1)
			{
				holder.divider.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.divider.setVisibility(View.GONE);
			}
		}
		else
		{
			// Position 0 gets the doctor heading; the only other title position, d+1, gets the
			// second heading.
			if(position == 0)
				((TextView)convertView).setText(doctor_team);
			else
				((TextView)convertView).setText(ihealth_doctor_team);
		}
		
		return convertView;
	}

	
	/**
	 * Caches a content row's views so binding does not have to search the layout again.
	 */
	private class ViewHolder
	{
		private TextView content = null;
		private ImageView icon = null;
		private View divider = null;
	}
}
