/*
 * Keeps a chat screen's message list pinned to the newest message while the user is at or near the
 * bottom, and prefills the input with "@" and a name from the launching intent. onViewCreated
 * finds the RecyclerView, schedules one forced scroll and starts setupMessageList, which attaches
 * a drag listener, a layout listener on the input extension and an adapter observer. Every scroll
 * request goes through postScrollToBottom, then scrollToBottom, then scrollLastItemIntoView.
 * Boolean flags keep each listener attached once per view, and onDestroyView removes the listeners
 * and resets the flags so a recreated view sets them up again.
 */
package consult.chat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.utils.PermissionCheckUtil;

import java.util.List;

import app.chat.doctor.DoctorMessageAdapter;

public class DoctorConversationFragment extends ConversationFragment {

    /**
     * A single observer per view; non-null means it is already registered, which stops
     * observeAdapterData from registering a second one.
     */
    @Nullable
    private RecyclerView.AdapterDataObserver dataObserver;
    /**
     * Guards setupMessageList so it runs once per view; reset in onDestroyView.
     */
    private boolean setupStarted = false;
    /**
     * Ensures the initial forced scroll is queued only once per view.
     */
    private boolean scrollPending = false;
    @Nullable
    private RecyclerView.OnScrollListener scrollListener;
    private boolean scrollListenerAdded = false;
    @Nullable
    private View.OnLayoutChangeListener layoutListener;
    private boolean layoutListenerAdded = false;
    /**
     * Retries left for finding the last row's view, capped at 5 and reset to 0 by every
     * scrollToBottom that gets as far as scrolling.
     */
    private int scrollRetries;
    /**
     * Uptime in ms when the user last began dragging the list; 0 means never. scrollToBottom does
     * nothing for 1500 ms after it.
     */
    private long lastUserScrollTime = 0;

    /**
     * While the adapter is still null, this retries every 120 ms with no cap until one is set.
     */
    private void observeAdapterData(@Nullable final RecyclerView view) {
        if (view == null) return;
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter == null) {
            view.postDelayed(() -> reobserveAdapterData(view), 120);
            return;
        }
        if (dataObserver != null) return;
        dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (!shouldAutoScroll(view)) {
                    return;
                }
                postScrollToBottom(view, false);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                RecyclerView.Adapter currentAdapter = view.getAdapter();
                if (currentAdapter == null) return;

                // An insert that ends at the last position counts as a new message. For example, 2
                // items inserted at 48 into a list now holding 50 gives 48 + 2 == 50, so the
                // scroll is forced; inserts elsewhere scroll only when already near the bottom.
                boolean isNewMessage = (positionStart + itemCount) == currentAdapter.getItemCount();
                if (!isNewMessage && !shouldAutoScroll(view)) {
                    return;
                }
                // Even a forced scroll is still skipped inside the 1500 ms window after a user
                // drag.
                postScrollToBottom(view, isNewMessage);
            }
        };
        adapter.registerAdapterDataObserver(dataObserver);
    }

    private void scheduleInitialScroll(@Nullable final RecyclerView view) {
        // Forced so the first load lands on the newest message whatever the current scroll
        // position.
        if (scrollPending || view == null) return;
        scrollPending = true;
        view.postDelayed(() -> scrollToBottomDelayed(view), 120);
    }

    private void setupMessageList() {
        if (setupStarted) return;

        View view = getView();
        // Retries every 80 ms with no cap until the fragment's view exists; setupStarted is set
        // only after that.
        if (view == null) {
            // 如果view还没创建，延迟重试
            new android.os.Handler().postDelayed(() -> setupMessageList(), 80);
            return;
        }

        setupStarted = true;

        Runnable runnable = new Runnable() {
            // Shared by both posts of this same runnable, so the 20-attempt limit covers both runs
            // together.
            private int attempts = 0;

            private void handleLayoutChange(RecyclerView view, View layoutView, int left, int top, int right, int bottom,
                                             int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int heightDelta = bottom - top;
                int oldHeightDelta = oldBottom - oldTop;
                // Only a height change counts, so a move or width change with the same height is
                // ignored. For example, the extension growing from 120 to 400 px triggers a scroll
                // check.
                if (heightDelta == oldHeightDelta) return;
                if (shouldAutoScroll(view)) {
                    postScrollToBottom(view, false);
                }
            }

            private void handleDelayedScroll(RecyclerView view) {
                postScrollToBottom(view, false);
            }

            @Override
            public void run() {
                attempts++;
                RecyclerView recyclerView = findRecyclerView(getView());
                if (recyclerView != null) {
                    // With no item animator, inserted rows take their final positions at once, so
                    // the last child's bottom measured later is not mid-animation.
                    recyclerView.setItemAnimator(null);
                recyclerView.setClipToPadding(false);

                RecyclerView view = recyclerView;

                if (!scrollListenerAdded) {
                    scrollListenerAdded = true;
                    scrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                lastUserScrollTime = SystemClock.uptimeMillis();
                            }
                        }
                    };
                    view.addOnScrollListener(scrollListener);
                }
                // Bottom padding is forced to 0, which makes visibleBottom in
                // scrollLastItemIntoView equal to the list height.
                if (view.getPaddingBottom() != 0) {
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
                }
                if (mRongExtension != null && !layoutListenerAdded) {
                    layoutListenerAdded = true;
                    layoutListener = (layoutView, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                            handleLayoutChange(view, layoutView, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                    mRongExtension.addOnLayoutChangeListener(layoutListener);
                }

                observeAdapterData(view);

                // Runs on each successful pass, including the second run after the first global
                // layout; it is not forced, so it respects the near-bottom check.
                view.postDelayed(() -> handleDelayedScroll(view), 120);
                    return;
                }

                // 如果找不到RecyclerView且尝试次数少于20次，继续尝试
                if (attempts < 20) {
                    // Up to 20 attempts 80 ms apart, about 1.6 s in total; after that it stops
                    // silently.
                    new android.os.Handler().postDelayed(this, 80);
                }
            }
        };

        // 立即尝试一次
        view.post(runnable);

        // 首次全局布局完成后再执行一次
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first so the runnable is queued a second time only after the
                // first global layout.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                view.post(runnable);
            }
        });
    }

    /**
     * One handler shared by showExtension and hideExtension; clearing all its callbacks cancels
     * whichever delayed change is pending. Handler() binds to the looper of the thread that
     * constructs the fragment.
     */
    private final Handler extensionHandler = new Handler();

    /**
     * Any pending show or hide is cancelled first. The show applies after 100 ms, quicker than the
     * 200 ms hide.
     */
    public void showExtension() {
        // 延迟一段时间后显示Extension
        extensionHandler.removeCallbacksAndMessages(null);
        extensionHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRongExtension != null) {
                    mRongExtension.setVisibility(View.VISIBLE);
                }
            }
        }, 100);
    }

    /**
     * Any pending show or hide is cancelled first, so the latest call decides the final
     * visibility.
     */
    public void hideExtension() {
        // 延迟一段时间后隐藏Extension
        extensionHandler.removeCallbacksAndMessages(null);
        extensionHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRongExtension != null) {
                    mRongExtension.setVisibility(View.GONE);
                }
            }
        }, 200);
    }

    private void scrollLastItemIntoView(@NonNull RecyclerView view) {
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter == null || adapter.getItemCount() <= 0) return;
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) return;

        // The last row may not be laid out yet right after scrollToPosition, so this retries up to
        // 5 times, 32 ms apart.
        View lastChild = layoutManager.findViewByPosition(adapter.getItemCount() - 1);
        if (lastChild == null) {
            if (scrollRetries < 5) {
                scrollRetries++;
                view.postDelayed(() -> retryScrollToLast(view), 32);
            }
            return;
        }

        int visibleBottom = view.getHeight() - view.getPaddingBottom();
        // Scrolls by exactly the overflow. For example, a height of 1000 with padding 0 and a last
        // child bottom of 1080 gives delta 80; a delta of 0 or less means the row is already fully
        // visible.
        int delta = lastChild.getBottom() - visibleBottom;
        if (delta > 0) {
            view.scrollBy(0, delta);
        }
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView found, including the
     * given view itself, or null.
     */
    @Nullable
    private RecyclerView findRecyclerView(@Nullable View view) {
        if (view == null) return null;
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (!(view instanceof ViewGroup)) return null;

        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            RecyclerView recyclerView = findRecyclerView(viewGroup.getChildAt(i));
            if (recyclerView != null) return recyclerView;
        }
        return null;
    }

    /**
     * Returns true whenever it cannot tell: no linear layout manager, no adapter, no items, or no
     * visible position.
     */
    private boolean shouldAutoScroll(@NonNull RecyclerView view) {
        RecyclerView.Adapter adapter = view.getAdapter();
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager) || adapter == null) {
            return true;
        }
        int itemCount = adapter.getItemCount();
        if (itemCount <= 0) return true;
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (lastVisible == RecyclerView.NO_POSITION) {
            return true;
        }
        // Near bottom means the last visible row is within the final three. For example, with 50
        // items this needs lastVisible >= 47.
        return lastVisible >= itemCount - 3;
    }

    private void retryScrollToLast(RecyclerView view) {
        scrollLastItemIntoView(view);
    }

    private void scrollToLastAfterLayout(RecyclerView view) {
        scrollLastItemIntoView(view);
    }

    private void scrollToBottom(RecyclerView view, boolean forceScroll) {
        // Applies to forced scrolls too, so a drag started within the last 1500 ms always wins
        // over auto-scroll.
        if (lastUserScrollTime > 0 &&
            SystemClock.uptimeMillis() - lastUserScrollTime < 1500) {
            return;
        }

        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter == null) return;
        int itemCount = adapter.getItemCount();
        if (itemCount <= 0) return;
        if (!forceScroll) {
            RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                // Uses the same three-row threshold as shouldAutoScroll, checked again at run time
                // because the list may have moved since the request was posted.
                if (lastVisible < itemCount - 3) {
                    return;
                }
            }
        }
        // scrollToPosition only brings the row into view; the posted pass after layout scrolls
        // further when the row's bottom still sticks out past the list.
        view.scrollToPosition(itemCount - 1);
        scrollRetries = 0;
        view.post(() -> scrollToLastAfterLayout(view));
    }

    private void reobserveAdapterData(RecyclerView view) {
        observeAdapterData(view);
    }

    private void scrollToBottomDelayed(RecyclerView view) {
        postScrollToBottom(view, true);
    }

    private void postScrollToBottom(@NonNull RecyclerView view, boolean forceScroll) {
        // Posting defers the scroll to a later pass of the main loop, after the current adapter or
        // layout callback has returned.
        view.post(() -> scrollToBottom(view, forceScroll));
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces the library's permission prompt with a dialog explaining microphone, camera and
        // storage use. The positive button dismisses the dialog and reports confirmed, the
        // negative one reports cancelled. The listener is cleared again in onDestroy.
        PermissionCheckUtil.setRequestPermissionListListener(new PermissionCheckUtil.IRequestPermissionListListener(){
            @Override
            public void onRequestPermissionList(Context context, List<String> requestList, PermissionCheckUtil.IPermissionEventCallback callback){
                new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                        .setTitle("权限说明")
                        .setMessage("" +
                                "访问麦克风权限说明：需要获取您的麦克风权限，以便您可以正常发送语音消息。\n" +
                                "相机权限说明：获取您的相机使用权限，以便您可以正常发送照片或图片等。\n" +
                                "存储控件/相册访问权限：需要获取您的存储控件/相册访问权限，以便你可以从相册中选择照片发送。")
                        .setPositiveButton("去申请", (dialog1, which) -> confirm(callback, dialog1, which))
                        .setNegativeButton("取消", (dialog12, which) -> cancel(callback, dialog12, which))
                        .show();
            }
            private void confirm(PermissionCheckUtil.IPermissionEventCallback callback, DialogInterface dialog1, int which){
                dialog1.dismiss();
                callback.confirmed();
            }
            private void cancel(PermissionCheckUtil.IPermissionEventCallback callback, DialogInterface dialog1, int which){
                dialog1.dismiss();
                callback.cancelled();
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Listeners are detached before super tears the view down, while getView() can still reach
        // the RecyclerView.
        if (mRongExtension != null && layoutListener != null) {
            mRongExtension.removeOnLayoutChangeListener(layoutListener);
            layoutListener = null;
        }
        RecyclerView recyclerView = findRecyclerView(getView());
        if (recyclerView != null) {
            if (scrollListener != null) {
                recyclerView.removeOnScrollListener(scrollListener);
                scrollListener = null;
            }
            // Unregistering an observer that is not registered on the current adapter throws; that
            // exception is swallowed so teardown continues.
            if (dataObserver != null && recyclerView.getAdapter() != null) {
                try {
                    recyclerView.getAdapter().unregisterAdapterDataObserver(dataObserver);
                } catch (Exception ignore) {
                }
                dataObserver = null;
            }
        }
        // Resetting the flags lets a recreated view run setup, the initial scroll and listener
        // registration again.
        layoutListenerAdded = false;
        scrollListenerAdded = false;
        setupStarted = false;
        scrollPending = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clears the permission listener set in onCreate.
        PermissionCheckUtil.setRequestPermissionListListener(null);
        super.onDestroy();
    }

    @Override
    protected MessageListAdapter onResolveAdapter() {
        // The adapter receives this fragment.
        DoctorMessageAdapter adapter = new DoctorMessageAdapter(this);
        return adapter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = findRecyclerView(view);
        if (recyclerView != null) {
            // Disabled early here and again by the setup runnable once it finds the list.
            recyclerView.setItemAnimator(null);
        }
        scheduleInitialScroll(recyclerView);
        setupMessageList();

        // 处理@医生名字
        String doctorName = getActivity().getIntent().getStringExtra("doctorName");
        if (!TextUtils.isEmpty(doctorName)) {
            mRongExtension.getInputPanel().getEditText().setText("@" + doctorName);
            mRongExtension.getInputPanel().getEditText().setSelection(("@" + doctorName).length());
            // 聚焦输入框并打开键盘
            mRongExtension.getInputPanel().getEditText().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRongExtension.getInputPanel().getEditText().requestFocus();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(mRongExtension.getInputPanel().getEditText(), 0);
                    }
                }
            }, 100);
        }
    }
}
