/*
 * Shows an article's comments in a bottom sheet, loading them 20 at a time from the activity
 * repository and letting the user post a new top-level comment. loadFirstPage fills mCommmentList
 * and builds the adapter through setupAdapter. Later pages come from loadMoreComments when the
 * adapter asks for more, and updateList picks the footer and load-more state after each batch. The
 * header count lives in currentCount, which the first page seeds, the adapter's count callbacks
 * and successful posts adjust, and CommentTotalListener pushes to the host. Event-bus messages
 * keep the list and count in step with deletions and new comments, matched by topic and comment
 * id.
 */
package activities.happygathering;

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

import app.core.AppGlobals;
import app.follow.FollowActions;
import app.ui.sheet.BottomSheetFragment;
import app.util.DialogUtils;
import app.util.EventBusUtils;
import app.util.LogUtil2;
import app.util.ToastUtils2;

import com.base.module_resouse.widget.video.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.activity.ui.adapter.DetailCommentAdapter;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.module_business.model.activities.AllCommentModel;
import com.ellelor.chronos.patient.module_business.model.activities.AllCommentModel.RecordsBean.CommentModel;
import com.ellelor.chronos.patient.module_business.model.activities.EventAllStatusListener;
import com.ellelor.chronos.patient.module_business.model.activities.PostCommentModel;
import com.umeng.analytics.MobclickAgent;

import api.ApiObserver;

import io.reactivex.disposables.Disposable;

import repository.ActivityRepository;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import keyboard.KeyboardUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/**
 * Bottom sheet that owns the comment list; the host must call setCountListener, and
 * setSizeListener before any deletion message arrives, because both listeners are invoked without
 * null checks.
 */
public class ArticleCommentFragment extends BottomSheetFragment
        implements BaseQuickAdapter.RequestLoadMoreListener,
        DetailCommentAdapter.CommentCountListener,
        View.OnClickListener {
    /**
     * Receives the running total after every header refresh, so the host can mirror the count
     * shown here.
     */
    public interface CommentTotalListener {
        void onTotalChanged(int commentCount);
    }
    /**
     * Receives the new list size after an event-bus deletion message removes a comment.
     */
    public interface CommentSizeListener{
        void onSizeChanged(int commentCount);
    }

    private CommentSizeListener mSizeListener;
    private CommentTotalListener mCountListener;
    /**
     * recyclerView 管理者
     */
    private LinearLayoutManager layoutManager = null;
    /**
     * recycleView 适配器
     */
    private DetailCommentAdapter commentAdapter = null;
    private RecyclerView recyclerView;// 评程recycleView
    /**
     * teach_article_detail 整个lRel
     */
    private RelativeLayout lRel;
    /**
     * 显示列表头的View
     */
    private RelativeLayout currentRel;

    /**
     * 评论条数的textView
     */
    private TextView testNum;

    /**
     * 评论数据集合
     */
    private ArrayList<CommentModel> mCommmentList = new ArrayList<>();

    /**
     * Total shown in the header as "N条评论"; seeded from total_count of the first page, then moved
     * by adapter deltas and by +1 on each successful post.
     */
    private int currentCount;

    /**
     * 评论总的条数
     */
    private int comeNum = 0;

    /**
     * 当前请求页面的 ID
     */
    private String  mGuidePageId = "";

    /**
     * 重新加载
     */
    private RelativeLayout relRetry, relNetErr;
    /**
     * Opens the input dialog for a new comment when tapped.
     */
    private TextView btnComment;
    /**
     * Spacer shown only when hasNavigationBar reports an on-screen navigation bar, so the bottom
     * content is not hidden behind it.
     */
    private View bottomView;

    /**
     * 输入框的string
     */
    private String mString = null;
    /**
     * 删除按钮
     */
    private ImageView delete = null;

    /**
     * Stores the article id under "article_id", which initData reads back with "" as the default.
     */
    public static ArticleCommentFragment newInstance(String teachArticleId) {
        ArticleCommentFragment commentFragment = new ArticleCommentFragment();
        Bundle args = new Bundle();
        args.putString("article_id",teachArticleId);
        commentFragment.setArguments(args);
        return commentFragment;
    }

    @Override
    protected int getDialogHeight() {
        // Height is the screen height minus a fixed 600 pixels; on a screen 2340 pixels tall the
        // sheet is 1740 pixels.
        int screenH = getResources().getDisplayMetrics().heightPixels;
        return screenH-600;//设置对话框高度值
    }

    @Override
    public void onCountChanged(int commentCount) {
        // The adapter reports a delta, so a deleted comment arrives as a negative value that is
        // added rather than assigned.
        currentCount += commentCount;
        refreshCommentCount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_activities_player_comment;
    }

    @Override
    public void initData() {
        // Views are looked up before loadFirstPage runs because its callbacks write to the header,
        // list and error views.
        mGuidePageId = getArguments().getString("article_id","");
        recyclerView = (RecyclerView) findViewById(R.id.rv_teach_article_detail);
        lRel = (RelativeLayout) findViewById(R.id.rel_whole);
        currentRel = (RelativeLayout) findViewById(R.id.rel_whole_1);
        testNum = (TextView) findViewById(R.id.testNum);
        relRetry = (RelativeLayout) findViewById(R.id.rel_retry);
        relNetErr = (RelativeLayout) findViewById(R.id.rel_neterror);
        delete =(ImageView) findViewById(R.id.image_delete);
        bottomView = findViewById(R.id.view_bottom);
        btnComment = (TextView) findViewById(R.id.btn_teach_article_detail_comment);
        btnComment.setOnClickListener(this);
        delete.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(getActivity());// 初始化布局管理器
        recyclerView.setLayoutManager(layoutManager);
        loadFirstPage();
        // Hidden first, then shown only when a navigation bar is detected.
        bottomView.setVisibility(View.GONE);
        if (hasNavigationBar(getActivity())){
            bottomView.setVisibility(View.VISIBLE);
        }else {
            bottomView.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_teach_article_detail_comment) {
            // Records an analytics event for opening the comment input.
            MobclickAgent.onEvent(AppGlobals.INSTANCE.getAppContext(),"EVENT_DISCOVER_ARTICLE_DETAILS_COMMENT");

            Dialog dialog = DialogUtils.INSTANCE.showArticleCommentDialog(getActivity(), new DialogUtils.DialogClickListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    // The text is read from the dialog's own edit field on confirm; blank or
                    // whitespace-only input only shows a prompt and keeps the dialog open.
                    mString = ((EditText) dialog.findViewById(R.id.edt_teach_article_detail_comment)).getText().toString();
                    if (mString != null && !TextUtils.isEmpty(mString.trim())) {
                        MobclickAgent.onEvent(AppGlobals.INSTANCE.getAppContext(), "EVENT_DISCOVER_ARTICLE_DETAILS_COMMENT_SEND");
                        // The request is sent and the dialog dismissed only when isFastClick
                        // returns true; otherwise the tap does nothing and the dialog stays open.
                        if (FollowActions.INSTANCE.isFastClick()) {
                            PostCommentModel postCommentModel = new PostCommentModel();
                            postCommentModel.setMessage(mString);
                            postCommentModel.setTopic_id(mGuidePageId);
                            // Root "0" marks the post as a top-level comment rather than a reply.
                            postCommentModel.setRoot("0");
                            String json = new Gson().toJson(postCommentModel);
                            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
                            ActivityRepository.INSTANCE.postComment(body).subscribe(new ApiObserver<CommentModel>() {
                                @Override
                                public void onNext(CommentModel commentModel) {
                                    // An empty list still carries the empty-state footer from
                                    // updateList, so that footer is removed; otherwise the adapter
                                    // is just redrawn. The new comment itself is not inserted
                                    // here.
                                    if (mCommmentList != null&&mCommmentList.size()==0) {

                                        commentAdapter.setFooterView(null);

                                    } else {
                                        commentAdapter.notifyDataSetChanged();

                                    }
                                    currentCount += 1;
                                    refreshCommentCount();
                                    scrollToTop();
                                    ToastUtils2.INSTANCE.showToast("发布成功");
                                    // The adapter keeps its own copy of the count, so it is
                                    // updated alongside the header.
                                    commentAdapter.setCommentCount(currentCount);

                                    // Broadcasts the new count together with the comment
                                    // serialized as JSON; onMessageEvent below is the handler that
                                    // parses this JSON and puts the comment at the top of the list
                                    // for a matching topic.
                                    EventAllStatusListener eventAllStatusListener = new EventAllStatusListener();
                                    eventAllStatusListener.setComment_count(currentCount);
                                    eventAllStatusListener.setTopic_id(mGuidePageId);
                                    eventAllStatusListener.setModifyComment(true);
                                    eventAllStatusListener.setCommentModel(new Gson().toJson(commentModel));
                                    EventBusUtils.post(eventAllStatusListener);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtils2.INSTANCE.showToast("发布失败");

                                }

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onSubscribe(Disposable d) {

                                }
                            });


                            dialog.dismiss();
                        }
                    } else {
                        ToastUtils2.INSTANCE.showToast("请输入评论内容");
                    }



                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            // Waits 200 ms before showing the keyboard, giving the dialog time to appear and its
            // edit field time to be attached.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtil.showKeyboard(dialog.findViewById(R.id.edt_teach_article_detail_comment));

                }
            },200);

        } else if (view.getId() == R.id.image_delete) {
            // The close icon dismisses the whole sheet.
            dismiss();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // comeNum comes from records_count of the first page; when it is zero, no further pages
        // are requested.
        if (comeNum == 0) {
            return;
        }
        loadMoreComments();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventAllStatusListener listener) {
        if (listener != null) {
            // The three blocks below are independent, so one message can update the count, remove
            // a comment and add a comment. A count of -1 means the message carries no count.
            if(listener.getComment_count()!=-1) {
                if (!listener.getTopic_id().equals("")) {
                    // The header count changes only for messages about this article; an empty
                    // topic id is skipped.
                    if (listener.getTopic_id().equals(mGuidePageId)) {
                        String commentCount = listener.getComment_count() + "条评论";
                        testNum.setText(commentCount);
                    }
                }
            }
            // Deletion matches by comment id among top-level comments only and removes the first
            // match. It then updates the size listener, the header and the adapter count from the
            // message's count.
            if(!listener.getComment_id().equals("")) {
                for (int i = 0; i < mCommmentList.size(); i++) {
                    if (listener.getComment_id().equals((mCommmentList.get(i).getComment_id()))) {
                        mCommmentList.remove(mCommmentList.get(i));
                        commentAdapter.setData(mCommmentList);
                        mSizeListener.onSizeChanged(mCommmentList.size());
                        String comment = listener.getComment_count() + "条评论";
                        testNum.setText(comment);
                        commentAdapter.setCommentCount(listener.getComment_count());
                        // The break also keeps the loop from continuing over a list that was just
                        // shortened.
                        break;
                    }
                }
            }
            if(listener.getCommentModel()!=null&&!listener.getCommentModel().equals("")) {
                if(!listener.getTopic_id().equals("")) {
                    if (listener.getTopic_id().equals(mGuidePageId)) {
                        CommentModel commentModel = new Gson().fromJson(listener.getCommentModel(), CommentModel.class);
                        // An empty target user name means a top-level comment, which is prepended.
                        // Otherwise it is a reply, added to the front of the reply list of every
                        // top-level comment whose id equals its root.
                        if(commentModel.getTo_uname().equals("")) {
                            mCommmentList.add(0, commentModel);
                            commentAdapter.setData(mCommmentList);
                        }else{
                           for(int i=0;i<mCommmentList.size();i++){
                               if(commentModel.getRoot().equals(mCommmentList.get(i).getComment_id())){
                                   mCommmentList.get(i).getReplyComment().add(0,commentModel);
                                   commentAdapter.setData(mCommmentList);
                               }
                           }
                        }
                    }
                }
            }
        }
    }

    public void setSizeListener(CommentSizeListener mSizeListener){
        this.mSizeListener = mSizeListener;
    }
    public void setCountListener(CommentTotalListener mCountListener){
        this.mCountListener = mCountListener;
    }

    public void refreshCommentCount() {
        String mess = currentCount + "条评论";
        testNum.setText(mess);
        // mCountListener is called without a null check, so it must be set before the first count
        // refresh.
        mCountListener.onTotalChanged(currentCount);
    }

    /**
     * 通知完成刷新界面
     */
    public void updateList(ArrayList<CommentModel> list) {
        LogUtil2.log("更新 UI updateData");
        // The adapter is always bound to the full accumulated list; the list argument is only the
        // latest batch, used to decide whether more pages exist.
        commentAdapter.setData(mCommmentList);
        // With no comments at all, the empty-state footer is shown and load-more is turned off.
        if (mCommmentList==null||mCommmentList.size()==0) {
            View view = getLayoutInflater().inflate(
                    R.layout.module_shortvideo_item_teach_article_comment_bottom, null);
            commentAdapter.setLoadMoreState(false,true);
            commentAdapter.setFooterView(view);
        } else {

            // A batch under the page size of 20 is taken as the last page: a batch of 7 shows the
            // end footer and stops loading, while a full 20 keeps load-more on. A null batch in
            // this branch falls to the else and keeps load-more on.
            if (list!=null&&list.size() < 20) {
                View view = getLayoutInflater().inflate(
                        R.layout.module_shortvideo_item_teach_article_comment_bottom_last, null);

                commentAdapter.setLoadMoreState(false,true);
                commentAdapter.setFooterView(view);
            } else {
                commentAdapter.setLoadMoreState(true,true);
            }
        }
        refreshCommentCount();
    }

    /**
     * 设置 adapter
     */
    private void setupAdapter() {
        // A fresh adapter is built each time the first page loads, starting from the current total
        // and sharing mCommmentList, so later edits to that list appear after setData or a notify.
        commentAdapter = new DetailCommentAdapter(getActivity(), currentCount, mGuidePageId, currentRel, mCommmentList, R.layout.module_activities_item_comment);
        commentAdapter.setCommentCountListener(this);
        recyclerView.setAdapter(commentAdapter);
        scrollToTop();
        commentAdapter.setOnLoadMoreListener(this);
        // Runs updateList once so the footer and load-more state match the first page.
        updateList(mCommmentList);
    }

    /**
     * 快速的滑动到第一条数据
     */
    private void scrollToTop() {
        // Used after setup and after a post, so the head of the list is in view.
        layoutManager.smoothScrollToPosition(recyclerView, null, 0);
    }

    /**
     * 加载第一页评论，获得数据并且展示在界面上
     */
    private void loadFirstPage() {
        // 发起请求
        ActivityRepository.INSTANCE.fetchAllComments(mGuidePageId,1,20).subscribe(new ApiObserver<AllCommentModel>() {

            @Override
            public void onNext(AllCommentModel guidePageInfo) {
                // A successful load swaps the error view for the content view, which also covers a
                // retry after a failure.
                lRel.setVisibility(View.VISIBLE);
                relNetErr.setVisibility(View.GONE);
                comeNum = guidePageInfo.getRecords_count();

                // The header shows the server's total, which can be larger than the number of
                // comments loaded so far.
                currentCount = guidePageInfo.getRecords().getTotal_count();
                String currentComment = currentCount + "条评论";
                testNum.setText(currentComment);
                List<CommentModel> commentList = guidePageInfo.getRecords().getRecords();// 获得list，加到list中去
                if (commentList != null) {
                    int size = commentList.size();
                    for (int index = 0; index < size; index++) {
                        CommentModel rbs = commentList.get(index);


                        //如果已经在列表中
                        boolean isInList = false;

                        // Comments already in the list, matched by getId(), are skipped, so a
                        // retry or repeated load does not add duplicates.
                        for (int i = 0, num = mCommmentList.size(); i < num; i++) {
                            CommentModel comment = mCommmentList.get(i);
                            if (rbs.getId() == comment.getId()) {
                                isInList = true;
                                break; // 跳出循环
                            }
                        }
                        if (!isInList) {
                            mCommmentList.add(rbs);
                        }

                    }
                }
                setupAdapter();// 更新UI
            }

            @Override
            public void onError(Throwable e) {
                // On failure the content is hidden and the retry view reloads page one; each
                // failure sets the click listener again, replacing the previous one.
                relNetErr.setVisibility(View.VISIBLE);
                lRel.setVisibility(View.GONE);
                relRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        loadFirstPage();
                    }
                });
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });

    }

    /**
     * 加载更多的评论列表
     */
    private void loadMoreComments() {
        // The next page number comes from how many comments are held: 40 comments gives page 3 and
        // 25 gives page 2. A partial page is therefore requested again, and the id check below
        // drops the repeats.
        int number = mCommmentList.size() / 20 + 1;
        ActivityRepository.INSTANCE.fetchAllComments(mGuidePageId,number,20).subscribe(new ApiObserver<AllCommentModel>() {
            @Override
            public void onNext(AllCommentModel model) {
                ArrayList<CommentModel> commentList = model.getRecords().getRecords();
                for (CommentModel rbs : commentList) {
                    boolean isInList = false;
                    for (CommentModel comment : mCommmentList) {
                        if (rbs.getId() == comment.getId()) {
                            isInList = true;
                            break;
                        }
                    }
                    if (!isInList) {
                        mCommmentList.add(rbs);// 将获得的数据添加到list中去;
                    }
                }
                // Only this batch is passed, so updateList can judge from its size whether it was
                // the last page.
                updateList(commentList);
            }

            @Override
            public void onError(Throwable e) {
                // A failed page only shows a toast; the list and load-more state stay as they
                // were.
                ToastUtils2.INSTANCE.showToast(getString(R.string.common_network_error));
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });

    }
    /**
     * 判断手机是否有虚拟按键
     */
    public static boolean hasNavigationBar(Context context) {
        Resources rs = context.getResources();
        // Looks up the platform's internal config_showNavigationBar flag by name; an id of 0 means
        // the resource does not exist on this build.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            boolean hasNav = rs.getBoolean(id);
            // check override flag
            String sNavBarOverride = readSystemProperty();
            // The qemu.hw.mainkeys property overrides the flag: "1" means hardware keys and no
            // navigation bar, and "0" forces one. Any other value, or null, leaves the resource
            // value in place.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            // Without the resource, a device lacking a permanent menu key is assumed to have a
            // navigation bar.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    private static String readSystemProperty() {
        String result = null;
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection. Any
            // failure is swallowed and yields null, which hasNavigationBar treats as no override.
            Class<?>   clazz  = Class.forName("android.os.SystemProperties");
            Method     method = clazz.getDeclaredMethod("get", String.class);
            method.setAccessible(true);
            result = (String) method.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable ignored) {
        }
        return result;
    }
}
