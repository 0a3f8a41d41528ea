package com.ellelor.chronos.patient.base.widget.sportendtime.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import app.widget.IndexListener;
import app.widget.range.RangeSource;

/**
 * The sport end-time picker's wheel: the PickerView wheel fed from the app's RangeSource adapters,
 * reporting the settled index to an IndexListener, with a unit label after each item and a fling
 * that moves by several rows.
 */
public class WheelView extends com.contrarywind.view.WheelView {

    private IndexListener indexListener;
    private String label;
    private int gravity = Gravity.CENTER;
    private boolean alphaGradient;
    private int textXOffset;
    private int velocityRowPx = 1200;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (indexListener != null) {
                    indexListener.onValueChanged(index);
                }
            }
        });
    }

    /** Shows the source's items, each followed by the label (if any). */
    public void setAdapter(final RangeSource source) {
        setAdapter(new WheelAdapter<Object>() {
            @Override
            public int getItemsCount() {
                return source == null ? 0 : source.size();
            }

            @Override
            public Object getItem(int index) {
                Object item = source.getItem(index);
                return label == null || label.isEmpty() ? item : item + label;
            }

            @Override
            public int indexOf(Object o) {
                for (int i = 0; i < getItemsCount(); i++) {
                    if (getItem(i).equals(o)) {
                        return i;
                    }
                }
                return -1;
            }
        });
    }

    public void setOnItemSelectedListener(IndexListener listener) {
        this.indexListener = listener;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
    }

    /**
     * A fling moves the wheel one row per 1200 px/s of speed, downward speed going back, and the
     * listener hears where it stops.
     */
    public void fling(float velocityY) {
        int rows = (int) (velocityY / velocityRowPx);
        if (rows == 0) {
            return;
        }
        setCurrentItem(getCurrentItem() - rows);
        if (indexListener != null) {
            indexListener.onValueChanged(getCurrentItem());
        }
    }
}
