/*
 * Bottom dialog with a list and cancel and confirm areas, whose views are looked up in
 * setupContent. Only the cancel area is wired here, to dismiss, so callers fill the list through
 * getListView and attach their own confirm handling through getSureLayout.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.base.module_resouse.R;

public class BottomListDialog extends BaseBottomDialog {


    protected ListView listView;
    private RelativeLayout cancelLayout;
    private RelativeLayout sureLayout;


    private void onCancelClick(View view) {
        dismiss();
    }


    public BottomListDialog(Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    public void setupContent() {
        setContentView(R.layout.dialog_common_bottom_cgm_use_list);
        listView = findViewById(R.id.listView);
        cancelLayout = findViewById(R.id.cancel);
        sureLayout = findViewById(R.id.sure);
        cancelLayout.setOnClickListener(view -> this.onCancelClick(view));
    }

    /**
     * Returns null until setupContent has run.
     */
    public ListView getListView() {
        return listView;
    }

    public RelativeLayout getSureLayout() {
        return sureLayout;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
