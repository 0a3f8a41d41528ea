/*
 * Lays out two sections, each led by a header row: doctor teams first, then nurse teams. With T
 * doctor teams and N nurse teams, position 0 is the doctor header, positions 1 to T are the doctor
 * teams, T + 1 is the nurse header and T + 2 onward are the nurses. getItem, getItemViewType and
 * getView all work out the section from the position and T.
 */
package adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.main.HospitalTeamModel;

import io.rong.callkit.R;

import java.util.ArrayList;

import app.image.GlideImageLoader;

/**
 * 医院团队列表适配器（有节标题）
 * 
 */
public class HospitalTeamAdapter extends BaseAdapter {

	// 视图类型:普通，标题
	private final int TYPE_TEAM = 0;// 普通类型
	private final int TYPE_HEADER = 1;// 标题类型

	private LayoutInflater inflater = null;

	private ArrayList<HospitalTeamModel> teams = null;// 医生团队列表
	private ArrayList<HospitalTeamModel> nurses = null;// 护士团队列表

	private GlideImageLoader imageLoader = null;

	private String headerDoctorText = null;// 医生标题
	private String headerNurseText = null;// 护士标题
	/**
	 * 构造函数
	 * 
	 * @param doctors
	 *            数据列表
	 */
	public HospitalTeamAdapter(Context context, ArrayList<HospitalTeamModel> doctors, ArrayList<HospitalTeamModel> nurses) {

		this.teams = doctors;
		this.nurses = nurses;
		this.inflater = LayoutInflater.from(context);
		this.imageLoader = GlideImageLoader.getInstance();

		headerDoctorText = context.getResources().getString(R.string.navigation_doctor);
		headerNurseText = context.getResources().getString(R.string.navigation_nurse);
	}

	@Override
	public int getCount() {

		// A null list on either side gives an empty list, while two empty lists still give 2 rows,
		// the two headers.
		if (teams == null || nurses == null) {
			return 0;
		}
		// For T = 3 and N = 2 there are 7 rows, and the nurse at position 5 maps to index 5 - 2 -
		// 3 = 0.
		return teams.size() + nurses.size() + 2;
	}

	@Override
	public Object getItem(final int position) {

		// Header positions have no model and return null.
		if (position == 0 || position == (teams.size() + 1)) {// 标题
			return null;
		} else if (position <= teams.size()) {// 医生
			return teams.get(position - 1);
		} else {
			return nurses.get(position - 2 - teams.size());
		}
	}

	@Override
	public long getItemId(final int position) {

		return position;
	}

	@Override
	public int getItemViewType(final int i) {

		if (i == 0 || i == (teams.size() + 1)) {
			return TYPE_HEADER;
		} else {
			return TYPE_TEAM;
		}
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {

		// Since getViewTypeCount returns 2, a recycled convertView has the same type as its
		// position, so team views carry a holder tag and header views come from the title layout.
		if (convertView == null) {
			if (getItemViewType(position) == TYPE_TEAM) {
				convertView = inflater.inflate(R.layout.data_item_config_team, parent, false);
				ViewHolder2 holder = new ViewHolder2();
				holder.titleText = (TextView) convertView.findViewById(R.id.item_config_title);
				holder.logo = (ImageView) convertView.findViewById(R.id.item_config_icon);
				holder.divider = convertView.findViewById(R.id.item_config_divider);
				convertView.setTag(holder);
			} else {
				convertView = inflater.inflate(R.layout.item_config_title, parent, false);
			}
		}

		if (getItemViewType(position) == TYPE_TEAM) {

			ViewHolder2 holder = (ViewHolder2) convertView.getTag();
			holder.titleText = (TextView) convertView.findViewById(R.id.item_config_title);
			holder.logo = (ImageView) convertView.findViewById(R.id.item_config_icon);

			if (position <= teams.size()) {// 医生

				final HospitalTeamModel team = teams.get(position - 1);
				// 设置头像
				imageLoader.loadCircleHeader(holder.logo, team.getCH_logo(), R.mipmap.default_bind_doctors);
				holder.titleText.setText(team.getCH_team_name() == null ? "" : team.getCH_team_name().trim());
			} else {// 护士

				final HospitalTeamModel nurse = nurses.get(position - 2 - teams.size());
				// 设置头像
				imageLoader.loadCircleHeader(holder.logo, nurse.getCH_logo(), R.mipmap.default_bind_nurse);
				holder.titleText.setText(nurse.getCH_team_name() == null ? "" : nurse.getCH_team_name().trim());
			}

			// Hides the divider under the last row of each section, at position T for doctors and
			// getCount() - 1 for nurses; with T = 3 and N = 2 it is hidden at positions 3 and 6.
			if (position == teams.size() || position == (getCount() - 1)) {// 最后一个项
				holder.divider.setVisibility(View.GONE);
			} else {
				holder.divider.setVisibility(View.VISIBLE);
			}
		} else {
			// The root of the title layout is used directly as a TextView; position 0 gets the
			// doctor title and position T + 1 the nurse title.
			if (position == 0) {
				((TextView) convertView).setText(headerDoctorText);
			} else {
				((TextView) convertView).setText(headerNurseText);
			}
		}

		return convertView;
	}

	/**
	 * Two view types, TYPE_TEAM 0 and TYPE_HEADER 1, both below this count as BaseAdapter
	 * requires.
	 */
	@Override
	public int getViewTypeCount() {

		return 2;
	}

	private class ViewHolder2 {

		private TextView titleText = null;// 标题
		private ImageView logo = null;// 图标
		private View divider = null;// 间隔分割线
	}
}
