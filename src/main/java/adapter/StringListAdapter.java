package adapter;

import java.util.List;

import app.widget.range.RangeSource;

/**
 * A wheel's items taken from a list as they are (the time picker's day labels).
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
        if (position < 0 || position >= size()) {
            return null;
        }
        return items.get(position);
    }
}
