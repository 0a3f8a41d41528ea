/*
 * Lists doctor or nurse entries in a ListView. The constructor fixes which row layout to use and
 * the id of the patient's own doctor. getView binds each DoctorInfoModel to a row, reusing views
 * through a ViewHolder kept in the view tag. Each row shows a circular photo with a sex-based
 * default, the name, the title text, and a badge. The list is kept by reference, so later changes
 * to it show up once the caller notifies the adapter.
 */
package com.ellelor.chronos.patient.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.control.common.ImageManager;
import com.ellelor.chronos.patient.model.main.DoctorInfoModel;
import com.ellelor.chronos.patient.util.FormatUtil;
import com.ellelor.chronos.patient.util.ViewUtil;

import java.util.ArrayList;

public class DoctorTeamAdapter extends BaseAdapter {
    
    private LayoutInflater inflater = null;
    
    /**
     * Overwritten on every getView call; it only ever holds the item most recently bound.
     */
    private DoctorInfoModel data = null;
    private ArrayList<DoctorInfoModel> datas = null;
    
    private Context context = null;
    
    private ImageManager image_manager = null;
    
    /**
     * A null id becomes "" so the equals call in getView never runs on null.
     */
    private String my_doctor_id = null;
    /**
     * Both the doctor and nurse layouts are searched with the same doctorinfo ids, so each layout
     * needs views with those ids.
     */
    private boolean is_doctor_teams = true;
    
    public DoctorTeamAdapter(Context context, ArrayList<DoctorInfoModel> datas, boolean is_doctor_teams, String my_doctor_id) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.datas = datas;
        image_manager = ImageManager.getInstance();
        this.is_doctor_teams = is_doctor_teams;
        if (my_doctor_id == null) this.my_doctor_id = "";
        else this.my_doctor_id = my_doctor_id;
    }
    
    @Override
    public int getCount() {
        // A null list yields zero rows.
        return datas == null ? 0 : datas.size();
    }
    
    @Override
    public DoctorInfoModel getItem(int i) {
        return datas.get(i);
    }
    
    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }
    
    @Override
    public View getView(final int postion, View view, ViewGroup viewGroup) {
        data = datas.get(postion);
        ViewHolder holder = null;
        // Views are inflated and looked up only for a fresh row; recycled rows reuse the holder
        // from the tag.
        if (view == null) {
            if (is_doctor_teams)
                view = inflater.inflate(R.layout.listitem_doctorinfo, viewGroup, false);
            else
                view = inflater.inflate(R.layout.listitem_nurseinfo, viewGroup, false);
            holder = new ViewHolder();
            holder.head = (ImageView) view.findViewById(R.id.img_listitem_doctorinfo_icon);
            holder.name = (TextView) view.findViewById(R.id.txt_listitem_doctorinfo_relationname);
            holder.data_plate = (TextView) view.findViewById(R.id.txt_listitem_doctorinfo_relation);
            holder.place = (TextView) view.findViewById(R.id.txt_listitem_doctorinfo_place);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A null item leaves the recycled row showing its previous content.
        if (data != null) {
            int picture;
            // Only the string "1" selects the male default picture; any other value, including
            // null, selects the female one.
            if (String.valueOf(1).equals(data.getCH_sex())) {
                picture = R.mipmap.doctor_default_man;
            } else {
                picture = R.mipmap.doctor_default_woman;
            }
            image_manager.loadCirclePicture(holder.head, data.getCH_photo(), picture);
    
            ViewUtil.setTextView(holder.name, data.getCH_name());
            ViewUtil.setTextView(holder.place, FormatUtil.placeChange(context, data.getCH_title()));
            // The own-doctor check runs first, so a doctor who is both the patient's own and a
            // master gets the yellow my_doctor badge rather than the green specialist one.
            if (my_doctor_id.equals(data.getCH_uuid())) {
                holder.data_plate.setBackgroundResource(R.drawable.data_plate_yellow);
                holder.data_plate.setVisibility(View.VISIBLE);
                holder.data_plate.setText(R.string.my_doctor);
            } else if (String.valueOf(1).equals(data.getCH_is_master())) {
                holder.data_plate.setBackgroundResource(R.drawable.data_plate_green);
                holder.data_plate.setVisibility(View.VISIBLE);
                holder.data_plate.setText(R.string.specialist);
            } else
                holder.data_plate.setVisibility(View.INVISIBLE);
        }
        return view;
    }
    
    private class ViewHolder {
        private ImageView head = null;
        private TextView name = null;
        private TextView data_plate = null;
        private TextView place = null;
    }
}
