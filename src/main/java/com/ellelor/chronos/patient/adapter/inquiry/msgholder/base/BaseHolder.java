/*
 * Base for chat message row holders. The constructor inflates the given layout without a parent,
 * tags the root with the holder so it can be recovered from a recycled view, and looks up the
 * shared time label. Subclasses call super first, then bind their own views through findViewById.
 * Their inflater overrides call super so the message is stored and the time label is shown or
 * hidden.
 */
package com.ellelor.chronos.patient.adapter.inquiry.msgholder.base;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.control.common.ImageManager;
import com.ellelor.chronos.patient.util.FormatUtil;
import com.yuntongxun.ecsdk.ECMessage;

/**
 * 网络问诊消息适配基底
 *
 */

public abstract class BaseHolder {
    
    // 父级上下文
    protected Context context = null;
    // 加载好布局后的根布局
    protected View root_layout = null;
    
    protected TextView time = null;
    
    protected ImageView head = null;

    protected ImageManager image_manager = null;
    
    private ECMessage msg = null;
    
    /**
     * Stored as passed to the constructor and not read within this class.
     */
    protected int type = 0;

    /**
     * Scratch text for subclasses; TxtTxHolder keeps the message text here.
     */
    protected String temp_string = null;
    
    public BaseHolder(Context context, @LayoutRes int layout_id, int type) {
        this.context = context;
        root_layout = LayoutInflater.from(context).inflate(layout_id, null, false);
        // The tag lets an adapter get this holder back from the view with getTag.
        root_layout.setTag(this);
        time = (TextView) findViewById(R.id.txt_include_imagetextconsult_time);
        this.type = type;
    }
    
    /**
     * 将消息填充到view中
     * @param ec_msg                   要填充的消息
     * @param isShowTime               时间是否可见
     */
    public void inflater(ECMessage ec_msg, boolean isShowTime) {
        // The time branch reads the stored field, so the message must be stored before the time is
        // formatted.
        this.msg = ec_msg;
        if (isShowTime) {
            time.setVisibility(View.VISIBLE);
            time.setText(FormatUtil.getChatDate(msg.getMsgTime()));
        } else {
            // GONE also removes the label's space from the row.
            time.setVisibility(View.GONE);
        }
    }
    
    @Nullable
    protected View findViewById(@IdRes int id) {
        return root_layout.findViewById(id);
    }
    
    public View getView() {
        return root_layout;
    }
    
    public ECMessage getMsg() {
        return msg;
    }
}
