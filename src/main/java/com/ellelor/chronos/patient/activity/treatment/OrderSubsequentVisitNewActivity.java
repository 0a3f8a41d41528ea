/*
 * Lets a patient book a follow-up clinic visit, or move an existing one, by picking a date and
 * then a half-day time slot. On start it reads the intent extras to choose create or modify mode,
 * then requests open dates as request 0. onSuccess2 turns each returned day into a display model:
 * its date reads yyyy年MM月dd日 plus a weekday and its slots carry HH:mm times. Dates fill one grid,
 * or two grids split by year when the list crosses a year; tapping a date animates the date panel
 * out and a time panel with morning and afternoon grids in. The four inner adapters keep no
 * selection of their own but read and write the activity's index fields, which the click handlers
 * also reset. Submitting shows a confirm dialog, rebuilds a yyyy-MM-dd day and HH:mm:ss times from
 * the chosen strings, posts JSON as request 1 (add) or 2 (update) and opens the order detail
 * screen on success.
 */
package com.ellelor.chronos.patient.activity.treatment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.model.treatment.OrderInputModel;
import com.ellelor.chronos.patient.model.treatment.OrderReturnModel;
import com.ellelor.chronos.patient.model.treatment.RevisitDateModel;
import com.ellelor.chronos.patient.model.treatment.RevisitTimePeriodModel;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoModel;
import com.ellelor.chronos.patient.module_business.model.treatment.SubsequentOrderTimeBasicModel;
import com.ellelor.chronos.patient.module_business.model.treatment.SubsequentOrderTimeModel;
import com.ellelor.chronos.patient.module_business.model.treatment.SubsequentOrderTimeQuantumModel;
import com.ellelor.chronos.patient.weiget.NoScrollGridView;
import com.ellelor.chronos.patient.weiget.SmartScrollView;
import com.umeng.analytics.MobclickAgent;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.util.DateUtil;
import app.util2.DialogHelper;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtil;

import app.account.AccountManager;
import app.chat.IMManager;
import app.image.GlideImageLoader;
import app.net.NetManager;
import api3.BookApi;

import io.rong.callkit.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Screen controller; requestNew, the onSuccess2/onFailure/onServerError callbacks keyed by request
 * id and the preferences object used for the one-time guide are inherited, not declared here.
 */
public class OrderSubsequentVisitNewActivity extends BasicActivity {
	
	private TextView titleText;
	private TextView myTeamText;
	private LinearLayout modifyInfoLayout;
	private RelativeLayout createInfoLayout;
	private ImageView avatarImage;
	private TextView bookedTitleText;
	private TextView orderTimeText;
	
	private LinearLayout datePanel, timePanel;
	
	private MyInfoModel myInfoModel;
	
	private TextView askDoctorButton;
	private RelativeLayout submitButton;
	private LinearLayout emptyDataView;
	private LinearLayout noNetData;
	private TextView reloadButton;
	private TextView bookDateTitle;
	private TextView firstSectionTitle;
	private NoScrollGridView bookDateGrid;
	private NoScrollGridView firstSecionGrid;
	private TextView bookDateTitle2;
	private TextView secondSecionTitle;
	private NoScrollGridView bookDateGrid2;
	private NoScrollGridView secondSecionGrid;
	private TextView firstDateText;
	private TextView confirmText;
	private TextView divTitle;
	private SmartScrollView smartScrollView;
	
	/**
	 * Highlighted position in the first date grid, or -1 for none; written by
	 * FirstSectionDateAdapter.setSelectedIndex and read in its getView.
	 */
	private int selectTitleIndex = -1;//第一年日期选中位置
	/**
	 * Highlighted position in the later-year grid, or -1; written by
	 * SecondSectionDateAdapter.setSelectedIndex and read in its getView.
	 */
	private int selectTitleIndex2 = -1;//第二年日期选中位置
	/**
	 * Highlighted slot in the morning and afternoon grids; the slot click handlers keep at most
	 * one of the two at 0 or above.
	 */
	private int selectTimeIndex1 = -1, selectTimeIndex2 = -1;
	/**
	 * Position tapped in the first date grid, used by showTimeList to find the day in
	 * subsequentOrderTimeMv0.
	 */
	private int selectDateIndex = -1;
	/**
	 * Position tapped in the later-year grid; when not -1 it takes precedence over selectDateIndex
	 * in showTimeList, and a tap in the first grid sets it back to -1.
	 */
	private int selectDateIndex2 = -1;
	
	private FirstSectionTimeAdapter morningTimeAdapter;
	private SecondSectionTimeAdapter afternoonTimeAdapter;
	private FirstSectionDateAdapter firstDateAdapter;
	private SecondSectionDateAdapter secondDateAdapter;
	
	/**
	 * itemHeight is the room left in the date panel for the grids, listHeight the estimated height
	 * the date rows need; the guide popup can appear only when listHeight is larger.
	 */
	private int itemHeight;
	private int listHeight;
	
	/**
	 * All converted dates in server order; showTimeList indexes into this full list, not into the
	 * per-year lists.
	 */
	private List<SubsequentOrderTimeModel> subsequentOrderTimeMv0 = null;
	private List<List<SubsequentOrderTimeModel>> subsequentOrderTimeMv = null;
	/**
	 * Per-year split of subsequentOrderTimeMv0, filled only when isYear is true.
	 */
	private List<SubsequentOrderTimeModel> firstYearDates;
	private List<SubsequentOrderTimeModel> secondYearDates;
	
	private Activity context = this;
	
	/**
	 * Date text without the leading yyyy年, i.e. MM月dd日 plus the weekday; shown above the time
	 * grids and parsed again on submit.
	 */
	private String selectedMonthDay = null;//选择日期
	/**
	 * Chosen slot as HH:mm-HH:mm; empty means no slot is chosen, which stops submit.
	 */
	private String selectedTime = "";//选择时间段
	/**
	 * section_type of the chosen slot as sent to the server; the request comment reads 0 as
	 * morning and 1 as afternoon.
	 */
	private int selectSectionType = -1;
	/**
	 * Doctor id copied from the chosen slot and sent as doctor_id.
	 */
	private String selectedDoctorAliasId = "";//预约医生ID
	/**
	 * Full display date yyyy年MM月dd日 plus weekday; empty stops submit, and its first five
	 * characters supply the year part on submit.
	 */
	private String selectedFullDate = "";
	private int selectedSegment = -1;//时间段
	
	private Animation dateOutAnim = null;
	private Animation timeInAnim = null;
	private Animation timeOutAnim = null;
	private Animation dateInAnim = null;
	/**
	 * Set from the is_modify extra; switches the header, the confirm text and the submit call to
	 * the update request.
	 */
	private boolean isModify = false;
	
	private BookApi bookApi = null;
	/**
	 * Old booking description from the intent; compared as a string with the rebuilt description,
	 * so an unchanged slot sends no request.
	 */
	private String orderTime;//修改的时间
	private String orderId;//修改的id
	private List<RevisitDateModel> orderDateTimeModels = null;
	
	private String guideText = "";
	/**
	 * Set when two neighbouring dates differ in their first four characters (the year); chooses
	 * between one date grid and two.
	 */
	private boolean isYear = false;
	private String selectedSectionLabel = "";//上午下午

    /**
     * 获取星期几
     */
    public static String getWeekdayName(String dateStr) {
        // Parses yyyy-MM-dd and maps Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for
        // Saturday, onto the array by subtracting one, so Sunday gives 周日 and Saturday 周六.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekdays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        try {
            Date date = df.parse(dateStr);
            cal.setTime(date);
        } catch (ParseException e) {
            // On a parse failure the stack trace is printed and cal still holds the current time,
            // so today's weekday is returned.
            e.printStackTrace();
        }
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        return weekdays[dayOfWeek - 1];
    }

    /**
     * 将yyyy-MM-dd格式的日期格式化为yyyy年MM月dd日 周几格式
     */
    private String formatRevisitDate(String dateStr) {
        // Expects exactly yyyy-MM-dd; fewer than three dash-separated parts throws
        // ArrayIndexOutOfBoundsException. Parts are kept as given, so the server's zero padding
        // survives into the text that later code slices by position.
        String[] parts = dateStr.split("-");
        String year = parts[0];
        String month = parts[1];
        String day = parts[2];
        String weekday = getWeekdayName(dateStr);

        // Result is yyyy年MM月dd日, a space and the weekday; substring(0, 4) of it gives the year and
        // substring(5) drops yyyy年.
        return year + "年" + month + "月" + day + "日 " + weekday;
    }

    /**
     * 访问服务器，获取可预约日期
     */
    private void loaddateList() {
        // Request id 0 routes the reply to case 0 of onSuccess2 and onFailure; the reload button
        // calls this again.
        requestNew(0, bookApi.getRevisitDates(), false);
    }

    @Override protected void onHandleMessage(int requestType, int arg1, int arg2, Object data, Message message) {}

    @Override protected void initViews() {
        // Binds every view used later; the click ids registered here are the ones handled in
        // onClick.
        setContentView(R.layout.activity_order_subsequent_visit_new);
        titleText = (TextView) findViewById(R.id.txt_include_title_title);

        askDoctorButton = (TextView) findViewById(R.id.txt_include_title_option);
        askDoctorButton.setText(R.string.order_ask_doctor);
        askDoctorButton.setOnClickListener(this);
        findViewById(R.id.img_include_title_back).setOnClickListener(this);
        submitButton = (RelativeLayout) findViewById(R.id.rly_order_submit);
        submitButton.setOnClickListener(this);
        createInfoLayout = (RelativeLayout) findViewById(R.id.rly_order_create_info);
        avatarImage = (ImageView) findViewById(R.id.img_order_avatar);
        myTeamText = (TextView) findViewById(R.id.txt_order_my_team);
        modifyInfoLayout = (LinearLayout) findViewById(R.id.lly_order_modify_info);
        bookedTitleText = (TextView) findViewById(R.id.txt_order_booked_title);
        orderTimeText = (TextView) findViewById(R.id.txt_order_booked_time);

        datePanel = (LinearLayout) findViewById(R.id.lly_order_date_panel);
        timePanel = (LinearLayout) findViewById(R.id.lly_order_time_panel);
        emptyDataView = (LinearLayout) findViewById(R.id.lly_order_empty_data);
        noNetData = (LinearLayout) findViewById(R.id.lly_order_no_net);
        reloadButton = (TextView) findViewById(R.id.btn_refresh);
        reloadButton.setOnClickListener(this);

        bookDateTitle = (TextView) findViewById(R.id.txt_order_book_date_title);
        firstSectionTitle = (TextView) findViewById(R.id.txt_order_first_section_title);
        bookDateGrid = (NoScrollGridView) findViewById(R.id.gvw_order_book_date);
        firstSecionGrid = (NoScrollGridView) findViewById(R.id.gvw_order_first_section);
        bookDateTitle2 = (TextView) findViewById(R.id.txt_order_book_date_title2);
        secondSecionTitle = (TextView) findViewById(R.id.txt_order_second_section_title);

        bookDateGrid2 = (NoScrollGridView) findViewById(R.id.gvw_order_book_date2);
        secondSecionGrid = (NoScrollGridView) findViewById(R.id.gvw_order_second_section);

        firstDateText = (TextView) findViewById(R.id.txt_order_first_date);
        confirmText = (TextView) findViewById(R.id.txt_order_confirm);
        divTitle = (TextView) findViewById(R.id.tv_dlg_message);
        smartScrollView = (SmartScrollView) findViewById(R.id.ssv_order_scroll);

        findViewById(R.id.img_order_reselect_date).setOnClickListener(this);
        // Loaded here so the listeners that switch panel visibility exist before any date can be
        // tapped.
        initAnimations();
    }

	@Override protected void initData2() {
        // Supplies the BookApi whose calls requestNew runs for all three request ids.
        bookApi = NetManager.getInstance(this).getOrderService();
        isModify = getIntent().getBooleanExtra("is_modify", false);
        myInfoModel = AccountManager.getInstance().getMyInfo();

        // Modify mode needs the order_id extra for updateBook and the order_time extra both for
        // display and for the unchanged check on submit.
        if (isModify) {//修改预约
            orderId = getIntent().getStringExtra("order_id");
            titleText.setText(R.string.title_modify_subsequent_visit);
            modifyInfoLayout.setVisibility(View.VISIBLE);
            createInfoLayout.setVisibility(View.GONE);
            confirmText.setText(R.string.order_confirm_modify);
            bookedTitleText.setText("已预约" + myInfoModel.getTeam_name() + "照护门诊：");
            orderTime = getIntent().getStringExtra("order_time");
            orderTimeText.setText(orderTime);
        } else {
            titleText.setText(R.string.doctor_information_order);
            createInfoLayout.setVisibility(View.VISIBLE);
            modifyInfoLayout.setVisibility(View.GONE);

            List<NewDoctorInfoModel> newDoctorInfos = AccountManager.getInstance().getNewDoctorInfos();
            // The avatar loads only when at least one doctor record exists; the placeholder is the
            // man icon when CH_doctor_sex is 1 and the woman icon otherwise.
            if (null != newDoctorInfos && !newDoctorInfos.isEmpty()) {
                GlideImageLoader.getInstance().loadCircleHeader(avatarImage, newDoctorInfos.get(0).getPhoto(), myInfoModel.getCH_doctor_sex() == 1 ? R.mipmap.user_default_man : R.mipmap.user_default_woman);
            }
            myTeamText.setText(myInfoModel.getTeam_name() + "照护门诊");
            confirmText.setText(R.string.order_confirm_create);
        }

        // Without a network the date request is skipped: submit is greyed and disabled and the
        // no-network view with its reload button is shown.
        if (NetManager.isNetworkAvailable(this)) {
            loaddateList();
        } else {
            confirmText.setTextColor(ContextCompat.getColor(this, R.color.white_50));
            submitButton.setEnabled(false);
            noNetData.setVisibility(View.VISIBLE);
        }
    }

    @Override protected void onOfflineResult(int arg0, int arg1) {}

    /**
     * 成功
     */
    @Override protected void onSuccess2(int requestId, Object object) {
         // Request ids: 0 open dates, 1 new booking, 2 changed booking.
         switch (requestId) {
             case 0:
                 //获取获取的数据
                 orderDateTimeModels=(List<RevisitDateModel>)object;
                 SubsequentOrderTimeBasicModel openFillPlanTimeModelData=new SubsequentOrderTimeBasicModel();
                 // A null or empty reply leaves the basic model untouched, and the check further
                 // down then picks the empty view.
                 if (null!=orderDateTimeModels&&orderDateTimeModels.size()>0){
                     //将获取的数据转化为新的格式
                     List<SubsequentOrderTimeModel> subsequentOrderTimeModelData=new ArrayList<>();
                     for (int i=0;i<orderDateTimeModels.size();i++){
                         SubsequentOrderTimeModel subsequentOrderTimeModel=new SubsequentOrderTimeModel();
                         //返回的数据时间格式原因
                         subsequentOrderTimeModel.setCH_date(formatRevisitDate(orderDateTimeModels.get(i).getSection_day()));
                         //准备SubsequentOrderTimeQuantumModel的数据
                         List<SubsequentOrderTimeQuantumModel> contentData=new ArrayList<>();
                         // Each period becomes one slot. CH_segment is section_type plus one, so
                         // section_type 0 gives segment 1, which showTimeList puts in the morning
                         // grid; any other value goes to the afternoon grid.
                         if (orderDateTimeModels.get(i).getPeriods().size()>0){
                             for (int j=0;j<orderDateTimeModels.get(i).getPeriods().size();j++){
                                 RevisitTimePeriodModel revisitTimePeriodModel=orderDateTimeModels.get(i).getPeriods().get(j);
                                 SubsequentOrderTimeQuantumModel subsequentOrderTimeQuantumModel=new SubsequentOrderTimeQuantumModel();
                                 subsequentOrderTimeQuantumModel.setCH_remaining(revisitTimePeriodModel.getRes_number());
                                 subsequentOrderTimeQuantumModel.setCH_segment(revisitTimePeriodModel.getSection_type()+1);
                                 // Keeps only hours and minutes: with start 09:30:00 and end
                                 // 11:00:00, CH_time is 09:30 and CH_time_alias 09:30-11:00. A
                                 // time without a colon throws ArrayIndexOutOfBoundsException.
                                 String startTime=revisitTimePeriodModel.getStart_time().split(":")[0]+":"+revisitTimePeriodModel.getStart_time().split(":")[1];
                                 String endTime=revisitTimePeriodModel.getEnd_time().split(":")[0]+":"+revisitTimePeriodModel.getEnd_time().split(":")[1];
                                 subsequentOrderTimeQuantumModel.setCH_time(startTime);
                                 subsequentOrderTimeQuantumModel.setCH_time_alias(startTime+"-"+endTime);
                                 subsequentOrderTimeQuantumModel.setSection_type(revisitTimePeriodModel.getSection_type());
                                 subsequentOrderTimeQuantumModel.setDoctor_id(revisitTimePeriodModel.getDoctor_id());
                                 contentData.add(subsequentOrderTimeQuantumModel);
                             }
                         }

                         subsequentOrderTimeModel.setCH_period(contentData);
                         subsequentOrderTimeModelData.add(subsequentOrderTimeModel);
                     }

                     openFillPlanTimeModelData.setData(subsequentOrderTimeModelData);
                 }

                 subsequentOrderTimeMv0 = openFillPlanTimeModelData.getData();

                 // With data the submit button is enabled at once; the submit handler still checks
                 // that a date and a slot were picked.
                 if (null != subsequentOrderTimeMv0 && subsequentOrderTimeMv0.size() > 0) {//日期时间
                     confirmText.setTextColor(ContextCompat.getColor(this, R.color.white));
                     submitButton.setEnabled(true);
                     datePanel.setVisibility(View.VISIBLE);
                     noNetData.setVisibility(View.GONE);
                     showDateList(subsequentOrderTimeMv0);
                 } else {//空数据
                     emptyDataView.setVisibility(View.VISIBLE);
                     datePanel.setVisibility(View.GONE);
                     timePanel.setVisibility(View.GONE);
                     noNetData.setVisibility(View.GONE);
                     confirmText.setTextColor(ContextCompat.getColor(this, R.color.white_50));
                     submitButton.setEnabled(false);
                 }

                 break;
             case 1:
                 ToastUtil.showToastResId(R.string.toast_order_time_success);//预约时间成功
                 // The returned id opens the order detail screen and this screen finishes, so Back
                 // does not lead to the booking form.
                 OrderReturnModel orderReturnModel = (OrderReturnModel)object;

                 Intent orderSuccess = new Intent(context, OrderDetailActivity.class);
                 orderSuccess.putExtra("id", orderReturnModel.getId());
                 startActivityWithAnim(orderSuccess);
                 finish();
                 break;
             case 2:
                 // Same exit as a new booking, with the change toast and the id from the update
                 // reply.
                 ToastUtil.showToastResId(R.string.change_ok);//修改预约时间成功

                 OrderReturnModel orderReturnModel2 = (OrderReturnModel)object;

                 Intent mainServiceIntent = new Intent(context, OrderDetailActivity.class);
                 mainServiceIntent.putExtra("id", orderReturnModel2.getId());
                 startActivityWithAnim(mainServiceIntent);

                 finish();
                 break;
        }
    }

    /**
     * 失败
     */
    @Override protected void onFailure(int requestType, int code) {
        // Only a failed date request changes the layout: the empty view when a network exists,
        // else the no-network view; submit is disabled in both cases.
        switch (requestType) {
            case 0:
                if (NetManager.isNetworkAvailable(this)) {
                    emptyDataView.setVisibility(View.VISIBLE);
                    datePanel.setVisibility(View.GONE);
                    timePanel.setVisibility(View.GONE);
                    noNetData.setVisibility(View.GONE);
                } else {
                    emptyDataView.setVisibility(View.GONE);
                    datePanel.setVisibility(View.GONE);
                    timePanel.setVisibility(View.GONE);
                    noNetData.setVisibility(View.VISIBLE);
                }
                confirmText.setTextColor(ContextCompat.getColor(this, R.color.white_50));
                submitButton.setEnabled(false);
                break;
            case 1:
                ToastUtil.showToastResId(R.string.toast_order_time_fail);//预约时间失败
                break;
            case 2:
                ToastUtil.showToastResId(R.string.toast_order_modify_fail);// 修改预约失败
                break;
        }
    }

    @Override public void onServerError(int requestType, int errorCode, String errorMessage) {
        super.onServerError(requestType, errorCode, errorMessage);
        // super handles the error first; only the add-booking request also shows the server
        // message as a toast.
        if (requestType == 1) {//提交预约,弹出错误信息
            ToastUtil.showToastText(errorMessage);
        }
    }

    /**
     * Fills one date grid or two, sets their click handlers, estimates the height the rows need
     * and may show the guide popup.
     */
    private void showDateList(List<SubsequentOrderTimeModel> openFillPlanTimeData) {
        int count = openFillPlanTimeData.size();
        for (int i = 0; i < count; i++) {
            // Compares only neighbouring entries, using the first four characters of the formatted
            // date as the year.
            if (i<count-1&&!openFillPlanTimeData.get(i).getCH_date().substring(0, 4).equals(openFillPlanTimeData.get(i + 1).getCH_date().substring(0, 4))) {//跨年
                isYear = true;//允许展示两个
            }
        }
        if (!isYear) {
            //正常情况
            firstDateAdapter = new FirstSectionDateAdapter(openFillPlanTimeData);
            bookDateGrid.setAdapter(firstDateAdapter);
            bookDateTitle.setVisibility(View.GONE);
            bookDateTitle2.setVisibility(View.GONE);
            bookDateGrid2.setVisibility(View.GONE);
            // Row estimate: size / 2 is integer division, so 5 dates give 2 and 6 give 3; each row
            // counts 48dp, 144 px at density 3, so 6 dates give 432 px plus the title height.
            listHeight = bookDateTitle.getHeight()
                    + Math.round(Float.parseFloat("" + (openFillPlanTimeData.size() / 2))) * (int) (MyApplication.getInstance().getDensity() * 48);//日期一共占高度
        } else {//跨年
            bookDateTitle.setVisibility(View.VISIBLE);
            bookDateTitle2.setVisibility(View.VISIBLE);
            bookDateGrid2.setVisibility(View.VISIBLE);
            // The years come from the first and last entries; an entry whose year matches neither
            // is added to neither grid.
            String one = openFillPlanTimeData.get(0).getCH_date().substring(0, 4);
            String two = openFillPlanTimeData.get(count - 1).getCH_date().substring(0, 4);
            bookDateTitle.setText(one + "年");
            bookDateTitle2.setText(two + "年");
            firstYearDates = new ArrayList<>();
            secondYearDates = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                if (openFillPlanTimeData.get(i).getCH_date().substring(0, 4).equals(one)) {//第一年的数据
                    firstYearDates.add(openFillPlanTimeData.get(i));
                } else if (openFillPlanTimeData.get(i).getCH_date().substring(0, 4).equals(two)) {//第二年的数据
                    secondYearDates.add(openFillPlanTimeData.get(i));
                }
            }
            // Both adapters get sublists while showTimeList reads the full list, which is why it
            // offsets a later-year position by firstYearDates.size().
            firstDateAdapter = new FirstSectionDateAdapter(firstYearDates);
            bookDateGrid.setAdapter(firstDateAdapter);
            secondDateAdapter = new SecondSectionDateAdapter(secondYearDates);
            bookDateGrid2.setAdapter(secondDateAdapter);
            listHeight = bookDateTitle.getHeight() + bookDateTitle2.getHeight()
                    + Math.round(Float.parseFloat("" + (firstYearDates.size() / 2))) * (int) (MyApplication.getInstance().getDensity() * 48)
                    + Math.round(Float.parseFloat("" + (secondYearDates.size() / 2))) * (int) (MyApplication.getInstance().getDensity() * 48);//日期一共占高度
            bookDateGrid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                    // substring(5) removes yyyy年 to leave MM月dd日 plus the weekday. selectDateIndex
                    // is left as it was; a non-negative selectDateIndex2 is enough for
                    // showTimeList to read the later year.
                    selectedFullDate = secondDateAdapter.getItem(postion).getCH_date();
                    selectedMonthDay = selectedFullDate.substring(5, secondDateAdapter.getItem(postion).getCH_date().length());
                    selectTitleIndex2 = postion;
                    selectDateIndex2 = selectTitleIndex2;
                    secondDateAdapter.setSelectedIndex(postion);
                    showTimeList(subsequentOrderTimeMv0);
                    // Posted so the animations start after this click handler returns, once the
                    // new time grids are attached; dateOutAnim hides the date panel at its end and
                    // timeInAnim shows the time panel at its start.
                    datePanel.post(new Runnable() {
                        @Override public void run() {
                            datePanel.startAnimation(dateOutAnim);
                            timePanel.startAnimation(timeInAnim);
                        }
                    });
                }
            });

        }
        bookDateGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                selectedFullDate = firstDateAdapter.getItem(postion).getCH_date();
                selectedMonthDay = selectedFullDate.substring(5, firstDateAdapter.getItem(postion).getCH_date().length());
                selectTitleIndex = postion;
                selectDateIndex = selectTitleIndex;
                // Clearing selectDateIndex2 makes showTimeList read from the first grid again
                // after an earlier tap in the later-year grid.
                selectDateIndex2 = -1;
                firstDateAdapter.setSelectedIndex(postion);
                showTimeList(subsequentOrderTimeMv0);//分时展示
                datePanel.post(new Runnable() {
                    @Override public void run() {
                        datePanel.startAnimation(dateOutAnim);
                        timePanel.startAnimation(timeInAnim);
                    }
                });
            }
        });
        // Room for the grids: panel height less the title view and a fixed 43dp, which is 129 px
        // at density 3.
        itemHeight = datePanel.getHeight() - divTitle.getHeight() - (int) (MyApplication.getInstance().getDensity() * 43);
        // The flag defaults to true and is written false right after the popup, so the guide
        // appears at most once while that preference stays false.
        if (preferences.getBoolean("order_time_guide", true) && itemHeight < listHeight) {//显示选择日期引导图片
            showGuidePopup();
            preferences.edit().putBoolean("order_time_guide", false).apply();
        }
    }

	/**
	 * Shows a hint bubble with the order_time_guide text centred above the submit button.
	 */
	private void showGuidePopup() {
		View contentView = getLayoutInflater().inflate(R.layout.popup_order_time_guide, null);//提示选择日期引导信息
		PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		ColorDrawable dw = new ColorDrawable(Color.parseColor("#01ffffff"));
		popupWindow.setBackgroundDrawable(dw);
		popupWindow.setOutsideTouchable(true);

		TextView guideTextView = (TextView) popupWindow.getContentView().findViewById(R.id.txt_measure_prompt_content);//设置引导文案
		guideTextView.setText(getString(R.string.order_time_guide));
		// Measuring with UNSPECIFIED gives the popup's natural size, which the position below
		// needs before it is shown.
		contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int confirmTextH = (int) (MyApplication.getInstance().getDensity() * 40.0F);
		int contentViewW = contentView.getMeasuredWidth();
		int contentViewH = contentView.getMeasuredHeight();
		int loc[] = new int[2];
		// x centres the popup on the button (left + width/2 - popupWidth/2); y puts its bottom
		// 40dp above the button top. At density 3, a button at x 0 and 1080 px wide with a 300 px
		// popup gives x 390.
		submitButton.getLocationOnScreen(loc);
		// Skipped once the activity is finishing, since the popup is shown in this activity's
		// window.
		if (!this.isFinishing()) {//显示引导信息
            popupWindow.showAtLocation(submitButton, Gravity.NO_GRAVITY, loc[0] + submitButton.getWidth() / 2 - contentViewW / 2, loc[1] - contentViewH - confirmTextH);
		}
	}

	/**
	 * Builds the morning and afternoon slot grids for the tapped day and sets their click
	 * handlers; runs on every date tap, so adapters and listeners are recreated each time.
	 */
	private void showTimeList(List<SubsequentOrderTimeModel> openFillPlanTimeData) {
        firstDateText.setText(selectedMonthDay);
        List<SubsequentOrderTimeQuantumModel> quantem_data_one = new ArrayList<>();//上午时间
        List<SubsequentOrderTimeQuantumModel> quantem_data_two = new ArrayList<>();//下午时间
        SubsequentOrderTimeModel dayTimeModel = null;
        // Maps the tap back to subsequentOrderTimeMv0. For a later-year tap the offset relies on
        // all first-year entries coming first: with 3 first-year dates, position 1 in the second
        // grid reads index 4.
        if (selectDateIndex2 != -1) {
            dayTimeModel = openFillPlanTimeData.get(selectDateIndex2 + firstYearDates.size());
        } else {
            dayTimeModel = openFillPlanTimeData.get(selectDateIndex);
        }
        int periodCount = dayTimeModel.getCH_period().size();
        for (int j = 0; j < periodCount; j++) {//上下午设置好
            if (dayTimeModel.getCH_period().get(j).getCH_segment() == 1) {//上午
                quantem_data_one.add(dayTimeModel.getCH_period().get(j));
            } else {
                quantem_data_two.add(dayTimeModel.getCH_period().get(j));
            }
        }

		LogUtils.logSecondary("hss", "quantem_data_one内容:" + new Gson().toJson(quantem_data_one));
		LogUtils.logSecondary("hss", "quantem_data_two内容:" + new Gson().toJson(quantem_data_two));

		// An empty half hides its title and grid, but its adapter is still created, so the other
		// grid's handler can call setSelectedIndex on it.
		if (quantem_data_one.size() == 0) {
			firstSectionTitle.setVisibility(View.GONE);
			firstSecionGrid.setVisibility(View.GONE);
		} else {
			firstSectionTitle.setVisibility(View.VISIBLE);
			firstSecionGrid.setVisibility(View.VISIBLE);
		}
		morningTimeAdapter = new FirstSectionTimeAdapter(quantem_data_one);
		firstSecionGrid.setAdapter(morningTimeAdapter);

		if (quantem_data_two.size() == 0) {
			secondSecionTitle.setVisibility(View.GONE);
			secondSecionGrid.setVisibility(View.GONE);
		} else {
			secondSecionTitle.setVisibility(View.VISIBLE);
			secondSecionGrid.setVisibility(View.VISIBLE);
		}
		afternoonTimeAdapter = new SecondSectionTimeAdapter(quantem_data_two);
		secondSecionGrid.setAdapter(afternoonTimeAdapter);

		firstSecionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
				// Full slots (CH_remaining 0) ignore taps, so they never become the selection.
				if (morningTimeAdapter.getItem(postion).getCH_remaining()==0){
					return;
				}

				// Clearing the afternoon index first keeps a single chosen slot across both grids.
				selectTimeIndex2 = -1;
				afternoonTimeAdapter.setSelectedIndex(selectTimeIndex2);
				selectTimeIndex1 = postion;
				morningTimeAdapter.setSelectedIndex(postion);

				// These values feed the confirm dialog and the request body built on submit.
				selectedTime = morningTimeAdapter.getItem(postion).getCH_time_alias();
				selectedSegment = morningTimeAdapter.getItem(postion).getCH_segment();
				selectSectionType = morningTimeAdapter.getItem(postion).getSection_type();
				selectedDoctorAliasId = morningTimeAdapter.getItem(postion).getDoctor_id();

				// The label comes from section_type, not from the grid that was tapped: 0 gives
				// 上午, any other value 下午.
				if (morningTimeAdapter.getItem(postion).getSection_type()==0){
					selectedSectionLabel = "上午";
				}else {
					selectedSectionLabel = "下午";
				}
			}
		});

		secondSecionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
				if (afternoonTimeAdapter.getItem(postion).getCH_remaining()==0){
					return;
				}

				// Mirror of the morning handler: clears the morning selection, then records this
				// slot.
				selectTimeIndex1 = -1;
				morningTimeAdapter.setSelectedIndex(selectTimeIndex1);
				afternoonTimeAdapter.setSelectedIndex(postion);
				selectTimeIndex2 = postion;
				selectedTime = afternoonTimeAdapter.getItem(postion).getCH_time_alias();
				selectedSegment = afternoonTimeAdapter.getItem(postion).getCH_segment();
				selectSectionType = afternoonTimeAdapter.getItem(postion).getSection_type();
				selectedDoctorAliasId = afternoonTimeAdapter.getItem(postion).getDoctor_id();
				if (afternoonTimeAdapter.getItem(postion).getSection_type()==0){
					selectedSectionLabel = "上午";
				}else {
					selectedSectionLabel = "下午";
				}
			}
		});
	}

	@Override public void onClick(View v) {
		switch (v.getId()) {
			case R.id.img_include_title_back:
				finish();
				break;
			case R.id.btn_refresh://重新加载
				loaddateList();
				break;
			case R.id.txt_include_title_option://关系医生
				MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HEALTH_FURTHER_CONSULTATION_APPOINTMENTA_ASK_DOCTOR");//预约复诊（问关系医生）点击
				// When IMManager reports this screen as not tracked the tap does nothing;
				// otherwise trackActivityStart is called with this activity.
				if (!IMManager.getInstance().isActivityTracked(this)) {
					return;
				}
				IMManager.getInstance().trackActivityStart(this);
				break;
			case R.id.rly_order_submit:
				MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HEALTH_FURTHER_CONSULTATION_APPOINTMENTA_OK");//预约复诊（确定）点击
				// A date must be chosen before a slot, and each missing piece shows its own toast.
				if (StringUtils2.isBlank(selectedFullDate)) {
					ToastUtil.showToastResId(R.string.toast_order_select_date);
					return;
				} else if (StringUtils2.isBlank(selectedTime)) {
					ToastUtil.showToastResId(R.string.toast_order_select_time);
					return;
				}

				// The dialog shows the main doctor name, the full date and the label plus slot;
				// nothing is sent until onConfirm.
				DialogHelper.showMessageDialog(this, myInfoModel.getCH_main_doctor_name(), selectedFullDate, selectedSectionLabel + " " + selectedTime, new DialogHelper.DialogCallback() {
							@Override public void onConfirm(Dialog dialog) {
								try {
									// Rebuilds the day from display text: MM月dd日 plus weekday is
									// cut at the space, then at 月 and 日; single digits are padded,
									// so a month of 3 becomes 03.
									String monthDay = selectedMonthDay.split(" ")[0];
									String month = monthDay.split("月")[0];
									String day = monthDay.split("月")[1].split("日")[0];
									if (month.length() == 1) {
										month = "0" + month;
									}
									if (day.length() == 1) {
										day = "0" + day;
									}
                                    String selectedDateText = month + "月" + day + "日";
                                    // The first five characters of selectedFullDate are yyyy年;
                                    // after the replacements 年 and 月 become dashes and 日 is
                                    // dropped, giving yyyy-MM-dd.
                                    selectedDateText = selectedFullDate.substring(0, 5) + selectedDateText;
                                    selectedDateText.split(" ")[0].replace("年", "-").replace("月", "-").replace("日", "");
                                    String sectionDay = selectedDateText.split(" ")[0].replace("年", "-").replace("月", "-").replace("日", "");

                                    OrderInputModel orderinput=new OrderInputModel();
                                    orderinput.setDoctor_id(selectedDoctorAliasId);//医生ID
                                    orderinput.setSection_day(sectionDay);//预约日期
                                    orderinput.setSection_type(selectSectionType);//0上午1下午
                                    // The slot is split at the dash and seconds are added:
                                    // 09:30-11:00 gives start 09:30:00 and end 11:00:00.
                                    orderinput.setStart_time(selectedTime.split("-")[0]+":00");//起始时间
                                    orderinput.setEnd_time(selectedTime.split("-")[1]+":00");//结束时间

                                    LogUtils.logSecondary("hss","输入参数"+orderinput.toString());

                                    // section_type 0 gives 上午 and any other value 下午, matching the
                                    // label the slot handlers chose.
                                    String sectionLabel = selectSectionType == 0 ? "上午" : "下午";
                                    //与修改前的预约时间格式一致，用于判断是否有改动
                                    String orderDesc = DateUtil.formatDate(sectionDay) + " " + getWeekdayName(sectionDay) + " " + sectionLabel
                                            + selectedTime.split("-")[0] + "-" + selectedTime.split("-")[1];
                                    // The date format set here affects only Date fields; the model
                                    // is sent as JSON with media type application/json.
                                    String jsonData = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z").create().toJson(orderinput);
                                    // Modify sends request 2 to updateBook with the stored order
                                    // id, but only when the description differs; create sends
                                    // request 1 to addBook.
                                    if (isModify) {
                                        if (orderTime.equals(orderDesc)) {
                                            ToastUtil.showToastText(getString(R.string.toast_order_time_unchanged));
                                        } else {
                                            LogUtils.logSecondary("order_id", "order_id==" + orderId);
                                            requestNew(2, bookApi.updateBook(orderId, RequestBody.create(MediaType.parse("application/json"), jsonData)), false);
                                        }
                                    } else {
                                        LogUtils.logSecondary("AddMedicationActivity_提交修改 ：  ", jsonData);
                                        requestNew(1, bookApi.addBook(RequestBody.create(MediaType.parse("application/json"), jsonData)), false);
                                    }
								}catch (Exception e){
                                    // Any parse error above, such as text without 月 or 日, is
                                    // printed and no request is made, with no message to the user.
                                    e.printStackTrace();
								}
							}

							// Cancelling keeps every selection, so the user can submit again
							// straight away.
							@Override public void onCancel(Dialog dialog) {

							}
						});

				break;
			case R.id.img_order_reselect_date://重新选择日期
				// Clears the slot choice and all highlight indexes, so submit stops at the time
				// check until a new slot is picked; selectedFullDate and selectedMonthDay keep the
				// old date until another date is tapped.
				selectedTime = "";
				morningTimeAdapter.setSelectedIndex(-1);
				afternoonTimeAdapter.setSelectedIndex(-1);
				selectTitleIndex = -1;
                selectTitleIndex2 = -1;
				selectTimeIndex1 = -1;
				selectTimeIndex2 = -1;

				// The second date adapter exists only in the two-year layout, so it is refreshed
				// only then.
				if (!isYear) {
					firstDateAdapter.notifyDataSetChanged();
				} else {
					firstDateAdapter.notifyDataSetChanged();
					secondDateAdapter.notifyDataSetChanged();
				}
				// timeOutAnim hides the time panel at its end, while dateInAnim shows the date
				// panel at its start and again at its end.
				timePanel.startAnimation(timeOutAnim);
				datePanel.startAnimation(dateInAnim);
				break;
			default:
				break;
		}
	}

	/**
	 * Adapter for the later-year date grid; it keeps the list but stores the highlight in the
	 * activity's selectTitleIndex2, so the activity can read or reset it directly.
	 */
	class SecondSectionDateAdapter extends BaseAdapter {
		private List<SubsequentOrderTimeModel> dateList;

		public SecondSectionDateAdapter(List<SubsequentOrderTimeModel> listData) {
			this.dateList = listData;
		}

		/**
		 * -1 clears the highlight; notifyDataSetChanged redraws every cell.
		 */
		public void setSelectedIndex(int index) {
			selectTitleIndex2 = index;
			notifyDataSetChanged();
		}

		@Override public SubsequentOrderTimeModel getItem(int position) {
			return dateList.get(position);
		}

		@Override public int getCount() {

			// A null list counts as empty instead of throwing.
			if (null == dateList || dateList.size() == 0) {
				return 0;
			}

			return dateList.size();
		}

		@Override public long getItemId(int position) {
			return position;
		}

		@Override public View getView(int position, View convertView, ViewGroup parent) {
			TextView view = null;

			if (null == convertView) {
				// New cells are built in code; recycled cells keep their size and get only text
				// and style reset below.
				view = new TextView(context);

				view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
				view.setGravity(Gravity.CENTER);
				view.setSingleLine(true);
				view.setTypeface(Typeface.DEFAULT);

				// Cell width is the screen width less five 12.5dp gaps, halved for two columns: at
				// 1080 px and density 3 that is (1080 - 187.5) / 2, cut to 446 px; the height is
				// 36dp, 108 px.
				int width = (int) ((MyApplication.getInstance().getScreenWidth() - (MyApplication.getInstance().getDensity() * 12.5) * 4 - (MyApplication.getInstance().getDensity() * 12.5)) / 2);
				AbsListView.LayoutParams lp = new AbsListView.LayoutParams(width, (int) (MyApplication.getInstance().getDensity() * 36));
				view.setLayoutParams(lp);
			}

			else {
				view = (TextView) convertView;
			}

			// Shows the date without the leading yyyy年.
			view.setText(getItem(position).getCH_date().substring(5, getItem(position).getCH_date().length()));
			// Each branch sets background, typeface and colour, so a recycled cell does not keep
			// another cell's highlight.
			if (selectTitleIndex2 >= 0) {
				if (selectTitleIndex2 == position) {
					view.setBackgroundResource(R.drawable.icon_order_time);
					view.setTypeface(Typeface.DEFAULT_BOLD);
					view.setTextColor(ContextCompat.getColor(context, R.color.predefine_font_blue));
				} else {
					view.setBackgroundResource(R.drawable.btn_order_time_bg);
					view.setTypeface(Typeface.DEFAULT);
					view.setTextColor(ContextCompat.getColor(context, R.color.font_33));
				}

			} else {
				view.setBackgroundResource(R.drawable.btn_order_time_bg);
				view.setTypeface(Typeface.DEFAULT);
				view.setTextColor(ContextCompat.getColor(context, R.color.font_33));
			}
			return view;

		}
	}

	/**
	 * Same as SecondSectionDateAdapter, but for the single grid or the earlier year, with the
	 * highlight stored in selectTitleIndex.
	 */
	class FirstSectionDateAdapter extends BaseAdapter {
		private List<SubsequentOrderTimeModel> dateList;

		public FirstSectionDateAdapter(List<SubsequentOrderTimeModel> listData) {
			this.dateList = listData;
		}

		public void setSelectedIndex(int index) {
			selectTitleIndex = index;
			notifyDataSetChanged();
		}

		@Override public SubsequentOrderTimeModel getItem(int position) {
			return dateList.get(position);
		}

		@Override public int getCount() {

			if (null == dateList || dateList.size() == 0) {
				return 0;
			}

			return dateList.size();
		}

		@Override public long getItemId(int position) {
			return position;
		}

		@Override public View getView(int position, View convertView, ViewGroup parent) {
			TextView view = null;

			if (null == convertView) {
				view = new TextView(context);

				view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
				view.setGravity(Gravity.CENTER);
				view.setTypeface(Typeface.DEFAULT);
				view.setSingleLine(true);

				int width = (int) ((MyApplication.getInstance().getScreenWidth() - (MyApplication.getInstance().getDensity() * 12.5) * 4 - (MyApplication.getInstance().getDensity() * 12.5)) / 2);
				AbsListView.LayoutParams lp = new AbsListView.LayoutParams(width, (int) (MyApplication.getInstance().getDensity() * 36));
				view.setLayoutParams(lp);
			}

			else {
				view = (TextView) convertView;
			}

			view.setText(getItem(position).getCH_date().substring(5, getItem(position).getCH_date().length()));
			if (selectTitleIndex >= 0) {
				if (selectTitleIndex == position) {//选择上
					view.setBackgroundResource(R.drawable.icon_order_time);
					view.setTypeface(Typeface.DEFAULT_BOLD);
					view.setTextColor(ContextCompat.getColor(context, R.color.predefine_font_blue));
				} else {
					view.setBackgroundResource(R.drawable.btn_order_time_bg);
					view.setTypeface(Typeface.DEFAULT);
					view.setTextColor(ContextCompat.getColor(context, R.color.font_33));
				}
			} else {
				view.setBackgroundResource(R.drawable.btn_order_time_bg);
				view.setTypeface(Typeface.DEFAULT);
				view.setTextColor(ContextCompat.getColor(context, R.color.font_33));
			}
			return view;

		}
	}

	/**
	 * Morning slot grid (segment 1); the highlight lives in the activity's selectTimeIndex1.
	 */
	class FirstSectionTimeAdapter extends BaseAdapter {
		private List<SubsequentOrderTimeQuantumModel> timeQuantumList;

		public FirstSectionTimeAdapter(List<SubsequentOrderTimeQuantumModel> listData) {
			this.timeQuantumList = listData;
		}

		public void setSelectedIndex(int index) {
			selectTimeIndex1 = index;
			notifyDataSetChanged();
		}

		@Override public SubsequentOrderTimeQuantumModel getItem(int position) {
			return timeQuantumList.get(position);
		}

		@Override public int getCount() {

			if (null == timeQuantumList || timeQuantumList.size() == 0) {
				return 0;
			}

			return timeQuantumList.size();
		}

		@Override public long getItemId(int position) {
			return position;
		}

		@Override public View getView(int position, View convertView, ViewGroup parent) {
			TextView mTextView = null;

			if (null == convertView) {
				mTextView = new TextView(context);

				mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
				mTextView.setGravity(Gravity.CENTER);
				mTextView.setTypeface(Typeface.DEFAULT);
				mTextView.setSingleLine(true);

				int width = (int) ((MyApplication.getInstance().getScreenWidth() - (MyApplication.getInstance().getDensity() * 12.5) * 4 - (MyApplication.getInstance().getDensity() * 12.5)) / 2);
				AbsListView.LayoutParams lp = new AbsListView.LayoutParams(width, (int) (MyApplication.getInstance().getDensity() * 36));
				mTextView.setLayoutParams(lp);
			} else {
				mTextView = (TextView) convertView;
			}

			// Full slots get a suffix after two spaces, e.g. 09:30-11:00  约满.
			String time = getItem(position).getCH_time_alias();
			if (getItem(position).getCH_remaining()==0){
				time=time+"  约满";
			}
			mTextView.setText(time);

			if (selectTimeIndex1 >= 0) {
				// A full slot shows the full style even when it is the selected index and returns
				// early.
				if (getItem(position).getCH_remaining()==0){//已约满
					mTextView.setBackgroundResource(R.drawable.icon_bg_order_full);
					mTextView.setTextColor(ContextCompat.getColor(context, R.color.chat_time_color));
					return mTextView;
				}
				if (selectTimeIndex1 == position) {//选择到的文字样式
					mTextView.setBackgroundResource(R.drawable.icon_order_time);
					mTextView.setTypeface(Typeface.DEFAULT_BOLD);
					mTextView.setTextColor(ContextCompat.getColor(context, R.color.predefine_font_blue));

				} else {
					mTextView.setBackgroundResource(R.drawable.btn_order_time_bg);
					mTextView.setTypeface(Typeface.DEFAULT);
					mTextView.setTextColor(ContextCompat.getColor(context, R.color.font_33));
				}
			} else {
				if (getItem(position).getCH_remaining()==0){//已约满
					mTextView.setBackgroundResource(R.drawable.icon_bg_order_full);
					mTextView.setTextColor(ContextCompat.getColor(context, R.color.chat_time_color));
					return mTextView;
				}
				mTextView.setBackgroundResource(R.drawable.btn_order_time_bg);
				mTextView.setTypeface(Typeface.DEFAULT);
				mTextView.setTextColor(ContextCompat.getColor(context, R.color.font_33));
			}
			return mTextView;

		}
	}

	/**
	 * Afternoon slot grid, holding every slot whose segment is not 1; the highlight lives in
	 * selectTimeIndex2.
	 */
	class SecondSectionTimeAdapter extends BaseAdapter {
		private List<SubsequentOrderTimeQuantumModel> timeQuantumList;

		public SecondSectionTimeAdapter(List<SubsequentOrderTimeQuantumModel> listData) {
			this.timeQuantumList = listData;
		}

		public void setSelectedIndex(int index) {
			selectTimeIndex2 = index;
			notifyDataSetChanged();
		}

		@Override
		public SubsequentOrderTimeQuantumModel getItem(int position) {
			return timeQuantumList.get(position);
		}

		@Override
		public int getCount() {
			if (null == timeQuantumList || timeQuantumList.size() == 0) {
				return 0;
			}
			return timeQuantumList.size();
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView mTextView = null;
			if (null == convertView) {
				mTextView = new TextView(context);

				mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
				mTextView.setGravity(Gravity.CENTER);
				mTextView.setSingleLine(true);
				mTextView.setTypeface(Typeface.DEFAULT);

				int width = (int) ((MyApplication.getInstance().getScreenWidth() - (MyApplication.getInstance().getDensity() * 12.5) * 4 - (MyApplication.getInstance().getDensity() * 12.5)) / 2);
				AbsListView.LayoutParams lp = new AbsListView.LayoutParams(width, (int) (MyApplication.getInstance().getDensity() * 36));
				mTextView.setLayoutParams(lp);
			} else {
				mTextView = (TextView) convertView;
			}

			String time = getItem(position).getCH_time_alias();
			if (getItem(position).getCH_remaining()==0){
				time=time+"  约满";
			}
			mTextView.setText(time);

				if (selectTimeIndex2 >= 0) {

					// As in the morning adapter, the full style wins over the selection.
					if (getItem(position).getCH_remaining()==0){//已约满
						mTextView.setBackgroundResource(R.drawable.icon_bg_order_full);
						mTextView.setTextColor(ContextCompat.getColor(context, R.color.chat_time_color));
						return mTextView;
					}

					if (selectTimeIndex2 == position) {
						mTextView.setBackgroundResource(R.drawable.icon_order_time);
						mTextView.setTypeface(Typeface.DEFAULT_BOLD);
						mTextView.setTextColor(ContextCompat.getColor(context, R.color.predefine_font_blue));
					} else {
						mTextView.setBackgroundResource(R.drawable.btn_order_time_bg);
						mTextView.setTypeface(Typeface.DEFAULT);
						mTextView.setTextColor(ContextCompat.getColor(context, R.color.font_33));
					}
				} else {
					if (getItem(position).getCH_remaining()==0){//已约满
						mTextView.setBackgroundResource(R.drawable.icon_bg_order_full);
						mTextView.setTextColor(ContextCompat.getColor(context, R.color.chat_time_color));
						return mTextView;
					}
					mTextView.setBackgroundResource(R.drawable.btn_order_time_bg);
					mTextView.setTypeface(Typeface.DEFAULT);
					mTextView.setTextColor(ContextCompat.getColor(context, R.color.font_33));
				}
			return mTextView;

		}
	}

    /**
     * Cancels any panel animation once the screen is finishing; the null checks cover a call made
     * before initAnimations has run.
     */
    @Override public void finish() {
        super.finish();
        if (null != dateInAnim) {
            dateInAnim.cancel();
        }
        if (null != dateOutAnim) {
            dateOutAnim.cancel();
        }
        if (null != timeOutAnim) {
            timeOutAnim.cancel();
        }
        if (null != timeInAnim) {
            timeInAnim.cancel();
        }
    }

    /**
     * Loads the four panel animations; their listeners, not the click handlers, change panel
     * visibility, so each panel's state follows the animation run on it.
     */
    private void initAnimations() {
        dateOutAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_anim_pop_dismiss2);
        dateOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationEnd(Animation animation) {
                // INVISIBLE keeps the panel's space in the layout while it is hidden.
                datePanel.setVisibility(View.INVISIBLE);
            }

            @Override public void onAnimationRepeat(Animation animation) {

            }

            @Override public void onAnimationStart(Animation animation) {
            }
        });
        timeInAnim = AnimationUtils.loadAnimation(context, R.anim.app_in_from_bottom);
        timeInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationEnd(Animation animation) {
            }

            @Override public void onAnimationRepeat(Animation animation) {

            }

            @Override public void onAnimationStart(Animation animation) {
                // Made visible at the start so the slide-in can be seen.
                timePanel.setVisibility(View.VISIBLE);
            }
        });
        timeOutAnim = AnimationUtils.loadAnimation(context, R.anim.app_translate_to_top);
        timeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationEnd(Animation animation) {
                // Hidden only when the slide-out has ended.
                timePanel.setVisibility(View.INVISIBLE);
            }

            @Override public void onAnimationRepeat(Animation animation) {

            }

            @Override public void onAnimationStart(Animation animation) {

            }
        });
        dateInAnim = AnimationUtils.loadAnimation(context, R.anim.app_in_from_right);
        dateInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationEnd(Animation animation) {
                datePanel.setVisibility(View.VISIBLE);
            }

            @Override public void onAnimationRepeat(Animation animation) {

            }

            @Override public void onAnimationStart(Animation animation) {
                // Visible from the start of the slide-in; the end callback sets the same state
                // again.
                datePanel.setVisibility(View.VISIBLE);
            }
        });
    }
}
