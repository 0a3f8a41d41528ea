/*
 * Shows a bottom sheet with one wheel over a caller-supplied list of strings and reports the
 * chosen string on confirm. obtain reuses a single shared instance and replaces its choice and its
 * list. onCreateDialog defaults the choice to the first item, inflates the layout and puts the
 * wheel on the matching entry. Scrolling updates the stored choice, and confirm sends it to the
 * listener before dismissing; onDestroyView then frees the shared slot.
 */
package app.picker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import com.base.module_resouse.R;
import com.contrarywind.view.WheelView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

/**
 * 用药周期选择对话框
 */
public class MedicationPeriodDialog extends BottomSheetDialogFragment {

    /**
     * Shared instance; onDestroyView clears it while it is still this object.
     */
    private static MedicationPeriodDialog instance;
    private OnPeriodSelectedListener listener;
    /**
     * Current choice, held as the string itself rather than an index. It is updated on each scroll
     * and sent on confirm.
     */
    private String selected;
    /**
     * Stored by reference from obtain and read while building and scrolling. It must be non-null
     * by onCreateDialog, because ensureSelection calls isEmpty on it.
     */
    private ArrayList<String> items;
    private WheelView wheel;

    public interface OnPeriodSelectedListener {
        void onPeriodSelected(String value);
    }

    /**
     * Overwrites the choice and the list on the shared instance. The listener stays from the
     * previous use unless it is set again.
     */
    public static MedicationPeriodDialog obtain(String selected, ArrayList<String> items) {
        if (instance == null) {
            instance = new MedicationPeriodDialog();
        }
        instance.selected = selected;
        instance.items = items;
        return instance;
    }

    public static MedicationPeriodDialog create(String selected, ArrayList<String> items) {
        return obtain(selected, items);
    }

    public void setOnPeriodSelectedListener(OnPeriodSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The items and the listener are kept only in this instance, so a sheet that the system
     * recreates after a rotation or a process restore has neither: it closes without building a
     * dialog, and the user opens the picker again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_picker_medication_period_wheel, null);
        // Both the fragment and its dialog are made non-cancelable, so back presses and outside
        // taps leave the sheet open.
        setCancelable(false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setOnShowListener(this::setupBottomSheet);

        // 未指定选中项时默认选中第一项
        ensureSelection();
        
        bindViews(view);
        initWheel();
        bindButtons(view);

        return dialog;
    }

    /**
     * A null choice becomes the first item. With an empty list it stays null, and confirm then
     * sends nothing.
     */
    private void ensureSelection() {
        if (selected == null && !items.isEmpty()) {
            selected = items.get(0);
        }
    }
    
    private void bindViews(View view) {
        wheel = view.findViewById(R.id.wv_period);
    }
    
    /**
     * Rounds the top corners by 16 dp. After the first layout it sets the dialog's own behavior to
     * expanded, not hideable and skip-collapsed, rather than replacing that behavior.
     */
    private void setupBottomSheet(DialogInterface dialogInterface) {
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface;
        final View bottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // 手动创建只设置上圆角的圆角，圆角为:16dp
            com.google.android.material.shape.ShapeAppearanceModel shapeAppearanceModel = new com.google.android.material.shape.ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(0, 16 * getResources().getDisplayMetrics().density)
                    .setTopRightCorner(0, 16 * getResources().getDisplayMetrics().density)
                    .setBottomLeftCorner(0, 0)
                    .setBottomRightCorner(0, 0)
                    .build();
            
            com.google.android.material.shape.MaterialShapeDrawable shapeDrawable =
                    new com.google.android.material.shape.MaterialShapeDrawable(shapeAppearanceModel);
            shapeDrawable.setFillColor(android.content.res.ColorStateList.valueOf(0xFFFFFFFF));
            
            bottomSheet.setBackground(shapeDrawable);
            
            final com.google.android.material.bottomsheet.BottomSheetBehavior<View> behavior = 
                BottomSheetBehavior.from(bottomSheet);
            if (behavior != null) {
                bottomSheet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        bottomSheet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        BottomSheetBehavior<View> currentBehavior = BottomSheetBehavior.from(bottomSheet);
                        if (currentBehavior != null) {
                            currentBehavior.setHideable(false);
                            currentBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            currentBehavior.setSkipCollapsed(true);
                        }
                    }
                });
            }
        }
    }
    
    private void bindButtons(View view) {
        view.findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClicked);
        view.findViewById(R.id.btn_confirm).setOnClickListener(this::onConfirmClicked);
    }
    
    /**
     * Colors are set through the same reflective lookups on the wheel's superclass as in the date
     * picker, so the same layout requirement applies and failures are only printed.
     */
    private void initWheel() {
        int selectedIndex = 0;
        wheel.setCyclic(false);
        wheel.setDividerType(WheelView.DividerType.FILL);
        wheel.setItemsVisibleCount(5);
        wheel.setTextSize(20f);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        
        // 设置颜色
        try {
            // 设置中心选中文字颜色为加深黑色 #333333
            java.lang.reflect.Field colorCenterField = wheel.getClass().getSuperclass().getDeclaredField("textColorCenter");
            colorCenterField.setAccessible(true);
            colorCenterField.setInt(wheel, android.graphics.Color.parseColor("#333333"));
            
            // 设置外围文字颜色为灰色
            java.lang.reflect.Field textColorOutField = wheel.getClass().getSuperclass().getDeclaredField("textColorOut");
            textColorOutField.setAccessible(true);
            textColorOutField.setInt(wheel, android.graphics.Color.parseColor("#999999"));
            
            // 设置分割线颜色为灰色
            java.lang.reflect.Field dividerColorField = wheel.getClass().getSuperclass().getDeclaredField("dividerColor");
            dividerColorField.setAccessible(true);
            dividerColorField.setInt(wheel, android.graphics.Color.parseColor("#B4B4B4"));
            
            // 调用 initPaints 方法重新初始化画笔
            java.lang.reflect.Method initPaintsMethod = wheel.getClass().getSuperclass().getDeclaredMethod("initPaints");
            initPaintsMethod.setAccessible(true);
            initPaintsMethod.invoke(wheel);
            
            // 重新绘制
            wheel.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // Matches the stored string by equals. A choice missing from the list puts the wheel on
        // index 0, while selected keeps the unmatched string until the user scrolls.
        if (this.selected != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).equals(this.selected)) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        wheel.setCurrentItem(selectedIndex);
        wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The bounds check stops an index outside the list from overwriting the choice.
                if (index >= 0 && index < items.size()) {
                    selected = items.get(index);
                }
            }
        });
    }
    
    private void onCancelClicked(View view) {
        dismiss();
    }
    
    private void onConfirmClicked(View view) {
        // Nothing is sent when there is no choice, as with an empty list; the sheet closes either
        // way.
        if (listener != null && selected != null) {
            listener.onPeriodSelected(selected);
        }
        dismiss();
    }

    /**
     * Frees the shared slot so the next obtain builds a new fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (instance == this) {
            instance = null;
        }
    }
}
