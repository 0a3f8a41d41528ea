package videobinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ellelor.chronos.shortvideo.widget.VideoMountView;

/**
 * Views of one page of the short-video player list: the cover shown until the video plays, the
 * body the shared player view moves into, the tap area and the mounted info/actions view.
 */
public abstract class ShortVideoItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cover;
    @NonNull
    public final FrameLayout videoViewBody;
    @NonNull
    public final View playArea;
    @NonNull
    public final VideoMountView mountView;

    protected ShortVideoItemBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
                                    ImageView cover, FrameLayout videoViewBody, View playArea,
                                    VideoMountView mountView) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.videoViewBody = videoViewBody;
        this.playArea = playArea;
        this.mountView = mountView;
    }
}
