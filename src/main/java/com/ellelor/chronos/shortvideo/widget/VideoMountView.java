/*
 * Custom RelativeLayout that inflates the mount layout through data binding, binds a new
 * ShortVideoMountViewModel to it and adds the binding root as a child. It acts as its own
 * LifecycleOwner by borrowing the hosting activity's lifecycle, so lifecycle-aware bindings follow
 * that activity.
 */
package com.ellelor.chronos.shortvideo.widget;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import binding.BindingConstants;

import com.ellelor.chronos.patient.base.base.BaseActivity;
import com.ellelor.chronos.shortvideo.R;
import com.ellelor.chronos.shortvideo.ui.player.mount.ShortVideoMountViewModel;

import videobinding.ShortVideoMountBinding;

public class VideoMountView extends RelativeLayout implements LifecycleOwner {

    private ShortVideoMountBinding binding;

    public VideoMountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.module_shortvideo_view_mount, null, false);
        binding.setLifecycleOwner(this);
        // The view model is constructed directly with the Application, one per view instance,
        // rather than obtained from a ViewModelProvider.
        binding.setVariable(BindingConstants.viewModel, new ShortVideoMountViewModel((Application) getContext().getApplicationContext()));
        addView(binding.getRoot());
    }

    public ShortVideoMountBinding getBinding() {
        return binding;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {

        // The view's context must be a BaseActivity; any other context makes this cast throw.
        return ((BaseActivity) getContext()).getLifecycle();
    }
}
