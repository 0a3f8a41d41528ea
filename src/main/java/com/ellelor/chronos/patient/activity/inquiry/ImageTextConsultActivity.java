/*
 * Runs a chat screen between the user and a list of doctors, sending typed text, gallery images
 * redrawn as rounded-corner PNGs, and a summary of up to three blood glucose readings from the
 * past month. initData2 reads the doctor list from the intent, logs into RongLianManager if
 * needed, registers this activity as its chat listener and attaches the adapter. Each send adds
 * the returned ECMessage to the adapter at once; onHandleMessage later marks it SUCCESS or FAILED.
 * Incoming text is appended, and a reminder view appears when the list is not at its last row.
 * onDestroy unregisters the listener and closes the DAO.
 */
package com.ellelor.chronos.patient.activity.inquiry;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.inquiry.ImageTextConsultAdapter;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.control.ronglian.OnCustomChatReceiveListener;
import com.ellelor.chronos.patient.control.ronglian.RongLianManager;
import com.ellelor.chronos.patient.database.MeasureDao;
import com.ellelor.chronos.patient.module_business.model.inquiry.BloodSugarTxModel;
import com.ellelor.chronos.patient.model.main.DoctorInfoModel;
import com.ellelor.chronos.patient.model.measure.MeasureInfoModle;
import com.ellelor.chronos.patient.util.LogUtil;
import com.ellelor.chronos.patient.util.MobileUtil;
import com.ellelor.chronos.patient.weiget.ronglian.ECPullDownView;
import com.ellelor.chronos.patient.weiget.ronglian.OnListViewBottomListener;
import com.ellelor.chronos.patient.weiget.ronglian.OnListViewTopListener;
import com.ellelor.chronos.patient.weiget.ronglian.OnRefreshAdapterDataListener;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECMessageNotify;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage;

import io.realm.RealmResults;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 图文问诊界面
 */
public class ImageTextConsultActivity extends BasicActivity implements View.OnTouchListener, TextWatcher, AbsListView.OnScrollListener, AdapterView.OnItemLongClickListener, OnRefreshAdapterDataListener, OnListViewBottomListener, OnListViewTopListener, OnCustomChatReceiveListener {
    /**
     * Folder path relative to the external storage root; initData2 creates it and onCreateImage
     * writes the rounded image copies into it.
     */
    private final String IMG_PATH = "iHealth".concat("/msg/img/");
    /**
     * Request code for the gallery pick, matched again in onActivityResult.
     */
    private final int INTENT_GET_IMAGE = 0;
    private final int GET_DATA_SIZE = 10;
    /**
     * Shared manager instance obtained in initData2; it stays null if the activity finishes early,
     * which is why onDestroy checks it.
     */
    private RongLianManager rong_lian_manager = null;


    private ECPullDownView pull_view = null;
    private ListView pull_lvw = null;
    private RelativeLayout keyboard_root_layout = null;
    private RelativeLayout keyboard_center_layout = null;
    private View message_remind_view = null;

    private EditText input_text = null;
    private View send_view = null;
    private View add_view = null;

    /**
     * Built from all_doctors; every sent or received message reaches the list through its addData.
     */
    private ImageTextConsultAdapter adapter = null;
    private ArrayList<DoctorInfoModel> all_doctors = null;

    /**
     * Created only when a doctor list was passed; closed in onDestroy.
     */
    private MeasureDao measure_dao = null;
    /**
     * Target folder for rounded images; set to null if mkdirs throws, which makes onCreateImage
     * return the original path unchanged.
     */
    private File img_file = null;

    /**
     * Two-digit year, month and day, used for the start and end of the glucose summary; recreated
     * in onResume with the current default locale.
     */
    private SimpleDateFormat MEASURE_TIME = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
    /**
     * Value of the "type" extra that makes initData2 send the glucose summary as soon as the
     * screen opens.
     */
    public static final String SHARE_DATA_MEASURE = "share";


    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
        // Receives the messages posted to the handler passed into sendTextMsg and sendImgMessage.
        switch (what) {
            // A sent message's status is updated through the handler once it is sent or failed.
            case RongLianManager.HANDLER_MSG_SEND_OK:
                // The adapter finds the entry added earlier by addData for this message and sets
                // its status; notifyDataSetChanged redraws the row.
                if (obj != null && obj instanceof ECMessage) {
                    adapter.updateSendData((ECMessage) obj, ECMessage.MessageStatus.SUCCESS);
                    adapter.notifyDataSetChanged();
                }
                break;
            case RongLianManager.HANDLER_MSG_SEND_FAIL:
                if (obj != null && obj instanceof ECMessage) {
                    adapter.updateSendData((ECMessage) obj, ECMessage.MessageStatus.FAILED);
                    adapter.notifyDataSetChanged();
                }
                break;
            // A group error shows a toast and closes the screen.
            case RongLianManager.RONG_LIAN_GROUP_ERROR:
                showToastRes(R.string.rongliang_580008_error);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        // The layout has to be set before any findViewById call below, or they return null.
        setContentView(R.layout.activity_imagetextconsult);

        pull_view = (ECPullDownView) findViewById(R.id.ecpull_fragment_inquiry);
        pull_lvw = (ListView) findViewById(R.id.lvw_fragment_inquiry);
        keyboard_root_layout = (RelativeLayout) findViewById(R.id.rl_fragment_inquiry_keylayout);
        keyboard_center_layout = (RelativeLayout) findViewById(R.id.rl_fragment_inquiry_centerlayout);
        input_text = (EditText) findViewById(R.id.edt_imagetextconsult_input);
        message_remind_view = findViewById(R.id.ll_fragment_inquiry_messageremind);
        send_view = findViewById(R.id.txt_imagetextconsult_keysend);
        add_view = findViewById(R.id.img_imagetextconsult_keyadd);
        findViewById(R.id.img_imagetextconsult_back).setOnClickListener(this);
        findViewById(R.id.ll_fragment_inquiry_keyphoto).setOnClickListener(this);
        findViewById(R.id.ll_fragment_inquiry_keycamera).setOnClickListener(this);
        findViewById(R.id.ll_fragment_inquiry_keydata).setOnClickListener(this);
        findViewById(R.id.ll_fragment_inquiry_keyreport).setOnClickListener(this);
        send_view.setOnClickListener(this);
        add_view.setOnClickListener(this);
        input_text.addTextChangedListener(this);
        message_remind_view.setOnClickListener(this);

        // With TRANSCRIPT_MODE_NORMAL the list scrolls to new rows only when its last row is
        // already visible; otherwise OnReceivedMessage shows the reminder view.
        pull_lvw.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
        pull_lvw.setItemsCanFocus(false);
        pull_lvw.setOnScrollListener(this);
        pull_lvw.setKeepScreenOn(true);
        pull_lvw.setStackFromBottom(false);
        pull_lvw.setFocusable(false);
        pull_lvw.setFocusableInTouchMode(false);
        pull_lvw.setOnItemLongClickListener(this);
        registerForContextMenu(pull_lvw);
        // Any touch on the list hides both the soft keyboard and the extra panel (see onTouch).
        pull_lvw.setOnTouchListener(this);

        // The pull view asks this activity for its top and bottom state through getIsListViewToTop
        // and getIsListViewToBottom; its refresh callback, refreshData, does nothing.
        pull_view.setTopViewInitialize(true);
        pull_view.setIsCloseTopAllowRefersh(false);
        pull_view.setHasbottomViewWithoutscroll(false);
        pull_view.setOnRefreshAdapterDataListener(this);
        pull_view.setOnListViewTopListener(this);
        pull_view.setOnListViewBottomListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MEASURE_TIME = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
    }

    @Override
    protected void initData2() {
        // The mkdirs result is only logged, so a false return still leaves img_file set to the
        // folder.
        img_file = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + IMG_PATH);
        if (!img_file.exists()) {
            try {
                boolean is_status = img_file.mkdirs();
                LogUtil.v(is_status);
            } catch (Exception e) {
                img_file = null;
            }
        }

        // The "data" extra must be an ArrayList of DoctorInfoModel; without it the activity
        // finishes, and the adapter, DAO and manager stay null.
        all_doctors = (ArrayList<DoctorInfoModel>) getIntent().getSerializableExtra("data");
        String from = getIntent().getStringExtra("type");
        if (all_doctors == null) {
            finish();
        } else {
            measure_dao = new MeasureDao(app);
            /* 初始化荣联云 */
            rong_lian_manager = RongLianManager.getInstance(app);
            // init runs only when not yet logged in, so an existing session is reused.
            if (!rong_lian_manager.is_login_ronglian()) {
                rong_lian_manager.init();
            }

            rong_lian_manager.setOnChatListener(this);
            adapter = new ImageTextConsultAdapter(this, all_doctors);
            pull_lvw.setAdapter(adapter);

            // The summary is sent only after the adapter exists, because sendMeasureMsg adds the
            // message to it.
            if (from != null && SHARE_DATA_MEASURE.equals(from)) {
                /*  发送血糖信息 */
                sendMeasureMsg();
            }
        }
    }

    @Override
    protected void onOfflineResult(int what, int state_code) {
    }

    @Override
    protected void onSuccess2(int what, Object obj) {
    }

    @Override
    protected void onFailure(int what, int error_code) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_imagetextconsult_back:
                finish();
                break;
            case R.id.img_imagetextconsult_keyadd:
                // The add button toggles the extra panel and hides the soft keyboard before
                // showing it.
                if (keyboard_center_layout.getVisibility() == View.VISIBLE) {
                    keyboard_center_layout.setVisibility(View.GONE);
                } else {
                    hideSoftKeyboard();
                    keyboard_center_layout.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.txt_imagetextconsult_keysend:
                // When not logged in the click is ignored and the typed text is kept. The first
                // argument is true here and false for the glucose summary, and the third takes
                // null where sendMeasureMsg passes its JSON attachment.
                if (rong_lian_manager.is_login_ronglian()) {
                    ECMessage msg = rong_lian_manager.sendTextMsg(true, input_text.getText().toString(), null, handler);
                    adapter.addData(msg);
                    input_text.setText("");
                }
                break;
            case R.id.ll_fragment_inquiry_keyphoto:
                // Opens the gallery; the chosen image comes back in onActivityResult under
                // INTENT_GET_IMAGE.
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, INTENT_GET_IMAGE);
                hidenCenterKeyboard();
                break;

            case R.id.ll_fragment_inquiry_keydata:
                /*  发送血糖信息 */
                sendMeasureMsg();
                break;
            // Tapping the reminder hides it and scrolls to the newest row.
            case R.id.ll_fragment_inquiry_messageremind:
                hideSoftKeyboard();
                v.setVisibility(View.INVISIBLE);
                pull_lvw.smoothScrollToPosition(pull_lvw.getCount() - 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks return another result code and are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case INTENT_GET_IMAGE:
                    if (data != null && data.getData() != null) {
                        Uri uri = data.getData();

                        // Resolves the content URI to a file path through the MediaStore DATA
                        // column, using only the first row.
                        String[] file_path_column = {MediaStore.Images.Media.DATA};
                        Cursor cursor = null;

                        try {

                            cursor = getContentResolver().query(uri, file_path_column, null, null, null);

                            if (cursor != null && cursor.moveToFirst()) {
                                String picture_path = cursor.getString(cursor.getColumnIndex(file_path_column[0]));

                                // onCreateImage returns the path of the rounded copy, or the
                                // original path if it could not make one; the message is added
                                // like a text one.
                                ECMessage msg = rong_lian_manager.sendImgMessage(onCreateImage(picture_path), handler);
                                adapter.addData(msg);
                            }
                        } catch (Exception e) {
                            // the cursor is closed below
                            LogUtil.e(e.getMessage());
                            // Any exception from the query, the image rework or the send ends here
                            // with a short toast and nothing added.
                            Toast.makeText(this, "图片发送失败", Toast.LENGTH_SHORT).show();
                        } finally {
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Exception e) {
                                    LogUtil.e(e.getMessage());
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rong_lian_manager != null) {
            // Unregistering stops the shared manager from calling back into this finished
            // activity.
            rong_lian_manager.removeOnChatListener(this);
        }
        if (measure_dao != null) {
            measure_dao.close();
        }
    }

    @Override
    public boolean getIsListViewToBottom() {
        // True only when the last child's bottom edge is inside the list and the last visible
        // position is the adapter's last item; e.g. 20 items, last visible 19, bottom 800 within
        // height 800 gives true.
        View lastChildAt = pull_lvw.getChildAt(pull_lvw.getChildCount() - 1);

        return (lastChildAt != null && lastChildAt.getBottom() <= pull_lvw.getHeight() && pull_lvw.getLastVisiblePosition() == pull_lvw.getAdapter().getCount() - 1);
    }

    @Override
    public boolean getIsListViewToTop() {
        // True only when the child at this index exists and its top edge sits exactly at 0.
        View topChildAt = pull_lvw.getChildAt(pull_lvw.getFirstVisiblePosition());

        return (topChildAt != null && topChildAt.getTop() == 0);
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The last row is in view when the sums meet, e.g. first 12 plus 8 visible equals 20
        // total, so the reminder is hidden.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            if (message_remind_view.getVisibility() == View.VISIBLE)
                message_remind_view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes whitespace count as empty: "  " shows the add button, while any other
        // character swaps it for the send button.
        if (TextUtils.isEmpty(s.toString().trim())) {
            send_view.setVisibility(View.INVISIBLE);
            add_view.setVisibility(View.VISIBLE);
        } else {
            send_view.setVisibility(View.VISIBLE);
            add_view.setVisibility(View.INVISIBLE);
        }
    }

    private void hidenCenterKeyboard() {
        keyboard_center_layout.setVisibility(View.GONE);
    }

    @Override
    public void OnReceivedMessage(ECMessage msg) {
        // Only text messages with a non-empty body are added; other types are not added to the
        // list.
        switch (msg.getType()) {
            case TXT:
                String txt_msg = ((ECTextMessageBody) msg.getBody()).getMessage();
                if (!TextUtils.isEmpty(txt_msg)) {
                    adapter.addData(msg);
                }
                break;
            default:
                break;

        }
        // Runs for every received message, whatever its type, and shows the reminder whenever the
        // last row is not the last visible one.
        if (pull_lvw.getLastVisiblePosition() != pull_lvw.getCount() - 1) {
            message_remind_view.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onReceiveMessageNotify(ECMessageNotify ecMessageNotify) {

    }

    @Override
    public void OnReceiveGroupNoticeMessage(ECGroupNoticeMessage ecGroupNoticeMessage) {

    }

    @Override
    public void onOfflineMessageCount(int count) {

    }

    @Override
    public int onGetOfflineMessage() {
        // Always reports zero.
        return 0;
    }

    @Override
    public void onReceiveOfflineMessage(List<ECMessage> list) {

    }

    @Override
    public void onReceiveOfflineMessageCompletion() {

    }

    @Override
    public void onServicePersonVersion(int i) {

    }

    @Override
    public void onReceiveDeskMessage(ECMessage ecMessage) {

    }

    @Override
    public void onSoftVersion(String s, int i) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.lvw_fragment_inquiry:
                hideSoftKeyboard();
                hidenCenterKeyboard();
                break;
            default:
                break;
        }
        // Returning false lets the list still scroll and handle clicks after the keyboards are
        // hidden.
        return false;
    }


    /**
     * 发送一次血糖的信息
     */
    private void sendMeasureMsg() {
        // The window runs from midnight one month back to now; seconds are zeroed but milliseconds
        // are kept. Calendar clamps the day, so on the 31st following a 30-day month the start is
        // the 30th.
        Date end_date = new Date();
        Date start_date = null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(end_date);
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        start_date = calendar.getTime();

        // The first three records returned by the DAO are used, in the DAO's order.
        RealmResults<MeasureInfoModle> datas = measure_dao.getImDisplayData(start_date, end_date);

        if (datas != null && !datas.isEmpty()) {

            BloodSugarTxModel tr_info = new BloodSugarTxModel();
            // Fixed at three slots; with only one or two records the remaining slots keep 0f and
            // level 0.
            float[] tr_data = new float[3];
            int[] tr_level = new int[3];

            tr_data[0] = datas.get(0).getCH_bg();
            tr_level[0] = datas.get(0).getCH_level();

            if (datas.size() >= 2) {
                tr_data[1] = datas.get(1).getCH_bg();
                tr_level[1] = datas.get(1).getCH_level();
            }

            if (datas.size() >= 3) {
                tr_data[2] = datas.get(2).getCH_bg();
                tr_level[2] = datas.get(2).getCH_level();
            }

            tr_info.setUuid(app.getUser_uuid());
            tr_info.setData(tr_data);
            tr_info.setLevel(tr_level);
            tr_info.setStart(MEASURE_TIME.format(start_date));
            tr_info.setEnd(MEASURE_TIME.format(end_date));

            // The model becomes a JSON attachment, sent with the fixed text "MESSAGE_TYPE_GLUCOSE"
            // and the flag set to false.
            String attachment = new Gson().toJson(tr_info);

            ECMessage measure = rong_lian_manager.sendTextMsg(false, "MESSAGE_TYPE_GLUCOSE", attachment, handler);
            adapter.addData(measure);
            hidenCenterKeyboard();
        } else {
            // With no readings in the window nothing is sent and the panel stays open.
            showToastRes(R.string.remind_no_measure_data);
        }
    }


    /* 创建圆角的图片 */
    private String onCreateImage(String img_local_path) {
        String new_file_path;

        // A null path or a missing folder returns the input unchanged.
        if (img_local_path == null || img_file == null) {
            new_file_path = img_local_path;
        } else {
            // The copy gets a random 32-character id as its name, with no extension.
            new_file_path = img_file + File.separator + MobileUtil.get32UUId();
            File file = new File(new_file_path);
            if (!file.exists() || !file.isFile()) {
                try {
                    file.createNewFile();
                } catch (Exception e) {
                }
            }

            // Corner radius of 30 dp in pixels, e.g. 90 px at density 3.
            float radius = Resources.getSystem().getDisplayMetrics().density * 30;
            Point point = new Point();
            WindowManager wm = (WindowManager) context.getSystemService(WINDOW_SERVICE);
            wm.getDefaultDisplay().getSize(point);
            // Images are cut down toward half the screen width, e.g. 540 px on a 1080 px wide
            // screen.
            int img_max_width = point.x / 2;

            Bitmap resource_bitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth without allocating pixels.
            options.inJustDecodeBounds = true;
            resource_bitmap = BitmapFactory.decodeFile(img_local_path, options);

            int resource_width = options.outWidth;
            if (resource_width > img_max_width) {
                // The ratio is rounded to the nearest integer, e.g. 2000 / 540 = 3.70 becomes 4,
                // giving a 500 px wide bitmap; 700 / 540 rounds to 1 and decodes at full size. The
                // decoder rounds non-power-of-two values down.
                options.inSampleSize = (int) Math.rint(resource_width * 1.0 / img_max_width);
            }
            options.inJustDecodeBounds = false;

            resource_bitmap = BitmapFactory.decodeFile(img_local_path, options);
            // The output has the decoded size, with alpha so the cut corners can be transparent.
            Bitmap output = Bitmap.createBitmap(resource_bitmap.getWidth(), resource_bitmap.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, resource_bitmap.getWidth(), resource_bitmap.getHeight());

            paint.setAntiAlias(true);
            // The rounded rectangle is drawn first; SRC_IN then keeps bitmap pixels only where it
            // was drawn, so the corners stay empty.
            canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(resource_bitmap, rect, rect, paint);

            FileOutputStream fos = null;

            try {
                fos = new FileOutputStream(file);
                // PNG is lossless and ignores the quality value of 90.
                output.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                // If writing fails the original path is returned instead; the empty file created
                // above is left in the folder.
                new_file_path = img_local_path;
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e2) {
                    }
                }
            }

            // Both bitmaps are released once the file is written, since only the path is returned.
            if (resource_bitmap != null) {
                resource_bitmap.recycle();
            }

            if (output != null) {
                output.recycle();
            }
        }

        return new_file_path;
    }

}
