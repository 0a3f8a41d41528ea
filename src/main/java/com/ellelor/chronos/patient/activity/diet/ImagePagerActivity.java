/*
 * Shows a swipeable full-screen preview of an image list passed in the launching intent, starting
 * at a chosen page, and lets the user delete pages unless the intent asks for view-only mode. A
 * single poster ImageView covers the pager at launch and fades out after a delay. On exit the
 * poster is shown again so finishAfterTransition can animate it back as the shared element. The
 * back button, the back key and deleting the last image all leave through finishWithResult. When
 * view-only mode is off, it returns the possibly shortened list as the activity result and also
 * posts it on the event bus.
 */
package com.ellelor.chronos.patient.activity.diet;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import app.image.GlideImageLoader;
import app.util2.EventBusHelper;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.event.PhotoEventModel;
import com.ellelor.chronos.patient.module_business.model.image.ImageItem;

import io.rong.callkit.R;

import java.io.File;
import java.util.ArrayList;

import gallery.ImagePagerAdapter;

/**
 *
 *图片/照片预览
 */
public class ImagePagerActivity extends BasicActivity implements ViewPager.OnPageChangeListener {
    /**
     * Poster image drawn over the pager during the entry and return transitions; its transition
     * name is set in initData2.
     */
    private ImageView transitionImageView = null;// 过渡图
    private ArrayList<ImageItem> imageItems = null;// 所有的图片
    private int startIndex;// 开始position
    private ViewPager imagePager = null;// 图片
    private TextView pageIndicator = null;// 图片信息
    private ImagePagerAdapter pagerAdapter = null;
    private boolean readOnlyMode;// true-图片只读，不能删除
    /**
     * Set once any image is removed; finishWithResult then skips the shared-element return and
     * finishes with the zoom-exit animation instead.
     */
    private boolean imagesDeleted;// 是否删除图片
    private boolean showOnly;
    private ImageView backButton;// 返回
    private View deleteButton;// 删除图片
    private RelativeLayout bottomBar;

    @Override
    protected void onHandleMessage(int msgId, int bindId, int argCode, Object byData, Message data) {

    }

    @Override
    protected void initViews() {
        // 全屏显示
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        setContentView(R.layout.activity_image_pager);
        deleteButton = findViewById(R.id.TextView_save_weight_book);
        deleteButton.setOnClickListener(this);
        bottomBar = (RelativeLayout) findViewById(R.id.RelativeLayout_Image_pagerActivity_bottom_bar);
        backButton = (ImageView) findViewById(R.id.ImageButton_back);
        backButton.setOnClickListener(this);
        imagePager = (ViewPager) findViewById(R.id.ViewPager_Image_pagerActivity);
        pageIndicator = (TextView) findViewById(R.id.txt_include_title_title);
        transitionImageView = (ImageView) findViewById(R.id.image_poster_image_pager_activity);
        imagePager.addOnPageChangeListener(this);
    }

    @Override
    protected boolean needsStatusBar() {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initData2() {
        try {
            // The "data" extra holds the image list and "attach" holds the start page. "only_show"
            // fills both showOnly and readOnlyMode, so the two flags always hold the same value
            // here.
            imageItems = (ArrayList<ImageItem>)getIntent().getSerializableExtra("data");
            startIndex = getIntent().getIntExtra("attach", 0);
            showOnly = getIntent().getBooleanExtra("only_show", false);
            readOnlyMode = getIntent().getBooleanExtra("only_show", false);
            if (readOnlyMode || showOnly)
                bottomBar.setVisibility(View.GONE);// 只显示
            // A missing or empty list leaves at once; with view-only mode off, this still sets a
            // RESULT_OK result carrying that null or empty list.
            if (imageItems == null || imageItems.isEmpty()) {
                finishWithResult();
                return;
            }
            // Starts the counter at the first page; when the start page differs, setCurrentItem
            // below goes through onPageSelected, which rewrites it.
            pageIndicator.setText("1/"+imageItems.size());
            pagerAdapter = new ImagePagerAdapter(this, imageItems, readOnlyMode);
            imagePager.setAdapter(pagerAdapter);
            imagePager.setCurrentItem(startIndex);// 初始位置
            // An out-of-range start index throws here and is only logged by the catch below,
            // leaving the screen partly set up.
            String pathString = imageItems.get(startIndex).getPath();

            if (!TextUtils.isEmpty(pathString)) {
                // Paths starting with "http" load as remote URLs; anything else is read as a local
                // file path.
                if (pathString.startsWith("http")) {
                    GlideImageLoader.getInstance().loadDirect(transitionImageView, pathString);
                } else {
                    GlideImageLoader.getInstance().loadFileWithPlaceholder(transitionImageView, new File(pathString), null);

                }
            }

            // Sets the poster width to the screen width. Shared-element transitions match views by
            // the name set after it, so the launching screen must use the same name.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) transitionImageView.getLayoutParams();
            layoutParams.width = MyApplication.getInstance().getScreenWidth();
            transitionImageView.setLayoutParams(layoutParams);
            ViewCompat.setTransitionName(transitionImageView, "transitionImage");

            // 转场过渡效果
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imagePager.setVisibility(View.VISIBLE);
                    Animation animation = new AlphaAnimation(1, 0);
                    animation.setDuration(500);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            transitionImageView.setVisibility(View.INVISIBLE);
                        }

                    });
                    transitionImageView.startAnimation(animation);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }, 500);
            if (showOnly) {
                deleteButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // 异常处理
            e.printStackTrace();
        }
    }

    @Override
    protected void onOfflineResult(int bindId, int argCode) {

    }

    @Override
    protected void onFailure(int bindId, int argCode) {

    }

    @Override
    protected void onSuccess2(int bindId, Object byData) {

    }

    /**
     * Reports the current list back unless in view-only mode. Without deletions it restores the
     * window flags and swaps the pager for the poster so the shared-element return transition
     * plays. After a deletion it finishes directly with a zoom-out animation.
     */
    public void finishWithResult() {
        if (!readOnlyMode) {
            Intent intent = new Intent();
            intent.putExtra("data", imageItems);
            setResult(Activity.RESULT_OK, intent);
            // Besides the activity result, the same list goes to event-bus subscribers in a
            // PhotoEventModel built with 2.
            EventBusHelper.post(new PhotoEventModel(2, imageItems));
            if (imagesDeleted) {
                finish();
                overridePendingTransition(R.anim.anim_ui_hold, R.anim.fast_zoom_exit);
                return;
            }
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        imagePager.setVisibility(View.INVISIBLE);
        transitionImageView.setVisibility(View.VISIBLE);
        androidx.core.app.ActivityCompat.finishAfterTransition(ImagePagerActivity.this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ImageButton_back:
                finishWithResult();
                break;
            case R.id.TextView_save_weight_book:
                // Deleting asks for confirmation first; autoDismiss is off, so both button
                // callbacks dismiss the dialog themselves.
                new MaterialDialog.Builder(ImagePagerActivity.this)
                        .autoDismiss(false)
                        .title(R.string.remind)
                        .titleColorRes(R.color.black)
                        .titleGravity(GravityEnum.CENTER)
                        .content(R.string.is_delpic)
                        .negativeColorRes(R.color.black_50)
                        .negativeText(R.string.cancel)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        }).positiveText(R.string.ok).positiveColorRes(R.color.predefine_font_blue)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                imagesDeleted = true;
                                // Removes the page currently on screen; deleting the only
                                // remaining image finishes with the now empty list.
                                int index = imagePager.getCurrentItem();

                                imageItems.remove(index);

                                dialog.dismiss();
                                if (imageItems.isEmpty()) {
                                    finishWithResult();
                                } else {
                                    // A fresh adapter is built over the shortened list, and the
                                    // pager moves to the page before the removed one, or stays on
                                    // the first. Example: with 3 images, deleting index 2 leaves
                                    // 2, selects index 1 and shows "2/2"; deleting index 0 shows
                                    // "1/2".
                                    pagerAdapter = new ImagePagerAdapter(ImagePagerActivity.this, imageItems, readOnlyMode);
                                    imagePager.setAdapter(pagerAdapter);
                                    if (index == 0) {
                                        imagePager.setCurrentItem(0);
                                        pageIndicator.setText("1/" + imageItems.size());
                                    } else {
                                        imagePager.setCurrentItem(index - 1);
                                        pageIndicator.setText(index + "/" + imageItems.size());
                                    }
                                    imagePager.invalidate();
                                }

                            }
                        }).show();

                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key also goes through finishWithResult, and returning true stops the
        // default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int index) {
        // Converts the zero-based page index into a one-based "current/total" label.
        pageIndicator.setText((index + 1) + "/" + imageItems.size());
    }
}
