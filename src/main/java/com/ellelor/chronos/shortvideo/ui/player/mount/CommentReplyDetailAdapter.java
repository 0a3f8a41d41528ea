/*
 * Binds reply comments into list rows, showing the avatar, the name with VIP and official styling,
 * the level badge, the content, the like state and the time. Each row also wires several actions:
 * taps that open a profile, a like toggle handled by LikeClickListener and its observers, a
 * long-press copy/delete popup, and a tap that opens a reply input dialog. Deleting or posting a
 * reply changes replyComments in place, clears contentViews and calls setNewData. It then tells
 * ReplyChangeListener about the list and a count change of -1 or +1. mainProvider is filled by the
 * constructor's ARouter call, and profile taps do nothing while it is null.
 */
package com.ellelor.chronos.shortvideo.ui.player.mount;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.module_resouse.widget.video.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ellelor.chronos.patient.base.widget.VipImage;
import com.ellelor.chronos.patient.module_business.model.myself.QQTipItem;
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.ArticleCommentAllModel;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;
import com.ellelor.chronos.shortvideo.R;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;

import app.account2.UserSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.util.DateUtil;
import app.util.ToastUtils2;
import app.util.BadgeViews;
import app.util.DialogUtils;
import app.util.LogUtil2;

import app.dialog2.DiscountDialogs;

import kotlin.jvm.JvmField;

import popup.QQTipPopup;

import app.text.spans.BlueBoldClickableSpan;

import app.points.PointManager;

import app.image.GlideImageLoader;

import api2.ArticleApi;

import keyboard.KeyboardUtil;

public class CommentReplyDetailAdapter extends BaseQuickAdapter<ArticleCommentAllModel.ReplyComment> {
    /*布局*/
    private int itemLayoutRes = 0;
    /*评论内容*/
    private String replyContent = null;
    /**
     * Used as the parent passed to QQTipPopup.Builder for the long-press popup.
     */
    private ViewGroup dialogContainer;
    /**
     * Overwritten on every bind with that row's content view, so outside a bind it points at
     * whichever row was bound last.
     */
    private TextView contentView;
    /**
     * Compared with "TeachArticleDetailAdapter" to choose the analytics event names, and any other
     * value picks the message-interaction names. It must not be null, because equals is called on
     * it at click time here and in LikeClickListener.
     */
    String sourcePage;

    /**
     * Set by ARouter.inject in the constructor and may stay null, so every use checks it first.
     */
    @Autowired
    @JvmField
    public IRouteMainProvider mainProvider;

    /**
     * Called only after a successful delete or reply. onReplyListUpdated runs first and receives
     * the adapter's own list instance, then onCommentCountChanged runs.
     */
    public interface ReplyChangeListener {
        void onReplyListUpdated(ArrayList<ArticleCommentAllModel.ReplyComment> replies);

        /**
         * Receives -1 after a delete and +1 after a posted reply.
         */
        void onCommentCountChanged(int delta); // 用于更新评论计数
    }

    /**
     * Optional; when it is null, list changes are not reported.
     */
    private ReplyChangeListener replyChangeListener;

    public void setReplyChangeListener(ReplyChangeListener listener) {
        this.replyChangeListener = listener;
    }

    /**
     * Package-private so LikeClickListener and LikeRequestObserver can read it for analytics and
     * for loading the like animation. Here it serves the popup, the clipboard and the reply
     * dialog.
     */
    Activity activity = null;
    /**
     * Same list object passed to the constructor. Deletes and new replies mutate it directly, and
     * the casts to ArrayList in the listener calls need it to be an ArrayList.
     */
    private List<ArticleCommentAllModel.ReplyComment> replyComments = new ArrayList<>();
    /**
     * Holds the content TextView last bound for each data index. It is
     * cleared every time the data is replaced, so it can be rebuilt by the next binds.
     */
    private List<TextView> contentViews = new ArrayList<>();



    /**
     * layoutResId needs at least one element, or indexing [0] throws
     * ArrayIndexOutOfBoundsException; extra ids are ignored. Injection runs last, after all fields
     * are set.
     */
    public CommentReplyDetailAdapter(String sourcePage, Activity activity,ViewGroup dialogContainer, ArrayList<ArticleCommentAllModel.ReplyComment> data, int... layoutResId) {
        super(activity, layoutResId[0], data);
        this.sourcePage=sourcePage;
        this.activity = activity;
        replyComments = data;
        contentViews.clear();
        this.dialogContainer = dialogContainer;
        itemLayoutRes = layoutResId[0];
        ARouter.getInstance().inject(this);
    }

    /**
     * Left empty because data rows are bound in the overridden onBindViewHolder instead.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArticleCommentAllModel.ReplyComment item) {

    }

    // 实现必要的方法
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Data rows are created as TextViewHolder so onBindViewHolder can tell them apart from
        // holders it hands back to super.
        return new TextViewHolder(getItemView(itemLayoutRes, parent));
    }

    public class TextViewHolder extends BaseViewHolder {
        public TextViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Adapter positions include header rows, so the data index is position minus
     * getHeaderViewsCount(). Any exception while binding is caught and printed, which can leave a
     * row partly bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LogUtil2.log("患教文章           ", position);
        if (holder instanceof CommentReplyDetailAdapter.TextViewHolder) {
            try {
                // With one header row, position 3 reads replyComments index 2.
                final ArticleCommentAllModel.ReplyComment replyComment = replyComments.get(position - getHeaderViewsCount());
                VipImage imgHead = ((TextViewHolder) holder).getView(R.id.img_myinfo_head);
                RelativeLayout headRel = ((TextViewHolder) holder).getView(R.id.rel_myhead);
                ImageView identity = (ImageView) ((CommentReplyDetailAdapter.TextViewHolder) holder).getView(R.id.image_level);

                TextView username = ((TextViewHolder) holder).getView(R.id.txt_item_teach_article_comment_name);
                GlideImageLoader.getInstance().loadWithStyleFallback(imgHead, replyComment.getUser_photo(), R.mipmap.img_default_head_paitent_boy, "?PicStyle=header140");
                // Only the value 1 gets the VIP name colour and VIP avatar state; any other value
                // is styled as non-VIP.
                if (replyComment.isUser_is_vip() == 1) {
                    ((TextViewHolder) holder).setTextColor(R.id.txt_item_teach_article_comment_name, ContextCompat.getColor(mContext, R.color.predefine_vip_deep_color));
                    imgHead.setVipState(true);

                } else {
                    ((TextViewHolder) holder).setTextColor(R.id.txt_item_teach_article_comment_name, ContextCompat.getColor(mContext, R.color.font_33));
                    imgHead.setVipState(false);
                }
                /*头像的点击*/
                headRel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mainProvider != null) {
                            mainProvider.intentHomePageActivity(mContext, replyComment.getUser_id());
                        }
                    }
                });
                /*昵称的点击*/
                username.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mainProvider != null) {
                            mainProvider.intentHomePageActivity(mContext, replyComment.getUser_id());
                        }
                    }
                });

                // 设置identity
                BadgeViews.setLevelIcon(identity, replyComment.getIdentity());

                //点击等级标签
                identity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Casts mContext to Activity, so this needs the adapter's context to be an
                        // Activity.
                        DiscountDialogs.showGradeDescription(replyComment.getIdentity(),(Activity) mContext);

                    }
                });

                // 设置显示用户名
                ((TextViewHolder) holder).setText(R.id.txt_item_teach_article_comment_name,
                        BadgeViews.firstNonEmpty(replyComment.getUser_name(), replyComment.getNickname()));

                // 设置用户名颜色
                BadgeViews.setOfficialTextColor(replyComment.getIdentity(), username);


                final TextView content = ((TextViewHolder) holder).getView(R.id.txt_item_teach_article_comment_content);
                this.contentView = content;
                TextView likeNum = ((TextViewHolder) holder).getView(R.id.txt_like_num);
                ImageView bottomLine = ((TextViewHolder) holder).getView(R.id.item_patient_bottom_line);
                LottieAnimationView likeIcon = ((TextViewHolder) holder).getView(R.id.animation_view);

                // Hides the divider under the last data row; with 4 replies, index 3 hides it.
                if ((position-getHeaderViewsCount()) == replyComments.size() - 1) {
                    bottomLine.setVisibility(View.GONE);
                } else {
                    bottomLine.setVisibility(View.VISIBLE);
                }
                int dataIndex = position - getHeaderViewsCount();
                // Pads with nulls so set() cannot go out of range. On an empty list with dataIndex
                // 2, three nulls are added, then index 2 is replaced.
                while (contentViews.size() <= dataIndex) {
                    contentViews.add(null);
                }
                contentViews.set(dataIndex, this.contentView);
                // When root_id equals parent_id, the content is shown as-is. Otherwise it is
                // prefixed with "回复 " and the replied-to user's name, and a null root_id throws
                // into the catch below.
                if (replyComment.getRoot_id().equals(replyComment.getParent_id())) {
                    ((TextViewHolder) holder).setText(R.id.txt_item_teach_article_comment_content, replyComment.getContent());
                } else {

                    String replyUsername =BadgeViews.firstNonEmpty(replyComment.getTo_user_name(), replyComment.getTo_user_nickname())+ ": ";
                    SpannableString spanStr = new SpannableString(replyUsername);
                    BlueBoldClickableSpan clickSpan = new BlueBoldClickableSpan(){
                        @Override
                        public void onClick(View widget) {
                            if (mainProvider != null) {
                                mainProvider.intentHomePageActivity(mContext, replyComment.getTo_user_id());
                            }
                        }
                    };

                    // The span covers the whole name plus ": ", so tapping the separator also
                    // opens the replied-to user's page.
                    spanStr.setSpan(clickSpan, 0, spanStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // setText followed by append builds "回复 " + clickable name + content in that
                    // order.
                    contentView.setText("回复 ");

                    contentView.append(spanStr);
                    contentView.append(replyComment.getContent());
                    // Without LinkMovementMethod the ClickableSpan receives no taps.
                    contentView.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // The count is shown only when it is above zero; zero or a negative value hides
                // it.
                if (replyComment.getLike_count() > 0) {
                    likeNum.setVisibility(View.VISIBLE);
                    likeNum.setText(replyComment.getLike_count() + "");
                } else {
                    likeNum.setVisibility(View.GONE);
                }

                if (replyComment.getIs_like()) {
                    likeIcon.setImageResource(R.mipmap.module_shortvideo_good_click);
                    likeNum.setTextColor(Color.parseColor("#156EC9"));
                    likeNum.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    likeIcon.setImageResource(R.mipmap.module_shortvideo_good_unclick);
                    likeNum.setTextColor(Color.parseColor("#666666"));
                    likeNum.setTypeface(Typeface.DEFAULT);
                }

                // 点赞按钮
                likeIcon.setOnClickListener(new LikeClickListener(this, replyComment, likeNum, likeIcon));

                //点击评论
                RelativeLayout comment = ((TextViewHolder) holder).getView(R.id.rel_comment);

                if (replyComment.getLike_count() >0) {
                    likeNum.setVisibility(View.VISIBLE);
                    likeNum.setText(replyComment.getLike_count() + "");
                } else {
                    likeNum.setVisibility(View.GONE);
                }

                //长按弹出菜单
                comment.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int[] location = new int[2];
                        content.getLocationInWindow(location);
                        float y = location[1];
                        float x = location[0];
                        // The author of the reply, matched by user_id against the session uuid,
                        // gets copy and delete; everyone else gets copy only.
                        if (replyComment.getUser_id().equals(UserSession.INSTANCE.getUserUuid())) {
                            new QQTipPopup.Builder(activity,dialogContainer, (int) x + content.getWidth() / 2, (int) y)
                                    .addItem(new QQTipItem("复制"))
                                    .addItem(new QQTipItem("删除"))
                                    .setOnItemClickListener(new QQTipPopup.OnItemClickListener() {
                                        @Override
                                        public void dismiss() {

                                        }

                                        @Override
                                        public void onItemClick(String item, int position) {
                                            // Item positions follow the addItem order: 0 is 复制 and
                                            // 1 is 删除.
                                            if (position == 0) {
                                                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                                ClipData mClipData = new ClipData(replyComment.getContent(), new String[]{""}, new ClipData.Item(replyComment.getContent()));
                                                cmb.setPrimaryClip(mClipData);
                                            } else if (position == 1) {
                                                ArticleApi.INSTANCE.deleteComment(replyComment.getId())
                                                        .subscribe(new Observer<String>() {
                                                            @Override
                                                            public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {

                                                            }

                                                            @Override
                                                            public void onNext(@NonNull String s) {
                                                                // Runs only on a successful delete. It removes the
                                                                // reply by equals, then clears the per-index views
                                                                // before setNewData so the next binds rebuild them.
                                                                replyComments.remove(replyComment);
                                                                contentViews.clear();
                                                                setNewData(replyComments);
                                                                if (replyChangeListener != null) {
                                                                    // 传递更新后的数据和评论计数变化
                                                                    replyChangeListener.onReplyListUpdated((ArrayList<ArticleCommentAllModel.ReplyComment>) replyComments);
                                                                    replyChangeListener.onCommentCountChanged(-1);
                                                                }

                                                            }

                                                            @Override
                                                            public void onError(@NonNull Throwable e) {
                                                                // The message "record not found" shows the
                                                                // already-deleted toast; any other error shows the
                                                                // network toast.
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
                                    }).show();
                        } else {
                            new QQTipPopup.Builder(activity,dialogContainer, (int) x + content.getWidth() / 2, (int) y)
                                    .addItem(new QQTipItem("复制"))
                                    .setOnItemClickListener(new QQTipPopup.OnItemClickListener() {
                                        @Override
                                        public void dismiss() {

                                        }

                                        @Override
                                        public void onItemClick(String item, int position) {
                                            if (position == 0) {
                                                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                                ClipData mClipData = new ClipData(replyComment.getContent(), new String[]{""}, new ClipData.Item(replyComment.getContent()));
                                                cmb.setPrimaryClip(mClipData);
                                            }
                                        }
                                    }).show();
                        }
                        // Returning true consumes the long press.
                        return true;
                    }
                });

                // Logs an event chosen by sourcePage, then opens the input dialog titled "回复" plus
                // the tapped user's name.
                comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sourcePage.equals("TeachArticleDetailAdapter")) {
                            MobclickAgent.onEvent(activity, "EVENT_DISCOVER_ARTICLE_DETAILS_REPOLY_COMMENT");
                        } else {
                            MobclickAgent.onEvent(activity, "EVENT_HOME_MESSAGE_INTERACT_MESSAGE_COMMENT_DETAILS_REPOLY_COMMENT");
                        }
                        Dialog dialog = DialogUtils.INSTANCE.showCommentInputDialog(activity, new DialogUtils.DialogClickListener() {
                            @Override
                            public void onCancel(@NonNull Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(@NonNull Dialog dialog) {
                                // 获取 EditText 中的文本内容
                                replyContent = ((EditText) dialog.findViewById(R.id.edt_teach_article_detail_comment)).getText().toString();
                                // Empty or whitespace-only input is rejected and the dialog stays
                                // open.
                                if (replyContent == null || TextUtils.isEmpty(replyContent.trim())) {
                                    ToastUtils2.INSTANCE.showToast("请输入评论内容");

                                } else {
                                    // Returns early without sending or dismissing when the click
                                    // interval check fails.
                                    if (!DialogUtils.INSTANCE.isClickIntervalPassed()) {
                                        return;
                                    }
                                    String root_id;
                                    // The new reply keeps the tapped reply's root_id as its root
                                    // and uses the tapped reply's id as its parent, which puts it
                                    // in the same thread.
                                    root_id = replyComment.getRoot_id();

                                    ArticleApi.INSTANCE.replyComment(replyComment.getArticle_id(), replyContent, root_id, replyComment.getId(), true)
                                            .subscribe(new Observer<ArticleCommentAllModel.ReplyComment>() {
                                                @Override
                                                public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {

                                                }

                                                @Override
                                                public void onNext(@NonNull ArticleCommentAllModel.ReplyComment replyComment) {
                                                    // 提交成功，执行相关操作
                                                    //发表评论
                                                    PointManager.INSTANCE.postPointLogWithToast(new Gson().toJson(new PointLogItemModel("replyarticle")));
                                                    // The server's reply object is appended, then the
                                                    // list is sorted by create_at in descending
                                                    // compareTo order before rebinding.
                                                    replyComments.add(replyComment);
                                                    /*按照创建时间排序*/
                                                    Collections.sort(replyComments, new Comparator<ArticleCommentAllModel.ReplyComment>() {
                                                        @Override
                                                        public int compare(ArticleCommentAllModel.ReplyComment o1, ArticleCommentAllModel.ReplyComment o2) {
                                                            return o2.getCreate_at().compareTo(o1.getCreate_at());
                                                        }
                                                    });

                                                    contentViews.clear();
                                                    setNewData(replyComments);
                                                    if (replyChangeListener != null) {
                                                        // 传递更新后的数据和评论计数变化
                                                        replyChangeListener.onReplyListUpdated((ArrayList<ArticleCommentAllModel.ReplyComment>) replyComments);
                                                        replyChangeListener.onCommentCountChanged(1);
                                                    }

                                                    ToastUtils2.INSTANCE.showToast("发布成功");
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    if ("record not found".equals(e.getMessage())) {
                                                        ToastUtils2.INSTANCE.showToast("该评论已被删除");
                                                    } else {
                                                        ToastUtils2.INSTANCE.showToast("发布失败，请检查网络");
                                                    }

                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });

                                    // Logged, and the dialog dismissed, right after subscribing,
                                    // before the reply request reports success or failure.
                                    MobclickAgent.onEvent(activity, "EVENT_DISCOVER_ARTICLE_DETAILS_REPOLY_COMMENT_SEND");

                                    dialog.dismiss();
                                }
                            }
                        }, "发布", "回复 " + BadgeViews.firstNonEmpty(replyComment.getUser_name(), replyComment.getNickname()));
                        // Focuses the input and shows the keyboard 200 ms after the dialog is
                        // created.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                EditText editText = dialog.findViewById(R.id.edt_teach_article_detail_comment);
                                KeyboardUtil.showKeyboard(editText);
                            }
                        }, 200);


                    }
                });

                ((TextViewHolder) holder).setText(R.id.txt_item_teach_article_comment_time, DateUtil.convertIsoToLocal(replyComment.getCreate_at()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Holders that are not TextViewHolder, such as header rows, fall back to the base
            // adapter's binding.
            super.onBindViewHolder(holder, position);
        }
    }

}
