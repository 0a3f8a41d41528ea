/*
 * Connects the player activity's layout to ShortVideoPlayerBinding: the constructor finds views by
 * id into slots, passes the animation view up and leaves the fragment's three views null. No
 * variable or field is observed, so the only binding state is dirtyFlags, which starts set and
 * which executeBindings clears.
 */
package videobinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ellelor.chronos.shortvideo.R;

/**
 * Binding of the short-video player activity (layout module_shortvideo_activity_player): its
 * collect/like animation view. The view model variable has no expressions in this layout.
 */
public class ActivityPlayerBinding extends ShortVideoPlayerBinding {
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root, so the array has 2
     * slots.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.lottieView, 1);
    }

    public ActivityPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ActivityPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], null, null, null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
