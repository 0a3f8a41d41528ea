package com.ellelor.chronos.patient.base.base;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

/**
 * Fragment of a pager or tab bar that loads only when the user first sees it. "Visible" means
 * resumed, not hidden and (for the old pager behaviour) the pager's current page:
 * lazyLoad runs once per view the first time it becomes visible, onResumeLazy each time it
 * becomes visible, onPauseLazy each time it stops being visible.
 */
public abstract class LazyLoadBaseFragment extends Fragment {

    private boolean visibleNow = false;
    private boolean firstVisible = true;

    /** Runs once per created view, the first time the fragment is seen. */
    protected void lazyLoad() {
    }

    protected void onResumeLazy() {
    }

    protected void onPauseLazy() {
    }

    /** True while the user sees this fragment. */
    public boolean isVisibleNow() {
        return visibleNow;
    }

    private boolean canBeSeen() {
        return isResumed() && !isHidden() && getUserVisibleHint();
    }

    private void dispatchVisible(boolean visible) {
        if (visible == visibleNow) {
            return;
        }
        visibleNow = visible;
        if (visible) {
            if (firstVisible) {
                firstVisible = false;
                lazyLoad();
            }
            onResumeLazy();
        } else {
            onPauseLazy();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (canBeSeen()) {
                dispatchVisible(true);
            }
        } else {
            dispatchVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dispatchVisible(false);
        } else if (canBeSeen()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (canBeSeen()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        visibleNow = false;
        firstVisible = true;
    }

    /**
     * A key the hosting activity passes on first; true when this fragment used it.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
