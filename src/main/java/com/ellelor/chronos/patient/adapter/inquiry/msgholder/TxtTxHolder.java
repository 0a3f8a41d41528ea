/*
 * Renders one outgoing text chat message. The constructor binds the content text, avatar, progress
 * bar and retry icon from the inflated row. inflater lets the base class store the message and
 * handle the timestamp, then sets the send-status indicators and the text.
 */
package com.ellelor.chronos.patient.adapter.inquiry.msgholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.inquiry.msgholder.base.TXBaseHolder;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;

/**
 * 发送的文本信息holder
 *
 */
public class TxtTxHolder extends TXBaseHolder {
    
    protected TextView content = null;
    
    public TxtTxHolder(Context context, int layout_id, int type) {
        super(context, layout_id, type);
        // head, prg and try_img are inherited fields that only get their views here, and the
        // avatar is set once to the default image, so inflater never changes it.
        content = (TextView) findViewById(R.id.txt_listitem_imagetextconsult_content);
        head = (ImageView) findViewById(R.id.img_listitem_imagetextconsult_head);
        prg = (ProgressBar) findViewById(R.id.prg_listitem_imagetextconsult);
        try_img = (ImageView) findViewById(R.id.img_listitem_imagetextconsult_try);
        head.setImageResource(R.mipmap.user_default_man);
    }
    
    /**
     * 将消息填充到view中
     * 
     * @param msg                      要填充的消息
     * @param isShowTime               时间是否可见
     */
    @Override
    public void inflater(ECMessage msg, boolean isShowTime) {
        // A null message returns before the base call, so the views and the stored message keep
        // whatever they held before.
        if (msg == null) return;
        super.inflater(msg, isShowTime);
        // SUCCESS hides both indicators, FAILED shows only the retry icon, and SENDING shows only
        // the progress bar; any other status leaves both as they were last set.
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
        }
        // The body is cast to a text body, and a null text is shown as an empty string.
        ECTextMessageBody body = (ECTextMessageBody) msg.getBody();
        temp_string = body.getMessage();
        content.setText(temp_string == null ? "" : temp_string);
    }
}
