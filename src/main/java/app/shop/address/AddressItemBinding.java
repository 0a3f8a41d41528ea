/*
 * Concrete binding for one address list row. The public constructor gathers views through
 * mapBindings with a static id-to-slot map, and the private constructor casts each slot for the
 * base class. It has no bindable variables, and executeBindings only clears the dirty flag.
 */
package app.shop.address;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellelor.chronos.patient.shop.R;

public class AddressItemBinding extends AddressItemBaseBinding {
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        AddressItemBinding.viewIdMap.put(R.id.rel_right, 1);
        AddressItemBinding.viewIdMap.put(R.id.img_address_select, 2);
        AddressItemBinding.viewIdMap.put(R.id.lin_address, 3);
        AddressItemBinding.viewIdMap.put(R.id.txt_name, 4);
        AddressItemBinding.viewIdMap.put(R.id.txt_phone, 5);
        AddressItemBinding.viewIdMap.put(R.id.txt_default, 6);
        AddressItemBinding.viewIdMap.put(R.id.txt_address, 7);
    }

    public AddressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is slot 0 for the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent
            , root, 8, null, AddressItemBinding.viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow viewIdMap: bindings[2] is img_address_select, bindings[7] is txt_address,
        // and bindings[1] is rel_right for rightLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[2]
            , (LinearLayout) bindings[3], (RelativeLayout) bindings[0], (RelativeLayout) bindings[1]
            , (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5]);

        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // This binding uses flag value 1, while the form and list bindings use 2.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, so a caller setting a variable gets
        // no signal that it was ignored.
        return true;
    }
}
