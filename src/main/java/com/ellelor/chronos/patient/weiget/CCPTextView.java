/*
 * A TextView that tracks whether the current touch became a long press; every touch event is still
 * handled by TextView itself.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class CCPTextView extends TextView {
	/**
	 * True after a long click or a cancelled long press and cleared at the next ACTION_DOWN, so it
	 * describes only the current gesture.
	 */
	private boolean longPressed;
	
	public CCPTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public CCPTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public void cancelLongPress() {
		longPressed = true;
		super.cancelLongPress();
	}
	

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN) {
			longPressed = false;
		}
		if (action == MotionEvent.ACTION_UP && longPressed) {
			return super.onTouchEvent(event);
		}
		return super.onTouchEvent(event);
	}
	
	
	
	
	@Override
	public boolean performLongClick() {
		longPressed = true;
		return super.performLongClick();
	}

	/**
	 * Sets the string as plain text with no further processing.
	 */
	public void setEmojiText(String text) {
		setText(text);
	}

	public void setPreviewListener(PreviewListener l) {
	}
	
	
	public interface PreviewListener {
	}
}
