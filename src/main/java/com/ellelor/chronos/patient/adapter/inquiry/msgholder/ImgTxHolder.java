/*
 * Binds an outgoing image message row. The constructor computes a maximum image width of half the
 * screen width once. inflater shows the retry icon or progress bar from the send status, then
 * loads the image from its local path, capped at that width and passed ANGLE. prg, try_img and
 * head are inherited fields that the constructor fills.
 */
package com.ellelor.chronos.patient.adapter.inquiry.msgholder;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.inquiry.msgholder.base.TXBaseHolder;
import com.ellelor.chronos.patient.control.common.ImageManager;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECImageMessageBody;

public class ImgTxHolder extends TXBaseHolder {

	private ImageView content_img = null;
	/**
	 * Passed unchanged to setImImageView along with the width cap.
	 */
	private final int ANGLE = 30;
	private int img_max_width = 0;
	
	public ImgTxHolder(Context context, int layout_id, int type) {
		
		super(context, layout_id, type);
		head = (ImageView) findViewById(R.id.img_listitem_imagetextconsult_imgtx_head);
		content_img = (ImageView) findViewById(R.id.img_listitem_imagetextconsult_imgtx_content);
		prg = (ProgressBar) findViewById(R.id.prg_listitem_imagetextconsult_imgtx);
		try_img = (ImageView) findViewById(R.id.img_listitem_imagetextconsult_imgtx_try);
		head.setImageResource(R.mipmap.user_default_man);
		
		Point point = new Point();
		((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
		// Example: a screen 1080 pixels wide gives a cap of 540.
		img_max_width = point.x/2;
	}

	@Override
	public void inflater(ECMessage msg,boolean show_time) {
		
		if(msg != null)
		{
			super.inflater(msg,show_time);
			
			// Same status mapping as the other outgoing holders; unlisted statuses leave both
			// indicators unchanged.
			switch (msg.getMsgStatus()) {

				case SUCCESS:

					try_img.setVisibility(View.INVISIBLE);
					prg.setVisibility(View.INVISIBLE);
					break;
				case FAILED:

					try_img.setVisibility(View.VISIBLE);
					prg.setVisibility(View.INVISIBLE);
					break;
				case SENDING:

					try_img.setVisibility(View.INVISIBLE);
					prg.setVisibility(View.VISIBLE);
					break;
				default:

					break;
			}
			
			// Reads the body's local path rather than the remote URL that the incoming image
			// holder uses.
			ImageManager.getInstance().setImImageView(content_img, ((ECImageMessageBody)msg.getBody()).getLocalUrl(),
					img_max_width, ANGLE);
		}
	}

}
