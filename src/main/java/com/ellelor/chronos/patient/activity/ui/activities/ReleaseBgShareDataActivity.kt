/*
 * Lets the user publish one local photo as a topic post, optionally tagged with one purchased item
 * and tied to the check-in returned for the photo's measurement time. The activity must be
 * launched through start2, whose extras initView reads with !!, so a launch without them throws.
 * start() loads the purchased-goods list into goodsList, creates the goods dialog and requests the
 * check-in; that check-in's activity id and title later go into the post. A publish tap compresses
 * the image, uploads it, builds a PostTopicModel from the upload result, the topic text and the
 * chosen goods, and posts it. purchasedDialog is created in start(), so the goods row and clear
 * button must not be used before start() runs.
 */
package com.ellelor.chronos.patient.activity.ui.activities

import android.content.Context
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import repository.ActivityRepository
import com.google.gson.Gson
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.activity.ui.model.PhotoModel
import com.ellelor.chronos.patient.activity.widget.PurchasedGoodsDialog
import com.ellelor.chronos.patient.base.base.error.ApiException
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.module_business.model.activities.CheckInRequestModel
import com.ellelor.chronos.patient.module_business.model.activities.EventAllStatusListener
import com.ellelor.chronos.patient.module_business.model.activities.PostTopicModel
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel
import com.ellelor.chronos.patient.module_business.model.shop.PurchasedModel
import com.previewlibrary.GPreviewBuilder
import com.umeng.analytics.MobclickAgent
import app.util.DialogUtils
import app.util.EventBusUtils
import app.util.NetworkUtils.NetworkUtil
import compress.ImageCompressor
import app.core.AppGlobals
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import app.rx.ToastUtils2
import app.rx.addTo
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.points.PointManager
import ui.ShopRepository
import storage.FileConfig

class ReleaseBgShareDataActivity : BaseMvcActivity() {

    companion object Launcher {
        /**
         * The extra keys written here must match the keys initView reads character for character,
         * including "isFromActiviyDetail".
         */
        fun start2(context: Context, imgPath: String, measured_at: String,fromActivityDetail: Boolean) {
            val releaseActivity = Intent(context, ReleaseBgShareDataActivity::class.java)
            releaseActivity.putExtra("image_path", imgPath)
            releaseActivity.putExtra("measured_at", measured_at)
            releaseActivity.putExtra("isFromActiviyDetail", fromActivityDetail)
            context.startActivity(releaseActivity)
        }
    }

    private var imagePath = ""
    private var measuredAt = ""
    private var fromActivityDetail = false
    /**
     * Holds the single photo shown by the image preview; initView adds it once.
     */
    private var photos: java.util.ArrayList<PhotoModel>? = java.util.ArrayList()
    /**
     * This same list object is handed to PurchasedGoodsDialog in start(), and items are added to
     * it when getCommodityBuyBase responds.
     */
    private val goodsList = mutableListOf<PurchasedModel>()
    private var activityId: String = ""
    private var activityTitle: String = ""
    private var activityTag: String = ""
    /**
     * Blocks repeat publishes: it is set false when a publish starts and set true again only on an
     * upload or post failure, because success finishes the activity.
     */
    private var submitEnabled: Boolean = true
    /**
     * Set by a failed check-in and cleared by the next publish tap, which retries the check-in
     * instead of posting.
     */
    private var checkInFailed: Boolean = false
    /**
     * Null means no goods fields are copied into the post and no extra goods point log is
     * recorded.
     */
    private var selectedPurchased: PurchasedModel? = null
    private lateinit var purchasedDialog: PurchasedGoodsDialog

    private fun hideKeyboard(edit : EditText) {
        //隐藏键盘
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(edit.windowToken, 0)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_activities_activity_release_bg_share_date
    }

    override fun initData() {
    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(applicationContext, R.color.main_background), 0)
    }

    override fun initView() {
        // The !! makes a launch without these extras throw here, so callers must go through
        // start2.
        imagePath = intent.getStringExtra("image_path")!!
        measuredAt = intent.getStringExtra("measured_at")!!
        fromActivityDetail = intent.getBooleanExtra("isFromActiviyDetail",false)

        val photoItem = PhotoModel(imagePath)
        photos?.add(photoItem)

        findViewById<ImageView>(R.id.img_bg)!!.setImageURI(Uri.parse(imagePath))
        findViewById<ImageView>(R.id.img_bg)!!.setOnClickListener { onGoodsClick() }
        findViewById<RelativeLayout>(R.id.rel_good)!!.setOnClickListener { onGoodsClick2() }
        findViewById<ImageView>(R.id.img_good_clear)!!.setOnClickListener { onClearGoodsClick() }
        findViewById<TextView>(R.id.img_title_left)!!.setOnClickListener { onTitleLeftClick() }
        findViewById<ImageView>(R.id.img_relese)!!.setOnClickListener { onPublishClick() }
    }

    /**
     * Previews a copy of photos starting at index 0, with a numeric indicator.
     */
    private fun onGoodsClick() {
        val list = ArrayList<PhotoModel>()
        for (bean in photos!!) {
            list.add(bean)
        }

        GPreviewBuilder.from(this)
                .to(BgDataSharePreviewActivity::class.java)
                .setData(list)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start()
    }

    private fun onGoodsClick2() {
        hideKeyboard(findViewById<EditText>(R.id.edit_topic)!!)
        // Logs the analytics event before the dialog opens, so each tap counts even if the user
        // picks nothing.
        MobclickAgent.onEvent(AppGlobals.appContext, "EVENT_YUTANG_PUBLISH_AD")
        purchasedDialog.show()
    }

    /**
     * Guards run in order: no network shows a toast, a publish already in flight is ignored, and
     * then a failed check-in is retried. The post itself is built only after all three pass.
     */
    private fun onPublishClick() {
        if (!NetworkUtil.isNetworkAvailable(this@ReleaseBgShareDataActivity)) {
            ToastUtils2.showShortToast(getString(R.string.common_no_network_view_hint))
            return
        }
        if (!submitEnabled) return
        // A clock-in from an activity's detail needs the activity the check-in names; a plain share
        // still posts without one.
        if (checkInFailed && fromActivityDetail) {
            ToastUtils2.showShortToast(getString(R.string.module_activities_post_fail))
            checkInFailed = false
            requestCheckIn()
            return
        }
        // Disabled before any async work, so a second tap during compression or upload returns at
        // the guard above.
        submitEnabled = false

        val editTopic = findViewById<EditText>(R.id.edit_topic)!!
        hideKeyboard(editTopic)
        val releaseModel = PostTopicModel()

        releaseModel.publish_type = "2"
        // Copies the chosen item's id, image, name, price, is_yz and link into the post; with no
        // selection these fields stay as PostTopicModel left them.
        selectedPurchased?.let {
            releaseModel.goods_id = it.id.toString()
            releaseModel.goods_image = it.cover_image
            releaseModel.goods_title = it.name
            releaseModel.price = it.price
            releaseModel.is_yz = it.is_yz
            releaseModel.goods_url = it.goods_url
        }

        // These come from the checkIn response in start(). If that response has not arrived yet,
        // they are posted as empty strings.
        releaseModel.obj_id = activityId
        releaseModel.obj_title = activityTitle
        releaseModel.obj_type = "2"
        releaseModel.is_clock = 1
        //添加测量日期
        if (!TextUtils.isEmpty(measuredAt)) {
            releaseModel.measured_at = measuredAt
        }
        releaseModel.content_type = "1"
        val photoLists = arrayListOf<String>()
        photoLists.add(imagePath)
        if (photoLists.size > 0) {
            val parts = ArrayList<MultipartBody.Part>()
            for (photoItem in photoLists) {
                val photo = File(photoItem)
                val photoCompress = ImageCompressor.with(this@ReleaseBgShareDataActivity, photo)
                //设置压缩后的图片格式
                val mMatcher = photoItem.substring(photoItem.lastIndexOf(".") + 1)
                if (mMatcher.toLowerCase() == "png") {
                    photoCompress.setCompressFormat(Bitmap.CompressFormat.PNG)
                } else if (mMatcher.toLowerCase() == "webp") {
                    photoCompress.setCompressFormat(Bitmap.CompressFormat.WEBP)
                }
                // Compresses into FileConfig.compressDir() with a limit of 1280 by 720, an
                // ARGB_8888 bitmap and a sample size of 2; the compressed file is what gets
                // uploaded.
                val photoCompressFile = photoCompress
                        .setDestinationDirectoryPath(FileConfig.compressDir())
                        .setBitmapConfig(Bitmap.Config.ARGB_8888)
                        .setMaxWidth(1280.0f)
                        .setMaxHeight(720.0f)
                        .setSampleSize(2)
                        .compressToFile()
                val mFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), photoCompressFile)
                // Each part goes in the "images" form field and carries the original file's name,
                // even though its body is the compressed file.
                val part = MultipartBody.Part.createFormData("images", File(photoItem).name, mFile)
                parts.add(part)
            }
            // The loading dialog stays up through the upload and the post. It is dismissed only by
            // a failure handler or by the delayed success block in submitPost.
            DialogUtils.showPublishTopicLoading(activity)
            val descriptPublish = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "social")
            val disposable = ActivityRepository.uploadImages(descriptPublish, parts)
                    .subscribe(
                            {
                                // The upload result becomes the post's image list, so the post
                                // refers to server-side images rather than the local path.
                                releaseModel.image = it as ArrayList<String>
                                val editText = findViewById<EditText>(R.id.edit_topic)!!
                                // Only an exactly empty text falls back to the fixed default
                                // message; whitespace-only text is posted as typed.
                                if (editText.text.toString() == "") {
                                    releaseModel.message = "分享照片"
                                } else {
                                    releaseModel.message = editText.text.toString()

                                }
                                submitPost(releaseModel)
                            },
                            {
                                // An upload failure ends the attempt here and submitPost is not
                                // called, so the user can tap publish again.
                                DialogUtils.dismissLoading()
                                submitEnabled = true

                                ToastUtils2.showShortToast(getString(R.string.module_activities_post_fail))
                            },
                            {

                            },
                            {

                            }
                    )
            // Registering with compositeDisposable ties the request's lifetime to the disposable
            // the base activity provides.
            compositeDisposable.add(disposable)
        } else {
            val strTopic = editTopic.text.toString()
            if (strTopic == "") {
                ToastUtils2.showShortToast(getString(R.string.module_activities_release_not_empty))

                DialogUtils.dismissLoading()
                submitEnabled = true
                return
            }
            releaseModel.message = strTopic

            DialogUtils.showPublishTopicLoading(activity)

            submitPost(releaseModel)
        }
    }

    /**
     * Serializes the whole model with Gson and sends it as an application/json body.
     */
    private fun submitPost(it: PostTopicModel) {
        val jsonElement = Gson().toJson(it)
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), jsonElement)


        val disposable = ActivityRepository.publishTopic(requestBody)
                .subscribe(
                        {
                            MobclickAgent.onEvent(AppGlobals.appContext, "EVENT_ACTIVITY_DETAILS_CLOCK_IN")
                            //打卡成功后延时累加积分
                            Handler().postDelayed({
                                PointManager.recordPointLog("发布成功",
                                        Gson().toJson(PointLogItemModel("shareactive")))
                                // Elvis binds tighter than the comparison, so this reads (price ?:
                                // 0f) > 0. For example, no selection or a price of 0 gives false
                                // and no goods log, while a price of 19.9 gives true.
                                if(selectedPurchased?.price?:0f > 0){ //发布带产品的帖子获得
                                    //延时累加积分
                                    Handler().postDelayed({
                                        PointManager.recordPointLog("好物推荐",
                                                Gson().toJson(PointLogItemModel("sharegood")))
                                    }, 3000)
                                }

                                DialogUtils.dismissLoading()
                                val messageEvent = EventAllStatusListener()
                                messageEvent.setAddNewTopic(true)
                                // Inside this lambda, it is the publishTopic response, not the
                                // PostTopicModel parameter of submitPost, so the event carries the
                                // server's topic.
                                messageEvent.setTopicListModel(it)
                                messageEvent.setMember_id(it.getMember_id())
                                EventBusUtils.post(messageEvent)
                                MobclickAgent.onEvent(AppGlobals.appContext, "EVENT_YUTANG_PUBLISH_SUCCEED")
                                finish()
                            }, 500)

                        },
                        {
                            DialogUtils.dismissLoading()
                            // Re-enables publishing before the error is shown, so a retry is
                            // possible whichever message appears.
                            submitEnabled = true

                            // Codes 528 through 531 get a dialog that cannot be cancelled, and the
                            // user must dismiss it; any other error, including one that is not an
                            // ApiException, gets a toast.
                            if (it is ApiException && it.code == 528 || it is ApiException && it.code == 529 || it is ApiException && it.code == 530 || it is ApiException && it.code == 531) {
                                MaterialDialog.Builder(activity!!)
                                        .cancelable(false)
                                        .title(getString(R.string.module_activities_release_fail))
                                        .titleGravity(GravityEnum.CENTER)
                                        .content(getString(R.string.module_activities_release_illegal))
                                        .contentGravity(GravityEnum.CENTER)
                                        .positiveText(getString(R.string.module_activities_release_know))
                                        .positiveColorRes(R.color.predefine_color_assist_red)
                                        .contentGravity(GravityEnum.CENTER)
                                        .onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
                                            dialog.dismiss()
                                        })
                                        .show()
                            } else {
                                // A launch from an activity detail gets a fixed check-in failure
                                // message, and a plain share gets the generic post failure string.
                                if (fromActivityDetail){
                                    ToastUtils2.showShortToast("打卡失败，请检查网络")
                                } else {
                                    ToastUtils2.showShortToast(getString(R.string.module_activities_post_fail))
                                }
                            }
                        },
                        {

                        },
                        {
                        })
        compositeDisposable.add(disposable)
    }


    /**
     * The dialog cannot be cancelled, so the user must pick one button; confirming finishes the
     * activity and discards the draft and the selected goods.
     */
    private fun showExitConfirmDialog() {
        MaterialDialog.Builder(activity!!)
                .cancelable(false)
                .content(getString(R.string.module_activities_cancel))
                .contentGravity(GravityEnum.CENTER)
                .contentColorRes(R.color.black)
                .negativeColorRes(R.color.black_50)
                .negativeText(getString(R.string.module_activities_think_again))
                .onNegative(
                        MaterialDialog.SingleButtonCallback { dialog, which ->
                            dialog.dismiss()
                        }
                )
                .positiveText(R.string.module_activities_sure)
                .positiveColorRes(R.color.predefine_color_assist_red)
                .onPositive(
                        MaterialDialog.SingleButtonCallback { dialog, which ->
                            dialog.dismiss()
                            finish()
                        })
                .show()

    }

    override fun start() {
        // Fetches page 1 with 20 items; errors are ignored, so the dialog may open with an empty
        // list.
        val disposable = ShopRepository.getCommodityBuyBase(1, 20)
                .subscribe(
                        {
                            val list = it.goods_detail
                            goodsList.addAll(list)
                        },
                        {
                        },
                        {
                        },
                        {
                        }
                )

        disposable.addTo(compositeDisposable)
        // The check-in runs in parallel with the goods request; neither waits for the other.
        requestCheckIn()

        // The dialog shares goodsList and compositeDisposable, so its own requests are tied to the
        // same disposable as this screen's.
        purchasedDialog = PurchasedGoodsDialog(activity, goodsList, compositeDisposable)
        purchasedDialog.setConfirmListener(object : PurchasedGoodsDialog.ConfirmListener{
            override fun onConfirm(purchasedModel: PurchasedModel) {
                // Choosing an item stores it for onPublishClick and switches the row to show the
                // item's name in bold dark text, hides the arrow and shows the clear button;
                // onClearGoodsClick reverses each of these.
                selectedPurchased = purchasedModel
                findViewById<TextView>(R.id.txt_purchased)!!.text = selectedPurchased?.name
                findViewById<TextView>(R.id.txt_purchased)!!.setTextColor(Color.parseColor("#333333"))
                // 设置加粗
                findViewById<TextView>(R.id.txt_purchased)!!.typeface = Typeface.DEFAULT_BOLD
                findViewById<ImageView>(R.id.arrow1)!!.visibility = View.GONE
                findViewById<ImageView>(R.id.img_good_clear)!!.visibility = View.VISIBLE
            }
        })
    }

    /** A failed check-in is asked again at the next publish tap. */
    private fun requestCheckIn() {
        // Only measured_at is sent; the response fills activityId, activityTitle and activityTag,
        // and each success overwrites the earlier values.
        val checkInRequestModel = CheckInRequestModel()
        checkInRequestModel.measured_at = measuredAt
        val requestJson = Gson().toJson(checkInRequestModel)
        val disposable2 = ActivityRepository.checkIn(requestJson)
                .subscribe({
                    activityId = it.activity_id
                    activityTitle = it.title
                    activityTag = it.tag
                }, {
                    // Only the flag is set here, with no message; the user hears of the failure
                    // only when publish is tapped from an activity detail.
                    checkInFailed = true
                }, {

                }, { })
        disposable2.addTo(compositeDisposable)
    }

    private fun onClearGoodsClick() {
        hideKeyboard(findViewById<EditText>(R.id.edit_topic)!!)
        // Clearing the selection also drops the goods point log, because submitPost checks
        // selectedPurchased.
        selectedPurchased = null
        purchasedDialog.resetSelection() // 重置dialog的选中状态
        findViewById<ImageView>(R.id.arrow1)!!.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.img_good_clear)!!.visibility = View.GONE

        findViewById<TextView>(R.id.txt_purchased)!!.text = getString(R.string.module_activities_select_purchased)
        findViewById<TextView>(R.id.txt_purchased)!!.setTextColor(Color.parseColor("#999999"))
    }

    private fun onTitleLeftClick() {
        hideKeyboard(findViewById<EditText>(R.id.edit_topic)!!)
        // Leaving through the title button always asks for confirmation first; the draft is
        // discarded only if the user confirms.
        showExitConfirmDialog()
    }



}
