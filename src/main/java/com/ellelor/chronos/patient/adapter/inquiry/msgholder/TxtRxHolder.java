/*
 * Binds an incoming text message row. After the base class binds, it shows the text body's
 * message, or empty text when it is null. When the inherited doctor field is set, it fills the
 * head with a gender-based default, the trimmed name and the formatted title. The layout is
 * supplied by the caller, so it must contain the ids looked up here.
 */
package com.ellelor.chronos.patient.adapter.inquiry.msgholder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.inquiry.msgholder.base.RXBaseHolder;
import com.ellelor.chronos.patient.util.FormatUtil;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;

public class TxtRxHolder extends RXBaseHolder {

	protected TextView name = null;
	protected TextView grade = null;
	protected TextView content = null;
	
	public TxtRxHolder(Context context, int layout, int type) {
		super(context, layout, type);
		content = (TextView) this.findViewById(R.id.txt_listitem_imagetextconsult_content);
		head = (ImageView) this.findViewById(R.id.img_listitem_imagetextconsult_head);
		name = (TextView) findViewById(R.id.txt_listitem_imagetextconsult_name);
		grade = (TextView) findViewById(R.id.txt_listitem_imagetextconsult_grade);
	}
	
	@Override
	public void inflater(ECMessage msg, boolean show_time) {
		if(msg != null)
		{
			super.inflater(msg, show_time);
			// The body is cast to a text body, so this holder must only receive text messages.
			temp_string = ((ECTextMessageBody)msg.getBody()).getMessage();
			content.setText((temp_string == null)?"":temp_string);
			
			// image_manager is inherited; when doctor is null, the doctor views keep whatever an
			// earlier binding set.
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
				temp_string = doctor.getCH_name();
				name.setText((temp_string == null)?"":temp_string.trim());
				temp_string = doctor.getCH_title();
				grade.setText((temp_string == null)?"":
					FormatUtil.placeChange(context, temp_string));
			}
		}
	}

}
