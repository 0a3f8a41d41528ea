/*
 * Binds doctor rows with an avatar, name, title, department and a badge. The constructor reads
 * both badge texts from resources once and stores displayId, turning null into an empty string. In
 * getView the badge shows the yellow all_talk_mobile text for the doctor whose CH_displayid equals
 * displayId. Otherwise it shows the green master_doctor text when the master flag is "1", and in
 * all other cases it is gone.
 */
package adapter2;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorInfoModel;

import io.rong.callkit.R;

import java.util.ArrayList;

import app.image.GlideImageLoader;
import app.util2.FormatUtils;

public class DoctorListAdapter extends BaseAdapter {

	private Context context = null;
	private ViewHolder2 holder = null;
	private LayoutInflater inflater = null;
	private ArrayList<DoctorInfoModel> doctors = null;
	private DoctorInfoModel selectedDoctor = null;
	private String currentName = null;// 临时字符串
	private final String defaultMasterText;// 缺省主诊文本
	private final String defaultDoctorText;// 缺省医生
	private GlideImageLoader imageLoader = null;
	private String displayId = null;

	private class ViewHolder2 {

		private ImageView avatar = null;
		private TextView masterBadge = null; // 主诊标记
		private TextView nameText = null;// 姓名
		private TextView titleText = null;// 级别
		private TextView departmentText = null;// 科室
	}
	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文
	 * @param doctors
	 *            医生列表
	 */
	public DoctorListAdapter(Context context, ArrayList<DoctorInfoModel> doctors, String displayId) {

		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.doctors = doctors;
		Resources resources = context.getResources();
		defaultMasterText = resources.getString(R.string.master_doctor);
		defaultDoctorText = resources.getString(R.string.all_talk_mobile);
		this.imageLoader = GlideImageLoader.getInstance();
		// An empty displayId keeps the equals call in getView from failing on null; it then
		// matches only doctors whose display id is also empty.
		if (displayId == null)
			this.displayId = "";
		else
			this.displayId = displayId;

	}
	@Override
	public int getCount() {

		if (doctors == null)
			return 0;
		return doctors.size();
	}
	@Override
	public Object getItem(int position) {

		// Returns the model itself, while getItemId returns just the position.
		return doctors.get(position);
	}
	@Override
	public long getItemId(int position) {

		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_personal_doctor, parent, false);
			holder = new ViewHolder2();
			holder.avatar = (ImageView) convertView.findViewById(R.id.img_header);
			holder.masterBadge = (TextView) convertView.findViewById(R.id.tv_bind_doc_modle);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_bind_doc_name);
			holder.titleText = (TextView) convertView.findViewById(R.id.tv_doc_title_level);
			holder.departmentText = (TextView) convertView.findViewById(R.id.tv_doc_title_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder2) convertView.getTag();
		}

		// selectedDoctor and currentName are fields reused as scratch space for the row being
		// bound; currentName holds the name first, then the title.
		selectedDoctor = doctors.get(position);
		// 设置姓名
		currentName = selectedDoctor.getCH_name();
		holder.nameText.setText(currentName == null ? "" : currentName.toString());
		// 设置标签
		currentName = selectedDoctor.getCH_title();
		String is_master = selectedDoctor.getCH_is_master(); // 是否主诊医生
		// The displayId match is checked first, so a doctor who matches it gets the yellow badge
		// even when also flagged as master.
		if (displayId.equals(selectedDoctor.getCH_displayid())) {
			holder.masterBadge.setVisibility(View.VISIBLE);
			holder.masterBadge.setText(defaultDoctorText);
			holder.masterBadge.setBackgroundResource(R.drawable.data_plate_yellow);
		} else if (String.valueOf(1).equals(is_master)) {// 是否主诊医生
			holder.masterBadge.setVisibility(View.VISIBLE);
			holder.masterBadge.setText(defaultMasterText);
			holder.masterBadge.setBackgroundResource(R.drawable.data_plate_green);
		} else {
			// GONE removes the badge's space, and because every branch sets visibility, a recycled
			// row keeps no stale badge.
			holder.masterBadge.setVisibility(View.GONE);
		}
		holder.titleText.setText(FormatUtils.getTypeLabel(context, currentName));
		// 设置科室
		holder.departmentText.setText(selectedDoctor.getCH_department());
		// 设置头像
		imageLoader.loadCircleHeader(holder.avatar, selectedDoctor.getCH_photo(),
				String.valueOf(1).equals(selectedDoctor.getCH_sex()) ? R.mipmap.doctor_default_man
						: R.mipmap.doctor_default_woman);

		return convertView;
	}

}
