/*
 * Edits the current account's single relative record: a name, a phone number, a relationship
 * picked from fixed options and an SMS-notice switch. The record is then posted as JSON. initData2
 * loads the stored record (GET_RELAIVEA_INFO) and the points tasks (COMPLETE_MATERIAL), and
 * onSuccess2 keeps them in relativesModel and myPoints. Name and phone are edited on other screens
 * and read back in onNewIntent, while the relation comes from an in-page picker. Each change posts
 * handler message 1, which turns the save button on only when all three text fields are non-empty.
 * Saving uses request code 0: success logs a points entry and opens MainActivity. Back presses go
 * through handleBack, which decides whether to ask before leaving.
 */
package com.ellelor.chronos.patient.activity.myself;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.activity.myself.myrelatives.EditorRelativesMobileActivity;
import com.ellelor.chronos.patient.activity.myself.myrelatives.EditorRelativesNameActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.account.PostRelativesModel;
import com.ellelor.chronos.patient.module_business.model.myself.myrelatives.MyRelativesModel;
import com.ellelor.chronos.patient.module_business.model.point.MyPoints;
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel;
import com.ellelor.chronos.patient.weiget.OptionPickerDialog;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.AccountManager;
import app.points.PointManager;
import app.net.NetManager;
import app.net.PointsApi;
import app.util2.PointsCalculator;
import app.util2.LogUtils;
import app.util2.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的亲友
 */
public class MyRelativesActivity extends BasicActivity {
    //定义变量名
    private ImageView backButton = null; //返回按钮标志
    private TextView titleView = null;//标题
    private RelativeLayout nameLayout = null;//姓名布局
    private RelativeLayout relationLayout = null;//关系布局
    private RelativeLayout mobileLayout = null;//手机号码布局
    private RelativeLayout smsLayout = null; //短信提醒布局
    private OptionPickerDialog pickerDialog = null;    //选择框
    /**
     * The chosen label text itself is written into relationView and later posted as the relation,
     * so changing these strings changes the stored values.
     */
    private String[] relationOptions = new String[]{"子女", "兄妹", "配偶", "其他亲属"};
    private TextView relationView = null;   //与我的关系
    private ImageView smsSwitch = null; //是否接收短信提醒开关
    private int selectedIndex;  //选择状态
    /**
     * 1 means on and 0 means off. It is kept in step with sms_notice. Save payloads read this
     * field, while handleBack's unchanged check reads sms_notice. It starts at 1, so a save with
     * no loaded record sends sms_notice true.
     */
    private int smsNoticeState = 1; //短信提醒开关状态
    private TextView nameView = null;//姓名
    private TextView phoneView = null;//手机号码

    private MyRelativesModel relativesModel = null;//亲友信息
    private TextView saveView = null; // 保存
    /**
     * nameStr and phoneStr hold the last extras read in onNewIntent. They may be null when an
     * extra is absent.
     */
    private String nameStr = "";
    private String phoneStr = "";
    private boolean sms_notice;
    /**
     * 0x82 (130) keeps the load reply apart from the save reply (0) and the points-task reply (2)
     * in onSuccess2's switch.
     */
    private final int GET_RELAIVEA_INFO = 0x82; //初始化主数据
    /**
     * Matches case 2 in onSuccess2, which stores the reply in myPoints.
     */
    private final int COMPLETE_MATERIAL = 2;    //完善资料
    private PointsApi relativesApi=null;
    /**
     * Stays null until the points-task reply arrives. handleBack passes it to PointsCalculator to
     * decide which quit prompt to show.
     */
    private MyPoints myPoints = null;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj,Message message) {
        switch (what) {
            case 1://主线程跟新ui
                // The save button is enabled by attaching the click listener rather than by
                // setEnabled. For example, name "A", phone "" and a relation set gives an empty
                // phone, so the listener is removed and the text turns grey.
                if (!nameView.getText().toString().equals("") && !phoneView.getText().toString().equals("") && !relationView.getText().toString().equals("")) {
                    saveView.setOnClickListener(this);
                    //保存按钮的可用
                    saveView.setTextColor(Color.parseColor("#ffffffff"));
                } else {
                    // 保存按钮不可用
                    saveView.setOnClickListener(null);
                    saveView.setTextColor(Color.parseColor("#cccccc"));
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onOfflineResult(int requestCode, int responseCode) {
        //成功
        if (responseCode == 200) {
            // A 200 offline result redraws the views from whatever relativesModel currently holds.
            refreshView();
        }
    }

    @Override
    protected void onFailure(int requestCode, int responseCode) {

        // Only request 0, the save, gets a toast on failure. A failed load or points request is
        // silent.
        switch (requestCode) {

            case 0:
                showToastRes(R.string.updateFailed);

                break;
        }
    }

    @Override
    public void onServerError(int reqCode, int errCode, String errMes) {
        // Lets the base class handle the error first, then adds the save-failed toast for request
        // 0.
        super.onServerError(reqCode, errCode, errMes);
        switch (reqCode) {
            case 0:
                showToastRes(R.string.updateFailed);
                break;
        }
    }

    @Override
    protected void onSuccess2(int requestCode, Object object) {
        switch (requestCode) {
            case GET_RELAIVEA_INFO:
                //获取到网络的亲友信息
                LogUtils.logTaggedSecondary("hss", "networkResult GET_RELAIVEA_INFO");
                // Replaces the held record. refreshView copies only its non-empty fields into the
                // views.
                relativesModel = (MyRelativesModel) object;
                refreshView();
                break;
            case 0:
                String res = (String) object;
                //跳转到当前
                Intent intent = new Intent(MyRelativesActivity.this,MainActivity.class);
                intent.putExtra("type","add_relatives");
                String data = new Gson().toJson(new PointLogItemModel("bindfamily"));
                PointManager.INSTANCE.recordPointLog("保存成功",data);
                startActivityWithAnim(intent);
                finish();
                break;
            case 2:
                // Kept only for handleBack's reward prompt.
                myPoints = (MyPoints) object;
                break;

            default:
                break;
        }

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.act_myrelatives);
        backButton = (ImageView) findViewById(R.id.img_include_title_back);//返回按钮
        titleView = (TextView) findViewById(R.id.txt_include_title_title);//我的亲友标题
        nameLayout = (RelativeLayout) findViewById(R.id.rel_my_relatives_name);//姓名布局
        relationLayout = (RelativeLayout) findViewById(R.id.rel_my_relatives_relation);//与我的关系布局
        mobileLayout = (RelativeLayout) findViewById(R.id.rel_my_relatives_mobile);//手机号码布局
        smsLayout = (RelativeLayout) findViewById(R.id.rel_my_relatives_sms);//新消息提醒布局
        relationView = (TextView) findViewById(R.id.txt_my_relatives_relation); //与我的关系
        smsSwitch = (ImageView) findViewById(R.id.btn_my_relatives_switch); // 是否接收短信提醒开关
        nameView = (TextView) findViewById(R.id.txt_my_relatives_name);//姓名
        phoneView = (TextView) findViewById(R.id.txt_my_relatives_mobile);//手机号码
        saveView = (TextView) findViewById(R.id.txt_my_relatives_save);//保存按钮
        titleView.setText(getString(R.string.my_relatives_title));
        backButton.setOnClickListener(this);
        nameLayout.setOnClickListener(this);
        relationLayout.setOnClickListener(this);
        mobileLayout.setOnClickListener(this);
        smsLayout.setOnClickListener(this);
        // Built once here and reused by every showOptionPicker call, which refills its list each
        // time.
        pickerDialog = new OptionPickerDialog(this);
        smsSwitch.setOnClickListener(this);
        // Used only for the points-task request in initData2.
        relativesApi = NetManager.getInstance(this).getDeviceService();
    }

    @Override
    protected void initData2() {
        // Loads the stored relative for the current account's IM target id. Its reply comes back
        // under GET_RELAIVEA_INFO.
        requestNewCached(GET_RELAIVEA_INFO,
                databaseHelper.getFamily( AccountManager.getInstance().getImTargetId()));
        // The points-task reply comes back under COMPLETE_MATERIAL (2) and fills myPoints.
        requestWithOptions(false,COMPLETE_MATERIAL,relativesApi.getPointTasks(),false);
    }

    /**
     * 刷新亲友界面
     */
    private void refreshView() {
        LogUtils.logTaggedSecondary("hss","刷新界面===");
        if (null != relativesModel) {
            // An empty string in the model leaves the current view text in place, so a value
            // already in a field is not cleared.
            if (!relativesModel.getPhone().equals("")) {
                phoneView.setText(relativesModel.getPhone());
            }
            if (!relativesModel.getName().equals("")) {
                nameView.setText(relativesModel.getName());
            }

            if (!relativesModel.getRelation().equals("")) {
                relationView.setText(relativesModel.getRelation());
            }
            // Both branches set the switch image, smsNoticeState and sms_notice together, so all
            // three agree after a load.
            if (relativesModel.isSms_notice()) {//开启短信提醒
                smsSwitch.setImageResource(R.drawable.slider_open);
                smsNoticeState = 1;
                sms_notice = true;
            } else if (!relativesModel.isSms_notice()) {//关闭短信提醒
                smsSwitch.setImageResource(R.drawable.slider_close);
                smsNoticeState = 0;
                sms_notice = false;
            }
        }
        // Sent even when relativesModel is null, so the save button state is always re-checked
        // after a refresh.
        handler.sendEmptyMessage(1);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The release of the back key is consumed, so leaving always goes through handleBack. The
        // press itself still reaches the base class.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            handleBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 根据保存的数据做判断
     *
     */
    private void handleBack() {
        // Order of checks: any empty field asks before quitting. With all fields filled and a
        // loaded record, leave silently if nothing changed, or else offer to save. With no record,
        // show the reward prompt when a matching task exists, or else the plain quit prompt.
        if (nameView.getText().toString().equals("") || phoneView.getText().toString().equals("") || relationView.getText().toString().equals("")) {
            // autoDismiss(false) makes each button close the dialog itself. Here the negative
            // button finishes the activity, and the positive button only closes the dialog.
            new MaterialDialog.Builder(this)
                    .autoDismiss(false)
                    .title(R.string.remind)
                    .titleColorRes(R.color.black)
                    .titleGravity(GravityEnum.CENTER)
                    .content(R.string.make_sure_quit_edit)
                    .negativeColorRes(R.color.black_50)
                    .negativeText(R.string.cancel)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            MyRelativesActivity.this.finish();
                            dialog.dismiss();
                        }
                    })
                    .positiveText(R.string.quit)
                    .positiveColorRes(R.color.predefine_font_blue)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            if (relativesModel != null) {
                // All four values must match the loaded record to leave without a prompt. For
                // example, if the record has name "Li" and the view shows "Li", with phone and
                // relation also equal, toggling only the SMS switch still flips sms_notice and
                // brings up the save prompt.
                if (nameView.getText().toString().equals(relativesModel.getName()) && phoneView.getText().toString().equals(relativesModel.getPhone()
                ) && relationView.getText().toString().equals(relativesModel.getRelation()) && sms_notice == relativesModel.isSms_notice()) {
                    finish();
                } else {
                    new MaterialDialog.Builder(this)
                            .autoDismiss(false)
                            .title(R.string.remind)
                            .titleColorRes(R.color.black)
                            .titleGravity(GravityEnum.CENTER)
                            .content(R.string.make_sure_save_or)
                            .negativeColorRes(R.color.black_50)
                            .negativeText(R.string.cancel)
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                    MyRelativesActivity.this.finish();

                                }
                            })
                            .positiveText(R.string.save)
                            .positiveColorRes(R.color.predefine_font_blue)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                    // Builds the same payload as the save button. smsNoticeState 0
                                    // sends false, and any other value sends true.
                                    PostRelativesModel postRelativesModel = new PostRelativesModel();
                                    postRelativesModel.setName(nameView.getText().toString());
                                    postRelativesModel.setRelation(relationView.getText().toString());
                                    postRelativesModel.setPhone(phoneView.getText().toString());
                                    postRelativesModel.setPatient_uuid(AccountManager.getInstance().getImTargetId());
                                    if (smsNoticeState == 0) {
                                        postRelativesModel.setSms_notice(false);
                                    } else {
                                        postRelativesModel.setSms_notice(true);
                                    }
                                    String data = new Gson().toJson(postRelativesModel);

                                    RequestBody requesBody = RequestBody.create(MediaType.parse("application/json"), data);
                                    // Uses request code 0, so a successful save here takes the
                                    // same path in onSuccess2 as the save button and opens
                                    // MainActivity.
                                    requestNewCached(0,databaseHelper.saveFamily(requesBody));
                                }
                            }).show();
                }

            } else {
                // A null result means no matching task (or no points info yet), and then the plain
                // quit prompt is shown without a points figure.
                MyPoints.FinishInfo.Other other = PointsCalculator.getOtherInfo(myPoints);
                if (other != null) {
                    new MaterialDialog.Builder(this)
                            .autoDismiss(false)
                            .title(R.string.remind)
                            .titleColorRes(R.color.black)
                            .titleGravity(GravityEnum.CENTER)
                            .content(getResources().getString(R.string.complete_famliy_info)+other.getPoints()+getResources().getString(R.string.points))
                            .negativeColorRes(R.color.black_50)
                            .negativeText(R.string.cancel)
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    MyRelativesActivity.this.finish();
                                    dialog.dismiss();
                                }
                            })
                            .positiveText(R.string.quit)
                            .positiveColorRes(R.color.predefine_font_blue)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            }).show();
                } else {
                    new MaterialDialog.Builder(this)
                            .autoDismiss(false)
                            .title(R.string.remind)
                            .titleColorRes(R.color.black)
                            .titleGravity(GravityEnum.CENTER)
                            .content(R.string.make_sure_quit_edit)
                            .negativeColorRes(R.color.black_50)
                            .negativeText(R.string.cancel)
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    MyRelativesActivity.this.finish();
                                    dialog.dismiss();
                                }
                            })
                            .positiveText(R.string.quit)
                            .positiveColorRes(R.color.predefine_font_blue)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            }
        }
    }
    /**
     * 生成选项
     */
    private void showOptionPicker(final String[] options, final TextView tv, final String title) {
        // Shown before the title and list are set. The adapter and click listener are replaced on
        // every call.
        pickerDialog.show();
        pickerDialog.getTitleView().setText(title);
        // Each option becomes a one-entry map under "value", which SimpleAdapter binds to the
        // row's text view.
        final List<Map<String, String>> ls = new ArrayList<Map<String, String>>();
        for (int i = 0; i < options.length; i++) {
            Map<String, String> m = new HashMap<String, String>();
            m.put("value", options[i]);
            ls.add(m);
        }
        SimpleAdapter adapter = new SimpleAdapter(this, ls, R.layout.item_picker_dia_age,
                new String[]{"value"}, new int[]{io.rong.imkit.R.id.text});
        pickerDialog.getListView().setAdapter(adapter);
        pickerDialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int pos, long arg3) {
                // pos indexes the same options array that built the rows, so the label written
                // back matches the tapped row. Message 1 then re-checks the save button.
                tv.setText(options[pos]);
                selectedIndex = pos;
                handler.sendEmptyMessage(1);
                pickerDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.img_include_title_back:
                handleBack();
                break;

            case R.id.rel_my_relatives_name://姓名布局事件
                // Passes the current text and the loaded record to the editor. onNewIntent reads a
                // "name" extra, which is how an edited value comes back to this screen.
                intent = new Intent(MyRelativesActivity.this, EditorRelativesNameActivity.class);
                intent.putExtra("name", nameView.getText().toString());
                intent.putExtra("MyRelativesModel", relativesModel);
                startActivityWithAnim(intent);
                break;
            case R.id.rel_my_relatives_relation: //与我的关系布局事件
                showOptionPicker(relationOptions, relationView, "与我的关系");
                break;
            case R.id.rel_my_relatives_mobile://手机号码布局事件
                // Same pattern as the name editor. onNewIntent reads a "phone" extra back.
                intent = new Intent(MyRelativesActivity.this, EditorRelativesMobileActivity.class);
                intent.putExtra("phone", phoneView.getText().toString());
                intent.putExtra("MyRelativesModel", relativesModel);
                startActivityWithAnim(intent);
                break;
            case R.id.btn_my_relatives_switch: // 是否接收短信提醒开关按钮
                // With no network the toggle is refused and both state fields stay as they were.
                if (!NetManager.isNetworkAvailable(this)) {
                    ToastUtil.showToastText(getString(R.string.app_no_network));
                } else {
                    if (smsNoticeState == 1) {

                        smsNoticeState = 0;
                        sms_notice = false;
                        smsSwitch.setImageResource(R.drawable.slider_close);
                    } else {

                        smsNoticeState = 1;
                        sms_notice = true;
                        smsSwitch.setImageResource(R.drawable.slider_open);
                    }
                }
                break;
            case R.id.txt_my_relatives_save://保存按钮
                // Logs the analytics event, then builds the same payload that handleBack's save
                // prompt sends.
                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MY_MYPARENTS_SAVE");
                PostRelativesModel postRelativesModel = new PostRelativesModel();
                postRelativesModel.setName(nameView.getText().toString());
                postRelativesModel.setRelation(relationView.getText().toString());
                postRelativesModel.setPhone(phoneView.getText().toString());
                postRelativesModel.setPatient_uuid(AccountManager.getInstance().getImTargetId());
                if (smsNoticeState == 0) {
                    postRelativesModel.setSms_notice(false);
                } else {
                    postRelativesModel.setSms_notice(true);
                }
                String data = new Gson().toJson(postRelativesModel);

                RequestBody requesBody = RequestBody.create(MediaType.parse("application/json"), data);
                // Request code 0: success is handled in onSuccess2 case 0, and failure or server
                // error shows updateFailed.
                requestNewCached(0,databaseHelper.saveFamily(requesBody));

                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {

        // Missing extras give null. Null or empty values leave the views unchanged, so an intent
        // carrying only a phone keeps the shown name.
        nameStr = intent.getStringExtra("name");
        phoneStr = intent.getStringExtra("phone");
        if (nameStr != null && !nameStr.equals("")) {
            nameView.setText(nameStr);
        }

        if (phoneStr != null && !phoneStr.equals("")) {
            phoneView.setText(phoneStr);
        }
        // Re-checks the save button after the name or phone may have been filled in.
        handler.sendEmptyMessage(1);
        super.onNewIntent(intent);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same page name as onResume, so the analytics library can pair each page start
        // with its end.
        MobclickAgent.onPageEnd("我的亲友");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("我的亲友");
    }
}
