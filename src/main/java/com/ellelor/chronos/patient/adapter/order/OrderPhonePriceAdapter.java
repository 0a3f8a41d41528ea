/*
 * Binds a Realm result list of doctors to list rows showing photo, name, title, department and
 * phone consultation fee. Each row's badge depends on the signed-in user's info held by
 * MyApplication. A yellow "my doctor" badge appears when the user's main-doctor uuid equals the
 * row's uuid. Otherwise a green badge appears when the doctor's master flag is 1. Rows reuse
 * convertView, with child views cached in a ViewHolder stored as the view's tag. The first row
 * hides its header strip and the last row shows a bottom section.
 */
package com.ellelor.chronos.patient.adapter.order;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.control.common.ImageManager;
import com.ellelor.chronos.patient.model.docter.DoctorModel;
import com.ellelor.chronos.patient.model.login.MyInfoModel;
import com.ellelor.chronos.patient.util.FormatUtil;
import com.ellelor.chronos.patient.util.LogUtil;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

public class OrderPhonePriceAdapter extends RealmBaseAdapter<DoctorModel> {
    private final MyApplication app;
    /**
     * Scratch fields overwritten on every getView call; they only ever hold the row most recently
     * bound.
     */
    private DoctorModel doctor = null;
    private String temp_string = null;
    private LayoutInflater inflater = null;
    private ImageManager image = null;
    /**
     * View type ids returned by getItemViewType and switched on in getView to pick the layout and
     * holder class.
     */
    private static final int HEADER = 1, CONTENT = 2;
    private String header_name = "";

    public OrderPhonePriceAdapter(Context context,
                                  RealmResults<DoctorModel> doctor_list_all, boolean automaticUpdate) {
        // RealmBaseAdapter keeps the results in adapterData, which getView reads by position.
        super(context, doctor_list_all, automaticUpdate);

        // The context must be an Activity whose application is MyApplication, or these casts throw
        // ClassCastException; the application is kept so each bind can read the current user info.
        app = (MyApplication) ((Activity) context).getApplication();
        inflater = LayoutInflater.from(context);
        image = ImageManager.getInstance();

    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return CONTENT;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the underlying results change.
        return position;
    }

    @Override
    public View getView(final int position, View convertview, ViewGroup parent) {
        ViewHolder holder = null;
        int type = getItemViewType(position);
        // Inflation and findViewById run only for a fresh view; the holder is stored as the tag so
        // later reuses of this view skip both.
        if (convertview == null) {
            switch (type) {
                case HEADER:
                    convertview = inflater.inflate(
                            R.layout.listitem_order_phone_price_header, parent,
                            false);
                    ViewHolderHeader holder_header = new ViewHolderHeader();
                    holder_header.name = (TextView) convertview
                            .findViewById(R.id.txt_order_price_docter_header);
                    convertview.setTag(holder_header);
                    break;
                case CONTENT:
                    convertview = inflater.inflate(
                            R.layout.listitem_order_phone_price, parent, false);
                    holder = new ViewHolder();
                    holder.header_layout = convertview
                            .findViewById(R.id.Rl_order_price_header);
                    holder.header_name = (TextView) convertview
                            .findViewById(R.id.txt_order_price_docter_header);
                    holder.icon = (ImageView) convertview
                            .findViewById(R.id.img_order_price_docter);
                    holder.icon_title = (TextView) convertview
                            .findViewById(R.id.txt_order_price_docter_title);
                    holder.name = (TextView) convertview
                            .findViewById(R.id.txt_order_price_docter_name);
                    holder.level = (TextView) convertview
                            .findViewById(R.id.txt_order_price_docter_level);
                    holder.content = (TextView) convertview
                            .findViewById(R.id.txt_order_price_docter_content);
                    holder.price = (TextView) convertview
                            .findViewById(R.id.txt_order_price_docter_price);
                    holder.bottom = convertview
                            .findViewById(R.id.ll_order_price_bottom);
                    holder.consulting_fee = (TextView) convertview.findViewById(R.id.txt_listitem_order_phone_price_consultingfee);
                    convertview.setTag(holder);
                    break;
            }
        } else {
            if (type == HEADER) {
                ViewHolderHeader holder_header = (ViewHolderHeader) convertview
                        .getTag();
            } else if (CONTENT == type) {
                // A recycled view carries the holder set when it was inflated, so its type must
                // match the current position's type.
                holder = (ViewHolder) convertview.getTag();
            }

        }

        switch (type) {
            case HEADER:
                ViewHolderHeader holder_header = (ViewHolderHeader) convertview
                        .getTag();
                String doctor_title = adapterData.get(position)
                        .getCH_team_name();
                holder_header.name.setText(doctor_title);
                break;

            case CONTENT:
                doctor = adapterData.get(position);

                temp_string = doctor.getCH_photo();
                // doctor_default_man is passed as the placeholder resource for the circular photo.
                image.loadCirclePicture(holder.icon, temp_string, R.mipmap.doctor_default_man);

                temp_string = doctor.getCH_name();
                // A null name is shown as empty text, so a recycled row never keeps the previous
                // doctor's name.
                holder.name.setText(temp_string == null ? "" : temp_string);

                // The title is converted with String.valueOf and mapped by FormatUtil.placeChange;
                // the same text is put on the badge, though the badge stays hidden unless a branch
                // below shows it.
                holder.level.setText(FormatUtil.placeChange(context,
                        String.valueOf(doctor.getCH_title())));
                holder.icon_title.setText(FormatUtil.placeChange(context,
                        String.valueOf(doctor.getCH_title())));
                int main_doctor = doctor.getCH_is_master();

                MyInfoModel my_info_model = app.getMy_info_model();
                // Hiding first matters because rows are recycled: a badge shown for an earlier
                // doctor would otherwise stay visible on a row that qualifies for none.
                holder.icon_title.setVisibility(View.INVISIBLE);
                // The main-doctor match takes priority over the master flag. Example: user's main
                // doctor "A", row uuid "A" with flag 1 gives the yellow my_doctor badge; row "B"
                // with flag 1 gives the green badge; row "B" with flag 0 keeps the badge hidden.
                if (my_info_model != null) {
                    String doctor_uuid = my_info_model.getCH_main_doctor();
                    if (!TextUtils.isEmpty(doctor_uuid)) {
                        if (doctor_uuid.equals(doctor.getCH_uuid())) {
                            holder.icon_title
                                    .setBackgroundResource(R.drawable.data_plate_yellow_nopadding);
                            holder.icon_title.setVisibility(View.VISIBLE);
                            holder.icon_title.setText(R.string.my_doctor);
                        } else {
                            if (main_doctor == 1) {
                                holder.icon_title.setVisibility(View.VISIBLE);
                                holder.icon_title
                                        .setBackgroundResource(R.drawable.data_plate_green);
                                // The green badge text is placeChange applied to the fixed value
                                // "1", not to the doctor's own title.
                                String title = FormatUtil.placeChange(context,
                                        String.valueOf(1));
                                LogUtil.v("title name  =  ", title);
                                holder.icon_title.setText(title);
                                holder.icon_title.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // No main doctor recorded for the user, so only the master flag decides
                        // the badge.
                        if (main_doctor == 1) {
                            holder.icon_title.setVisibility(View.VISIBLE);
                            holder.icon_title
                                    .setBackgroundResource(R.drawable.data_plate_green);
                            String title = FormatUtil.placeChange(context,
                                    String.valueOf(1));
                            LogUtil.v("title name  =  ", title);
                            holder.icon_title.setText(title);
                            holder.icon_title.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // No user info loaded, so only the master flag decides the badge.
                    if (main_doctor == 1) {
                        holder.icon_title.setVisibility(View.VISIBLE);
                        holder.icon_title
                                .setBackgroundResource(R.drawable.data_plate_green);
                        String title = FormatUtil.placeChange(context,
                                String.valueOf(1));
                        LogUtil.v("title name  =  ", title);
                        holder.icon_title.setText(title);
                        holder.icon_title.setVisibility(View.VISIBLE);
                    }
                }

                String dept_name = doctor.getCH_department();
                holder.content.setText(dept_name);

                // Visibility is set on both branches on every bind because recycled views keep the
                // last value; only position 0 hides the header strip.
                if (position == 0) {
                    holder.header_layout.setVisibility(View.GONE);
                } else {
                    holder.header_layout.setVisibility(View.VISIBLE);
                }

                // With a single-item list, position 0 is both first and last, so its header is
                // hidden and its bottom section shown.
                if (position == adapterData.size() - 1) {
                    holder.bottom.setVisibility(View.VISIBLE);
                } else {
                    holder.bottom.setVisibility(View.GONE);
                }

                // The fee comes from the phone cost and title through FormatUtil.getConsultCost;
                // prefixing "" turns the result into a string for setText.
                holder.consulting_fee.setText("" + FormatUtil.getConsultCost(doctor.getCH_phone_cost(), doctor.getCH_title()));

                break;
        }
        return convertview;
    }

    /**
     * Caches the content row's child views so a recycled row is rebound without new findViewById
     * lookups.
     */
    private class ViewHolder {
        private ImageView icon = null;
        private TextView icon_title = null;
        private TextView name = null;
        private TextView level = null;
        private TextView price = null;
        public TextView content = null;
        public TextView header_name = null;
        public View header_layout = null;
        public View bottom = null;
        private TextView consulting_fee = null;
    }

    private class ViewHolderHeader {
        private TextView name = null;
        public TextView name_eader = null;
    }

}
