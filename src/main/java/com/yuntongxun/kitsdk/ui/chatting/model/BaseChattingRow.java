/*
 * Base for chat list row binders: subclasses fill the views for their message type in
 * buildChattingData, and buildChattingBaseData then adds the shared avatar, sender name and badge
 * for peer chats. setContactPhoto works out who sent a message. It tries the per-row picMap cache,
 * then the application's bound doctor list, then its second doctor list, then the local doctor
 * database, or the user's own profile for outgoing messages. It caches the result so
 * setDisplayName can read the name and level straight after. The static getMsgStateResId shows
 * send status and wires the resend tap, which ChattingListClickListener handles as tag type 4.
 */
package com.yuntongxun.kitsdk.ui.chatting.model;

import android.content.Context;
import android.content.Intent;
import android.support.v4.util.SimpleArrayMap;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ImageView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.inquiry.DoctorInfoActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.control.common.ImageManager;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.model.docter.DoctorModel;
import com.ellelor.chronos.patient.model.login.MyInfoModel;
import com.ellelor.chronos.patient.model.main.DoctorInfoModel;
import com.ellelor.chronos.patient.util.FormatUtil;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;
import com.yuntongxun.kitsdk.ui.chatting.holder.BaseHolder;
import com.yuntongxun.kitsdk.utils.LogUtil;

import java.util.ArrayList;

/**
 * 类描述：重写父类，添加加载头像方法
 */
public abstract class BaseChattingRow implements IChattingRow {

    public static final String TAG = LogUtil.getLogUtilsTag(BaseChattingRow.class);
    int mRowType;
    /**
     * Cache of resolved senders, keyed by the message's from id or, for the local user, the
     * profile uuid. There is one map per row instance; setContactPhoto fills it and
     * buildChattingBaseData reads it. Nothing here removes entries, so once a sender is cached,
     * changes to that profile or doctor record are not reloaded.
     */
    private SimpleArrayMap<String, User> picMap = new SimpleArrayMap<>();

    public BaseChattingRow(int rowType) {
        this.mRowType = rowType;
    }

    /**
     * Only sent messages get a status; a received or null message leaves the holder untouched.
     * FAILED shows the resend icon. SUCCESS and RECEIVE hide both the icon and the progress bar.
     * SENDING hides the icon and shows the progress bar. Any other state only hides the progress
     * bar and keeps whatever icon the holder showed before. The progress bar may be absent, hence
     * the null checks.
     */
    protected static void getMsgStateResId(int position, BaseHolder holder, ECMessage msg, ChattingListClickListener l) {
        if (msg != null && msg.getDirection() == ECMessage.Direction.SEND) {
            ECMessage.MessageStatus state = msg.getMsgStatus();
            if (state == ECMessage.MessageStatus.FAILED) {
                holder.getUploadState().setImageResource(R.drawable.ytx_msg_state_failed_resend);
                holder.getUploadState().setVisibility(View.VISIBLE);

                if (holder.getUploadProgressBar() != null) {
                    holder.getUploadProgressBar().setVisibility(View.GONE);
                }
            } else if (state == ECMessage.MessageStatus.SUCCESS || state == ECMessage.MessageStatus.RECEIVE) {
                holder.getUploadState().setImageResource(0);
                holder.getUploadState().setVisibility(View.GONE);

                if (holder.getUploadProgressBar() != null) {
                    holder.getUploadProgressBar().setVisibility(View.GONE);
                }
            } else if (state == ECMessage.MessageStatus.SENDING) {
                holder.getUploadState().setImageResource(0);
                holder.getUploadState().setVisibility(View.GONE);
                if (holder.getUploadProgressBar() != null) {
                    holder.getUploadProgressBar().setVisibility(View.VISIBLE);
                }
            } else {
                if (holder.getUploadProgressBar() != null) {
                    holder.getUploadProgressBar().setVisibility(View.GONE);
                }
                LogUtil.d(TAG,"getMsgStateResId: not found this state");
            }
            // 4: 重发消息
            ViewHolderTag holderTag = ViewHolderTag.createTag(msg, 4, position);
            // The tag and listener are attached whatever the state, so a tap on a visible failed
            // icon reaches ChattingListClickListener.onClick case 4 with this message and
            // position.
            holder.getUploadState().setTag(holderTag);

            holder.getUploadState().setOnClickListener(l);
        }
    }

    /**
     * Shows the sender name with an optional title suffix, where titileName is turned into text
     * through FormatUtil.placeChange; buildChattingBaseData passes -1 when the sender is not
     * cached. Returns at once if the holder or either text view is null. An empty or null userName
     * hides both views. Otherwise the name is shown and the title view is made visible at the end,
     * holding "—" plus the title, or empty text when there is no title.
     */
    public static void setDisplayName(final BaseHolder baseHolder, final String userName, final int titileName) {
        if (baseHolder == null || baseHolder.getChattingUser() == null
                || baseHolder.getChattingUserTitle() == null) {
            return;
        }


        String title_name = FormatUtil.placeChange(baseHolder.getChattingUser().getContext(), String.valueOf(titileName));

        if (TextUtils.isEmpty(title_name)
                && baseHolder.getChattingUserTitle() != null) {
            baseHolder.getChattingUserTitle().setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(userName)) {
            baseHolder.getChattingUser().setVisibility(View.GONE);
            baseHolder.getChattingUserTitle().setVisibility(View.GONE);
            return;
        }


        String showName = null;

        if (TextUtils.isEmpty(userName)) {
            baseHolder.getChattingUser().setVisibility(View.GONE);
            baseHolder.getChattingUserTitle().setVisibility(View.GONE);
            return;
        } else {
            showName = userName;
            if (TextUtils.isEmpty(showName)) {
                baseHolder.getChattingUser().setVisibility(View.GONE);
                baseHolder.getChattingUserTitle().setVisibility(View.GONE);
                return;
            }
        }

        baseHolder.getChattingUser().setText(showName);
        baseHolder.getChattingUser().setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(title_name)) {
            baseHolder.getChattingUserTitle().setText("");

        } else {

            baseHolder.getChattingUserTitle().setText("—" + title_name);

        }
        baseHolder.getChattingUserTitle().setVisibility(View.VISIBLE);
    }

    /**
     * Subclass content is bound first, then the shared parts, and context must be an
     * ECChattingActivity or the cast throws. In peer chat a received message gets its sender's
     * avatar and then the name. setContactPhoto runs first because it fills picMap, so on the
     * first bind of a known doctor the cached name and level are already there. An unresolved
     * sender shows its raw id with level -1. Sent messages get only the user's own avatar, and
     * other chats get neither. The avatar click listener is set in every case.
     */
    @Override
    public void buildChattingBaseData(final Context context, BaseHolder baseHolder, final ECMessage detail, int position) {
        buildChattingData(context, baseHolder, detail, position);

        if ((((ECChattingActivity) context).isPeerChat())
                && detail.getDirection() == ECMessage.Direction.RECEIVE) {
            setContactPhoto(baseHolder, detail, true);
            if (picMap.containsKey(detail.getForm())) {
                User userUin = picMap.get(detail.getForm());
                setDisplayName(baseHolder, userUin.getName(), userUin.getLevel());
            } else {
                setDisplayName(baseHolder, detail.getForm(), -1);
            }
        } else if ((((ECChattingActivity) context).isPeerChat())
                && detail.getDirection() == ECMessage.Direction.SEND) {
            setContactPhoto(baseHolder, detail, false);
        }

        setContactPhotoClickListener(context, baseHolder, detail);
    }

    /**
     * Replaces the avatar's listener on each bind, capturing this message. Only taps on received
     * messages act. The sender is looked up in the two in-memory doctor lists through
     * getAPPDoctor, not in picMap or the database. A match opens DoctorInfoActivity with the model
     * as the "data" extra; with no match the tap does nothing.
     */
    private void setContactPhotoClickListener(final Context context, BaseHolder baseHolder, final ECMessage detail) {
        if (baseHolder.getChattingAvatar() != null && detail != null) {
            baseHolder.getChattingAvatar().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detail.getDirection() == ECMessage.Direction.RECEIVE) {

                        DoctorInfoModel dataModel = getAPPDoctor(detail.getForm());
                        if (dataModel != null) {
                            Intent intent = new Intent(context, DoctorInfoActivity.class);
                            intent.putExtra("data", dataModel);
                            context.startActivity(intent);
                        }
                    }

                }
            });
        }
    }

    /**
     * isLeft picks the sender: true uses the message's from id, false the logged-in user's uuid.
     * The badge is hidden first and only updateLevel shows it again, so a holder bound before
     * keeps no stale badge.
     */
    private void setContactPhoto(final BaseHolder baseHolder, ECMessage detail,
                                 boolean isLeft) {

        if (baseHolder.getChatting_avatar_level() != null) {
            baseHolder.getChatting_avatar_level().setVisibility(View.INVISIBLE);

        }

        ImageView chattingAvatar = baseHolder.getChattingAvatar();
        // Any exception in lookup or display is caught and printed. For example, a list entry
        // whose title, sex or master flag is not a number makes Integer.parseInt throw: the avatar
        // is left as it was, nothing is cached, and the lookup runs again on the next bind.
        try {
            if (chattingAvatar != null) {
                String sendFriendId = null;
                MyInfoModel my_info_model = MyApplication.getInstance().getMy_info_model();
                if (isLeft) {
                    sendFriendId = detail.getForm();
                } else {
                    sendFriendId = my_info_model.getCH_uuid();
                }

                User userUin = null;
                // Lookup order: picMap, then the bound doctor list, then the second list, then the
                // local doctor database.
                if (!TextUtils.isEmpty(sendFriendId)) {
                    // A cache hit skips every list and database lookup.
                    if (picMap.containsKey(sendFriendId)) {
                        userUin = picMap.get(sendFriendId);
                    } else {
                        if (isLeft) {
                            DoctorInfoModel dataModel = null;

                            ArrayList<DoctorInfoModel> bind_datas = MyApplication.getInstance().getBind_datas();
                            if (bind_datas != null && bind_datas.size() != 0) {

                                for (int i = 0, size = bind_datas.size(); i < size; i++) {
                                    DoctorInfoModel model = bind_datas.get(i);
                                    String ch_uuid = model.getCH_uuid();
                                    if (sendFriendId.equals(ch_uuid)) {
                                        dataModel = model;
                                        break;
                                    }
                                }

                            }
                            ArrayList<DoctorInfoModel> ihealth_datas = MyApplication.getInstance().getIhealth_datas();
                            if (dataModel == null && ihealth_datas != null) {

                                for (int i = 0, size = ihealth_datas.size(); i < size; i++) {
                                    DoctorInfoModel model = ihealth_datas.get(i);
                                    String ch_uuid = model.getCH_uuid();
                                    if (sendFriendId.equals(ch_uuid)) {
                                        dataModel = model;
                                        break;
                                    }
                                }
                            }
                            // List entries keep numeric fields as strings, so they are parsed
                            // here, and only a CH_is_master value of 1 marks a master. The entry
                            // is cached under the message's from id, which is the same value as
                            // sendFriendId on this branch.
                            if (dataModel != null) {
                                userUin = new User();
                                userUin.setIs_docter(true);
                                userUin.setLevel(Integer.parseInt(dataModel.getCH_title()));
                                userUin.setName(dataModel.getCH_name());
                                userUin.setPhoto(dataModel.getCH_photo());
                                userUin.setSex(Integer.parseInt(dataModel.getCH_sex()));

                                boolean master = Integer.parseInt(dataModel.getCH_is_master()) == 1 ? true : false;
                                userUin.setIs_master(master);
                                userUin.setUU_id(dataModel.getCH_uuid());
                                picMap.put(detail.getForm(), userUin);
                            } else {
                                // When neither list matches, the local doctor database is tried;
                                // its model already holds int fields. If it has no record, userUin
                                // stays null and nothing is cached, so every bind repeats the
                                // whole lookup.
                                DoctorModel doctor = DBDoctorsManager.getInstance(MyApplication.getInstance()).getDoctor(sendFriendId);

                                if (doctor != null) {
                                    userUin = new User();
                                    userUin.setIs_docter(true);
                                    userUin.setLevel(doctor.getCH_title());
                                    userUin.setName(doctor.getCH_name());
                                    userUin.setPhoto(doctor.getCH_photo());
                                    userUin.setSex(doctor.getCH_sex());
                                    boolean master = doctor.getCH_is_master() == 1 ? true : false;
                                    userUin.setIs_master(master);
                                    userUin.setUU_id(doctor.getCH_uuid());
                                    picMap.put(detail.getForm(), userUin);
                                }
                            }
                        } else {
                            // The local user is cached as a non-doctor with level 0 under the
                            // profile uuid, the same key sendFriendId holds on this branch.
                            if (my_info_model != null) {
                                userUin = new User();
                                userUin.setLevel(0);
                                userUin.setIs_docter(false);
                                userUin.setName(my_info_model.getCH_name());
                                userUin.setPhoto(my_info_model.getCH_photo());
                                userUin.setSex(my_info_model.getCH_sex());
                                picMap.put(my_info_model.getCH_uuid(), userUin);
                            }
                        }
                    }

                    // The default image depends on role and sex. Sex 1 picks the boy images, and
                    // any other value, including the default 0, picks the girl images; for
                    // example, a doctor with sex 2 gets img_default_head_docter_girl. Within this
                    // method only doctors reach updateLevel, so for patients the badge stays
                    // hidden as set above.
                    if (userUin != null) {
                        if (userUin.getSex() == 1) {
                            if (userUin.is_docter) {
                                ImageManager.getInstance().displayRoundPicture(baseHolder.getChattingAvatar(), userUin.getPhoto(), R.mipmap.img_default_head_docter_boy, "@style@header88");
                                updateLevel(baseHolder, userUin);
                            } else {
                                ImageManager.getInstance().displayRoundPicture(baseHolder.getChattingAvatar(), userUin.getPhoto(), R.mipmap.img_default_head_paitent_boy, "@style@header88");
                            }
                        } else {
                            if (userUin.is_docter) {
                                ImageManager.getInstance().displayRoundPicture(baseHolder.getChattingAvatar(), userUin.getPhoto(), R.mipmap.img_default_head_docter_girl, "@style@header88");
                                updateLevel(baseHolder, userUin);
                            } else {
                                ImageManager.getInstance().displayRoundPicture(baseHolder.getChattingAvatar(), userUin.getPhoto(), R.mipmap.img_default_head_paitent_girl, "@style@header88");
                            }
                        }
                    } else {

                        // No user was resolved, so an empty URL is passed with the patient boy
                        // placeholder and no style string.
                        ImageManager.getInstance().displayRoundPicture(baseHolder.getChattingAvatar(), "", R.mipmap.img_default_head_paitent_boy, null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The badge starts hidden, then shows a green plate with the placeChange text for 1 when the
     * user is a master. The main-doctor check runs second, so if this user's UU_id equals the
     * logged-in profile's main doctor, the yellow plate and my-doctor text replace the master
     * styling. It needs a non-null profile from MyApplication. A user whose UU_id is null never
     * matches.
     */
    public void updateLevel(BaseHolder baseHolder, User userUin) {
        if (baseHolder.getChatting_avatar_level() != null) {
            baseHolder.getChatting_avatar_level().setVisibility(View.INVISIBLE);

            if (userUin.is_master()) {
                baseHolder.getChatting_avatar_level().setVisibility(View.VISIBLE);
                baseHolder.getChatting_avatar_level().setBackgroundResource(R.drawable.data_plate_green);
                String title_name = FormatUtil.placeChange(baseHolder.getChatting_avatar_level().getContext(), String.valueOf(1));
                LogUtil.v("title name  =  ", title_name);
                baseHolder.getChatting_avatar_level().setText(title_name);
            }

            String ch_main_doctor = MyApplication.getInstance().getMy_info_model().getCH_main_doctor();
            if (!TextUtils.isEmpty(ch_main_doctor) && ch_main_doctor.equals(userUin.getUU_id())) {
                baseHolder.getChatting_avatar_level().setBackgroundResource(R.drawable.data_plate_yellow);
                baseHolder.getChatting_avatar_level().setVisibility(View.VISIBLE);
                baseHolder.getChatting_avatar_level().setText(R.string.my_doctor_for_chat);
            }
        }
    }


    /**
     * Fills the views specific to the row's message type; buildChattingBaseData calls it before
     * adding the avatar and name.
     */
    protected abstract void buildChattingData(Context context,
                                              BaseHolder holder, ECMessage detail, int position);

    public abstract boolean onCreateRowContextMenu(ContextMenu menu,
                                                   View holder, ECMessage detail);

    /**
     * 根据UU ID查找对应医生信息
     */
    public DoctorInfoModel getAPPDoctor(String UU_id) {
        // Searches the bound doctors first, then the second list. UU_id must be non-null. Returns
        // null when no entry matches.
        DoctorInfoModel dataModel = null;

        ArrayList<DoctorInfoModel> bind_datas = MyApplication.getInstance().getBind_datas();
        if (bind_datas != null && bind_datas.size() != 0) {

            for (int i = 0, size = bind_datas.size(); i < size; i++) {
                DoctorInfoModel model = bind_datas.get(i);
                String ch_uuid = model.getCH_uuid();
                // The comparison is UU_id.equals(ch_uuid), so list entries with a null uuid are
                // skipped rather than throwing.
                if (UU_id.equals(ch_uuid)) {
                    dataModel = model;
                    break;
                }
            }

        }
        ArrayList<DoctorInfoModel> ihealth_datas = MyApplication.getInstance().getIhealth_datas();
        if (dataModel == null && ihealth_datas != null) {

            for (int i = 0, size = ihealth_datas.size(); i < size; i++) {
                DoctorInfoModel model = ihealth_datas.get(i);
                String ch_uuid = model.getCH_uuid();
                if (UU_id.equals(ch_uuid)) {
                    dataModel = model;
                    break;
                }
            }
        }
        return dataModel;
    }


    /**
     * A resolved sender as cached in picMap. It is a non-static inner class, so it can only be
     * created from a BaseChattingRow instance. By default it describes a non-master doctor with
     * sex 0 and level 0, and setContactPhoto overwrites each field it knows. UU_id stays null for
     * the local user.
     */
    public class User {

        private String name = null;
        private int sex = 0;
        private int level = 0;
        private String photo = null;//头像
        private boolean is_docter = true;
        private boolean is_master = false;
        private String UU_id = null;

        public String getUU_id() {
            return UU_id;
        }

        public void setUU_id(String UU_id) {
            this.UU_id = UU_id;
        }

        public boolean is_master() {
            return is_master;
        }

        public void setIs_master(boolean is_master) {
            this.is_master = is_master;
        }


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public boolean is_docter() {
            return is_docter;
        }

        public void setIs_docter(boolean is_docter) {
            this.is_docter = is_docter;
        }

        /**
         * Prints name, sex, level and photo only; the role, master flag and UU_id are left out.
         */
        @Override
        public String toString() {
            return "User{" +
                    "name='" + name + '\'' +
                    ", sex=" + sex +
                    ", level='" + level + '\'' +
                    ", photo='" + photo + '\'' +
                    '}';
        }
    }
}
