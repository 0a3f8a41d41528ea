/*
 * Shows hospital teams as a single-choice list. Each row view is its own click target with this
 * adapter as listener. Each bind stores the row's current position under tag_first; onClick reads
 * it back, records it as selectedPosition and refreshes the list. getView then checks only the box
 * at that position, and getSelectedTeamId maps the choice back to a team id.
 */
package adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.main.HospitalTeamModel;

import io.rong.callkit.R;

import java.util.ArrayList;

import app.image.GlideImageLoader;

/**
 * 医院团队选择列表适配器
 * 
 */
public class HospitalTeamSelectAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context = null;
	private ViewHolder2 holder = null;
	private LayoutInflater inflater = null;
	private ArrayList<HospitalTeamModel> teams = null;// 医生团队列表

	private HospitalTeamModel selectedTeam = null;// 临时选择项
	private String currentName = null;// 临时字符串
	private GlideImageLoader imageLoader = null;

	/**
	 * -1 means nothing is chosen yet; clicking the chosen row again leaves it chosen.
	 */
	private int selectedPosition = -1;// 已选择的项目索引
	private class ViewHolder2 {

		private ImageView logo = null;// 头像
		private TextView nameText = null;// 名称
		private CheckBox checkBox = null;// 选择框
	}
	/**
	 * 医院列表适配器
	 * 
	 * @param context
	 *            上下文
	 * @param teams
	 *            数据列表
	 */
	public HospitalTeamSelectAdapter(Context context, ArrayList<HospitalTeamModel> teams) {

		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.teams = teams;
		this.imageLoader = GlideImageLoader.getInstance();
	}
	/**
	 * 返回已经选择的团队的ID，如果未选择则返回NULL
	 * 
	 * @return 团队ID
	 */
	public String getSelectedTeamId() {

		// Returns null while nothing is chosen or the list is null or empty.
		if (selectedPosition == -1 || teams == null || teams.isEmpty()) {
			return null;
		}
		return teams.get(selectedPosition).getCH_team_id();
	}
	@Override
	public int getCount() {

		return teams == null ? 0 : teams.size();
	}
	@Override
	public Object getItem(final int position) {

		// Returns the position, not the team model.
		return position;
	}
	@Override
	public long getItemId(final int position) {

		return position;
	}
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_config_team_select, parent, false);
			// The listener is set only at inflation, and recycled views keep it.
			convertView.setOnClickListener(this);
			holder = new ViewHolder2();
			holder.logo = (ImageView) convertView.findViewById(R.id.item_select_icon);
			holder.nameText = (TextView) convertView.findViewById(R.id.item_select_title);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_select_doc_box);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder2) convertView.getTag();
		}

		selectedTeam = teams.get(position);

		// 设置头像
		currentName = selectedTeam.getCH_logo();
		imageLoader.loadCircleHeader(holder.logo, selectedTeam.getCH_logo(), R.mipmap.default_bind_nurse);
		// 设置名称
		currentName = selectedTeam.getCH_team_name();
		holder.nameText.setText(currentName == null ? "" : currentName.trim());
		// 设置地址
		currentName = selectedTeam.getCH_hospital_address();

		// Every bind sets the box either checked or unchecked, so a recycled row never shows
		// another row's choice.
		if (selectedPosition != -1 && position == selectedPosition) {
			holder.checkBox.setChecked(true);
			selectedPosition = position;
		} else {
			holder.checkBox.setChecked(false);
		}

		// Rewritten on every bind because a recycled view may now stand for a different position
		// than when it was inflated.
		convertView.setTag(R.id.tag_first, position);

		return convertView;
	}
	@Override
	public void onClick(final View v) {

		// The tag holds the Integer set in getView, and its string form is parsed back here.
		final int position = Integer.valueOf(v.getTag(R.id.tag_first).toString());
		if (position != selectedPosition) {
			selectedPosition = position;
			notifyDataSetChanged();
		}
	}
}
