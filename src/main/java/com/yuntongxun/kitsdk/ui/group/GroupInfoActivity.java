/*
 * Shows a group chat's settings screen. It loads the group from the local group table using the id
 * in the launching intent, fills the notice, the mute switch and a member grid from local data,
 * and then asks GroupService and GroupMemberService to sync from the server. Sync results come
 * back through the listener callbacks, which reread the local tables and redraw. The member grid
 * puts the logged-in patient first and the main doctor second. Each cell is drawn from the app's
 * doctor lists, the doctors database or the patient's own profile. Clearing chat history, inviting
 * members and a group-deleted broadcast either end in a progress dialog being dismissed by a
 * callback or close the screen.
 */
package com.yuntongxun.kitsdk.ui.group;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.control.common.ImageManager;
import com.ellelor.chronos.patient.control.network.NetManager;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.model.docter.DoctorModel;
import com.ellelor.chronos.patient.model.login.MyInfoModel;
import com.ellelor.chronos.patient.model.main.DoctorInfoModel;
import com.ellelor.chronos.patient.util.FormatUtil;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECGroupManager;
import com.yuntongxun.ecsdk.im.ECGroup;
import com.yuntongxun.ecsdk.im.ECGroupMember;
import com.yuntongxun.ecsdk.im.ECGroupOption;
import com.yuntongxun.ecsdk.platformtools.ECHandlerHelper;
import com.yuntongxun.kitsdk.core.CCPAppManager;
import com.yuntongxun.kitsdk.db.ContactSqlManager;
import com.yuntongxun.kitsdk.db.GroupMemberSqlManager;
import com.yuntongxun.kitsdk.db.GroupSqlManager;
import com.yuntongxun.kitsdk.db.IMessageSqlManager;
import com.yuntongxun.kitsdk.ui.ECSuperActivity;
import com.yuntongxun.kitsdk.ui.chatting.view.EmojiconTextView;
import com.yuntongxun.kitsdk.ui.chatting.view.NoScrollGridView;
import com.yuntongxun.kitsdk.ui.chatting.view.SettingItem;
import com.yuntongxun.kitsdk.ui.group.model.ECContacts;
import com.yuntongxun.kitsdk.ui.group.model.GroupService;
import com.yuntongxun.kitsdk.utils.DemoUtils;
import com.yuntongxun.kitsdk.utils.LogUtil;
import com.yuntongxun.kitsdk.utils.ToastUtil;
import com.yuntongxun.kitsdk.view.ECAlertDialog;
import com.yuntongxun.kitsdk.view.ECProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoActivity extends ECSuperActivity implements View.OnClickListener,
		GroupMemberService.OnSynsGroupMemberListener, GroupService.Callback {

	public static final String GROUP_ID = "group_id";
	public static final String EXTRA_RELOAD = "com.yuntongxun.ecdemo_reload";// 通知数据是否有更改，有必要更新一下
	public static final String EXTRA_QUEIT = "com.yuntongxun.ecdemo_quit";
	private ECGroup mGroup;
	private GroupInfoAdapter mAdapter;
	/**
	 * Set once chat messages are deleted from the clear_msg dialog; goBack returns it as
	 * EXTRA_RELOAD so the caller knows its message list is stale.
	 */
	private boolean mClearChatmsg = false;
	private SettingItem mNewMsgNotify;
	private SettingItem mGroupCardItem;
	private SettingItem mShowChatName;
	private SettingItem mNoticeItem;
	private SettingItem mRoomDisplayname;
	private ScrollView mScrollView;
	private int mEditMode = -1;
	private ECProgressDialog mPostingdialog;
	private String groupId;
	private ArrayList<ECGroupMember> members;
	private List<ECGroupMember> subMemberList;
	private boolean isLocalDiscussion;
	private NoScrollGridView gridView;
	/**
	 * Tapping a member cell looks the account up in the local contact table; the only visible
	 * effect is a toast when no contact is found or its id is -1.
	 */
	private final AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
			ECGroupMember admin = mAdapter.getItem(pos);
			if (null == admin) {
				return;
			}
			ECContacts contact = ContactSqlManager.getContact(admin.getVoipAccount());
			if(contact!=null&&contact.getId()!=-1){

			}else{
				ToastUtil.showMessage(R.string.contact_none);
			}

		}
	};

	private static final String TAG = "ECDemo.GroupInfoActivity";

	/**
	 * Returns true, consuming the long press, for a null item, for every member of a local
	 * discussion group, and for any member whose role is not 1; only role-1 members of a
	 * non-discussion group return false.
	 */
	private final AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener() {
		@Override
		public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
			ECGroupMember admin = mAdapter.getItem(i);
			if (null == admin) {
				return true;
			}
			return isLocalDiscussion || admin == null || admin.getRole() != 1;
		}
	};
	private boolean isDis = false;

	private int selfRole = 0;
	public boolean isRefresh = false;
	boolean isManager = false;
	@Override
	protected int getLayoutId() {
		return R.layout.ytx_group_info_activity;
	}

	protected boolean isEnableSwipe() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The group must already be in the local group table, or nothing can be drawn, so the
		// screen picks a toast by network state and closes.
		groupId = getIntent().getStringExtra(GROUP_ID);
		mGroup = GroupSqlManager.getECGroup(groupId);
		if(mGroup==null){
			if(!NetManager.haveNetwork(getApplicationContext())) {
				ToastUtil.shortToast(R.string.app_no_network);
			}else{
				ToastUtil.shortToast(R.string.synchronize_doctor_info);
			}
			finish();
			return;
		}
		isLocalDiscussion = GroupSqlManager.isDiscussionGroup(mGroup.getGroupId());
		// initView must run before refeshGroupInfo, which writes into the views it looks up. Local
		// data is shown first, then the server syncs start; their results arrive through
		// onSyncGroupInfo and onSynsGroupMember.
		initView();
		refeshGroupInfo();
		GroupService.syncGroupInfo(mGroup.getGroupId());
		GroupMemberService.synsGroupMember(mGroup.getGroupId());
		// The deletion broadcast is handled in handleReceiver.
		registerReceiver(new String[]{"com.yuntonxun.ecdemo.ACTION_GROUP_DEL"});
		isFromDiscussionInviteClick = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		MyApplication.getInstance().setCurrent_activity(this);
		// Registration happens on every resume so the sync callbacks reach this instance;
		// onDestroy passes null to GroupMemberService.addListener.
		GroupService.addListener(this);
		GroupMemberService.addListener(this);
	}

	private void initView() {
		mNoticeItem = (SettingItem) findViewById(R.id.group_notice2);
			mGroupCardItem = (SettingItem) findViewById(R.id.group_card);
			mGroupCardItem.setOnClickListener(this);
			mNoticeItem.getCheckedTextView().setSingleLine(false);
		gridView = (NoScrollGridView) findViewById(R.id.member_lv);
		gridView.setOnItemClickListener(mItemClickListener);
		mScrollView = (ScrollView) findViewById(R.id.info_content);
		mAdapter = new GroupInfoAdapter(this);
		gridView.setAdapter(mAdapter);
		mNewMsgNotify = (SettingItem) findViewById(R.id.settings_new_msg_notify);
		mRoomDisplayname = (SettingItem) findViewById(R.id.settings_room_my_displayname);

		mNewMsgNotify.getCheckedTextView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				updateGroupNewMsgNotify();
			}
		});

		mShowChatName = (SettingItem) findViewById(R.id.settings_group_show_nickname);
		findViewById(R.id.clear_msg).setOnClickListener(this);
		// Filling the grid straight from the local member table gives it content before the server
		// sync returns; since onCreate resets isFromDiscussionInviteClick only after initView,
		// this call depends on that static flag already being false.
		onSynsGroupMember(mGroup.getGroupId());
	}

	private void updateGroupNewMsgNotify() {
		if (mGroup == null || mGroup.getGroupId() == null) {
			return;
		}
		try {
			if (mNewMsgNotify != null) {
				// The switch is flipped before its state is read, so isCheck is the new value;
				// checked means SILENCE, matching refeshGroupInfo, which checks the switch when
				// isNotice is false.
				mNewMsgNotify.toggle();
				boolean isCheck = mNewMsgNotify.isChecked();

				// The dialog stays up until dismissPostingDialog runs, which here happens from
				// onSyncGroupInfo, onSynsGroupMember or onError.
				showProcessDialog(getString(R.string.login_posting_submit));
				ECGroupOption mGroupOption = new ECGroupOption();
				mGroupOption.setGroupId(mGroup.getGroupId());
				mGroupOption.setRule(isCheck
						? ECGroupOption.Rule.SILENCE : ECGroupOption.Rule.NORMAL);
				GroupService.setGroupMessageOption(mGroupOption);
				LogUtil.d(TAG, "updateGroupNewMsgNotify: " + isCheck);
			} 
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Pushes the held mGroup into the views: notice text, a fixed top-bar title and the mute
	 * switch. A name ending in the private-group suffix is replaced on mGroup by the members'
	 * contact names joined with commas, so contacts named "A" and "B" give "A,B".
	 */
	private void refeshGroupInfo() {
		if (mGroup != null) {
			mNoticeItem.setCheckText(mGroup.getDeclare());
			// 讨论组名称用群成员名称代替
			if(mGroup.getName()!=null&&mGroup.getName().endsWith("@priategroup.com")){
				ArrayList<String> groupMemberID = GroupMemberSqlManager.getGroupMemberID(mGroup.getGroupId());
				if(groupMemberID!=null){
					String listToString = DemoUtils.listToString(ContactSqlManager.getContactName(groupMemberID.toArray(new String[0])) , ",");
					mGroup.setName(listToString);
				}
			}
			getTopBarView().setTopBarToStatus(1, R.drawable.ytx_topbar_back_bt, -1, "聊天设置", this);
			// isNotice true means new messages notify, so the switch, which stands for silence, is
			// left unchecked.
			mNewMsgNotify.setChecked(mGroup.isNotice() ? false : true);
		}
	}

	private String getSelfVoip() {
		return CCPAppManager.getClientUser().getUserId();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			goBack();
			break;

		case R.id.btn_middle:
			if (mScrollView == null)
				return;
			// Posted to the top bar's message queue so the scroll to the top runs after the
			// current click handling finishes.
			getTopBarView().post(new Runnable() {
				@Override
				public void run() {
					mScrollView.fullScroll(View.FOCUS_UP);
				}
			});
			break;
		case R.id.clear_msg:
			ECAlertDialog buildAlert = ECAlertDialog.buildAlert(GroupInfoActivity.this, R.string.fmt_delcontactmsg_confirm_group,
					null, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								mPostingdialog = new ECProgressDialog(GroupInfoActivity.this, R.string.clear_chat);
								mPostingdialog.show();
								ECHandlerHelper handlerHelper = new ECHandlerHelper();
								// Deletion runs on ECHandlerHelper's thread, off the UI thread;
								// the dialog must be dismissed on the UI thread, hence
								// runOnUiThread. mClearChatmsg is set here so a later goBack
								// reports the change.
								handlerHelper.postRunnOnThead(new Runnable() {
									@Override
									public void run() {
										IMessageSqlManager.deleteChattingMessage(mGroup.getGroupId());
										ToastUtil.showMessage(R.string.clear_msg_success);
										mClearChatmsg = true;
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												dismissPostingDialog();
											}
										});
									}
								});
							}
						}, true);
			buildAlert.setTitle(R.string.app_tip);
			buildAlert.show();
			
			break;
		}
	}
	
	
	/**
	 * Builds a fresh progress dialog on each call and stores it in mPostingdialog, so
	 * dismissPostingDialog closes only the most recent one.
	 */
	void showProcessDialog(String tips) {
		mPostingdialog = new ECProgressDialog(this, R.string.login_posting_submit);
		mPostingdialog.show();
	}
	
	/**
	 * Does nothing when no dialog is held or it is already hidden, so the callbacks that call it
	 * may run in any order or more than once; the reference is cleared after dismissing.
	 */
	private void dismissPostingDialog() {
        if (mPostingdialog == null || !mPostingdialog.isShowing()) {
            return;
        }
        mPostingdialog.dismiss();
        mPostingdialog = null;
    }
	
	/**
	 * Static, so shared by every instance. It is set when members are force-pulled into a
	 * discussion group, which makes the next onSynsGroupMember call close the screen; onCreate and
	 * onDestroy reset it.
	 */
	public static boolean isFromDiscussionInviteClick = false;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogUtil.d(TAG, "onActivityResult: requestCode=" + requestCode
				+ ", resultCode=" + resultCode + ", data=" + data);

		// Requests 42 and 10 skip the result-code check and only need non-null data. Every other
		// request must come back with RESULT_OK or nothing is done.
		if (requestCode == 42 || requestCode == 10) {
			if(data == null){
				return;
			}
		}else{
			if (resultCode != RESULT_OK) {
				LogUtil.d("onActivityResult: bail due to resultCode=" + resultCode);
				return;
			}
		}

		if (requestCode == 42) { // 邀请成员后，收到 call back

			// The picker returns the chosen accounts under "Select_Conv_User"; a missing or empty
			// array means there is nobody to invite.
			String[] members = data.getStringArrayExtra("Select_Conv_User");
			if (members == null || members.length <= 0) {
				return;
			}

			mPostingdialog = new ECProgressDialog(this, R.string.invite_join_group_posting);
			mPostingdialog.show();

			String content = getString(R.string.group_invite_reason,
					CCPAppManager.getClientUser().getUserName(),
					mGroup.getName());
			// Discussion groups add members directly with FORCE_PULL, and the screen closes on the
			// following member sync. Other groups use NEED_CONFIRM, so invitees must accept and
			// the screen stays open.
			if (GroupSqlManager.isDiscussionGroup(groupId)) {
				isFromDiscussionInviteClick = true;
				GroupMemberService.inviteMembers(mGroup.getGroupId(),
						content, ECGroupManager.InvitationMode.FORCE_PULL,
						members);
			} else {
				GroupMemberService.inviteMembers(mGroup.getGroupId(),
						content, ECGroupManager.InvitationMode.NEED_CONFIRM,
						members);
			}
		}  else if (requestCode == 10) {
			// The returned text is only checked for being non-empty; doModifyGroup then sends
			// mGroup as currently held.
			String result_data = data.getStringExtra("result_data");
			if (mGroup != null) {
				if (TextUtils.isEmpty(result_data)) {
					ToastUtil.showMessage("不允许为空");
				} else {
					doModifyGroup();
				}
			}

		}
	}

	/**
	 * Shows a progress dialog, asks GroupService to modify the group and logs its permission name;
	 * a later callback closes the dialog through dismissPostingDialog.
	 */
	private void doModifyGroup() {
		showProcessDialog(getString(R.string.login_posting_submit));
		GroupService.modifyGroup(mGroup);
		LogUtil.e(mGroup.getPermission().name());
	}

	/**
	 * Reloads members from the local table for this group only and rebuilds the grid. When the
	 * patient profile is available, the list is rebuilt in order: the patient's own account, then
	 * the main doctor, then every member found as a doctor in the app's lists or the doctors
	 * database. Members found in neither are left out of the reordered list.
	 */
	@Override
	public void onSynsGroupMember(String groupId) {
		if (isFromDiscussionInviteClick) {
			finish();
			return;
		}
		// The dialog is dismissed before the group check, so a sync for any group closes a pending
		// dialog.
		dismissPostingDialog();
		if (mGroup == null || !mGroup.getGroupId().equals(groupId)) {
			return;
		}
		members = GroupMemberSqlManager.getGroupMemberWithName(mGroup.getGroupId());
		if (members == null) {
			members = new ArrayList<ECGroupMember>();
		}else if(members.size()>0){
			//将患者本人放在第一个
			try {
				String founder = null;
				MyInfoModel my_info_model = MyApplication.getInstance().getMy_info_model();
				ArrayList<ECGroupMember> sort = new ArrayList<ECGroupMember>();
				for (int i = 0; i < members.size(); i++) {
					founder = members.get(i).getVoipAccount();
					// Only the first match is moved; removing shifts later items, which is why
					// each loop breaks right after removing.
					if(founder.equals(my_info_model.getCH_uuid())){
						sort.add(members.get(i));
						members.remove(members.get(i));
						break;
					}
				}
				// founder holds the patient's account if it was found, otherwise the account of
				// the last member examined, so this branch runs whenever that account is non-empty
				// and a profile exists.
				if(!TextUtils.isEmpty(founder)&&my_info_model!=null){//寻找主治医生，放在第二个
					String doctorId = my_info_model.getCH_main_doctor();
					for (int i = 0; i < members.size(); i++) {
						if(members.get(i).getVoipAccount().equals(doctorId)){
							sort.add(members.get(i));
							members.remove(members.get(i));
							break;
						}
					}

					// Members already moved are gone from the list, so this pass sees only the
					// rest. Master doctors are inserted at index 2 once sort has two entries,
					// pushing later entries back: with sort [patient, main, A], a master B gives
					// [patient, main, B, A]. With fewer than two entries they are appended.
					for (int i = 0; i < members.size(); i++) {//寻找固定的组医生
						founder = members.get(i).getVoipAccount();
						//判断是否是治疗组内的医生
						DoctorInfoModel doctorInfoModel = getDoctorInfoModel(founder);
						if (null == doctorInfoModel) {
							DoctorModel doctors = DBDoctorsManager.getInstance(MyApplication.getInstance()).getDoctor(founder);
							if(doctors!=null){
								int mainDoctor = doctors.getCH_is_master();//1为主治医生
								if(1 == mainDoctor) {
									if (sort.size() >= 2) {
										sort.add(2, members.get(i));
									} else {
										sort.add(members.get(i));
									}
								}else{
									sort.add(members.get(i));
								}
							}
						}else{//服务包内医生
							String ch_master_doctor = doctorInfoModel.getCH_is_master();
							// Here CH_is_master is a string and is parsed, so a non-numeric value
							// throws into the catch below.
							if(1 == Integer.valueOf(ch_master_doctor)){
								if (sort.size() >= 2) {
									sort.add(2, members.get(i));
								} else {
									sort.add(members.get(i));
								}
							}else{
								sort.add(members.get(i));
							}
						}
					}

					// Returning here skips the plain setData below.
					mAdapter.setData(sort);
					mAdapter.notifyDataSetChanged();
					getTopBarView().setTitle("聊天设置");
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Reached when the list is empty, when no reordering took place, or after an exception
		// during it.
		mAdapter.setData(members);
		mAdapter.notifyDataSetChanged();
		getTopBarView().setTitle("聊天设置");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isHandle = false;
		switch (keyCode) {
		// Back is routed through goBack so the result intent carries EXTRA_RELOAD; other keys get
		// the default handling.
		case KeyEvent.KEYCODE_BACK:
			goBack();
			isHandle = true;
			break;
		default:
			isHandle = super.onKeyDown(keyCode, event);
			break;
		}
		return isHandle;
	}

	/**
	 * Always answers RESULT_OK; EXTRA_RELOAD is true only if chat messages were cleared on this
	 * screen. The screen leaves with a fade-in and push-right transition.
	 */
	private void goBack() {
		Intent intent = new Intent();
		intent.putExtra(EXTRA_RELOAD, mClearChatmsg);
		setResult(RESULT_OK, intent);
		finish();
		overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_push_right_out);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resets the static invite flag so that a later instance does not close itself on its
		// first member sync.
		selfRole = 0;
		isFromDiscussionInviteClick = false;
		if (mAdapter != null) {
			mAdapter.setData(null);
			mAdapter.clear();
			mAdapter = null;
		}
		GroupMemberService.addListener(null);
		mGroup = null;
		mPostingdialog = null;
		System.gc();
	}

	/**
	 * Sizes a ListView so all rows show at once. Each row is built and measured with spec 0
	 * (unspecified), the heights are summed, and the divider height times count plus two is added.
	 * Three rows of 100 px with 2 px dividers give 300 + 2 × 5 = 310 px. The layout params must be
	 * MarginLayoutParams, or the cast throws.
	 */
	public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
    
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() + 2));// listView.getDividerHeight()获取子项间分隔符占用的高度
                                            // params.height最后得到整个ListView完整显示需要的高度
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
        listView.setLayoutParams(params);
        getActivityLayoutView().invalidate();
    }

	/**
	 * Array-backed adapter for the member grid; each item is an ECGroupMember, and getView decides
	 * from app-wide data whether it is a doctor or the patient.
	 */
	public class GroupInfoAdapter extends ArrayAdapter<ECGroupMember> {

		Context mContext;
		boolean mHandler;

		public GroupInfoAdapter(Context context) {
			super(context, 0);
			this.mContext = context;
		}

		/**
		 * Replaces the whole contents, and null leaves the adapter empty; ArrayAdapter's add
		 * notifies observers by default, so each entry triggers a change notice.
		 */
		public void setData(List<ECGroupMember> data) {
			mHandler = false;
			clear();
			if (data == null)
				return;

			for (ECGroupMember appEntry : data) {
				add(appEntry);
			}
		}

		/**
		 * Holds the cell's four views so recycled cells skip findViewById; it is stored as the
		 * view's tag.
		 */
		class ViewHolder {
			ImageView mAvatar;
			EmojiconTextView name_tv;
			TextView level;
			TextView assist;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view;
			ViewHolder mViewHolder;
			// A recycled view without a tag is not one of these cells, so a new one is inflated.
			if (convertView == null || convertView.getTag() == null) {
				view = View.inflate(mContext, R.layout.ytx_group_member_item, null);
				mViewHolder = new ViewHolder();
				mViewHolder.mAvatar = (ImageView) view.findViewById(R.id.group_card_item_avatar_iv);
				mViewHolder.name_tv = (EmojiconTextView) view.findViewById(R.id.group_card_item_nick);
				mViewHolder.level = (TextView) view.findViewById(R.id.group_card_item_avatar_level);
				mViewHolder.assist = (TextView) view.findViewById(R.id.group_card_item_assist);

				view.setTag(mViewHolder);
			} else {
				view = convertView;
				mViewHolder = (ViewHolder) view.getTag();
			}

			ECGroupMember admin = getItem(position);
			if (admin != null) {
				// Only a main or master doctor shows the badge; a recycled cell must not keep it.
				mViewHolder.level.setVisibility(View.GONE);
				String displayName = admin.getVoipAccount();
				// The voip account is set as the display name and read back, so the lookups below
				// key on the account id.
				admin.setDisplayName(displayName);
				displayName = admin.getDisplayName();
				// Members are classified in order: first the bound and ihealth doctor lists, then
				// the doctors database. A member in neither is treated as the patient and drawn
				// from the logged-in user's own profile rather than from the member's data.
				DoctorInfoModel doctorInfoModel = getDoctorInfoModel(displayName);
				DoctorModel doctorModel = null;
				if(null==doctorInfoModel) {//服务包外医生
					doctorModel = DBDoctorsManager.getInstance(MyApplication.getInstance()).getDoctor(displayName);
				}
					if (doctorInfoModel == null && doctorModel == null) {//患者

						MyInfoModel my_info_model = MyApplication.getInstance().getMy_info_model();
						if (null == my_info_model) {
							ImageManager.getInstance().displayRoundPicture(mViewHolder.mAvatar, "", R.mipmap.img_default_head_paitent_boy, "@style@header140");
						} else {
							// Sex 1 picks the boy default avatar and any other value the girl one;
							// the doctor branches below use the same rule.
							if (my_info_model.getCH_sex() == 1) {
								ImageManager.getInstance().displayRoundPicture(mViewHolder.mAvatar, my_info_model.getCH_photo(), R.mipmap.img_default_head_paitent_boy, "@style@header140");
							} else {
								ImageManager.getInstance().displayRoundPicture(mViewHolder.mAvatar, my_info_model.getCH_photo(), R.mipmap.img_default_head_paitent_girl, "@style@header140");
							}
							try {
								mViewHolder.assist.setVisibility(View.INVISIBLE);
							} catch (Exception e) {
								mViewHolder.assist.setVisibility(View.INVISIBLE);
								e.printStackTrace();
							}
							mViewHolder.name_tv.setText(my_info_model.getCH_name());
							mViewHolder.assist.setText(R.string.patient);
							mViewHolder.assist.setVisibility(View.VISIBLE);
						}
					} else {//服务包内和服务包外
						String my_main_doctor = null;
						MyInfoModel my_info_model = MyApplication.getInstance().getMy_info_model();
						if (my_info_model != null) {
							my_main_doctor = my_info_model.getCH_main_doctor();
						}

						if (null != doctorInfoModel) {//服务包內医生

							// The logged-in patient's main doctor gets the yellow "my doctor"
							// badge. Otherwise a master doctor gets the green badge with
							// placeChange's text for "1". Parse failures are caught, and the badge
							// then stays hidden.
							if (!TextUtils.isEmpty(my_main_doctor) && my_main_doctor.equals(doctorInfoModel.getCH_uuid())) {
								mViewHolder.level.setBackgroundResource(R.drawable.data_plate_yellow_nopadding);
								mViewHolder.level.setVisibility(View.VISIBLE);
								mViewHolder.level.setText(R.string.my_doctor);
							} else {
								try {
									if (Integer.parseInt(doctorInfoModel.getCH_is_master()) == 1) {
										mViewHolder.level.setVisibility(View.VISIBLE);
										mViewHolder.level.setBackgroundResource(R.drawable.data_plate_green);
										String item_title_name = FormatUtil.placeChange(GroupInfoActivity.this.getApplicationContext(), String.valueOf(1));
										LogUtil.v("title name  =  ", item_title_name);
										mViewHolder.level.setText(item_title_name);
										mViewHolder.level.setVisibility(View.VISIBLE);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}

							try {
								if (Integer.parseInt(doctorInfoModel.getCH_sex()) == 1) {
									ImageManager.getInstance().displayRoundPicture(mViewHolder.mAvatar, doctorInfoModel.getCH_photo(), R.mipmap.img_default_head_docter_boy, "@style@header140");
								} else {
									ImageManager.getInstance().displayRoundPicture(mViewHolder.mAvatar, doctorInfoModel.getCH_photo(), R.mipmap.img_default_head_docter_girl, "@style@header140");
								}
							} catch (Exception e) {
								e.printStackTrace();
							}

							try {
								// FormatUtil.placeChange turns the title code into text; if that
								// throws, the title line is hidden.
								mViewHolder.assist.setText(FormatUtil.placeChange(GroupInfoActivity.this, String.valueOf(doctorInfoModel.getCH_title())));
								mViewHolder.assist.setVisibility(View.VISIBLE);
							} catch (Exception e) {
								mViewHolder.assist.setVisibility(View.INVISIBLE);
								e.printStackTrace();
							}
							mViewHolder.name_tv.setText(doctorInfoModel.getCH_name());
						} else {//服务包外医生

							// Applies the same badge, avatar and title rules as for bound doctors,
							// but here CH_is_master and CH_sex are ints and need no parsing.
							if (!TextUtils.isEmpty(my_main_doctor) && my_main_doctor.equals(doctorModel.getCH_uuid())) {
								mViewHolder.level.setBackgroundResource(R.drawable.data_plate_yellow_nopadding);
								mViewHolder.level.setVisibility(View.VISIBLE);
								mViewHolder.level.setText(R.string.my_doctor);
							} else {
								try {
									if (doctorModel.getCH_is_master() == 1) {
										mViewHolder.level.setVisibility(View.VISIBLE);
										mViewHolder.level.setBackgroundResource(R.drawable.data_plate_green);
										String item_title_name = FormatUtil.placeChange(GroupInfoActivity.this.getApplicationContext(), String.valueOf(1));
										LogUtil.v("title name  =  ", item_title_name);
										mViewHolder.level.setText(item_title_name);
										mViewHolder.level.setVisibility(View.VISIBLE);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}

							try {
								if (doctorModel.getCH_sex() == 1) {
									ImageManager.getInstance().displayRoundPicture(mViewHolder.mAvatar, doctorModel.getCH_photo(), R.mipmap.img_default_head_docter_boy, "@style@header140");
								} else {
									ImageManager.getInstance().displayRoundPicture(mViewHolder.mAvatar, doctorModel.getCH_photo(), R.mipmap.img_default_head_docter_girl, "@style@header140");
								}
							} catch (Exception e) {
								e.printStackTrace();
							}

							try {
								mViewHolder.assist.setText(FormatUtil.placeChange(GroupInfoActivity.this, String.valueOf(doctorModel.getCH_title())));
								mViewHolder.assist.setVisibility(View.VISIBLE);
							} catch (Exception e) {
								mViewHolder.assist.setVisibility(View.INVISIBLE);
								e.printStackTrace();
							}
							mViewHolder.name_tv.setText(doctorModel.getCH_name());
						}
					}

			}

			return view;
		}
	}

	/**
	 * Finds a doctor by account id in the app's bound doctor list first, then in the ihealth list
	 * only if the bound list has no match. The first match wins, so an id in both lists returns
	 * the bound entry; null means neither list holds it.
	 */
	@Nullable
	private DoctorInfoModel getDoctorInfoModel(String displayName) {
		ArrayList<DoctorInfoModel> bind_datas = MyApplication.getInstance().getBind_datas();
		DoctorInfoModel doctorInfoModel = null;
		if (bind_datas != null && bind_datas.size() != 0) {
			for (int i = 0, len = bind_datas.size(); i < len; i++) {
				DoctorInfoModel model = bind_datas.get(i);
				String ch_uuid = model.getCH_uuid();
				if (displayName.equals(ch_uuid)) {
					doctorInfoModel = model;
					break;
				}
			}
		}
		//寻找ihealth循环体内的人
		ArrayList<DoctorInfoModel> ihealthTeam = MyApplication.getInstance().getIhealth_datas();
		if (doctorInfoModel == null && ihealthTeam != null) {
			for (int j = 0; j < ihealthTeam.size(); j++) {
				DoctorInfoModel ihealthDoctorInfoModel = ihealthTeam.get(j);
				String ch_uuid = ihealthDoctorInfoModel.getCH_uuid();
				if (displayName.equals(ch_uuid)) {
					doctorInfoModel = ihealthDoctorInfoModel;
					break;
				}
			}
		}
		return doctorInfoModel;
	}

	/**
	 * True only for error code 200.
	 */
	private boolean isSuccess(ECError error) {
		return error.errorCode == 200;
	}

	@Override
	public void onSyncGroup() {

	}

	/**
	 * Rereads the group and its discussion flag from the local table, then redraws through
	 * refeshGroupInfo; the dialog is closed before the id check.
	 */
	@Override
	public void onSyncGroupInfo(String groupId) {
		dismissPostingDialog();
		if (mGroup == null || !mGroup.getGroupId().equals(groupId)) {
			return;
		}
		mGroup = GroupSqlManager.getECGroup(groupId);
		isDis = GroupSqlManager.isDiscussionGroup(groupId);
		refeshGroupInfo();
	}

	/**
	 * Closes the screen when the deleted group is this one, whether or not it is still in the
	 * local table.
	 */
	@Override
	public void onGroupDel(String groupId) {
		if (mGroup == null || !mGroup.getGroupId().equals(groupId)) {
			return;
		}
		dismissPostingDialog();
		ECGroup ecGroup = GroupSqlManager.getECGroup(mGroup.getGroupId());
		if (ecGroup == null) {
			finish();
		} else {
			finish();
		}
	}

	/**
	 * Any error reported by the services just closes a pending progress dialog.
	 */
	@Override
	public void onError(ECError error) {
		dismissPostingDialog();
	}

	/**
	 * Acts only on the group-deleted action carrying a "group_id" extra equal to this group's id,
	 * and then closes the screen.
	 */
	@Override
	protected void handleReceiver(Context context, Intent intent) {
		super.handleReceiver(context, intent);
		if (!"com.yuntonxun.ecdemo.ACTION_GROUP_DEL".equals(intent.getAction())) {
			return;
		}

		if (!intent.hasExtra("group_id")) {
			return;
		}

		String groupId = intent.getStringExtra("group_id");
		if (groupId == null || !groupId.equals(mGroup.getGroupId())) {
			return;
		}
		finish();
	}
}
