/*
 * Binds an incoming image message row. After the base class binds, it loads the image body's
 * remote URL into the content view. When the inherited doctor field is set, it also fills the
 * head, name and title. The head uses the doctor's photo with a gender-based default, and the
 * title is passed through FormatUtil.placeChange. The layout is fixed by this class, and only the
 * type is passed in.
 */
package com.ellelor.chronos.patient.adapter.inquiry.msgholder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.inquiry.msgholder.base.RXBaseHolder;
import com.ellelor.chronos.patient.control.common.ImageManager;
import com.ellelor.chronos.patient.util.FormatUtil;
import com.ellelor.chronos.patient.util.LogUtil;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECImageMessageBody;

public class ImgRxHolder extends RXBaseHolder {

	private ImageManager image_manager = null;
	private ImageView content_img = null;
	protected TextView name = null;
	protected TextView grade = null;
	
	public ImgRxHolder(Context context, int type) {
		
		super(context, R.layout.listitem_imagetextconsult_imgrx, type);
		content_img = (ImageView) findViewById(R.id.img_listitem_imagetextconsult_imgrx_content);
		head = (ImageView) findViewById(R.id.img_listitem_imagetextconsult_imgrx_head);
		image_manager = ImageManager.getInstance();
		name = (TextView) findViewById(R.id.txt_listitem_imagetextconsult_imgrx_name);
		grade = (TextView) findViewById(R.id.txt_listitem_imagetextconsult_imgrx_grade);
	}

	@Override
	public void inflater(ECMessage msg, boolean show_time) {
		
		if(msg != null)
		{
			super.inflater(msg, show_time);
			
			// The body is cast to an image body, so this holder must only receive image messages.
			String img_url = ((ECImageMessageBody)msg.getBody()).getRemoteUrl();
			LogUtil.v("接收图片  ",img_url);
			image_manager.loadImPicture(content_img,img_url);
			
			// When doctor is null, head, name and grade keep whatever an earlier binding set.
			if(doctor != null)
			{
				int picture;
				
				// 性别为 1 时使用男医生默认头像
				if(String.valueOf(1).equals(doctor.getCH_sex()))
				{
					picture = R.mipmap.doctor_default_man;
				}
				else
				{
					picture = R.mipmap.doctor_default_woman;
				}
				
				image_manager.loadCirclePicture(head, doctor.getCH_photo(),picture );
				// temp_string is an inherited scratch field that is reused for the name and then
				// the title.
				temp_string = doctor.getCH_name();
				name.setText((temp_string == null)?"":temp_string.trim());
				temp_string = doctor.getCH_title();
				grade.setText((temp_string == null)?"":
					FormatUtil.placeChange(context, temp_string));
			}
		}
	}

}
