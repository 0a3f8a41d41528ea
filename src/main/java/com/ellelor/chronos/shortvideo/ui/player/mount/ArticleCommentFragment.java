/*
 * Bottom-sheet dialog that shows an article's comments, loads them page by page and lets the user
 * post a new one. initData binds the views, starts the first load and attaches a
 * TeachArticleDetailAdapter built over the comments list. Each page response is merged into that
 * list by id and handed to updateData, which picks a footer and pushes the count to the label and
 * to the OnCommentCountListener. Load-more callbacks request further pages until the list holds as
 * many items as the server's records count, and posted replies go to the top of the list.
 */
package com.ellelor.chronos.shortvideo.ui.player.mount;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiObserver;
import app.points.PointManager;
import app.core.AppGlobals;
import app.ui.sheet.BottomSheetFragment;
import app.util.DialogUtils;
import app.util.LogUtil2;
import app.util.ToastUtils2;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import paging.NumberUtils;
import keyboard.KeyboardUtil;
import api2.ArticleApi;

import com.base.module_resouse.widget.video.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.ArticleCommentAllModel;
import com.ellelor.chronos.shortvideo.R;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 教学文章评论 底部弹窗
 **/

@SuppressWarnings("unchecked")
public class ArticleCommentFragment extends BottomSheetFragment implements BaseQuickAdapter.OnLoadMoreListener, TeachArticleDetailAdapter.OnCountChangedListener, View.OnClickListener {

    /**
     * contentLayout and errorLayout are toggled as a pair: a successful load shows content and
     * hides the error panel, and a failed load does the reverse.
     */
    private RelativeLayout contentLayout;
    private RelativeLayout headerLayout;
    private RelativeLayout retryLayout;
    private RelativeLayout errorLayout;

    private TextView commentButton;
    private RecyclerView commentRecyclerView;

    private LinearLayoutManager layoutManager = null;
    private TeachArticleDetailAdapter adapter = null;

    //评论列表
    private ArrayList<ArticleCommentAllModel.ReplyComment> comments = new ArrayList<>();
    /**
     * Count shown in the label. It is set from the response's total_count and then adjusted by
     * posted replies and by adapter deltas.
     */
    private int commentCount;
    private TextView commentCountText;

    /**
     * Server-reported records_count. Only onLoadMoreRequested reads it, to decide whether more
     * pages exist; zero means no page is requested.
     */
    private int totalCount = 0;
    private String articleId = "";
    private String commentText = null;


    /**
     * Receives every count change. It is called without a null check, so it must be set before the
     * first load completes or any count changes.
     */
    private OnCommentCountListener countListener;
    private ImageView deleteImage = null;
    private View bottomView;
    /**
     * Holds the page-load subscriptions so that onDestroyView can cancel them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Gets a page number from NumberUtils.pageFor, based on how many comments are already held and
     * a page size of 10, then requests that page and merges the result. The first load, load-more
     * and retry all go through this method.
     */
    private void loadComments() {
        // 加载评论列表，去掉已存在的评论
        ArticleApi.INSTANCE.getArticleComments(articleId, NumberUtils.pageFor(comments.size(), 10), 10, true).subscribe(new ApiObserver<ArticleCommentAllModel>() {
            @Override
            public void onNext(ArticleCommentAllModel model) {
                contentLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                // Both counters are overwritten on every page, so the latest response decides the
                // totals.
                totalCount = model.getRecords_count();
                commentCount = model.getRecords().getTotal_count();
                commentCountText.setText(commentCount + "条评论");

                List<ArticleCommentAllModel.ReplyComment> commentList = model.getRecords().getRecords();
                if (commentList != null) {
                    int commentCnt = commentList.size();
                    for (int i = 0; i < commentCnt; i++) {
                        ArticleCommentAllModel.ReplyComment bean = commentList.get(i);
                        boolean isExisted = false;
                        // A linear scan by id keeps a comment that is already held, such as a
                        // reply posted here that a later page also returns, from appearing twice.
                        // For example, 10 new items checked against 30 held take up to 300
                        // comparisons.
                        int size = comments.size();
                        for (int j = 0; j < size; j++) {
                            ArticleCommentAllModel.ReplyComment contain = comments.get(j);
                            if (bean.getId().equals(contain.getId())) {
                                isExisted = true;
                                break;
                            }
                        }
                        if (!isExisted) {
                            comments.add(bean);
                        }
                    }
                }
                // Runs even when the page had no records list, so the footer and count are still
                // refreshed.
                onCommentsLoaded();
            }

            @Override
            public void onError(Throwable ignored) {
                errorLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                // The retry listener is reattached on each failure and repeats the same request.
                retryLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadComments();
                    }
                });
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription lets disposables.clear() in onDestroyView stop a
                // load that is still in flight.
                disposables.add(d);
            }
        });
    }

    /**
     * 创建底部弹窗
     */
    public static ArticleCommentFragment newInstance(String videoID) {
        ArticleCommentFragment articleCommentFragment = new ArticleCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("article_id", videoID);
        articleCommentFragment.setArguments(bundle);
        return articleCommentFragment;
    }

    /**
     * Reads the qemu.hw.mainkeys system property through reflection, because SystemProperties is
     * hidden from apps. Any failure yields null, which hasNavigationBar treats as no override.
     */
    private static String getEmulatorKeyProperty() {
        String c = null;
        String str = "qemu.hw.mainkeys";
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Method getString = SystemProperties.getDeclaredMethod("get", String.class);
            getString.setAccessible(true);
            c = (String) getString.invoke(null, str);
        } catch (Throwable ignored) {
        }
        return c;
    }

    /**
     * Starts from the platform's config_showNavigationBar flag. When that resource is missing, it
     * assumes a bar exists whenever the device has no permanent menu key.
     */
    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean ret = res.getBoolean(resourceId);
            String navBarOverride = getEmulatorKeyProperty();
            // The property overrides the flag: "1" forces no bar and "0" forces a bar, while null
            // or any other value keeps the flag.
            if ("1".equals(navBarOverride)) {
                ret = false;
            } else if ("0".equals(navBarOverride)) {
                ret = true;
            }
            return ret;
        } else {
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    //底部弹窗高度
    @Override
    protected int getDialogHeight() {
        // Sheet height is the screen height minus a fixed 600 px; for example, a 2340 px screen
        // gives 1740 px.
        return getResources().getDisplayMetrics().heightPixels - 600;
    }

    @Override
    public void onCountChanged(int delta) {
        // The adapter reports changes as a delta applied to the running count, so a delta of -1
        // takes 12 to 11 without a reload.
        commentCount += delta;
        updateCommentCount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_shortvideo_player_comment;
    }

    @Override
    public void initData() {
        // The article id comes from the arguments written by newInstance; a missing key gives an
        // empty string.
        articleId = getArguments().getString("article_id", "");
        commentRecyclerView = findViewById(R.id.rv_teach_article_detail);
        contentLayout = findViewById(R.id.rel_whole);
        headerLayout = findViewById(R.id.rel_whole_1);
        commentCountText = findViewById(R.id.testNum);

        retryLayout = findViewById(R.id.rel_retry);
        errorLayout = findViewById(R.id.rel_neterror);

        deleteImage = findViewById(R.id.image_delete);

        bottomView = findViewById(R.id.view_bottom);

        commentButton = findViewById(R.id.btn_teach_article_detail_comment);
        commentButton.setOnClickListener(this);
        deleteImage.setOnClickListener(this);


        // LinearLayoutManager默认是垂直排列的
        layoutManager = new LinearLayoutManager(getActivity());
        commentRecyclerView.setLayoutManager(layoutManager);
        // The first page is requested before the adapter exists. Its callbacks use the adapter, so
        // they rely on the response arriving after this method has finished.
        loadComments();

        // The adapter is given the same comments list object that loadComments fills.
        adapter = new TeachArticleDetailAdapter(getActivity(), headerLayout, comments, R.layout.module_shortvideo_item_comment);
        adapter.setCountChangedListener(this);
        commentRecyclerView.setAdapter(adapter);
        scrollToTop();


        adapter.setOnLoadMoreListener(this);


        bottomView.setVisibility(View.GONE);
        // The bottom spacer is visible only when hasNavigationBar reports a bar.
        if (hasNavigationBar(getActivity())) {
            bottomView.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }

    /**
     * 评论数量监听
     */
    public interface OnCommentCountListener {
        void onCountChanged(int count);
    }

    public void setCountListener(OnCommentCountListener listener) {
        this.countListener = listener;
    }

    /**
     * 更新评论数量
     */
    public void updateCommentCount() {
        // Updates both the label and the listener, so every count change (page load, posted reply,
        // adapter delta) ends here.
        commentCountText.setText(commentCount + "条评论");
        countListener.onCountChanged(commentCount);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_teach_article_detail_comment) {
            MobclickAgent.onEvent(AppGlobals.INSTANCE.getAppContext(), "EVENT_DISCOVER_ARTICLE_DETAILS_COMMENT");

            // Tapping the button only opens an input dialog; the reply is sent from its confirm
            // callback.
            final Dialog dialog = DialogUtils.INSTANCE.showArticleCommentDialog(getActivity(), new DialogUtils.DialogClickListener() {
                @Override
                public void onConfirm(final Dialog dialog) {
                    EditText editText = dialog.findViewById(R.id.edt_teach_article_detail_comment);
                    commentText = editText.getText().toString();
                    // Empty or whitespace-only text is rejected with a prompt, and the dialog
                    // stays open.
                    if (commentText != null && !TextUtils.isEmpty(commentText.trim())) {
                        MobclickAgent.onEvent(AppGlobals.INSTANCE.getAppContext(), "EVENT_DISCOVER_ARTICLE_DETAILS_COMMENT_SEND");
                        // If the click interval has not passed, nothing is sent and the dialog is
                        // left open.
                        if (DialogUtils.INSTANCE.isClickIntervalPassed()) {
                            //评论文章
                            ArticleApi.INSTANCE.replyComment(articleId, commentText, "", "", true)
                                    .subscribe(new ApiObserver<ArticleCommentAllModel.ReplyComment>() {
                                        @Override
                                        public void onNext(ArticleCommentAllModel.ReplyComment comment) {
                                            // 调用积分接口
                                            PointManager.INSTANCE.postPointLogWithToast(new Gson().toJson(new PointLogItemModel("replyarticle")));
                                            // The new reply goes to index 0 so it shows first, and
                                            // scrollToTop below brings it into view.
                                            comments.add(0, comment);
                                            adapter.setData(comments);
                                            // A list of exactly one item means this reply is the
                                            // first comment, so the empty-state footer set by
                                            // updateData is replaced with null; otherwise the
                                            // adapter is just notified.
                                            if (comments != null && comments.size() == 1) {
                                                adapter.setFooterView(null);
                                            } else {
                                                adapter.notifyDataSetChanged();
                                            }
                                            // The count is bumped locally instead of reloading, so
                                            // the label shows the post at once.
                                            commentCount++;
                                            updateCommentCount();
                                            scrollToTop();
                                            ToastUtils2.INSTANCE.showToast("发布成功");
                                        }

                                        @Override
                                        public void onError(Throwable error) {
                                            ToastUtils2.INSTANCE.showToast("发布失败");
                                        }

                                        @Override
                                        public void onComplete() {
                                        }

                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }
                                    });
                            // The dialog closes as soon as the request starts, before any result
                            // arrives; success or failure is then reported by toast.
                            dialog.dismiss();
                        }
                    } else {
                        ToastUtils2.INSTANCE.showToast("请输入评论内容");
                    }
                }

                @Override
                public void onCancel(final Dialog dialog) {
                    dialog.dismiss();
                }
            });
            // The keyboard is requested for the dialog's edit field 200 ms later on a main-thread
            // Handler, not at once.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    KeyboardUtil.showKeyboard(dialog.findViewById(R.id.edt_teach_article_detail_comment));
                }
            }, 200);
        } else if (v.getId() == R.id.image_delete) {
            this.dismiss();
        }
    }

    /**
     * 滑动加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // A zero total means no page has reported any records, so no request is made.
        if (totalCount == 0) {
            return;
        }
        LogUtil2.log("onLoadMoreRequested ..................count_all   ", totalCount, "articleDetailAdapter.getItemCount() = ", adapter.getItemCount());
        // While fewer comments are held than records_count, the next page is loaded. Posting to
        // the RecyclerView runs the load after the adapter's callback returns.
        if (comments != null && comments.size() < totalCount) {
            commentRecyclerView.post(new Runnable() {

                @Override
                public void run() {
                    loadComments();
                }
            });
        } else {
            // Once every record is held, the end-of-list footer is set instead.
            commentRecyclerView.post(new Runnable() {

                @Override
                public void run() {
                    View footer = getLayoutInflater().inflate(R.layout.module_shortvideo_item_teach_article_comment_bottom_last, null);
                    adapter.setFooterView(footer);
                }
            });
        }
    }

    /**
     * 评论加载完成
     **/
    private void onCommentsLoaded() {
        updateData();
    }

    /**
     * 更新UI
     */
    public void updateData() {
        LogUtil2.log("更新 UI updateData");
        // Rebinds the full list each time and re-enables load more before choosing a footer.
        adapter.setData(comments);
        adapter.setLoadMoreEnabled(true, true);
        // Footer choice by list size: 0 comments gives the empty footer and disables load more, 1
        // to 8 give the end-of-list footer, and 9 or more keep the footer already set.
        if (comments == null || comments.size() == 0) {
            View footer = getLayoutInflater().inflate(R.layout.module_shortvideo_item_teach_article_comment_bottom, null);
            adapter.setLoadMoreEnabled(false, true);
            adapter.setFooterView(footer);
            LogUtil2.log("更新 UI 添加底部view");
        } else if (comments != null && comments.size() < 9) {
            View footer = getLayoutInflater().inflate(R.layout.module_shortvideo_item_teach_article_comment_bottom_last, null);
            adapter.setLoadMoreEnabled(true, true);
            adapter.setFooterView(footer);
        }
        updateCommentCount();
    }

    @Override
    public void onDestroyView() {
        // Clearing before super cancels pending page loads, so their callbacks do not touch views
        // being torn down.
        disposables.clear();
        super.onDestroyView();
    }

    private void scrollToTop() {
        // Smooth-scrolls to position 0. It is used after the adapter is set and after a reply is
        // inserted at the top.
        layoutManager.smoothScrollToPosition(commentRecyclerView, null, 0);
    }

}
