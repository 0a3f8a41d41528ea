/*
 * Binds an outgoing blood-sugar message row. After the base class binds, it sets the retry icon
 * and progress bar from the send status. It then parses the message's user data as JSON into a
 * BloodSugarTxModel, shows "start-end" as the date range, and shows three readings, each with a
 * background colored by its level. Any failure while parsing or reading falls back to gray
 * placeholders on all three readings. prg, try_img and head are inherited fields that this
 * constructor fills.
 */
package com.ellelor.chronos.patient.adapter.inquiry.msgholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.inquiry.msgholder.base.TXBaseHolder;
import com.ellelor.chronos.patient.module_business.model.inquiry.BloodSugarTxModel;
import com.yuntongxun.ecsdk.ECMessage;

public class BloodSugarTxHolder extends TXBaseHolder {

	private View bg_view1 = null;
	private View bg_view2 = null;
	private View bg_view3 = null;
	private TextView date_txt = null;
	private TextView measure_data_txt1 = null;
	private TextView measure_data_txt2 = null;
	private TextView measure_data_txt3 = null;

	/**
	 * The layout passed in must contain every id looked up here.
	 */
	public BloodSugarTxHolder(Context context, int layout_id,int type) {
		
		super(context, layout_id, type);
		
		prg = (ProgressBar) findViewById(R.id.prg_listitem_imagetextconsult_bstx);
		try_img = (ImageView) findViewById(R.id.img_listitem_imagetextconsult_bstx_try);
		head = (ImageView) findViewById(R.id.img_listitem_imagetextconsult_bstx_head);
		bg_view1 = findViewById(R.id.ll_listitem_imagetextconsult_bstx_secondlayout1);
		bg_view2 = findViewById(R.id.ll_listitem_imagetextconsult_bstx_secondlayout2);
		bg_view3 = findViewById(R.id.ll_listitem_imagetextconsult_bstx_secondlayout3);
		date_txt = (TextView) findViewById(R.id.txt_listitem_imagetextconsult_bstx_time);
		measure_data_txt1 = (TextView) findViewById(R.id.txt_listitem_imagetextconsult_bstx_data1);
		measure_data_txt2 = (TextView) findViewById(R.id.txt_listitem_imagetextconsult_bstx_data2);
		measure_data_txt3 = (TextView) findViewById(R.id.txt_listitem_imagetextconsult_bstx_data3);
		
		// Sets the sender's head image once; inflater does not change it.
		head.setImageResource(R.mipmap.user_default_man);
	}

	@Override
	public void inflater(ECMessage msg,boolean show_time) {
		
		if(msg != null)
		{
			super.inflater(msg,show_time);
			
			// SUCCESS hides both indicators, FAILED shows the retry icon, and SENDING shows the
			// progress bar. Any other status leaves both as the previous binding left them.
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
			
			String content = msg.getUserData();
			
			try {
				
				Gson gson = new Gson();
				// Gson returns null for null content, so the next line throws and the catch shows
				// placeholders.
				BloodSugarTxModel info = gson.fromJson(content, BloodSugarTxModel.class);
				// The start and end values are joined with a hyphen.
				String data = info.getStart()+"-"+info.getEnd();
				date_txt.setText(data);
				// Indexes 0..2 are read from both arrays; shorter arrays throw, and the catch
				// handles it.
				changeView(bg_view1,measure_data_txt1,info.getLevel()[0],info.getData()[0]);
				changeView(bg_view2,measure_data_txt2,info.getLevel()[1],info.getData()[1]);
				changeView(bg_view3,measure_data_txt3,info.getLevel()[2],info.getData()[2]);
			} catch (Exception e) {
				
				// Resets every view, so a recycled row never keeps readings from an earlier
				// message.
				date_txt.setText("");
				bg_view1.setBackgroundResource(R.drawable.round_gray);
				bg_view2.setBackgroundResource(R.drawable.round_gray);
				bg_view3.setBackgroundResource(R.drawable.round_gray);
				measure_data_txt1.setText(R.string.underline_double);
				measure_data_txt2.setText(R.string.underline_double);
				measure_data_txt3.setText(R.string.underline_double);
			}
		}
	}
	
	/**
	 * 根据测量值和等级更改背景与显示的数值
	 * @param layout 背景控件
	 * @param content 显示数值的控件
	 * @param level 等级
	 * @param data 值
	 * */
	private void changeView(View layout,TextView content,int level,float data)
	{
		//无测量值时显示灰色
		if(data == 0)
		{
			layout.setBackgroundResource(R.drawable.round_gray);
			content.setText(R.string.underline_double);
		}
		else
		{
			content.setText(String.valueOf(data));
			
			// A non-zero value is printed with String.valueOf(float), for example 5.6f gives
			// "5.6". Level 2 is green and level 3 is yellow; any other level, including 1, is red.
			switch (level) {
				case 2:
					
					layout.setBackgroundResource(R.drawable.round_green);
					break;
				case 3:
					
					layout.setBackgroundResource(R.drawable.round_yellow);
					break;
				default:
					
					layout.setBackgroundResource(R.drawable.data_plate_red);
					break;
			}
		}
	}
}
