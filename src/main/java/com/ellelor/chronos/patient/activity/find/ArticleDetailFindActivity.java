/*
 * Shows one article, fetched by the id passed in the launching intent, as a web page with its
 * like, share, collect, related-goods and recommendation controls. A scrolling comment list
 * follows the page, and all of it is filled from the server. onResume requests the detail as task
 * 7, and onSuccess2 stores the record and its related list, then calls bindArticleDetail. That
 * method fills the header views and posts a runnable that sets up the WebView, loads the page,
 * records a view (task 10), asks for the first comment page (task 1) and shows the one-time share
 * prompt. The comment adapter exists only after onPageFinished, so the shared webLoaded flag lets
 * whichever of the page or the first comment batch finishes second call updateCommentList. Results
 * come back through onSuccess2 and onFailure by integer task id (1 comments, 2 new comment, 3
 * collection, 7 detail, 8 like, 9 unlike, 10 view history), while collect toggles subscribe to
 * ActivityRepository observers directly.
 */
package com.ellelor.chronos.patient.activity.find;

import android.app.Dialog;
import app.util.ImageFileUtils;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiObserver;

import com.base.module_resouse.widget.video.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ellelor.chronos.patient.activity.healthy.teacharticle.ArticleShareActivity;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.account.CustomerServiceConfigModel;
import com.ellelor.chronos.patient.module_business.model.activities.CollectionModel;
import com.ellelor.chronos.patient.module_business.model.activities.CollectionReturnModel;
import com.ellelor.chronos.patient.module_business.model.find.ArticleDetailModel;
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel;
import com.ellelor.chronos.patient.module_business.model.shop.RelateGoodsModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.ArticleCommentAllModel;
import com.ellelor.chronos.patient.module_business.model.shortvideo.RecommedArticleModel;
import com.ellelor.chronos.patient.shop.ui.activity.list.GoodsDetailActivity;
import com.ellelor.chronos.patient.weiget.RecycleWebView;
import com.ellelor.chronos.shortvideo.ui.player.mount.TeachArticleDetailAdapter;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import dao.PatientRealmDao;

import app.image.GlideImageLoader;

import keyboard.KeyboardUtil;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import app.net.ArticleApi;
import app.net.NetManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.points.PointManager;

import io.reactivex.disposables.Disposable;

import repository.ActivityRepository;

import app.util.DialogUtils;
import app.util.PrefsStore;

import app.util2.BitmapUtil;
import app.util2.DialogHelper;
import app.util2.DivideIncrementUtils;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtil;

import ui.video.VideoFragment;

/**
 * Acts as the load-more listener and the comment-count listener of the comment adapter it creates
 * in onPageFinished, and handles every click registered with "this" in initViews through onClick.
 */
public class ArticleDetailFindActivity extends BasicActivity implements BaseQuickAdapter.OnLoadMoreListener, TeachArticleDetailAdapter.OnCountChangedListener{

    /**
     * App id given to WXAPIFactory both when the share API is created and registered in initData2
     * and when the customer-service chat API is created on click.
     */
    private final String mAppid = "YOUR_WECHAT_APP_ID";
    /**
     * Corp id placed in the WXOpenCustomerServiceChat request sent from the customer-service row.
     */
    private final String mCorpId = "YOUR_WECOM_CORP_ID";

    /**
     * 文章id
     */
    private String articleId;

    /**
     * Lives inside headerView rather than the activity layout, so the page scrolls as the first
     * row of the comment list.
     */
    private WebView webView = null;
    private String articleUrl = "";
    private ImageView backButton = null;
    private TextView titleText = null;


    /**
     * Header inflated in initViews that holds the WebView and the share, like, customer-service,
     * goods and recommendation views; onPageFinished adds it to each new adapter as its header
     * row.
     */
    private View headerView = null;
    private View footerView = null;

    private View commentButtonLayout = null;
    private EditText commentInput = null;
    private TeachArticleDetailAdapter commentAdapter = null;
    /**
     * Comment list that is linked to the WebView through setWeb_view once the page has finished
     * loading, and is kept hidden until then.
     */
    private RecycleWebView commentList;

    /**
     * Taken from the "no_video" extra; initViews uses it only to decide whether the window goes
     * full screen.
     */
    private boolean noVideo;

    /**
     * Two-party handshake between onPageFinished and the task 1 success path: each one sets it to
     * true, and the one that finds it already true calls updateCommentList, because that method
     * needs both the adapter and the loaded comments.
     */
    private boolean webLoaded = false;
    /**
     * Becomes true once the page has finished loading; until then onClick ignores the collect
     * button, the comment button and the comment icon.
     */
    private boolean pageReady = false;

    /**
     * records_count from the comment response, compared with the loaded list size in
     * onLoadMoreRequested to decide when paging ends; zero makes that method do nothing.
     */
    private int commentTotal = 0;
    /**
     * Number shown in the comment counter, taken from the response total, raised by one when a new
     * comment is posted and changed by the adapter through onCountChanged.
     */
    private int commentCount;

    /**
     * Recreated in every bindArticleDetail and passed by reference to each adapter. Fetched pages
     * are appended with duplicate ids skipped, and posted comments are inserted at index 0.
     */
    private ArrayList<ArticleCommentAllModel.ReplyComment> comments = null;
    /**
     * Id of the loaded record, set in bindArticleDetail and used by every comment, like, collect
     * and view-history request.
     */
    private String articleIdValue = null;

    /**
     * Last text confirmed in the comment dialog, sent with the task 2 request.
     */
    private String commentText = null;

    private TextView commentCountText = null;
    private ImageView commentIcon = null;
    private ImageView collectButton = null;
    /**
     * Collection state, first taken from the record in bindArticleDetail, then flipped by
     * collection results; updateCollectState draws the icon from it.
     */
    private boolean collected = false;
    /**
     * Title bar layout that is shown when the article has no video and hidden when the video
     * player is shown.
     */
    private View noVideoView;
    /**
     * Bottom view that is made invisible in landscape and visible again in portrait, but only for
     * video articles.
     */
    private View videoPlaceholder = null;

    /**
     * Layout manager of the comment list, queried by the scroll helpers for the first visible
     * position, where 0 means the header with the page is on top.
     */
    private LinearLayoutManager commentLayoutManager = null;

    /**
     * Fetched again in every onResume before the detail request, so it is null until the first
     * resume.
     */
    private ArticleApi articleService = null;

    /**
     * Record of the current article, replaced by each task 7 success; hasVideo, sharing and the
     * share screen read it.
     */
    private RecommedArticleModel article;
    /**
     * Related records from the detail response; showRecommendedArticles fills its cards from only
     * the first two.
     */
    private List<RecommedArticleModel> relatedArticles;

    private boolean liked = false;
    /**
     * Like count that is shown; it is set from the record, moved by one on like or unlike success,
     * and written to the text at the end of the count animation.
     */
    private int likeCount = 0;
    private RelativeLayout likeLayout;
    private ImageView likeIcon;
    private ImageView likedIcon;
    /**
     * Frame animation taken from the unliked icon's drawable, and taken again before each like
     * animation because setImageResource replaces the drawable.
     */
    private AnimationDrawable likeAnimation;
    private TextView likeCountText;
    private Animation likeScaleAnimation;
    /**
     * Sum of the frame durations of likeAnimation, recomputed on each like, after which the liked
     * icon replaces the animated one.
     */
    private int likeAnimationDuration = 0;

    /**
     * Bottom bar handed to the comment adapter's constructor.
     */
    private RelativeLayout bottomBar;

    /**
     * Share thumbnail of 150 by 150 pixels. It is set at once from the default picture when the
     * article has no image; otherwise it is set only when the async Glide callback arrives.
     */
    private Bitmap shareBitmap;

    /**
     * Bottom share button; it opens the share screen on click and anchors the one-time share
     * prompt.
     */
    private ImageView shareGuideAnchor;
    private SharePromptGuide shareGuide;

    /**
     * True when started through startFromIm; back then only finishes, without opening
     * MainActivity.
     */
    private boolean fromIm = false;
    /**
     * Copied into the MainActivity intent as "isFromBanner" when this screen is left by back or by
     * a quick share.
     */
    private boolean fromBanner = false;

    private RelativeLayout customerServiceLayout;
    private TextView customerServiceText;

    private RelativeLayout videoTitleLayout;
    private RelativeLayout goodsEmptyLayout,goodsLayout;
    private ImageView goodsCover;
    private TextView goodsName,goodsPrice,title1,title2,clickCount1,clickCount2;
    private ImageView cover1,cover2,videoIcon1,videoIcon2,playIcon2,playIcon1;
    private RelativeLayout recommend1Layout,recommend2Layout;
    private LinearLayout recommendLayout;
    private FrameLayout videoContainer;
    private VideoFragment videoFragment;
    private ImageView shareFriendButton,shareTimelineButton;

    /**
     * Fills the recommendation cards for exactly two or one related records and hides the block
     * for zero; any other size leaves visibility as it was. All of it sits in a try block, so a
     * failure is only printed.
     */
    private void showRecommendedArticles() {
        try {
            if (relatedArticles.size() == 2) {
                recommendLayout.setVisibility(View.VISIBLE);
                recommend2Layout.setVisibility(View.VISIBLE);
                recommend1Layout.setVisibility(View.VISIBLE);

                // String concatenation turns the title and the numeric click count into text for
                // the TextViews.
                title1.setText(""+relatedArticles.get(0).getTitle());
                clickCount1.setText(""+relatedArticles.get(0).getClick_count());
                GlideImageLoader.getInstance().loadPlaceholder(cover1, relatedArticles.get(0).getImg() , R.mipmap.article_picture);
                // The small video badge appears only when the related record has a video url.
                if (TextUtils.isEmpty(relatedArticles.get(0).getVideo_url())){
                    videoIcon1.setVisibility(View.GONE);
                }else {
                    videoIcon1.setVisibility(View.VISIBLE);
                }
                title2.setText("" + relatedArticles.get(1).getTitle());
                clickCount2.setText("" + relatedArticles.get(1).getClick_count());
                GlideImageLoader.getInstance().loadPlaceholder(cover2,relatedArticles.get(1).getImg() , R.mipmap.article_picture);
                if (TextUtils.isEmpty(relatedArticles.get(1).getVideo_url())){
                    videoIcon2.setVisibility(View.GONE);
                }else {
                    videoIcon2.setVisibility(View.VISIBLE);
                }
                recommend1Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click count is raised by one only on screen and only while the
                        // network is available. For example "12" becomes "13"; text that is not a
                        // number throws, is caught, and leaves the count unchanged.
                        if (NetManager.isNetworkAvailable(ArticleDetailFindActivity.this) && relatedArticles.get(0) != null) {
                            try {
                                int i = Integer.parseInt(clickCount1.getText().toString());
                                i += 1;
                                clickCount1.setText(String.valueOf(i));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        MobclickAgent.onEvent(context,"EVENT_DISCOVER_ARTICLE_DETAILS_ENTER_RECOMMENDED_AREICLES");
                        RecommedArticleModel recommedArticleModel  = relatedArticles.get(0);
                        // Opens a new instance of this screen, with noVideo true when the record
                        // has no video url, so that instance skips the full-screen window.
                        ArticleDetailFindActivity.start(ArticleDetailFindActivity.this, recommedArticleModel.getId(), TextUtils.isEmpty(recommedArticleModel.getVideo_url()));
                    }
                });

                recommend2Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetManager.isNetworkAvailable(ArticleDetailFindActivity.this) && relatedArticles.get(1) != null) {
                            try {
                                int i = Integer.parseInt(clickCount2.getText().toString());
                                i += 1;
                                clickCount2.setText(String.valueOf(i));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        MobclickAgent.onEvent(context,"EVENT_DISCOVER_ARTICLE_DETAILS_ENTER_RECOMMENDED_AREICLES");
                        RecommedArticleModel recommedArticleModel = relatedArticles.get(1);
                        ArticleDetailFindActivity.start(ArticleDetailFindActivity.this, recommedArticleModel.getId(), TextUtils.isEmpty(recommedArticleModel.getVideo_url()));
                    }
                });

            } else if (relatedArticles.size() == 1) {
                // With a single related record, the second card and the first card's play icon are
                // hidden.
                recommendLayout.setVisibility(View.VISIBLE);
                recommend2Layout.setVisibility(View.GONE);
                playIcon1.setVisibility(View.GONE);
                recommend1Layout.setVisibility(View.VISIBLE);

                title1.setText(""+relatedArticles.get(0).getTitle());
                clickCount1.setText(""+relatedArticles.get(0).getClick_count());
                GlideImageLoader.getInstance().loadPlaceholder(cover1,relatedArticles.get(0).getImg() , R.mipmap.article_picture);
                if (TextUtils.isEmpty(relatedArticles.get(0).getVideo_url())){
                    videoIcon1.setVisibility(View.GONE);
                }else {
                    videoIcon1.setVisibility(View.VISIBLE);
                }
                recommend1Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetManager.isNetworkAvailable(ArticleDetailFindActivity.this) && relatedArticles.get(0) != null) {
                            try {
                                int i = Integer.parseInt(clickCount1.getText().toString());
                                i += 1;
                                clickCount1.setText(String.valueOf(i));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        RecommedArticleModel recommedArticleModel = relatedArticles.get(0);
                        ArticleDetailFindActivity.start(ArticleDetailFindActivity.this, recommedArticleModel.getId(), TextUtils.isEmpty(recommedArticleModel.getVideo_url()));
                    }
                });
            } else if (relatedArticles.size() == 0) {
                recommendLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Guards showRecommendedArticles against a null or empty list by hiding both cards and their
     * container.
     */
    private void updateRecommendedSection() {
        if (relatedArticles != null && relatedArticles.size() > 0) {
            showRecommendedArticles();
        } else {
            recommend2Layout.setVisibility(View.GONE);
            recommend1Layout.setVisibility(View.GONE);
            recommendLayout.setVisibility(View.GONE);
        }
    }

    //判断视频是否存在
    boolean hasVideo() {
        return !TextUtils.isEmpty(article.getVideo_url());
    }

    /**
     * For a video article, sizes the container, replaces it with a VideoFragment and hides the
     * title bar; otherwise it shows the title bar and hides the container.
     */
    private void setupVideoPlayer(){

        if (hasVideo()){
            ViewGroup.LayoutParams videoContainerParams = videoContainer.getLayoutParams();
            // Height is width squared over height, in integer math: on a 1080 by 1920 screen,
            // 1080*1080/1920 = 607 pixels.
            videoContainerParams.height = MyApplication.getInstance().getScreenWidth() * MyApplication.getInstance().getScreenWidth() / MyApplication.getInstance().getScreenHeight();
            videoContainer.setLayoutParams(videoContainerParams);


            // A second emptiness check through StringUtils2; the container is sized even if this
            // check rejects the url.
            if (!StringUtils2.isEmpty(article.getVideo_url())){
                videoFragment = VideoFragment.newInstance(article.getVideo_url(), article.getTitle());
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fl_article_video, videoFragment);
                fragmentTransaction.commit();
                noVideoView.setVisibility(View.GONE);
                videoContainer.setVisibility(View.VISIBLE);
            }
        }else {
            noVideoView.setVisibility(View.VISIBLE);
            videoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the transaction tag of a share request from the type followed by the current
     * millisecond count, for example "webpage" plus the digits; a null type gives only the digits.
     */
    private String buildTransactionId(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Closes the screen with a toast when the network is gone or when the loaded record lacks a
     * url or an id; onFailure calls it for task 7.
     */
    private void checkArticleValid(){
        if (!NetManager.isNetworkAvailable(this)) {
            finish();
            showToastRes(R.string.app_no_network);
            return;
        }
        if (article == null || article.getUrl() == null || article.getId() == null) {
            finish();
            showToastRes(R.string.get_data_faild);
        }
    }

    /**
     * Order matters here: article and relatedArticles must already be set by task 7, and comments
     * and articleIdValue are set before the posted runnable runs loadComments. An exception
     * anywhere is printed, and the steps after it, including the posted page load, do not run.
     */
    private void bindArticleDetail(ArticleDetailModel teachReferenceDisplay) {

        try {

            setupVideoPlayer();

            if (TextUtils.isEmpty(article.getImg())) {
                // No image url, so the thumbnail is made synchronously from the bundled picture,
                // scaled to 150 by 150 with filtering.
                shareBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.article_picture), 150, 150, true);
            } else {
                GlideImageLoader.getInstance().loadBitmap(article.getImg(), new GlideImageLoader.OnBitmapLoadedListener() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap) {
                        // Runs when Glide delivers the bitmap, so a share started before then
                        // still sees the previous shareBitmap.
                        shareBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                    }
                });
            }

            collected = article.isIs_collected();

            updateCollectState();

            updateRecommendedSection();

            //点赞
            liked = article.isIs_like();
            // Only icons and colour are set here; the count text is set just below from the
            // record.
            updateLikeState();

            likeCount = article.getLike_count();

            LogUtils.log("is_like_init"+likeCount);

            likeCountText.setText(""+article.getLike_count());

            // A fresh list on every detail load, which happens on every resume, so paging restarts
            // from the first page after returning to this screen.
            comments = new ArrayList<>();


            articleIdValue = article.getId();

            articleUrl = article.getUrl();

            // Only the first related good is shown; its id is put into a GoodsDetailActivity
            // intent built once and reused by every click.
            if (teachReferenceDisplay.getRelate_goods()!=null && teachReferenceDisplay.getRelate_goods().size()>0){
                goodsEmptyLayout.setVisibility(View.GONE);
                goodsLayout.setVisibility(View.VISIBLE);
                goodsPrice.setText(""+teachReferenceDisplay.getRelate_goods().get(0).getPrice());
                goodsName.setText(teachReferenceDisplay.getRelate_goods().get(0).getGood_name());
                GlideImageLoader.getInstance().loadUrlDefault(goodsCover,
                        teachReferenceDisplay.getRelate_goods().get(0).getCover_image());
                final Intent intent = new Intent(ArticleDetailFindActivity.this, GoodsDetailActivity.class);
                intent.putExtra("id",teachReferenceDisplay.getRelate_goods().get(0).getGood_id());
                goodsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(context,"EVENT_DISCOVER_ARTICLE_DETAILS_SHOPPING");
                        startActivity(intent);
                    }
                });
            }else {
                goodsEmptyLayout.setVisibility(View.VISIBLE);
                goodsLayout.setVisibility(View.GONE);
            }

            // 放到消息队列末尾，先配置 WebView 再加载页面
            videoContainer.post(new Runnable() {
                @Override
                public void run() {

                    checkNetworkAvailable();
                    initWebView();

                    // Video articles load video_page_url into the WebView, while sharing always
                    // uses the plain url.
                    if (hasVideo()){
                        webView.loadUrl(article.getVideo_page_url());
                    }else {
                        webView.loadUrl(article.getUrl());
                    }
                    // View-history request tagged 10; both outcomes are only logged.
                    requestInternal(10, articleService.addViewHistory(articleIdValue), false, 0L, false);
                    // 加载评论
                    loadComments();

                    // 显示分享提示
                    shareGuide = new SharePromptGuide();
                    // Shown at most once per installation, because showFirstPrompt stores a
                    // preference flag.
                    shareGuide.showFirstPrompt(shareGuideAnchor);
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private IWXAPI wxApi;
    private Boolean shareToSession;

    /**
     * 检查微信版本是否支持分享
     */
    private void checkWxSupportAndShare() {
        // Both quick-share buttons require the installed WeChat to report at least the timeline
        // support level; otherwise a long toast is shown and nothing is sent.
        if (wxApi.getWXAppSupportAPI() < Build.TIMELINE_SUPPORTED_SDK_INT) {

            Toast.makeText(this, getString(R.string.article_wechat_share_unsupported), Toast.LENGTH_LONG).show();
        } else {
            shareWebpage();
        }
    }

    /**
     * Shrinks the view to half size around its centre over 150 ms, then, when that ends, grows it
     * back to full size over 350 ms with an overshoot; the collect button repeats the same steps
     * inline.
     */
    private void playScaleAnimation(final ImageView btn) {
        ScaleAnimation scaleDown = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        final ScaleAnimation scaleUp = new ScaleAnimation(0.5f, 1, 0.5f, 1, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleUp.setInterpolator(new OvershootInterpolator());
        scaleDown.setDuration(150);
        scaleUp.setDuration(350);
        scaleDown.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                btn.startAnimation(scaleUp);
            }
        });
        btn.startAnimation(scaleDown);
    }

    /**
     * Sends the article url as a web page with title, description and thumbnail, then at once
     * opens MainActivity with type "read_article", posts a "reading" points log and finishes, so a
     * quick share always leaves this screen.
     */
    private void shareWebpage() {
        final String url = article.getUrl();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = article.getTitle();
        msg.description = article.getDescription();
        final byte[] bytes = ImageFileUtils.bitmapToPngBytes(shareBitmap, true);

        msg.thumbData = bytes;
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("webpage");
        req.message = msg;
        // shareToSession is set by the friend or timeline click just before this is reached: true
        // targets a chat, false targets the timeline.
        req.scene = shareToSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);

        Intent intent = new Intent(this, MainActivity.class);
        if (fromBanner){
            intent.putExtra("isFromBanner",true);
        }
        intent.putExtra("type", "read_article");
        PointManager.INSTANCE.postPointLogWithToast(new Gson().toJson(new PointLogItemModel("reading")));
        startActivityWithAnim(intent);
        finish();
    }

    /**
     * Set whenever the WebView asks to override a navigation and cleared in onPause. While it is
     * true, the keyboard-detection listener does not scroll.
     */
    private boolean urlOverridden = false;
    /**
     * Must run before loadUrl because it installs the clients that drive the adapter setup; it
     * does nothing when webView is null.
     */
    private void initWebView() {

        if (webView == null) {
            return;
        }

        // Lets the video page start playback without a user tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtils.log(String.format("WebView onProgressChanged:%d", newProgress));
                super.onProgressChanged(view, newProgress);
            }

        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                LogUtils.log("WebView onLoadResource:" + url);
                super.onLoadResource(view, url);
            }

            // Runs on each finished load and builds a new adapter each time, with the header and
            // both listeners attached. It also sets the page height to the screen height minus 93
            // dp, for example 1920 - 93*3 = 1641 px at density 3.
            @Override
            public void onPageFinished(WebView view, String url) {

                LogUtils.log("WebView onPageFinished:" + url);
                webView.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) webView.getLayoutParams();
                lp.height = MyApplication.getInstance().getScreenHeight() - (int) (93 * MyApplication.getInstance().getScreenDensity());
                webView.setLayoutParams(lp);

                // 设置webView关联到RecycleWebView
                commentList.setWeb_view(webView);
                commentList.setVisibility(View.VISIBLE);

                // 设置适配器
                commentAdapter = new TeachArticleDetailAdapter(ArticleDetailFindActivity.this, bottomBar, comments, R.layout.item_article_detail_comment);
                commentAdapter.setCountChangedListener(ArticleDetailFindActivity.this);
                commentAdapter.addHeaderView(headerView);
                commentList.setAdapter(commentAdapter);
                commentAdapter.setOnLoadMoreListener(ArticleDetailFindActivity.this);
                // If the first comment batch arrived first, the list is rendered now; otherwise
                // the task 1 success will render it after seeing the flag.
                if (webLoaded) {
                    updateCommentList();
                }

                pageReady = true;
                webLoaded = true;

                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.log("WebView onPageStarted:" + url);
                webView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                urlOverridden = true;

                if (url.startsWith("weixin:")) {//交给微信处理
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        showToast("未安装微信");
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });


    }

    private void scrollToComments() {

        // Scrolls the WebView to its bottom: content height times scale minus view height, for
        // example 2000 * 2.0 - 1500 = 2500 px.
        webView.scrollTo(0, (int) (webView.getContentHeight() * webView.getScale()) - webView.getHeight());

        // When the header row is first visible, the list jumps to position 1 and, after the next
        // layout, smooth-scrolls by the top of its second attached child, if one exists; otherwise
        // it smooth-scrolls to position 1.
        if (commentLayoutManager.findFirstVisibleItemPosition() == 0) {
            commentList.scrollToPosition(1);
            commentList.post(new Runnable() {
                @Override
                public void run() {
                    final View topView = commentList.getChildAt(1);
                    if (topView != null) {
                        int offset = topView.getTop();
                        commentList.smoothScrollBy(0, offset);
                    }
                }
            });
        } else {

            commentLayoutManager.smoothScrollToPosition(commentList, null, 1);
        }
    }

    /**
     * Same WebView and list moves as the first branch of scrollToComments, but it does nothing to
     * the list when the header is not the first visible row.
     */
    private void scrollToWebTop() {

        webView.scrollTo(0, (int) (webView.getContentHeight() * webView.getScale()) - webView.getHeight());

        if (commentLayoutManager.findFirstVisibleItemPosition() == 0) {
            commentList.scrollToPosition(1);
            commentList.post(new Runnable() {
                @Override
                public void run() {
                    final View topView = commentList.getChildAt(1);
                    if (topView != null) {
                        int offset = topView.getTop();
                        commentList.smoothScrollBy(0, offset);
                    }
                }
            });
        }
    }

    @Override
    public void onHandleMessage(int msgId, int param, int param2, Object object, Message msg) {

    }

    /**
     * Returns silently on an empty id or a null context. A BasicActivity caller uses its animated
     * start; any other context needs FLAG_ACTIVITY_NEW_TASK, because starting an activity from
     * outside an activity requires a new task.
     */
    public static void start(Context context, String article_id, boolean noVideo) {

        if (StringUtils2.isEmpty(article_id)){
            return;
        }

        if (context == null){
            return;
        }
        Intent intent = new Intent(context, ArticleDetailFindActivity.class);

        intent.putExtra("article_id", article_id);
        intent.putExtra("no_video", noVideo);

        if (context instanceof BasicActivity){
            ((BasicActivity) context).startActivityWithAnim(intent);
        }else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Reuses the caller's intent, so any extras it already carries, such as "isFromBanner", reach
     * initViews; addFlags keeps the caller's flags where setFlags would replace them.
     */
    public static void startWithIntent(Context context, String article_id, boolean noVideo, Intent intent) {

        if (StringUtils2.isEmpty(article_id)){
            return;
        }

        if (context == null){
            return;
        }
        intent.setClass(context, ArticleDetailFindActivity.class);

        intent.putExtra("article_id", article_id);
        intent.putExtra("no_video", noVideo);

        if (context instanceof BasicActivity){
            ((BasicActivity) context).startActivityWithAnim(intent);
        }else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * The extra "fromwithchactivity" equal to "MessageDetailActivity" makes back only finish,
     * returning to that screen instead of MainActivity.
     */
    public static void startFromChat(Context context, String article_id, boolean noVideo,String fromwithchactivity) {

        if (StringUtils2.isEmpty(article_id)){
            return;
        }

        if (context == null){
            return;
        }

        Intent intent = new Intent(context, ArticleDetailFindActivity.class);

        intent.putExtra("article_id", article_id);
        intent.putExtra("no_video", noVideo);
        intent.putExtra("fromwithchactivity", fromwithchactivity);

        if (context instanceof BasicActivity){
            ((BasicActivity) context).startActivityWithAnim(intent);
        }else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * isFromIm true makes both back paths only finish this screen.
     */
    public static void startFromIm(Context context, String article_id, boolean noVideo,boolean isFromIm) {

        if (StringUtils2.isEmpty(article_id)){
            return;
        }

        if (context == null){
            return;
        }

        Intent intent = new Intent(context, ArticleDetailFindActivity.class);
        intent.putExtra("article_id", article_id);
        intent.putExtra("no_video", noVideo);
        intent.putExtra("isFromIm", isFromIm);

        if (context instanceof BasicActivity){
            ((BasicActivity) context).startActivityWithAnim(intent);
        }else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Reads the launch extras and goes full screen before setContentView when an id is present and
     * noVideo is false. It then binds the activity and header views, wires the clicks, and
     * installs the keyboard listener.
     */
    @Override
    protected void initViews() {

        statusBarEnabled = true;

        articleId = getIntent().getStringExtra("article_id");
        noVideo = getIntent().getBooleanExtra("no_video", false);
        fromIm = getIntent().getBooleanExtra("isFromIm",false);
        fromBanner = getIntent().getBooleanExtra("isFromBanner", false);

        //有视频
        if (articleId != null && !noVideo){
            statusBarEnabled = false;

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(params);
        }

        setContentView(R.layout.activity_article_detail_find);


        headerView = getLayoutInflater().inflate(R.layout.header_article_detail_find, null);
        webView = headerView.findViewById(R.id.web_article_detail);

        bottomBar = findViewById(R.id.rel_whole);

        //分享
        shareFriendButton = headerView.findViewById(R.id.img_share_wechat_friend);
        shareFriendButton.setOnClickListener(this);

        shareTimelineButton = headerView.findViewById(R.id.img_share_wechat_timeline);
        shareTimelineButton.setOnClickListener(this);

        customerServiceLayout = headerView.findViewById(R.id.rl_join_wechat_group);
        customerServiceText = headerView.findViewById(R.id.txt_join_wechat_group);
        // The customer-service row gets a click handler only when a saved JSON config exists; with
        // an empty string the row keeps its layout text and does nothing.
        String strConfig = PrefsStore.Accessor.getString2("customer_service_config","");
        if (!TextUtils.isEmpty(strConfig)){
            final CustomerServiceConfigModel configModel = new Gson().fromJson(strConfig,CustomerServiceConfigModel.class);
            customerServiceText.setText(configModel.getSocial().getMsg());
            //跳转企业微信客服

            customerServiceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    MobclickAgent.onEvent(ArticleDetailFindActivity.this,"WECHAT_SOCIAL","ARTICLE");

                    // Each click creates its own API instance and sends the config link with the
                    // corp id, but only if the installed WeChat supports the open-customer-service
                    // request.
                    IWXAPI api = WXAPIFactory.createWXAPI(context, mAppid);

                    if (api.getWXAppSupportAPI()>= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT){
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = mCorpId;
                        req.url = configModel.getSocial().getLink();
                        api.sendReq(req);
                    }else {
                        showToast("请确认您的手机中已安装微信");
                    }
                }
            });
        }

        //点赞相关图标控件
        likeLayout = headerView.findViewById(R.id.rl_article_like);
        likeLayout.setOnClickListener(this);
        likeLayout.setEnabled(true);
        likedIcon = headerView.findViewById(R.id.img_article_liked);
        likeIcon = headerView.findViewById(R.id.img_article_like);
        likeIcon.setImageResource(R.drawable.article_like);
        // The cast requires the article_like drawable to be an AnimationDrawable.
        likeAnimation = (AnimationDrawable) likeIcon.getDrawable();
        likeCountText = headerView.findViewById(R.id.txt_article_like_count);
        likeScaleAnimation = AnimationUtils.loadAnimation(this, R.anim.article_like_count_scale);
        likeScaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // The new count and the blue colour are written only when the scale animation ends, so
            // during a like the old number animates first.
            @Override
            public void onAnimationEnd(Animation animation) {
                likeCountText.clearAnimation();
                likeCountText.setText("" + likeCount);
                likeCountText.setTextColor(ContextCompat.getColor(ArticleDetailFindActivity.this,
                        R.color.predefine_font_blue));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        backButton = (ImageView) findViewById(R.id.img_include_title_back);
        titleText = (TextView) findViewById(R.id.txt_include_title_title);

        noVideoView = findViewById(R.id.rl_include_title_rootlayout);
        findViewById(R.id.img_title_right).setVisibility(View.INVISIBLE);

        backButton.setOnClickListener(this);

        videoPlaceholder = findViewById(R.id.rv_teach_article_detail_bottom);

        commentList = findViewById(R.id.rv_teach_article_detail);
        commentLayoutManager = new LinearLayoutManager(this);
        commentList.setLayoutManager(commentLayoutManager);

        collectButton = (ImageView) findViewById(R.id.img_teach_article_detail_collection);
        footerView = findViewById(R.id.rl_article_footer);
        commentButtonLayout = findViewById(R.id.btn_teach_article_detail_comment);
        commentCountText = (TextView) findViewById(R.id.txt_teach_article_comment_count);
        commentIcon = (ImageView) findViewById(R.id.img_teach_article_detail_comment);
        commentInput = (EditText) findViewById(R.id.edt_teach_article_detail_comment);
        shareGuideAnchor = (ImageView) findViewById(R.id.img_teach_article_detail_share);
        shareGuideAnchor.setOnClickListener(this);
        commentButtonLayout.setOnClickListener(this);
        commentIcon.setOnClickListener(this);
        collectButton.setOnClickListener(this);

        videoTitleLayout  = headerView.findViewById(R.id.rl_article_video_title);
        goodsEmptyLayout = headerView.findViewById(R.id.item_teach_article_top_line);
        goodsLayout = headerView.findViewById(R.id.rl_article_goods);
        goodsCover = headerView.findViewById(R.id.good_img);

        goodsName = headerView.findViewById(R.id.good_name);
        goodsPrice = headerView.findViewById(R.id.good_price);

        playIcon2 = headerView.findViewById(R.id.img_recommend_play2);
        title1 = headerView.findViewById(R.id.txt_recommend_title1);
        title2 = headerView.findViewById(R.id.txt_recommend_title2);
        clickCount1 = headerView.findViewById(R.id.txt_recommend_click1);
        clickCount2 = headerView.findViewById(R.id.txt_recommend_click2);

        cover1 = headerView.findViewById(R.id.img_recommend_cover1);
        cover2 = headerView.findViewById(R.id.img_recommend_cover2);

        videoIcon1 = headerView.findViewById(R.id.img_recommend_video1);
        videoIcon2 = headerView.findViewById(R.id.img_recommend_video2);

        // This card's id comes from the io.rong.sight R class, while the other views use
        // io.rong.callkit R.
        recommend1Layout = headerView.findViewById(io.rong.sight.R.id.rl_content);
        recommend2Layout = headerView.findViewById(R.id.rl_content2);
        recommendLayout = headerView.findViewById(R.id.ll_article_recommend);
        playIcon1 = headerView.findViewById(R.id.img_recommend_play1);

        videoContainer = findViewById(R.id.fl_article_video);

        final View activityRootView = ((ViewGroup)findViewById(android.R.id.content)).getChildAt(0);
        // Runs on every layout pass of the root view; it treats the keyboard as open when the
        // visible frame is under 85% of the root height. For example, 1100 / 1920 = 0.57 counts as
        // open, while 1800 / 1920 = 0.94 does not.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                activityRootView.getWindowVisibleDisplayFrame(r);
                double heightDiff = (double)r.height() / (double)activityRootView.getRootView().getHeight();
                boolean isKeyBoardShow = heightDiff < 0.85;
                if (isKeyBoardShow) {
                    //键盘弹出时滚动到评论区
                    if (!urlOverridden) {
                        // Repeats on each layout pass while the keyboard stays open, unless a link
                        // override happened since the last pause.
                        scrollToWebTop();
                    }
                }
            }
        });
    }

    @Override
    public void initData2() {

        MobclickAgent.onEvent(context,"EVENT_DISCOVER_ARTICLE_DETAILS");

        wxApi = WXAPIFactory.createWXAPI(this, mAppid, false);
        wxApi.registerApp(mAppid);
    }

    @Override
    protected void onOfflineResult(int taskId, int result) {
    }

    /**
     * Routes a failed request by task id. Tasks 8 and 9 re-enable the like button first, so the
     * button is not left disabled even when the network check below returns early for every task.
     */
    @Override
    protected void onFailure(int taskId, int requestType) {

        if (taskId == 8 || taskId == 9) {
            likeLayout.setEnabled(true);
        }
        if (!NetManager.isNetworkAvailable(this)) {
            showToastRes(R.string.app_no_network);
            return;
        }
        switch (taskId) {
            case 7:{
                //文章没有有效数据
                checkArticleValid();
            }
            break;
            case 10: {
                LogUtils.log("fail");
            }
            break;
            case 2: {
                ToastUtil.showToastResId(R.string.article_comment_failed);
            }
            break;
            case 3: {
                if (collected) {
                    ToastUtil.showToastResId(R.string.article_collect_cancel_failed);
                } else {
                    ToastUtil.showToastResId(R.string.article_collect_failed);
                }
                // Writes the current collection flag for this article to the local Realm store
                // after a failed collection call.
                PatientRealmDao.init(app).setCollectionDeleted(articleIdValue,collected);
            }
            break;
            case 8:{
                ToastUtil.showToastResId(R.string.article_like_failed);
            }
            break;
            case 9:{
                ToastUtil.showToastResId(R.string.article_unlike_failed);
            }
            break;
            // Re-enables load more after a failed page so the user can trigger the same page
            // again.
            case 1:{//加载更多
                try {
                    commentAdapter.setLoadMoreEnabled(true, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }

    }

    /**
     * Routes a successful request by task id; object is the parsed response for that task.
     */
    @Override
    protected void onSuccess2(int taskId, Object object) {

        switch (taskId) {
            case 1: {

                ArticleCommentAllModel commentResult = (ArticleCommentAllModel) object;
                // records_count limits paging, while the nested total_count below is the number
                // shown in the counter.
                commentTotal = commentResult.getRecords_count();

                commentCount = commentResult.getRecords().getTotal_count();

                List<ArticleCommentAllModel.ReplyComment> records = commentResult.getRecords().getRecords();
                if (records != null) {
                    for (int i = 0, modelsSize = records.size(); i < modelsSize; i++) {
                        ArticleCommentAllModel.ReplyComment commentModel = records.get(i);
                        boolean shouldInsert = true;
                        // Skips fetched comments whose id is already loaded; for example, with ids
                        // a and b loaded, a page of b and c appends only c. Each id must be
                        // non-null for equals.
                        for (int j = 0, finishedCommentsSize = comments.size(); j < finishedCommentsSize; j++) {
                            ArticleCommentAllModel.ReplyComment model = comments.get(j);
                            if (commentModel.getId().equals(model.getId())) {
                                shouldInsert = false;
                                break;
                            }
                        }

                        if (shouldInsert) {
                            comments.add(commentModel);
                        }
                    }

                } else if (commentAdapter != null) {
                    commentAdapter.setLoadMoreEnabled(false, true);
                }


                if (webLoaded) {
                    updateCommentList();
                }
                webLoaded = true;
            }
            break;
            case 2: {
                PointManager.INSTANCE.postPointLogWithToast(new Gson().toJson(new PointLogItemModel("replyarticle")));
                String str = getString(R.string.article_comment_success);
                ToastUtil.showToastText(str);

                ArticleCommentAllModel.ReplyComment newComment = (ArticleCommentAllModel.ReplyComment) object;
                // The posted comment goes to the top of the list. When it is the only one, the
                // footer, such as the no-comment view, is removed; otherwise the list is
                // refreshed.
                comments.add(0,newComment);
                commentAdapter.setData(comments);
                if (comments != null && comments.size()==1) {
                    commentAdapter.setFooterView(null);
                }else {
                    commentAdapter.notifyDataSetChanged();
                }
                commentCount++;
                updateCommentCount();
                // Brings the new comment into view after the counter is updated.
                scrollToComments();
            }
            break;
            case 3: {

                // Flips the collection state and shows the matching toast.
                collected = !collected;
                if (collected) {
                    ToastUtil.showToastResId(R.string.article_collect_success);
                } else {
                    ToastUtil.showToastResId(R.string.article_collect_cancelled);
                }
                updateCollectState();
            }
            break;
            case 8:{
                MobclickAgent.onEvent(this,"EVENT_DISCOVER_ARTICLE_DETAILS_LIKE");
                liked = !liked;
                likeLayout.setEnabled(true);
                // Counts up at once, then plays the frame animation from the unliked icon together
                // with the count scale. After the summed frame time the liked icon is shown; for
                // example, 10 frames of 40 ms give a 400 ms delay.
                likeCount += 1;
                showUnlikedIcon();
                likeIcon.setImageResource(R.drawable.article_like);
                likeAnimation = (AnimationDrawable) likeIcon.getDrawable();
                likeCountText.startAnimation(likeScaleAnimation);
                likeAnimation.start();
                likeAnimationDuration = 0;
                for (int animationFrameIndex = 0;
                     animationFrameIndex < likeAnimation.getNumberOfFrames(); animationFrameIndex++) {
                    likeAnimationDuration += likeAnimation.getDuration(animationFrameIndex);
                }
                // The handler is bound to the main looper because this runs on the UI thread, so
                // the delayed icon swap can touch views.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (likeAnimation != null) {
                            likeAnimation.stop();
                            likedIcon.setVisibility(View.VISIBLE);
                            likeIcon.setVisibility(View.INVISIBLE);
                        }
                    }
                }, likeAnimationDuration);
            }
            break;
            case 9:{
                // Unlike has no animation: the unliked icon, the decreased count and the grey
                // colour are applied at once.
                liked = !liked;
                likeLayout.setEnabled(true);
                showUnlikedIcon();
                likeIcon.setImageResource(R.drawable.article_like);
                likeCount -= 1;
                likeCountText.setText("" + likeCount);
                likeCountText.setTextColor(ContextCompat.getColor(ArticleDetailFindActivity.this,
                        R.color.predefine_font_common));
            }
            break;
            case 10: {
                LogUtils.log("ok");
            }
            break;
            case 7:{
                ArticleDetailModel articleDetailModel = (ArticleDetailModel) object;
                // Each success, one per resume, rebinds the whole screen from the fresh record.
                article = articleDetailModel.getRecord();
                relatedArticles = articleDetailModel.getRelate_records();
                bindArticleDetail(articleDetailModel);
            }

        }
    }

    @Override
    public void onCountChanged(int delta) {
        commentCount += delta;
        updateCommentCount();
    }

    /**
     * 加载评论，每次加载10条
     */
    public void loadComments() {
        requestWithOptions(false,1, articleService.getComments(articleIdValue, 10, DivideIncrementUtils.divideAndIncrement(comments.size(), 10),true), false);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.img_include_title_back:
                // From IM this only finishes. From the message detail chat it only finishes.
                // Otherwise it opens MainActivity with type "read_article", posts a "reading"
                // points log, and then finishes.
                if (!fromIm) {
                    //如果有转发消息传递，说明需要从消息详情页回退，不要让它跳转到首页去
                    if (getIntent().getStringExtra("fromwithchactivity") != null){
                        if (getIntent().getStringExtra("fromwithchactivity").equals("MessageDetailActivity")){
                            finish();
                            break;
                        }
                    }
                    Intent intent = new Intent(this, MainActivity.class);
                    if (fromBanner) {
                        intent.putExtra("isFromBanner",true);
                    }
                    intent.putExtra("type", "read_article");
                    PointManager.INSTANCE.postPointLogWithToast(new Gson().toJson(new PointLogItemModel("reading")));
                    startActivityWithAnim(intent);
                }
                finish();
                break;

            case R.id.img_teach_article_detail_share:
            case R.id.img_title_right:
                MobclickAgent.onEvent(this,"EVENT_DISCOVER_ARTICLE_DETAILS_SHARE");
                // The share screen gets the thumbnail as a Parcelable and the record as a
                // Serializable, and both transitions use anim_keep.
                Intent intent = new Intent(this, ArticleShareActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("bitmap", shareBitmap);
                bundle.putSerializable("data", article);
                intent.putExtras(bundle);

                startActivity(intent);
                overridePendingTransition(R.anim.anim_keep, R.anim.anim_keep);
                break;

            case R.id.img_teach_article_detail_collection: {
                // Ignored until the page has finished loading. Add or cancel is chosen by the
                // current flag, and the body is a text/plain JSON CollectionModel with the article
                // id and type "2".
                if (!pageReady) {
                    return;
                }

                LogUtils.log("article_id   ", articleIdValue);

                if (collected) {
                    ActivityRepository.INSTANCE.cancelCollection(RequestBody.create(MediaType.parse("text/plain"),new Gson().toJson(new CollectionModel(articleIdValue,"2")))).subscribe(new ApiObserver<CollectionReturnModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CollectionReturnModel collectionReturnModel) {
                            collected = false;
                            ToastUtil.showToastResId(R.string.article_collect_cancelled);
                            updateCollectState();
                        }

                        @Override
                        public void onError(Throwable t) {
                            ToastUtil.showToastResId(R.string.article_collect_cancel_failed);
                            // On error the toast reports failure and the current flag, which was
                            // not flipped, is written to the local store.
                            PatientRealmDao.init(app).setCollectionDeleted(articleIdValue,collected);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }else {
                    MobclickAgent.onEvent(context,"EVENT_DISCOVER_ARTICLE_DETAILS_COLLECT");
                    ActivityRepository.INSTANCE.addCollection(RequestBody.create(MediaType.parse("text/plain"),new Gson().toJson(new CollectionModel(articleIdValue,"2")))).subscribe(new ApiObserver<CollectionReturnModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CollectionReturnModel collectionReturnModel) {
                            collected = true;
                            ToastUtil.showToastResId(R.string.article_collect_success);
                            updateCollectState();
                        }

                        @Override
                        public void onError(Throwable t) {
                            ToastUtil.showToastResId(R.string.article_collect_failed);
                            PatientRealmDao.init(app).setCollectionDeleted(articleIdValue,collected);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }

                // The button animation starts as soon as the request is sent, whatever its
                // outcome.
                Animation scaleDown = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                final ScaleAnimation scaleUp = new ScaleAnimation(0.5f, 1, 0.5f, 1, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                scaleUp.setInterpolator(new OvershootInterpolator());
                scaleDown.setDuration(150);
                scaleUp.setDuration(350);
                scaleDown.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation arg0) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        collectButton.startAnimation(scaleUp);
                    }
                });
                collectButton.startAnimation(scaleDown);
            }
            break;

            case R.id.btn_teach_article_detail_comment: {

                if (!pageReady) {
                    return;
                }

                MobclickAgent.onEvent(MyApplication.getInstance(),"EVENT_DISCOVER_ARTICLE_DETAILS_COMMENT");

                // Confirm keeps the dialog open when the text is empty or only whitespace. When
                // the click interval check fails, no request is sent, but the dialog still closes
                // and the send event is still logged.
                final Dialog commentDialog = DialogHelper.showCommentDialog(this, new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm(Dialog dialog) {

                        EditText commentDialogInput = (EditText) dialog.findViewById(R.id.edt_teach_article_detail_comment);
                        commentText = commentDialogInput.getText().toString();

                        if (commentText == null || TextUtils.isEmpty(commentText.trim())) {
                            ToastUtil.showToastResId(R.string.article_comment_empty);
                            return;
                        }

                        if (DialogUtils.INSTANCE.isClickIntervalPassed()) {
                            requestCached(2, articleService.addComment(articleIdValue,commentText,"","",true));
                        }

                        MobclickAgent.onEvent(MyApplication.getInstance(),"EVENT_DISCOVER_ARTICLE_DETAILS_COMMENT_SEND");

                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });

                //弹出键盘
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtil.showKeyboard(commentDialog.findViewById(R.id.edt_teach_article_detail_comment));
                    }
                }, 200);
            }
            break;

            case R.id.img_share_wechat_friend:

                MobclickAgent.onEvent(this,"EVENT_DISCOVER_ARTICLE_DETAILS_FAST_SHARE");
                // Records the target scene that shareWebpage reads, then checks WeChat support
                // before sending.
                shareToSession = true;
                checkWxSupportAndShare();
                break;
            case R.id.img_share_wechat_timeline:
                MobclickAgent.onEvent(this,"EVENT_DISCOVER_ARTICLE_DETAILS_FAST_SHARE");
                shareToSession = false;
                checkWxSupportAndShare();
                break;

            case R.id.img_teach_article_detail_comment:
                // Scrolls to the comments and pulses the icon, but only once the page has loaded.
                if (!pageReady) {
                    return;
                }
                scrollToComments();
                playScaleAnimation(commentIcon);
                break;
            // The like button is disabled before the request is sent. Tasks 8 and 9 enable it
            // again on success or failure.
            case R.id.rl_article_like:{
                likeLayout.setEnabled(false);
                // The current like state picks the request: task 9 unlikes and task 8 likes.
                if (liked) {
                    requestWithLoading(false,9, articleService.unlikeArticle(articleIdValue));
                } else {
                    requestWithLoading(false,8, articleService.likeArticle(articleIdValue));
                }
            }
            break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only video articles resize: landscape gives the container a height equal to the screen
        // width and hides the bottom view while keeping its space, and portrait restores the
        // width-squared-over-height height.
        if (hasVideo()){
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏时视频铺满屏幕宽度
                ViewGroup.LayoutParams videoContainerParams = videoContainer.getLayoutParams();
                videoContainerParams.height = MyApplication.getInstance().getScreenWidth();
                videoContainer.setLayoutParams(videoContainerParams);
                videoPlaceholder.setVisibility(View.INVISIBLE);

            } else {
                //竖屏时恢复视频高度
                ViewGroup.LayoutParams videoContainerParams = videoContainer.getLayoutParams();
                videoContainerParams.height = MyApplication.getInstance().getScreenWidth() * MyApplication.getInstance().getScreenWidth() / MyApplication.getInstance().getScreenHeight();
                videoContainer.setLayoutParams(videoContainerParams);
                videoPlaceholder.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the like frame animation and cancels the count scale animation, then detaches the
        // share API so it releases the activity.
        if (likeAnimation != null) {
            likeAnimation.stop();
        }
        if (likeScaleAnimation != null) {
            likeScaleAnimation.cancel();
        }
        if (wxApi != null) {
            wxApi.detach();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In landscape, back leaves the video's full screen and consumes the key;
            // videoFragment exists only for video articles.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                videoFragment.exitFullScreen();
                return true;
            }else {
                // Same navigation as the title back button, after which the event still reaches
                // super.
                if (!fromIm) {
                    if (getIntent().getStringExtra("fromwithchactivity") != null){
                        if (getIntent().getStringExtra("fromwithchactivity").equals("MessageDetailActivity")){
                            finish();
                            return true;
                        }
                    }
                    Intent intent = new Intent(this, MainActivity.class);
                    if (fromBanner) {
                        intent.putExtra("isFromBanner",true);
                    }
                    intent.putExtra("type", "read_article");
                    PointManager.INSTANCE.postPointLogWithToast(new Gson().toJson(new PointLogItemModel("reading")));
                    startActivityWithAnim(intent);
                }
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoadMoreRequested() {

        // Nothing is requested until a comment response has set a non-zero total.
        if (commentTotal == 0) {
            return;
        }
        LogUtils.log("onLoadMoreRequested ..................count_all   ", commentTotal, "articleDetailAdapter.getItemCount() = ", commentAdapter.getItemCount());
        // Example: with a total of 23, a loaded list of 20 asks for the next page after 50 ms,
        // while 23 loaded shows the no-more footer and turns load more off.
        if (comments != null && (comments.size() >= commentTotal && commentTotal != 0)) {
            commentList.post(new Runnable() {
                @Override
                public void run() {
                    View view = getLayoutInflater().inflate(R.layout.footer_article_detail_no_more, null);
                    commentAdapter.setFooterView(view);
                    commentAdapter.setLoadMoreEnabled(false, false);
                }
            });
        } else {
            commentList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadComments();
                        }
                    },
                    50);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("文章详情");
        // Cleared so that keyboard-triggered scrolling works again after returning, for example
        // from a "weixin:" link.
        urlOverridden = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("文章详情");

        // The detail is requested on every resume, which rebuilds the page, the comments and the
        // header state each time.
        articleService = NetManager.getInstance(ArticleDetailFindActivity.this).getDateService();

        //请求文章详情
        requestInternal(7,articleService.getArticleDetail(articleId),false,0,true);
    }

    /**
     * Shows the unliked icon; the like success path calls it before starting the frame animation
     * on that icon.
     */
    public void showUnlikedIcon() {
        likedIcon.setVisibility(View.INVISIBLE);
        likeIcon.setVisibility(View.VISIBLE);
        likeIcon.setImageResource(R.drawable.article_like);
    }

    /**
     * Draws icon visibility and count colour from liked: blue with the liked icon, common colour
     * with the unliked one.
     */
    public void updateLikeState() {
        if (liked) {
            likedIcon.setVisibility(View.VISIBLE);
            likeIcon.setVisibility(View.INVISIBLE);
            likeCountText.setTextColor(ContextCompat.getColor(this,
                    R.color.predefine_font_blue));
        } else {
            likedIcon.setVisibility(View.INVISIBLE);
            likeIcon.setVisibility(View.VISIBLE);
            likeCountText.setTextColor(ContextCompat.getColor(this,
                    R.color.predefine_font_common));
        }
    }



    /**
     * 更新收藏按钮状态
     */
    public void updateCollectState() {
        if (collected) {
            collectButton.setImageResource(R.mipmap.icon_teach_article_collection_select);
        } else {
            collectButton.setImageResource(R.mipmap.icon_teach_article_collection);
        }
    }

    /**
     * 更新评论数字
     */
    public void updateCommentCount() {
        commentCountText.setText(String.valueOf(commentCount));
    }

    /**
     * 更新评论列表
     */
    public void updateCommentList() {
        LogUtils.log("更新 UI updateData");
        commentAdapter.setData(comments);
        commentAdapter.setLoadMoreEnabled(true, true);//允许加载更多


        if (comments == null || comments.size() == 0) {
            View view = getLayoutInflater().inflate(R.layout.footer_article_detail_no_comment, null);
            commentAdapter.setLoadMoreEnabled(false,true);
            commentAdapter.setFooterView(view);
            LogUtils.log("更新 UI 添加底部view");
        }else if (comments!=null && comments.size()<9){
            View view = getLayoutInflater().inflate(R.layout.footer_article_detail_no_more, null);
            commentAdapter.setLoadMoreEnabled(false,true);
            commentAdapter.setFooterView(view);
            commentAdapter.notifyDataSetChanged();
        }

        updateCommentCount();
        updateCollectState();
    }

    /**
     * 分享引导提示
     */
    private class SharePromptGuide {

        PopupWindow promptPopup;
        View anchorView;

        /**
         * Sets the message and moves the arrow under the anchor. Example at density 3: arrow 10,
         * padding 30, text 300 give a popup width of 380; with a 90 px anchor the margin is 380 -
         * 90 + 45 - 60 - 10 = 265.
         */
        private void positionPrompt(View anchorView, String html) {
            TextView msgView = (TextView) promptPopup.getContentView().findViewById(R.id.txt_measure_prompt_content);
            View arrowView = promptPopup.getContentView().findViewById(R.id.img_arrow);
            FrameLayout.LayoutParams arrowLps = (FrameLayout.LayoutParams) arrowView.getLayoutParams();
            msgView.setText(html);
            int arrowWidth = (int) (3.5 * MyApplication.getInstance().getScreenDensity());// 箭头半径
            int padding = (int) (10 * MyApplication.getInstance().getScreenDensity());//左右padding
            MyApplication.getInstance().getScreenDensity();
            Rect anchorRect = new Rect();
            anchorView.getGlobalVisibleRect(anchorRect);
            Rect textBounds = new Rect();
            msgView.getPaint().getTextBounds(html, 0, html.length(), textBounds);
            int textWidth = textBounds.width();
            int popWidth = textWidth + padding * 2 + arrowWidth * 2;
            int anchorWidth = anchorView.getWidth();
            //校正箭头位置
            int fixWidth = popWidth - anchorWidth + anchorWidth/2 - padding*2 - arrowWidth ;

            arrowLps.leftMargin = fixWidth;
            arrowView.setLayoutParams(arrowLps);
        }


        void createPopup() {
            LayoutInflater inflater = getLayoutInflater();
            View popContentView = inflater.inflate(R.layout.popup_article_share_guide, null);
            // Wrap-content and focusable popup; the nearly transparent background goes with
            // setOutsideTouchable so touches outside can dismiss it.
            promptPopup = new PopupWindow(popContentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            promptPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#01ffffff")));
            promptPopup.setOutsideTouchable(true);
        }


        void showFirstPrompt(View anchor) {

            anchorView = anchor;
            // The preference flag is written before the popup is built, so the prompt is never
            // tried again, even if showing it fails.
            boolean isShowed = MyApplication.getInstance().getPrefs().getBoolean("operate_article_share_guide", false);
            if (isShowed) {
                return;
            }
            LogUtils.log("GuidePrompt  showFirstPrompt  isShowed = ", isShowed);
            MyApplication.getInstance().getPrefs().edit().putBoolean("operate_article_share_guide", true).apply();
            createPopup();
            String html = getResources().getString(R.string.article_share_guide);
            positionPrompt(anchor, html);
            // Drops the popup below the anchor, aligned to its end edge.
            promptPopup.showAsDropDown(anchor, 0, 0, Gravity.END);

        }

    }


}
