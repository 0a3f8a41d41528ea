package videobinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ellelor.chronos.patient.base.widget.MultipleStatusView;

/**
 * Views of the short-video player layouts (the player activity's collect/like animation; the
 * player fragment's back button, page list and page-state view). A layout fills the views it has;
 * the others stay null.
 */
public abstract class ShortVideoPlayerBinding extends ViewDataBinding {
    @Nullable
    public final LottieAnimationView lottieView;
    @Nullable
    public final ImageView btnBack;
    @Nullable
    public final RecyclerView instance;
    @Nullable
    public final MultipleStatusView page;

    protected ShortVideoPlayerBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
                                      LottieAnimationView lottieView, ImageView btnBack,
                                      RecyclerView instance, MultipleStatusView page) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
        this.btnBack = btnBack;
        this.instance = instance;
        this.page = page;
    }
}
