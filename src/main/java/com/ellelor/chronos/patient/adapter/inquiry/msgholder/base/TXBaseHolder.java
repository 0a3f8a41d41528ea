/*
 * Base for sent-message holders. It declares the progress bar and retry icon, which subclasses
 * such as TxtTxHolder look up and toggle by send status.
 */
package com.ellelor.chronos.patient.adapter.inquiry.msgholder.base;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * 发送消息的holder
 * 
 */
public abstract class TXBaseHolder extends BaseHolder {
    
    protected ProgressBar prg = null;
    
    protected ImageView try_img = null;
    
    public TXBaseHolder(Context context, int layout_id, int type) {
        super(context, layout_id, type);
    }
    
}
