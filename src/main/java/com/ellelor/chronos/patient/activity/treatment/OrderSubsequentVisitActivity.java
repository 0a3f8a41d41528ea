/*
 * Lets a patient pick a date and a half-day time slot for a follow-up clinic visit, then either
 * book it or change an existing booking. Request type 0 loads the open dates; setTime splits them
 * by year into one or two date grids, and a date tap calls setAmAndPm to build morning and
 * afternoon slot grids. A slot tap fills time, and submit confirms through a dialog before sending
 * request type 1 (create) or 2 (update). The inner adapters share the fields first, second, am and
 * pm with the activity as the highlighted grid positions.
 */
package com.ellelor.chronos.patient.activity.treatment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.account.AccountManager;
import app.chat.IMManager;
import app.image.GlideImageLoader;
import app.net.NetManager;
import app.util2.DialogHelper;
import app.util2.StringUtils2;
import app.util2.ToastUtil;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoModel;
import com.ellelor.chronos.patient.module_business.model.treatment.SubsequentOrderDetailModel;
import com.ellelor.chronos.patient.module_business.model.treatment.SubsequentOrderSaveModel;
import com.ellelor.chronos.patient.module_business.model.treatment.SubsequentOrderTimeBasicModel;
import com.ellelor.chronos.patient.module_business.model.treatment.SubsequentOrderTimeModel;
import com.ellelor.chronos.patient.module_business.model.treatment.SubsequentOrderTimeQuantumModel;
import com.ellelor.chronos.patient.weiget.NoScrollGridView;
import com.ellelor.chronos.patient.weiget.SmartScrollView;

import java.util.ArrayList;
import java.util.List;

public class OrderSubsequentVisitActivity extends BasicActivity{

    //时间段
    private List<SubsequentOrderTimeModel> timeModels = null;
    /**
     * Holds nested lists of time entries; the methods here neither read nor write it.
     */
    private List<List<SubsequentOrderTimeModel>> quantumList = null;
    //第一年的日期
    private List<SubsequentOrderTimeModel> firstYearTime;
    //第二年的日期
    private List<SubsequentOrderTimeModel> secondYearTime;
    //上午
    private MorningAdapter morningAdapter;
    //下午
    private AfternoonAdapter afternoonAdapter;
    /**
     * Highlighted positions in the first-year, second-year, morning and afternoon grids, with -1
     * meaning none. Each adapter's setSelectedPosition writes its field and its getView reads it,
     * so these positions are shared state between the activity and the four adapters.
     */
    private int first = -1;
    private int second = -1;
    private int am = -1;
    private int pm = -1;
    //最后选择的日期位置
    private int firstIndex = -1;
    /**
     * When not -1 it takes precedence over firstIndex in setAmAndPm, so a first-year tap must
     * reset it to -1.
     */
    private int secondIndex = -1;

    private TextView titleView;
    //联系客服
    private TextView serviceButton;
    //提交
    private RelativeLayout submitLayout;
    private TextView submitTextView;
    //新建
    private RelativeLayout newInfoLayout;
    //修改
    private LinearLayout modifyInfoLayout;


    //医生头像
    private ImageView doctorPhotoView;
    //某某社区门诊
    private TextView doctorNameView;
    //原预约信息
    private TextView modifyDoctorText;
    //原预约时间
    private TextView modifyTimeText;


    //第一年的时间
    private NoScrollGridView firstYearGrid;
    //第二年的时间
    private NoScrollGridView secondYearGrid;
    //上午列表
    private NoScrollGridView morningGrid;
    //下午列表
    private NoScrollGridView afternoonGrid;
    private TextView firstYearLabel;
    private TextView secondYearLabel;
    private TextView morningLabel;
    private TextView afternoonLabel;
    private SmartScrollView scrollView;

    private TextView selectedDateText;
    //滚到底部时间提示
    private TextView bottomText;
    /**
     * Pixel space left for the date grids: the date layout height minus the bottom hint text and a
     * 43dp reserve. setTime compares it with guideViewMargin.
     */
    private int bottomMargin;
    /**
     * Estimated pixel height of the date grids, set in setTime as the year label heights plus 48dp
     * for each counted row.
     */
    private int guideViewMargin;
    /**
     * Preference key whose default of true means the scroll guide popup has not been shown yet.
     */
    private final String GUIDE_KEY = "order_time_guide";
    //日期
    private LinearLayout dateLayout;
    //时间
    private LinearLayout timeLayout;
    //无门诊
    private LinearLayout emptyView;
    //加载错误
    private LinearLayout failView;
    //刷新
    private TextView refreshButton;

    /**
     * Context used by the inner adapters to create cells and resolve colours.
     */
    private Activity activity = this;
    //上传时间
    private String time = "";
    /**
     * The selected date with its first five characters removed; it is shown above the slot grids
     * and parsed again for month and day on submit.
     */
    private String timeShow = null;
    //上传日期
    private String date = "";

    //时间动画
    private Animation dismissAnimation = null;
    /**
     * timeAnimation slides the slot panel in, and dismissAnimation fades the date panel out; both
     * start together after a date tap.
     */
    private Animation timeAnimation = null;
    //日期动画
    private Animation timeDismissAnimation = null;
    /**
     * timeDismissAnimation and dateAnimation run together when the user goes back from the slot
     * panel to the date panel.
     */
    private Animation dateAnimation = null;


    /**
     * Id of the booking being changed, read from the intent only in modify mode and passed to the
     * update request.
     */
    private String orderId;
    //数据
    private MyInfoModel myInfoModel;
    //是否为修改
    private boolean isModify = false;

    /**
     * Binds the views and click targets, and loads the four panel transitions. Each transition's
     * listener sets visibility at its start or end, so the panel being hidden stays hidden and the
     * panel being shown becomes visible once its animation starts.
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_alreadyorder);
        titleView = findViewById(R.id.txt_include_title_title);
        //联系客服
        serviceButton = findViewById(R.id.txt_include_title_right);
        serviceButton.setText(R.string.order_service);
        serviceButton.setOnClickListener(this);
        //返回
        findViewById(R.id.img_include_title_back_container).setOnClickListener(this);
        //提交
        submitLayout = findViewById(R.id.rly_order_commit);
        submitLayout.setOnClickListener(this);
        //新建
        newInfoLayout = findViewById(R.id.rly_order_info);
        //新建的医生头像
        doctorPhotoView = findViewById(R.id.img_order_doctor_photo);
        //新建的医生名称
        doctorNameView = findViewById(R.id.txt_order_doctor);
        //修改
        modifyInfoLayout = findViewById(R.id.lly_alreadyorder_info);
        modifyDoctorText = findViewById(R.id.txt_order_info);
        modifyTimeText = findViewById(R.id.txt_order_doctor_time);
        //空
        emptyView = findViewById(R.id.lly_order_tip);
        //加载失败
        failView = findViewById(R.id.lly_failview);

        refreshButton = findViewById(R.id.btn_refresh);
        refreshButton.setOnClickListener(this);

        dateLayout = findViewById(R.id.lly_order_content);

        timeLayout = findViewById(R.id.lly_order_time);
        firstYearLabel = findViewById(R.id.txt_order_first);

        morningLabel = findViewById(R.id.txt_order_am);
        firstYearGrid = findViewById(R.id.gvw_order_year);
        morningGrid = findViewById(R.id.gvw_order_time_am);

        secondYearLabel = findViewById(R.id.txt_order_second);
        afternoonLabel = findViewById(R.id.txt_order_pm);
        secondYearGrid = findViewById(R.id.gvw_order_next_year);
        afternoonGrid = findViewById(R.id.gvw_order_time_pm);

        selectedDateText = findViewById(R.id.txt_order_select_date);
        submitTextView = findViewById(R.id.txt_order_commit);
        //提示
        bottomText = findViewById(R.id.txt_order_guide);
        scrollView = findViewById(R.id.gvw_scorllview);

        //返回日期选择
        findViewById(R.id.img_order_back).setOnClickListener(this);


        // When the fade-out ends, the date panel becomes INVISIBLE rather than GONE, so it keeps
        // its space in the layout.
        dismissAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_anim_pop_dismiss2);
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                dateLayout.setVisibility(View.INVISIBLE);
            }
        });

        // The slot panel slides up and is made INVISIBLE at the end of the animation, so it does
        // not stay on screen after the animation finishes.
        timeDismissAnimation = AnimationUtils.loadAnimation(context, R.anim.app_translate_to_top);
        timeDismissAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                timeLayout.setVisibility(View.INVISIBLE);
            }
        });

        // Visibility is set at both start and end so the date panel shows even though
        // dismissAnimation left it INVISIBLE.
        dateAnimation = AnimationUtils.loadAnimation(context, R.anim.app_in_from_right);
        dateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                dateLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dateLayout.setVisibility(View.VISIBLE);
            }
        });

        // Making the slot panel visible at the start lets the slide-in from the bottom be seen
        // while it runs.
        timeAnimation = AnimationUtils.loadAnimation(context, R.anim.app_in_from_bottom);
        timeAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                timeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
    }

    /**
     * Chooses create or modify mode from the is_modify extra, fills the header for that mode, then
     * loads dates only when a network is available. Offline, submit is greyed out and disabled and
     * the failure view with its refresh button is shown instead.
     */
    @Override
    protected void initData2() {
        isModify = getIntent().getBooleanExtra("is_modify", false);
        myInfoModel = AccountManager.getInstance().getMyInfo();
        if (isModify) {
            //重新预约
            orderId = getIntent().getStringExtra("order_id");

            titleView.setText(R.string.del_modify_sub_visiting_order);
            modifyInfoLayout.setVisibility(View.VISIBLE);
            newInfoLayout.setVisibility(View.GONE);

            submitTextView.setText(R.string.modify_accpet);
            // In modify mode the header uses the team name from the cached account info, while the
            // original time is the order_time string passed in by the caller.
            modifyDoctorText.setText("已预约" + myInfoModel.getTeam_name() + "照护门诊");

            String showTime = getIntent().getStringExtra("order_time");
            modifyTimeText.setText(showTime);
        } else {
            //初次创建
            titleView.setText(R.string.title_subseuent_sub_visiting_order);
            newInfoLayout.setVisibility(View.VISIBLE);
            modifyInfoLayout.setVisibility(View.GONE);

            List<NewDoctorInfoModel> list = AccountManager.getInstance().getNewDoctorInfos();

            // The photo loads only when at least one doctor record is cached; sex code 1 picks the
            // male placeholder and any other value the female one.
            if (list != null && !list.isEmpty()) {
                GlideImageLoader.getInstance().loadCircleHeader(doctorPhotoView, list.get(0).getPhoto(),
                        myInfoModel.getCH_doctor_sex() == 1 ? R.mipmap.user_default_man : R.mipmap.user_default_woman);
            }

            doctorNameView.setText(myInfoModel.getCH_main_doctor_name() + "照护门诊");

            submitTextView.setText(R.string.order_now);
        }

        // This check runs after both branches above, so the header is filled even when no data can
        // load.
        if (NetManager.isNetworkAvailable(this)) {
            //有网
            loadData();
        } else {
            //无网
            submitTextView.setTextColor(ContextCompat.getColor(this, R.color.white_50));
            submitLayout.setEnabled(false);
            failView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the bookable dates as request type 0, so the result reaches the type 0 branch of
     * onSuccess2 or onFailure. The refresh button also calls this.
     */
    private void loadData() {
        requestWithCache(0, userStore.getOrderDates(), false);
    }

    @Override
    protected void onOfflineResult(int type, int erroCode) {

    }

    /**
     * Reacts to failed requests, using the same type codes as onSuccess2: 0 for the date list, 1
     * for create and 2 for update.
     */
    @Override
    protected void onFailure(int type, int flag) {
        // A date-list failure while the network is up shows the empty view as if no dates exist;
        // only a missing network shows the failure view with refresh. In both cases submit is
        // greyed out and disabled.
        switch (type){
            case 0:{
                //时间段列表
                if (NetManager.isNetworkAvailable(this)) {
                    emptyView.setVisibility(View.VISIBLE);
                    dateLayout.setVisibility(View.GONE);
                    timeLayout.setVisibility(View.GONE);
                    failView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    dateLayout.setVisibility(View.GONE);
                    timeLayout.setVisibility(View.GONE);
                    failView.setVisibility(View.VISIBLE);
                }
                submitTextView.setTextColor(ContextCompat.getColor(this, R.color.white_50));
                submitLayout.setEnabled(false);
                break;
            }
            // Create and update failures only show a toast, so the selections stay in place and
            // the user can submit again.
            case 1:{
                ToastUtil.showToastResId(R.string.toast_create_fail);
                break;
            }
            case 2:{
                //修改
                ToastUtil.showToastResId(R.string.toast_change_fail);
                break;
            }
        }
    }

    /**
     * Handles successful requests by type. Type 0 enables submit and builds the date grids only
     * when the list has at least one entry; a null model or an empty list shows the empty view and
     * disables submit instead.
     */
    @Override
    protected void onSuccess2(int type, Object obj) {
        switch (type){
            case 0:{
                SubsequentOrderTimeBasicModel basicModel = (SubsequentOrderTimeBasicModel)obj;
                if (basicModel != null) {
                    timeModels = basicModel.getData();
                    // Passing a non-empty list to setTime matters because setTime reads the first
                    // entry when it splits years.
                    if (timeModels != null && timeModels.size() > 0) {
                        submitTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
                        submitLayout.setEnabled(true);
                        dateLayout.setVisibility(View.VISIBLE);
                        failView.setVisibility(View.GONE);
                        setTime(timeModels);
                    } else {
                        //空
                        emptyView.setVisibility(View.VISIBLE);
                        dateLayout.setVisibility(View.GONE);
                        timeLayout.setVisibility(View.GONE);
                        failView.setVisibility(View.GONE);

                        submitTextView.setTextColor(ContextCompat.getColor(this, R.color.white_50));
                        submitLayout.setEnabled(false);
                    }
                } else {
                    //空
                    emptyView.setVisibility(View.VISIBLE);
                    dateLayout.setVisibility(View.GONE);
                    timeLayout.setVisibility(View.GONE);
                    failView.setVisibility(View.GONE);

                    submitTextView.setTextColor(ContextCompat.getColor(this, R.color.white_50));
                    submitLayout.setEnabled(false);
                }
                break;
            }
            // After a create, the static instance of the detail screen, if one is open, is
            // finished first so only the new detail screen remains, then this screen finishes too.
            case 1:{
                //创建成功
                ToastUtil.showToastResId(R.string.toast_create_success);
                SubsequentOrderDetailModel createModel = (SubsequentOrderDetailModel) obj;
                // 关闭上一个详情界面
                BasicActivity previous = PushSubsequentOrderDetailActivity.instance;
                if (previous != null) {
                    previous.finish();
                }
                // 打开新的详情界面
                Intent intent = new Intent(OrderSubsequentVisitActivity.this, PushSubsequentOrderDetailActivity.class);
                // The returned order is handed to the detail screen, with is_add set to true; the
                // update branch below passes true as well.
                intent.putExtra("order_model", createModel);
                intent.putExtra("is_add", true);
                startActivityWithAnim(intent);
                finish();
                break;
            }
            // An update succeeds the same way as a create, apart from its toast text.
            case 2:{
                //修改成功
                ToastUtil.showToastResId(R.string.toast_change_success);
                SubsequentOrderDetailModel detailModel = (SubsequentOrderDetailModel) obj;
                // 关闭上一个详情界面
                BasicActivity previous = PushSubsequentOrderDetailActivity.instance;
                if (previous != null) {
                    previous.finish();
                }
                // 打开新的详情界面
                Intent intent = new Intent(OrderSubsequentVisitActivity.this, PushSubsequentOrderDetailActivity.class);
                intent.putExtra("order_model", detailModel);
                intent.putExtra("is_add", true);
                startActivityWithAnim(intent);
                finish();
                break;
            }
        }
    }

    /**
     * Fills the date grids from the full list and wires their taps. A year is the first four
     * characters of CH_date; if any two neighbouring entries differ there, two labelled grids are
     * used, otherwise one grid without labels. It then checks once whether the grids outgrow the
     * space above submit and, if so, shows the guide popup.
     */
    @SuppressWarnings("deprecation")
    private void setTime(List<SubsequentOrderTimeModel> subsequentOrderTimes) {
        int size = subsequentOrderTimes.size();
        int nowY = 0;
        // Only neighbouring pairs are compared, so any change of year anywhere in the list sets
        // the two-year mode; for example, 2023-12-31 followed by 2024-01-02 does.
        for (int i = 0; i < size; i++) {
            if (i < size - 1) {
                String temp = subsequentOrderTimes.get(i).getCH_date().substring(0, 4);
                String temp1 = subsequentOrderTimes.get(i + 1).getCH_date().substring(0, 4);
                if (!temp.equals(temp1)) {
                    nowY = 1;
                }
            }
        }
        // Assigned once in each branch, so the anonymous listener below can capture it as
        // effectively final.
        FirstYearAdapter adapter;
        //这个阶段 只有一年看几年
        if (nowY == 0) {
            //一年
            adapter = new FirstYearAdapter(subsequentOrderTimes);
            // In one-year mode the first grid holds the whole list, so a grid position equals the
            // index into timeModels.
            firstYearGrid.setAdapter(adapter);
            firstYearLabel.setVisibility(View.GONE);
            secondYearLabel.setVisibility(View.GONE);
            secondYearGrid.setVisibility(View.GONE);
            // The row count comes from integer division before the float round trip, so rounding
            // changes nothing: 5 dates give 5/2 = 2, parsed as 2.0 and rounded to 2 rows of 48dp.
            String rowsText = subsequentOrderTimes.size() / 2 + "";
            float rows = Float.parseFloat(rowsText);
            int firstLine = Math.round(rows);
            guideViewMargin = firstYearLabel.getHeight() + firstLine * (int) (MyApplication
                    .getInstance().getDensity() * 48);
        } else {
            //两年
            firstYearLabel.setVisibility(View.VISIBLE);
            secondYearLabel.setVisibility(View.VISIBLE);
            secondYearGrid.setVisibility(View.VISIBLE);
            // The first year is taken from the first entry and the second year from the last; an
            // entry whose year matches neither goes into neither grid.
            String firstYear = subsequentOrderTimes.get(0).getCH_date().substring(0, 4);
            String secondYear = subsequentOrderTimes.get(size - 1).getCH_date().substring(0, 4);
            firstYearLabel.setText(firstYear);
            secondYearLabel.setText(secondYear);
            firstYearTime = new ArrayList<>();
            secondYearTime = new ArrayList<>();
            // Order inside each year list follows the order of the full list.
            for (int i = 0; i < size; i++) {
                if (subsequentOrderTimes.get(i).getCH_date().substring(0, 4).equals(firstYear)) {
                    firstYearTime.add(subsequentOrderTimes.get(i));
                } else if (subsequentOrderTimes.get(i).getCH_date().substring(0, 4).equals(secondYear)) {
                    secondYearTime.add(subsequentOrderTimes.get(i));
                }
            }
            //然后设置
            adapter = new FirstYearAdapter(firstYearTime);
            firstYearGrid.setAdapter(adapter);
            final SecondYearAdapter adapter1 = new SecondYearAdapter(secondYearTime);
            secondYearGrid.setAdapter(adapter1);
            // Each year's row count uses the same integer halving, so 3 and 4 dates in a year both
            // count as 2 rows.
            String firstRowsText = firstYearTime.size() / 2 + "";
            float firstRows = Float.parseFloat(firstRowsText);
            int firstLine = Math.round(firstRows);
            String secondRowsText = secondYearTime.size() / 2 + "";
            float secondRows = Float.parseFloat(secondRowsText);
            int secondLine = Math.round(secondRows);
            guideViewMargin = firstYearLabel.getHeight() + secondYearLabel.getHeight() + firstLine * (int) (MyApplication
                    .getInstance().getDensity() * 48) + secondLine * (int) (MyApplication
                    .getInstance().getDensity() * 48);


            // Second-year taps are wired only in two-year mode, because the second grid has no
            // adapter otherwise.
            secondYearGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                        long arg3) {
                    date = adapter1.getItem(arg2).getCH_date();
                    // Drops the first five characters of the date, which hold the year and the
                    // character after it, for display and for later parsing on submit.
                    timeShow = date.substring(5, adapter1.getItem(arg2).getCH_date().length());
                    second = arg2;
                    // firstIndex is not cleared here; setAmAndPm gives secondIndex precedence
                    // whenever it is not -1.
                    secondIndex = second;
                    // Clears the first-year highlight by setting first to -1, so only one date
                    // appears selected across both grids.
                    adapter.setSelectedPosition(-1);
                    adapter1.setSelectedPosition(arg2);
                    // setAmAndPm must run before the panels swap so the slot grids hold this
                    // date's periods when they slide in.
                    setAmAndPm(timeModels);
                    // Posting defers the two transitions to a later turn of the main thread's
                    // message queue, after this click has been handled.
                    dateLayout.post(new Runnable() {

                        @Override
                        public void run() {
                            dateLayout.startAnimation(dismissAnimation);
                            timeLayout.startAnimation(timeAnimation);
                        }
                    });
                }
            });
        }

        // Wired in both modes; in one-year mode it is the only date grid.
        firstYearGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // For a date such as 2024年3月5日 followed by a space and more text, timeShow becomes
                // 3月5日 plus that suffix.
                date = adapter.getItem(arg2).getCH_date();
                timeShow = date.substring(5, adapter.getItem(arg2).getCH_date().length());
                first = arg2;
                firstIndex = first;
                // Resetting to -1 makes setAmAndPm index timeModels with firstIndex, which is
                // correct because first-year entries are the ones at its start.
                secondIndex = -1;
                // The second grid has an adapter only in two-year mode, so its highlight is
                // cleared only then.
                if (secondYearGrid.getAdapter() instanceof SecondYearAdapter) {
                    ((SecondYearAdapter) secondYearGrid.getAdapter()).setSelectedPosition(-1);
                }
                adapter.setSelectedPosition(arg2);
                setAmAndPm(timeModels);
                dateLayout.post(new Runnable() {

                    @Override
                    public void run() {
                        dateLayout.startAnimation(dismissAnimation);
                        timeLayout.startAnimation(timeAnimation);
                    }
                });
            }
        });

        // Uses the current heights of dateLayout and bottomText; a view that has not been laid out
        // yet reports 0.
        bottomMargin = dateLayout.getHeight() - bottomText.getHeight()
                - (int) (MyApplication.getInstance().getDensity() * 43);
        // The guide is shown at most once: the flag is cleared only after it has been shown. If
        // the grids fit, the flag stays true and the check runs again on the next load.
        boolean isFirst = preferences.getBoolean(GUIDE_KEY, true);
        if (isFirst) {
            if (bottomMargin < guideViewMargin) {
                //提示
                guide();

                preferences.edit().putBoolean(GUIDE_KEY, false).apply();
            }
        }
    }

    /**
     * Builds the morning and afternoon slot grids for the tapped date and wires their taps. A
     * period with CH_segment 1 goes to morning, and any other value goes to afternoon. New
     * adapters and listeners replace the old ones on every date tap, so am and pm restart from the
     * new adapters' state.
     */
    @SuppressWarnings("deprecation")
    private void setAmAndPm(List<SubsequentOrderTimeModel> subsequentOrderTimes) {
        // Shows the chosen month and day above the slot grids.
        selectedDateText.setText(timeShow);

        List<SubsequentOrderTimeQuantumModel> morningQuantum = new ArrayList<>();
        List<SubsequentOrderTimeQuantumModel> afternoonQuantum = new ArrayList<>();

        List<SubsequentOrderTimeQuantumModel> quantumModels = null;
        if (secondIndex != -1) {
            // The second grid's position is mapped back into the full list by adding the
            // first-year count; for example, with 4 first-year dates, position 1 in the second
            // grid reads entry 5. This holds only while all first-year entries come before the
            // second-year ones in timeModels.
            quantumModels = subsequentOrderTimes.get(secondIndex + firstYearTime.size()).getCH_period();
        } else {
            quantumModels = subsequentOrderTimes.get(firstIndex).getCH_period();
        }

        // For example, periods with segments 1, 1 and 2 give two morning slots and one afternoon
        // slot.
        for (int i = 0; i < quantumModels.size(); i++) {
            if (quantumModels.get(i).getCH_segment() == 1) {
                morningQuantum.add(quantumModels.get(i));
            } else {
                afternoonQuantum.add(quantumModels.get(i));
            }
        }

        // An empty half of the day hides its label and grid; an adapter is still set so the click
        // handlers below can reach both adapters.
        if (morningQuantum.size() == 0){
            morningLabel.setVisibility(View.GONE);
            morningGrid.setVisibility(View.GONE);
        }
        else {
            morningLabel.setVisibility(View.VISIBLE);
            morningGrid.setVisibility(View.VISIBLE);
        }

        morningAdapter = new MorningAdapter(morningQuantum);
        morningGrid.setAdapter(morningAdapter);


        if (afternoonQuantum.size() == 0){
            afternoonLabel.setVisibility(View.GONE);
            afternoonGrid.setVisibility(View.GONE);
        }
        else {
            afternoonLabel.setVisibility(View.VISIBLE);
            afternoonGrid.setVisibility(View.VISIBLE);
        }

        afternoonAdapter = new AfternoonAdapter(afternoonQuantum);
        afternoonGrid.setAdapter(afternoonAdapter);

        // Morning and afternoon act as one choice: picking in one grid clears the other, so at
        // most one slot is highlighted.
        morningGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // Slots with no remaining places ignore taps, so neither am nor time can point at
                // a full slot through a tap.
                int bookingNum = morningAdapter.getItem(arg2).getCH_remaining();
                if (bookingNum == 0) {
                    return;
                }
                // Clearing the afternoon highlight also resets pm through
                // AfternoonAdapter.setSelectedPosition.
                pm = -1;
                afternoonAdapter.setSelectedPosition(pm);
                am = arg2;
                morningAdapter.setSelectedPosition(arg2);
                // The slot's time alias becomes the value checked and sent on submit.
                time = morningAdapter.getItem(arg2).getCH_time_alias();
            }
        });

        afternoonGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                int bookingNum = afternoonAdapter.getItem(arg2).getCH_remaining();
                if (bookingNum == 0) {
                    return;
                }
                // Mirrors the morning handler: resets the morning highlight, then records this
                // afternoon slot.
                am = -1;
                morningAdapter.setSelectedPosition(am);
                afternoonAdapter.setSelectedPosition(arg2);
                pm = arg2;
                time = afternoonAdapter.getItem(arg2).getCH_time_alias();
            }
        });

    }


    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }


    /**
     * Dispatches clicks for the title bar, submit, refresh and the return-to-dates control.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_include_title_back_container: {
                finish();
                break;
            }

            /**
             * 点击联系客服
             */
            case R.id.txt_include_title_right: {
                // Goes on to call trackActivityStart only when IMManager already reports this
                // activity as tracked; otherwise the tap does nothing.
                if (!IMManager.getInstance().isActivityTracked(OrderSubsequentVisitActivity.this)) {
                    return;
                }
                IMManager.getInstance().trackActivityStart(OrderSubsequentVisitActivity.this);
                break;
            }
            /**
             * 提交信息
             */
            case R.id.rly_order_commit: {
                // date starts as an empty string and is filled only by a date tap, so submitting
                // before choosing a date shows a toast.
                if (StringUtils2.isEmpty(date)) {
                    ToastUtil.showToastResId(R.string.toast_data_empty);
                    return;
                }

                // time is empty until a slot is tapped, and it is cleared again when the user goes
                // back to the date panel.
                if (StringUtils2.isEmpty(time)) {
                    ToastUtil.showToastResId(R.string.toast_time_empty);
                    return;
                }

                // Nothing is sent until the user confirms the dialog showing the doctor name, date
                // and time.
                DialogHelper.showMessageDialog(this, myInfoModel.getCH_main_doctor_name(), date, time, new DialogHelper.DialogCallback() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        // do nothing
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {

                        // Rebuilds a zero-padded ISO date from timeShow and the year prefix of
                        // date. Example: timeShow 3月5日 plus a suffix gives month 3 and day 5,
                        // padded to 03 and 05, so ymd becomes 2024年03月05日 and dateStr becomes
                        // 2024-03-05T00:00:00.000Z.
                        try {
                            // Only the part before the first space holds the month and day; what
                            // follows is dropped.
                            String mdStr = timeShow.split(" ")[0];
                            String month = mdStr.split("月")[0];
                            String day = mdStr.split("月")[1].split("日")[0];
                            // Single-digit month and day get a leading zero so the resulting date
                            // always has two-digit fields.
                            if (month.length() == 1) {
                                month = "0" + month;
                            }
                            if (day.length() == 1) {
                                day = "0" + day;
                            }
                            String mData = month + "月" + day + "日";
                            // The first five characters of date supply the year and the character
                            // after it, which the replace calls below turn into a dash.
                            String ymd = date.substring(0, 5) + mData;
                            String dateStr = ymd.split(" ")[0].replace("年", "-").replace("月", "-").replace("日", "") + "T00:00:00.000Z";
                            // Only the text before the first dash is sent, so an alias such as
                            // 09:00-09:30 sends 09:00.
                            String timeStr = time.split("-")[0];
                            // Both modes send the same date and time model; only the request type
                            // and the endpoint differ, and the update also carries orderId.
                            if (isModify) {
                                //修改
                                SubsequentOrderSaveModel saveModel = new SubsequentOrderSaveModel(dateStr, timeStr);
                                requestWithCache(2, userStore.updateOrder(orderId, saveModel), false);
                            } else {
                                //新增
                                SubsequentOrderSaveModel saveModel = new SubsequentOrderSaveModel(dateStr, timeStr);
                                requestWithCache(1, userStore.createOrder(saveModel), false);
                            }
                        } catch (Exception e) {
                            // Any parsing failure is only logged: no request goes out and the
                            // dialog result is dropped.
                            e.printStackTrace();
                        }
                    }
                });
                break;
            }

            // Tries the date request again; a non-empty result hides the failure view in
            // onSuccess2.
            case R.id.btn_refresh: {
                loadData();
                break;
            }
            case R.id.img_order_back: {
                //日期
                time = "";
                // Clears both slot highlights so the next date starts with no slot chosen. This
                // needs the adapters that setAmAndPm creates on a date tap.
                morningAdapter.setSelectedPosition(-1);
                afternoonAdapter.setSelectedPosition(-1);
                // Reverses the earlier swap: the slot panel slides away and the date panel slides
                // back in.
                timeLayout.startAnimation(timeDismissAnimation);
                dateLayout.startAnimation(dateAnimation);
                break;
            }

            default:
                break;
        }
    }


    /**
     * Stops any of the four panel transitions that may still be running once the activity is
     * finishing.
     */
    @Override
    public void finish() {
        super.finish();
        if (dateAnimation != null) {
            dateAnimation.cancel();
        }
        if (dismissAnimation != null) {
            dismissAnimation.cancel();
        }
        if (timeDismissAnimation != null) {
            timeDismissAnimation.cancel();
        }
        if(timeAnimation != null) {
            timeAnimation.cancel();
        }
    }


    /**
     * Serves the first-year dates as fixed-size text cells. The highlighted position lives in the
     * outer field first, so this adapter and the grid's click handler change it only through
     * setSelectedPosition.
     */
    class FirstYearAdapter extends BaseAdapter {
        private List<SubsequentOrderTimeModel> firstYearList;

        public FirstYearAdapter(List<SubsequentOrderTimeModel> planList) {
            this.firstYearList = planList;
        }

        /**
         * Writes the shared field and redraws, so -1 removes the highlight from every cell.
         */
        public void setSelectedPosition(int position) {
            first = position;
            notifyDataSetChanged();
        }

        @Override
        public SubsequentOrderTimeModel getItem(int arg0) {
            return firstYearList.get(arg0);
        }

        @Override
        public int getCount() {
            // A null or empty list both give 0 cells.
            return (firstYearList == null || firstYearList.size() == 0) ? 0 : firstYearList.size();
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @SuppressLint("InlinedApi")
        @SuppressWarnings("deprecation")
        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            TextView textView;
            // Each new cell is sized to half of the screen width after subtracting 62.5dp, and is
            // 36dp tall. For example, a 1080px screen at density 3 gives (1080 - 187.5) cast to
            // 892, then halved to 446px; a recycled cell keeps its size and only gets new text and
            // colours.
            if (convertView == null) {
                textView = new TextView(activity);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setGravity(Gravity.CENTER);
                textView.setSingleLine(true);
                int space = (int) (MyApplication.getInstance().getScreenWidth()
                        - MyApplication.getInstance().getDensity() * 12.5 * 4 - MyApplication.getInstance()
                        .getDensity() * 12.5) / 2;
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(space, (int)
                        (MyApplication.getInstance().getDensity() * 36));
                textView.setLayoutParams(layoutParams);
            } else {
                textView = (TextView) convertView;
            }
            SubsequentOrderTimeModel plan = getItem(position);
            // The cell shows the date without its first five characters, matching timeShow.
            String name = plan.getCH_date().substring(5, plan.getCH_date().length());
            textView.setText(name);
            // With nothing chosen every cell uses the plain style; otherwise only the cell at
            // first gets the highlighted background and blue text.
            if (first < 0) {
                textView.setBackgroundResource(R.drawable.btn_order_time_bg);
                textView.setTextColor(ContextCompat.getColor(activity, R.color.font_33));
            } else {
                if (first == position) {
                    textView.setBackgroundResource(R.drawable.icon_order_time);
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.predefine_font_blue));
                } else {
                    textView.setBackgroundResource(R.drawable.btn_order_time_bg);
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.font_33));
                }
            }
            return textView;
        }
    }

    /**
     * Same as the first-year adapter, but for the second-year dates, with its highlight kept in
     * the outer field second.
     */
    class SecondYearAdapter extends BaseAdapter {
        private List<SubsequentOrderTimeModel> secondYearList;

        public SecondYearAdapter(List<SubsequentOrderTimeModel> planList) {
            this.secondYearList = planList;
        }

        /**
         * Shared with the first-year tap handler, which calls it with -1 to clear this grid's
         * highlight.
         */
        public void setSelectedPosition(int position) {
            second = position;
            notifyDataSetChanged();
        }

        @Override
        public SubsequentOrderTimeModel getItem(int arg0) {
            return secondYearList.get(arg0);
        }

        @Override
        public int getCount() {
            return (secondYearList == null || secondYearList.size() == 0) ? 0 : secondYearList.size();
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @SuppressLint("InlinedApi")
        @SuppressWarnings("deprecation")
        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            TextView textView;
            if (convertView == null) {
                textView = new TextView(activity);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setGravity(Gravity.CENTER);
                textView.setSingleLine(true);
                int space = (int) (MyApplication.getInstance().getScreenWidth()
                        - MyApplication.getInstance().getDensity() * 12.5 * 4 - MyApplication.getInstance()
                        .getDensity() * 12.5) / 2;
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(space, (int)
                        (MyApplication.getInstance().getDensity() * 36));
                textView.setLayoutParams(layoutParams);
            } else {
                textView = (TextView) convertView;
            }
            SubsequentOrderTimeModel plan = getItem(position);
            String name = plan.getCH_date().substring(5, plan.getCH_date().length());
            textView.setText(name);
            // A negative second means no second-year date is chosen, so all cells stay plain.
            if (second < 0) {
                textView.setBackgroundResource(R.drawable.btn_order_time_bg);
                textView.setTextColor(ContextCompat.getColor(activity, R.color.font_33));
            } else {
                if (second == position) {
                    textView.setBackgroundResource(R.drawable.icon_order_time);
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.predefine_font_blue));
                } else {
                    textView.setBackgroundResource(R.drawable.btn_order_time_bg);
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.font_33));
                }
            }
            return textView;
        }
    }


    /**
     * Serves the morning slots. A full slot, where CH_remaining is 0, gets a suffix and its own
     * style whatever am holds, and am is the outer field changed through setSelectedPosition.
     */
    class MorningAdapter extends BaseAdapter {
        private List<SubsequentOrderTimeQuantumModel> quantumModels;

        public MorningAdapter(List<SubsequentOrderTimeQuantumModel> planList) {
            this.quantumModels = planList;
        }

        /**
         * Called with -1 when an afternoon slot is picked or when going back to dates.
         */
        public void setSelectedPosition(int position) {
            am = position;
            notifyDataSetChanged();
        }

        @Override
        public SubsequentOrderTimeQuantumModel getItem(int arg0) {
            return quantumModels.get(arg0);
        }

        @Override
        public int getCount() {
            return (quantumModels == null || quantumModels.size() == 0) ? 0 : quantumModels.size();
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        /**
         * Uses the same cell sizing as the date adapters, so slot cells line up with the date
         * cells.
         */
        @SuppressLint("InlinedApi")
        @SuppressWarnings("deprecation")
        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            TextView textView;
            if (convertView == null) {
                textView = new TextView(activity);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setGravity(Gravity.CENTER);
                textView.setSingleLine(true);
                int space = (int) (MyApplication.getInstance().getScreenWidth()
                        - MyApplication.getInstance().getDensity() * 12.5 * 4 - MyApplication.getInstance()
                        .getDensity() * 12.5) / 2;
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(space, (int) (MyApplication
                        .getInstance().getDensity() * 36));
                textView.setLayoutParams(layoutParams);
            } else {
                textView = (TextView) convertView;
            }
            SubsequentOrderTimeQuantumModel plan = getItem(position);
            String name = plan.getCH_time_alias();
            // Full slots show their alias plus a two-space suffix, so a full slot stays visible
            // but clearly unavailable.
            if(getItem(position).getCH_remaining() == 0) {
                textView.setText(name+"  约满");
            }
            else {
                textView.setText(name);
            }
            // When a slot is chosen, only a non-full cell at position am is highlighted. The else
            // branch styles every cell the same way, apart from full ones.
            if (am >= 0) {
                if(getItem(position).getCH_remaining() == 0) {
                    textView.setBackgroundResource(R.drawable.icon_bg_order_full);
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.chat_time_color));
                }
                else {
                    if (am == position) {
                        textView.setBackgroundResource(R.drawable.icon_order_time);
                        textView.setTextColor(ContextCompat.getColor(activity, R.color.predefine_font_blue));
                    } else {
                        textView.setBackgroundResource(R.drawable.btn_order_time_bg);
                        textView.setTextColor(ContextCompat.getColor(activity, R.color.font_33));
                    }
                }
            } else {
                if(getItem(position).getCH_remaining() == 0) {
                    textView.setBackgroundResource(R.drawable.icon_bg_order_full);
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.chat_time_color));
                }
                else {
                    textView.setBackgroundResource(R.drawable.btn_order_time_bg);
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.font_33));
                }
            }
            return textView;
        }
    }

    /**
     * Afternoon counterpart of MorningAdapter, with its highlight kept in the outer field pm.
     */
    class AfternoonAdapter extends BaseAdapter {
        private List<SubsequentOrderTimeQuantumModel> quantumModels;

        public AfternoonAdapter(List<SubsequentOrderTimeQuantumModel> planList) {
            this.quantumModels = planList;
        }

        /**
         * Called with -1 when a morning slot is picked or when going back to dates.
         */
        public void setSelectedPosition(int position) {
            pm = position;
            notifyDataSetChanged();
        }

        @Override
        public SubsequentOrderTimeQuantumModel getItem(int arg0) {
            return quantumModels.get(arg0);
        }

        @Override
        public int getCount() {
            return (quantumModels == null || quantumModels.size() == 0) ? 0 : quantumModels.size();
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @SuppressLint("InlinedApi")
        @SuppressWarnings("deprecation")
        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            TextView textView;
            if (convertView == null) {
                textView = new TextView(activity);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setGravity(Gravity.CENTER);
                textView.setSingleLine(true);
                int space = (int) (MyApplication.getInstance().getScreenWidth()
                        - MyApplication.getInstance().getDensity() * 12.5 * 4 - MyApplication.getInstance()
                        .getDensity() * 12.5) / 2;
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(space, (int) (MyApplication
                        .getInstance().getDensity() * 36));
                textView.setLayoutParams(layoutParams);
            } else {
                textView = (TextView) convertView;
            }
            SubsequentOrderTimeQuantumModel plan = getItem(position);
            String name = plan.getCH_time_alias();
            if(getItem(position).getCH_remaining() == 0) {
                textView.setText(name+"  约满");
            }
            else {
                textView.setText(name);
            }
            // Same styling rule as the morning grid: full slots always use the full style, and
            // only a chosen non-full cell is highlighted.
            if (pm >= 0) {
                if(getItem(position).getCH_remaining() == 0) {
                    textView.setBackgroundResource(R.drawable.icon_bg_order_full);
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.chat_time_color));
                }
                else {
                    if (pm == position) {
                        textView.setBackgroundResource(R.drawable.icon_order_time);
                        textView.setTextColor(ContextCompat.getColor(activity, R.color.predefine_font_blue));
                    } else {
                        textView.setBackgroundResource(R.drawable.btn_order_time_bg);
                        textView.setTextColor(ContextCompat.getColor(activity, R.color.font_33));
                    }
                }
            } else {
                if(getItem(position).getCH_remaining() == 0) {
                    textView.setBackgroundResource(R.drawable.icon_bg_order_full);
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.chat_time_color));
                }
                else {
                    textView.setBackgroundResource(R.drawable.btn_order_time_bg);
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.font_33));
                }
            }
            return textView;
        }
    }

    /**
     * 在提交按钮上方显示引导提示弹窗
     */
    @SuppressLint("InflateParams")
    @SuppressWarnings("deprecation")
    private void guide() {
        // Shows a one-time hint popup centred horizontally above the submit button. The popup
        // content is measured first, because its size is needed for positioning before it is
        // shown.
        View anchor = submitLayout;
        View mRoot = getLayoutInflater().inflate(R.layout.popup_view_record_errophone, null);
        // Passing true makes the popup focusable, so it takes touches while it is open.
        PopupWindow mPopup = new PopupWindow(mRoot, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // Gives the popup a background drawable, which together with setOutsideTouchable lets a
        // touch outside close it.
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#01ffffff")));
        mPopup.setOutsideTouchable(true);

        View contentView = mPopup.getContentView();
        TextView textView = (TextView) contentView.findViewById(R.id.txt_record_popup_notificate);
        textView.setText(getString(R.string.order_top_textview_startled));

        // An unspecified measure gives the content's natural width and height, used as pw and ph
        // below.
        mRoot.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        final int popMarginBottom = (int) (MyApplication.getInstance().getDensity() * 40);
        int ph = mRoot.getMeasuredHeight();
        int pw = mRoot.getMeasuredWidth();
        // Half the popup width is subtracted from the button's centre. For example, a button at
        // left 0 and 1080px wide, with a 400px popup, gives x = 540 - 200 = 340.
        int xPos = pw / 2;

        //计算View在屏幕中显示位置
        int[] location = new int[2];
        // Screen coordinates are needed because showAtLocation with NO_GRAVITY places the popup by
        // absolute screen position.
        anchor.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1]
                + anchor.getHeight());

        // The popup is skipped while the activity is finishing; otherwise its bottom edge sits
        // 40dp above the top of the submit button.
        if (!isFinishing()) {
            mPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, anchor.getWidth() / 2 + anchorRect.left - xPos, anchorRect.top
                    - ph - popMarginBottom);
        }
    }
}
