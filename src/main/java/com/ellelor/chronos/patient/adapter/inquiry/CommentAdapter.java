/*
 * Lists user comments with avatar, name, date, star rating and text, and can add one shared footer
 * row while more pages remain. addDatas merges pages without duplicates, and setIsAll switches the
 * footer on or off. getCount and getItemViewType together map the position after the last comment
 * to the footer. Neither addDatas nor setIsAll notifies the list, so callers refresh it after
 * changing data.
 */
package com.ellelor.chronos.patient.adapter.inquiry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.control.common.ImageManager;
import com.ellelor.chronos.patient.module_business.model.inquiry.CommentMobile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class CommentAdapter extends BaseAdapter {

	// #### 1.数据域 ####
	/** 控件视图容器  */
	private ViewHolder holder = null;
	/** 添加footer 加载更多  */
	private View footerView = null;
	/** 布局管理器  */
	private LayoutInflater inflater = null;
	/** 评论时间显示格式 */
	private SimpleDateFormat df;
	/** 是否还有更多 */
	private boolean is_have_more = false;
	/** 评论集合  */
	private ArrayList<CommentMobile> datas = null;
	/** 图片加载管理器  */
	private ImageManager image_manager = null;
	/** 普通加载 */
	private final int NORMAL = 1;
	/** 加载更多  */
	private final int ALL = 2;
	// #### 2.构造方法 ####
	/**
	 * 功能：构造 初始化参数
	 * @param context 环境
	 * @param datas 评论信息集合
	 */
	public CommentAdapter(Context context,ArrayList<CommentMobile> datas) {
		// Comment times are formatted as a four-digit year, two-digit month and two-digit day
		// joined by dots.
		df = new SimpleDateFormat("yyyy.MM.dd",Locale.getDefault()); // 默认区域
		inflater = LayoutInflater.from(context);
		// The footer is inflated once with no parent and returned for every footer position.
		footerView = inflater.inflate(R.layout.footer_common, null, false);
		image_manager = ImageManager.getInstance();
		this.datas = datas;
	}
	
	/**
	 * 功能：添加数据源  
	 * @param data 数据源
	 */
	public void addDatas(ArrayList<CommentMobile> data){
		// A null or empty page is ignored and the current list stays as it is.
		if(data == null || data.size() == 0){
			return;
		}
		if(datas == null){
			datas = new ArrayList<CommentMobile>();
		}
		for(CommentMobile info : data){
			// contains relies on CommentMobile's equals, so a comment that is already present by
			// that definition is skipped; each check scans the whole list.
			if(datas.contains(info)){
				continue;
			}else{
				datas.add(info);
			}
		}
	}
	
	/**
	* 功能：设置是否还有更多 
	* @param is_have_more
	 */
	public void setIsAll(boolean is_have_more) {
		// Only the flag changes here; the row count changes the next time the list calls getCount.
		this.is_have_more = is_have_more;
	}

	@Override
	public int getCount() {
		// While more pages remain, the count is one more than the number of comments. For example,
		// 10 comments give 11 rows, and the last one is the footer. A null list gives 0 even when
		// the flag is set.
		return datas == null? 0 : (is_have_more ? datas.size() + 1 : datas.size());
	}

	@Override
	public CommentMobile getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		int type = NORMAL;
		// Any position at or past the list size is the footer, and the footer exists only while
		// is_have_more is true.
		if(is_have_more && position >= datas.size()){
			type = ALL;
		}
		return type;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View row_view = null;
		
		switch (getItemViewType(position)) {
		case NORMAL:
			// A recycled view without a tag is the footer, which never carries a holder, so a new
			// comment row is inflated instead of reusing that view.
			if(convertView == null || convertView.getTag() == null){
				
				row_view = inflater.inflate(R.layout.listitem_userevaluation, parent, false); // 精确初始化参数
				holder = new ViewHolder();
				
				holder.head = (ImageView) row_view.findViewById(R.id.img_listitem_userevaluation_head);
				holder.name = (TextView) row_view.findViewById(R.id.txt_listitem_userevaluation_name);
				holder.assess = (TextView) row_view.findViewById(R.id.txt_listitem_userevaluation_content);
				holder.star = (RatingBar) row_view.findViewById(R.id.rtb_listitem_userevaluation);
				holder.time = (TextView) row_view.findViewById(R.id.txt_listitem_userevaluation_time);
				
				row_view.setTag(holder);
				
			}else{
				
				holder = (ViewHolder) convertView.getTag();
				row_view = convertView;
				
			}
			
			CommentMobile data = getItem(position);
			
			//头像
			image_manager.loadCirclePicture(holder.head, data.getCH_patient_photo(), R.mipmap.user_default_man);
			//姓名
			holder.name.setText(data.getCH_patient_name()==null?"":data.getCH_patient_name().trim());
			//评论时间
			if(data.getCH_create_time() !=null){
				// A missing time sets empty text, so a recycled row does not keep the previous
				// comment's date.
				holder.time.setText(df.format(data.getCH_create_time()));
			}else{
				holder.time.setText("");
			}
			//评星级
			holder.star.setRating(data.getCH_star_level());
			//内容
			holder.assess.setText(data.getCH_content() == null? "" : data.getCH_content());
			

			break;

		// The shared footer view is returned unchanged and is not bound to any data.
		default: // ALL
			row_view = footerView;
			break;
		}
		
		return row_view;
	}
	
	// #### 4.控件视图容器 ####
	private class ViewHolder{
		/** 用户头像 */
		private ImageView head = null;
		/** 用户名 */
		private TextView name = null;
		/** 评论时间 */
		private TextView time = null;
		/** 评论星级  */
		private RatingBar star = null;
		/** 评论  */
		private TextView assess = null;
	} // end class
}
