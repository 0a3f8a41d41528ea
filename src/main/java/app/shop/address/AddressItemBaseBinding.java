/*
 * Abstract data binding base for one address list row, holding a final reference to each view in
 * the row; it has no view model field. A subclass resolves the views and passes them to the
 * protected constructor, which stores them and does nothing else.
 */
package app.shop.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddressItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final TextView defaultText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final RelativeLayout rightLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView selectImage;

    /**
     * Argument order differs from field order, and four arguments are TextViews, so swapping them
     * compiles but binds the wrong text views.
     */
    protected AddressItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView selectImage, LinearLayout addressLayout, RelativeLayout rootLayout, RelativeLayout rightLayout
        , TextView addressText, TextView defaultText, TextView nameText, TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectImage = selectImage;
        this.addressLayout = addressLayout;
        this.rootLayout = rootLayout;
        this.rightLayout = rightLayout;
        this.addressText = addressText;
        this.defaultText = defaultText;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }
}
