/*
 * Builds the health home screen: a banner carousel on top and three entries below, for treatment
 * plans, reports and records. Banners come from local images in initTestData(), and the pager
 * starts at a middle index so it can be swiped a long way in both directions. The page index is
 * reduced modulo the banner count to move the focused dot. Auto-advance runs through the
 * BasicFragment handler: handleMessage() moves one page ahead and schedules the next message.
 * onResume() starts this loop, idle pager states restart it, and dragging, onStop() and
 * onDestroy() clear pending messages. Opening reports requires a bound social number; without one,
 * a dialog offers to open the binding screen.
 */
package com.ellelor.chronos.patient.activity.main;

import android.content.Intent;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.healthy.RecordActivity;
import com.ellelor.chronos.patient.activity.healthy.analysisreport.AnalysisReportActivity;
import com.ellelor.chronos.patient.activity.myself.EditorSocialActivity;
import com.ellelor.chronos.patient.activity.treatment.TreatmentProgramActivity;
import com.ellelor.chronos.patient.adapter.health.ViewPagerAdapter;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.module_business.model.health.ImagePagerModel;
import com.ellelor.chronos.patient.util.LogUtil;
import com.ellelor.chronos.patient.util.MobileUtil;

import java.util.ArrayList;
import java.util.List;

/**健康==》首页*/
public class HealthFragment extends BasicFragment{
    /**
     * Height-to-screen-width ratio for the page container. A 1080 px wide screen gives (int)(1080
     * * 0.416) = 449 px.
     */
    private final float scale = 0.416f;
    //data
    /**viewpager*/
    private ViewPager health_pager = null;
    /**存放小点集合*/
    private ArrayList<View> dots = new ArrayList<View>();
    /**适配器*/
    private ViewPagerAdapter adapter = null;
    /**旧位置*/
    private int old_position = 0;
    /**轮播时间间隔*/
    private int delay_time = 3000;
    /**存放ImagePagerModel集合*/
    private List<ImagePagerModel> data_list = new ArrayList<>();
    /**
     * Large starting index, so the pager can move forward or back for a long way before reaching
     * either end.
     */
    private int initItem = 0;
    /**治疗方案*/
    private LinearLayout liner_health_treatment = null;
    /**报告*/
    private LinearLayout liner_health_report = null;
    /**健康记录*/
    private LinearLayout liner_health_records = null;


    @Override
    public void handleMessage(int message_type, int state_code, int event_code, Object result, Message msg) {
        // Every message advances by one page whatever its arguments, then posts the next one,
        // which keeps the carousel running until messages are cleared.
        health_pager.setCurrentItem(health_pager.getCurrentItem()+1);
        handler.sendEmptyMessageDelayed(0, delay_time);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_health);
        View view = findViewById(R.id.li_fragment_health_page);
        // Sized from the screen width so the banner area keeps the same proportion on every
        // device.
        view.getLayoutParams().height = (int)(MobileUtil.getMobileWidth(context) * scale);
        //bind control
        initView();
    }

    @Override
    public void logic() {
        initTestData();
    }

    @Override
    protected void networkDataBase(int engine_id, int operate_id) {

    }

    @Override
    protected void networkResult(int requestId_taskId, Object result) {

    }

    @Override
    protected void networkError(int operate_id, int error_code) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.health_treatment:    //治疗方案
                Intent intent = new Intent(getContext(), TreatmentProgramActivity.class);
                activity.animActivity(intent);
                break;
            case R.id.health_report:    //我的报告
                // Reports open only when the user's CH_ssnum is non-empty; a null or empty value
                // leads to the reminder dialog instead.
                String ch_ssnum = app.getMy_info_model().getCH_ssnum();
                if(!TextUtils.isEmpty(ch_ssnum)) {
                    intent = new Intent(getContext(), AnalysisReportActivity.class);
                    activity.animActivity(intent);
                }else {
                    // autoDismiss(false) keeps the dialog open after a button press, so each
                    // callback below calls dismiss() itself.
                    new MaterialDialog.Builder(getActivity())
                            .autoDismiss(false)
                            .title(R.string.remind)
                            .titleColorRes(R.color.black)
                            .titleGravity(GravityEnum.CENTER)
                            .content(R.string.remind_unbind_social_num)
                            .negativeColorRes(R.color.predefine_color_assist_red)
                            .negativeText(R.string.bind_social_num)
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                    animActivity(new Intent(getActivity(), EditorSocialActivity.class));
                                }
                            })
                            .positiveText(R.string.cancel)
                            .positiveColorRes(R.color.predefine_font_important)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
            case R.id.health_records:    //我的记录
                intent = new Intent(getContext(), RecordActivity.class);
                activity.animActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        LogUtil.ee("hss", "onResume====HealthFragment");
        // Starts the auto-advance loop each time the fragment becomes visible again.
        handler.sendEmptyMessageDelayed(0, delay_time);
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears all pending advance messages so the pager is not moved while the fragment is
        // stopped.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
    /**测试数据*/
    private void initData(){
        String[] urls = new String[]{"http://img20.360buyimg.com/da/jfs/t2479/286/1388089610/101151/38002fae/56988ecaN3c7fec89.jpg"
                , "http://img10.360buyimg.com/da/jfs/t1924/87/2176216744/97543/4b39930f/569c3a5cN04335340.jpg"
                , "http://img13.360buyimg.com/da/jfs/t1930/250/2040725906/100085/af80c96c/56949caaN1780691e.jpg"};
        for(int i=0;i<urls.length;i++) {
            ImagePagerModel data = new ImagePagerModel();
            data.setId(""+i);
            data.setUrl(urls[i]);
            data_list.add(data);
        }
        //adapter
        adapter = new ViewPagerAdapter(false,context,data_list);
        health_pager.setAdapter(adapter);
        initItem = Integer.MAX_VALUE/2;
        health_pager.setCurrentItem(initItem);
    }
    private  void  initTestData(){
        int[] ids = new int[]{
                R.mipmap.banner1
                , R.mipmap.banner2
               };
        for(int i=0;i<ids.length;i++) {
            ImagePagerModel data = new ImagePagerModel();
            data.setId(""+i);
            data.setValues_id(ids[i]);
            data_list.add(data);
        }
        //adapter
        adapter = new ViewPagerAdapter(true,context,data_list);
        health_pager.setAdapter(adapter);
        // Integer.MAX_VALUE / 2 = 1073741823, which maps to banner 1073741823 % 2 = 1 of the two
        // banners.
        initItem = Integer.MAX_VALUE/2;
        health_pager.setCurrentItem(initItem);
        // Only two banners are loaded, so the third dot is hidden. onPageSelected then only ever
        // indexes dots 0 and 1.
        findViewById(R.id.dot_3).setVisibility(View.GONE);
    }
    /**init view*/
    private void initView(){
        health_pager = (ViewPager)findViewById(R.id.health_viewpager);
        liner_health_treatment = (LinearLayout) findViewById(R.id.health_treatment);
        liner_health_report = (LinearLayout) findViewById(R.id.health_report);
        liner_health_records = (LinearLayout) findViewById(R.id.health_records);
        liner_health_treatment.setOnClickListener(this);
        liner_health_report.setOnClickListener(this);
        liner_health_records.setOnClickListener(this);
        final int widthPixels = getResources().getDisplayMetrics().widthPixels;
        // Pager height is 1/1.6 of the screen width, so a 1080 px screen gives 675 px.
        // requestLayout() makes the new height take effect.
        health_pager.getLayoutParams().height = (int) (widthPixels /1.6);
        health_pager.requestLayout();

        dots.add(findViewById(R.id.dot_1));
        dots.add(findViewById(R.id.dot_2));
        dots.add(findViewById(R.id.dot_3));

        health_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int status) {
                // Status 0 is the pager's idle state: auto-advance resumes once a swipe settles.
                // Any drag or settling state cancels pending advances, so the carousel does not
                // jump while the user is swiping.
                if(status==0 ){
                    handler.sendEmptyMessageDelayed(0, delay_time);
                }else{
                    handler.removeCallbacksAndMessages(null);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The virtual index is reduced to a banner index. For example, 1073741824 % 2 = 0.
                // data_list must be non-empty whenever a page is selected, since the size is the
                // divisor.
                int real_position = position % data_list.size();
                // old_position remembers the previously focused dot so only that one is reset,
                // then the new index is stored for the next change.
                dots.get(old_position).setBackgroundResource(R.drawable.dot_normal);
                dots.get(real_position).setBackgroundResource(R.drawable.dot_focused);
                old_position = real_position;
            }
        });
    }
}
