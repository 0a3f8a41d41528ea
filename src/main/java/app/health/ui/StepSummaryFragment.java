/*
 * Shows today's step count, distance and calories, reconciling the server record with the count
 * stored locally by SPUtils. initData starts the fetch. The response returns through onSuccess or
 * onStatusError, told apart by request code. When the server has no record, or a lower count than
 * the local one, the local count is posted as a one-element JSON list. A successful upload then
 * redraws the three text views from the local count. Three tappable areas open MySportActivity
 * with a "where_from" extra of "step" or "sport".
 */
package app.health.ui;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.step.StepModel;
import com.ellelor.chronos.patient.module_business.model.step.StepPost;
import com.ellelor.chronos.patient.sport.ui.MySportActivity;
import com.ellelor.stepcounter.step.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

import app.account2.UserSession;
import api3.PatientApi;
import app.diet.base.BaseLazyFragment;
import app.net.NetManager;
import app.util.DateUtil;
import app.util2.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 今日步数、距离与消耗
 */

public class StepSummaryFragment extends BaseLazyFragment {


    private RelativeLayout stepRecordLayout;
    private LinearLayout sportRecordLayout;
    private View moreExerciseView;
    /**
     * postNew carries these codes back to onSuccess and onStatusError, which is how a fetch
     * response is told apart from an upload response.
     */
    private final int uploadRequestCode = 533;
    private final int fetchRequestCode = 534;

    /**
     * Holds the last fetch result. The error path resets it to an empty list, and only the first
     * element is ever read.
     */
    private List<StepModel> stepModels;
    private TextView stepCountText, distanceText, caloriesText;
    private PatientApi apiService = null;

    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_step_summary);
        stepCountText = (TextView) findViewById(R.id.step_count);
        distanceText = (TextView) findViewById(R.id.distance);
        caloriesText = (TextView) findViewById(R.id.calories);
        moreExerciseView = findViewById(R.id.tv_more_exercise);
        sportRecordLayout = (LinearLayout) findViewById(R.id.sport_record_layout);
        stepRecordLayout = (RelativeLayout) findViewById(R.id.step_record_layout);


        moreExerciseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MySportActivity.class);
                intent.putExtra("where_from", "step");
                startActivityWithAnimation(intent);
                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_HEALTH_MORE_EXCERCISE");
            }
        });

        stepRecordLayout.setOnClickListener(view -> {
            MobclickAgent.onEvent(MyApplication.getAppContext(), "HEALTH_MY_SPORT_THE_COUNT_RECORD");
            Intent intent = new Intent(getActivity(), MySportActivity.class);
            intent.putExtra("where_from", "step");
            startActivityWithAnimation(intent);
        });

        sportRecordLayout.setOnClickListener(view -> {
            MobclickAgent.onEvent(MyApplication.getAppContext(), "HEALTH_MY_SPORT_THE_SPORT_RECORD");
            Intent intent = new Intent(getActivity(), MySportActivity.class);
            intent.putExtra("where_from", "sport");
            startActivityWithAnimation(intent);
        });
    }

    /**
     * Replaces the cached service. fetchTodaySteps also re-reads it, so each fetch uses whatever
     * NetManager currently returns.
     */
    public void refreshApiService() {
        apiService = NetManager.getInstance(getActivity()).getTagService();
    }

    @Override
    protected void initData() {
        apiService = NetManager.getInstance(getActivity()).getTagService();
        fetchTodaySteps();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object val, Message msg) {

    }


    /**
     * 获取今日步数
     */
    public void fetchTodaySteps() {
        apiService = NetManager.getInstance(getActivity()).getTagService();
        // Builds the range [today 00:00, tomorrow 00:00) in the default time zone. For example, a
        // call at 15:20 on some day gives that day's midnight and the next day's midnight.
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getDefault());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        Date startDate = c.getTime();
        c.add(Calendar.DATE, 1);
        Date endDate = c.getTime();
        // Both bounds go through DateUtil.toDateString, so the server receives two date strings
        // one day apart.
        String startTime = new StringBuilder().append(DateUtil.toDateString(startDate)).toString();
        String endTime = new StringBuilder().append(DateUtil.toDateString(endDate)).toString();
        // The result arrives asynchronously in onSuccess or onStatusError with fetchRequestCode.
        postNew(false, fetchRequestCode,
                apiService.getPeriodSteps(UserSession.INSTANCE.getUserUuid(), 2, startTime, endTime), false);
    }

    @Override
    protected void onStatusError(int requestCode, int errorCode) {
        super.onStatusError(requestCode, errorCode);
        if (requestCode == fetchRequestCode) {

            // -1015: 接口返回空数据
            if (errorCode == -1015) {
                LogUtils.logQuaternary("获取step 有返回：NET_ERROR_NULL_DATA  ");
                // An empty-data error means the server has no record for today. The local count,
                // if positive, is uploaded as the first record. The screen is not updated here but
                // in onSuccess once the upload succeeds.
                stepModels = new ArrayList<>();
                int todayStepData = new SPUtils(getActivity().getApplicationContext()).getStep(dateDaysAgo(0));
                LogUtils.logSecondary("hss", "todayStepData==" + todayStepData);
                if (todayStepData > 0) {
                    StepPost stepPost = new StepPost();
                    stepPost.setDistance(stepsToDistance(todayStepData));
                    stepPost.setSteps(todayStepData);
                    // The record time is today's date plus a fixed 12:30:00, so every upload for a
                    // day carries the same timestamp.
                    stepPost.setRecord_at(DateUtil.toDateString(new Date()) + " 12:30:00");
                    List<StepPost> stepModelArrayList = new ArrayList<>();
                    stepModelArrayList.add(stepPost);
                    // The date format only affects Date-typed fields. record_at is already a
                    // string built above.
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                    String listJson = gson.toJson(stepModelArrayList);
                    RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json"), listJson);
                    postNew(false, uploadRequestCode, apiService.uploadSteps(jsonBody), false);
                }

            }

        }
    }

    @Override
    protected void onSuccess(int requestCode, Object result) {
        super.onSuccess(requestCode, result);
        // After an upload, the figures shown are recomputed from the local count, which is the
        // value just sent.
        if (requestCode == uploadRequestCode) {
            int todayStepData = new SPUtils(getActivity().getApplicationContext()).getStep(dateDaysAgo(0));
            if (todayStepData > 0) {
                stepCountText.setText("" + todayStepData);
                distanceText.setText("" + roundFloat(stepsToDistance(todayStepData), 1));
                caloriesText.setText("" + calculateCalories(roundFloat(stepsToDistance(todayStepData), 1)));
            }


        } else if (requestCode == fetchRequestCode) {
            LogUtils.logQuaternary("healthmifragment 有返回：  ");
            // The cast assumes the fetch call delivers a List<StepModel>. A null result skips both
            // the display and the upload below.
            stepModels = (List<StepModel>) result;
            if (result != null && stepModels != null && stepModels.size() > 0) {
                // Only the first server record is displayed. Distance is rounded to one decimal
                // before calories are derived from it, so both views agree.
                stepCountText.setText("" + stepModels.get(0).getSteps());
                distanceText.setText("" + roundFloat(stepModels.get(0).getDistance(), 1));
                caloriesText.setText("" + calculateCalories(roundFloat(stepModels.get(0).getDistance(), 1)));
            }
            //以上代码是从后台获取出最新的数据进行展示，本地记录的步数更多时将其上传
            int todayStepData = new SPUtils(getActivity().getApplicationContext()).getStep(dateDaysAgo(0));
            LogUtils.logSecondary("hss", "todayStepData=" + todayStepData);
            //如果大于网络数据的步数就上传
            if (todayStepData > 0 && result != null) {
                if (stepModels != null && stepModels.size() > 0) {
                    // Uploads only when the local count is strictly higher. With a server 5000 and
                    // a local 6200 it posts 6200; with equal counts nothing is sent.
                    if (stepModels.get(0).getSteps() < todayStepData) {
                        StepPost stepPost = new StepPost();
                        stepPost.setDistance(stepsToDistance(todayStepData));
                        stepPost.setSteps(todayStepData);
                        stepPost.setRecord_at(DateUtil.toDateString(new Date()) + " 12:30:00");
                        List<StepPost> stepModelArrayList = new ArrayList<>();
                        stepModelArrayList.add(stepPost);
                        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                        String listJson = gson.toJson(stepModelArrayList);
                        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json"), listJson);
                        postNew(false, uploadRequestCode, apiService.uploadSteps(jsonBody), false);
                    }
                } else {
                    // A non-null but empty list means the server holds nothing for today, so a
                    // positive local count is uploaded unconditionally.
                    StepPost stepPost = new StepPost();
                    stepPost.setDistance(stepsToDistance(todayStepData));
                    stepPost.setSteps(todayStepData);
                    stepPost.setRecord_at(DateUtil.toDateString(new Date()) + " 12:30:00");
                    List<StepPost> stepModelArrayList = new ArrayList<>();
                    stepModelArrayList.add(stepPost);
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                    String listJson = gson.toJson(stepModelArrayList);
                    RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json"), listJson);
                    postNew(false, uploadRequestCode, apiService.uploadSteps(jsonBody), false);
                }
            }


        }


    }


    /**
     * Multiplies steps by 0.6, divides by 1000 and rounds half up to one decimal. For example,
     * 10000 steps gives 6.0 and 1234 gives 0.7404, which rounds to 0.7.
     */
    private float stepsToDistance(int todayStepData) {

        return (float) new BigDecimal(Float.toString(todayStepData * 0.6F / 1000.0F)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private float roundFloat(float num, int bit) {
        // Going through Float.toString rounds the printed decimal rather than the binary value.
        // For example, 2.45f becomes "2.45" and rounds up to 2.5.
        return new BigDecimal(Float.toString(num)).setScale(bit, BigDecimal.ROUND_HALF_UP).floatValue();
    }


    /**
     * days 天前的日期 [yyyy-MM-dd]
     */
    public static String dateDaysAgo(int days) {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        Calendar nowTime = Calendar.getInstance();
        nowTime.setTime(d);
        // Calendar is lenient, so subtracting past the start of a month rolls into the previous
        // month. With days = 0 it yields today's date, which is the key used for the SPUtils step
        // lookup.
        nowTime.set(Calendar.DATE, nowTime.get(Calendar.DATE) - days);
        return sdf.format(nowTime.getTime());
    }


    private int calculateCalories(float distance) {
        // Weight times distance times 1.036, rounded half up to a whole number. For example,
        // weight 60 and distance 6.0 give 372.96, which becomes 373.
        return new BigDecimal(UserSession.INSTANCE.getWeight() * distance * 1.036).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

}
