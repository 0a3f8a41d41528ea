/*
 * Holds message rows that need only the base class binding, forwarding the layout and type and
 * binding only non-null messages.
 */
package com.ellelor.chronos.patient.adapter.inquiry.msgholder;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.ellelor.chronos.patient.adapter.inquiry.msgholder.base.BaseHolder;
import com.yuntongxun.ecsdk.ECMessage;

public class OtherHolder extends BaseHolder{

	public OtherHolder(Context context,@LayoutRes int layout_id,int type) {
		
		super(context,layout_id,type);
	}

	@Override
	public void inflater(ECMessage msg,boolean show_time) {
		
		if(msg != null)
		{
			super.inflater(msg,show_time);
		}
	}

}
