/*
 * Concrete binding for the address list screen. The public constructor gathers views through
 * mapBindings using a static id-to-slot map. The private constructor casts slots 1 to 6 for the
 * base class and keeps slot 0, the root, in its own field. markDirty, hasPendingBindings and
 * executeBindings share one dirty flag that executeBindings just clears.
 */
package app.shop.address;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import shop.BindingIds;

import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.shop.R;
import com.ellelor.chronos.patient.shop.ui.activity.address.ShopAddressListViewModel;

public class AddressListBinding extends AddressListBaseBinding {
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        AddressListBinding.viewIdMap.put(R.id.rl_include_title, 1);
        AddressListBinding.viewIdMap.put(R.id.img_include_title_back, 2);
        AddressListBinding.viewIdMap.put(R.id.txt_include_title_title, 3);
        AddressListBinding.viewIdMap.put(R.id.multipleStatusView, 4);
        AddressListBinding.viewIdMap.put(R.id.address_list, 5);
        AddressListBinding.viewIdMap.put(R.id.rel_add_address, 6);
    }

    public AddressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is slot 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent
            , root, 7, null, AddressListBinding.viewIdMap));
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

    private AddressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow viewIdMap: bindings[5] is address_list for recyclerView, and bindings[6]
        // is rel_add_address for addAddressLayout.
        super(bindingComponent, root, 0, (RecyclerView) bindings[5], (ImageView) bindings[2]
            , (MultipleStatusView) bindings[4], (RelativeLayout) bindings[6], (RelativeLayout) bindings[1]
            , (TextView) bindings[3]);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root layout; setRootTag then links this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still owed; executeBindings resets it to 0.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean accepted = true;
        // Only addressListViewModel is accepted; any other id returns false.
        if (BindingIds.addressListViewModel == variableId) {
            setViewModel((ShopAddressListViewModel) variable);
        } else {
            accepted = false;
        }

        return accepted;
    }

    public void setViewModel(@Nullable ShopAddressListViewModel viewModel) {
        // Just stores the reference, with no dirty mark or rebind request.
        this.viewModel = viewModel;
    }
}
