/*
 * Wraps the view built by the superclass in a FrameLayout and lays a state layer over it.
 * requesting, noDate and requestComplete switch that layer between a spinner, an empty prompt and
 * hidden. initInnerProgress creates the layer, but it is attached only when onCreateView first
 * builds the wrapper. startFragment and finishSelf add and remove fragments through the activity's
 * fragment manager.
 */
package com.ellelor.chronos.patient.activity.healthy.analysisreport;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicFragment;

/**
 * Base of the analysis report screens: a BasicFragment whose content carries an inner state layer
 * (a spinner while a request runs, an icon and a prompt when there is no data), plus moving
 * between the report's fragments inside the screen and hiding the keyboard.
 */
public abstract class BaseInnerProgressFragment extends BasicFragment {

    private FrameLayout wrapper;
    private LinearLayout innerLayer;
    private ProgressBar innerProgress;
    private ImageView emptyIcon;
    private TextView emptyText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = super.onCreateView(inflater, container, savedInstanceState);
        // The wrapper is built once per fragment instance. Later calls return that first wrapper
        // with its original content, after detaching it from its old parent.
        if (wrapper == null) {
            wrapper = new FrameLayout(inflater.getContext());
            if (content != null) {
                // Detached first, because addView throws if the view already has a parent.
                if (content.getParent() instanceof ViewGroup) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                wrapper.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Added after the content, so it is drawn on top; a layer made after this point is
            // never attached.
            if (innerLayer != null) {
                wrapper.addView(innerLayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (wrapper.getParent() instanceof ViewGroup) {
            ((ViewGroup) wrapper.getParent()).removeView(wrapper);
        }
        return wrapper;
    }

    /** Makes the state layer (hidden); call it from initLayout, after setContentView. */
    protected void initInnerProgress() {
        Context context = requireContext();
        innerLayer = new LinearLayout(context);
        innerLayer.setOrientation(LinearLayout.VERTICAL);
        innerLayer.setGravity(Gravity.CENTER_HORIZONTAL);
        // Clickable, so while it is visible it takes every touch and the content beneath gets
        // none.
        innerLayer.setClickable(true);
        innerLayer.setVisibility(View.GONE);
        innerProgress = new ProgressBar(context);
        emptyIcon = new ImageView(context);
        emptyText = new TextView(context);
        emptyText.setGravity(Gravity.CENTER);
        innerLayer.addView(innerProgress);
        innerLayer.addView(emptyIcon);
        innerLayer.addView(emptyText);
    }

    /** A request is running: the spinner covers the content. */
    protected void requesting() {
        if (innerLayer == null) {
            return;
        }
        // Undoes the top padding and horizontal-only gravity that noDate may have set, so the
        // spinner sits in the center.
        innerLayer.setPadding(0, 0, 0, 0);
        innerLayer.setGravity(Gravity.CENTER);
        innerProgress.setVisibility(View.VISIBLE);
        emptyIcon.setVisibility(View.GONE);
        emptyText.setVisibility(View.GONE);
        // Drops the retry listener; the layer stays clickable, so it still blocks touches.
        innerLayer.setOnClickListener(null);
        innerLayer.setVisibility(View.VISIBLE);
    }

    /** The request is over: the content shows again. */
    protected void requestComplete() {
        if (innerLayer != null) {
            innerLayer.setVisibility(View.GONE);
        }
    }

    /** Nothing to show: the icon and the prompt, marginTopDp below the top; a tap calls listener. */
    protected void noDate(int marginTopDp, int textRes, int iconRes, View.OnClickListener listener) {
        if (innerLayer == null) {
            return;
        }
        // Converts dp to pixels by screen density and truncates; 80 dp at density 2.75 gives 220
        // px.
        int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginTopDp, getResources().getDisplayMetrics());
        // Centers only horizontally, so the icon and text stack from the top below the padding.
        innerLayer.setGravity(Gravity.CENTER_HORIZONTAL);
        innerLayer.setPadding(0, top, 0, 0);
        innerProgress.setVisibility(View.GONE);
        emptyIcon.setImageResource(iconRes);
        emptyIcon.setVisibility(View.VISIBLE);
        emptyText.setText(textRes);
        emptyText.setVisibility(View.VISIBLE);
        innerLayer.setOnClickListener(listener);
        innerLayer.setVisibility(View.VISIBLE);
    }

    /** Shows fragment over this one in containerId; with addToBackStack, back (finishSelf) returns here. */
    protected void startFragment(Fragment fragment, int containerId, boolean addToBackStack, boolean animate) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (animate) {
            // The same pair serves the enter/exit animations and the pop animations used when
            // going back.
            transaction.setCustomAnimations(R.anim.activity_push_left_in, R.anim.activity_push_left_out,
                    R.anim.activity_push_left_in, R.anim.activity_push_left_out);
        }
        // Uses add rather than replace, so this fragment stays in the container beneath the new
        // one.
        transaction.add(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /** Leaves fragment (the one started last) and returns to the one below it. */
    protected void finishSelf(final Fragment fragment) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Pops the last back stack entry, and the explicit remove also takes off a fragment added
        // without addToBackStack. Both are queued and run later, in this order.
        activity.getSupportFragmentManager().popBackStack();
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    protected void hideSoftKeyboard() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // Only a focused view's window token can close the keyboard; with nothing focused, nothing
        // happens.
        if (imm != null && focus != null && focus.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
