/*
 * Abstract holder for the eleven views of a video player layout, exposed as public final fields so
 * callers can reach the error, loading, time, seek bar and video views directly. It binds no data
 * itself. A subclass constructor finds each view and passes it in, and localFieldCount goes
 * unchanged to ViewDataBinding.
 */
package videobinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.base.module_resouse.widget.video.FullScreenVideoView;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {
	
	@NonNull
	public final LinearLayout errorBody;
	@NonNull
	public final TextView errorReset;
	@NonNull
	public final ImageView loading;
	@NonNull
	public final FrameLayout loadingBody;
	@NonNull
	public final TextView noNetworkViewTv;
	@NonNull
	public final ImageView startImg;
	@NonNull
	public final TextView time1;
	@NonNull
	public final TextView time2;
	@NonNull
	public final SeekBar videoSeekbar;
	@NonNull
	public final RelativeLayout videoTime;
	@NonNull
	public final FullScreenVideoView videoView;

	protected VideoPlayerBaseBinding(Object bindingComponent, View root, int localFieldCount
		, LinearLayout errorBody
		, TextView errorReset
		, ImageView loading
		, FrameLayout loadingBody
		, TextView noNetworkViewTv
		, ImageView startImg
		, TextView time1
		, TextView time2
		, SeekBar videoSeekbar
		, RelativeLayout videoTime
		, FullScreenVideoView videoView
	) {
		// The views are stored only after the ViewDataBinding constructor runs. Each is marked
		// non-null, so the subclass must supply every view from the layout.
		super(bindingComponent, root, localFieldCount);
		this.errorBody = errorBody;
		this.errorReset = errorReset;
		this.loading = loading;
		this.loadingBody = loadingBody;
		this.noNetworkViewTv = noNetworkViewTv;
		this.startImg = startImg;
		this.time1 = time1;
		this.time2 = time2;
		this.videoSeekbar = videoSeekbar;
		this.videoTime = videoTime;
		this.videoView = videoView;
	}
}
