/*
 * Abstract data binding base for the address list screen, holding final references to its title
 * bar, status view, recycler view and add-address row, plus a bindable view model slot. The
 * subclass resolves these views and hands them to the protected constructor in its argument order.
 */
package app.shop.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.shop.ui.activity.address.ShopAddressListViewModel;

public abstract class AddressListBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout addAddressLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final MultipleStatusView multipleStatusView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Assigned by the subclass setter; the subclass's executeBindings never reads it, so it drives
     * no view.
     */
    @Bindable
    protected ShopAddressListViewModel viewModel;

    protected AddressListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, ImageView backImage, MultipleStatusView multipleStatusView, RelativeLayout addAddressLayout, RelativeLayout titleLayout
        , TextView titleText) {
        // The local field count comes from the subclass, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.backImage = backImage;
        this.multipleStatusView = multipleStatusView;
        this.addAddressLayout = addAddressLayout;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }
}
