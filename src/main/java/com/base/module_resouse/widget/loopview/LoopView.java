package com.base.module_resouse.widget.loopview;

import android.content.Context;
import android.util.AttributeSet;

import com.ellelor.chronos.patient.base.widget.sportendtime.view.WheelView;

import java.util.List;

import adapter.StringListAdapter;

/**
 * A looping wheel of text items (the number picker's two columns): setItems then refreshItems
 * shows them; setInitPosition turns the wheel to an item; getSelectedItem is the index shown in
 * the middle.
 */
public class LoopView extends WheelView {

    private List<String> items;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCyclic(true);
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    /** Shows the items last given to setItems. */
    public void refreshItems() {
        setAdapter(new StringListAdapter<>(items));
    }

    public void setInitPosition(int position) {
        setCurrentItem(position);
    }

    public int getSelectedItem() {
        return getCurrentItem();
    }
}
