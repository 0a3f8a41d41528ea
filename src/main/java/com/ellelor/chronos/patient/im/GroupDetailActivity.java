/*
 * Chat-settings screen for a group conversation: it shows at most 30 members in a grid, toggles
 * do-not-disturb and an AI assistant switch, clears the group's message history and files reports.
 * initViews binds the views and routes clicks and switch changes back to this activity, and
 * initData2 then needs a logged-in account before it loads the disturb state, requests the member
 * list and fetches the AI flag. Network results come back through onSuccess2 and onFailure, keyed
 * by request code: 2 for the member list and 2010 for a submitted report. The disturb flag lives
 * in two places, a local Realm record and the RongIM conversation setting, and the code reads and
 * writes both together.
 */
package com.ellelor.chronos.patient.im;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.base.widget.VipImage;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.model.FeedBackPostModel;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.PutSwitchSetModel;
import com.ellelor.chronos.patient.module_business.model.im.PatientMessageDisturbModel;
import com.ellelor.chronos.patient.module_business.model.main.GroupMemberModel;
import com.ellelor.chronos.patient.weiget.rongcloud.DemoGridView;
import com.ellelor.chronos.patient.weiget.rongcloud.SwitchButton;

import app.account.AccountManager;
import app.care.CareServiceManager;
import app.chat.IMManager;
import dao.PatientRealmDao;
import app.dialog3.BottomListDialog2;
import app.image.GlideImageLoader;
import app.net.FeedbackApi;
import app.net.NetManager;
import api.ApiObserver;
import repository.ActivityRepository;
import io.reactivex.disposables.Disposable;
import app.rx.ToastUtils2;
import app.account2.UserSession;
import app.util2.DialogHelper;
import app.util2.LogUtils;
import app.util2.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.dialog.PromptPopupDialog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.sight.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_CONNECTION;

/**
 * The activity is the checked-change listener for both switches, and onCheckedChanged tells them
 * apart by view id.
 */
public class GroupDetailActivity extends BasicActivity implements CompoundButton.OnCheckedChangeListener{

    private ImageView backButton; //返回按钮
    private TextView titleView; //标题
    private DemoGridView memberGrid; //群成员列表
    private SwitchButton disturbSwitch; //消息免打扰
    private SwitchButton aiAssistantSwitch; //AI助手开关

    private View memberContainer; //查看更多包含布局
    private View settingsContainer; //群组设置包含布局
    private GroupMemberAdapter memberAdapter; //群成员适配器

    /**
     * Group id read from the "TargetId" extra; the member query, the notification status lookup
     * and message clearing all use it.
     */
    private String targetId;
    private MyApplication application;
    /**
     * Read from the intent, but the RongIM calls below pass the GROUP conversation type directly.
     */
    private Conversation.ConversationType conversationType;
    /**
     * Null means no one is logged in; initData2 then stops before loading anything.
     */
    private MyInfoModel myInfo;
    /**
     * Sent as the patient id in every report request.
     */
    private String patientUuid;
    private boolean initialized = false;
    private final int maxMembers = 50;

    /**
     * Display labels for the report list, index-aligned with the reason codes built in
     * showReportDialog.
     */
    private List<String> reportReasons = new ArrayList<>(); //举报原因
    /**
     * Created on the first report tap and reused afterwards; the handlers for request code 2010
     * dismiss it.
     */
    private BottomListDialog2 reportDialog; //举报对话框
    /**
     * Supplies the submitFeedback calls used for reports.
     */
    protected FeedbackApi chatService = null;
    
    private RelativeLayout reportRow = null;

    @Override
    protected void initViews() {

        // The layout must be set first, because every findViewById below resolves against it.
        setContentView(R.layout.act_group_setting);

        // This id comes from the callkit R class, so onClick compares against that same id.
        backButton = (ImageView) findViewById(io.rong.callkit.R.id.img_title_left);
        memberContainer = findViewById(R.id.rl_see_more);
        settingsContainer = findViewById(R.id.sv_main_container);
        reportRow = (RelativeLayout) findViewById(R.id.rl_report);

        // Back, clear-history and report taps all land in onClick, which dispatches on the view
        // id.
        backButton.setOnClickListener(this);

        titleView = (TextView) findViewById(R.id.title);
        titleView.setText("聊天设置");

        memberGrid = (DemoGridView) findViewById(R.id.gridview);
        disturbSwitch = (SwitchButton) findViewById(R.id.st_disturb);
        aiAssistantSwitch = (SwitchButton) findViewById(R.id.st_ai_assistant);

        // Both switches report to onCheckedChanged, so any programmatic setChecked with the
        // listener attached also sends a change.
        disturbSwitch.setOnCheckedChangeListener(this);
        aiAssistantSwitch.setOnCheckedChangeListener(this);

        LinearLayout ll_clear_message = findViewById(R.id.ll_clear_message);
        ll_clear_message.setOnClickListener(this);
        
        reportRow.setOnClickListener(this);
    }

    @Override
    protected void onHandleMessage(int start, int end, int which, Object obj, Message msg) {

    }

    @Override
    protected void initData2() {

        // The caller must pass the group id under "TargetId" and the type under
        // "conversationType".
        targetId = getIntent().getStringExtra("TargetId");
        conversationType = (Conversation.ConversationType) getIntent().getSerializableExtra("conversationType");

        application = MyApplication.getInstance();
        myInfo= AccountManager.getInstance().getMyInfo();
        chatService = NetManager.getInstance(this).getRecordService();

        // Without an account the method returns early, so there is no member request, no disturb
        // load and no AI fetch.
        if (null == myInfo) {
            ToastUtil.showToastResId(R.string.no_login_tips);
            return;
        }

        patientUuid = myInfo.getCH_uuid();
        // Shows the locally stored disturb state first, then refreshes it from RongIM.
        loadMessageDisturbStatus();

        memberContainer.setVisibility(View.VISIBLE);
        settingsContainer.setVisibility(View.VISIBLE);
        memberGrid.setVisibility(View.VISIBLE);

        // Request code 2 ties this member query to case 2 in onSuccess2, which either fills the
        // grid or closes the screen.
        requestNew(2, databaseHelper.getGroupMembers(targetId, "patient"), false);

        // Only success updates the AI switch; on failure the switch keeps its layout default and a
        // network toast is shown.
        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(newMyInfoModel -> {
            updateAiSwitch(newMyInfoModel);
        }, e -> {
            ToastUtils2.INSTANCE.showToast("网络错误，请检查您的网络");
        });
    }

    /**
     * An is_ai_disable value of 0 checks the switch and any other value unchecks it; the listener
     * is reattached afterwards so later user taps still reach onCheckedChanged.
     */
    private void updateAiSwitch(NewMyInfoModel newMyInfoModel) throws Exception {
        aiAssistantSwitch.setOnCheckedChangeListener(null); // showing the server's state sends nothing back
        if (newMyInfoModel.getIs_ai_disable() == 0) {
            aiAssistantSwitch.setChecked(true);
        } else {
            aiAssistantSwitch.setChecked(false);
        }
        aiAssistantSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onOfflineResult(int what, int start){
        // Offline results are only logged; the grid stays empty.
        LogUtils.logQuaternary("get NET_GETMEMBER_ID networkDataBase");
    }

    @Override
    protected void onFailure(int what, int error_code){

        LogUtils.logQuaternary("get NET_GETMEMBER_ID networkError  --> what = " + what, "  error_code = ", error_code);

        // Only a connection failure and code 2010 produce user feedback; every other code is only
        // logged above.
        switch (error_code){
            case NET_ERROR_CONNECTION:
                ToastUtil.showToastText("网络连接失败");
                break;
            case 2010:
                reportDialog.dismiss();
                ToastUtil.showToastText("网络连接失败，请重试");
                break;
        }

    }

    @Override
    protected void onSuccess2(int what, Object obj){
        switch (what) {
            case 2:

                // For request code 2 the result is the member list from the query started in
                // initData2.
                ArrayList<GroupMemberModel> team = (ArrayList<GroupMemberModel>) obj;
                Log.e("hss", "拿到的team:"+(new Gson()).toJson(team));

                // A null or empty list is treated as a missing group: result code 50 is returned
                // to the caller and the screen closes.
                if (team == null || team.size() <= 0) {
                    ToastUtil.showToastText(getString(R.string.group_is_not_exits));
                    setResult(50, new Intent());
                    finish();
                    break;
                }

                showMembers(team);
                break;

            // Code 2010 is the report submission from showReportDialog; success hides the reason
            // list.
            case 2010:
                reportDialog.dismiss();
                ToastUtil.showToastText("举报成功");
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (button.getId()) {
            case R.id.st_disturb: //消息免打扰
                setMessageDisturb(isChecked);
                break;
            case R.id.st_ai_assistant:
                // Builds a JSON body with type "ai_assistant" and status "on" or "off", taken from
                // the new switch state.
                PutSwitchSetModel disable = new PutSwitchSetModel();
                disable.setType("ai_assistant");
                if (isChecked) {
                    disable.setStatus("on");
                } else {
                    disable.setStatus("off");
                }
                Gson gson = new Gson();
                String json = gson.toJson(disable);
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

                // Only errors reach the user, as a toast; the switch keeps the state the user set
                // even when the update fails.
                ActivityRepository.INSTANCE.updateUserInfo(body).subscribe(new ApiObserver<String>() {
                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils2.INSTANCE.showToast("网络错误，请检查您的网络");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 设置免打扰的状态
     */
    private void setMessageDisturb(final boolean open) {

        //local
        PatientMessageDisturbModel messageDisturb = new PatientMessageDisturbModel();

        // Only the uuid is filled in; updateDisturb receives the on or off flag as a separate
        // argument.
        messageDisturb.setCH_uuid(myInfo.getCH_uuid());
        PatientRealmDao.init(application).updateDisturb(messageDisturb, open);

        // Mirrors the same flag into the IM conversation notification setting, keeping the Realm
        // copy and RongIM in step.
        IMManager.getInstance().setConversationNotify(GroupDetailActivity.this, Conversation.ConversationType.GROUP, targetId, open);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == io.rong.callkit.R.id.img_title_left) {

            finish();
        } else if (id == R.id.rl_report) { //举报
            showReportDialog();
        } else if (id == R.id.ll_clear_message) { //删除聊天记录

            // History is cleared only after the user confirms in this warning-styled prompt.
            PromptPopupDialog clearDialog = PromptPopupDialog.newInstance(GroupDetailActivity.this, getString(R.string.confirm_clear_group_message));
            clearDialog.setLayoutRes(io.rong.imkit.R.layout.rc_dialog_popup_prompt_warning)
                    .setPromptButtonClickedListener(new PromptPopupDialog.OnPromptButtonClickedListener() {
                        @Override
                        public void onPositiveButtonClicked() {
                            // If the RongIM instance or the group id is null, the confirm tap does
                            // nothing and shows no toast.
                            if (RongIM.getInstance() != null && targetId != null) {
                                RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, targetId, new RongIMClient.ResultCallback<Boolean>() {
                                    @Override
                                    public void onSuccess(final Boolean bool) {
                                        ToastUtil.showToastText(getString(R.string.clear_history_succeed));
                                    }

                                    @Override
                                    public void onError(final RongIMClient.ErrorCode e) {
                                        ToastUtil.showToastText(getString(R.string.clear_history_failed));
                                    }
                                });
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * 显示举报
     */
    private void showReportDialog(){

        // The labels are rebuilt on every call; the adapter keeps a reference to this same list,
        // so clearing and refilling it changes what the open dialog shows.
        reportReasons.clear();

        reportReasons.add("恶意攻击谩骂");
        reportReasons.add("营销广告");
        reportReasons.add("低俗色情");
        reportReasons.add("政治反动");
        reportReasons.add("虚假信息");
        reportReasons.add("其他");

        // Server reason codes in the same order as the labels; tapping position 2 ("低俗色情"), for
        // example, sends type "sex".
        List<String> reason = new ArrayList<>();
        reason.add("attack-swear");
        reason.add("advert");
        reason.add("sex");
        reason.add("reactionary");
        reason.add("sham-info");
        reason.add("other");

        // The first call builds, styles and shows the dialog and wires the item clicks; later
        // calls only show it again.
        if(reportDialog == null){
            reportDialog = new BottomListDialog2(this);
            reportDialog.show();
            StringListAdapter<String> adpter = new StringListAdapter<>(this, "", reportReasons);
            reportDialog.getListView().setAdapter(adpter);
            reportDialog.getTitleText().setText(R.string.report_topic);
            reportDialog.getTitleText().setTextSize(16);
            reportDialog.getTitleText().setTypeface(Typeface.DEFAULT_BOLD);
            reportDialog.getTitleText().setTextColor(Color.parseColor("#333333"));
            reportDialog.getCancelLayout().setVisibility(View.GONE);
            reportDialog.postAdjustHeight();

            // The click handler captures the reason list from the first call, which holds the same
            // six codes.
            reportDialog.getListView().setOnItemClickListener((parent, view, position, id) -> {

                FeedBackPostModel postModel = new FeedBackPostModel();
                postModel.setPatient_id(patientUuid);
                postModel.setType(reason.get(position));

                // Positions 0 to 4 submit at once with empty content; position 5 ("其他") first asks
                // for free text.
                if(position < 5){
                    postModel.setContent("");
                    Gson gson = new Gson();
                    String s = gson.toJson(postModel);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
                    // Request code 2010 sends the outcome to onSuccess2 or onFailure, which
                    // dismiss the reason dialog.
                    requestWithCache(2010, chatService.submitFeedback(body), false);

                }else{
                    // The input dialog is given a limit of 120, together with the watcher below
                    // that warns at that length.
                    DialogHelper.showInputDialog(GroupDetailActivity.this, R.string.report_topic, R.string.plz_input_report_topic, contentLengthWatcher, 120, new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm(Dialog customerDialog) {
                            customerDialog.dismiss();
                            EditText tv_content = customerDialog.findViewById(R.id.tv_content);
                            String content = tv_content.getText().toString();
                            // The typed text becomes the report content; postModel already holds
                            // the patient id and the "other" type.
                            postModel.setContent(content);
                            Gson gson = new Gson();
                            String s = gson.toJson(postModel);
                            RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
                            requestWithCache(2010, chatService.submitFeedback(body), false);
                        }

                        @Override
                        public void onCancel(Dialog customerDialog) {
                            customerDialog.dismiss();
                        }
                    });

                }
            });

        }else{
            // Shows the existing dialog again only if it is currently hidden.
            if(reportDialog.isShowing() == false){
                reportDialog.show();
            }
        }
    }

    TextWatcher contentLengthWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            int len = s.length();
            // Reaching 120 characters only shows a toast; the text itself is left unchanged.
            if(len >= 120){
                showToastRes(R.string.report_reasons_sixty_words);
            }
        }
    };

    /**
     * 举报列表Adapter
     */
    class StringListAdapter<T> extends BaseAdapter {

        protected LayoutInflater inflater = null;
        protected int normalColor = 0;
        protected int highlightColor = 0;
        protected String headerText;
        protected List<T> items;

        /**
         * Keeps a reference to the caller's list rather than a copy, so later edits to that list
         * appear in the rows.
         */
        public StringListAdapter(Activity context, String header, List<T> list) {
            this.items = list;
            this.inflater = LayoutInflater.from(context);
            this.normalColor = ContextCompat.getColor(context, io.rong.callkit.R.color.font_33);
            this.highlightColor = ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_color_main);
            this.headerText = header;
        }

        class ItemViewHolder {
            TextView textView = null;
        }

        @Override
        public int getCount() {

            // A null list shows zero rows instead of throwing.
            if (items == null) {
                return 0;
            }
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; item clicks use the position instead.
            return 0;
        }

        @Override
        public T getItem(int position) {

            return items.get(position);
        }

        @Override
        public View getView(int position, View v, ViewGroup p) {

            ItemViewHolder holder = null;

            // Inflates a row and caches its TextView in the tag only when there is no view to
            // recycle.
            if (v == null) {
                v = inflater.inflate(R.layout.item_listview_header2, p, false);
                holder = new ItemViewHolder();
                holder.textView = (TextView) v.findViewById(R.id.tv_name);
                v.setTag(holder);
            } else {
                holder = (ItemViewHolder) v.getTag();
            }

            // Each item is cast to String, so the list must hold strings whatever T is.
            String item = (String) items.get(position);
            holder.textView.setText(item);

            return v;
        }
    }

    private void loadMessageDisturbStatus() {

        // The switch first shows the stored Realm record, which can be null, before the RongIM
        // answer arrives.
        PatientMessageDisturbModel messageDisturb = PatientRealmDao.init(application).getMessageDisturb(myInfo.getCH_uuid());
        updateMessageDisturb(messageDisturb);
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, targetId,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        // DO_NOT_DISTURB turns the flag on in both Realm and the switch; any other
                        // status turns it off in both. An error leaves the local state as it was.
                        if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                            //local
                            PatientMessageDisturbModel messageDisturb = new PatientMessageDisturbModel();
                            messageDisturb.setCH_uuid(myInfo.getCH_uuid());
                            PatientRealmDao.init(application).updateDisturb(messageDisturb, true);
                            disturbSwitch.setChecked(true);
                        } else {
                            //local
                            PatientMessageDisturbModel messageDisturb = new PatientMessageDisturbModel();
                            messageDisturb.setCH_uuid(myInfo.getCH_uuid());
                            PatientRealmDao.init(application).updateDisturb(messageDisturb, false);
                            disturbSwitch.setChecked(false);
                        }

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    /**
     * 显示群成员
     */
    private void showMembers(ArrayList<GroupMemberModel> members) {

        // Each member result replaces the adapter rather than updating the old one.
        memberAdapter = new GroupMemberAdapter(this, members);

        memberGrid.setAdapter(memberAdapter);

    }

    /**
     * Grid adapter that shows a member's avatar, name, title, VIP styling and a group-leader tag.
     */
    private class GroupMemberAdapter extends BaseAdapter {

        private List<GroupMemberModel> members;
        Context context;

        public GroupMemberAdapter(Context context, ArrayList<GroupMemberModel> members) {
            this.context = context;
            // Lists of 31 or more are cut to their first 30 entries; a list of 45 shows 30, and a
            // list of exactly 30 is kept whole. subList is a view backed by the list that was
            // passed in.
            if(members.size() >= 31){
                this.members = members.subList(0, 30);
            }else{
                this.members = members;
            }
            this.context = context;
        }

        @Override
        public int getCount() {
            return members.size();

        }

        @Override
        public Object getItem(int position) {
            return members.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            MemberViewHolder holder;
            // A recycled view without a holder tag is inflated again rather than cast.
            if (convertView == null || convertView.getTag() == null) {
                view = View.inflate(context, R.layout.item_group_member, null);
                holder = new MemberViewHolder();
                holder.avatar = view.findViewById(R.id.iv_avatar);
                holder.nameView = (TextView) view.findViewById(R.id.tv_name_chat_list);
                holder.masterTag = view.findViewById(R.id.iv_master_tag);
                holder.titleView = view.findViewById(R.id.iv_doctor_type);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (MemberViewHolder) view.getTag();
            }
            // Members of type "patient" go through the VIP styling path; all other types get plain
            // styling.
            boolean memberIsVip = members.get(position).getType().equals("patient");
            updateVipStyle(holder, memberIsVip);
            if (members != null) {
                holder.nameView.setText(members.get(position).getName());
                // Patients show the fixed "patient" label; other members show their own title.
                if (members.get(position).getType().equals("patient")) {
                    holder.titleView.setText(R.string.patient);
                } else {
                    holder.titleView.setText(members.get(position).getTitle());
                }

                // Only sex "male" gets the boy default avatar, and every other value gets the girl
                // one; both pass the header140 style suffix.
                if (members.get(position).getSex().equals("male")) {
                    GlideImageLoader.getInstance().loadWithStyleFallback(holder.avatar, members.get(position).getPhoto(), io.rong.callkit.R.mipmap.img_default_head_paitent_boy, "?PicStyle=header140");
                } else {
                    GlideImageLoader.getInstance().loadWithStyleFallback(holder.avatar, members.get(position).getPhoto(), io.rong.callkit.R.mipmap.img_default_head_paitent_girl, "?PicStyle=header140");
                }

                // Only the group leader shows the tag, and its size is set from the avatar once
                // layout has measured it.
                if (members.get(position).isIs_master()) {
                    holder.masterTag.setBackgroundResource(io.rong.callkit.R.drawable.data_plate_yellow_nopadding);
                    holder.masterTag.setVisibility(View.VISIBLE);
                    holder.masterTag.setText(R.string.group_leader);
                    postResize(holder);
                } else {
                    holder.masterTag.setVisibility(View.GONE);
                }
                holder.titleView.setVisibility(View.VISIBLE);
            }

            return view;
        }

        /**
         * Posting to the avatar defers the resize until after layout, when the measured sizes are
         * no longer zero.
         */
        private void postResize(MemberViewHolder holder) {
            holder.avatar.post(() -> resizeAvatar(holder));
        }

        private void resizeAvatar(MemberViewHolder holder) {
            int width = holder.avatar.getMeasuredWidth();
            int height = holder.avatar.getMeasuredHeight();
            ViewGroup.LayoutParams layoutParams = holder.masterTag.getLayoutParams();
            // The tag scales with the avatar: a 124 by 124 avatar gives a tag 28 high and 84 wide,
            // with the products truncated by the int cast.
            layoutParams.height = (int) (0.22580645161290322 * height);
            layoutParams.width = (int) (0.6774193548387096 * width);
            holder.masterTag.setLayoutParams(layoutParams);
        }

        /**
         * For patient members, bold text and the VIP colour depend on whether the current user is
         * a care-service VIP, not on the member being drawn.
         */
        private void updateVipStyle(MemberViewHolder holder, boolean isVip) {
            if (!isVip) {
                holder.nameView.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.normal_text_color));
                holder.nameView.getPaint().setFakeBoldText(false);
                holder.avatar.setVipState(false);
                return;
            }
            CareServiceManager careServiceManager = CareServiceManager.INSTANCE;
            if (careServiceManager.isCareServiceVip()) {
                holder.nameView.getPaint().setFakeBoldText(true);
                holder.nameView.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_vip_deep_color));
            } else {
                holder.nameView.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.normal_text_color));
            }
            holder.avatar.setVipState(careServiceManager.isCareServiceVip());
        }
    }

    /**
     * Caches one grid cell's views so getView can skip repeated findViewById calls.
     */
    class MemberViewHolder {
        VipImage avatar; //头像
        TextView nameView; //姓名
        TextView masterTag;//"群主"标志
        TextView titleView; //职称
    }

    /**
     * A null record, or one with the flag off, leaves the switch unchecked.
     */
    public void updateMessageDisturb(PatientMessageDisturbModel disturb) {
        LogUtils.logQuaternary("GroupDetailActivity updateMessageDisturb   patientMessageDisturb = ", disturb);
        if(disturb != null && disturb.isDisturb()) {
            disturbSwitch.setChecked(true);
        } else {
            disturbSwitch.setChecked(false);
        }
    }
}
