/*
 * Provides a bottom sheet with a title, a ListView and cancel and close controls, leaving the list
 * contents to the caller through the getters. Cancel and close both just dismiss. After filling
 * the list, a caller can invoke postAdjustHeight to cap the list at half the screen height once it
 * has been laid out.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.module_resouse.R;

import app.core.AppGlobals;

public class BottomListDialog2 extends BaseBottomDialog {

    public BottomListDialog2(Context context) {
        super(context, R.style.Dialog);
    }

    protected ListView listView;

    private View cancelLayout;
    private TextView titleText;
    private RelativeLayout closeLayout;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }


    @Override
    public void setupContent() {
        setContentView(R.layout.dialog_common_bottom_list);
        listView = findViewById(R.id.listView);
        titleText = findViewById(R.id.txt_title);
        cancelLayout = findViewById(R.id.cancelLayout);
        closeLayout = findViewById(R.id.close);

        cancelLayout.setOnClickListener(this::onCancelClick);
        closeLayout.setOnClickListener(this::onCloseClick);


    }

    public View getCancelLayout() {
        return cancelLayout;
    }

    public ListView getListView() {
        return listView;
    }

    public TextView getTitleText() {
        return titleText;
    }


    // Caps the list at half the screen height
    private void adjustListHeight() {
        // getHeight is only meaningful after layout, which is why this runs through
        // postAdjustHeight. Example: a 2000 px screen gives a limit of 1000, so a list measured at
        // 1300 px is set to 1000, while one at 800 px keeps its size.
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        int listHeight = listView.getHeight();
        int screenHeight = AppGlobals.ScreenInfo.INSTANCE.getScreenHeight() / 2;
        if (listHeight > screenHeight) {
            layoutParams.height = screenHeight;
            listView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Requires setupContent to have run first, because listView is null until then.
     */
    public void postAdjustHeight() {
        listView.post(this::adjustListHeight);

    }
}
