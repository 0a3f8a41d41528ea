package com.ellelor.chronos.patient.weiget.kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import app.widget.IndexListener;
import app.widget.range.RangeSource;
import picker2.OnWheelChangedListener;

/**
 * The address picker's wheel (province, city, district): shows a WheelAdapter's items and tells
 * its changing listeners the old and the new index whenever the current item changes, by a turn
 * of the wheel or by setCurrentItem.
 */
public class WheelView extends com.ellelor.chronos.patient.base.widget.sportendtime.view.WheelView {

    private WheelAdapter viewAdapter;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private int lastItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCyclic(false);
        super.setOnItemSelectedListener(new IndexListener() {
            @Override
            public void onValueChanged(int index) {
                notifyChanged(index);
            }
        });
    }

    public void setViewAdapter(final WheelAdapter adapter) {
        this.viewAdapter = adapter;
        setAdapter(new RangeSource<String>() {
            @Override
            public int size() {
                return adapter == null ? 0 : adapter.getItemsCount();
            }

            @Override
            public String getItem(int position) {
                return adapter.getItem(position);
            }
        });
    }

    public WheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        setItemsVisibleCount(count);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    @Override
    public void setCurrentItem(int currentItem) {
        super.setCurrentItem(currentItem);
        notifyChanged(getCurrentItem());
    }

    private void notifyChanged(int index) {
        int old = lastItem;
        lastItem = index;
        if (old == index) {
            return;
        }
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }
}
