/*
 * Builds its whole layout in code: a centred, padded title above a list, in a vertical column,
 * inside a dialog window pinned to the bottom of the screen at full width. Callers reach the two
 * views through the getters to set the title text, the list's adapter and its item click handling.
 */
package com.ellelor.chronos.patient.weiget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A titled list of options shown from the bottom of the screen; the caller sets the title, the
 * rows' adapter and what a tap on a row does.
 */
public class OptionPickerDialog extends Dialog {

    private final TextView titleView;
    private final ListView listView;

    public OptionPickerDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        // Converts 12 dp to pixels, e.g. 24 px at density 2.0, used on all four sides of the
        // title.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad, pad, pad);
        listView = new ListView(context);
        root.addView(titleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(listView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        // Gravity and size are set on the window after the content, so the dialog sits at the
        // bottom and spans the screen width while its height follows the title and list.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ListView getListView() {
        return listView;
    }
}
