/*
 * Hosts a two-page ViewPager with HappyGatheringFragment at page 0 and ActivitiesFragment at page
 * 1, kept in step with a two-button RadioGroup. It shows or hides the host's top bar through
 * TopBarListener from scroll offsets the child pages report. It also shows an unread-message badge
 * fetched through RxJava, and publishing entry points behind a bottom dialog. The photo path runs
 * through EasyPermissions checks, the Matisse picker and onActivityResult. The camera path goes to
 * CameraActivity and the long-press path to ReleaseActivity. The requestCode field links each
 * permission request to the callbacks that finish it.
 */
package activities.happygathering

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.activity.ui.activities.CameraActivity
import com.ellelor.chronos.patient.activity.ui.activities.ReleaseActivity
import com.ellelor.chronos.patient.activity.ui.activities.TrimVideoActivity
import com.ellelor.chronos.patient.activity.widget.GifSizeFilter
import com.ellelor.chronos.patient.activity.widget.GlideImageLoader
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_business.model.activities.EventAllStatusListener
import com.ellelor.chronos.patient.module_business.model.activities.MessageNumModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.umeng.analytics.MobclickAgent

import app.core.AppGlobals
import app.dialog3.ReleaseBottomDialog
import app.util.PhotoFileUtils
import repository.ActivityRepository
import app.rx.ToastUtils2

import com.alibaba.android.arouter.launcher.ARouter
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Date

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.EasyPermissions

class HappyGatheringFragment2 : BaseMvcFragment(),
    RadioGroup.OnCheckedChangeListener,
    ViewPager.OnPageChangeListener,
    HappyGatheringFragment.OffsetListener,
    ActivitiesFragment.ScrollOffsetListener,
    EasyPermissions.PermissionCallbacks {

    /**
     * Assigned in initData; the release button's click listener dereferences it, so initData must
     * run before that click can happen.
     */
    private lateinit var bottomDialog: ReleaseBottomDialog

    /**
     * These start false and change only in the EasyPermissions callbacks, based on the permission
     * names those callbacks report; the hasPermissions fast path in initData never sets them.
     */
    private var storageGranted: Boolean = false
    private var cameraGranted: Boolean = false
    private var audioGranted: Boolean = false
    /**
     * Passed to forResult in openPicker and matched at the top of onActivityResult, so picker
     * results are told apart from other activity results.
     */
    private val pickerRequestCode = 1020
    /**
     * Holds the live message-count subscription so a new load can drop the old one, and
     * onDestroyView can dispose it.
     */
    private var messageNumDisposable: Disposable? = null
    private var iMainListener: TopBarListener? = null
    /**
     * Set by openPicker and not cleared anywhere here, so the storage-granted callback opens the
     * picker only while this instance has never opened it.
     */
    private var pickerOpened: Boolean = false
    private val cameraPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )
    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * 0 or 1, following the pager page; refreshCurrentTab uses it to pick which child to scroll.
     */
    private var currentTab: Int = 0
    /**
     * Each holds the offset that first hid the top bar, or 0 once the reporting list is back at
     * offset 0; leftMove is driven by onOffsetChanged and rightMove by onOffset.
     */
    private var leftMove: Int = 0
    private var rightMove: Int = 0
    /**
     * initData adds fragment2 before fragment1, so fragment2 is pager index 0 and fragment1 is
     * index 1.
     */
    private val fragment1 = ActivitiesFragment()
    private val fragment2 = HappyGatheringFragment()
    @Autowired
    @JvmField
    var routeMainProvider: IRouteMainProvider? = null
    /**
     * 1 for the camera option and 2 for the picker option. Both requestPermissions calls pass 1 as
     * their own code, so the permission callbacks branch on this field instead of their parameter.
     */
    private var requestCode: Int = 1

    /**
     * Acts only on transitions. The first positive offset while rightMove is 0 hides the bar,
     * stores the offset and clears leftIsMove; a later 0 shows the bar again. For offsets 0, 40,
     * 80, 0 the bar hides at 40, nothing happens at 80, and it reappears at the final 0.
     */
    override fun onOffset(offset: Int) {
        if (offset == 0) {
            if (rightMove != 0) {
                iMainListener?.showTopBar()
                leftIsMove = true
                rightMove = 0
            }
        } else if (offset > 0 && rightMove == 0) {
            iMainListener?.hideTopBar()
            leftIsMove = false
            rightMove = offset
        }
    }

    /**
     * Subscribes to the repository's count stream and hands each emitted model to
     * updateMessageBadge.
     */
    fun loadMessageNum() {
        ActivityRepository.fetchMessageCount()
            .subscribe(object : Observer<MessageNumModel> {
                override fun onNext(t: MessageNumModel) {
                    updateMessageBadge(t)
                }

                override fun onComplete() {
                }

                // Errors are swallowed, so the badge keeps whatever it showed before.
                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                    // Disposing the previous subscription first keeps at most one count request
                    // feeding the badge, even though onResumeLazy calls this on every resume.
                    messageNumDisposable?.dispose()
                    messageNumDisposable = d
                }
            })
    }

    /**
     * True while the matching scroll listener has not reported a positive offset since its last 0;
     * onCheckedChanged and refreshCurrentTab read these flags.
     */
    private var leftIsMove = true
    private var rightIsMove = true

    fun setTopBarListener(listener: TopBarListener?) {
        iMainListener = listener
    }

    /**
     * Scrolls the visible child back to the top, but only when its flag says it has been scrolled
     * away (leftIsMove false for tab 0, rightIsMove false for tab 1).
     */
    fun refreshCurrentTab() {
        when (currentTab) {
            0 -> if (!leftIsMove) {
                fragment2.scrollToTop()
            }

            1 -> if (!rightIsMove) {
                fragment1.scrollToTop()
            }
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_activities_fragment_happygather
    }

    override fun initPageStateView(): IPageStateView? = null

    /**
     * Order matters: injection first, then the dialog, then the child listeners, and only then the
     * adapter and click handlers that use them.
     */
    override fun initData() {
        ARouter.getInstance().inject(this)
        val baseMvcFragments = ArrayList<BaseMvcFragment>()
        bottomDialog = ReleaseBottomDialog(activity, true)

        baseMvcFragments.run {
            add(fragment2)
            add(fragment1)
        }
        fragment1.scrollListener = this  // 设置监听
        fragment2.setScrollListener(this)

        // PagerAdapter applies !! to this manager; the pages live in this fragment's child manager.
        val pagerAdapter = PagerAdapter(childFragmentManager, baseMvcFragments)
        // The view is looked up again on every use; the ids must exist in the layout from
        // getLayoutId, or the !! throws.
        requireView().findViewById<ViewPager>(R.id.vp_wallet_manager)!!.adapter = pagerAdapter

        requireView().findViewById<ViewPager>(R.id.vp_wallet_manager)!!.addOnPageChangeListener(this)
        // Starts on page 0 without animation; whether onPageSelected fires for the initial item is
        // left to ViewPager.
        requireView().findViewById<ViewPager>(R.id.vp_wallet_manager)!!.setCurrentItem(0, false)
        requireView().findViewById<RadioGroup>(R.id.rg_wallet_rula)!!.setOnCheckedChangeListener(this)
        // Logs an analytics event, then opens a message screen by explicit component name with
        // extra type set to "interact"; activity?.startActivity silently does nothing if the
        // fragment is detached.
        requireView().findViewById<ImageView>(R.id.img_mail)!!.setOnClickListener {
            MobclickAgent.onEvent(AppGlobals.getAppContext(), "EVENT_YUTANG_MESSAGE")
            val intent = Intent()
            val cmp = ComponentName(
                "com.ellelor.chronos.patient",
                "com.ellelor.chronos.patient.activity.myself.information.MyMessagesActivity"
            )
            intent.component = cmp
            intent.putExtra("type", "interact")
            activity?.startActivity(intent)
        }

        // The two option listeners are set again on each tap before the dialog is shown, so each
        // open uses the current fragment for callbacks.
        requireView().findViewById<ImageView>(R.id.img_release)!!.setOnClickListener {
            MobclickAgent.onEvent(AppGlobals.getAppContext(), "EVENT_YUTANG_PUBLISH")
            // 弹出底部dialog
            bottomDialog.setTakePhotoListener {
                // Records the camera path before any permission check so
                // onPermissionsGranted/Denied know which branch to finish.
                requestCode = 1
                // 申请存储、相机权限
                if (EasyPermissions.hasPermissions(
                        (requireActivity().applicationContext as Context),
                        *cameraPermissions
                    )
                ) {
                    MobclickAgent.onEvent(
                        AppGlobals.getAppContext(),
                        "EVENT_YUTANG_PUBLISH_REC"
                    )
                    CameraActivity.start(
                        activity as Activity, 1
                    )
                } else {
                    // Without all three camera permissions, an explanation dialog appears first;
                    // the system request is made only if the user taps its positive button.
                    val builder =
                        AlertDialog.Builder(
                            activity,
                            android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
                        )
                    builder.setTitle("权限说明").setMessage(
                        "拍照或者从手机相册选择图片发送到欢聚一堂，需要获取访问相册、相机使用权限；" +
                                "拍摄视频需要获取您手机的存储权限、音频权限"
                    ).setPositiveButton("去申请") { dialog, _ ->
                        dialog.dismiss()
                        EasyPermissions.requestPermissions(
                            this@HappyGatheringFragment2, "需要获取您的相册、照相使用权限", 1,
                            *cameraPermissions
                        )
                    }.setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }.show()
                }
            }.setChoosePhotoListener {
                // The picker path needs only write-storage, so it checks the smaller array.
                requestCode = 2
                // 申请存储权限
                if (EasyPermissions.hasPermissions(
                        (requireActivity().applicationContext as Context),
                        *storagePermissions
                    )
                ) {
                    MobclickAgent.onEvent(
                        AppGlobals
                            .getAppContext(), "EVENT_YUTANG_PUBLISH_PHOTOS"
                    )
                    openPicker()
                } else {
                    val builder =
                        AlertDialog.Builder(
                            activity,
                            android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
                        )
                    builder.setTitle("权限说明").setMessage(
                        "拍照或者从手机相册选择图片发送到欢聚一堂，需要获取访问相册、相机使用权限；" +
                                "拍摄视频需要获取您手机的存储权限、音频权限"
                    ).setPositiveButton("去申请") { dialog, _ ->
                        dialog.dismiss()
                        EasyPermissions.requestPermissions(
                            this@HappyGatheringFragment2, "需要获取访问相册权限", 1,
                            *storagePermissions
                        )
                    }.setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }.show()
                }
            }.show()
        }

        // Long press skips the dialog and permissions and opens the release screen directly with
        // mode 1; returning true consumes the event so no click follows.
        requireView().findViewById<ImageView>(R.id.img_release)!!
            .setOnLongClickListener {
                MobclickAgent.onEvent(AppGlobals.getAppContext(), "EVENT_YUTANG_PUBLISH_LONG")
                ReleaseActivity.launcher.launchRelease(requireContext(), 1)

                return@setOnLongClickListener true
            }
    }

    /**
     * Sums system and interactive counts. A total of 0 or less hides both badges; otherwise the
     * text picks the badge.
     */
    fun updateMessageBadge(messageNumModel: MessageNumModel) {

        val number = messageNumModel.system + messageNumModel.interactive

        if (messageNumModel.system + messageNumModel.interactive > 0) {
            var num: String = number.toString()
            // Totals above 99 are shown as "99", so 150 displays "99".
            if (number > 99) {
                num = "99"
            }
            // A one-character text uses the round badge; two characters use the wide one. For 5
            // the round badge shows "5"; for 42 the wide badge shows "42".
            if (num.length > 1) {
                requireView()
                    .findViewById<TextView>(R.id.txt_system_num_uncricle)!!
                    .setVisibility(View.VISIBLE)
                requireView()
                    .findViewById<TextView>(R.id.txt_system_num_cricle)!!
                    .setVisibility(View.GONE)
                requireView()
                    .findViewById<TextView>(R.id.txt_system_num_uncricle)!!
                    .setBackgroundResource(R.mipmap.red_uncricle_num)
                requireView()
                    .findViewById<TextView>(R.id.txt_system_num_uncricle)!!
                    .setText(num)
            } else {
                requireView()
                    .findViewById<TextView>(R.id.txt_system_num_cricle)!!
                    .setVisibility(View.VISIBLE)
                requireView()
                    .findViewById<TextView>(R.id.txt_system_num_uncricle)!!
                    .setVisibility(View.GONE)
                requireView()
                    .findViewById<TextView>(R.id.txt_system_num_cricle)!!
                    .setBackgroundResource(R.mipmap.red_cricle_num)

                requireView()
                    .findViewById<TextView>(R.id.txt_system_num_cricle)!!
                    .setText(num)

            }
        } else {
            // Both badge views are hidden, so a negative sum also clears the badge.
            requireView()
                .findViewById<TextView>(R.id.txt_system_num_cricle)!!
                .setVisibility(View.GONE)
            requireView()
                .findViewById<TextView>(R.id.txt_system_num_uncricle)!!
                .setVisibility(View.GONE)
        }

    }

    /**
     * Only a successful result from the picker request is handled; anything else falls through
     * with no effect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == pickerRequestCode && resultCode == Activity.RESULT_OK) {
            val selectedFiles = Matisse.obtainPathResult(data)
            val selectedUri = Matisse.obtainResult(data)
            // A single item whose Uri contains "video" is treated as a video and sent to trimming
            // instead of the photo release flow.
            if (selectedFiles.size == 1 && selectedUri.size == 1 &&
                (selectedUri[0] as Uri).toString().contains("video")
            ) {
                var filePath = Matisse.obtainPathResult(data)[0]
                if (PhotoFileUtils.isSupported()) {
                    val dir = PhotoFileUtils.storageDir
                    // When PhotoFileUtils is supported and the path lies outside its storageDir,
                    // the video is first copied from its Uri and the copy's path is used.
                    if (!filePath.startsWith(dir)) {
                        filePath = PhotoFileUtils.saveVideoFromUri(Matisse.obtainResult(data)[0] as Uri)
                    }
                }
                TrimVideoActivity.launch(activity, filePath, true)
                return
            }
            val filePaths = Matisse.obtainPathResult(data)
            val newPaths = ArrayList<String>()
            // Paths are kept only if every one lies under storageDir; if any is outside, all items
            // are re-saved from their Uris. With three images where one is outside, all three are
            // re-saved.
            if (PhotoFileUtils.isSupported()) {
                // 只要有文件不在当前图片目录下，就全部按 Uri 重新生成路径
                var useExisting = true
                filePaths.forEach {
                    val dir1 = PhotoFileUtils.storageDir
                    if (!it.startsWith(dir1)) {
                        useExisting = false
                    }
                }
                if (!useExisting) {
                    for (uri in Matisse.obtainResult(data)) {
                        newPaths.add(PhotoFileUtils.saveImageFromUri(uri as Uri))
                    }
                } else {
                    newPaths.addAll(filePaths)
                }
            } else {
                newPaths.addAll(filePaths)
            }
            // Opens the photo release screen in mode 2 with the final list of paths.
            ReleaseActivity.launcher.launchPhotoRelease(requireContext(), 2, newPaths)
            return
        }
    }

    /**
     * Moving to a tab reconciles the top bar with that tab's flag. Going to tab 0 shows the bar if
     * tab 0 is at its top and tab 1 was not; it hides the bar if tab 0 is scrolled and tab 1 was
     * at its top. When both flags match, the bar already fits and is left alone.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.rbt_wallet_left) {
            currentTab = 0
            if (leftIsMove) {
                if (!rightIsMove) {
                    iMainListener?.showTopBar()
                }
            } else {
                if (rightIsMove) {
                    iMainListener?.hideTopBar()
                }
            }
            // Switches the page without animation; the pager then fires onPageSelected, which
            // styles the tab text.
            requireView().findViewById<ViewPager>(R.id.vp_wallet_manager)!!.setCurrentItem(0, false)
            requireView().findViewById<ImageView>(R.id.iv_left_icon)!!.setVisibility(View.VISIBLE)
            requireView().findViewById<ImageView>(R.id.iv_right_icon)!!.setVisibility(View.INVISIBLE)
        } else if (checkedId == R.id.rbt_wallet_right) {
            MobclickAgent.onEvent(
                AppGlobals.getAppContext(), "EVENT_YUTANG_FOLLOW"
            )
            currentTab = 1
            if (rightIsMove) {
                if (!leftIsMove) {
                    iMainListener?.showTopBar()
                }
            } else {
                if (leftIsMove) {
                    iMainListener?.hideTopBar()
                }
            }
            requireView().findViewById<ViewPager>(R.id.vp_wallet_manager)!!.setCurrentItem(1, false)

            requireView().findViewById<ImageView>(R.id.iv_left_icon)!!.setVisibility(View.INVISIBLE)
            requireView().findViewById<ImageView>(R.id.iv_right_icon)!!.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Disposed before super so no later emission reaches updateMessageBadge, which calls
     * requireView, after the view is gone.
     */
    override fun onDestroyView() {
        messageNumDisposable?.dispose()
        messageNumDisposable = null
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread because the handler touches views; any event with a non-null
     * addNewTopic jumps the pager to page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventAllStatusListener) {
        event.addNewTopic?.run {
            requireView().findViewById<ViewPager>(R.id.vp_wallet_manager)!!.setCurrentItem(0, false)
        }
    }

    /**
     * The list is held as given, so page order and count follow its order and size.
     */
    class PagerAdapter(manager: FragmentManager?, private val fragmentsList: ArrayList<BaseMvcFragment>) :
        FragmentPagerAdapter(manager!!) {

        override fun getItem(position: Int): BaseMvcFragment {
            return fragmentsList[position]
        }

        override fun getCount(): Int {
            return fragmentsList.size
        }
    }


    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Keeps the radio group, indicator icons and text styling in step when the page changes by
     * swipe or by code.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                currentTab = 0
                // setChecked fires onCheckedChanged, which also handles the top bar and sets the
                // same page again.
                requireView().findViewById<RadioButton>(R.id.rbt_wallet_left)!!.setChecked(true)
                requireView().findViewById<ImageView>(R.id.iv_left_icon)!!.setVisibility(View.VISIBLE)
                requireView().findViewById<ImageView>(R.id.iv_right_icon)!!
                    .setVisibility(View.INVISIBLE)
                requireView().findViewById<RadioButton>(R.id.rbt_wallet_left)!!
                    .setTextColor(Color.parseColor("#156EC9"))
                requireView().findViewById<RadioButton>(R.id.rbt_wallet_right)!!
                    .setTextColor(Color.parseColor("#666666"))
                requireView().findViewById<RadioButton>(R.id.rbt_wallet_left)!!
                    .setTypeface(Typeface.DEFAULT_BOLD)
                requireView().findViewById<RadioButton>(R.id.rbt_wallet_right)!!
                    .setTypeface(Typeface.DEFAULT)

            }
            1 -> {
                currentTab = 1
                MobclickAgent.onEvent(
                    AppGlobals.getAppContext(), "EVENT_YUTANG_FOLLOW"
                )
                requireView().findViewById<RadioButton>(R.id.rbt_wallet_right)!!.setChecked(true)
                requireView().findViewById<ImageView>(R.id.iv_left_icon)!!
                    .setVisibility(View.INVISIBLE)
                requireView().findViewById<ImageView>(R.id.iv_right_icon)!!
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<RadioButton>(R.id.rbt_wallet_right)!!
                    .setTextColor(Color.parseColor("#156EC9"))
                requireView().findViewById<RadioButton>(R.id.rbt_wallet_left)!!
                    .setTextColor(Color.parseColor("#666666"))
                requireView().findViewById<RadioButton>(R.id.rbt_wallet_right)!!
                    .setTypeface(Typeface.DEFAULT_BOLD)
                requireView().findViewById<RadioButton>(R.id.rbt_wallet_left)!!
                    .setTypeface(Typeface.DEFAULT)
            }
        }
    }

    /**
     * Stores the pause time only when the follow page (index 1) is showing; onResumeLazy reads it.
     */
    override fun onPauseLazy() {
        if (requireView().findViewById<ViewPager>(R.id.vp_wallet_manager)!!.getCurrentItem() == 1) {
            AppGlobals.followPauseTime = Date().time
        }
    }

    /**
     * After the flags are updated, a toast appears if any permission the current path needs is
     * still not granted.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Matching on perms.toString() is by substring, so "STORAGE" matches
        // WRITE_EXTERNAL_STORAGE and "AUDIO" matches RECORD_AUDIO.
        if (perms.toString().contains("CAMERA")) {
            cameraGranted = false
        }
        if (perms.toString().contains("STORAGE")) {
            storageGranted = false
        }
        if (perms.toString().contains("AUDIO")) {
            audioGranted = false
        }
        when (this.requestCode) {
            1 -> {
                if (!cameraGranted || !storageGranted || !audioGranted) {
                    ToastUtils2.show("请同意相关权限，否则功能无法使用")
                }
            }

            2 -> {
                if (!storageGranted) {
                    ToastUtils2.show("请同意相关权限，否则功能无法使用")
                }
            }
        }
    }

    /**
     * Continues the path that asked for permissions once its flags are all true, repeating the
     * action the fast path in initData would have run.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (perms.toString().contains("CAMERA")) {
            cameraGranted = true
        }
        if (perms.toString().contains("STORAGE")) {
            storageGranted = true
        }
        if (perms.toString().contains("AUDIO")) {
            audioGranted = true
        }
        when (this.requestCode) {
            1 -> {
                if (cameraGranted && storageGranted && audioGranted) {
                    MobclickAgent.onEvent(
                        AppGlobals.getAppContext(), "EVENT_YUTANG_PUBLISH_REC"
                    )
                    CameraActivity.start(
                        activity as Activity, 1
                    )
                }
            }

            2 -> {
                // The picker opens from here only if storage is granted and openPicker has not
                // already run on this instance.
                if (storageGranted && !pickerOpened) {
                    MobclickAgent.onEvent(
                        AppGlobals.getAppContext(), "EVENT_YUTANG_PUBLISH_PHOTOS"
                    )
                    openPicker()
                }
            }
        }
    }

    /**
     * Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Runs on each lazy resume: an optional stale-page reset, then clearing the pause time and
     * reloading the message count.
     */
    override fun onResumeLazy() {
        if (requireView().findViewById<ViewPager>(R.id.vp_wallet_manager)!!.getCurrentItem() == 1) {
            // 离开关注页超过20分钟后回到第一页并刷新
            if (AppGlobals.followPauseTime > 0 && Date().time - AppGlobals.followPauseTime > 20 * 60 * 1000) {
                // 20 * 60 * 1000 = 1,200,000 ms. Paused on page 1 and back 25 minutes later, the
                // pager goes to page 0 and that page's fragment is refreshed; a pause of 0 means
                // no pause was recorded.
                requireView().findViewById<ViewPager>(R.id.vp_wallet_manager)!!
                    .setCurrentItem(0, false)
                val pagerAdapter = requireView().findViewById<ViewPager>(R.id.vp_wallet_manager)!!.getAdapter() as PagerAdapter
                val fragment2 = pagerAdapter.getItem(0) as HappyGatheringFragment
                fragment2.onRefresh()
            }
        }
        // Cleared every time, so a stale time from an earlier pause cannot trigger the reset.
        AppGlobals.followPauseTime = 0L
        loadMessageNum()
    }

    // 回调方法：当子Fragment滚动时调用
    override fun onOffsetChanged(offset: Int) {
        // Same transition rule as onOffset, but it tracks leftMove and clears or sets rightIsMove.
        if (offset == 0) {
            if (leftMove != 0) {
                iMainListener?.showTopBar()
                leftMove = 0
                rightIsMove = true
            }
        } else if (offset > 0 && leftMove == 0) {
            iMainListener?.hideTopBar()
            leftMove = offset
            rightIsMove = false
        }
    }

    /**
     * Matisse allows up to 9 images or 1 video, one media type at a time and no in-picker capture.
     * The GifSizeFilter is built with 320, 320 and 5 * 1024 * 1024 = 5,242,880. Results come back
     * to onActivityResult under pickerRequestCode.
     */
    private fun openPicker() {
        Matisse.from(this)
            .choose(MimeType.ofAll(), true)
            .maxSelectablePerMediaType(9, 1)
            .countable(true)
            .capture(false)
            .captureStrategy(CaptureStrategy(false, "com.ellelor.chronos.patient.FileProvider", "test"))
            .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))//尺寸
            .restrictOrientation(1)
            .thumbnailScale(0.85f)
            .imageEngine(GlideImageLoader())//外部传入图片加载引擎
            .setOnSelectedListener { list, pathList -> }
            .showSingleMediaType(true)
            .originalEnable(true)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
            .setOnCheckedListener { checked -> }
            .forResult(pickerRequestCode)//结果回调 onActivityResult code

        // Set right after the picker is launched; onPermissionsGranted checks it before opening
        // the picker again.
        pickerOpened = true
    }

    /**
     * Implemented by the host that owns the top bar; this fragment calls it only when a scroll or
     * tab change flips the bar's needed state.
     */
    interface TopBarListener {
        fun showTopBar()
        fun hideTopBar()
    }
}
