/*
 * Concrete binding for the address form layout. The public constructor collects views through
 * ViewDataBinding.mapBindings using a static map from view id to slot, then the private
 * constructor casts each slot and hands it to the base class. A dirty flag tracks pending work,
 * but executeBindings only clears it, so views are never filled from the view model.
 */
package app.shop.address;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import shop.BindingIds;

import com.ellelor.chronos.patient.shop.R;
import com.ellelor.chronos.patient.shop.ui.activity.address.ShopAddressListViewModel;

public class AddressFormBinding extends AddressFormBaseBinding {
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, all bits set, until the constructor's markDirty sets it to 2.
     */
    private long dirtyFlags = -1L;

    static {
        AddressFormBinding.viewIdMap.put(R.id.rl_include_title_rootlayout, 1);
        AddressFormBinding.viewIdMap.put(R.id.img_include_title_back, 2);
        AddressFormBinding.viewIdMap.put(R.id.txt_include_title_title, 3);
        AddressFormBinding.viewIdMap.put(R.id.rel_save, 4);
        AddressFormBinding.viewIdMap.put(R.id.rel_recever_name, 5);
        AddressFormBinding.viewIdMap.put(R.id.txt_receiver_name, 6);
        AddressFormBinding.viewIdMap.put(R.id.edit_recever_name, 7);
        AddressFormBinding.viewIdMap.put(R.id.rel_recever_phone, 8);
        AddressFormBinding.viewIdMap.put(R.id.txt_receiver_phone, 9);
        AddressFormBinding.viewIdMap.put(R.id.edit_recever_phone, 10);
        AddressFormBinding.viewIdMap.put(R.id.rel_local_area, 11);
        AddressFormBinding.viewIdMap.put(R.id.right_arrow, 12);
        AddressFormBinding.viewIdMap.put(R.id.local_area, 13);
        AddressFormBinding.viewIdMap.put(R.id.text_area, 14);
        AddressFormBinding.viewIdMap.put(R.id.rel_street, 15);
        AddressFormBinding.viewIdMap.put(R.id.street, 16);
        AddressFormBinding.viewIdMap.put(R.id.edit_street, 17);
        AddressFormBinding.viewIdMap.put(R.id.txt_receiver_default_address, 18);
        AddressFormBinding.viewIdMap.put(R.id.image_switch, 19);
    }

    public AddressFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 20 covers slot 0 plus the 19 mapped slots; adding a view to viewIdMap needs
        // this count raised too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent
            , root, 20, null, AddressFormBinding.viewIdMap));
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

    private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match viewIdMap: bindings[7] is edit_recever_name and becomes nameEdit,
        // and bindings[19] is image_switch and becomes switchImage.
        super(bindingComponent, root, 0, (EditText) bindings[7]
            , (EditText) bindings[10], (EditText) bindings[17], (ImageView) bindings[19], (ImageView) bindings[2], (TextView) bindings[13]
            , (RelativeLayout) bindings[0], (RelativeLayout) bindings[11], (RelativeLayout) bindings[5], (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[4], (RelativeLayout) bindings[15], (ImageView) bindings[12], (RelativeLayout) bindings[1]
            , (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[18]
            , (TextView) bindings[6], (TextView) bindings[9]);

        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bindings pending and asks for a rebind, which ends in executeBindings clearing the
        // flag.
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean accepted = true;
        // Only the addressFormViewModel id is accepted; any other id returns false and leaves the
        // view model unchanged.
        if (BindingIds.addressFormViewModel == variableId) {
            setViewModel((ShopAddressListViewModel) variable);
        } else {
            accepted = false;
        }

        return accepted;
    }

    public void setViewModel(@Nullable ShopAddressListViewModel viewModel) {
        // Only assigns the field; it neither marks bindings dirty nor requests a rebind.
        this.viewModel = viewModel;
    }
}
