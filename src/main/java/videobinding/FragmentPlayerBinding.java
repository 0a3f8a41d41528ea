/*
 * Connects the player fragment's layout to ShortVideoPlayerBinding: mapBindings finds the back
 * button, list and page-state view by id into slots 1 to 3, and the constructor hands them up with
 * no animation view. dirtyFlags is the only state; it is set from the start and cleared by
 * executeBindings under the instance lock.
 */
package videobinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.shortvideo.R;

/**
 * Binding of the short-video player page (layout module_shortvideo_fragment_player): back button,
 * the one-video-per-page list and the page-state view. No expressions are bound.
 */
public class FragmentPlayerBinding extends ShortVideoPlayerBinding {
    /**
     * Slot numbers must match the indexes the private constructor casts; slot 0 is the root, hence
     * 4 slots.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.btn_back, 1);
        viewIdMap.put(R.id.instance, 2);
        viewIdMap.put(R.id.page, 3);
    }

    public FragmentPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FragmentPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order; lottieView is null because
        // this layout has no animation view.
        super(bindingComponent, root, 0, null, (ImageView) bindings[1], (RecyclerView) bindings[2],
                (MultipleStatusView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any variable id is accepted and ignored, since the layout binds nothing.
     */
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
