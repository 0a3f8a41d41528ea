/*
 * Holds the overlay's views and its view model for a binding subclass: the protected constructor
 * receives every view already found and stores each in a final field. The viewModel field, marked
 * @Bindable, is read through getViewModel. Nothing here assigns viewModel, so it stays null until
 * a subclass sets it.
 */
package videobinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellelor.chronos.shortvideo.ui.player.mount.ShortVideoMountViewModel;

/**
 * Views of the short-video overlay layout (module_shortvideo_view_mount) for ShortVideoMountBinding,
 * which passes them in by slot in the order of these parameters (the fields' alphabetical order).
 */
public abstract class ShortVideoMountBindingBase extends ViewDataBinding {
    /**
     * The collect, comment, like and share controls each pair an icon with a count text.
     */
    @NonNull
    public final TextView collectCount;
    @NonNull
    public final ImageView collectIcon;
    @NonNull
    public final TextView commentCount;
    @NonNull
    public final ImageView commentIcon;
    @NonNull
    public final RelativeLayout commentLayout;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView description;
    /**
     * Fields keep the alphabetical order of the constructor parameters, so a new view must go in
     * at its place in both lists and in the subclass's slot order.
     */
    @NonNull
    public final ImageView goodIcon;
    @NonNull
    public final ImageView goodImg;
    @NonNull
    public final View goodLine;
    @NonNull
    public final TextView goodName;
    @NonNull
    public final TextView goodPrice;
    @NonNull
    public final TextView goodTxt1;
    @NonNull
    public final TextView likeCount;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final View line;
    @NonNull
    public final RelativeLayout rlGoodBig;
    @NonNull
    public final RelativeLayout rlGoodSmall;
    @NonNull
    public final TextView shareCount;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView unit;
    @NonNull
    public final TextView videoTitle;
    @Bindable
    protected ShortVideoMountViewModel viewModel;

    /**
     * Parameters are positional: passing two views of the same type in swapped order compiles and
     * silently assigns each to the other's field.
     */
    protected ShortVideoMountBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView collectCount, ImageView collectIcon, TextView commentCount, ImageView commentIcon
        , RelativeLayout commentLayout, LinearLayout content, TextView description, ImageView goodIcon
        , ImageView goodImg, View goodLine, TextView goodName, TextView goodPrice, TextView goodTxt1
        , TextView likeCount, ImageView likeIcon, View line, RelativeLayout rlGoodBig, RelativeLayout rlGoodSmall
        , TextView shareCount, ImageView shareIcon, TextView unit, TextView videoTitle) {
        // The base constructor runs first with localFieldCount, the number of observable fields
        // the subclass tracks, before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.collectCount = collectCount;
        this.collectIcon = collectIcon;
        this.commentCount = commentCount;
        this.commentIcon = commentIcon;
        this.commentLayout = commentLayout;
        this.content = content;
        this.description = description;
        this.goodIcon = goodIcon;
        this.goodImg = goodImg;
        this.goodLine = goodLine;
        this.goodName = goodName;
        this.goodPrice = goodPrice;
        this.goodTxt1 = goodTxt1;
        this.likeCount = likeCount;
        this.likeIcon = likeIcon;
        this.line = line;
        this.rlGoodBig = rlGoodBig;
        this.rlGoodSmall = rlGoodSmall;
        this.shareCount = shareCount;
        this.shareIcon = shareIcon;
        this.unit = unit;
        this.videoTitle = videoTitle;
    }

    /**
     * Returns null until a subclass assigns the model.
     */
    public ShortVideoMountViewModel getViewModel() {
        return viewModel;
    }
}
