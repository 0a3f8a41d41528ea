/*
 * Binds a short-video overlay layout to a ShortVideoMountViewModel. Each of the view model's eight
 * observables (like and collect icons as ints; subtitle, collect, like, comment, title and share
 * texts as strings) owns one bit of mDirtyFlags, and one more bit each marks a new view model and
 * a full refresh. A change sets its bit under the instance lock and requests a rebind.
 * executeBindings then snapshots and clears the bits, re-reads only the flagged observables and
 * pushes their values into the views. Five click listeners, created once in the constructor,
 * funnel into onClick, which forwards to the view model if one is set.
 */
package videobinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import adapters.TextAdapter;
import binding.BindingConstants;
import callback.CallbackListener;

import com.ellelor.chronos.patient.base.base.mvvm.BindingAdapters;
import com.ellelor.chronos.shortvideo.R;
import com.ellelor.chronos.shortvideo.ui.player.mount.ShortVideoMountViewModel;

public class ShortVideoMountBinding extends ShortVideoMountBindingBase implements CallbackListener.ClickHandler {
	
	/**
	 * Maps layout view ids to their slots, 12 through 22, in the array that mapBindings returns;
	 * slot 0 holds the root.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rl_good_small, 12);
		sViewsWithIds.put(R.id.good_icon, 13);
		sViewsWithIds.put(R.id.good_txt1, 14);
		sViewsWithIds.put(R.id.good_line, 15);
		sViewsWithIds.put(R.id.rl_good_big, 16);
		sViewsWithIds.put(R.id.good_img, 17);
		sViewsWithIds.put(R.id.good_name, 18);
		sViewsWithIds.put(R.id.unit, 19);
		sViewsWithIds.put(R.id.good_price, 20);
		sViewsWithIds.put(R.id.content, 21);
		sViewsWithIds.put(R.id.line, 22);
	}
	
	@NonNull
	private final RelativeLayout mRoot;
	@Nullable
	private final View.OnClickListener mCallback4;
	@Nullable
	private final View.OnClickListener mCallback2;
	@Nullable
	private final View.OnClickListener mCallback5;
	@Nullable
	private final View.OnClickListener mCallback3;
	@Nullable
	private final View.OnClickListener mCallback1;

	/**
	 * Bit layout: 0x1 to 0x80 mark observable fields 0 to 7, 0x100 marks a new view model and
	 * 0x200 a full refresh. The constructor overwrites this starting value through
	 * invalidateAllFlags.
	 */
	private long mDirtyFlags = -1L;
	public ShortVideoMountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 23 is the size of the view array, one slot for each index 0 through 22 that the private
		// constructor reads.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
	}

	private ShortVideoMountBinding(DataBindingComponent bindingComponent, View root,
			Object[] b) {
		// The 8 is the count of observable slots, matching localFieldId 0 to 7 in onFieldChange
		// and the slot numbers passed to updateRegistration.
		super(bindingComponent, root, 8
		, (TextView) b[6]
		, (ImageView) b[5]
		, (TextView) b[4]
		, (ImageView) b[3]
		, (RelativeLayout) b[11]
		, (LinearLayout) b[21]
		, (TextView) b[10]
		, (ImageView) b[13]
		, (ImageView) b[17]
		, (View) b[15]
		, (TextView) b[18]
		, (TextView) b[20]
		, (TextView) b[14]
		, (TextView) b[2]
		, (ImageView) b[1]
		, (View) b[22]
		, (RelativeLayout) b[16]
		, (RelativeLayout) b[12]
		, (TextView) b[8]
		, (ImageView) b[7]
		, (TextView) b[19]
		, (TextView) b[9]
		);
		// Each view that receives data or a listener has its tag cleared once mapBindings has
		// located it.
		this.collectCount.setTag(null);
		this.collectIcon.setTag(null);
		this.commentCount.setTag(null);
		this.commentIcon.setTag(null);
		this.commentLayout.setTag(null);
		this.description.setTag(null);
		this.likeCount.setTag(null);
		this.likeIcon.setTag(null);
		this.mRoot = (RelativeLayout) b[0];
		this.mRoot.setTag(null);
		this.shareCount.setTag(null);
		this.shareIcon.setTag(null);
		this.videoTitle.setTag(null);
		setRootTag(root);
		// Each listener carries the id that onClick switches on. The listeners are attached to
		// views only in executeBindings, when the 0x200 bit is set.
		mCallback4 = new CallbackListener(this, 4);
		mCallback2 = new CallbackListener(this, 2);
		mCallback5 = new CallbackListener(this, 5);
		mCallback3 = new CallbackListener(this, 3);
		mCallback1 = new CallbackListener(this, 1);
		// Marks the whole binding dirty, so the first pass attaches the listeners and reads every
		// field even before a view model is set.
		invalidateAllFlags();
	}
	

	public void invalidateAllFlags() {
		synchronized(this) {
		// 0x200 alone is enough for a full pass because every field mask in executeBindings
		// includes it; for example, 0x301 is 0x200 plus 0x100 plus field bit 0x1.
		mDirtyFlags = 512L;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True from construction until the first executeBindings pass clears the flags.
			return mDirtyFlags != 0;
		}
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only the viewModel variable id is accepted; any other id returns false so the caller
		// knows the value was not consumed. A non-null object of another type fails the cast with
		// ClassCastException.
		if (BindingConstants.viewModel == variableId) {
			setViewModel((ShortVideoMountViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
		
	/**
	 * Setting bit 0x100 forces every observable to be re-read and re-registered on the next pass,
	 * so the views and listeners move to the new view model. Passing null makes that pass feed
	 * null texts and 0 icon values into the views.
	 */
	public void setViewModel(@Nullable ShortVideoMountViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 256;
		}
		notifyPropertyChanged(BindingConstants.viewModel);
		super.requestRebind();
	}
		
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returning true tells ViewDataBinding the change matters, and a rebind is scheduled; an
		// unknown slot returns false.
		switch (localFieldId) {
			case 0 :
				return onChangeField0((ObservableInt) object
					, fieldId);
			case 1 :
				return onChangeField1((ObservableField) object
					, fieldId);
			case 2 :
				return onChangeField2((ObservableField) object
					, fieldId);
			case 3 :
				return onChangeField3((ObservableField) object
					, fieldId);
			case 4 :
				return onChangeField4((ObservableField) object
					, fieldId);
			case 5 :
				return onChangeField5((ObservableField) object
					, fieldId);
			case 6 :
				return onChangeField6((ObservableField) object
					, fieldId);
			case 7 :
				return onChangeField7((ObservableInt) object
					, fieldId);
		}
		return false;
	}
	private boolean onChangeField0(ObservableInt ObservableInt, int fieldId) {
		// Only a change reported with BindingConstants.all marks the bit; any other property id is
		// ignored and returns false. The same rule holds for fields 1 to 7, each with its own bit.
		if (fieldId == BindingConstants.all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeField1(ObservableField<String> androidDatabindingObservableObservableField, int fieldId) {
		if (fieldId == BindingConstants.all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeField2(ObservableField<String> androidDatabindingObservableObservableField, int fieldId) {
		if (fieldId == BindingConstants.all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeField3(ObservableField<String> androidDatabindingObservableObservableField, int fieldId) {
		if (fieldId == BindingConstants.all) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeField4(ObservableField<String> androidDatabindingObservableObservableField, int fieldId) {
		if (fieldId == BindingConstants.all) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeField5(ObservableField<String> androidDatabindingObservableObservableField, int fieldId) {
		if (fieldId == BindingConstants.all) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeField6(ObservableField<String> androidDatabindingObservableObservableField, int fieldId) {
		if (fieldId == BindingConstants.all) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeField7(ObservableInt ObservableInt, int fieldId) {
		if (fieldId == BindingConstants.all) {
			synchronized(this) {
				// Bit 0x80 belongs to the collect icon, which executeBindings re-reads under mask
				// 0x380.
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}


	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		// Ids match the listeners attached in executeBindings: 1 like icon, 2 comment icon, 3
		// collect icon, 4 share icon, 5 comment layout. With no view model set, a click does
		// nothing.
		switch(sourceId) {
			case 5: {
			// localize variables for thread safety
			boolean viewModelJavaLangObjectNull = false;
			ShortVideoMountViewModel viewModel = this.viewModel;
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				// The comment, comment-icon and share handlers receive the clicked view; the like
				// and collect handlers take no arguments.
				viewModel.onCommentClick(callbackArg_0);
			}
			break;
			}
			case 2: {
			boolean viewModelJavaLangObjectNull = false;
			ShortVideoMountViewModel viewModel = this.viewModel;
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModel.onCommentIconClick(callbackArg_0);
			}
			break;
			}
			case 3: {
			boolean viewModelJavaLangObjectNull = false;
			ShortVideoMountViewModel viewModel = this.viewModel;
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModel.onCollectClick();
			}
			break;
			}
			case 4: {
			boolean viewModelJavaLangObjectNull = false;
			ShortVideoMountViewModel viewModel = this.viewModel;
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModel.onShareClick(callbackArg_0);
			}
			break;
			}
			case 1: {
			boolean viewModelJavaLangObjectNull = false;
			ShortVideoMountViewModel viewModel = this.viewModel;
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModel.onLikeClick();
			}
			break;
			}
		}
	}

	@Override
	protected void executeBindings() {
		// Copying and zeroing the flags under the lock means a change arriving during this pass
		// sets fresh bits and triggers another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// These are the defaults used when the view model or an observable is null: 0 for icons
		// and null for texts.
		int viewModelLikeIconGet = 0;
		int viewModelCollectIconGet = 0;
		String viewModelDescriptionGet = null;
		String viewModelCollectCountGet = null;
		String viewModelLikeCountGet = null;
		String viewModelCommentCountGet = null;
		String viewModelVideoTitleGet = null;
		String viewModelShareCountGet = null;
		ShortVideoMountViewModel viewModel = this.viewModel;

		// 0x3ff covers every bit, so the read phase is skipped only when nothing is dirty.
		if ((dirtyFlags & 0x3ffL) != 0) {


			// Each mask is one field bit plus 0x100 and 0x200. Example: the subtitle changes,
			// onChangeField1 sets 0x2, and the flags are 0x2. Then 0x302 & 0x2 is nonzero, so only
			// the description is re-read and reapplied, while 0x301 & 0x2 is 0 and the like icon
			// is skipped.
			if ((dirtyFlags & 0x301L) != 0) {

					ObservableInt viewModelLikeIcon = viewModel != null ? viewModel.getLikeIcon() : null;
					// updateRegistration moves listener slot 0 onto the current observable, or
					// clears it when that is null. This stops an old view model's observable from
					// marking this binding dirty.
					updateRegistration(0, viewModelLikeIcon);
					if (viewModelLikeIcon != null) {
						viewModelLikeIconGet = viewModelLikeIcon.get();
					}
			}
			if ((dirtyFlags & 0x302L) != 0) {

					ObservableField<String> viewModelDescription = viewModel != null ? viewModel.getSubtitleText() : null;
					updateRegistration(1, viewModelDescription);
					if (viewModelDescription != null) {
						viewModelDescriptionGet = viewModelDescription.get();
					}
			}
			if ((dirtyFlags & 0x304L) != 0) {

					ObservableField<String> viewModelCollectCount = viewModel != null ? viewModel.getCollectText() : null;
					updateRegistration(2, viewModelCollectCount);
					if (viewModelCollectCount != null) {
						viewModelCollectCountGet = viewModelCollectCount.get();
					}
			}
			if ((dirtyFlags & 0x308L) != 0) {

					ObservableField<String> viewModelLikeCount = viewModel != null ? viewModel.getLikeText() : null;
					updateRegistration(3, viewModelLikeCount);
					if (viewModelLikeCount != null) {
						viewModelLikeCountGet = viewModelLikeCount.get();
					}
			}
			if ((dirtyFlags & 0x310L) != 0) {

					ObservableField<String> viewModelCommentCount = viewModel != null ? viewModel.getCommentText() : null;
					updateRegistration(4, viewModelCommentCount);
					if (viewModelCommentCount != null) {
						viewModelCommentCountGet = viewModelCommentCount.get();
					}
			}
			if ((dirtyFlags & 0x320L) != 0) {

					ObservableField<String> viewModelVideoTitle = viewModel != null ? viewModel.getTitleText() : null;
					updateRegistration(5, viewModelVideoTitle);
					if (viewModelVideoTitle != null) {
						viewModelVideoTitleGet = viewModelVideoTitle.get();
					}
			}
			if ((dirtyFlags & 0x340L) != 0) {

					ObservableField<String> viewModelShareCount = viewModel != null ? viewModel.getShareText() : null;
					updateRegistration(6, viewModelShareCount);
					if (viewModelShareCount != null) {
						viewModelShareCountGet = viewModelShareCount.get();
					}
			}
			if ((dirtyFlags & 0x380L) != 0) {

					ObservableInt viewModelCollectIcon = viewModel != null ? viewModel.getCollectIcon() : null;
					updateRegistration(7, viewModelCollectIcon);
					if (viewModelCollectIcon != null) {
						viewModelCollectIconGet = viewModelCollectIcon.get();
					}
			}
		}
		if ((dirtyFlags & 0x304L) != 0) {

			this.collectCount.setText(viewModelCollectCountGet);
		}
		// The listeners are final and never change, so they are set only on a full refresh, not
		// when the view model or a field changes.
		if ((dirtyFlags & 0x200L) != 0) {

			this.collectIcon.setOnClickListener(mCallback3);
			this.commentIcon.setOnClickListener(mCallback2);
			this.commentLayout.setOnClickListener(mCallback5);
			this.likeIcon.setOnClickListener(mCallback1);
			this.shareIcon.setOnClickListener(mCallback4);
		}
		if ((dirtyFlags & 0x380L) != 0) {

			// Icon values are ints read from ObservableInt and handed to BindingAdapters.setSrc; 0
			// is passed when there is no view model.
			BindingAdapters.setSrc(this.collectIcon, viewModelCollectIconGet);
		}
		if ((dirtyFlags & 0x310L) != 0) {

			this.commentCount.setText(viewModelCommentCountGet);
		}
		if ((dirtyFlags & 0x302L) != 0) {

			// The description and title go through TextAdapter, while the count texts use
			// TextView.setText directly.
			TextAdapter.setText(this.description, viewModelDescriptionGet);
		}
		if ((dirtyFlags & 0x308L) != 0) {

			this.likeCount.setText(viewModelLikeCountGet);
		}
		if ((dirtyFlags & 0x301L) != 0) {

			BindingAdapters.setSrc(this.likeIcon, viewModelLikeIconGet);
		}
		if ((dirtyFlags & 0x340L) != 0) {

			this.shareCount.setText(viewModelShareCountGet);
		}
		if ((dirtyFlags & 0x320L) != 0) {

			TextAdapter.setText(this.videoTitle, viewModelVideoTitleGet);
		}
	}
}
