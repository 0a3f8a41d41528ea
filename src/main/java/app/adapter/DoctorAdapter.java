/*
 * Shows doctors in a RecyclerView with a round photo, name and title, and marks the doctor whose
 * uuid matches the one given at construction. Each row's clickable area stores its position as a
 * tag. The adapter itself handles clicks by opening the doctor detail screen for the uuid at that
 * position.
 */
package app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.activity.inquiry.DoctorInfoActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoModel;

import io.rong.callkit.R;

import java.util.List;

import app.image.GlideImageLoader;

public class DoctorAdapter extends RecyclerView.Adapter<DoctorAdapter.DoctorViewHolder> implements View.OnClickListener {


    private List<NewDoctorInfoModel> doctors;
    private GlideImageLoader imageLoader = null;
    private BasicActivity activity;
    /**
     * Uuid of the doctor to badge; when null, no row is badged.
     */
    private String selectedUuid;

    public DoctorAdapter(BasicActivity activity, String doctorInfo
            , List<NewDoctorInfoModel> doctors) {
        this.activity = activity;
        this.selectedUuid = doctorInfo;
        this.doctors = doctors;
        this.imageLoader = GlideImageLoader.getInstance();
    }

    @Override
    public void onBindViewHolder(DoctorViewHolder holder, int position) {
        NewDoctorInfoModel doctor = doctors.get(position);
        // Sex "1" selects the male placeholder; any other value, including null, selects the
        // female one.
        int defaultHeaderResId = String.valueOf(1).equals(doctor.getSex())
                ? R.mipmap.doctor_default_man : R.mipmap.doctor_default_woman;
        imageLoader.loadCircleHeader(holder.avatarView, doctor.getPhoto(),defaultHeaderResId);
        // The badge is set or hidden on every bind because recycled holders keep the previous
        // row's state.
        if (selectedUuid != null && selectedUuid.equals(doctor.getUuid())) {
            holder.selectedBadge.setText(R.string.in_diagnosis);
            holder.selectedBadge.setBackgroundResource(R.drawable.data_plate_yellow);
            holder.selectedBadge.setVisibility(View.VISIBLE);
        } else {
            holder.selectedBadge.setVisibility(View.INVISIBLE);
        }

        // Null or empty names show as blank text.
        holder.nameView.setText(TextUtils.isEmpty(doctor.getName()) ? "" : doctor.getName());

        holder.titleView.setText(doctor.getTitle());

        // The tag is set again on every bind so that a recycled view opens the doctor now at its
        // position.
        holder.clickView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return doctors == null ? 0 : doctors.size();
    }

    @Override
    public DoctorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        DoctorViewHolder holder = new DoctorViewHolder(inflater.inflate(R.layout.item_doctor_info, parent, false));

        return holder;
    }

    class DoctorViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarView;
        private TextView selectedBadge;
        private TextView nameView;
        private TextView titleView;
        private View clickView;

        DoctorViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_item_doctor_avatar);
            selectedBadge = (TextView) itemView.findViewById(R.id.iv_item_doctor_selected_badge);
            nameView = (TextView) itemView.findViewById(R.id.txt_item_doctor_info_name);
            titleView = (TextView) itemView.findViewById(R.id.txt_item_doctor_info_title);
            this.clickView = itemView.findViewById(R.id.rl_item_doctor_info);
            // One listener, the adapter itself, serves all rows, and the row is found from the tag
            // set in onBindViewHolder.
            this.clickView.setOnClickListener(DoctorAdapter.this);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is parsed back to an index, and that doctor's uuid is sent as the "data" extra.
        // Any exception, such as a missing tag or an index past the list, is swallowed and the
        // click does nothing.
        try {
            int index = Integer.valueOf(v.getTag().toString());
            Intent intent = new Intent(activity, DoctorInfoActivity.class);
            intent.putExtra("data", doctors.get(index).getUuid());
            activity.startActivityWithAnim(intent);
        }catch (Exception e) {

        }

    }
}
