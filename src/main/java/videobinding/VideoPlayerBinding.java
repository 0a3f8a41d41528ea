/*
 * Binds the video player layout with no variables and no observable fields; it only finds the
 * layout's views and hands them to VideoPlayerBaseBinding. Its dirty flag is one bit that is set
 * at construction and cleared by executeBindings without touching any view, so the binding reports
 * pending work only until its first pass.
 */
package videobinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.module_resouse.widget.video.FullScreenVideoView;
import com.ellelor.chronos.shortvideo.R;

public class VideoPlayerBinding extends VideoPlayerBaseBinding {
	
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		// Maps layout view ids to slots 1 to 11 of the array that mapBindings returns; slot 0 is
		// the root FrameLayout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.videoView, 1);
		sViewsWithIds.put(R.id.loadingBody, 2);
		sViewsWithIds.put(R.id.loading, 3);
		sViewsWithIds.put(R.id.errorBody, 4);
		sViewsWithIds.put(R.id.no_network_view_tv, 5);
		sViewsWithIds.put(R.id.errorReset, 6);
		sViewsWithIds.put(R.id.startImg, 7);
		sViewsWithIds.put(R.id.video_time, 8);
		sViewsWithIds.put(R.id.time1, 9);
		sViewsWithIds.put(R.id.time2, 10);
		sViewsWithIds.put(R.id.video_seekbar, 11);
	}
	
	@NonNull
	private final FrameLayout mRoot;

	private long mDirtyFlags = -1L;
	public VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 12 is the array size, covering the root plus the eleven mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
	}

	private VideoPlayerBinding(DataBindingComponent bindingComponent, View root,
			Object[] b) {
		// There are 0 observable slots, so onFieldChange never has a field to report.
		super(bindingComponent, root, 0
		, (LinearLayout) b[4]
		, (TextView) b[6]
		, (ImageView) b[3]
		, (FrameLayout) b[2]
		, (TextView) b[5]
		, (ImageView) b[7]
		, (TextView) b[9]
		, (TextView) b[10]
		, (SeekBar) b[11]
		, (RelativeLayout) b[8]
		, (FullScreenVideoView) b[1]
		);
		this.mRoot = (FrameLayout) b[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAllFlags();
	}


	public void invalidateAllFlags() {
		synchronized(this) {
		mDirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Every variable id is reported as accepted and the value is dropped, since nothing here
		// is bound to a variable.
		boolean variableSet = true;
		return variableSet;
	}
		
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	@Override
	protected void executeBindings() {
		// There are no views to update; clearing the flag is enough to make hasPendingBindings
		// return false.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
