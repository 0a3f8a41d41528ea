/*
 * Connects a player list page's layout to ShortVideoItemBinding: mapBindings looks up four views
 * by id into slots 1 to 4. The constructor casts each slot to its view type and passes them up in
 * the base's parameter order. The dirtyFlags lock pairs hasPendingBindings with executeBindings.
 */
package videobinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellelor.chronos.shortvideo.R;
import com.ellelor.chronos.shortvideo.widget.VideoMountView;

/**
 * Binding of one page of the short-video player list (layout module_shortvideo_item_video): the
 * cover, the body the player view moves into, the tap area and the mounted info view.
 */
public class ItemVideoBinding extends ShortVideoItemBinding {
    /**
     * Each id's number is the array index the private constructor reads; changing one here means
     * changing the matching cast.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.cover, 1);
        viewIdMap.put(R.id.video_view_body, 2);
        viewIdMap.put(R.id.play_area, 3);
        viewIdMap.put(R.id.mount_view, 4);
    }

    public ItemVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ItemVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // playArea is kept as a plain View, so the layout may use any view type for the tap area.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[2], (View) bindings[3],
                (VideoMountView) bindings[4]);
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

    /**
     * Clearing the flags under the same lock as hasPendingBindings makes the pending state drop to
     * false once a bind pass has run.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
