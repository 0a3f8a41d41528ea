/*
 * Shows a bottom dialog with two wheel pickers whose items are one-decimal strings built in the
 * constructor. setupContent loads both lists into the wheels and preselects the caller's initial
 * strings when they match an item. On confirm, the two selected strings go to the listener and the
 * dialog closes; cancel only closes.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.base.module_resouse.R;
import com.base.module_resouse.widget.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

/**
 * 双数字滚动选择器弹窗（左侧 3.5 ~ 9.0，右侧 3.6 ~ 10.0）.
 * <p>
 * 传入当前显示的两个文本值作为初始选中项；
 * 确认后回调 {@link OnNumberPickListener#onNumberPicked(String, String)}。
 */
public class NumberPickerDialog extends BaseBottomDialog {

    private final OnNumberPickListener listener;
    private final String initialLeft;
    private final String initialRight;
    private final List<String> leftValues = new ArrayList<>();
    private final List<String> rightValues = new ArrayList<>();
    private int layoutResId = R.layout.dialog_bottom_number_picker;

    public NumberPickerDialog(Context context, String initialLeft, String initialRight,
                              OnNumberPickListener listener) {
        super(context, R.style.theme_dialog);
        this.listener = listener;
        this.initialLeft = initialLeft;
        this.initialRight = initialRight;

        // i runs from 35 to 90 and is divided by 10.0, so the left list holds 56 items from 3.5 to
        // 9.0 in steps of 0.1. %.1f formats with the default locale, so the decimal separator
        // follows the device.
        for (int i = 35; i <= 90; i++) {
            leftValues.add(String.format("%.1f", i / 10.0));
        }
        // 36 to 100 gives 65 items, from 3.6 to 10.0.
        for (int i = 36; i <= 100; i++) {
            rightValues.add(String.format("%.1f", i / 10.0));
        }
    }

    @Override
    public void setupContent() {
        setContentView(layoutResId);

        LoopView leftWheel = findViewById(R.id.left_wheel);
        LoopView rightWheel = findViewById(R.id.right_wheel);
        TextView cancel = findViewById(R.id.tv_cancel);
        TextView confirm = findViewById(R.id.tv_confirm);

        leftWheel.setItems(leftValues);
        leftWheel.refreshItems();
        rightWheel.setItems(rightValues);
        rightWheel.refreshItems();

        // indexOf needs an exact string match in the same format, so "3.50" or "3,5" yields -1 and
        // setInitPosition is skipped for that wheel.
        int leftIdx = leftValues.indexOf(initialLeft);
        int rightIdx = rightValues.indexOf(initialRight);
        if (leftIdx != -1) {
            leftWheel.setInitPosition(leftIdx);
        }
        if (rightIdx != -1) {
            rightWheel.setInitPosition(rightIdx);
        }

        cancel.setOnClickListener(this::onCancelClick);
        confirm.setOnClickListener(v -> onConfirmClick(leftWheel, rightWheel, v));
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(LoopView leftWheel, LoopView rightWheel, View view) {
        // The wheel's selected index is read back against the same list given to setItems, so each
        // list and its wheel must stay paired.
        String leftVal = leftValues.get(leftWheel.getSelectedItem());
        String rightVal = rightValues.get(rightWheel.getSelectedItem());
        if (listener != null) {
            listener.onNumberPicked(leftVal, rightVal);
        }
        // Dismisses whether or not a listener was supplied.
        dismiss();
    }

    public interface OnNumberPickListener {
        void onNumberPicked(String leftValue, String rightValue);
    }
}
