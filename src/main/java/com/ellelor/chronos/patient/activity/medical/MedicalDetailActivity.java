/*
 * Shows one saved medical record passed in by intent: its visit time, note, and up to nine photos
 * fetched with the session token as a request header. initViews finds the views and builds the
 * bottom popup, then initData2 reads the intent and fillDetail fills those views, so that order
 * must hold. The title-bar "more" button opens the popup, whose entries open the edit screen with
 * this record or ask to delete it. A confirmed delete is sent as request 1, and onSuccess2 answers
 * code 1 by setting RESULT_OK and closing. Tapping photo n opens the image pager at index n over
 * the same photo list.
 */
package com.ellelor.chronos.patient.activity.medical;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.ellelor.chronos.patient.activity.diet.ImagePagerActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.diet.NewMedicalModel;
import com.ellelor.chronos.patient.module_business.model.image.ImageItem;
import com.ellelor.chronos.patient.weiget.ResizableImageView;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import app.account2.UserSession;

import io.rong.callkit.R;

import java.util.ArrayList;

import app.net.NetManager;

import app.util2.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import popup.BasePopupWindow;

public class MedicalDetailActivity extends BasicActivity {
    /**
     * Request code shared by the delete call in showDeleteDialog and the matching case in
     * onSuccess2; both must stay 1 for a successful delete to close the screen.
     */
    private final int defaultRequestCode = 1;
    private boolean readOnly = false;

    private TextView rightButton;

    private LinearLayout genContainer;
    /**
     * Built once in initPopupWindow and reused on every tap of the "more" button.
     */
    private BasePopupWindow popupWindow;

    /**
     * 就诊时间
     */
    private TextView createTimeView;
    /**
     * 备注
     */
    private TextView descView;

    /**
     * 图片组
     */
    private ResizableImageView photoView0;
    /**
     * Views 0 to 8 are addressed by index in fillDetail and by id in onClick, so slot i always
     * shows photo i and opens the pager at item i.
     */
    private ResizableImageView photoView1;
    private ResizableImageView photoView2;
    private ResizableImageView photoView3;
    private ResizableImageView photoView4;
    private ResizableImageView photoView5;
    private ResizableImageView photoView6;
    private ResizableImageView photoView7;
    private ResizableImageView photoView8;


    /**
     * 病例
     */
    private NewMedicalModel medicalRecord = null;

    /**
     * 图片资源
     */
    private ArrayList<ImageItem> imageItems;
    /**
     * 图片集
     */
    private ArrayList<String> photoUrls;


    /**
     * When the record has photos, URL i is loaded into view i, that view is made visible, and an
     * ImageItem with the same path is added at index i. This keeps photoUrls, imageItems and the
     * views in step: three URLs make views 0 to 2 visible and give the pager a three-item list.
     * With no photos, imageItems stays null and no view is made visible here. Only nine views
     * exist, so the record must carry no more than nine photos.
     */
    private void fillDetail() {
        createTimeView.setText(medicalRecord.getCreate_time());
        descView.setText(medicalRecord.getDesc());
        if(medicalRecord.getPhoto() != null && medicalRecord.getPhoto().size() > 0) {
            imageItems = new ArrayList<>();
            ResizableImageView[] photoViewArray = {photoView0, photoView1, photoView2, photoView3, photoView4, photoView5,
                    photoView6, photoView7, photoView8};
            photoUrls = medicalRecord.getPhoto();
            for(int i = 0 ; i < photoUrls.size() ; i++) {
                photoViewArray[i].setVisibility(View.VISIBLE);
                // The same drawable serves as the placeholder while loading and as the image shown
                // when loading fails.
                loadPhoto(photoViewArray[i], photoUrls.get(i), R.mipmap.photo_null, R.mipmap.photo_null);
                ImageItem imageItem = new ImageItem();
                imageItem.setPath(photoUrls.get(i));
                imageItems.add(i, imageItem);
            }
        }
    }

    /**
     * 更多弹窗
     */
    private void showPopupWindow() {
        // 设置PopupWindow进入和退出动画
        popupWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
        // Anchored at the bottom of the root layout with no offset; the dimming set below is
        // undone by the dismiss listener in initPopupWindow.
        popupWindow.showAtLocation(genContainer,
                Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha 0.3 together with FLAG_DIM_BEHIND darkens the activity behind the popup;
        // setAttributes must follow for the changed alpha to take effect.
        lp.alpha = 0.3f;
        //弹窗显示时使父窗口背景变暗.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 打开图片预览窗口
     */
    private void openPhotoPager(int position, View v) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        // The pager gets the tapped index under "attach" and the whole list built by fillDetail
        // under "data", so tapping photo 2 opens item 2 of that list.
        intent.putExtra("attach", position);
        intent.putExtra("data", imageItems);
        intent.putExtra("only_show", true);
        startActivityWithAnim(intent);
    }


    /**
     * 显示删除提示框
     */
    private void showDeleteDialog() {
        // With autoDismiss(false), the buttons do not close the dialog on their own, so each
        // callback dismisses it explicitly before doing anything else.
        new MaterialDialog.Builder(this)
                .autoDismiss(false)
                .title(R.string.remind)
                .titleColorRes(R.color.black)
                .titleGravity(GravityEnum.CENTER)
                .content(R.string.delete_group_hint)
                .contentGravity(GravityEnum.CENTER)
                .negativeColorRes(R.color.black_50)
                .negativeText(R.string.cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText(R.string.delete)
                .positiveColorRes(R.color.predefine_color_assist_red)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        if (!NetManager.isNetworkAvailable(context)) {
                            showToastRes(R.string.net_common_hint);
                        }
                        JSONObject params = new JSONObject();
                        try {
                            params.put("id", medicalRecord.getId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
                        // The record id drives the database delete sent as request 1. The result
                        // comes back through onSuccess2, which on code 1 sets RESULT_OK and
                        // finishes, and the list screen reloads when it sees that result.
                        requestNewCached(1, databaseHelper.deleteEmrPicture(medicalRecord.getId()));
                    }
                })
                .show();
    }


    @Override
    protected void onHandleMessage(int what, int requestCode, int arg2, Object obj, Message msg) {
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_medial_detail);
        findViewById(R.id.img_include_title_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.txt_include_title_title)).setText(R.string.detail);
        // The right title button is shown and labelled here; it and the back button both route to
        // this activity's onClick.
        rightButton = (TextView) findViewById(R.id.txt_title_right);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(getString(R.string.more));
        rightButton.setOnClickListener(this);

        genContainer = findViewById(R.id.ll_gen);
        createTimeView =  findViewById(R.id.tv_createtime);
        descView =  findViewById(R.id.tv_desc);
        photoView0 =  findViewById(R.id.riv_photo0);
        photoView1 = findViewById(R.id.riv_photo1);
        photoView2 =  findViewById(R.id.riv_photo2);
        photoView3 =  findViewById(R.id.riv_photo3);
        photoView4 =  findViewById(R.id.riv_photo4);
        photoView5 =  findViewById(R.id.riv_photo5);
        photoView6 =  findViewById(R.id.riv_photo6);
        photoView7 =  findViewById(R.id.riv_photo7);
        photoView8 = findViewById(R.id.riv_photo8);

        photoView0.setOnClickListener(this);
        photoView1.setOnClickListener(this);
        photoView2.setOnClickListener(this);
        photoView3.setOnClickListener(this);
        photoView4.setOnClickListener(this);
        photoView5.setOnClickListener(this);
        photoView6.setOnClickListener(this);
        photoView7.setOnClickListener(this);
        photoView8.setOnClickListener(this);

        // The popup must exist before any tap on the right button reaches showPopupWindow.
        this.initPopupWindow();
    }

    @Override
    protected void initData2() {
        // type defaults to false when the extra is absent. data must hold a NewMedicalModel,
        // because fillDetail reads the record without checking it.
        this.readOnly = getIntent().getBooleanExtra("type",false);
        medicalRecord = (NewMedicalModel) getIntent().getSerializableExtra("data");
        fillDetail();
    }

    @Override
    protected void onOfflineResult(int requestCode, int stateCode) {

    }

    @Override
    protected void onFailure(int requestCode, int errorCode) {

    }

    @Override
    protected void onSuccess2(int requestCode, Object result) {
        // Only request 1 is handled. Any other code leaves the screen open.
        switch (requestCode) {
            case defaultRequestCode:
                setResult(Activity.RESULT_OK);
                ToastUtil.showToastText(getString(R.string.delete_success));
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Anonymous BasePopupWindow over pop_health_share, full width and as tall as its content. Its
     * own onClick handles the three entries, and every tap ends by dismissing the popup, which
     * fires the listener that restores the window.
     */
    private void initPopupWindow() {
        this.popupWindow = new BasePopupWindow(this, R.layout.pop_health_share,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void setListeners() {
            }

            @Override
            protected void initViews() {
                View view = getContentView();
                TextView txtEdit = view.findViewById(R.id.txt_health_share_to_contacts);
                txtEdit.setOnClickListener(this);
                TextView txtDelete = view.findViewById(R.id.txt_health_share_to_friend);
                txtDelete.setOnClickListener(this);
                TextView txtCancel = view.findViewById(R.id.txt_health_share_wechat);
                txtCancel.setOnClickListener(this);
            }

            @Override
            protected void setupPopupWindow() {
                super.setupPopupWindow();
                // Restores full alpha and clears the dim flag set in showPopupWindow, so the
                // activity looks normal again however the popup is closed.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.txt_health_share_to_contacts:
                        // Opens the edit screen with type false and the current record; the list
                        // screen starts the same screen with type true to add a new record.
                        Intent intent = new Intent(MedicalDetailActivity.this, MedicalAddAndEditActivity.class);
                        intent.putExtra("type",false);
                        intent.putExtra("data",medicalRecord);
                        MedicalDetailActivity.this.startActivityWithAnim(intent);
                        break;
                    case R.id.txt_health_share_to_friend:
                        showDeleteDialog();
                        break;
                    // This entry does nothing beyond the dismiss call after the switch.
                    case R.id.txt_health_share_wechat:
                        break;
                    default:
                        break;
                }
                MedicalDetailActivity.this.popupWindow.getPopupWindow().dismiss();
            }
        };

    }

    @Override
    public void onClick(View v) {
        // The photo ids map one to one onto pager indexes 0 to 8; ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.img_include_title_back:
                finish();
                break;
            //更多操作
            case R.id.txt_title_right:
                showPopupWindow();
                break;
            //图片组
            case R.id.riv_photo0:
                openPhotoPager(0, photoView0);
                break;
            case R.id.riv_photo1:
                openPhotoPager(1, photoView1);
                break;
            case R.id.riv_photo2:
                openPhotoPager(2, photoView2);
                break;
            case R.id.riv_photo3:
                openPhotoPager(3, photoView3);
                break;
            case R.id.riv_photo4:
                openPhotoPager(4, photoView4);
                break;
            case R.id.riv_photo5:
                openPhotoPager(5, photoView5);
                break;
            case R.id.riv_photo6:
                openPhotoPager(6, photoView6);
                break;
            case R.id.riv_photo7:
                openPhotoPager(7, photoView7);
                break;
            case R.id.riv_photo8:
                openPhotoPager(8, photoView8);
                break;
            default:
                break;
        }
    }

    /**
     * 加载图片
     */
    private void loadPhoto(ImageView imageView, String url, int defaultIcon, int errorIcon) {

        // The current session's server token goes out as an x-access-token header with each photo
        // request.
        GlideUrl imageRequest = new GlideUrl(url,
                new LazyHeaders.Builder()
                        .addHeader("x-access-token", UserSession.INSTANCE.getServerToken())
                        .build());
        // Glide.with(this) binds the load to this activity's lifecycle; defaultIcon shows while
        // loading and errorIcon shows if the load fails.
        Glide.with(this)
                .load(imageRequest)
                .placeholder(defaultIcon)
                .error(errorIcon)
                .into(imageView);
    }

}
