/*
 * Restyles each chat row after the IM library's own binding. It rings the patient's right-hand
 * avatar for care-service VIPs and binds the patient's own avatar on sent messages. On received
 * messages it binds a doctor avatar and a "name—title" caption, taken from the local Realm store
 * or, failing that, from the IM user cache. Doctor rows also get a tap handler that opens the
 * doctor detail screen for members of the account's doctor teams, and a badge when the sender is
 * the patient's main doctor. Account data is read from AccountManager at each bind; the adapter
 * holds no state of its own.
 */
package app.chat.doctor;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ellelor.chronos.patient.activity.inquiry.DoctorInfoActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.ConversationActivity;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorTeamModel;

import dao.PatientRealmDao;

import app.care.CareServiceManager;

import io.rong.callkit.R;
import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import app.util.PrefsStore;

import app.util2.FormatUtils;

import app.account.AccountManager;

import app.image.GlideImageLoader;

import app.core.AppGlobals;

public class ChatMessageAdapter extends MessageListAdapter {

    public ChatMessageAdapter(IViewProviderListener<UiMessage> listener) {
        super(listener);
    }

    /**
     * Searches every team's member list for a doctor whose uuid equals doctorId, which must be
     * non-null because equals is called on it. The break leaves only the inner loop, so later
     * teams are still scanned and a match there replaces an earlier one. Returns null when there
     * are no teams or no match; teams with null or empty lists are skipped.
     */
    private DoctorInfoModel findDoctorByUuid(String doctorId){
        List<DoctorTeamModel> teamModels = AccountManager.getInstance().getDoctorTeams();
        DoctorInfoModel selectedDoctor = null;
        if (teamModels == null){
            return null;
        }

        for (int i = 0; i < teamModels.size(); i++) {
            List<DoctorInfoModel> members = teamModels.get(i).getCH_list();
            if(members == null ||members.size() == 0){
                continue;
            }
            int size = members.size();
            for (int j = 0; j < size; j++) {
                DoctorInfoModel doctor = members.get(j);
                if(doctorId.equals(doctor.getCH_uuid())){
                    selectedDoctor = doctor;
                    break;
                }
            }
        }
        return selectedDoctor;
    }

    /**
     * Hides the badge, then shows the yellow "main" plate only on received messages whose sender
     * id equals the account's main-doctor id. If the view or the account info is null it returns
     * before hiding, so the badge keeps whatever state the recycled view had.
     */
    public void showMainDoctorBadge(TextView badgeView,UiMessage message,MyInfoModel myInfoModel){
        if(badgeView ==null){
            return;
        }
        if(myInfoModel ==null){
            return;
        }

        badgeView.setVisibility(View.INVISIBLE);
        String mainDoctorId = myInfoModel.getCH_main_doctor();
        if(message.getMessageDirection() == Message.MessageDirection.SEND){
            return;
        }
        if(!TextUtils.isEmpty(mainDoctorId)){
            if (mainDoctorId.equals(message.getSenderUserId())){
                badgeView.setBackgroundResource(R.drawable.data_plate_yellow);
                badgeView.setVisibility(View.VISIBLE);
                badgeView.setText(R.string.main);
            }
        }


    }

    /**
     * Picks default avatar art from two flags: sex 1 gives the boy image and any other value the
     * girl image, while isDoctor picks doctor or patient art. All four calls pass the same
     * "?PicStyle=header88" suffix to the loader. Only doctors get a caption; titleView is left
     * untouched for patients.
     */
    public void bindAvatarAndName(int sex,String imageUrl,boolean isDoctor,String name,int title,TextView titleView,ImageView imageView){
        if(sex == 1){
            if(isDoctor){
                GlideImageLoader.getInstance().loadWithStyleFallback(
                        imageView,
                        imageUrl,
                        R.mipmap.img_default_head_docter_boy,
                        "?PicStyle=header88"
                );
            }else {
                GlideImageLoader.getInstance().loadWithStyleFallback(
                        imageView,
                        imageUrl,
                        R.mipmap.img_default_head_paitent_boy,
                        "?PicStyle=header88"
                );
            }
        }else {
            if (isDoctor){
                GlideImageLoader.getInstance().loadWithStyleFallback(
                        imageView,
                        imageUrl,
                        R.mipmap.img_default_head_docter_girl,
                        "?PicStyle=header88"
                );
            }else {
                GlideImageLoader.getInstance().loadWithStyleFallback(
                        imageView,
                        imageUrl,
                        R.mipmap.img_default_head_paitent_girl,
                        "?PicStyle=header88"
                );
            }
        }
        // A null name becomes empty so the span offsets below can use its length.
        name = (TextUtils.isEmpty(name))?"":name;
        // The label is computed for patients too, whose caller passes -1, but it is used only in
        // the doctor branch.
        String xjy_result_title = FormatUtils.getTypeLabel(MyApplication.getInstance().getCurrentContext(),String.valueOf(title));
        String formatName;


        if (!isDoctor){
            formatName = new StringBuilder().append(name).toString();
        }else{
            // Example: name "Ab" and label "T" give "Ab—T"; the name covers 0..2 and the dash plus
            // label cover 2..4.
            formatName = new StringBuilder().append(name+"\u2014").append(xjy_result_title).toString();

        }
        if(isDoctor){
            SpannableStringBuilder style = new SpannableStringBuilder(formatName);
            ForegroundColorSpan mc =new ForegroundColorSpan(Color.parseColor("#000000"));
            ForegroundColorSpan gc =new ForegroundColorSpan(Color.parseColor("#999999"));
            // An empty name would give a zero-length exclusive span at 0..0, which
            // SpannableStringBuilder rejects, so the black span is added only when there is a
            // name.
            if (!TextUtils.isEmpty(name)){
                style.setSpan(mc,0,name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


            // The grey colour and the 12dp size (true means dip units) both start at the dash, so
            // in the example above they cover 2..4 and the name keeps the default size.
            style.setSpan(gc,name.length(),formatName.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new AbsoluteSizeSpan(12,true),name.length(),formatName.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(style);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The superclass binds the row first, so the library's state on the portrait, title and
        // badge views is in place before it is overridden here.
        super.onBindViewHolder(holder, position);

        ImageView imageView = (ImageView) holder.getView(R.id.rc_left_portrait);
        ImageView rightImageView  = (ImageView)holder.getView(R.id.rc_right_portrait);
        ImageView vipImageView  = (ImageView)holder.getView(R.id.vipIcon);
        TextView titleTextView  = (TextView)holder.getView(R.id.rc_title);
        TextView tvTag = (TextView)holder.getView(R.id.main_doctor_identity_info);

        // The orange circle behind a 1dp padding leaves a visible ring around the right-hand
        // portrait, only while that portrait is shown and the care service reports VIP.
        if(rightImageView.getVisibility() ==View.VISIBLE&& CareServiceManager.INSTANCE.isCareServiceVip()){
            rightImageView .setBackgroundResource(R.drawable.shape_circle_orange);
            int paddingSize = AppGlobals.ScreenInfo.INSTANCE.dipToPx(1f);
            rightImageView.setPadding(paddingSize,paddingSize,paddingSize,paddingSize);
            vipImageView.setVisibility(View.VISIBLE);
        }else{
            // Without VIP the padding is dropped so a recycled view does not keep the ring inset.
            vipImageView.setVisibility(View.INVISIBLE);
            rightImageView.setPadding(0,0,0,0);
        }


        String senderId = getItem(position).getSenderUserId();
        // Sent by the patient: the left portrait and caption are hidden and the patient's details
        // go on the right portrait, with the image URL read from preferences rather than from the
        // account model.
        if(getItem(position).getMessageDirection() == Message.MessageDirection.SEND){
            imageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.GONE);

            MyInfoModel data = AccountManager.getInstance().getMyInfo();
            String userIcon = PrefsStore.Accessor.getString2("user_head_url","");
            if(data != null){
                // isDoctor is false, so this call does not rewrite the caption.
                bindAvatarAndName(data.getCH_sex(),userIcon,false,data.getCH_name(),-1,titleTextView,rightImageView);
            }
            titleTextView.setVisibility(View.GONE);

            // These three message types keep the VIP icon hidden on the patient's side.
            if(getItem(position).getObjectName().equals("RC:RcNtf")){
                vipImageView.setVisibility(View.INVISIBLE);
            }
            if(getItem(position).getObjectName().equals("app:sys_second_res_confirm")){
                vipImageView.setVisibility(View.INVISIBLE);
            }

            if(getItem(position).getObjectName().equals("app:sys_can_not_res")){
                vipImageView.setVisibility(View.INVISIBLE);
            }
        }else{
            vipImageView.setVisibility(View.GONE);
            // The second call wins, so the icon ends INVISIBLE and keeps its layout space.
            vipImageView.setVisibility(View.INVISIBLE);
            titleTextView.setVisibility(View.VISIBLE);

            // The sender is looked up in the local Realm store by IM user id; a null result falls
            // through to the IM user cache in the else branch.
            DoctorInfoModel item = PatientRealmDao.init(MyApplication.getInstance()).getDoctorInfo(senderId);
            if (item != null) {
                // parseInt throws on a non-numeric sex or title. The catch then binds the stored
                // photo and name with the same default art and title code as an unknown sender.
                try {
                   bindAvatarAndName(Integer.parseInt(item.getCH_sex()),item.getCH_photo(),true,item.getCH_name(),Integer.parseInt(item.getCH_title()),titleTextView,imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                    bindAvatarAndName(1,item.getCH_photo(),true,item.getCH_name(),5,titleTextView,imageView);
                }

                DoctorInfoModel doctor = item;
                // On tap the doctor is looked up again among the account's teams by uuid. The
                // detail screen opens only for a team member, with the uuid passed under the
                // "data" extra; a tap on any other doctor does nothing.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DoctorInfoModel selectedDoctor = findDoctorByUuid(doctor.getCH_uuid());

                        if(selectedDoctor == null){
                            return;
                        }
                        Intent intent = new Intent(v.getContext(), DoctorInfoActivity.class);
                        intent.putExtra("data",selectedDoctor.getCH_uuid());
                        if (v.getContext() instanceof ConversationActivity) {
                            ((ConversationActivity) v.getContext()).startActivity(intent);
                        } else {
                            v.getContext().startActivity(intent);
                        }
                    }
                });

                MyInfoModel myInfoModel = AccountManager.getInstance().getMyInfo();
                // The main-doctor badge is updated whether or not the sender is found in Realm.
                showMainDoctorBadge(tvTag,getItem(position),myInfoModel);
                // Library notice messages show no caption on doctor rows.
                if(getItem(position).getObjectName().equals("RC:RcNtf")){
                    titleTextView.setVisibility(View.GONE);
                }

                if(getItem(position).getObjectName().equals("app:sys_second_res_confirm")){
                    vipImageView.setVisibility(View.INVISIBLE);
                }

                if(getItem(position).getObjectName().equals("app:sys_can_not_res")){
                    vipImageView.setVisibility(View.INVISIBLE);
                }
            }else{
                // Uses the IM library's cached display name, or a fixed placeholder when the cache
                // has none. Sex 1, an empty URL and title code 5 select the boy-doctor default
                // image and a fixed title label.
                UserInfo userInfo =   RongUserInfoManager.getInstance().getUserInfo(senderId);
                bindAvatarAndName(1,"",true,userInfo == null ? "未知医生" :userInfo.getName() ,5,titleTextView,imageView);
                // Clearing the listener stops a recycled row from keeping the previous doctor's
                // tap handler.
                imageView.setOnClickListener(null);
                showMainDoctorBadge(tvTag,getItem(position),AccountManager.getInstance().getMyInfo());
            }
        }
    }
}
