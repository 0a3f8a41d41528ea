/*
 * Fills grid cells with each doctor's circular avatar, name and title label, plus a badge for
 * doctors whose master flag is "1". The adapter holds a reference to the list passed in. clear
 * drops that reference and invalidates the data set, after which getCount returns 0.
 */
package adapter2;

import android.content.Context;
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

public class DoctorGridAdapter extends BaseAdapter {

	private Context context = null;
	private DoctorInfoModel doctor = null;
	private ViewHolder2 holder = null;
	private ArrayList<DoctorInfoModel> doctors = null;// 医生列表
	private String photoUrl = null;// 临时头像地址

	private LayoutInflater inflater = null;

	private class ViewHolder2 {

		private ImageView avatar = null;// 头像
		private TextView masterBadge = null; // 主诊标记
		private TextView nameText = null;// 姓名
		private TextView titleText = null;// 级别

	}
	private GlideImageLoader imageLoader = null;
	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文
	 * @param doctors
	 *            医生列表
	 */
	public DoctorGridAdapter(Context context, ArrayList<DoctorInfoModel> doctors) {

		this.context = context;
		this.doctors = doctors;
		this.inflater = LayoutInflater.from(context);
		imageLoader = GlideImageLoader.getInstance();
	}
	/**
	 * 清除操作
	 */
	public void clear() {
		this.doctors = null;
		notifyDataSetInvalidated();
	}

	/**
	 * 返回某个索引的数据
	 * 
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public DoctorInfoModel getItem(int position) {

		// Positions at or past the list size return null instead of an element.
		if (position >= doctors.size())
			return null;
		return doctors.get(position);
	}
	/**
	 * 列表项数量
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {

		if (doctors == null)
			return 0;
		return doctors.size();
	}
	/**
	 * 项ID
	 * 
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {

		return position;
	}
	/**
	 * 获取项目视图
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 *      android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// doctor and photoUrl are fields reused as scratch space for the cell being bound.
		doctor = doctors.get(position);

		// Only new views are inflated and tagged with a holder; recycled views reuse their tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_data_doctor, parent, false);
			holder = new ViewHolder2();
			holder.avatar = (ImageView) convertView.findViewById(R.id.img_doctor);
			holder.masterBadge = (TextView) convertView.findViewById(R.id.tv_doc_model);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_doc_name);
			holder.titleText = (TextView) convertView.findViewById(R.id.tv_doc_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder2) convertView.getTag();
		}

		// 设置头像
		photoUrl = doctor.getCH_photo();
		imageLoader.loadCircleHeader(holder.avatar, photoUrl, R.mipmap.doctor_default_man);
		// 设置主诊标记
		if ("1".equals(doctor.getCH_is_master())) {
			holder.masterBadge.setVisibility(View.VISIBLE);
			holder.masterBadge.setText(R.string.inquiry_doctor);
			holder.masterBadge.setBackgroundResource(R.drawable.data_plate_green);
		} else {
			holder.masterBadge.setVisibility(View.INVISIBLE);
		}

		// 设置姓名
		photoUrl = doctor.getCH_name();
		holder.nameText.setText(photoUrl == null ? "" : photoUrl);
		// 设置标签
		holder.titleText.setText(FormatUtils.getTypeLabel(context, doctor.getCH_title()));

		return convertView;
	}

}
