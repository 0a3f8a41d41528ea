package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.module_resouse.R;

import java.util.List;

/**
 * Rows of BottomCheckedDialog: one text each, the selected row marked. In mode 2 a tap chooses and
 * closes the dialog, so rows carry no check mark there, only the highlighted text.
 */
public class CheckedListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<String> items;
    private final int mode;
    private int selectedPosition = -1;

    public CheckedListAdapter(Context context, List<String> items, int mode) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.mode = mode;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dialog_bottom_checked_item, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.tv_content);
        ImageView checkView = convertView.findViewById(R.id.img_select_state);
        boolean selected = position == selectedPosition;
        textView.setText(items.get(position));
        textView.setTextColor(selected ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
        checkView.setVisibility(selected && mode != 2 ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
