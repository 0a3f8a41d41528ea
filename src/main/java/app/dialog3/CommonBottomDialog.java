/*
 * Bottom dialog with two text rows and a cancel area that dismisses it. The row views are found in
 * setupContent and exposed through getters so callers can change their text or behaviour.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.base.module_resouse.R;

public class CommonBottomDialog extends BaseBottomDialog {

    private View.OnClickListener firstLineListener;
    private View.OnClickListener secondLineListener;
    /**
     * Layout resource fixed in the constructor and inflated by setupContent.
     */
    private int layoutId;
    private TextView firstLineView;
    private TextView secondLineView;


    public CommonBottomDialog(Context context) {
        super(context, R.style.theme_dialog);
        layoutId = R.layout.dialog_resouse_common_bottom;
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void setupContent() {
        setContentView(layoutId);

        findViewById(R.id.cancelLayout).setOnClickListener(view -> this.onCancelClick(view));
         firstLineView = findViewById(R.id.txt_frist_line);
         secondLineView = findViewById(R.id.txt_second_line);

        findViewById(R.id.txt_frist_line).setOnClickListener(firstLineListener);
        findViewById(R.id.txt_second_line).setOnClickListener(secondLineListener);
    }

    /**
     * Both getters return null until setupContent has bound the views.
     */
    public TextView getFirstLineView() {
        return firstLineView;
    }

    public TextView getSecondLineView() {
        return secondLineView;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
