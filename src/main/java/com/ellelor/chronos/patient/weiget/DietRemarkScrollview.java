/*
 * A ScrollView whose height is capped at a share of the screen height, so long remark content
 * scrolls inside a bounded box instead of growing the layout.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;

public class DietRemarkScrollview extends ScrollView {

	/**
	 * Height cap in px; 0 until clampMaxHeight sets it from the ratio.
	 */
	private float maxHeight = 0.0f;
	// 最大高度占屏幕高度的比例
	private float maxHeightRatio = 0.6f;
	
	public DietRemarkScrollview(Context context, AttributeSet attrs) {
		super(context, attrs);
		clampMaxHeight();
	}

	public DietRemarkScrollview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		clampMaxHeight();
	}

    private int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }
    private void clampMaxHeight() {
        if(maxHeight <= 0.0f) {
            // On a 2000 px screen the cap becomes 0.6 * 2000 = 1200.
            maxHeight = maxHeightRatio * getScreenHeight(getContext());
        } else {
            maxHeight = Math.min(maxHeight, maxHeightRatio * getScreenHeight(getContext()));
        }
    }
    
    
    @Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int mode = View.MeasureSpec.getMode(heightMeasureSpec);
		int height = View.MeasureSpec.getSize(heightMeasureSpec);
		if(mode== View.MeasureSpec.EXACTLY) {
			if(height > maxHeight){
				height = (int) maxHeight;
			}
		}
		if(mode== View.MeasureSpec.UNSPECIFIED) {
			if(height > maxHeight){
				height = (int) maxHeight;
			}
		}
		if(mode== View.MeasureSpec.AT_MOST) {
			if(height > maxHeight){
				height = (int) maxHeight;
			}
		}
		// Every mode keeps its kind and only its size is cut: AT_MOST 1800 with a cap of 1200
		// becomes AT_MOST 1200.
		super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, mode));
	}

}
