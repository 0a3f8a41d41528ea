package videobinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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

    public final LottieAnimationView lottieView;

    public final ImageView btnBack;

    public final RecyclerView instance;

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
