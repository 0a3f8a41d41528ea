/*
 * Shows the signed-in user's profile page and sends each tapped row to its screen, dialog or
 * action. initViews inflates the layout and makes this fragment the click listener for every
 * entry. Each onResumeLazy starts page analytics, fetches the social profile through
 * loadSocialInfo, sizes the header and shows or hides one row based on a stored flag. The fetched
 * SocialInfoModel is kept in socialInfo, and several onClick branches need it before they act.
 * Page-time analytics are opened and closed by setUserVisibleHint, onResumeLazy and onPause, and
 * the current fetch subscription is shared through disposable until onDestroy.
 */
package app.cgm2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ellelor.chronos.myself.ui.MyCollectionActivity;
import com.ellelor.chronos.patient.activity.healthy.measureplan.MeasurePlanActivity;
import com.ellelor.chronos.patient.activity.measure.MeasureRemindActivity;
import com.ellelor.chronos.patient.activity.medical.MedicalHistoryActivity;
import com.ellelor.chronos.patient.activity.myself.CustomerServiceCenterActivity;
import com.ellelor.chronos.patient.activity.myself.MyRelativesActivity;
import com.ellelor.chronos.patient.activity.myself.QuestionActivity;
import com.ellelor.chronos.patient.activity.myself.myinfo.PersonalInformationActivity;
import com.ellelor.chronos.patient.activity.myself.set.SetActivity;
import com.ellelor.chronos.patient.activity.myself.wallet.WalletActivity;
import com.ellelor.chronos.patient.activity.treatment.SubsequentOrderListActivity;
import com.ellelor.chronos.patient.activity.treatment.TreatmentProgramActivity;
import com.ellelor.chronos.patient.activity.ui.activities.FollowAndFansActivity;
import com.ellelor.chronos.patient.activity.ui.activities.MyActivitiesActivity;
import com.ellelor.chronos.patient.activity.ui.activities.PersonalHomePageActivity;
import com.ellelor.chronos.patient.activity.widget.ConsultDialog;
import com.ellelor.chronos.patient.base.widget.VipBigImage;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.inviteprize.activity.H5InvitePrizeActivity;
import com.ellelor.chronos.patient.measure.ui.mydevice.TutorialActivity;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.activities.SocialInfoModel;
import com.ellelor.chronos.patient.module_business.model.shop.Discounts;
import com.umeng.analytics.MobclickAgent;

import app.account.AccountManager;
import app.account2.UserSession;
import app.care.CareServiceManager;
import app.cgm3.CgmSdkWrapper;
import app.core.AppGlobals;
import app.diet.base.BaseLazyFragment;
import app.diet.base.ConstantKeys;
import app.dialog3.DiscountDialog;
import app.dialog3.PhoneBottomDialog;
import app.image.GlideImageLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.net.NetManager;
import api.ApiObserver;
import app.permission.PermissionManager;
import repository.ActivityRepository;
import io.reactivex.disposables.Disposable;
import app.util.BadgeViews;
import app.util.PrefsStore;
import app.util2.DialogHelper;
import app.util2.LogUtils;
import app.util2.ToastUtil;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.Objects;

public class MineFragment extends BaseLazyFragment {
    /**
     * Holds the latest social-info subscription. onSubscribe replaces it, and onDestroy disposes
     * it so a late response cannot bind views after the fragment is gone.
     */
    private Disposable disposable;
    private TextView titleText;
    /**
     * Stays null until initViews assigns it. bindSocialInfo uses it directly, so binding must only
     * happen after initViews has run.
     */
    private VipBigImage avatarImage = null;
    private View vipBadge;
    private TextView nameText;
    private TextView nicknameText;
    private TextView hintText;
    private RelativeLayout headerLayout;
    private ImageView backgroundImage;
    private RelativeLayout homepageLayout;
    private RelativeLayout infoLayout;
    private ImageView degreeIcon;
    private TextView likeCountText;
    private TextView fansCountText;
    private TextView followsCountText;
    /**
     * Set just before an SDK log upload starts and cleared in both upload callbacks. It rejects
     * repeated taps while a request is still running.
     */
    private boolean isUploadingLog;
    /**
     * Created once in onCreate and reused on every tap of the consultation row. It is null before
     * onCreate.
     */
    private PhoneBottomDialog customerServiceDialog;
    /**
     * Null until the first onNext arrives. The home page, fans, follows and likes branches show a
     * toast while it is null, and the degree icon does nothing.
     */
    private SocialInfoModel socialInfo = null;
    /**
     * Becomes true in onCreate. setUserVisibleHint ignores any calls that arrive before that.
     */
    private boolean isCreated;
    /**
     * The last visibility reported after creation. onPause closes page tracking only when it is
     * true, so the page is not ended twice.
     */
    private boolean isPageVisible;

    /**
     * Runs on every onResumeLazy, so the header refreshes each time the page resumes. Errors are
     * ignored, which leaves the previous socialInfo and bound views in place.
     */
    private void loadSocialInfo() {
        ActivityRepository.INSTANCE.fetchSocialInfo().subscribe(new ApiObserver<SocialInfoModel>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Disposing the earlier subscription before storing the new one keeps a slow older
                // response from binding over a newer one. It also leaves only one subscription for
                // onDestroy to cancel.
                if (disposable != null) {
                    disposable.dispose();
                }
                disposable = d;
            }

            @Override
            public void onNext(SocialInfoModel socialInfoModel) {
                // The model is cached before binding so onClick can check it later and read its
                // counts.
                socialInfo = socialInfoModel;
                bindSocialInfo(socialInfo);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Runs three guards in order: network, upload in progress, then log file present. Each failed
     * guard shows a toast and returns before the flag is touched or the loading view appears.
     */
    private void uploadLog() {
        if (!NetManager.isNetworkAvailable(getContext())) {
            ToastUtil.showToastText("\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            return;
        }
        if (isUploadingLog) {
            ToastUtil.showToastText("\u65e5\u5fd7\u4e0a\u4f20\u4e2d");
            return;
        }
        if (!CgmSdkWrapper.hasSdkLogFile(this.requireContext())) {
            ToastUtil.showToastText("\u6682\u65e0\u53ef\u63d0\u4ea4\u7684\u65e5\u5fd7");
            return;
        }
        // The flag is set before showLoading and the async call. A second tap during the upload
        // then stops at the in-progress check instead of starting another upload.
        isUploadingLog = true;
        showLoading();
        CgmSdkWrapper.uploadSdkLog(this.requireContext(), new CgmSdkWrapper.UploadCallback() {
            @Override
            public void onError(String errorMessage) {
                // The flag must be cleared on every outcome. Otherwise each later tap would stop
                // at the in-progress check until the fragment is recreated.
                isUploadingLog = false;
                dismissLoading();
                // An error message equal to the no-log-file toast text is shown as that same
                // toast. Any other message gets the generic failure text, the same one shown when
                // the device is offline.
                if (TextUtils.equals(errorMessage, "\u6682\u65e0\u53ef\u63d0\u4ea4\u7684\u65e5\u5fd7")) {
                    ToastUtil.showToastText("\u6682\u65e0\u53ef\u63d0\u4ea4\u7684\u65e5\u5fd7");
                } else {
                    ToastUtil.showToastText("\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                }
            }

            @Override
            public void onSuccess(@NonNull ArrayList<String> uploadedFiles) {
                // Success also clears the flag and the loading view before the toast. The list of
                // uploaded file names is not used.
                isUploadingLog = false;
                dismissLoading();
                ToastUtil.showToastText("\u4e0a\u4f20\u6210\u529f");
            }
        });
    }

    /**
     * Fills the header from the fetched model: avatar, VIP style, name, nickname, level icon and
     * the three counters.
     */
    private void bindSocialInfo(SocialInfoModel socialInfo) {
        // The placeholder depends on sex. A value of 1 uses the male default image, and any other
        // value, such as 0 or 2, uses the female one.
        GlideImageLoader.getInstance().loadPlaceholder(avatarImage, socialInfo.getCH_photo(), socialInfo.getSex() == 1 ? R.mipmap.user_default_man : R.mipmap.user_default_woman);
        avatarImage.setVipBitmapPosition(2);
        // Only the exact string "0" selects the non-VIP style. Any other value, such as "1" or
        // "2", selects the VIP style with the badge hidden and the VIP frame on the avatar.
        if (socialInfo.getCH_is_vip().equals("0")) {
            //\u975evip\u6837\u5f0f
            vipBadge.setVisibility(View.VISIBLE);
            // parseColor accepts both #AARRGGBB and #RRGGBB. "#FFffffff" is opaque white, and the
            // VIP branch's "#FFdab5" is read as a six-digit RGB color.
            nameText.setTextColor(Color.parseColor("#FFffffff"));
            avatarImage.setVipState(false);
        } else {
            //vip\u6837\u5f0f
            vipBadge.setVisibility(View.GONE);
            nameText.setTextColor(Color.parseColor("#FFdab5"));
            avatarImage.setVipState(true);
        }
        nameText.setText(socialInfo.getCH_name());
        // TextUtils.isEmpty treats both null and "" as empty, and either one shows the
        // fill-in-nickname prompt instead of a prefixed nickname.
        if (TextUtils.isEmpty(socialInfo.getNickname())) {
            nicknameText.setText(getString(R.string.fill_nickname_str));
        } else {
            nicknameText.setText("\u6635\u79f0:" + socialInfo.getNickname());
        }
        BadgeViews.setLevelBigIcon(degreeIcon, socialInfo.getIdentity());
        // The first counter shows comments and likes added together. For example, 3 comments and
        // 12 likes pass 15 to formatCount, while the likes dialog shows the two numbers
        // separately.
        likeCountText.setText(BadgeViews.formatCount(socialInfo.getComment_count() + socialInfo.getClick_like()));
        fansCountText.setText(BadgeViews.formatCount(socialInfo.getFans()));
        followsCountText.setText(BadgeViews.formatCount(socialInfo.getFollows()));
    }

    /**
     * This message hook from the base class does nothing on this page.
     */
    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
    }

    /**
     * Inflates the layout, binds the view fields and registers listeners. setContentLayout must
     * run first, or every findViewById below would have no layout to search.
     */
    @Override
    protected void initViews() {
        setContentLayout(R.layout.mine_fragment);
        findViewById(R.id.tv_setting).setOnClickListener(this);
        findViewById(R.id.iv_head).setOnClickListener(this);
        avatarImage = findViewById(R.id.iv_head);
        titleText = findViewById(R.id.tv_itemUserTitle);
        vipBadge = findViewById(R.id.iv_vip);
        nameText = findViewById(R.id.tv_userNames);
        hintText = findViewById(R.id.tv_title);
        nicknameText = findViewById(R.id.tv_userNickname);
        headerLayout = findViewById(R.id.rl_my_header);
        backgroundImage = findViewById(R.id.iv_mine_bg_transplate);
        homepageLayout = findViewById(R.id.rl_my_home_page);
        infoLayout = findViewById(R.id.rl_my_info_layout);
        degreeIcon = findViewById(R.id.iv_my_degree);
        likeCountText = findViewById(R.id.tv_count_like);
        fansCountText = findViewById(R.id.tv_count_fans);
        followsCountText = findViewById(R.id.tv_count_follows);
        homepageLayout.setOnClickListener(this);
        infoLayout.setOnClickListener(this);
        avatarImage.setOnClickListener(this);
        findViewById(R.id.ll_customer).setOnClickListener(this);
        findViewById(R.id.ll_my_upload_log).setOnClickListener(this);
        findViewById(R.id.ll_questions).setOnClickListener(this);
        findViewById(R.id.ll_mywallet).setOnClickListener(this);
        findViewById(R.id.ll_mycollect).setOnClickListener(this);
        findViewById(R.id.ll_myrelatives).setOnClickListener(this);
        //\u6211\u7684\u6d3b\u52a8
        findViewById(R.id.lin_my_activities).setOnClickListener(this);
        findViewById(R.id.ll_mine_devices).setOnClickListener(this);
        findViewById(R.id.ll_consultation).setOnClickListener(this);
        findViewById(R.id.ll_device_treat_data).setOnClickListener(this);
        findViewById(R.id.ll_suggestions).setOnClickListener(this);
        findViewById(R.id.ll_measure_check).setOnClickListener(this);
        findViewById(R.id.ll_my_health_record).setOnClickListener(this);
        findViewById(R.id.ll_gift).setOnClickListener(this);
        findViewById(R.id.ll_measure_remind).setOnClickListener(this);
        nicknameText.setOnClickListener(this);
        findViewById(R.id.rl_my_follow).setOnClickListener(this);
        findViewById(R.id.rl_my_like).setOnClickListener(this);
        findViewById(R.id.rl_my_fans).setOnClickListener(this);
        degreeIcon.setOnClickListener(this);

        //\u6839\u636e\u72b6\u6001\uff0c\u5224\u65ad\u662f\u5426\u662f\u65b0\u4eba
        if (AccountManager.getInstance().isNewUser()) {
            findViewById(R.id.line).setVisibility(View.GONE);
            hintText.setText(getString(R.string.score_null_hint_text));
            titleText.setText(getString(R.string.hypoglycemic_enthusiast));
        }
        ((RequestBuilder) Glide.with(this).asDrawable()
                .load(R.drawable.bg_tongtouxiang).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(backgroundImage);

    }

    /**
     * No data is loaded here. The profile fetch happens in onResumeLazy instead.
     */
    @Override
    public void initData() {

    }

    /**
     * This base-class request callback is left empty because this fragment's requests report
     * through ApiObserver and the upload callback.
     */
    @Override
    protected void onSuccess6(int param, Object obj) {

    }

    /**
     * This base-class failure hook is left empty on this page.
     */
    @Override
    protected void onRequestFailed(int requestcode, int error) {

    }

    /**
     * This base-class status-error hook is left empty on this page.
     */
    @Override
    protected void onStatusError(int requestcode, int error) {

    }

    /**
     * Dispatches on the tapped view's id. Most branches log an analytics event and then open a
     * screen. The branches that return early end the same way a break would, since nothing follows
     * the switch. intent is shared between the branches that build one.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_setting:
                //\u6211\u7684setting\u6309\u94ae
                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_SETTING");
                startActivityWithAnimation(new Intent(activity, SetActivity.class));
                break;
            case R.id.iv_head:
                //\u5934\u50cf
                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_CHATHEAD");
                // The offline check sits between the two events. An offline tap records the first
                // event but not the second, and opens nothing.
                if (!NetManager.isNetworkAvailable(getContext())) {
                    ToastUtil.showToastText(getString(R.string.app_no_network));
                    return;
                }
                //\u6211\u7684\u5934\u50cf
                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_PHOTO");
                activity.startActivityWithAnim(new Intent(activity, PersonalInformationActivity.class));
                break;
            case R.id.lin_my_activities:
                //\u6211\u7684\u6d3b\u52a8
                activity.startActivityWithAnim(new Intent(activity, MyActivitiesActivity.class));
                break;
            case R.id.ll_mycollect:
                //\u6211\u7684\u6536\u85cf
                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_MYCOLLECT");
                intent = new Intent(activity, MyCollectionActivity.class);
                activity.startActivityWithAnim(intent);
                break;
            case R.id.ll_myrelatives:
                //\u6211\u7684\u4eb2\u4eba
                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_MYPARENTS");
                intent = new Intent(activity, MyRelativesActivity.class);
                activity.startActivityWithAnim(intent);
                break;


            case R.id.ll_mywallet:
                //\u6211\u7684\u94b1\u5305
                MobclickAgent.onEvent(context, "EVENT_WALLET");
                activity.startActivityWithAnim(new Intent(activity, WalletActivity.class));
                break;
            case R.id.ll_questions:
                //\u89c1\u6545\u95ee\u7b54
                if (!NetManager.isNetworkAvailable(getContext())) {
                    ToastUtil.showToastText(getString(R.string.app_no_network));
                    return;
                }
                //\u6211\u7684 \u89c1\u6545\u95ee\u7b54 \u70b9\u51fb\u91cf
                MobclickAgent.onEvent(context, "EVENT_MY_ERROR_FAQ");
                intent = new Intent(context, QuestionActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is added before the FAQ link and title extras, and the
                // activity is started through the fragment's animated helper.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("link", ConstantKeys.FAQ_LINK);//\u5e38\u89c1\u95ee\u9898
                intent.putExtra("title", getString(R.string.common_title_hint_text));
                startActivityWithAnimation(intent);
                break;
            case R.id.ll_customer:
                //\u6211\u7684 \u5ba2\u670d\u4e2d\u5fc3 \u70b9\u51fb\u91cf

                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_CUSTOMERSERVICE");
                startActivityWithAnimation(new Intent(activity, CustomerServiceCenterActivity.class));
                break;
            case R.id.ll_consultation:
                //\u7535\u8bdd\u54a8\u8be2
                customerServiceDialog.setPhoneClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The call is placed only when the permission check returns true. On
                        // false, nothing more happens in this listener.
                        if (PermissionManager.checkCallPhonePermission(getActivity(), -1)) {
                            MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_CUSTOMERSERVICE_SANYITELEPHONE");
                            Intent phoneIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-0000-000"));
                            startActivity(phoneIntent);
                        }
                    }
                }).show();
                break;
            case R.id.ll_suggestions:
                intent = new Intent(getContext(), TreatmentProgramActivity.class);
                // The treatment screen is opened with operation type "5" as a string extra, and
                // the event is logged after the start call.
                intent.putExtra("CH_operation_type", "5");
                activity.startActivityWithAnim(intent);
                //\u6211\u7684\u6570\u636e
                MobclickAgent.onEvent(context, "MINE_HEALTH_DATA_ADVICE");
                break;
            case R.id.ll_device_treat_data:
                //\u6211\u7684\u89c1\u533b\u5355
                MobclickAgent.onEvent(context, "MINE_HEALTH_DATA_APPOINTMENT");
                // New users see a single-button dialog whose confirm button only dismisses it.
                // Other users go to the order list.
                if (AccountManager.getInstance().isNewUser()) {
                    DialogHelper.showSingleButtonDialog(getActivity(), getString(R.string.Perfect_information_str), getString(R.string.please_go_treat_hint_text), new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                        }
                    });

                } else {
                    intent = new Intent(getContext(), SubsequentOrderListActivity.class);
                    activity.startActivityWithAnim(intent);
                }
                break;
            case R.id.ll_my_upload_log:
                uploadLog();
                break;
            case R.id.ll_measure_check:
                //\u6211\u7684\u6d4b\u91cf\u8ba1\u5212

                intent = new Intent(getContext(), MeasurePlanActivity.class);
                activity.startActivityWithAnim(intent);
                MobclickAgent.onEvent(MyApplication.getAppContext(), "MINE_HEALTH_DATA_PLAN");
                break;
            case R.id.ll_gift:

                //\u6211\u7684\u793c\u5305
                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_GIFT");
                intent = new Intent(getContext(), H5InvitePrizeActivity.class);
                activity.startActivityWithAnim(intent);
                break;
            case R.id.tv_userNickname:
                //\u6211\u7684\u6635\u79f0

                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_NICKNAME");
                if (!NetManager.isNetworkAvailable(getContext())) {
                    ToastUtil.showToastText(getString(R.string.app_no_network));
                    return;
                }
                activity.startActivityWithAnim(new Intent(activity, PersonalInformationActivity.class));

                break;


            case R.id.ll_measure_remind:
                //\u6d4b\u91cf\u63d0\u9192
                //\u6211\u7684\u6d4b\u91cf\u63d0\u9192

                MobclickAgent.onEvent(context, "EVENT_HOME_NOTIFACATION");
                activity.startActivityWithAnim(new Intent(activity, MeasureRemindActivity.class));
                break;


            case R.id.rl_my_home_page:
                //\u4e2a\u4eba\u4e3b\u9875
                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_HOMEPAGE");

                // The home page needs the profile to be loaded, but the member id it passes comes
                // from UserSession, not from socialInfo.
                if (socialInfo != null) {
                    intent = new Intent(activity, PersonalHomePageActivity.class);
                    intent.putExtra("member_id", UserSession.INSTANCE.getUserUuid());
                    activity.startActivityWithAnim(intent);
                } else {
                    ToastUtil.showToastResId(R.string.app_no_social_model_hint_text);
                }

                break;
            case R.id.rl_my_fans:
                //\u6211\u7684\u7c89\u4e1d

                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_FANS");

                if (socialInfo != null) {
                    // Fans and follows differ only in the FollowOrFans extra. Both use plain
                    // startActivity, not the animated helper.
                    intent = new Intent(getActivity(), FollowAndFansActivity.class);
                    intent.putExtra("FollowOrFans", "fans");
                    intent.putExtra("which_page", "MyselfFragment");
                    intent.putExtra("member_id", UserSession.INSTANCE.getUserUuid());
                    startActivity(intent);
                } else {
                    ToastUtil.showToastResId(R.string.app_no_social_model_hint_text);
                }

                break;
            case R.id.rl_my_follow:
                //\u6211\u7684\u5173\u6ce8


                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_FOLLOWS");
                if (socialInfo != null) {
                    intent = new Intent(getActivity(), FollowAndFansActivity.class);
                    intent.putExtra("FollowOrFans", "follow");
                    intent.putExtra("which_page", "MyselfFragment");
                    intent.putExtra("member_id", UserSession.INSTANCE.getUserUuid());
                    startActivity(intent);
                } else {
                    ToastUtil.showToastResId(R.string.app_no_social_model_hint_text);
                }

                break;
            case R.id.rl_my_like:
                //\u6211\u7684\u70b9\u8d5e
                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_ZAN");
                if (socialInfo != null) {
                    // The dialog is shown first and its message is then built in pieces: setText
                    // with the lead text, then appended spans.
                    ConsultDialog consultDialog = new ConsultDialog(getActivity());
                    consultDialog.show();
                    String likeCount = BadgeViews.formatCount(socialInfo.getClick_like());
                    SpannableString msp = new SpannableString(likeCount);
                    // Each count is colored across its whole length. For example, formatCount of
                    // 12 gives a span that starts at 0 and ends at msp.length().
                    msp.setSpan(new ForegroundColorSpan(Color.parseColor("#156EC9")), 0, msp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    String commentCount = BadgeViews.formatCount(socialInfo.getComment_count());
                    SpannableString msp1 = new SpannableString(commentCount);
                    msp1.setSpan(new ForegroundColorSpan(Color.parseColor("#156EC9")), 0, msp1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    consultDialog.getMessageText().setText("\u4e00\u5171\u83b7\u5f97\u4e86 ");
                    consultDialog.getMessageText().append(msp);
                    consultDialog.getMessageText().append(" \u4e2a\u8d5e\uff0c");
                    consultDialog.getMessageText().append(msp1);
                    consultDialog.getMessageText().append(" \u6761\u8bc4\u8bba");
                } else {
                    ToastUtil.showToastResId(R.string.app_no_social_model_hint_text);
                }

                break;
            case R.id.iv_my_degree:
                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_DEGREE_STATEMENT");
                //\u70b9\u51fb\u7b49\u7ea7icon\uff0c\u5f39\u51fa\u5f39\u6846\uff0c\u663e\u793a\u7b49\u7ea7\u8bf4\u660e
                ArrayList<Discounts> list = new ArrayList<>();
                Discounts d1 = new Discounts();
                d1.setType("\u7b49\u7ea7\u8bf4\u660e");
                d1.setContent("\u81ea\u7136\u6708\u5185\u8840\u7cd6\u81ea\u6d4b>6\u6b21\u3001\u6b22\u805a\u4e00\u7cd6\u53d1\u5e03\u5185\u5bb9>10\u6761\u3001\u7ed9\u522b\u4eba\u70b9\u8d5e+\u8bc4\u8bba>10\u6b21\uff0c\u83b7\u8bc4+\u83b7\u8d5e\u524d60\u540d");
                d1.setTitle("\u70ed\u5fc3\u7cd6\u53cb");
                Discounts d2 = new Discounts();
                d2.setType("\u7b49\u7ea7\u8bf4\u660e");
                d2.setContent("\u81ea\u7136\u6708\u5185\u8840\u7cd6\u81ea\u6d4b>12\u6b21\u3001\u6b22\u805a\u4e00\u7cd6\u53d1\u5e03\u5185\u5bb9>20\u6761\u3001\u7ed9\u522b\u4eba\u70b9\u8d5e+\u8bc4\u8bba>20\u6b21\uff0c\u83b7\u8bc4+\u83b7\u8d5e>300\uff0c\u7cd6\u5316\u8fbe\u6807");
                d2.setTitle("\u63a7\u7cd6\u8fbe\u4eba");
                Discounts d3 = new Discounts();
                d3.setType("\u7b49\u7ea7\u8bf4\u660e");
                d3.setContent("\u5b98\u65b9\u8bc4\u5b9a\u62db\u52df");
                d3.setTitle("\u540c\u4f34\u652f\u6301\u8005");
                list.add(d1);
                list.add(d2);
                list.add(d3);
                //\u5982\u679c\u662f\u5b98\u65b9\u8ba4\u8bc1\u7528\u6237\uff0c\u70b9\u51fb\u4e0d\u5f39\u51fa\u7b49\u7ea7\u8bf4\u660e
                if (socialInfo != null
                        && !socialInfo.getIdentity().equals("\u5b98\u65b9")
                        && !socialInfo.getIdentity().equals("\u5b98\u65b9\u8425\u517b\u5e08")
                        && !socialInfo.getIdentity().equals("\u4f18\u9009\u63a8\u8350")) {
                    DiscountDialog discountDialog = new DiscountDialog(getActivity(), list);
                    discountDialog.show();
                    discountDialog.getTitleView().setText("\u7b49\u7ea7\u8bf4\u660e");
                }
                break;
            case R.id.ll_mine_devices:
                //\u4ea7\u54c1\u8bf4\u660e
                //\u6211\u7684\u8bbe\u5907
                if (!NetManager.isNetworkAvailable(getContext())) {
                    ToastUtil.showToastText(getString(R.string.app_no_network));
                    return;
                }
                //\u4ea7\u54c1\u4f7f\u7528\u8bf4\u660e
                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_DEVICE_INSTRUCTION");
                //\u6211\u7684\u8bbe\u5907 \u4ea7\u54c1\u4f7f\u7528\u8bf4\u660e \u70b9\u51fb\u91cf
                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_INSTRUCTION");
                intent = new Intent(activity, TutorialActivity.class);
                activity.startActivityWithAnim(intent);
                break;
            case R.id.ll_my_health_record:
                //\u6211\u7684\u5065\u5eb7\u6863\u6848
                //\u6211\u7684\u6570\u636e

                intent = new Intent(getActivity(), MedicalHistoryActivity.class);
                // The health record screen is opened with integer type 1, and the event is logged
                // after the start call.
                intent.putExtra("type", 1);
                startActivityWithAnimation(intent);
                //\u6211\u7684\u5065\u5eb7\u6863\u6848
                MobclickAgent.onEvent(MyApplication.getAppContext(), "MINE_HEALTH_DATA_RECORDS");
                break;
            default:
                break;
        }
    }

    /**
     * Creates the consultation dialog from the host activity and sets isCreated so later
     * visibility hints take effect.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
        customerServiceDialog = new PhoneBottomDialog(getActivity());
    }

    /**
     * Dismisses any loading view left by an upload that is still running, then cancels a pending
     * profile fetch so it cannot bind views after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dismissLoading();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Closes page tracking only if the last visibility hint after creation said the page was
     * visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isPageVisible) {
            MobclickAgent.onPageEnd("\u6211\u7684");
        }
    }

    /**
     * Only request code 105 is handled here. When handlePermissionResult reports it granted, the
     * call is placed directly, and all other codes go to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 105) {
            boolean granted = PermissionManager.handlePermissionResult(grantResults, getActivity(), requestCode);
            if (granted) {
                Intent phoneIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-0000-000"));
                startActivity(phoneIntent);
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Every lazy resume starts page tracking, refreshes the social profile and recomputes the
     * header height and row visibility.
     */
    @Override
    public void onResumeLazy() {
        super.onResumeLazy();
        MobclickAgent.onPageStart("\u6211\u7684");
        //\u52a0\u8f7d\u5934\u90e8\u6570\u636e
        loadSocialInfo();
        ViewGroup.LayoutParams layoutParams;
        // The header is 250dp only when the care service is not free and the stored info status is
        // not "end". For example, a paid service with status "end" gets 180dp, and any free
        // service also gets 180dp.
        if (!CareServiceManager.INSTANCE.freeCareService()) {
            MyInfoModel mInfo = UserSession.INSTANCE.getMyInfo();
            // If UserSession has no info cached, this throws before the status is read.
            Objects.requireNonNull(mInfo);
            if (!mInfo.getStatus().equals("end")) {
                layoutParams = headerLayout.getLayoutParams();
                layoutParams.height = AppGlobals.ScreenInfo.INSTANCE.dipToPx(250f);
                headerLayout.setLayoutParams(layoutParams);
            } else {
                layoutParams = headerLayout.getLayoutParams();
                layoutParams.height = AppGlobals.ScreenInfo.INSTANCE.dipToPx(180f);
                headerLayout.setLayoutParams(layoutParams);
            }
        } else {
            layoutParams = headerLayout.getLayoutParams();
            layoutParams.height = AppGlobals.ScreenInfo.INSTANCE.dipToPx(180f);
            headerLayout.setLayoutParams(layoutParams);
        }
        // A stored "is_use_his" flag that is missing or false hides the row and its divider. A
        // true value shows both again.
        boolean aBoolean = PrefsStore.Accessor.getBoolean2("is_use_his", false);
        if (!aBoolean) {
            findViewById(R.id.ll_device_treat_data).setVisibility(View.GONE); //\u6211\u7684\u95ee\u8bca
            findViewById(io.rong.imkit.R.id.line1).setVisibility(View.GONE); //\u6211\u7684\u95ee\u8bca
        } else {
            findViewById(R.id.ll_device_treat_data).setVisibility(View.VISIBLE); //\u6211\u7684\u95ee\u8bca
            findViewById(io.rong.imkit.R.id.line1).setVisibility(View.VISIBLE); //\u6211\u7684\u95ee\u8bca
        }

    }

    /**
     * Logs each visibility change, then does nothing until onCreate has run. After that it records
     * the visibility and starts or ends page tracking to match it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.logQuaternary(MineFragment.class.getSimpleName(), "   setUserVisibleHint  isVisibleToUser  = ", isVisibleToUser);
        if (!isCreated) {
            return;
        }
        isPageVisible = isVisibleToUser;
        if (isVisibleToUser) {
            MobclickAgent.onPageStart("\u6211\u7684");
        } else {
            MobclickAgent.onPageEnd("\u6211\u7684");
        }
    }
}
