/*
 * Binds a list of doctors to rows that show name, title, department and a circular photo. The
 * constructor reads two badge labels from resources and turns a null doctor id into an empty
 * string. getView compares each row's display id with that id to pick a badge. Rows are recycled
 * through a ViewHolder stored as the row's tag.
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
import com.ellelor.chronos.patient.model.main.DoctorInfoModel;
import com.ellelor.chronos.patient.util.FormatUtil;

import java.util.ArrayList;

public class AlteZoSuccessAdapter extends BaseAdapter {

	// #### 1.数据域 ####
	/** 控件视图容器 */
	private ViewHolder holder = null;
	/** 布局管理器  */
	private LayoutInflater inflater = null;
	/** 医生信息列表  */
	private ArrayList<DoctorInfoModel> datas = null;
	/** 医生信息*/
	private DoctorInfoModel doctor = null;
	/** 临时  */
	private String temp_string = null;
	/** 环境  */
	private Context context = null;
	/** 图片加载管理器  */
	private ImageManager image = null;
	/** 我的医生id  */
	private String doctor_id = null;
	/** 专科名称  */
	private final String specialist;
	/** 我的医生名称  */
	private final String my_doctor;
	// #### 2.构造方法 ####
	/**
	 * 功能：构造 初始化参数
	 * @param context 环境
	 * @param datas 医生信息列表
	 * @param doctor_id 我的医生id
	 */
	public AlteZoSuccessAdapter(Context context,ArrayList<DoctorInfoModel> datas, String doctor_id) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.datas = datas; // 医生列表
		// Both badge texts are read once here, so getView does not look up resources for every
		// row.
		specialist = context.getResources().getString(R.string.team_place_specialist);
		my_doctor = context.getResources().getString(R.string.my_doctor);
		image = ImageManager.getInstance();
		// Turning null into an empty string lets getView call equals on doctor_id without a null
		// check; an empty id matches only a doctor whose display id is also empty.
		if(doctor_id == null){
			this.doctor_id = "";
		}else{
			this.doctor_id = doctor_id;
		}
		
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows.
		return datas == null? 0 : datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated and its child views are found once; a recycled row takes the
		// holder from its tag, which avoids repeated findViewById calls.
		if(convertView == null){
			
			convertView = inflater.inflate(R.layout.listitem_bindteamsuccess, parent, false);
			holder = new ViewHolder();
			
			holder.icon = (ImageView) convertView.findViewById(R.id.img_listitem_bindteamsuccess_icon);
			holder.icon_title = (TextView) convertView.findViewById(R.id.txt_listitem_bindteamsuccess_icontitle);
			holder.name = (TextView) convertView.findViewById(R.id.txt_listitem_bindteamsuccess_name);
			holder.positional_title = (TextView) convertView.findViewById(R.id.txt_listitem_bindteamsuccess_positionaltitle);
			holder.section = (TextView) convertView.findViewById(R.id.txt_listitem_bindteamsuccess_section);
			
			convertView.setTag(holder);
			
		}else{
			
			holder = (ViewHolder) convertView.getTag();
			
		}
		
		// The holder, doctor and temp_string fields are overwritten on every call, so they only
		// describe the row being bound right now.
		doctor = datas.get(position);
		
		temp_string = doctor.getCH_name();//name
		holder.name.setText(temp_string == null? "":temp_string.toString());
		
		temp_string = doctor.getCH_title();//title
		String is_master = doctor.getCH_is_master();
		
		// The my-doctor badge takes priority. A doctor matching doctor_id whose is_master is also
		// "1" still gets the yellow my-doctor label. Otherwise is_master "1" gives the green
		// specialist label, and any other value hides the badge with GONE so it takes no space.
		if(doctor_id.equals(doctor.getCH_displayid())){
			holder.icon_title.setVisibility(View.VISIBLE);
			holder.icon_title.setText(my_doctor);
			holder.icon_title.setBackgroundResource(R.drawable.data_plate_yellow);
		}else if(String.valueOf(1).equals(is_master)){
			holder.icon_title.setVisibility(View.VISIBLE);
			holder.icon_title.setText(specialist);
			holder.icon_title.setBackgroundResource(R.drawable.data_plate_green);
		}else{
			holder.icon_title.setVisibility(View.GONE);
		}
		// temp_string still holds the title read above, and FormatUtil.placeChange converts it to
		// the text shown.
		holder.positional_title.setText(FormatUtil.placeChange(context, temp_string));
		// The department is set as it comes. The photo load below passes the male default picture
		// when sex is "1" and the female one for any other value.
		holder.section.setText(doctor.getCH_department());//section
		
		//display icon
		image.loadCirclePicture(holder.icon, doctor.getCH_photo(), 
				String.valueOf(1).equals(doctor.getCH_sex())? R.mipmap.doctor_default_man : R.mipmap.doctor_default_woman);
		
		return convertView;
	}
	
	// #### 4.控件视图容器 ####
	private class ViewHolder{
		/** 医生头像 */
		private ImageView icon = null;
		/** 医生头像标识  */
		private TextView icon_title = null;
		/** 医生姓名  */
		private TextView name = null;
		/** 医生职位  */
		private TextView positional_title = null;
		/** 医生科室  */
		private TextView section = null;
	} // end class
}
