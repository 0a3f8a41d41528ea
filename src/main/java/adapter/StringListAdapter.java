package adapter;

import java.util.List;

import app.widget.range.RangeSource;

/**
 * Wheel items taken from a list, in list order.
 */
public class StringListAdapter<T> implements RangeSource<T> {

    private final List<T> items;

    public StringListAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int size() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < size() ? items.get(position) : null;
    }
}
