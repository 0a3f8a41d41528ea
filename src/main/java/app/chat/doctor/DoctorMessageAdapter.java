/*
 * Decorates each row of the IM chat message list with the sender's avatar, a name-and-title
 * header, a "main doctor" label and VIP styling for the patient's own avatar. onBindViewHolder
 * lets the base adapter bind first, then handles sent messages from the logged-in account and
 * received ones from the doctor stored in the local Realm store. On a store miss it starts a
 * thread running ItemBindTask, and fetchDoctorInfo requests the doctor over the network, saves the
 * result to that store and binds it. The three view lists are shared state: onBindViewHolder tags
 * each title, avatar and label view with its position and appends it, and the network callback
 * finds views by matching that tag.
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
import com.ellelor.chronos.patient.im.YTConversationActivity;
import com.ellelor.chronos.patient.module_business.model.NewBasicModel;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoRyModel;

import app.account.AccountManager;
import app.care.CareServiceManager;
import app.core.AppGlobals;
import app.image.GlideImageLoader;
import app.net.NetManager;
import app.util.PrefsStore;
import app.util2.FormatUtils;
import dao.PatientRealmDao;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.rong.callkit.R;
import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;

/**
 * Inherits row creation and base binding from the IM kit's MessageListAdapter; every override here
 * runs after the parent has bound the row.
 */
public class DoctorMessageAdapter extends MessageListAdapter {
    /**
     * Appended on every bind and never removed, so one recycled view can appear several times with
     * different tags; the response callback takes the first entry whose tag equals its position.
     */
    private ArrayList<TextView> titleViews = new ArrayList<>();
    /**
     * Left portrait views, registered the same way; the one matched by position also gets the
     * click listener that opens the doctor page.
     */
    private ArrayList<ImageView> avatarViews = new ArrayList<>();
    /**
     * The "main doctor" label views, registered the same way and passed to setTagLabel once a
     * lookup finishes.
     */
    private ArrayList<TextView> tagViews = new ArrayList<>();

    public DoctorMessageAdapter(IViewProviderListener<UiMessage> listener) {
        super(listener);
    }

    /**
     * Forwards every argument unchanged to the private fetchDoctorInfo, giving code that holds
     * only an adapter reference a way to start the lookup.
     */
    public static void requestDoctorInfo(DoctorMessageAdapter adapter, ViewHolder holder, String senderId, int position, TextView nameView, ImageView vipBadge, TextView timeView, ImageView leftAvatar, ImageView rightAvatar, TextView tagView) {
        adapter.fetchDoctorInfo(holder, senderId, position, nameView, vipBadge, timeView, leftAvatar, rightAvatar, tagView);
    }

    /**
     * Queues an asynchronous lookup of senderId with the fixed "ry" argument. The name, badge,
     * time, portrait and label views arrive as parameters captured at bind time. The title, avatar
     * and label views are found again by position once the response arrives.
     */
    private void fetchDoctorInfo(ViewHolder holder, String senderId, int position, TextView nameView, ImageView vipBadge, TextView timeView, ImageView leftAvatar, ImageView rightAvatar, TextView tagView) {
        NetManager.getInstance(holder.getContext()).getTagService()
                .getDoctorInfo(senderId, "ry")
                .enqueue(new Callback<NewBasicModel<NewDoctorInfoRyModel>>() {
                    @Override
                    public void onResponse(Call<NewBasicModel<NewDoctorInfoRyModel>> call,

                            Response<NewBasicModel<NewDoctorInfoRyModel>> response) {
                        NewBasicModel<NewDoctorInfoRyModel> model = response.body();
                        // An HTTP error without a body takes the same fallback as a failed lookup.
                        int code = model == null ? -1 : model.getCode();
                        // Each stays null if no view registered in onBindViewHolder carries this
                        // position, for example when the row returned early there.
                        TextView titleView = null;
                        ImageView icon = null;
                        TextView tag = null;
                        for (int k = 0; k < titleViews.size(); k++) {
                            // Unboxes the Integer stored by setTag(i) in onBindViewHolder; every
                            // view is tagged before it is appended, so the tag is never null.
                            int id = (int) titleViews.get(k).getTag();
                            if (id == position) {
                                titleView = titleViews.get(k);
                                break;
                            }
                        }
                        for (int k = 0; k < avatarViews.size(); k++) {

                            int id = (int) avatarViews.get(k).getTag();
                            if (id == position) {
                                icon = avatarViews.get(k);
                                break;
                            }
                        }
                        for (int k = 0; k < tagViews.size(); k++) {
                            int id = (int) tagViews.get(k).getTag();
                            if (id == position) {
                                tag = tagViews.get(k);
                                break;
                            }
                        }
                        // Success is judged by the code inside the response body, not the HTTP
                        // status; any other value, including the -1 fallback, takes the
                        // cached-name branch.
                        if (code == 200) {
                            NewDoctorInfoRyModel doctor = model.getData();
                            // Writes the doctor to the local store that onBindViewHolder reads
                            // with getRyDoctorInfo before it falls back to the background lookup.
                            PatientRealmDao.getInstance().saveRyDoctor(doctor);
                            // A null title or avatar view fails inside the binder; the catch
                            // swallows it and leaves the header unbound.
                            try {
                                bindDoctorHeader(doctor.getSex(), doctor.getPhoto(), true, doctor.getName(), doctor.getTitle(), titleView, icon);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The click listener is set only when an avatar matched this position,
                            // and it opens the detail page by the uuid from the response.
                            if (icon != null) {
                                icon.setOnClickListener(view -> {
                                    openDoctorInfoById(doctor.getUuid(), view);
                                });
                            }

                            // The label shows only when the account's main-doctor id equals this
                            // doctor's uuid; a missing account or a null id gives false.
                            MyInfoModel myInfo = AccountManager.getInstance().getMyInfo();
                            setTagLabel(tag, getItem(position), myInfo != null && myInfo.getCH_main_doctor() != null && myInfo.getCH_main_doctor().equals(doctor.getUuid()));
                            // getItem(position) reads the row at response time, and these type
                            // checks repeat the per-type hiding in onBindViewHolder.
                            if (getItem(position).getObjectName().equals("RC:RcNtf")) {
                                nameView.setVisibility(View.GONE);

                            }
                            if (getItem(position).getObjectName().equals("app:sys_second_res_confirm")) {
                                //此时为两次挂号处理
                                vipBadge.setVisibility(View.INVISIBLE);

                            }
                            if (getItem(position).getObjectName().equals("app:sys_can_not_res")) {
                                //此时为无法挂号处理
                                vipBadge.setVisibility(View.INVISIBLE);

                            }

                            // bindDoctorHeader has just made the title visible again, so the
                            // session-expired row has its whole header hidden once more after
                            // binding.
                            if (getItem(position).getObjectName().equals("app:try_im_end")) {
                                //此时为自动会话过期处理
                                timeView.setVisibility(View.GONE);
                                leftAvatar.setVisibility(View.GONE);
                                rightAvatar.setVisibility(View.GONE);
                                nameView.setVisibility(View.GONE);
                                tagView.setVisibility(View.GONE);
                            }

                        } else {
                            // 查询失败时使用融云缓存的用户信息
                            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(senderId);
                            // Used when the IM kit's user cache has no entry for the sender.
                            String doctorName = "未知医生";
                            if (userInfo != null) {
                                doctorName = userInfo.getName();
                            }
                            if (titleView != null) {
                                // Passes sex 1 for the male doctor placeholder and an empty URL,
                                // leaving the avatar to the loader's fallback; type 5 is turned
                                // into the text after the dash by FormatUtils.getTypeLabel.
                                bindNameAndAvatar(1, "", true, doctorName, 5, titleView, icon);
                            }
                            setTagLabel(tag, getItem(position), false);

                        }
                    }

                    // A transport failure leaves the row exactly as the base adapter and
                    // onBindViewHolder left it.
                    @Override
                    public void onFailure(
                            Call<NewBasicModel<NewDoctorInfoRyModel>> call, Throwable t) {

                    }
                });

    }

    /**
     * Hides the label first, then shows it only for received messages from the main doctor; a null
     * label is ignored. A sent message keeps it hidden even when mainDoctor is true.
     */
    public void setTagLabel(TextView tag, UiMessage item, boolean mainDoctor) {
        if (tag == null) {
            return;
        }
        tag.setVisibility(View.INVISIBLE);
        if (item.getMessageDirection() != Message.MessageDirection.SEND && mainDoctor) {
            tag.setBackgroundResource(R.drawable.im_title_backgroud);
            tag.setVisibility(View.VISIBLE);
            tag.setText(R.string.chat_main_doctor_tag);
        } else {
            tag.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both branches call startActivity on the same Context object; the cast changes only the
     * static type. The uuid travels in the "data" extra.
     */
    private static void openDoctorInfo(NewDoctorInfoRyModel doctor, View view) {
        Intent intent = new Intent(view.getContext(), DoctorInfoActivity.class);
        intent.putExtra("data", doctor.getUuid());
        if (view.getContext() instanceof YTConversationActivity) {
            ((YTConversationActivity) view.getContext()).startActivity(intent);
        } else {
            view.getContext().startActivity(intent);
        }
    }

    /**
     * Same as openDoctorInfo but given the doctor's uuid, for rows whose doctor object came from
     * the network callback.
     */
    private static void openDoctorInfoById(String doctorId, View view) {
        Intent intent = new Intent(view.getContext(), DoctorInfoActivity.class);
        intent.putExtra("data", doctorId);
        if (view.getContext() instanceof YTConversationActivity) {
            ((YTConversationActivity) view.getContext()).startActivity(intent);
        } else {
            view.getContext().startActivity(intent);
        }
    }

    /**
     * The int sex picks the placeholder: 1 gives the male image and any other value the female
     * one, while docter chooses between doctor and patient images. The name view is written only
     * when docter is true. For a patient only the avatar is loaded.
     */
    public void bindNameAndAvatar(int sex, String url, boolean docter, String name, int type, TextView nameView, ImageView avatarView) {
        if (sex == 1) {
            if (docter) {
                GlideImageLoader.getInstance().loadWithStyleFallback(avatarView, url, R.mipmap.img_default_head_docter_boy, "?PicStyle=header88");
            } else {
                GlideImageLoader.getInstance().loadWithStyleFallback(avatarView, url, R.mipmap.img_default_head_paitent_boy, "?PicStyle=header88");
            }
        } else {
            if (docter) {
                GlideImageLoader.getInstance().loadWithStyleFallback(avatarView, url, R.mipmap.img_default_head_docter_girl, "?PicStyle=header88");
            } else {
                GlideImageLoader.getInstance().loadWithStyleFallback(avatarView, url, R.mipmap.img_default_head_paitent_girl, "?PicStyle=header88");
            }
        }
        // A null name becomes "", so the span offsets below can use name.length().
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        String des = FormatUtils.getTypeLabel(MyApplication.getInstance().getContext(), String.valueOf(type));
        String resultTitle;
        if (!docter) {
            resultTitle = new StringBuilder(name).toString();
        } else {
            // With name "Li" and a label L, the result is "Li—" followed by L; the dash always
            // belongs to the suffix.
            resultTitle = new StringBuilder(name + "—").append(des).toString();
        }
        if (docter) {
            SpannableStringBuilder style = new SpannableStringBuilder(resultTitle);
            ForegroundColorSpan greenSpan1 = new ForegroundColorSpan(Color.parseColor("#000000"));
            ForegroundColorSpan greenSpan2 = new ForegroundColorSpan(Color.parseColor("#999999"));
            // Android rejects zero-length SPAN_EXCLUSIVE_EXCLUSIVE spans, so the black name span
            // is skipped when the name is empty.
            if (!TextUtils.isEmpty(name)) {
                style.setSpan(greenSpan1, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Colours the range from the end of the name to the end of the string grey. For "Li—L"
            // that is offsets 2 to 4, and the dash keeps the range at least one character long.
            style.setSpan(greenSpan2, name.length(), resultTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The true flag makes 12 a dip size, so the suffix is drawn smaller than the name.
            AbsoluteSizeSpan textSpan = new AbsoluteSizeSpan(12, true);
            style.setSpan(textSpan, name.length(), resultTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameView.setText(style);
            nameView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same layout as bindNameAndAvatar, but the sex arrives as a string, so a null or unrecognised
     * value picks the female placeholder. The doctor's title string is appended directly after the
     * dash instead of a type label.
     */
    public void bindDoctorHeader(String sex, String url, boolean docter, String name, String title, TextView nameView, ImageView avatarView) {
        if ("male".equals(sex)) {
            if (docter) {
                GlideImageLoader.getInstance().loadWithStyleFallback(avatarView, url, R.mipmap.img_default_head_docter_boy, "?PicStyle=header88");
            } else {
                GlideImageLoader.getInstance().loadWithStyleFallback(avatarView, url, R.mipmap.img_default_head_paitent_boy, "?PicStyle=header88");
            }
        } else {
            if (docter) {
                GlideImageLoader.getInstance().loadWithStyleFallback(avatarView, url, R.mipmap.img_default_head_docter_girl, "?PicStyle=header88");
            } else {
                GlideImageLoader.getInstance().loadWithStyleFallback(avatarView, url, R.mipmap.img_default_head_paitent_girl, "?PicStyle=header88");
            }
        }
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        String resultTitle;
        if (!docter) {
            resultTitle = new StringBuilder(name).toString();
        } else {
            resultTitle = new StringBuilder(name + "—").append(title).toString();
        }
        if (docter) {
            SpannableStringBuilder style = new SpannableStringBuilder(resultTitle);
            ForegroundColorSpan greenSpan1 = new ForegroundColorSpan(Color.parseColor("#000000"));
            ForegroundColorSpan greenSpan2 = new ForegroundColorSpan(Color.parseColor("#999999"));
            if (!TextUtils.isEmpty(name)) {
                style.setSpan(greenSpan1, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            style.setSpan(greenSpan2, name.length(), resultTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan textSpan = new AbsoluteSizeSpan(12, true);
            style.setSpan(textSpan, name.length(), resultTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameView.setText(style);
            nameView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs the base binding first, then reads the time, label, both portraits, VIP badge and title
     * by id from the row the parent has just laid out.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);

        // Despite their names, scutumRight is the timestamp view and scutumLeft the main-doctor
        // label.
        TextView scutumRight = (TextView) viewHolder.getView(io.rong.sight.R.id.rc_time);
        TextView scutumLeft = (TextView) viewHolder.getView(R.id.leftTag);
        ImageView leftViews = (ImageView) viewHolder.getView(io.rong.sight.R.id.rc_left_portrait);
        ImageView rightViews = (ImageView) viewHolder.getView(io.rong.sight.R.id.rc_right_portrait);
        ImageView vipBadge = (ImageView) viewHolder.getView(R.id.ivVipBadge);
        TextView title = (TextView) viewHolder.getView(R.id.rc_title);
        // Rows without a right portrait get no extra decoration at all.
        if (rightViews != null) {
            // These three message types return before registering any views, so they never take
            // part in doctor lookups or position matching.
            if (getItem(i).getObjectName().equals("RC:RcNtf")) {

                return;
            }
            if (getItem(i).getObjectName().equals("app:sys_second_res_confirm")) {
                //此时为两次挂号处理
                vipBadge.setVisibility(View.INVISIBLE);
                return;
            }
            if (getItem(i).getObjectName().equals("app:sys_can_not_res")) {
                //此时为无法挂号处理
                vipBadge.setVisibility(View.INVISIBLE);
                return;
            }

            // Registration must happen before any lookup starts, because the response callback can
            // only find the views that are already in the lists.
            scutumLeft.setTag(i);
            tagViews.add(scutumLeft);
            title.setTag(i);
            titleViews.add(title);
            leftViews.setTag(i);
            avatarViews.add(leftViews);
            // The orange ring shows only around a visible right portrait of a care-service VIP;
            // the 1dp padding lets the ring's background show around the image.
            if (rightViews.getVisibility() == View.VISIBLE
                    && CareServiceManager.INSTANCE.isCareServiceVip()) {
                rightViews.setBackgroundResource(R.drawable.shape_circle_orange);
                int px = AppGlobals.ScreenInfo.INSTANCE.dipToPx(1.0F);
                rightViews.setPadding(px, px, px, px);

                vipBadge.setImageResource(R.mipmap.icon_common_pay_service_vip);
                vipBadge.setVisibility(View.VISIBLE);
            } else {
                vipBadge.setVisibility(View.INVISIBLE);
                // Recycled rows may still have the VIP padding from an earlier bind, so it is
                // reset here.
                rightViews.setPadding(0, 0, 0, 0);
            }

            String senderUserId = getItem(i).getSenderUserId();
            // For a sent message the patient's own avatar goes on the right, using the account's
            // sex and the head URL from preferences. The -1 type has no effect because docter is
            // false.
            if (getItem(i).getMessageDirection() == Message.MessageDirection.SEND) {
                leftViews.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                MyInfoModel myInfo = AccountManager.getInstance().getMyInfo();
                String headUrl = PrefsStore.Accessor.getString2("user_head_url", "");
                if (myInfo != null) {
                    bindNameAndAvatar(myInfo.getCH_sex(), headUrl, false, myInfo.getCH_name(), -1, title, rightViews);
                }
                title.setVisibility(View.GONE);
                scutumLeft.setVisibility(View.INVISIBLE);
                if (getItem(i).getObjectName().equals("RC:RcNtf")) {
                    vipBadge.setVisibility(View.INVISIBLE);
                }
                if (getItem(i).getObjectName().equals("app:sys_second_res_confirm")) {
                    //此时为两次挂号处理
                    vipBadge.setVisibility(View.INVISIBLE);
                }
                if (getItem(i).getObjectName().equals("app:sys_can_not_res")) {
                    //此时为无法挂号处理
                    vipBadge.setVisibility(View.INVISIBLE);
                }

            } else {
                // For a received message the badge is hidden and the title shown before the doctor
                // is resolved.
                vipBadge.setVisibility(View.GONE);
                vipBadge.setVisibility(View.INVISIBLE);
                title.setVisibility(View.VISIBLE);

                //此时是本地数据库
                NewDoctorInfoRyModel ryDoctor = PatientRealmDao.getInstance().getRyDoctorInfo(senderUserId);

                // A store hit binds at once; a miss defers the header to the background thread.
                if (ryDoctor != null) {
                    try {
                        bindDoctorHeader(ryDoctor.getSex(), ryDoctor.getPhoto(), true, ryDoctor.getName(), ryDoctor.getTitle(), title, leftViews);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The listener keeps the cached doctor object and opens its page by uuid.
                    leftViews.setOnClickListener(view -> openDoctorInfo(ryDoctor, view));
                    MyInfoModel myInfo = AccountManager.getInstance().getMyInfo();
                    setTagLabel(scutumLeft, getItem(i), myInfo != null && myInfo.getCH_main_doctor() != null && myInfo.getCH_main_doctor().equals(ryDoctor.getUuid()));
                    if (getItem(i).getObjectName().equals("RC:RcNtf")) {
                        title.setVisibility(View.GONE);

                    }

                    if (getItem(i).getObjectName().equals("app:sys_second_res_confirm")) {
                        //此时为两次挂号处理
                        vipBadge.setVisibility(View.INVISIBLE);

                    }
                    if (getItem(i).getObjectName().equals("app:sys_can_not_res")) {
                        //此时为无法挂号处理
                        vipBadge.setVisibility(View.INVISIBLE);

                    }
                } else {

                    // The ItemBindTask constructor takes the same views, in the same order, as
                    // requestDoctorInfo; the row stays as the base adapter bound it until a lookup
                    // fills it.
                    new Thread(new ItemBindTask(this, viewHolder, senderUserId, i, title, vipBadge, scutumRight, leftViews, rightViews, scutumLeft)).start();
                }
            }
            // This runs last for both directions, so it overrides every visibility set above for
            // session-expired rows.
            if (getItem(i).getObjectName().equals("app:try_im_end")) {
                //此时为自动会话过期处理
                scutumRight.setVisibility(View.GONE);
                leftViews.setVisibility(View.GONE);
                rightViews.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                scutumLeft.setVisibility(View.GONE);
            }
        }
    }
}
