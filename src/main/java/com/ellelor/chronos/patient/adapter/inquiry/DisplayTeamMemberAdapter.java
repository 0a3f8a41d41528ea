/*
 * Fills a grid with team doctors. Each cell shows a circular photo, a name, a formatted title and
 * a badge that is visible only when is_master is "1". clear drops the list reference and
 * invalidates the adapter, after which getCount returns 0. Cells are recycled through a ViewHolder
 * kept in the view tag.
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

public class DisplayTeamMemberAdapter extends BaseAdapter {

	// #### 1.数据域 ####
	/** 环境  */
	private Context context = null;
	/** 数据源  */
	private ArrayList<DoctorInfoModel> datas = null;
	/** 医生对象  */
	private DoctorInfoModel doctor = null;
	/** 控件视图容器  */
	private ViewHolder holder = null;
	/** 临时  */
	private String temp_string = null;
	/** 布局加载器  */
	private LayoutInflater inflater = null;
	/** 图片加载 管理器 */
	private ImageManager image;
	// #### 2.构造方法 ####
	/**
	 * 功能：构造 初始化参数
	 * @param context 环境
	 * @param datas 数据源
	 */
	public DisplayTeamMemberAdapter(Context context,ArrayList<DoctorInfoModel> datas) {
		this.context = context;
		this.datas = datas;
		inflater = LayoutInflater.from(context);
		image = ImageManager.getInstance();
	}
	
	/**
	 * 功能：清除数据源  
	 */
	public void clear(){
		// Only this adapter's reference is dropped; the caller's list object is not changed.
		// notifyDataSetInvalidated tells the grid the data is no longer valid.
		datas = null;
		notifyDataSetInvalidated();
	}

	@Override
	public int getCount() {
		return datas == null? 0 : datas.size();
	}

	@Override
	public DoctorInfoModel getItem(int position) {
		// A position past the end gives null instead of an exception; for example, position 5 on a
		// list of 5 returns null.
		return position >= datas.size()? null : datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The doctor is read before the view is prepared; doctor and holder are shared fields
		// overwritten on each call.
		doctor = datas.get(position);
		if(convertView == null){
			convertView = inflater.inflate(R.layout.griditem_displayteammember, parent, false);
			holder = new ViewHolder();
			
			holder.icon = (ImageView) convertView.findViewById(R.id.img_griditem_displayteammember_icon);
			holder.icon_title = (TextView) convertView.findViewById(R.id.txt_griditem_displayteammember_icontitle);
			holder.name = (TextView) convertView.findViewById(R.id.txt_griditem_displayteammember_name);
			holder.job = (TextView) convertView.findViewById(R.id.txt_griditem_displayteammember_job);
			
			convertView.setTag(holder);
			
		}else{
			
			holder = (ViewHolder) convertView.getTag();
			
		}
		
		// doctor photo
		temp_string = doctor.getCH_photo();
		// Every doctor gets the male default picture as the fallback, unlike AlteZoSuccessAdapter,
		// which chooses it by sex.
		image.loadCirclePicture(holder.icon, temp_string, R.mipmap.doctor_default_man);
		//团队标示
		if("1".equals(doctor.getCH_is_master())){
			holder.icon_title.setVisibility(View.VISIBLE);
		}else{
			// INVISIBLE keeps the badge's space, so cells with and without a badge keep the same
			// layout.
			holder.icon_title.setVisibility(View.INVISIBLE);
		}
		//doctor name
		temp_string = doctor.getCH_name();
		// A null name is shown as empty text, so a recycled cell does not keep an old name.
		holder.name.setText(temp_string == null? "" : temp_string);
		// doctor job
		holder.job.setText(FormatUtil.placeChange(context, doctor.getCH_title()));
		
		return convertView;
	}
	
	// #### 4.控件视图容器 ####
	private class ViewHolder{
		/** 头像 */
		private ImageView icon = null;
		/** 头像下角标 已绑定 标识 */
		private TextView icon_title = null;
		/** 姓名 */
		private TextView name = null;
		/** 工作岗位 */
		private TextView job = null;
	} // end class
}
