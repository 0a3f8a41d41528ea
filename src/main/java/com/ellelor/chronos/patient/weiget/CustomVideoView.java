/*
 * A VideoView whose measured size is whatever its parent grants, so the video area fills the
 * offered space instead of keeping the video's aspect ratio.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

public class CustomVideoView extends VideoView{
    public CustomVideoView(Context context,AttributeSet attrs){
        super(context,attrs);
    }

    public CustomVideoView(Context context,AttributeSet attrs,int defStyle){
        super(context,attrs,defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        // getDefaultSize returns the spec size for EXACTLY and AT_MOST, and 0 for UNSPECIFIED.
        int width = View.getDefaultSize(0,widthMeasureSpec);
        int height = View.getDefaultSize(0,heightMeasureSpec);
        setMeasuredDimension(width,height);
    }
}
