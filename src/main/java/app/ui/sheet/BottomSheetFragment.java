/*
 * Subclasses supply the layout, the page-state view and initData; the base keeps the inflated root
 * in rootView and sizes the sheet in onStart. onCreateView sets rootView, then onViewCreated calls
 * initPageStateView before initData. That order means findViewById already works when initData
 * runs.
 */
package app.ui.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet page: inflates getLayoutId(), then initData() looks up its views; the sheet opens
 * expanded at getDialogHeight() pixels (the whole screen unless overridden).
 */
public abstract class BottomSheetFragment extends BottomSheetDialogFragment {

    protected View rootView;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initData();

    /** The page-state view (loading / empty / error) of the sheet, or null for none. */
    @Nullable
    public abstract IPageStateView initPageStateView();

    protected int getDialogHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The returned view is not kept here; calling it first means its setup is done before
        // initData starts.
        initPageStateView();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            // When the dialog has no material sheet container, the sheet keeps its default size
            // and state.
            FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet != null) {
                ViewGroup.LayoutParams params = sheet.getLayoutParams();
                // Height and peek height both take getDialogHeight. With the default full display
                // height, for example 2400 px, the sheet is 2400 px tall and shows all of it once
                // expanded. This is applied again on every onStart.
                params.height = getDialogHeight();
                sheet.setLayoutParams(params);
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
                behavior.setPeekHeight(getDialogHeight());
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    /**
     * Null until onCreateView has run; the unchecked cast means asking for the wrong view type
     * fails with ClassCastException at the caller.
     */
    public <T extends View> T findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
