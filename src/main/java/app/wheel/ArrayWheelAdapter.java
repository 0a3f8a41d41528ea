/*
 * Feeds a wheel picker from a fixed array. The wheel asks for a row by index through getItem, or
 * for filler through getEmptyItem. Both go through row, which reuses the cached view or builds a
 * new one, and then set its text. Registered observers are held in a list.
 */
package app.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellelor.chronos.patient.adapter.myself.drugdelivery.kankan.wheel.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a picker wheel for an array of items: each row a centred text of the item (its
 * toString()); past the ends the wheel gets empty rows of the same height.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    private final Context context;
    private final T[] items;
    private final List<DataSetObserver> observers = new ArrayList<>();

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        // A null array counts as empty, so the wheel shows only empty rows.
        return items == null ? 0 : items.length;
    }

    private TextView row(View cachedView) {
        // A cached view is reused only when it is a TextView; any other view is replaced by a new
        // styled one.
        if (cachedView instanceof TextView) {
            return (TextView) cachedView;
        }
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setTextColor(Color.parseColor("#333333"));
        // 8 dp of padding above and below the text, which is 24 px each at density 3.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, pad, 0, pad);
        return text;
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // An index out of range gives null instead of throwing, and so does every index when items
        // is null.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView text = row(cachedView);
        T item = items[index];
        // A null item shows as blank text rather than "null".
        text.setText(item == null ? "" : item.toString());
        return text;
    }

    @Override
    public View getEmptyItem(View cachedView, ViewGroup parent) {
        TextView text = row(cachedView);
        // Clears the text so that a reused row which once showed an item comes out blank.
        text.setText("");
        return text;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }
}
