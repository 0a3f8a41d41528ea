/*
 * Builds the list rows for a set of delivery addresses, one row per AddressModel. A row is marked
 * when its id equals the selectedId passed to the constructor. Each getView call inflates a new
 * row, fills in name, phone and a joined address, and hides a header block and a divider from the
 * reused detail layout.
 */
package address.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AddressModel;

import io.realm.RealmResults;
import io.rong.callkit.R;

public class AddressAdapter extends BaseAdapter {

    private Activity activity;
    private java.util.List<AddressModel> addresses;
    private LayoutInflater inflater = null;
    /**
     * Compared with each AddressModel.getId(); a row whose id is equal gets the selected image.
     */
    private int selectedId;

    public AddressAdapter(Activity activity, java.util.List<AddressModel> addresses, int selectedId) {
        this.activity = activity;
        this.addresses = addresses;

        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is also the row id, so an id only stays valid while the list order does not
        // change.
        return position;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is ignored, so every call inflates a new row without attaching it to the
        // parent.
        inflater = activity.getLayoutInflater();
        View itemView = inflater.inflate(R.layout.activity_address_detail, null);
        ((TextView) itemView.findViewById(R.id.txt_name)).setText(addresses.get(position).getCH_name());
        ((TextView) itemView.findViewById(R.id.txt_phone)).setText(addresses.get(position).getCH_phone());
        TextView txtAdress = (TextView) itemView.findViewById(R.id.txt_address);
        // The detail layout's header area and the view with id view are hidden, so the layout
        // reads as a plain list row.
        RelativeLayout addressTitle = (RelativeLayout) itemView.findViewById(io.rong.imkit.R.id.center);
        addressTitle.setVisibility(View.GONE);
        itemView.findViewById(R.id.view).setVisibility(View.GONE);
        // The four parts are joined with no separator, in the order province, city, area, detail.
        txtAdress.setText(addresses.get(position).getCH_province()
                + addresses.get(position).getCH_city()
                + addresses.get(position).getCH_area()
                + addresses.get(position).getCH_detail());
        ImageView imgDrawer = (ImageView) itemView.findViewById(R.id.img_drawer);
        ImageView imgAdress = (ImageView) itemView.findViewById(R.id.img_adress);

        // Only a match sets the image; other rows keep what the layout declares. If ids repeat,
        // more than one row can be marked.
        if (addresses.get(position).getId() == selectedId) {
            imgAdress.setImageResource(R.mipmap.selected_yes);
        }
        return itemView;
    }
}
