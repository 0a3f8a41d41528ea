/*
 * Binds the article comment list. Each row shows a comment's author, content and like state, a
 * nested list of its replies, and click handlers for like, reply, long-press copy/delete and the
 * author's profile. The like and reply actions live in separate listener classes that hold this
 * adapter and read its package-private fields: activity, comments, replyComments, commentText and
 * countListener. Every change to the comment total, from new replies, deletions or the reply
 * sub-adapters, leaves through countListener as a signed amount. The comments list is edited in
 * place and then passed to setNewData to rebind.
 */
package com.ellelor.chronos.shortvideo.ui.player.mount;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.base.module_resouse.widget.video.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellelor.chronos.patient.base.widget.VipImage;
import com.ellelor.chronos.patient.module_business.model.myself.QQTipItem;
import com.ellelor.chronos.patient.module_business.model.shortvideo.ArticleCommentAllModel;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;
import com.ellelor.chronos.shortvideo.R;

import api.ApiObserver;

import io.reactivex.disposables.Disposable;

import api2.ArticleApi;

import app.account2.UserSession;
import app.dialog2.DiscountDialogs;
import app.image.GlideImageLoader;
import app.util.BadgeViews;
import app.util.DateUtil;
import app.util.LogUtil2;
import app.util.ToastUtils2;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.JvmField;

import popup.TipPopup;

// 评论列表
public class TeachArticleDetailAdapter extends BaseQuickAdapter<ArticleCommentAllModel.ReplyComment> implements CommentReplyDetailAdapter.ReplyChangeListener {

    /**
     * Layout for every comment row: the first id given to the constructor.
     */
    private int itemLayoutRes = 0;
    /**
     * Filled by ARouter injection in the constructor and may stay null, which is why the profile
     * click handlers check it.
     */
    @Autowired
    @JvmField
    public IRouteMainProvider routeProvider;
    /**
     * Last text confirmed in the reply dialog; the dialog listener writes it, and all rows share
     * it.
     */
    String commentText = null;
    /**
     * Host activity, used for dialogs, Lottie loading, analytics, the layout manager and clipboard
     * access.
     */
    Activity activity = null;
    /**
     * Each bind overwrites these three, so they only ever point at the widgets of the row bound
     * most recently.
     */
    private CommentReplyDetailAdapter replyAdapter = null;
    private LinearLayoutManager replyLayoutManager = null;
    private RecyclerView replyRecyclerView = null;
    /**
     * Also reassigned on each bind and by the reply callback, so it aliases whichever comment's
     * reply list was touched last and is not a list of its own.
     */
    ArrayList<ArticleCommentAllModel.ReplyComment> replyComments = new ArrayList<>();
    /**
     * The list given to the constructor and the base adapter; binding reads it by position, and
     * deletes and reply merges edit it before setNewData.
     */
    List<ArticleCommentAllModel.ReplyComment> comments;
    /**
     * Parent view handed to the reply sub-adapters and used as the long-press popup's container.
     */
    private ViewGroup container;

    /**
     * Receives signed changes to the comment total: +1 for a new reply, -(replies + 1) for a
     * deleted comment, or whatever a reply sub-adapter reports.
     */
    public interface OnCountChangedListener {
        void onCountChanged(int count);
    }
    OnCountChangedListener countListener;

    public void setCountChangedListener(OnCountChangedListener listener) {
        this.countListener = listener;
    }

    /**
     * Forwards counts from the reply sub-adapters to the same listener; if no listener is set, the
     * change is dropped.
     */
    @Override
    public void onCommentCountChanged(int count) {
        if (countListener != null) {
            countListener.onCountChanged(count);
        }
    }

    /**
     * layoutId is varargs, but only index 0 is read; calling with no ids throws
     * ArrayIndexOutOfBoundsException.
     */
    public TeachArticleDetailAdapter(Activity activity, ViewGroup container, List<ArticleCommentAllModel.ReplyComment> comments, int... layoutId) {
        super(activity, layoutId[0], comments);
        // Injection runs inside the constructor, so routeProvider is filled before any row is
        // bound.
        ARouter.getInstance().inject(this);
        this.activity = activity;
        this.itemLayoutRes = layoutId[0];
        this.comments = comments;
        this.container = container;
    }

    /**
     * Left empty because onBindViewHolder binds TextViewHolder rows itself.
     */
    @Override
    protected void convert(BaseViewHolder helper, ArticleCommentAllModel.ReplyComment item) {

    }

    private ViewGroup parentView;

    /**
     * Every row uses the same layout wrapped in a TextViewHolder, which sends binding into the
     * custom branch of onBindViewHolder.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        parentView = parent;
        return new TextViewHolder(getItemView(itemLayoutRes, parent));
    }

    /**
     * Binds one comment row: name, content, avatar, VIP and level styling, like count and state,
     * time, reply list, long-press popup and reply tap. Each bind creates fresh listeners bound to
     * this row's comment, so a recycled holder never acts on the comment it showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtil2.logValue("患教文章           ", position);
        if (holder instanceof TextViewHolder) {
            try {
                // Subtracting the header count maps the adapter position to a list index; e.g.
                // with one header, position 1 is comments index 0.
                ArticleCommentAllModel.ReplyComment comment = comments.get(position - getHeaderViewsCount());
                // Only position 1 gets a different state for the top line and top label, so with
                // one header only the first comment looks different.
                if (position == 1) {
                    ((TextViewHolder) holder).setGone(R.id.item_teach_article_top_line, true);
                    ((TextViewHolder) holder).setGone(R.id.txt_item_teach_article_top, true);
                } else {
                    ((TextViewHolder) holder).setGone(R.id.item_teach_article_top_line, false);
                    ((TextViewHolder) holder).setGone(R.id.txt_item_teach_article_top, false);
                }

                ((TextViewHolder) holder).setText(R.id.txt_item_teach_article_comment_name, BadgeViews.firstNonEmpty(comment.getUser_name(), comment.getNickname()));
                ((TextViewHolder) holder).setText(R.id.txt_item_teach_article_comment_content, comment.getContent());
                TextView likeNumText = ((TextViewHolder) holder).getView(R.id.txt_like_num);
                LottieAnimationView animationView = ((TextViewHolder) holder).getView(R.id.animation_view);
                VipImage headImage = ((TextViewHolder) holder).getView(R.id.img_myinfo_head);
                RelativeLayout headContainer = ((TextViewHolder) holder).getView(R.id.rel_myhead);
                ImageView levelImage = ((TextViewHolder) holder).getView(R.id.image_level);
                GlideImageLoader.getInstance().loadWithStyleFallback(headImage, comment.getUser_photo(), R.mipmap.img_default_head_paitent_boy, "?PicStyle=header140");
                // Only a value of exactly 1 counts as VIP; any other value gets the normal name
                // colour and avatar.
                if (comment.isUser_is_vip() == 1) {
                    ((TextViewHolder) holder).setTextColor(R.id.txt_item_teach_article_comment_name, ContextCompat.getColor(mContext, R.color.predefine_vip_deep_color));
                    headImage.setVipState(true);
                } else {
                    ((TextViewHolder) holder).setTextColor(R.id.txt_item_teach_article_comment_name, ContextCompat.getColor(mContext, R.color.font_33));
                    headImage.setVipState(false);
                }

                headContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (routeProvider != null) {
                            routeProvider.intentHomePageActivity(mContext, comment.getUser_id());
                        }
                    }
                });
                TextView nameText = ((TextViewHolder) holder).getView(R.id.txt_item_teach_article_comment_name);
                // Called after the VIP colour is set, so any colour it applies to the name wins.
                BadgeViews.setOfficialTextColor(comment.getIdentity(), nameText);

                nameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (routeProvider != null) {
                            routeProvider.intentHomePageActivity(mContext, comment.getUser_id());
                        }
                    }
                });

                BadgeViews.setLevelIcon(levelImage, comment.getIdentity());
                levelImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DiscountDialogs.showGradeDescription(comment.getIdentity(), (Activity) mContext);
                    }
                });

                TextView contentText = ((TextViewHolder) holder).getView(R.id.txt_item_teach_article_comment_content);

                // Zero or a negative count hides the number; e.g. 0 hides it, 7 shows "7".
                if (comment.getLike_count() > 0) {
                    likeNumText.setVisibility(View.VISIBLE);
                    likeNumText.setText(comment.getLike_count() + "");
                } else {
                    likeNumText.setVisibility(View.GONE);
                }

                // Both branches make the icon visible and set the static image and label style, so
                // a recycled row never keeps the previous comment's like look or animation frame.
                if (comment.getIs_like()) {
                    animationView.setVisibility(View.VISIBLE);
                    animationView.setImageResource(R.mipmap.module_shortvideo_good_click);
                    likeNumText.setTextColor(Color.parseColor("#156EC9"));
                    likeNumText.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    animationView.setVisibility(View.VISIBLE);
                    animationView.setImageResource(R.mipmap.module_shortvideo_good_unclick);
                    likeNumText.setTextColor(Color.parseColor("#666666"));
                    likeNumText.setTypeface(Typeface.DEFAULT);
                }
                // The like listener gets this comment and these two views, which its callbacks
                // update after the server answers.
                animationView.setOnClickListener(new TeachArticleDetailAdapter$LikeClickListener(this, comment, likeNumText, animationView));

                // 回复
                RelativeLayout commentLaout = ((BaseViewHolder) holder).getView(R.id.rel_comment);
                ((TextViewHolder) holder).setText(R.id.txt_item_teach_article_comment_time, DateUtil.convertIsoToLocal(comment.getCreate_at()));
                // Each bind points the shared reply fields at this row's list and gives it a new
                // layout manager.
                replyRecyclerView = ((BaseViewHolder) holder).getView(R.id.list_comment);
                replyLayoutManager = new LinearLayoutManager(activity);
                replyRecyclerView.setLayoutManager(replyLayoutManager);
                // A null reply list hides the nested list; an empty but non-null list still gets
                // an adapter.
                if (comment.getReply_comments() != null) {
                    replyComments = comment.getReply_comments();
                    // Sorts the comment's own reply list in place, because replyComments aliases
                    // it.
                    Collections.sort(replyComments, new Comparator<ArticleCommentAllModel.ReplyComment>() {
                        @Override
                        public int compare(ArticleCommentAllModel.ReplyComment o1, ArticleCommentAllModel.ReplyComment o2) {
                            // Comparing o2 with o1 gives descending order; for ISO timestamp
                            // strings of one format, a reply created at 10:05 sorts before one
                            // created at 09:30. A null create_at throws, and the catch below
                            // handles it.
                            return o2.getCreate_at().compareTo(o1.getCreate_at());
                        }
                    });
                    // A new sub-adapter for every bind, reporting back through this adapter as its
                    // ReplyChangeListener.
                    replyAdapter = new CommentReplyDetailAdapter("TeachArticleDetailAdapter", activity, container, replyComments, R.layout.module_shortvideo_item_comment_reply);
                    replyAdapter.setReplyChangeListener(this);
                    replyRecyclerView.setVisibility(View.VISIBLE);
                    replyRecyclerView.setAdapter(replyAdapter);
                } else {
                    replyRecyclerView.setVisibility(View.GONE);
                }

                // A long press opens a popup over the content text. The comment's author gets copy
                // and delete; everyone else gets copy only.
                commentLaout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int location[] = new int[2];
                        // The popup is anchored at the text's horizontal centre and top edge in
                        // window coordinates; e.g. text at (40, 600) that is 300 px wide anchors
                        // at (190, 600).
                        contentText.getLocationInWindow(location);
                        float y = location[1];
                        float x = location[0];
                        // getUser_id() must be non-null here, because this listener runs outside
                        // the bind's try block.
                        if (comment.getUser_id().equals(UserSession.INSTANCE.getUserUuid())) {
                            new TipPopup.Builder(activity, container, (int) x + contentText.getWidth() / 2, (int) y)
                                    .addItem(new QQTipItem("复制"))
                                    .addItem(new QQTipItem("删除"))
                                    .setListener(new TipPopup.ItemClickListener() {
                                        @Override
                                        public void onItemClick(String text, int position) {
                                            // Item positions follow the order the items were
                                            // added: 0 is copy, 1 is delete.
                                            if (position == 0) {
                                                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                                // The comment content serves as both the clip label
                                                // and the copied text.
                                                ClipData clipData = new ClipData(comment.getContent(), new String[]{""}, new ClipData.Item(comment.getContent()));
                                                clipboardManager.setPrimaryClip(clipData);
                                            } else if (position == 1) {
                                                // Changes the local list only after the server
                                                // confirms the delete.
                                                ArticleApi.INSTANCE.deleteComment(comment.getId()).subscribe(new ApiObserver<String>() {
                                                    @Override
                                                    public void onSubscribe(Disposable d) {

                                                    }

                                                    @Override
                                                    public void onNext(String result) {
                                                        // remove matches the captured comment via equals,
                                                        // then setNewData rebinds every row.
                                                        comments.remove(comment);
                                                        setNewData(comments);
                                                        if (countListener != null) {
                                                            // The drop counts the comment itself plus its
                                                            // replies; e.g. 3 replies reports -4, and no reply
                                                            // list reports -1.
                                                            if (comment.getReply_comments() != null) {
                                                                countListener.onCountChanged(-(comment.getReply_comments().size() + 1));
                                                            } else {
                                                                countListener.onCountChanged(-1);
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        if ("record not found".equals(e.getMessage())) {
                                                            ToastUtils2.INSTANCE.showToast("该评论已被删除");
                                                        } else {
                                                            ToastUtils2.INSTANCE.showToast("删除失败，请检查网络");
                                                        }
                                                    }

                                                    @Override
                                                    public void onComplete() {

                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void dismiss() {

                                        }
                                    })
                                    .show();
                        } else {
                            // Other users' comments get only the copy item, so only position 0 is
                            // handled.
                            new TipPopup.Builder(activity, container, (int) x + contentText.getWidth() / 2, (int) y)
                                    .addItem(new QQTipItem("复制"))
                                    .setListener(new TipPopup.ItemClickListener() {
                                        @Override
                                        public void onItemClick(String text, int position) {
                                            if (position == 0) {
                                                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                                ClipData clipData = new ClipData(comment.getContent(), new String[]{""}, new ClipData.Item(comment.getContent()));
                                                clipboardManager.setPrimaryClip(clipData);
                                            }
                                        }

                                        @Override
                                        public void dismiss() {

                                        }
                                    })
                                    .show();
                        }
                        // Returning true consumes the long press, so the row's reply tap does not
                        // also fire.
                        return true;
                    }
                });


                // A row tap opens the reply dialog; the stored position lets the reply callback
                // find this comment again by index.
                commentLaout.setOnClickListener(new TeachArticleDetailAdapter$ReplyClickListener(this, comment, position));


            } catch (Exception e) {
                // Any failure while binding, such as an index past the list or a null timestamp,
                // is printed, and the row stays partly bound.
                e.printStackTrace();
            }


        } else {
            // Other holder types, such as headers, are bound by the base adapter.
            super.onBindViewHolder(holder, position);
        }

    }


    /**
     * A reply sub-adapter calls this with its updated list. The first reply's root_id picks the
     * parent comment, whose reply list is replaced. An empty list returns without changing any
     * comment.
     */
    @Override
    public void onReplyListUpdated(ArrayList<ArticleCommentAllModel.ReplyComment> newReplies) {
        if (newReplies.size() > 0) {
            for (ArticleCommentAllModel.ReplyComment reply : comments) {
                // Only the first matching comment is updated; a null root_id on the first reply
                // throws NullPointerException.
                if (newReplies.get(0).getRoot_id().equals(reply.getId())) {
                    reply.setReply_comments(newReplies);
                    break;
                }
            }
        }
    }

    /**
     * onBindViewHolder binds rows of this type itself; every other holder type goes to the base
     * adapter.
     */
    public class TextViewHolder extends BaseViewHolder {
        public TextViewHolder(View view) {
            super(view);
        }
    }

    public class ImageViewHolder extends BaseViewHolder {
        public ImageViewHolder(View view) {
            super(view);
        }
    }
}
