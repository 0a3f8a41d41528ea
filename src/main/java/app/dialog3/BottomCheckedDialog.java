/*
 * Shows a full-width list of strings at the bottom of the screen, in which one row can be marked
 * as chosen, and sizes the window to the list. The layout and the click handling are set up in the
 * constructor, so setTitle works right away. setItems must run before setSelectedPosition has any
 * effect, because setItems creates the adapter. In mode 2 a tap reports the row through
 * OnItemChosenListener and closes the dialog; in any other mode a tap only moves the mark.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.base.module_resouse.R;

import java.util.List;

import adapter.CheckedListAdapter;
import app.follow.DisplayUtils;

public class BottomCheckedDialog extends Dialog {

    /**
     * The same value is handed to CheckedListAdapter when setItems builds it.
     */
    private int mode; // 为 2 时点击条目即回调并关闭
    private TextView titleView;
    private ListView listView;
    private CheckedListAdapter adapter;
    private OnItemChosenListener listener;

    public BottomCheckedDialog(Context context, int mode) {
        super(context, R.style.Theme_AppCompat_Dialog_Alert);
        setContentView(R.layout.dialog_bottom_checked);
        // Full width with a wrap-content height until setItems replaces the height with a computed
        // one.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setWindowAnimations(R.style.bottom_dialog_style);

        this.mode = mode;
        titleView = findViewById(R.id.tv_title);
        listView = findViewById(R.id.lv_content);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                adapter.setSelectedPosition(pos);
                // The callback fires only when a listener is set; without one the dialog stays
                // open even in mode 2.
                if (mode == 2) {
                    if (listener != null && adapter != null) {
                        listener.onItemChosen(pos);
                        dismiss();
                    }
                }
            }
        });
    }

    public void setItems(List<String> list) {
        adapter = new CheckedListAdapter(getContext(), list, mode);
        listView.setAdapter(adapter);

        if (getWindow() != null) {
            // Height is 52 per row plus two extra rows, capped at 480, then passed through
            // DisplayUtils.dp2px: 5 items give 364, while 8 items give 520, which is cut to 480.
            float itemHeight = (list.size() + 2) * 52;
            if (itemHeight > 480) {
                itemHeight = 480;
            }
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px((int) itemHeight));
        }
    }

    public void setOnItemChosenListener(OnItemChosenListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing until setItems has created the adapter.
     */
    public void setSelectedPosition(int pos) {
        if (adapter != null) {
            adapter.setSelectedPosition(pos);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
        // The title view is made visible only once a title is set.
        titleView.setVisibility(View.VISIBLE);
    }

    public interface OnItemChosenListener {
        void onItemChosen(int pos);
    }

    /**
     * Listener whose callback does nothing.
     */
    public static class NoOpItemChosenListener implements OnItemChosenListener {
        @Override
        public void onItemChosen(int pos) {
        }
    }
}
