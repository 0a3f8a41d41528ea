/*
 * A vertical index strip of the letters A to Z plus '#'. Touch y maps to one of 27 equal bands; on
 * any action but lifting the finger, the band's letter is shown in an optional hint TextView and
 * highlighted, and lifting the finger hides the hint. onDraw lays the letters out in the same
 * equal bands, centred across the width.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.util.DateUtils;

public class SideBar extends View {

    private TextView hintTextView;
    /**
     * 27 entries; touch mapping and drawing both divide the height by this length.
     */
    public static String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z", "#" };

    /**
     * Index of the highlighted letter; -1 highlights none.
     */
    private int selectedIndex = -1;
    private Paint paint = new Paint();

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldIndex = selectedIndex;
        // E.g. height 810 and y 100 give 3.33, truncated to 3, 'D'; y just above the top truncates
        // to 0, and y at or past the bottom gives 27 or more and is ignored.
        final int newIndex = (int) ((y / getHeight()) * LETTERS.length);

        switch (action) {
            // Every action other than ACTION_UP, including down, move and cancel, updates the
            // selection here.
            default:
                if (oldIndex != newIndex) {
                    if (newIndex >= 0 && newIndex < LETTERS.length) {
                        if (this.hintTextView != null) {
                            this.hintTextView.setText(LETTERS[newIndex]);
                            this.hintTextView.setVisibility(VISIBLE);
                        }

                        // The selection is left as is on ACTION_UP, so the last letter stays
                        // highlighted.
                        selectedIndex = newIndex;
                        invalidate();
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                invalidate();

                if (this.hintTextView != null) {
                    this.hintTextView.setVisibility(INVISIBLE);
                }

                break;
        }
        // Returning true for every event keeps the whole gesture in this view, and normal dispatch
        // to onTouchEvent and touch listeners is skipped.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer band height; e.g. height 810 gives 30, letter i's baseline sits at 30 times (i +
        // 1), and '#' lands at 810.
        int singleHeight = height / LETTERS.length;
        String miles = DateUtils.getDeviceModel(getContext());
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(Color.rgb(0x66, 0x66, 0x66));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            // Text size in pixels is 50 when the string returned by DateUtils.getDeviceModel
            // contains "SM", otherwise 25.
            if (miles.contains("SM")) {
                paint.setTextSize(50);
            } else {
                paint.setTextSize(25);
            }
            // The selected letter is drawn in black with fake bold instead of the grey used for
            // the others.
            if (i == selectedIndex) {
                paint.setColor(Color.parseColor("#000000"));
                paint.setFakeBoldText(true);
            }
            float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
            // Resetting after each letter keeps the selected letter's colour and bold from
            // carrying over, which is why every setting is reapplied at the top of the loop.
            paint.reset();
        }

    }

    public void setOnTouchingLetterChangedListener(final OnTouchingLetterChangedListener listener) {
    }

    public void setTextView(TextView textView) {
        this.hintTextView = textView;
    }

    public interface OnTouchingLetterChangedListener {

    }

}
