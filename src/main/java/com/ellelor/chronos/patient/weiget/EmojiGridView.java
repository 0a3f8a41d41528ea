package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * The emoticon grid of the chat panel. After startCheck (on a long press) the finger sliding over
 * the grid reports each cell it enters to the OnCheckChangeListener (-1 outside any cell, and
 * once more with -1 when the finger lifts), so the page can move its preview along.
 */
public class EmojiGridView extends GridView {

    public interface OnCheckChangeListener {
        void onCheckChanged(int index);
    }

    private OnCheckChangeListener checkChangeListener;
    private boolean checking;
    private int checkedIndex = -1;

    public EmojiGridView(Context context) {
        super(context);
    }

    public EmojiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.checkChangeListener = listener;
    }

    /** Enters check mode with the cell at index (relative to the first visible cell) checked. */
    public void startCheck(int index) {
        checking = true;
        checkedIndex = index;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!checking) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                int index = position == INVALID_POSITION ? -1 : position - getFirstVisiblePosition();
                if (index != checkedIndex) {
                    checkedIndex = index;
                    notifyChecked(index);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                checking = false;
                checkedIndex = -1;
                notifyChecked(-1);
                return true;
            default:
                return true;
        }
    }

    private void notifyChecked(int index) {
        if (checkChangeListener != null) {
            checkChangeListener.onCheckChanged(index);
        }
    }
}
