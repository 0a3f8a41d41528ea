/*
 * Runs the "me" tab of the main screen. It shows the user's photo and name from the profile cached
 * on the app object, and fetches that profile when none is cached. It also shows a red dot for
 * unread information, a badge with the count of unread phone orders, and a daily sign-in button
 * whose state is kept per user in shared preferences. Most clicks open another activity, but the
 * sign-in and drug-delivery entries first send a request. Their replies come back through
 * networkResult or networkError, keyed by the request codes below, and those replies decide what
 * the screen does next.
 */
package com.ellelor.chronos.patient.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.myself.MyCollectionActivity;
import com.ellelor.chronos.patient.activity.myself.MyInfoActivity;
import com.ellelor.chronos.patient.activity.myself.MyRelativesActivity;
import com.ellelor.chronos.patient.activity.myself.ServiceTelActivity;
import com.ellelor.chronos.patient.activity.myself.drugdelivery.DrugDeliveryHomeActivity;
import com.ellelor.chronos.patient.activity.myself.drugdelivery.TaslyAcceptedActivity;
import com.ellelor.chronos.patient.activity.myself.drugdelivery.TaslyDeniedActivity;
import com.ellelor.chronos.patient.activity.myself.drugdelivery.TastlyReviewActivity;
import com.ellelor.chronos.patient.activity.myself.information.InformationActivity;
import com.ellelor.chronos.patient.activity.myself.myfeedback.AccountFeedbackActivity;
import com.ellelor.chronos.patient.activity.myself.myinfo.MyBindTeamsActivity;
import com.ellelor.chronos.patient.activity.myself.set.SetActivity;
import com.ellelor.chronos.patient.activity.myself.wallet.WalletActivity;
import com.ellelor.chronos.patient.activity.order.list.PhoneOrderListActivity;
import com.ellelor.chronos.patient.common.BasicFragment;
import com.ellelor.chronos.patient.control.common.ImageManager;
import com.ellelor.chronos.patient.control.system.InformationSynchronizeTask;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.database.DBScheduleOrderManager;
import com.ellelor.chronos.patient.database.InformationDao;
import com.ellelor.chronos.patient.model.login.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AuditStatusModel;
import com.ellelor.chronos.patient.model.myself.drugdelivery.TaslyInfoModel;
import com.ellelor.chronos.patient.model.myself.information.InformationModel;
import com.ellelor.chronos.patient.model.order.ScheduleOrderTeLModel;
import com.ellelor.chronos.patient.util.LogUtil;
import com.ellelor.chronos.patient.util.ValidateUtil;
import com.ellelor.chronos.patient.util.ViewUtil;

import io.realm.RealmResults;

import java.util.Date;

/******
 * 
 * 我的信息tabFragment
 *
 */
public class MyselfFragment extends BasicFragment{

	private View ll_fragment_myself_bespeakphone;
	/**
	 * Request and message codes passed to requestNetwork or the handler and handed back to
	 * networkResult, networkError, networkDataBase and handleMessage; each must stay distinct from
	 * the others used in the same switch.
	 */
	public static final int NET_GET_MY_INFO = 1;
	private final int NETWORK_SIGN_IN = 3;
	private final int HANDLER_CHANG_RED_POINT = 2;
	private static final int NET_TASTLY_STATUES = 101;
	private static final int GET_TASLY_INFO = 299;

	private ImageView head_img = null;

	private MyInfoModel my_info = null;
	private RelativeLayout rel_my_collection = null;
	private RelativeLayout rel_drug_delivery = null;
	private ImageView red_point_img = null;

	private TextView sign_in_txt = null;
	private View sign_in_layout = null;

	private InformationDao information_dao = null;
	private RelativeLayout re_relatives = null;
	private RelativeLayout rel_feedback = null;

	/*********用户名*******/
	private TextView name_txt = null;
	/**
	 * Reloaded from the database after each drug-delivery info reply, and only its first record is
	 * used to choose the next screen.
	 */
	public RealmResults<TaslyInfoModel> taslyInfoModels = null;
	private TaslyInfoModel taslyInfoModel = null;

	private TextView txt_fragment_myself_bespeakphone;

	/**
	 * Refreshes the red dot, the profile views and the order badge each time the fragment resumes,
	 * so changes made in other activities show up; changeRedPoint reads information_dao, so it
	 * needs logic() to have created it first.
	 */
	@Override
	public void onResume() {
		super.onResume();
		LogUtil.ee("hss", "onResume====MyselfFragment");
		changeRedPoint();
		my_info = app.getMy_info_model();
		ChangeView(my_info);
		updateOrderNewNum();
	}

	@Override
	public void handleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
		switch (what) {
		case HANDLER_CHANG_RED_POINT:
			changeRedPoint();
			break;
		case 0:
			ImageManager.getInstance().loadCirclePicture(head_img, my_info.getCH_photo(), R.mipmap.user_default_man);
		default:
			break;
		}
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.fragment_myself);
		findViewById(R.id.img_fragment_myself_head).setOnClickListener(this);
		head_img = (ImageView) findViewById(R.id.img_fragment_myself_head);
		rel_my_collection = (RelativeLayout) findViewById(R.id.rel_my_collection);
		rel_drug_delivery = (RelativeLayout) findViewById(R.id.rel_drug_delivery);
		ll_fragment_myself_bespeakphone = findViewById(R.id.ll_fragment_myself_bespeakphone);
		re_relatives = (RelativeLayout) findViewById(R.id.re_relatives);
		rel_feedback = (RelativeLayout) findViewById(R.id.rel_feedback);
		name_txt = (TextView) findViewById(R.id.txt_fragment_myself_name);
		sign_in_txt = (TextView) findViewById(R.id.txt_fragment_myself_sign_in);
		sign_in_layout = findViewById(R.id.ll_fragment_myself_sign_in);
		txt_fragment_myself_bespeakphone = (TextView) findViewById(R.id.txt_fragment_myself_bespeakphone);
		findViewById(R.id.ll_fragment_myself_bespeakshift).setOnClickListener(this);
		red_point_img = (ImageView) findViewById(R.id.img_fragment_myself_redpoint);
		findViewById(R.id.img_fragment_myself_set).setOnClickListener(this);
		findViewById(R.id.img_fragment_myself_information).setOnClickListener(this);
		
		//客服电话
		findViewById(R.id.rl_myself_customservice).setOnClickListener(this);
		
		findViewById(R.id.rl_myself_mybindteams).setOnClickListener(this);
		
		findViewById(R.id.btn_wallet).setOnClickListener(this);

		rel_my_collection.setOnClickListener(this);
		rel_drug_delivery.setOnClickListener(this);
		re_relatives.setOnClickListener(this);
		rel_feedback.setOnClickListener(this);
		ll_fragment_myself_bespeakphone.setOnClickListener(this);
		sign_in_layout.setOnClickListener(this);
	}

	@Override
	public void logic() {
		if (app.getMy_info_model() == null) {
			requestNetwork(false, NET_GET_MY_INFO, request.getMyInfo(), false);
		} else {
			my_info = app.getMy_info_model();
			ChangeView(my_info);
		}
		information_dao = new InformationDao(app);
		addTask(new InformationSynchronizeTask(true, 2));
		// The key is the user uuid followed by "sign_in_time", so each account on the device keeps
		// its own record; the default 0 is never today, so a first sign-in stays enabled.
		long last_time = shared_preferences.getLong(app.getUser_uuid() + "sign_in_time", 0);
		// A sign-in time on the same calendar day as now disables the button and shows the success
		// text until the day changes.
		if (ValidateUtil.isSameDate(new Date(last_time), new Date())) {
			sign_in_layout.setClickable(false);
			sign_in_txt.setTextColor(ContextCompat.getColor(context, R.color.white_40));
			sign_in_txt.setText(R.string.sign_in_success);
		}
	}

	@Override
	protected void networkDataBase(int what, int state_code) {
		switch (what) {
		case NET_GET_MY_INFO:
			my_info = net_manager.getData(request.getMyInfo(), MyInfoModel.class);
			if (my_info != null) {
				app.setMy_info_model(my_info);
				ChangeView(my_info);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void networkResult(int what, Object obj) {
		switch (what) {
		case NET_GET_MY_INFO: {
			my_info = (MyInfoModel) obj;
			// Storing the reply under the request key is what lets networkDataBase read it back
			// later.
			net_manager.setData(request.getMyInfo(), my_info);
			app.setMy_info_model(my_info);
			ChangeView(my_info);
		}
			break;
		case NETWORK_SIGN_IN:
			// The reply is compared as the string "true"; any other value counts as a failure and
			// only shows a toast.
			if (obj.toString().equals("true")) {
				// The timestamp is saved before the UI changes, so logic() keeps the button
				// disabled for the rest of the day on later launches.
				shared_preferences.edit().putLong(app.getUser_uuid() + "sign_in_time", new Date().getTime()).apply();
				sign_in_layout.setClickable(false);
				sign_in_txt.setTextColor(ContextCompat.getColor(context, R.color.white_40));
				sign_in_txt.setText(R.string.sign_in_success);
				final Dialog dialog = new Dialog(activity, R.style.dialog_transparent);
				dialog.setContentView(R.layout.dialog_sign_in);
				dialog.findViewById(R.id.btn_dialog_sign_in_ok).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.findViewById(R.id.rl_dialog_sign_in_rootlayout).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();
				View center_layout = dialog.findViewById(R.id.ll_dialog_sign_centerlayout);
				ViewUtil.emptyToCenter(context, center_layout);
			} else {
				shortToast(R.string.update_data_faild);
			}
			break;
			/*************************申请免费送药状态*************************/
		case NET_TASTLY_STATUES:
			// The audit reply picks a screen by its code: "0", "2" and "1" each open a different
			// activity, and any other code opens nothing.
			AuditStatusModel audits_status = (AuditStatusModel) obj;
			if (audits_status != null) {
				LogUtil.e("hss", "NET_TASTLY_STATUES -----------------> " + audits_status.getCH_audit());
				LogUtil.e("hss", "NET_TASTLY_STATUES -----------------> " + audits_status.getCH_reject_reason());
				if (audits_status!=null&& audits_status.getCH_audit()!=null){

					if (audits_status.getCH_audit().equals("0")){
						Intent intent = new Intent(activity,TaslyDeniedActivity.class);
						activity.animActivity(intent);
					}else if (audits_status.getCH_audit().equals("2")){
						Intent intent = new Intent(activity,TaslyAcceptedActivity.class);
						activity.animActivity(intent);
					}else if (audits_status.getCH_audit().equals("1")){
						Intent intent = new Intent(activity,TastlyReviewActivity.class);
						activity.animActivity(intent);
					}

				}
				// The record is stamped with the current user uuid before it is inserted, so it
				// belongs to this user; a null reply stores an empty model instead.
				audits_status.setCH_patient_uuid(app.getUser_uuid());
				DBDoctorsManager.getInstance(app).insertTaslyAudit(audits_status);
			}else {
				DBDoctorsManager.getInstance(app).insertTaslyAudit(new AuditStatusModel());
			}

			break;
			/*****************************申请免费送药******************************/
		case GET_TASLY_INFO:
			// The reply, or an empty model when it is null, is saved first and then read back by
			// user uuid, so the choice below goes by the stored first record rather than the raw
			// reply.
			TaslyInfoModel tasy_info= (TaslyInfoModel) obj;
			if (tasy_info != null){
				DBDoctorsManager.getInstance(app).insertTaslyInfo(tasy_info);
			}else{
				DBDoctorsManager.getInstance(app).insertTaslyInfo(new TaslyInfoModel());
			}
			taslyInfoModels = DBDoctorsManager.getInstance(app).getTaslyInfo(app.getUser_uuid());
			if (taslyInfoModels != null && taslyInfoModels.size()>0){
				if (taslyInfoModels != null && taslyInfoModels.size()>0){
					taslyInfoModel = taslyInfoModels.first();
					// A status other than 6 opens the drug-delivery home; status 6 goes by the
					// audit code. Codes "0", "1" and "2" open their screens directly, while a null
					// or other code asks the server for the audit status. For example, status 6
					// with audit "3" sends NET_TASTLY_STATUES.
					if (taslyInfoModel.getCH_status()!=6){
						Intent intent = new Intent(activity,DrugDeliveryHomeActivity.class);
						activity.animActivity(intent);
					}else {
						if (taslyInfoModel.getCH_audit()!=null){
							if (taslyInfoModel.getCH_audit().equals("0")||taslyInfoModel.getCH_audit().equals("1")||taslyInfoModel.getCH_audit().equals("2")){
								if (taslyInfoModel.getCH_audit().equals("0")){
									Intent intent = new Intent(activity,TaslyDeniedActivity.class);
									activity.animActivity(intent);
								}else if (taslyInfoModel.getCH_audit().equals("2")){
									Intent intent = new Intent(activity,TaslyAcceptedActivity.class);
									activity.animActivity(intent);
								}else if (taslyInfoModel.getCH_audit().equals("1")){
									Intent intent = new Intent(activity,TastlyReviewActivity.class);
									activity.animActivity(intent);
								}
							}else {
								requestNetwork(true, NET_TASTLY_STATUES, request.getTaslyStatues(), false);
							}
						}else {
							requestNetwork(true, NET_TASTLY_STATUES, request.getTaslyStatues(), false);
						}

					}
				}
			}
			break;
		}
	}

	@Override
	protected void networkError(int what, int error_code) {
		switch (what) {
		case NETWORK_SIGN_IN:
			// Error 5803 is handled like a success, except that a reminder toast replaces the
			// dialog: today's time is stored and the button is disabled.
			if (error_code == 5803) {
				shared_preferences.edit().putLong(app.getUser_uuid() + "sign_in_time", new Date().getTime()).apply();
				shortToast(R.string.sign_in_remind);
				sign_in_layout.setClickable(false);
				sign_in_txt.setTextColor(ContextCompat.getColor(context, R.color.white_40));
				sign_in_txt.setText(R.string.sign_in_success);
			} else {
				shortToast(R.string.update_data_faild);
			}
			break;
		case GET_TASLY_INFO:
			LogUtil.e("hss","GET_TASLY_INFO error ---> "+error_code);
			// On a drug-delivery info error, code 5701 still opens the home screen; any other code
			// only shows a toast.
			if (error_code == 5701) {
				Intent intent = new Intent(activity,DrugDeliveryHomeActivity.class);
				activity.animActivity(intent);
			} else {
				shortToast(R.string.get_data_faild);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_fragment_myself_information:
			animActivity(new Intent(activity, InformationActivity.class));
			break;
		case R.id.img_fragment_myself_set:
			animActivity(new Intent(activity, SetActivity.class));
			break;
		case R.id.img_fragment_myself_head:
			activity.animActivity(new Intent(activity, MyInfoActivity.class));
			break;
		case R.id.ll_fragment_myself_sign_in:
			requestNetwork(NETWORK_SIGN_IN, request.postSignIn("0"), false);
			break;
		case R.id.ll_fragment_myself_bespeakphone:
			activity.animActivity(new Intent(activity, PhoneOrderListActivity.class));
			break;
		case R.id.ll_fragment_myself_bespeakshift:
			shortToast(R.string.remind_other_function);
			break;
		case R.id.btn_wallet:
			activity.animActivity(new Intent(activity, WalletActivity.class));
			break;
		case R.id.rel_drug_delivery:
			// No screen opens here; the GET_TASLY_INFO reply decides which activity to open.
			requestNetwork(true, GET_TASLY_INFO, request.getTaslyInfo(), false);
			break;
		case R.id.re_relatives:
			activity.animActivity(new Intent(activity,MyRelativesActivity.class));
			break;
		case R.id.rel_my_collection:
			activity.animActivity(new Intent(activity,MyCollectionActivity.class));
			break;
		/**
		 * 我的团队
		 */
		case R.id.rl_myself_mybindteams:{

			// The team entry needs the profile. A main doctor that is null or blank shows a dialog
			// whose positive button switches the host to tab 1, a cast that assumes the host is
			// MainActivity.
			if(app.getMy_info_model()==null){
				shortToast(R.string.get_data_faild);
				return;
			}

			if(app.getMy_info_model().getCH_main_doctor()==null || "".equals(app.getMy_info_model().getCH_main_doctor().trim())){
				new MaterialDialog.Builder(activity)
						.autoDismiss(false)
						.title(R.string.remind)
						.titleColorRes(R.color.black)
						.titleGravity(GravityEnum.CENTER)
						.content(R.string.you_not_bind_teams)
						.negativeColorRes(R.color.black_50)
						.negativeText(R.string.cancel)
						.onNegative(new MaterialDialog.SingleButtonCallback() {
							@Override
							public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
								dialog.dismiss();
							}
						})
						.positiveText(R.string.go_bind_teams)
						.positiveColorRes(R.color.predefine_color_main)
						.onPositive(new MaterialDialog.SingleButtonCallback() {
							@Override
							public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
								dialog.dismiss();
								((MainActivity) activity).switchTab(1);
							}
						})
						.show();
				return;
			}

			// The team list is not opened unless the app holds bind data.
			if(app.getBind_datas()==null || app.getBind_datas()==null){
				shortToast(R.string.get_data_faild);
				return;
			}

			animActivity(new Intent(activity,MyBindTeamsActivity.class));

		}break;
		/**
		 * 客服电话
		 */
		case R.id.rl_myself_customservice:{

			startActivity(new Intent(activity, ServiceTelActivity.class));

		}break;
		case R.id.rel_feedback:
			activity.animActivity(new Intent(activity,AccountFeedbackActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The DAO exists only if logic() ran, hence the null check before closing it.
		if (information_dao != null) {
			information_dao.close();
		}
	}

	/**
	 * The dot is visible when at least one unread item exists; a null or empty result hides it.
	 */
	private void changeRedPoint() {
		RealmResults<InformationModel> information_datas = information_dao.getUnreadInformation();
		if (information_datas == null || information_datas.isEmpty()) {
			red_point_img.setVisibility(View.GONE);
		} else {
			red_point_img.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * A null profile is ignored. A sex of 1 uses the male placeholder and any other value uses the
	 * female one, and a null name shows empty text.
	 */
	private void ChangeView(MyInfoModel my_info) {
		if (my_info != null) {
			LogUtil.ee("hss", "loadCirclePicture====" + my_info.getCH_photo());
			ImageManager.getInstance().loadCirclePicture(head_img, my_info.getCH_photo(),  my_info.getCH_sex() == 1 ? R.mipmap.user_default_man : R.mipmap.user_default_woman);
			String name = my_info.getCH_name();
			name_txt.setText(name == null ? "" : name.trim());
		}
	}

	/**
	 * 更新新的电子预约单数量
	 */
	public void updateOrderNewNum(){
		// The view is null before initLayout runs. Zero unread orders makes the badge INVISIBLE,
		// so its space is kept. Counts above 99 are capped: 120 shows "99+", while 5 shows "5".
		if(txt_fragment_myself_bespeakphone!= null){
			RealmResults<ScheduleOrderTeLModel> unLookScheduleOrders = DBScheduleOrderManager.getInstance(app).getUnLookScheduleOrders();
			if(unLookScheduleOrders==null||(unLookScheduleOrders.size()==0)){
				txt_fragment_myself_bespeakphone.setVisibility(View.INVISIBLE);
			}else{
				txt_fragment_myself_bespeakphone.setVisibility(View.VISIBLE);
				if(unLookScheduleOrders.size()>99){
					txt_fragment_myself_bespeakphone.setText("99+");
				}else{
					txt_fragment_myself_bespeakphone.setText(String.valueOf(unLookScheduleOrders.size()));
				}
			}
		}
	}
}
