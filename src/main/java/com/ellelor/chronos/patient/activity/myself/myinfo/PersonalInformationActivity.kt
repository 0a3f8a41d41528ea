/*
 * Shows and edits the user's profile: the avatar, nickname and introduction, plus account fields
 * such as name and a masked social security number. Cached info from AccountManager is drawn
 * first. loadUserInfo, which runs on every onResume, starts two requests: the profile fetch writes
 * the converted model back to AccountManager and redraws the account fields, and the social info
 * request fills in the avatar, nickname and introduction. Tapping a row opens an editor whose
 * result comes back in onActivityResult under request code 1010, 1020 or 1030, and nickname and
 * introduction changes are also posted on the event bus. Both request handles are kept so that a
 * new load or onDestroy can cancel them.
 */
package com.ellelor.chronos.patient.activity.myself.myinfo

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.ellelor.chronos.patient.activity.login.LoginActivity
import com.ellelor.chronos.patient.base.base.error.ApiException
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.common.BasicActivity
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel
import com.ellelor.chronos.patient.module_business.model.activities.BackgroundPhotoEventModel
import com.ellelor.chronos.patient.module_business.model.activities.SocialInfoModel
import com.umeng.analytics.MobclickAgent
import app.account.AccountManager
import app.account2.UserSession
import app.core.AppGlobals
import app.util.EventBusUtils
import app.util2.FormatUtils
import api.ApiObserver
import io.reactivex.disposables.Disposable
import repository.ActivityRepository
import io.rong.callkit.R
import kotlinx.android.synthetic.main.activity_personal_information.*
import com.bumptech.glide.request.RequestOptions
import transform.CircleBorderTransform

class PersonalInformationActivity : BasicActivity() {
    /**
     * Handle of the current profile fetch.
     */
    private var disposable: Disposable? = null
    /**
     * This is captured when the activity is constructed. It is reassigned in onResume, after a
     * profile fetch and after an avatar result.
     */
    private var myInfo = AccountManager.getInstance().myInfo
    /**
     * Handle of the current social info request, captured in the observer's onSubscribe.
     */
    private var socialDisposable: Disposable? = null
    /**
     * nickname and introduction hold the last shown values and are passed to the editors when
     * their rows are tapped.
     */
    private var nickname: String = ""
    private var introduction: String = ""
    /**
     * One transform instance is shared by every avatar load on this screen.
     */
    private val borderTransform = CircleBorderTransform(1, 0.5f, Color.parseColor("#e6e6e6"))
    /**
     * Avatar URL from the last social info response or avatar result. It stays empty until one of
     * those arrives, and it is the value the avatar row passes to HeadImgPreviewActivity.
     */
    private var headPhotoUrl = ""

    override fun onHandleMessage(what: Int, arg1: Int, arg2: Int, obj: Any?, message: Message?) {}

    override fun initViews() {
        setContentView(R.layout.activity_personal_information)
        rl_head.setOnClickListener {
            // Gender is read from AccountManager at tap time, not from the myInfo field.
            HeadImgPreviewActivity.start(this@PersonalInformationActivity, headPhotoUrl, AccountManager.getInstance().myInfo.getCH_sex())
        }
        rl_nickname.setOnClickListener {
            EditNickNameActivity.start(this, nickname)
        }
        rl_introduction.setOnClickListener {
            EditIntroductionActivity.start(this, introduction)
        }
        img_include_title_back.setOnClickListener { finish() }

    }

    override fun onSuccess2(requestCode: Int, data: Any?) {}

    private fun loadUserInfo() {
        // onDestroy disposes only the handle stored here. Each call disposes and replaces the previous one.
        disposable?.dispose()
        // On success, AccountManager is updated first and then read back into myInfo, so
        // refreshInfoViews draws the new values.
        disposable = UserSession.fetchMyInfoAndTeams().subscribe({ model: NewMyInfoModel ->
            AccountManager.getInstance().myInfo = UserSession.convertToMyInfo(model)
            myInfo = AccountManager.getInstance().myInfo
            refreshInfoViews()
        }, { throwable: Throwable ->
            val error = (throwable as ApiException).component2()
            // The error is treated as an ApiException, and its second component is the code
            // checked here. 499 logs out and opens the login screen; any other code closes this
            // screen with a request-failed toast.
            if (error == 499) {
                //注销登录
                AccountManager.getInstance().logout()
                val intent = Intent(this, LoginActivity::class.java)
                startActivityWithAnim(intent)
            } else {
                finish()
                showToastRes(R.string.common_requst_fail)
            }
        })
        socialDisposable?.dispose()
        // subscribe with an Observer returns nothing, so the handle is captured in onSubscribe.
        // Errors are ignored, which leaves the avatar, nickname and introduction as they were.
        ActivityRepository.fetchSocialInfo().subscribe(object : ApiObserver<SocialInfoModel>() {
            override fun onSubscribe(d: Disposable) {
                socialDisposable = d
            }

            override fun onNext(t: SocialInfoModel) {
                applySocialInfo(t)
            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }
        })
    }

    private fun applySocialInfo(model: SocialInfoModel) {
        // Storing these values lets the preview and editor screens start from what the server
        // returned.
        headPhotoUrl = model.getCH_photo()
        if (myInfo.getCH_sex() == 1)
            Glide.with(this).load(headPhotoUrl).apply(RequestOptions.bitmapTransform(borderTransform))
                .placeholder(R.mipmap.user_default_man)
                .into(img_myinfo_head)
        else
            Glide.with(this).load(headPhotoUrl).apply(RequestOptions.bitmapTransform(borderTransform))
                .placeholder(R.mipmap.user_default_woman)
                .into(img_myinfo_head)

        nickname = model.getNickname()
        // An empty nickname shows a placeholder string in light grey #999999; a set one is shown
        // in dark grey #333333.
        if (nickname == "") {
            txt_nickname.setText(getString(R.string.person_no_set_nickname))
            txt_nickname.setTextColor(Color.parseColor("#999999"))
        } else {
            txt_nickname.setText(model.getNickname())
            txt_nickname.setTextColor(Color.parseColor("#333333"))
        }


        introduction = model.getProfile()
        if (introduction == "") {
            txt_introduction.setText(getString(R.string.person_no_set_nickname))
            txt_introduction.setTextColor(Color.parseColor("#999999"))
        } else {
            txt_introduction.setText(model.getProfile())
            txt_introduction.setTextColor(Color.parseColor("#333333"))
        }
    }

    /**
     * Redraws from the myInfo field. The avatar uses whatever headPhotoUrl holds, which may still
     * be empty if social info has not arrived.
     */
    private fun refreshInfoViews() {
        txt_id.setText(myInfo.getCH_displayid().toString())
        txt_gender.setText(FormatUtils.getDeviceTypeLabel(context, myInfo.getCH_sex()))
        // An age of 0 is shown as the common_whippletree string instead of a number.
        txt_age.setText(if (myInfo.getCH_age() == 0) getString(R.string.common_whippletree) else myInfo.getCH_age().toString())
        txt_diabetes_type.setText(FormatUtils.getLevelLabel(context, myInfo.getCH_diabetes_type()))
        // The number is masked only when it is non-empty, which also keeps null away from
        // maskSocialSecurityNumber.
        txt_social_security_number.setText(if (TextUtils.isEmpty(myInfo.getCH_ssnum())) "" else maskSocialSecurityNumber(myInfo.getCH_ssnum()))

        if (myInfo.getCH_sex() == 1)
            Glide.with(this).load(headPhotoUrl)
                .apply(RequestOptions.bitmapTransform(borderTransform))
                .placeholder(R.mipmap.user_default_man)
                .into(img_myinfo_head)
        else
            Glide.with(this).load(headPhotoUrl)
                .apply(RequestOptions.bitmapTransform(borderTransform))
                .placeholder(R.mipmap.user_default_woman)
                .into(img_myinfo_head)

        txt_name.setText(myInfo.getCH_name())
    }

    override fun initData2() {
        // With nothing cached, the first draw waits for loadUserInfo; otherwise the cache is drawn
        // at once. onResume reloads from the network in either case.
        if (AccountManager.getInstance().myInfo == null) {
            loadUserInfo()
        } else {
            refreshInfoViews()
        }
    }

    override fun onOfflineResult(code: Int, result: Int) {}

    override fun onFailure(requestCode: Int, errorCode: Int) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1010 is the request code HeadImgPreviewActivity.start uses. The returned path is written
        // into the shared AccountManager info, and headPhotoUrl keeps its old value if the extra
        // is null.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            val photopath = data!!.getStringExtra("photo_path")
            AccountManager.getInstance().myInfo.setCH_photo(photopath)
            headPhotoUrl = photopath ?: headPhotoUrl
            myInfo = AccountManager.getInstance().myInfo
            if (myInfo.getCH_sex() == 1) {
                Glide.with(this).load(headPhotoUrl)
                    .apply(RequestOptions.bitmapTransform(borderTransform))
                    .placeholder(R.mipmap.user_default_man)
                    .into(img_myinfo_head)
            } else {
                Glide.with(this).load(headPhotoUrl)
                    .apply(RequestOptions.bitmapTransform(borderTransform))
                    .placeholder(R.mipmap.user_default_woman)
                    .into(img_myinfo_head)
            }

            // Sent only when an avatar result is accepted.
            MobclickAgent.onEvent(AppGlobals.getAppContext(), "MY_HOMEPAGE_INFORMATION_CHATHEAD")

        } else if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            // The nickname extra is required, and !! throws if it is absent. The bus event and the
            // analytics event go out only for a non-empty nickname.
            nickname = data!!.getStringExtra("nickname")!!
            if (nickname == "") {
                txt_nickname.setText(getString(R.string.person_no_set_nickname))
                txt_nickname.setTextColor(Color.parseColor("#999999"))
            } else {
                txt_nickname.setText(nickname)
                txt_nickname.setTextColor(Color.parseColor("#333333"))
                //发送事件总线
                val event = BackgroundPhotoEventModel()
                event.setNickName(nickname)
                EventBusUtils.post(event)

                MobclickAgent.onEvent(AppGlobals.getAppContext(), "MY_HOMEPAGE_INFORMATION_NICKNAME")
            }


        } else if (requestCode == 1030 && resultCode == Activity.RESULT_OK) {
            // Follows the nickname branch, using the introduction extra and setProfile on the
            // event.
            introduction = data!!.getStringExtra("introduction")!!
            if (introduction == "") {
                txt_introduction.setText(getString(R.string.person_no_set_nickname))
                txt_introduction.setTextColor(Color.parseColor("#999999"))
            } else {
                txt_introduction.setText(introduction)
                txt_introduction.setTextColor(Color.parseColor("#333333"))
                //发送事件总线
                val event = BackgroundPhotoEventModel()
                event.setProfile(introduction)
                EventBusUtils.post(event)
                MobclickAgent.onEvent(AppGlobals.getAppContext(), "MY_HOMEPAGE_INFORMATION_PROFILE")
            }
        }
    }

    /**
     * This releases the subscriptions from the last loadUserInfo call.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        socialDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("个人信息")

        // On each resume, name and masked number are refreshed from the cache. The number row and
        // its divider show only when a main doctor is set, and the data is then always reloaded
        // from the network.
        if (AccountManager.getInstance().myInfo != null) {
            myInfo = AccountManager.getInstance().myInfo
            txt_name.setText(if (myInfo.getCH_name() == null) "" else myInfo.getCH_name())
            txt_social_security_number.setText(if (!TextUtils.isEmpty(myInfo.getCH_ssnum())) maskSocialSecurityNumber(myInfo.getCH_ssnum()) else "")
            if (TextUtils.isEmpty(myInfo.getCH_main_doctor())) {
                rl_social_security_number.visibility = View.GONE
                line.visibility = View.GONE
            } else {
                rl_social_security_number.visibility = View.VISIBLE
                line.visibility = View.VISIBLE
            }
        }
        loadUserInfo()
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(applicationContext, R.color.bg_complement_info), 0)
    }

    /**
     * Keeps index 0, replaces indices 1 through 13 with 13 asterisks, and keeps the rest. An
     * 18-character input becomes its first character, 13 asterisks and its last four characters.
     * StringBuilder.replace clamps the end to the length, so a 5-character input becomes its first
     * character plus 13 asterisks. A null input throws, so callers check for empty first.
     */
    fun maskSocialSecurityNumber(ssn: String?): String? {
        val ssnBuilder = StringBuilder(ssn)

        // 替换第二到第十四位为星号
        ssnBuilder.replace(1, 14, "*************")

        return ssnBuilder.toString()
    }

}
