/*
 * Lists prescription groups, one row per group, showing the group's type name above a nested list
 * of its drug tags. Each bind builds a new PrescriptionTagAdapter for that group's tags and hands
 * it the same activity and MedicationFragment callback. Rows are recycled through a holder stored
 * in the view's tag.
 */
package medication;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelor.chronos.patient.base.widget.NestedListView;
import com.ellelor.chronos.patient.module_business.model.medication.PrescriptionListModel;

import io.rong.callkit.R;

import java.util.List;

import medication.ui.MedicationFragment;

public class PrescriptionGroupAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    private Activity activity = null;
    private MedicationFragment callback = null;
    private List<PrescriptionListModel> models = null;
    /**
     * Holds only the adapter built by the latest getView call; each bind replaces it.
     */
    private PrescriptionTagAdapter tagAdapter = null;


    private static class  GroupViewHolder {
        public TextView titleText = null;
        private NestedListView tagListView  = null;
    }

    public PrescriptionGroupAdapter(Activity activity, MedicationFragment callback, List<PrescriptionListModel> models) {
        this.activity = activity;
        this.callback = callback;
        this.models = models;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final GroupViewHolder groupViewHolder;
        View v;
        // A new row is inflated and its views are looked up once; recycled rows reuse the holder
        // from the tag.
        if (view == null) {
            groupViewHolder = new GroupViewHolder();
            inflater = this.activity.getLayoutInflater();
            v = inflater.inflate(R.layout.group_item_medication_tag_manager, null);
            groupViewHolder.titleText = (TextView) v.findViewById(R.id.typeNameText);
            groupViewHolder.tagListView = (NestedListView) v.findViewById(R.id.tagListView);
            v.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) view.getTag();
            v = view;
        }
        PrescriptionListModel model = models.get(i);
        groupViewHolder.titleText.setText(model.getType_name());
        // A null or empty tag list clears the nested adapter, so a recycled row does not keep the
        // previous group's tags.
        if(model.getTags()!=null&&model.getTags().size()>0) {
            // The child adapter is rebuilt on every bind, so switch state lives in the tag beans
            // rather than in the adapter.
            tagAdapter = new PrescriptionTagAdapter(activity, callback, model.getTags());
            groupViewHolder.tagListView.setAdapter(tagAdapter);
        } else {
            groupViewHolder.tagListView.setAdapter(null);
        }
        return v;
    }

}
