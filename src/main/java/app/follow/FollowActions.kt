/*
 * Handles follow and unfollow taps from three screens, and adds a few small UI helpers. Each
 * handle*FollowClick method branches on a relationship code: 0 and 2 call followMember at once,
 * while 1 and 3 first show a confirmation dialog and call unfollowMember only from its positive
 * button. Each request's Disposable is added to UserSession.getDisposables(). A successful request
 * posts an EventAllStatusListener with the member id and the relationship the server returned, so
 * other screens can update, and a failure shows a toast. The object also holds one shared
 * lastClickTime for click throttling, reports read topic ids in batches, formats hundredths as
 * percentages and resizes image views.
 */
package app.follow

import android.app.Activity
import app.util2.DensityUtil
import app.provider.ActivitiesProvider
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import app.account2.UserSession
import app.core.AppGlobals
import app.dialog3.DiscountDialog
import app.util.EventBusUtils
import app.util.ToastUtils2
import com.google.gson.Gson
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.module_business.model.activities.EventAllStatusListener
import com.ellelor.chronos.patient.module_business.model.activities.FollowReturn
import com.ellelor.chronos.patient.module_business.model.activities.FollowsAndFansModel
import com.ellelor.chronos.patient.module_business.model.activities.PersonalHomePageModel
import com.ellelor.chronos.patient.module_business.model.activities.PostAddFollowModel
import com.ellelor.chronos.patient.module_business.model.activities.TopicIdsHistory
import com.ellelor.chronos.patient.module_business.model.activities.TopicListModel
import com.ellelor.chronos.patient.module_business.model.shop.Discounts
import com.umeng.analytics.MobclickAgent
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import repository.ActivityRepository
import io.rong.imkit.utils.RongUtils
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

object FollowActions {
    /**
     * Codes 0 and 2 follow directly, and codes 1 and 3 ask first. Any other value does nothing: no
     * request and no dialog. The new relationship is not applied here; it arrives later through
     * the posted event.
     */
    fun handleFansFollowClick(context: Context, member_id: String, relationship: Int, image: ImageView, position: Int, followsAndFansModel: FollowsAndFansModel) {
        when (relationship) {
            0 -> PostAddFollowModel().let {
                it.member_id = member_id
                val bodyString = Gson().toJson(it)
                val body = RequestBody.create(("application/json").toMediaTypeOrNull(), bodyString)
                // The four-argument subscribe wires onNext, onError, onComplete and onSubscribe in
                // that order. The Disposable it returns goes into the session's collection, so the
                // request can be cancelled along with the rest of that collection.
                ActivityRepository.followMember(member_id).subscribe({ postFansFollowEvent(member_id, it) }, this::logFansFollowError, this::onFansFollowDone, this::onFansFollowSubscribed)?.let { UserSession.getDisposables().add(it) }
            }
            // autoDismiss(false) keeps the dialog open after a button press, so the negative and
            // positive callbacks must each call dismiss themselves. Removing those calls would
            // leave the dialog on screen.
            3 -> MaterialDialog.Builder(context).autoDismiss(false).content("是否不再关注此人？").contentGravity(GravityEnum.CENTER).contentColorRes(R.color.black).negativeColorRes(R.color.black_50).negativeText("否").onNegative { dialog, _ ->
                dialog.dismiss()
            }.positiveText("是").positiveColorRes(R.color.predefine_color_assist_red).onPositive { dialog, _ ->
                dialog.dismiss()

                PostAddFollowModel().let {
                    it.member_id = member_id
                    val bodyString = Gson().toJson(it)
                    val body: RequestBody = RequestBody.create(("application/json").toMediaTypeOrNull(), bodyString)
                    // A successful unfollow goes to postFansRequestEvent, which records an
                    // analytics event and then posts the same kind of status event that the follow
                    // path posts.
                    ActivityRepository.unfollowMember(member_id).subscribe({ postFansRequestEvent(context, member_id, it) }, this::logFansRequestError, this::onFansRequestDone, this::onFansRequestSubscribed)?.let { UserSession.getDisposables().add(it) }
                }
            }.show()
            // Shows the same confirmation and sends the same unfollow request as the 3 branch, so
            // the two codes behave identically.
            1 -> MaterialDialog.Builder(context).autoDismiss(false).content("是否不再关注此人？").contentGravity(GravityEnum.CENTER).contentColorRes(R.color.black).negativeColorRes(R.color.black_50).negativeText("否").onNegative { dialog, _ ->
                dialog.dismiss()
            }.positiveText("是").positiveColorRes(R.color.predefine_color_assist_red).onPositive { dialog, _ ->
                dialog.dismiss()

                PostAddFollowModel().let {
                    it.member_id = member_id
                    val bodyString = Gson().toJson(it)
                    val body: RequestBody = RequestBody.create(("application/json").toMediaTypeOrNull(), bodyString)
                    ActivityRepository.unfollowMember(member_id).subscribe({ postFansRequestEvent(context, member_id, it) }, this::logFansRequestError, this::onFansRequestDone, this::onFansRequestSubscribed)?.let { UserSession.getDisposables().add(it) }
                }
            }.show()
            // Follows directly, the same as code 0.
            2 -> PostAddFollowModel().let {
                it.member_id = member_id
                val bodyString = Gson().toJson(it)
                val body = RequestBody.create(("application/json").toMediaTypeOrNull(), bodyString)
                ActivityRepository.followMember(member_id).subscribe({ postFansFollowEvent(member_id, it) }, this::logFansFollowError, this::onFansFollowDone, this::onFansFollowSubscribed)?.let { UserSession.getDisposables().add(it) }
            }
        }
    }

    /**
     * Empty; the Disposable is already stored by the caller from the value subscribe returns.
     */
    private fun onFansFollowSubscribed(d: Disposable) {

    }

    private fun onFansFollowDone() {

    }

    /**
     * The relationship comes from the server's FollowReturn, not from the code passed in, so
     * listeners see the state the server reports after the follow.
     */
    private fun postFansFollowEvent(member_id: String, fr: FollowReturn) {
        // EventBusUtils delivers the event to whichever subscribers are registered for
        // EventAllStatusListener; only member_id and relationship are set on it.
        EventBusUtils.post(EventAllStatusListener().also {
            it.member_id = member_id
            it.relationship = fr.relationship
        })
    }

    /**
     * Shows the throwable's message as a toast. No event is posted, so listeners keep their old
     * state.
     */
    private fun logFansFollowError(e: Throwable) {
        ToastUtils2.showToast(e.message)
    }

    private fun onFansRequestSubscribed(d: Disposable) {

    }

    private fun onFansRequestDone() {

    }

    /**
     * Only unfollow results record this analytics event, under a fixed event id string, before the
     * status event is posted.
     */
    private fun postFansRequestEvent(context: Context, member_id: String, fr: FollowReturn) {
        MobclickAgent.onEvent(context, "EVENT_FOLLOW_POP_UNFOLLOW")
        EventBusUtils.post(EventAllStatusListener().also {
            it.member_id = member_id
            it.relationship = fr.relationship
        })
    }

    private fun logFansRequestError(it: Throwable) {
        ToastUtils2.showToast(it.message)
    }

    /**
     * Uses the same dispatch as handleFansFollowClick, but with topic-list callbacks. The posted
     * events carry the same two fields, so listeners cannot tell which screen started the request.
     */
    fun handleTopicFollowClick(context: Context, member_id: String, relationship: Int, image: ImageView, position: Int, followsAndFansModel: TopicListModel) {
        when (relationship) {
            0 -> PostAddFollowModel().let {
                it.member_id = member_id
                val bodyString = Gson().toJson(it)
                val body = RequestBody.create(("application/json").toMediaTypeOrNull(), bodyString)
                ActivityRepository.followMember(member_id).subscribe({ postTopicFollowEvent(member_id, it) }, this::logTopicFollowError, this::onTopicFollowDone, this::onTopicFollowSubscribed)?.let { UserSession.getDisposables().add(it) }
            }
            3 -> MaterialDialog.Builder(context).autoDismiss(false).content("是否不再关注此人？").contentGravity(GravityEnum.CENTER).contentColorRes(R.color.black).negativeColorRes(R.color.black_50).negativeText("否").onNegative { dialog, _ ->
                dialog.dismiss()
            }.positiveText("是").positiveColorRes(R.color.predefine_color_assist_red).onPositive { dialog, _ ->
                dialog.dismiss()


                PostAddFollowModel().let {
                    it.member_id = member_id
                    val bodyString = Gson().toJson(it)
                    val body: RequestBody = RequestBody.create(("application/json").toMediaTypeOrNull(), bodyString)
                    ActivityRepository.unfollowMember(member_id).subscribe({ postTopicRequestEvent(context, member_id, it) }, this::logTopicRequestError, this::onTopicRequestDone, this::onTopicRequestSubscribed)?.let { UserSession.getDisposables().add(it) }
                }
            }.show()
            1 -> MaterialDialog.Builder(context).autoDismiss(false).content("是否不再关注此人？").contentGravity(GravityEnum.CENTER).contentColorRes(R.color.black).negativeColorRes(R.color.black_50).negativeText("否").onNegative { dialog, _ ->
                dialog.dismiss()
            }.positiveText("是").positiveColorRes(R.color.predefine_color_assist_red).onPositive { dialog, _ ->
                dialog.dismiss()

                PostAddFollowModel().let {
                    it.member_id = member_id
                    val bodyString = Gson().toJson(it)
                    val body: RequestBody = RequestBody.create(("application/json").toMediaTypeOrNull(), bodyString)
                    ActivityRepository.unfollowMember(member_id).subscribe({ postTopicRequestEvent(context, member_id, it) }, this::logTopicRequestError, this::onTopicRequestDone, this::onTopicRequestSubscribed)?.let { UserSession.getDisposables().add(it) }
                }
            }.show()
            2 -> PostAddFollowModel().let {
                it.member_id = member_id
                val bodyString = Gson().toJson(it)
                val body = RequestBody.create(("application/json").toMediaTypeOrNull(), bodyString)
                ActivityRepository.followMember(member_id).subscribe({ postTopicFollowEvent(member_id, it) }, this::logTopicFollowError, this::onTopicFollowDone, this::onTopicFollowSubscribed)?.let { UserSession.getDisposables().add(it) }
            }
        }
    }

    /**
     * The topic callbacks mirror the fan-list ones one for one.
     */
    private fun onTopicFollowSubscribed(d: Disposable) {

    }

    private fun onTopicFollowDone() {

    }

    private fun postTopicFollowEvent(member_id: String, fr: FollowReturn) {
        EventBusUtils.post(EventAllStatusListener().also {
            it.member_id = member_id
            it.relationship = fr.relationship
        })
    }

    private fun logTopicFollowError(e: Throwable) {
        ToastUtils2.showToast(e.message)
    }

    private fun onTopicRequestSubscribed(d: Disposable) {

    }

    private fun onTopicRequestDone() {

    }

    private fun postTopicRequestEvent(context: Context, member_id: String, fr: FollowReturn) {
        MobclickAgent.onEvent(context, "EVENT_FOLLOW_POP_UNFOLLOW")
        EventBusUtils.post(EventAllStatusListener().also {
            it.member_id = member_id
            it.relationship = fr.relationship
        })
    }

    private fun logTopicRequestError(it: Throwable) {
        ToastUtils2.showToast(it.message)
    }

    /**
     * Uses the same dispatch again, for the personal home page, with its own set of callbacks.
     */
    fun handleProfileFollowClick(context: Context, member_id: String, relationship: Int, image: ImageView, position: Int, followsAndFansModel: PersonalHomePageModel) {
        when (relationship) {
            0 -> PostAddFollowModel().let {
                it.member_id = member_id
                val bodyString = Gson().toJson(it)
                val body = RequestBody.create(("application/json").toMediaTypeOrNull(), bodyString)
                ActivityRepository.followMember(member_id).subscribe({ postProfileFollowEvent(member_id, it) }, this::logProfileFollowError, this::onProfileFollowDone, this::onProfileFollowSubscribed)?.let { UserSession.getDisposables().add(it) }
            }
            3 -> MaterialDialog.Builder(context).autoDismiss(false).content("是否不再关注此人？").contentGravity(GravityEnum.CENTER).contentColorRes(R.color.black).negativeColorRes(R.color.black_50).negativeText("否").onNegative { dialog, _ ->
                dialog.dismiss()
            }.positiveText("是").positiveColorRes(R.color.predefine_color_assist_red).onPositive { dialog, _ ->
                dialog.dismiss()


                PostAddFollowModel().let {
                    it.member_id = member_id
                    val bodyString = Gson().toJson(it)
                    val body: RequestBody = RequestBody.create(("application/json").toMediaTypeOrNull(), bodyString)
                    ActivityRepository.unfollowMember(member_id).subscribe({ postProfileRequestEvent(context, member_id, it) }, this::logProfileRequestError, this::onProfileRequestDone, this::onProfileRequestSubscribed)?.let { UserSession.getDisposables().add(it) }
                }
            }.show()
            1 -> MaterialDialog.Builder(context).autoDismiss(false).content("是否不再关注此人？").contentGravity(GravityEnum.CENTER).contentColorRes(R.color.black).negativeColorRes(R.color.black_50).negativeText("否").onNegative { dialog, _ ->
                dialog.dismiss()
            }.positiveText("是").positiveColorRes(R.color.predefine_color_assist_red).onPositive { dialog, _ ->
                dialog.dismiss()
                PostAddFollowModel().let {
                    it.member_id = member_id
                    val bodyString = Gson().toJson(it)
                    val body: RequestBody = RequestBody.create(("application/json").toMediaTypeOrNull(), bodyString)
                    ActivityRepository.unfollowMember(member_id).subscribe({ postProfileRequestEvent(context, member_id, it) }, this::logProfileRequestError, this::onProfileRequestDone, this::onProfileRequestSubscribed)?.let { UserSession.getDisposables().add(it) }
                }
            }.show()
            2 -> PostAddFollowModel().let {
                it.member_id = member_id
                val bodyString = Gson().toJson(it)
                val body = RequestBody.create(("application/json").toMediaTypeOrNull(), bodyString)
                ActivityRepository.followMember(member_id).subscribe({ postProfileFollowEvent(member_id, it) }, this::logProfileFollowError, this::onProfileFollowDone, this::onProfileFollowSubscribed)?.let { UserSession.getDisposables().add(it) }
            }
        }
    }

    private fun onProfileFollowSubscribed(d: Disposable) {
    }

    private fun onProfileFollowDone() {

    }

    private fun postProfileFollowEvent(member_id: String, fr: FollowReturn) {
        EventBusUtils.post(EventAllStatusListener().also {
            it.member_id = member_id
            it.relationship = fr.relationship
        })
    }

    private fun logProfileFollowError(e: Throwable) {
        ToastUtils2.showToast(e.message)
    }

    private fun onProfileRequestSubscribed(d: Disposable) {
    }

    private fun onProfileRequestDone() {

    }

    private fun postProfileRequestEvent(context: Context, member_id: String, fr: FollowReturn) {
        MobclickAgent.onEvent(context, "EVENT_FOLLOW_POP_UNFOLLOW")
        EventBusUtils.post(EventAllStatusListener().also {
            it.member_id = member_id
            it.relationship = fr.relationship
        })
    }

    private fun logProfileRequestError(it: Throwable) {
        ToastUtils2.showToast(it.message)
    }

    /**
     * FollowActions is a singleton object, so every caller of isFastClick in the process shares
     * this value. A value of 0 means no call has been recorded yet.
     */
    private var lastClickTime: Long = 0
    /**
     * 距上次调用是否已过1秒
     *
     * @return 已过1秒返回 true
     */
    fun isFastClick(): Boolean {
        // lastClickTime is updated on every call, including calls that return false, so a burst of
        // taps keeps returning false until a full second passes between calls. For example, calls
        // at 5000, 5400, 5900 and 7000 ms return true, false, false, true. The first call returns
        // true because the current time minus 0 is far above 1000.
        var flag = false
        val currentClickTime = System.currentTimeMillis()
        if (lastClickTime.equals(0) || currentClickTime - lastClickTime >= 1000L) {
            flag = true
        }
        lastClickTime = currentClickTime
        return flag
    }

    /**
     * 弹窗说明
     */
    fun showDiscountDialog(identity: String, context: Activity) {
        // Builds three fixed level entries in this order, and the dialog receives the list exactly
        // as built here.
        val discountsList = ArrayList<Discounts>()
        val discount = Discounts()
        discount.type = "等级说明"
        discount.content = "自然月内血糖自测>6次、欢聚一糖发布内容>10条、给别人点赞+评论>10次，获评+获赞前60名"
        discount.title = "热心糖友"
        val discount1 = Discounts()
        discount1.type = "等级说明"
        discount1.content = "自然月内血糖自测>12次、欢聚一糖发布内容>20条、给别人点赞+评论>20次，获评+获赞>300，糖化达标"
        discount1.title = "控糖达人"
        val discount2 = Discounts()
        discount2.type = "等级说明"
        discount2.content = "官方评定招募"
        discount2.title = "同伴支持者"
        discountsList.add(discount)
        discountsList.add(discount1)
        discountsList.add(discount2)
        // An identity exactly equal to one of these three strings gets no dialog. The comparison
        // is exact, including case and whitespace.
        if (identity != "官方" && identity != "官方营养师" && identity != "优选推荐") {
            val discountDialog = DiscountDialog(context, discountsList)
            discountDialog.show()
            // The title is set on the dialog's titleView after show() has been called.
            discountDialog.titleView.text = "等级说明"
        }
    }

    /**
     * 批量上报已读话题，成功后清空列表
     */
    fun markTopicsRead(TopicReadIds: ArrayList<String>) {
        // An empty list sends nothing and leaves the list untouched.
        if (TopicReadIds.size > 0) {
            //批量已读
            val historyTopic = TopicIdsHistory(TopicReadIds)
            val gson = Gson()
            val jsonString = gson.toJson(historyTopic)
            val body = RequestBody.create(("application/json").toMediaTypeOrNull(), jsonString)
            // The subscription is not stored, so it is not cancelled along with the session
            // disposables.
            ActivitiesProvider.fetchViewedTopics(body).subscribe(object : Observer<String> {
                override fun onNext(it: String) {
                    // Clears the caller's own list, because the same ArrayList reference is held
                    // here. Ids the caller added after the request was sent are cleared too. On
                    // error the list is left as is, so the same ids go out again on the next call.
                    TopicReadIds.clear()
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {

                }

                override fun onSubscribe(d: Disposable) {

                }
            })
        }
    }

    /**
     * 单纯百分比，只保留整数位，小数位大于0保留
     * @param decimalValue
     * @return
     */
    fun formatPercentage(decimalValue: Int): String? {
        // The input is in hundredths, so 1234 means 12.34.
        val doubleVal = decimalValue / 100.0
        val intPart = doubleVal.toInt()
        val num: String

        // 处理整数部分
        if (doubleVal == intPart.toDouble()) {
            // A whole number drops its decimals: 300 gives 3.0, which equals 3, so the result is
            // "3".
            num = intPart.toString()
        } else {
            // 处理小数部分
            // A value with one significant decimal, such as 250 giving 2.5 and 25.0 after times
            // ten, keeps one place. 1234 gives 12.34 and 123.4, so it keeps two. String.format
            // uses the default locale's decimal separator.
            if (decimalValue % 10 == 0) {
                num = String.format("%.1f", doubleVal)
            } else {
                // 1205 gives 12.05 and keeps both places, since 1205 % 10 is 5. Negative input
                // follows the same paths because % keeps the sign: -250 gives -2.5 and a remainder
                // of 0, so the result is "-2.5".
                num = String.format("%.2f", doubleVal)
            }
        }
        // The result is never null on these paths, even though the return type is nullable.
        return num
    }

    /**
     * post runs adjustImageView later, on the UI thread's message queue, rather than during the
     * caller's current work. If the view is not yet attached, the runnable waits until it is.
     */
    fun adjustImageOrientation(img: View, orientation: String) {
        img.post(Runnable { adjustImageView(orientation, img) })
    }

    private fun adjustImageView(orientation: String, img: View) {
        var width = ViewGroup.LayoutParams.MATCH_PARENT
        val height: Int
        // Only the exact string "verticle" selects the portrait size of 256 by 320 dp. Every other
        // value, including "vertical", uses the full parent width and a height of 197 dp.
        if (orientation == "verticle") {
            //竖屏图片 宽度
            width = DensityUtil.dp2px(256f)
            height = DensityUtil.dp2px(320f)
        } else {
            // 高度
            height = RongUtils.dip2px(197f)
        }
        // Replaces the layout params object entirely, so any margins or rules set on the old
        // params are lost.
        img.layoutParams = RelativeLayout.LayoutParams(width, height)
        // Sets 12 dp of padding on the left and right, replacing any earlier padding; top and
        // bottom become 0.
        img.setPadding(DensityUtil.dp2px(12f), 0, DensityUtil.dp2px(12f), 0)
    }
}
