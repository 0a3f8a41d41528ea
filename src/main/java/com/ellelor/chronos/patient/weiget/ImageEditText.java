/*
 * Draws a search icon plus a fixed placeholder word in an EditText whenever the field is empty,
 * centring the pair in the field. Icon size, hint colour and hint text size come from styled
 * attributes, which are read before the paint is built. The icon is loaded on attach and dropped
 * on detach. onDraw paints the hint after the normal rendering.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import io.rong.callkit.R;

public class ImageEditText extends AppCompatEditText {

	float iconSize = 0;
	Drawable icon;
	Paint paint;
	float hintTextSize = 0;
	int hintColor = 0xFF666666;

	public ImageEditText(Context context, AttributeSet attrs) {
		super(context, attrs);

		// readAttributes must run first because initPaint copies hintColor and hintTextSize into
		// the paint.
		readAttributes(context, attrs);
		initPaint();

	}

	private void drawHint(Canvas canvas) {

		String str = getText().toString();
		if (str.length() == 0) {

			String placeHolder = "搜索";
			float textWidth = paint.measureText(placeHolder);
			float textHeight = getTextHeight(paint);

			float margin = 8;
			// startX centres the icon, margin and text as one block. With width 600, icon 42, text
			// 84 and margin 8 it is (600 - 42 - 84 - 8) / 2 = 233. endY places the icon's top so
			// the icon is vertically centred.
			float startX = (getWidth() - iconSize - textWidth - margin) / 2f;
			float endY = (getHeight() - iconSize) / 2f;
			canvas.save();
			// Adding the scroll offsets keeps the hint fixed in the visible area even when the
			// content is scrolled.
			canvas.translate(getScrollX() + startX, getScrollY() + endY);
			if (icon != null) {
				icon.draw(canvas);
			}
			canvas.drawText("搜索",
					getScrollX() + iconSize + margin,
					getScrollY() + ((getHeight() - (getHeight() - textHeight) / 2f) - paint.getFontMetrics().bottom - endY),
					paint);
			canvas.restore();

		}

	}

	private void initPaint() {
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(hintColor);
		paint.setTextSize(hintTextSize);
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs,
				com.ellelor.chronos.patient.R.styleable.ImageEditText);

		float density = context.getResources().getDisplayMetrics().density;
		// Icon size and hint text size both default to 14 dp in pixels.
		float defaultSize = 14 * density + 0.5f;

		// attribute indexes: icon size, hint color, hint text size
		iconSize = a.getDimension(0, defaultSize);
		hintColor = a.getColor(1, 0xFF666666);
		hintTextSize = a.getDimension(2, defaultSize);

		a.recycle();
	}

	public float getTextHeight(Paint paint) {
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		float fontHeight = fontMetrics.bottom - fontMetrics.top;
		return fontHeight;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		// If loading fails, icon stays null and only the placeholder text is drawn.
		if (icon == null) {
			try {
				icon = getContext().getResources().getDrawable(R.mipmap.icon_find_search);
				// A drawable paints inside its bounds, so the icon needs a size before it can
				// appear.
				icon.setBounds(0, 0, (int) iconSize, (int) iconSize);
			} catch (Exception e) {
			}
		}

	}

	@Override
	protected void onDetachedFromWindow() {
		if (icon != null) {
			// Clearing the callback releases the drawable's link back to this view.
			icon.setCallback(null);
			icon = null;
		}

		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawHint(canvas);
	}
}
