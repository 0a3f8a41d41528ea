/*
 * Abstract data binding base for the address form screen that holds a final reference to each view
 * of the form plus a bindable view model slot. A subclass resolves the views from the inflated
 * layout and passes them to the protected constructor, which only stores them. Nothing here reads
 * or writes view content.
 */
package app.shop.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellelor.chronos.patient.shop.ui.activity.address.ShopAddressListViewModel;

public abstract class AddressFormBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView defaultAddressText;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final RelativeLayout localAreaLayout;
    @NonNull
    public final TextView localAreaText;
    @NonNull
    public final RelativeLayout nameLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout phoneLayout;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout saveLayout;
    @NonNull
    public final ImageView switchImage;
    @NonNull
    public final RelativeLayout titleRootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout streetLayout;
    @NonNull
    public final EditText streetEdit;
    @NonNull
    public final TextView streetText;
    @Bindable
    protected ShopAddressListViewModel viewModel;

    /**
     * Arguments come in a different order from the field declarations, and several share a type. A
     * caller that swaps two EditText or TextView arguments still compiles but wires the wrong view
     * to a field, so the subclass must pass views in exactly this order.
     */
    protected AddressFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText nameEdit, EditText phoneEdit, EditText streetEdit, ImageView switchImage, ImageView backImage, TextView localAreaText
        , RelativeLayout rootLayout, RelativeLayout localAreaLayout, RelativeLayout nameLayout, RelativeLayout phoneLayout, RelativeLayout saveLayout, RelativeLayout streetLayout, ImageView arrowImage
        , RelativeLayout titleRootLayout, TextView streetText, TextView areaText, TextView titleText, TextView defaultAddressText, TextView nameText, TextView phoneText) {
        // Passes the local field count through to ViewDataBinding; the subclass passes 0, as it
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.streetEdit = streetEdit;
        this.switchImage = switchImage;
        this.backImage = backImage;
        this.localAreaText = localAreaText;
        this.rootLayout = rootLayout;
        this.localAreaLayout = localAreaLayout;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.saveLayout = saveLayout;
        this.streetLayout = streetLayout;
        this.arrowImage = arrowImage;
        this.titleRootLayout = titleRootLayout;
        this.streetText = streetText;
        this.areaText = areaText;
        this.titleText = titleText;
        this.defaultAddressText = defaultAddressText;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }
}
