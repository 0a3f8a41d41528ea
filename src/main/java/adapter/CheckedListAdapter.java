/*
 * Shows one single-choice text row per string and checks only the row whose position equals the
 * stored selection. Callers move the check with setSelectedPosition, which redraws the list.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * Rows of BottomCheckedDialog: one text each, the row at the selected position carries the check
 * mark. The mode is the dialog's (2: a tap picks the row and closes the dialog).
 */
public class CheckedListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<String> items;
    private final int mode;
    /**
     * -1 matches no row index, so no row is checked until a position is set.
     */
    private int selectedPosition = -1;

    public CheckedListAdapter(Context context, List<String> items, int mode) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.mode = mode;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws the visible rows so the old row loses its check and the new one gains it.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and the cast holds because that platform layout's
        // root is a CheckedTextView.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        row.setText(getItem(position));
        row.setChecked(position == selectedPosition);
        return row;
    }
}
