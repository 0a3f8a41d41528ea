/*
 * Shows one community topic with its comments, and lets the user comment, like, follow the author,
 * open media, open linked goods and delete the topic. initData loads the topic first and then the
 * first page of comments. After both load it builds the adapter, adds a header built from
 * topicModel and fills the list. Like, comment and delete results are applied to topicModel and
 * the local comment list, and are also broadcast as EventAllStatusListener and EventTopicNumModel
 * events. onMessageEvent applies such events back to this screen, keeping the counts, like state
 * and comment list in step with other screens.
 */
package com.ellelor.chronos.patient.activity.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.base.module_resouse.widget.video.BaseQuickAdapter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.activity.ui.activities.videoflow.VideoFlowActivity
import com.ellelor.chronos.patient.activity.ui.adapter.DetailCommentAdapter
import com.ellelor.chronos.patient.activity.ui.model.PhotoModel
import com.ellelor.chronos.patient.base.base.error.ApiException
import com.ellelor.chronos.patient.base.base.PageState
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.base.widget.MyGridView
import com.ellelor.chronos.patient.base.widget.PageTitleView
import com.ellelor.chronos.patient.base.widget.VipImage
import com.ellelor.chronos.patient.module_business.model.activities.AllCommentModel
import com.ellelor.chronos.patient.module_business.model.activities.EventAllStatusListener
import com.ellelor.chronos.patient.module_business.model.activities.EventTopicNumModel
import com.ellelor.chronos.patient.module_business.model.activities.PostCommentLikeModel
import com.ellelor.chronos.patient.module_business.model.activities.PostCommentModel
import com.ellelor.chronos.patient.module_business.model.activities.TopicListModel
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteShopProvider
import com.previewlibrary.GPreviewBuilder
import com.umeng.analytics.MobclickAgent

import com.alibaba.android.arouter.launcher.ARouter

import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog

import kotlinx.android.synthetic.main.module_activities_happy_gathering_detail.*

import com.bumptech.glide.request.RequestOptions

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.util.BadgeViews
import app.util.DateUtil
import app.util.DialogUtils
import app.util.EventBusUtils
import app.util.NetworkUtils
import app.util.TimeFormatter
import app.rx.ToastUtils2

import app.rx.LogUtils
import app.rx.addTo
import ext.showToastWithDuration

import app.follow.FollowActions

import app.points.PointManager

import app.core.AppGlobals

import app.image.GlideImageLoader

import keyboard.KeyboardUtil

import transform.CircleBorderTransform

import repository.ActivityRepository

import ui.adapter.PhotoAdapter
import java.util.Locale

/**
 * Most handlers read topicModel, which stays an empty TopicListModel until the topic request
 * succeeds. The header and like views are built only after that request succeeds.
 */
@SuppressLint("SetTextI18n")
class HappyGatheringDetailActivity : BaseMvcActivity(), View.OnClickListener {

    private var adapter: DetailCommentAdapter? = null
    private var layoutManager: androidx.recyclerview.widget.LinearLayoutManager? = null
    private var photoAdapter: PhotoAdapter? = null
    /**
     * The comment total shown in the comment title and the bottom bar. It is set from the first
     * page's total_count only when that page is non-empty, and is increased locally after each
     * successful post.
     */
    private var commentCount: Int = 0

    /**
     * The comment title inside the header. It stays null until addHeader runs, so calls on it
     * before then have no effect.
     */
    private var commentTitleView: TextView? = null
    /**
     * The footer that updateCommentList attaches once no more pages are expected. emptyLayout is
     * the part of it that is shown only when there are no comments at all.
     */
    private var nullDataView: View? = null
    private var emptyLayout: LinearLayout? = null
    private var relationshipImage: ImageView? = null

    /**
     * Filled by the ARouter inject call at the start of initData. onGoodsClick skips the goods
     * page while it is null.
     */
    @JvmField
    @Autowired
    var shopProvider: IRouteShopProvider? = null

    /**
     * The draft text, captured from the dialog's field only when its confirm button is pressed.
     */
    private var commentText: String? = ""
    private var placeholderText: String = ""
    /**
     * The comments held locally, in adapter order. It is replaced by the first page, grows by
     * addAll for later pages, and is edited in place by onMessageEvent.
     */
    private var comments: ArrayList<AllCommentModel.RecordsBean.CommentModel>? = ArrayList()
    private var topicId: String? = ""
    /**
     * Replaced by the server copy in initData. Its like, relationship and comment_count fields are
     * then changed locally by the click handlers and by onMessageEvent.
     */
    private var topicModel: TopicListModel = TopicListModel()
    /**
     * Page size for every comment request. A page shorter than this is taken as the last page.
     */
    private var pageSize: Int = 40
    /**
     * initData loads page 1, so loadNextPage asks for loadedPage + 1 and increases this only on
     * success. A failed request asks for the same page again next time.
     */
    private var loadedPage: Int = 1
    /**
     * When true, addHeader hides the topic's activity tag.
     */
    private var isFromActivityDetail: Boolean? = false
    /**
     * The comment to scroll to after the first page loads. It may match a top-level comment or one
     * of its replies.
     */
    private var commentId: String? = ""
    private var fromWhichActivity: String? = ""
    /**
     * Transform that gives the author avatar in the header its round border.
     */
    private var divider: CircleBorderTransform = CircleBorderTransform(1, 0.5f, Color.parseColor("#e6e6e6"))

    /**
     * Called by the adapter when the list reaches its end while load-more is enabled through
     * setLoadMoreState(true, ...).
     */
    private var loadMoreListener: BaseQuickAdapter.RequestLoadMoreListener? = object : BaseQuickAdapter.RequestLoadMoreListener {
        override fun onLoadMoreRequested() {
            loadNextPage()
        }
    }

    /**
     * Reads the intent extras, then chains two requests: the topic, then page 1 of its comments.
     * Failures of either go to onErrorPage.
     */
    @SuppressLint("CheckResult")
    override fun initData() {
        // This must run first so that shopProvider is set before any goods click.
        ARouter.getInstance().inject(this)

        nullDataView = layoutInflater.inflate(R.layout.common_item_activity_null, null)
        emptyLayout = nullDataView?.findViewById(R.id.lin_nodata)

        text_comment.setOnClickListener(this)
        img_teach_article_detail_collection.setOnClickListener(this)
        layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        recyclerView_list.layoutManager = layoutManager
        // topicId is forced non-null below. Without a "topicId" extra, the first request throws.
        topicId = intent.getStringExtra("topicId")
        commentId = intent.getStringExtra("comment_id")
        isFromActivityDetail = intent.getBooleanExtra("isfromActivityDetail", false)
        fromWhichActivity = intent.getStringExtra("isfromWhichActivity")
        pageSize = 40
        // The comment request is nested in the topic callback because addHeader, which runs inside
        // it, reads topicModel.
        ActivityRepository.fetchTopicListById(topicId!!)
                .subscribe({
                    topicModel = it
                    ActivityRepository.fetchAllComments(topicId!!, 1, pageSize).subscribe({
                        comments = it.records.records
                        // With an empty first page, commentCount stays 0.
                        if (comments!!.size > 0) {
                            commentCount = it.records.total_count
                            // This runs before addHeader, so only the bottom-bar count changes
                            // here. The header's title is set later in addHeader from
                            // topicModel.comment_count.
                            updateCommentCountViews()
                        }
                        // The adapter must exist before addHeader, because addHeader attaches its
                        // view through adapter?.addHeaderView.
                        adapter = DetailCommentAdapter(this@HappyGatheringDetailActivity, commentCount, topicId, lin_item, comments, R.layout.module_activities_item_comment)
                        recyclerView_list.adapter = adapter
                        adapter?.setOnLoadMoreListener(loadMoreListener)
                        addHeader()
                        updateLikeViews()
                        // This runs after addHeader so that commentTitleView is set when this call
                        // changes its visibility.
                        updateCommentList(comments)
                        completePageLoading(PageState.SUCCESS)
                        // The extra is compared with equals on a nullable String, so a missing
                        // extra simply fails the test.
                        if (intent.getStringExtra("searchAllComment").equals("1")) {
                            scrollToTop()
                        }
                        // A reply match scrolls to the top-level comment that holds it. The loop
                        // stops at the first match, and only the first page is searched.
                        if (!commentId.equals("")) {
                            // Positions are shifted by one because of the header view
                            for (i in 0 until (comments!!.size)) {
                                if (comments!![i].comment_id.equals(commentId)) {
                                    recyclerView_list.scrollToPosition(i + 1)
                                    break
                                } else if (comments!![i].replyComment != null) {
                                    if (comments!![i].replyComment.any { it.comment_id == commentId }) {
                                        recyclerView_list.scrollToPosition(i + 1)
                                        break
                                    }
                                }
                            }

                        }
                    }, onErrorPage, onCompletePage, onPrePage)
                            .addTo(compositeDisposable)
                }, onErrorPage, onCompletePage, onPrePage)
                .addTo(compositeDisposable)

        // Opens the comment input dialog. The keyboard is raised from a delayed task below, once
        // the dialog exists.
        text_detail_comment.setOnClickListener() {
            val dialog = DialogUtils.showCommentInputDialog(activity, object : DialogUtils.DialogClickListener {
                override fun onConfirm(dialog: Dialog?) {
                    dialog!!
                    // The hint and focus are set on each confirm press, not when the dialog opens.
                    val edt = dialog.findViewById<View>(R.id.edt_teach_article_detail_comment)!! as EditText
                    edt.requestFocus()
                    edt.hint = "说点什么吧~"
                    // The field's text is copied into commentText, and the checks below read that
                    // copy.
                    onCommentTextChanged((dialog.findViewById<View>(R.id.edt_teach_article_detail_comment)!! as EditText).text.toString())
                    if (commentText != null) {
                        // Blank or whitespace-only input shows a toast and keeps the dialog open.
                        if (TextUtils.isEmpty(commentText?.trim())) {
                            ToastUtils2.showToast("请输入评论内容")
                        } else {
                            // The request is sent and the dialog dismissed only when
                            // FollowActions.isFastClick() returns true. Otherwise the press does
                            // nothing.
                            if (FollowActions.isFastClick()) {
                                var postCommentModel = PostCommentModel()
                                postCommentModel.message = commentText
                                postCommentModel.topic_id = topicId
                                postCommentModel.root = "0"
                                // The model is sent as a JSON body with an application/json media
                                // type.
                                val postComment = Gson().toJson(postCommentModel)
                                val body = RequestBody.create("application/json".toMediaTypeOrNull(), postComment)
                                compositeDisposable.add(ActivityRepository.postComment(body).subscribe(
                                    {
                                        showToastWithDuration(getString(R.string.module_activities_post_success))
                                        val pointModelItem = PointLogItemModel("shareactivecomment")
                                        val pointModel = Gson().toJson(pointModelItem)
                                        PointManager.postPointLogWithToast(pointModel)

                                        // The count goes up by one locally, without reloading the
                                        // comments.
                                        commentCount += 1

                                        var eventAllStatusListener = EventAllStatusListener()
                                        eventAllStatusListener.comment_count = commentCount
                                        eventAllStatusListener.topic_id = topicId
                                        eventAllStatusListener.modifyComment = true
                                        // The server's reply is sent as JSON inside the event.
                                        // onMessageEvent parses it and puts the new comment at the
                                        // head of the local list.
                                        eventAllStatusListener.commentModel = Gson().toJson(it)
                                        EventBusUtils.post(eventAllStatusListener)
                                        MobclickAgent.onEvent(AppGlobals.getAppContext(), "EVENT_YUTANG_PUBLISH_COMMENTS")
                                        // A topicNum of 1 reports one new item. Deleting the topic
                                        // below reports a negative amount.
                                        val eventTopicNumModel = EventTopicNumModel(0)
                                        eventTopicNumModel.topicNum = 1
                                        EventBusUtils.post(eventTopicNumModel)
                                        adapter?.setCommentCount(commentCount)
                                        // This refreshes from the local list. The new comment
                                        // itself is added by onMessageEvent when the event above
                                        // is received.
                                        updateCommentList(comments)
                                        updateCommentCountViews()
                                        scrollToTop()
                                    }, {
                                        showToastWithDuration(getString(R.string.module_activities_post_fail))
                                    }, {}, {}
                                ))
                                // Dismissal happens right after the request is sent, before any
                                // result arrives. A failed post shows only a toast.
                                dialog.dismiss()
                            }
                        }
                    } else {
                        ToastUtils2.showToast("请输入评论内容")
                    }
                }

                override fun onCancel(dialog: Dialog?) {
                    dialog!!
                    dialog.dismiss()
                }
            }, "发布", "说点什么吧~")
            // The keyboard is shown 200 ms later so the dialog's field is laid out before it takes
            // input. dialog is forced non-null here.
            Handler().postDelayed({
                delayShowKeyboard(dialog!!)
            }, 200)
        }
    }

    /**
     * Looks up the input field in the comment dialog and raises the soft keyboard for it.
     */
    private fun delayShowKeyboard(dialog: Dialog) {
        KeyboardUtil.showSoftInput(dialog.findViewById(R.id.edt_teach_article_detail_comment))
    }

    /**
     * Opens the author's personal page with member_id, unless the topic's identity equals the
     * fixed value checked here.
     */
    private fun onAuthorClick(it: View) {
        if (!topicModel.identity.equals("优选推荐")) {
            val intent = Intent(this, PersonalHomePageActivity::class.java)
            intent.putExtra("member_id", topicModel.member_id)
            startActivity(intent)
        }
    }

    /**
     * Same check and target as onAuthorClick, used for taps on the author's name.
     */
    private fun onAuthorNameClick(view: View) {
        if (!topicModel.identity.equals("优选推荐")) {
            val intent = Intent(this, PersonalHomePageActivity::class.java)
            intent.putExtra("member_id", topicModel.member_id)
            startActivity(intent)
        }
    }

    /**
     * With no network, shows a toast and sends nothing. Otherwise FollowActions handles the follow
     * change using the header's relationship icon.
     */
    private fun onRelationshipClick(view: View) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.showToast(getString(R.string.rc_notice_network_unavailable))
        } else {
            FollowActions.handleTopicFollowClick(this, topicModel.member_id, topicModel.relationship, relationshipImage!!, 0, topicModel)
        }
    }

    /**
     * Passes the topic's identity to FollowActions.showDiscountDialog.
     */
    private fun onIdentityClick(v: View) {
        val identity = topicModel.identity
        FollowActions.showDiscountDialog(identity, this)
    }

    /**
     * When is_yz is 1, opens the goods page through shopProvider. Any other value shows a toast
     * instead.
     */
    private fun onGoodsClick(it: View) {
        if (topicModel.is_yz == 1) {
            if (shopProvider != null) {
                shopProvider!!.startYZGoodDetailActivity(activity as Activity, topicModel.good_url)
            }
        } else {
            showToastWithDuration(getString(R.string.common_toast_video_cant_see), Toast.LENGTH_SHORT)
        }
    }

    /**
     * Opens the video flow for this topic, passing the cover image and size along.
     */
    private fun onVideoClick(v: View) {
        VideoFlowActivity.start3(this, topicModel.topic_id, true, topicModel.video_image, topicModel.video_width, topicModel.video_height)
    }

    /**
     * Opens the activity this topic is tagged with, using obj_id, and records an analytics event.
     */
    private fun onTagClick(v: View) {
        val intent = Intent(this@HappyGatheringDetailActivity, ActivitiesDetailActivity::class.java)
        MobclickAgent.onEvent(AppGlobals.getAppContext(), "EVENT_YUTANG_TAG")
        intent.putExtra("ActivityId", topicModel.obj_id)
        startActivity(intent)
    }

    /**
     * Used for a topic with exactly one image, so the preview always starts at index 0.
     */
    private fun openPhotoPreview(photoModelList: MutableList<PhotoModel>, view: View) {
        GPreviewBuilder
                .from(this)
                .to(CustomNoDeteleActivity::class.java)
                .setData(photoModelList)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start()
    }

    /**
     * Used for the image grid. The preview opens at the tapped grid position, which matches the
     * index in photoModelList because the list was built in image order.
     */
    private fun openPhotoPreviewAt(photoModelList: MutableList<PhotoModel>, parent: AdapterView<*>, v: View, position: Int, id: Long) {
        GPreviewBuilder
                .from(this)
                .to(CustomNoDeteleActivity::class.java)
                .setData(photoModelList)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start()
    }

    /**
     * Index 0 is the header, so index 1 is the first comment.
     */
    private fun scrollToTop() {
        recyclerView_list.scrollToPosition(1)
    }

    /**
     * The argument is only used to choose a state: no new items, a short page, or a full page. The
     * adapter always gets the whole local list, this.comments.
     */
    @SuppressLint("SetTextI18n")
    private fun updateCommentList(comments: ArrayList<AllCommentModel.RecordsBean.CommentModel>?) {
        // This branch covers an empty first page, a reload, and a later page that came back empty.
        // The empty view shows only when the whole local list is empty.
        if (comments == null || comments.size == 0) {
            if (this.comments != null && this.comments!!.size == 0) {
                recyclerView_list.visibility = View.VISIBLE
                commentTitleView?.visibility = View.GONE
                adapter?.setNewData(this.comments)
                emptyLayout?.visibility = View.VISIBLE
                adapter?.setLoadMoreState(false, true)
                adapter?.setFooterView(nullDataView)
            } else {
                recyclerView_list.visibility = View.VISIBLE
                commentTitleView?.visibility = View.VISIBLE
                adapter?.setNewData(this.comments)
                emptyLayout?.visibility = View.GONE
                adapter?.setLoadMoreState(false, true)
                adapter?.setFooterView(nullDataView)
                adapter?.notifyDataSetChanged()
            }
        } else {
            // A short page means the end has been reached. For example, 25 items against a
            // pageSize of 40 stops load-more and adds the footer.
            if (comments.size < pageSize) {
                commentTitleView?.visibility = View.VISIBLE
                recyclerView_list.visibility = View.VISIBLE
                adapter?.setNewData(this.comments)
                emptyLayout?.visibility = View.GONE
                adapter?.setLoadMoreState(false, true)
                adapter?.setFooterView(nullDataView)
            } else {
                commentTitleView?.visibility = View.VISIBLE
                recyclerView_list.visibility = View.VISIBLE
                adapter?.setNewData(this.comments)
                adapter?.setLoadMoreState(true, true)
            }
        }
    }

    /**
     * Switches the topic's like state. The request sent depends on the current is_like, and the
     * views and counts change only after the server succeeds.
     */
    private fun onLikeClick(it: View) {
        val postCommentLikeModel = PostCommentLikeModel()
        postCommentLikeModel.topic_id = topicModel.topic_id
        val postComment = Gson().toJson(postCommentLikeModel)
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), postComment)
        if (!topicModel.is_like) {
            compositeDisposable.add(ActivityRepository.likeTopic(body).subscribe({
                val pointModelItem = PointLogItemModel("replyactivelike")
                val pointModel = Gson().toJson(pointModelItem)
                PointManager.postPointLogWithToast(pointModel)
                txt_like_num.visibility = View.VISIBLE
                // The shown count is click_like + 1, computed before the model is incremented two
                // lines below. For example, 9999 becomes "1w".
                txt_like_num.text = formatCount(topicModel.click_like + 1)
                txt_like_num.setTextColor(Color.parseColor("#156EC9"))
                txt_like_num.typeface = Typeface.DEFAULT_BOLD
                topicModel.is_like = true
                topicModel.click_like += 1
                // The Lottie animation is loaded synchronously from a raw resource and forced
                // non-null.
                animation_view.setComposition(LottieCompositionFactory.fromRawResSync(activity, R.raw.module_activities_like_comment).value!!)
                animation_view.removeAllUpdateListeners()
                // The animation is stopped once it passes 90 percent. The view stays unclickable
                // while it runs, which blocks repeated taps.
                animation_view.addAnimatorUpdateListener {
                    if (it.isRunning) {
                        if (it.animatedFraction > 0.9) {
                            it.cancel()
                        }
                    }
                    animation_view.isClickable = !it.isRunning
                }
                animation_view.playAnimation()

                // This tells other screens about the new like state. onMessageEvent also gets it
                // and redraws through updateLikeViews.
                val eventAllStatusListener = EventAllStatusListener()
                eventAllStatusListener.click_like = topicModel.click_like
                eventAllStatusListener.is_like = topicModel.is_like
                eventAllStatusListener.topic_id = topicId
                EventBusUtils.post(eventAllStatusListener)
            }, {
                // A 404 ApiException shows a deleted-content message. Every other failure shows a
                // network-failure message.
                if (it is ApiException) {
                    if (it.code == 404) {
                        ToastUtils2.showToast("该评论已被删除")
                    } else {
                        ToastUtils2.showToast("发布失败，请检查网络")
                    }
                } else {
                    ToastUtils2.showToast("发布失败，请检查网络")
                }
            }, {}, {}))
        } else {
            // Removing a like uses topicId from the intent, while adding one sends
            // topicModel.topic_id in the body.
            compositeDisposable.add(ActivityRepository.cancelTopicLike(topicId!!).subscribe({
                // For example, 1 like going to 0 shows the default label instead of "0".
                if (topicModel.click_like - 1 > 0) {
                    txt_like_num.visibility = View.VISIBLE
                    txt_like_num.text = formatCount(topicModel.click_like - 1)
                } else {
                    txt_like_num.text = getString(R.string.module_activities_click_good)
                }
                txt_like_num.setTextColor(Color.parseColor("#666666"))
                txt_like_num.typeface = Typeface.DEFAULT
                topicModel.is_like = false
                topicModel.click_like -= 1
                animation_view.clearAnimation()
                animation_view.setImageResource(R.mipmap.module_activities_ungood)

                val eventAllStatusListener = EventAllStatusListener()
                eventAllStatusListener.click_like = topicModel.click_like
                eventAllStatusListener.is_like = topicModel.is_like
                eventAllStatusListener.topic_id = topicId
                EventBusUtils.post(eventAllStatusListener)
                MobclickAgent.onEvent(AppGlobals.getAppContext(), "EVENT_YUTANG_PUBLISH_LIKE")
            }, {
                if (it is ApiException) {
                    if (it.code == 404) {
                        ToastUtils2.showToast("该评论已被删除")
                    } else {
                        ToastUtils2.showToast("点赞失败，请检查网络")
                    }
                } else {
                    ToastUtils2.showToast("点赞失败，请检查网络")
                }
            }, {}, {}))
        }
    }

    /**
     * Appends the next page to the local list. It does nothing when comments is null.
     */
    private fun loadNextPage() {
        if (comments != null) {
            // The page number follows how many pages have been loaded, so comments added or
            // removed locally in onMessageEvent do not change the page requested.
            ActivityRepository.fetchAllComments(topicId!!, loadedPage + 1, pageSize).subscribe({
                // The page counter advances only after the request succeeds.
                loadedPage += 1
                comments?.addAll(it.records.records)
                // Only the new page is passed in, so its size decides whether load-more stays on.
                updateCommentList(it.records.records)
            }, {
                ToastUtils2.showToast(getString(R.string.common_network_error))
                LogUtils.logDebug(this, "getNextPage error " + Thread.currentThread())
            })
                    .addTo(compositeDisposable)
        }
    }

    /**
     * Builds the header from topicModel and attaches it as the adapter's header view, so it must
     * run after the adapter is created. Every findViewById is forced non-null, so every view
     * looked up here must exist in the layout.
     */
    @SuppressLint("StringFormatInvalid", "SetTextI18n")
    fun addHeader() {

        val inflate = layoutInflater.inflate(R.layout.module_activities_detail_header, null) as View
        val tv_nickName_detail = inflate.findViewById<TextView>(R.id.txt_name)!!
        val txt_time_detail = inflate.findViewById<TextView>(R.id.txt_address)!!
        val txt_content_detail = inflate.findViewById<TextView>(R.id.text_conetnt)!!
        val myGridView = inflate.findViewById<MyGridView>(R.id.myGridView)!!
        val image_share_one = inflate.findViewById<ImageView>(R.id.image_share_one)!!
        val txt_classFication_detail = inflate.findViewById<TextView>(R.id.tv_tag)!!
        val customerImage = inflate.findViewById<VipImage>(R.id.img_myinfo_head)!!
        val freeHeadPhotoEdge = inflate.findViewById<View>(R.id.freeHeadPhotoEdge)!!
        // This is kept in a field so that onRelationshipClick and onMessageEvent can update the
        // follow icon later.
        relationshipImage = inflate.findViewById<ImageView>(R.id.image_relationshap)!!
        val imageLevel = inflate.findViewById<ImageView>(R.id.image_level)!!
        val linProductRecomment = inflate.findViewById<LinearLayout>(R.id.lin_product_recomment)!!
        val imageProductPhoto = inflate.findViewById<ImageView>(R.id.image_photo_product)!!
        val textPhotoPrice = inflate.findViewById<TextView>(R.id.text_photo_price)!!
        val textPhotoProduct = inflate.findViewById<TextView>(R.id.text_photo_product)!!
        val relVideo = inflate.findViewById<RelativeLayout>(R.id.rel_video)!!
        val relVideoHorizontal = inflate.findViewById<RelativeLayout>(R.id.rel_video_horizontal)!!
        val relVideoVerticla = inflate.findViewById<RelativeLayout>(R.id.rel_video_verticla)!!
        val iamgeBgVideoVerticla = inflate.findViewById<ImageView>(R.id.iamge_bg_video_verticla)!!
        val iamgeBgVideoHorizontal = inflate.findViewById<ImageView>(R.id.iamge_bg_video_horizontal)!!
        val textVideoTimeVerticla = inflate.findViewById<TextView>(R.id.text_video_time_verticla)!!
        val textVideoTimehorizontal = inflate.findViewById<TextView>(R.id.text_video_time_horizontal)!!

        // The comment title lives inside the header. updateCommentList and updateCommentCountViews
        // can only reach it after this assignment.
        commentTitleView = inflate.findViewById<TextView>(R.id.txt_item_teach_article_top)!!
        // The header is attached before its views are filled in. The steps below change the views
        // in place.
        adapter?.addHeaderView(inflate)
        Glide.with(this).load(topicModel.getCH_photo()).apply(RequestOptions.bitmapTransform(divider)).placeholder(R.mipmap.user_default_man).into(customerImage!!)
        customerImage.setVipBitmapPosition(2)
        // A value of "0" gives the free style: edge view shown, plain name color, no VIP mark. Any
        // other value, including null, gives the VIP style.
        if (topicModel.getCH_is_vip() == "0") {
            freeHeadPhotoEdge.visibility = View.VISIBLE
            tv_nickName_detail.setTextColor(Color.parseColor("#FF333333"))
            customerImage.setVipState(false)
        } else {
            freeHeadPhotoEdge.visibility = View.GONE
            tv_nickName_detail.setTextColor(Color.parseColor("#FF9D5225"))
            customerImage.setVipState(true)
        }
        // BadgeViews.firstNonEmpty chooses between the two name fields.
        tv_nickName_detail.text = BadgeViews.firstNonEmpty(topicModel.getCH_name(), topicModel.nickname)
        BadgeViews.setOfficialTextColor(topicModel.identity, tv_nickName_detail)
        customerImage.setOnClickListener() {
            onAuthorClick(it)
        }
        tv_nickName_detail.setOnClickListener() {
            onAuthorNameClick((it))
        }
        // When ad equals "1", the ad icon replaces the follow icon and no follow click is
        // attached. The title bar offers the goods page only if goods_id is set.
        if (topicModel.ad.equals("1")) {
            relationshipImage?.setImageResource(R.mipmap.module_activities_ad)
            if (!TextUtils.isEmpty(topicModel.goods_id)) {
                serviceHistoryTitle.setRightText("查看商品", R.color.font_33) {
                    onGoodsClick(it)
                }
            }
        } else {
            // The icon comes from topicModel.relationship, and onMessageEvent redraws it when a
            // follow event for the same member arrives.
            BadgeViews.setFollowStatusIcon(relationshipImage, topicModel.relationship, 0)
            relationshipImage?.setOnClickListener {
                onRelationshipClick((it))
            }
        }
        BadgeViews.setLevelIcon(imageLevel, topicModel.identity)
        imageLevel.setOnClickListener {
            onIdentityClick((it))
        }
        // The product card shows only when goods_id is set. The price shows only when it is
        // positive, for example 12.5f shows as "¥12.5" and 12f as "¥12.0".
        if (!TextUtils.isEmpty(topicModel.goods_id)) {
            linProductRecomment.visibility = View.VISIBLE
            textPhotoProduct.text = topicModel.goods_title
            GlideImageLoader.getInstance().loadUrlCenterCrop(imageProductPhoto, topicModel.goods_image)
            if (topicModel.price > 0f)  {
                textPhotoPrice.text = "¥" + topicModel.price
                textPhotoPrice.visibility = View.VISIBLE
            } else {
                textPhotoPrice.visibility = View.GONE
            }
        } else {
            linProductRecomment.visibility = View.GONE
        }
        // The listener is attached even while the card is hidden.
        linProductRecomment.setOnClickListener() {
            onGoodsClick(it)
        }

        // The video block shows only when video_url is set.
        if (!TextUtils.isEmpty(topicModel.video_url)) {
            relVideo.visibility = View.VISIBLE
            // A taller-than-wide video uses the vertical container. Square or wider videos use the
            // horizontal one.
            if (topicModel.video_height > topicModel.video_width) {
                relVideoHorizontal.visibility = View.GONE
                relVideoVerticla.visibility = View.VISIBLE
                GlideImageLoader.getInstance().loadUrlCenterCrop(iamgeBgVideoVerticla, topicModel.video_image)
                // The first three characters of the duration are dropped, so "00:01:23" shows as
                // "01:23". A duration of three characters or fewer leaves the layout's text as it
                // is.
                if (topicModel.video_duration.length > 3) {
                    textVideoTimeVerticla.text = topicModel.video_duration.substring(3, topicModel.video_duration.length)
                }
            } else {
                relVideoHorizontal.visibility = View.VISIBLE
                relVideoVerticla.visibility = View.GONE
                GlideImageLoader.getInstance().loadUrlCenterCrop(iamgeBgVideoHorizontal, topicModel.video_image)
                if (topicModel.video_duration.length > 3) {
                    textVideoTimehorizontal.text = topicModel.video_duration.substring(3, topicModel.video_duration.length)
                }
            }
        } else {
            relVideo.visibility = View.GONE
        }
        relVideo.setOnClickListener() {
            onVideoClick(it)
        }

        // Forced non-null, but it is always set from the intent extra with a default of false
        // before this runs.
        if (isFromActivityDetail!!) {
            txt_classFication_detail.visibility = View.GONE
        } else {
            if (TextUtils.isEmpty(topicModel.obj_title)) {
                txt_classFication_detail.visibility = View.GONE
            } else {
                txt_classFication_detail.visibility = View.VISIBLE
                txt_classFication_detail.text = "#" + topicModel.obj_title
            }
        }

        txt_classFication_detail.setOnClickListener() {
            onTagClick(it)
        }
        // This reads topicModel.comment_count, not commentCount. With zero the title is hidden and
        // the bottom bar is left unchanged.
        if (topicModel.comment_count > 0) {
            commentTitleView?.visibility = View.VISIBLE
            commentTitleView?.text = "全部评论(" + formatCount(topicModel.comment_count) + ")"
            text_comment.text = formatCount(topicModel.comment_count)

        } else {
            commentTitleView?.visibility = View.GONE
        }
        // Both branches show the relative time. A non-empty city is appended after it.
        if (TextUtils.isEmpty(topicModel.city)) {
            txt_time_detail.visibility = View.VISIBLE
            txt_time_detail.text = TimeFormatter.formatTimeAgo(DateUtil.parseDateTimeToMillis(topicModel.create_time))
        } else {
            txt_time_detail.visibility = View.VISIBLE
            txt_time_detail.text = TimeFormatter.formatTimeAgo(DateUtil.parseDateTimeToMillis(topicModel.create_time)) + " " + "发布于" + topicModel.city
        }
        if (!TextUtils.isEmpty(topicModel.message)) {
            txt_content_detail.visibility = View.VISIBLE
            txt_content_detail.text = topicModel.message
        } else {
            txt_content_detail.visibility = View.GONE
        }
        val imageOriginalList: MutableList<PhotoModel> = ArrayList()
        // No images hide both views. One image uses the single image view. Two or more use the
        // grid.
        if (topicModel.image == null || topicModel.image.size <= 0) {
            myGridView.visibility = View.GONE
            image_share_one.visibility = View.GONE
        } else {
            // imageOriginalList is captured by the click listeners, so the preview shows these
            // same entries.
            if (topicModel.image.size == 1) {
                myGridView.visibility = View.GONE
                image_share_one.visibility = View.VISIBLE
                GlideImageLoader.getInstance().loadUrlCenterCrop(image_share_one, topicModel.image[0])
                imageOriginalList.add(PhotoModel(topicModel.image[0]))
                image_share_one.setOnClickListener {
                    openPhotoPreview(imageOriginalList, it)
                }
            } else {
                myGridView.visibility = View.VISIBLE
                image_share_one.visibility = View.GONE
                for (i in topicModel.image.indices) {
                    imageOriginalList.add(PhotoModel(topicModel.image[i]))
                }
                photoAdapter = PhotoAdapter(this, imageOriginalList, true)
                myGridView.adapter = photoAdapter
                myGridView.setOnItemClickListener { parent, view, position, id ->
                    openPhotoPreviewAt(imageOriginalList, parent, view, position, id)
                }
            }
        }
        // This runs after the ad branch's setRightText call on the same title view. When both
        // apply, this call comes last.
        if (topicModel.can_delete) {
            serviceHistoryTitle.setRightText("删除", R.color.font_33) {
                // autoDismiss is off, so each button dismisses the dialog itself.
                MaterialDialog.Builder(this)
                        .autoDismiss(false)
                        .content("确认删除这条内容吗？")
                        .contentGravity(GravityEnum.CENTER)
                        .negativeColorRes(R.color.black_50)
                        .negativeText("取消")
                        .onNegative { dialog, which -> dialog.dismiss() }
                        .positiveText("删除")
                        .positiveColorRes(R.color.predefine_color_assist_red)
                        .onPositive { dialog, which ->
                            dialog.dismiss()
                            // The topic is deleted by topicModel.topic_id, while the event uses
                            // getTopicId(), the id from the intent.
                            compositeDisposable.add(ActivityRepository.deleteTopic(topicModel.topic_id).subscribe({
                                showToastWithDuration(getString(R.string.module_activities_detele_success))
                                var eventAllStatusListener = EventAllStatusListener()
                                eventAllStatusListener.topic_id = getTopicId()
                                eventAllStatusListener.delete = true
                                EventBusUtils.post(eventAllStatusListener)
                                val eventTopicNumModel = EventTopicNumModel(0)
                                // This removes the topic and its comments from the total. A topic
                                // with 3 comments posts -4.
                                eventTopicNumModel.topicNum = -(topicModel.comment_count + 1)
                                EventBusUtils.post(eventTopicNumModel)
                                // The screen closes only after the delete succeeds.
                                finish()
                            }, {
                                // An error whose message is exactly "record not found" gets the
                                // deleted-content toast. Other errors get the generic failure
                                // toast.
                                if (it.message == "record not found") {
                                    ToastUtils2.showToast("该评论已被删除")
                                } else {
                                    showToastWithDuration(getString(R.string.module_activities_detele_fail))
                                }
                            }, {}, {}))
                        }
                        .show()
            }
        }
    }

    // Counts above 9999 are shown in units of ten thousand with a "w" suffix
    fun formatCount(count: Int): String {
        var countString = ""
        // Examples: 9999 gives "9999", 12345 gives "1.2w", and 20000 gives "2.0", which is trimmed
        // to "2w". 99999 rounds to "10.0" and becomes "10w". Locale.US keeps the dot that the
        // ".0" check looks for.
        if (count > 9999) {
            countString = String.format(Locale.US, "%.1f", count / 10000f)
            if (countString.contains(".0")) {
                countString = countString.substring(0, countString.length - 2)
            }
            countString = countString + "w"
        } else {
            countString += count
        }
        return countString
    }

    /**
     * Uses commentCount. Zero hides the title and puts the plain label on the bottom bar. For
     * example, 12 shows as "12".
     */
    fun updateCommentCountViews() {
        if (commentCount > 0) {
            commentTitleView?.visibility = View.VISIBLE
        } else {
            commentTitleView?.visibility = View.GONE
        }
        commentTitleView?.text = "全部评论(" + formatCount(commentCount) + ")"
        if (commentCount == 0) {
            text_comment.text = "评论"
        } else
            text_comment.text = formatCount(commentCount)
    }

    /**
     * Redraws the like count and icon from topicModel, then attaches the like click handler again.
     * It is called after the first load and on every onMessageEvent.
     */
    fun updateLikeViews() {
        if (topicModel.click_like != 0) {
            txt_like_num.text = formatCount(topicModel.click_like)
        } else {
            txt_like_num.text = "点赞"
        }
        // The icon is visible in both states, and only the image and text style change.
        if (topicModel.is_like) {
            animation_view.visibility = View.VISIBLE
            animation_view.setImageResource(R.mipmap.module_activities_good)
            txt_like_num.setTextColor(Color.parseColor("#156EC9"))
            txt_like_num.typeface = Typeface.DEFAULT_BOLD
        } else {
            animation_view.visibility = View.VISIBLE
            animation_view.setImageResource(R.mipmap.module_activities_ungood)
            txt_like_num.setTextColor(Color.parseColor("#666666"))
            txt_like_num.typeface = Typeface.DEFAULT
        }
        animation_view.setOnClickListener() {
            onLikeClick(it)
        }
    }

    /**
     * The base activity shows its page states (loading, success, error) in multipleStatusView.
     */
    override fun initPageStateView(): IPageStateView? {
        return multipleStatusView
    }

    /**
     * Sets up the title bar. Its back action closes the screen.
     */
    override fun start() {
        with(serviceHistoryTitle) {
            setStyle(PageTitleView.TitleStyle.GRAY)
            hideTitleBackground()
            setTitleText("详情")
            setPageBackClickListener { finish() }
        }
    }

    /**
     * Both the bottom-bar comment count and the collection icon only scroll to the first comment.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.text_comment) {
            scrollToTop()
        } else if (v?.id == R.id.img_teach_article_detail_collection) {
            scrollToTop()
        }
    }

    /**
     * Provides the layout that holds the synthetic views used throughout this class.
     */
    override fun layoutId(): Int {
        return R.layout.module_activities_happy_gathering_detail
    }

    /**
     * On top of the base handling, a 404 ApiException from either load request closes the screen
     * with a toast.
     */
    override fun onErrorPage(it: Throwable) {
        super.onErrorPage(it)
        if (it is ApiException && it.code == 404) {
            ToastUtils2.showToast("此内容已经被删除")
            finish()
        }
    }

    /**
     * Runs on the main thread, because it updates views directly.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventAllStatusListener) {
        // Each field of the event is applied only when it differs from its default. Here 10 means
        // no relationship change, -1 means no count, null means no like state, and an empty id
        // matches nothing. The event must also match this topic or its author.
        if (event.relationship != 10 && !event.member_id.equals("") && topicModel.member_id.equals(event.member_id)) {
            topicModel.relationship = event.relationship
            BadgeViews.setFollowStatusIcon(relationshipImage, topicModel.relationship, 0)
        }
        if (event.click_like != -1 && !event.topic_id.equals("") && topicModel.topic_id.equals(event.topic_id)) {
            topicModel.click_like = event.click_like
        }
        if (event.is_like != null && !event.topic_id.equals("") && topicModel.topic_id.equals(event.topic_id)) {
            topicModel.is_like = event.is_like
        }
        if (event.comment_count != -1 && !event.topic_id.equals("") && topicModel.topic_id.equals(event.topic_id)) {
            topicModel.comment_count = event.comment_count
        }
        // These views are redrawn for every event, even ones about other topics.
        updateLikeViews()
        // This reads topicModel.comment_count, which the matching event above may have just set.
        if (topicModel.comment_count == 0) {
            text_comment.text = "评论"
        } else {
            text_comment.text = formatCount(topicModel.comment_count)
            commentTitleView?.text = "全部评论(" + formatCount(topicModel.comment_count) + ")"
        }
        // Removes only the first comment whose id matches, then refreshes the list. Replies are
        // not searched.
        if (!event.comment_id.equals("")) {
            for (i in 0 until (comments!!.size)) {
                if (event.comment_id.equals(comments!![i].comment_id)) {
                    // The list is changed in place, so getComments() and the adapter see the
                    // removal at once.
                    comments!!.remove(comments!![i])
                    updateCommentList(comments)
                    break
                }
            }
        }

        // The comment comes as JSON, as posted by the comment dialog in initData.
        if (event.commentModel != null && !event.commentModel.equals("")) {
            val commentModel = Gson().fromJson(event.commentModel, AllCommentModel.RecordsBean.CommentModel::class.java)
            // A non-empty to_uname marks a reply. It goes at the front of the replies of the
            // comment whose id equals its root. If no comment matches, it is dropped.
            if (!commentModel.to_uname.equals("")) {
                for (i in 0 until (comments!!.size)) {
                    if (commentModel.root.equals(comments?.get(i)?.comment_id)) {
                        comments!![i].replyComment.add(0, commentModel)
                        adapter?.setNewData(comments)
                        break
                    }
                }
            } else {
                // A comment with an empty to_uname goes at the front of the top-level list, so the
                // newest comment is first.
                comments!!.add(0, commentModel)
                adapter?.setNewData(comments)
            }
        }
    }

    /**
     * Colors the status bar with the app's main background color.
     */
    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(applicationContext, R.color.main_background), 0)
    }

    /**
     * Returns the list instance itself, so a caller's changes reach this screen.
     */
    fun getComments(): java.util.ArrayList<AllCommentModel.RecordsBean.CommentModel>? {
        return comments
    }

    fun getCommentCount(): Int {
        return commentCount
    }

    /**
     * Only stores the value. The views change on the next updateCommentCountViews call.
     */
    fun setCommentCount(commentCount: Int) {
        this.commentCount = commentCount
    }

    fun getCommentText(): String? {
        return commentText
    }

    /**
     * The comment dialog calls this on confirm, and its value is then checked for blank input.
     */
    fun onCommentTextChanged(text: String?) {
        this.commentText = text
    }

    /**
     * Replaces the footer view that updateCommentList adds. emptyLayout still refers to the view
     * inflated in initData.
     */
    fun setInflate(view: View?) {
        this.nullDataView = view
    }

    fun getAdapter(): DetailCommentAdapter? {
        return adapter
    }

    fun getTopicModel(): TopicListModel {
        return topicModel
    }

    fun getTopicId(): String? {
        return topicId
    }

}
