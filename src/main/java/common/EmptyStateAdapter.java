package common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Placeholder adapter of a message list before its data arrives: it has no rows, so the list shows
 * its empty view until the real adapter replaces this one.
 */
public class EmptyStateAdapter extends BaseAdapter {
    private final Context context;

    public EmptyStateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView != null ? convertView : new View(context);
    }
}
