/*
 * Shows the saved delivery addresses from a RealmList for the user to pick from. The address whose
 * id matches the address_id given to the constructor is marked as selected. Each getView call
 * inflates an item_address_choose row, fills in the name, the phone and the joined address, and
 * hides the center section and the divider view. Tapping a row's top area opens
 * DrugDeliveryDetailsActivity with that address's id, using a slide transition on the owning
 * Activity.
 */
package com.ellelor.chronos.patient.adapter.myself.drugdelivery;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.myself.drugdelivery.DrugDeliveryDetailsActivity;
import com.ellelor.chronos.patient.module_business.model.myself.drugdelivery.AddressModel;
import com.ellelor.chronos.patient.util.LogUtil;

import io.realm.RealmList;

/**
 * Title : AddressChooseAdapter
 * Description ：收货地址选择的适配器
 **/
public class AddressChooseAdapter extends BaseAdapter {

    /**
     * An Activity rather than a plain Context, since getView uses its layout inflater and
     * overridePendingTransition.
     */
    private Activity mContext;
    private RealmList<AddressModel> AddressModel_list = null;
    private LayoutInflater layout_inflater = null;
    /**
     * Id of the currently selected address; only a row whose getId() equals it gets the selected
     * image.
     */
    private int address_id = -1;

    public AddressChooseAdapter(Activity context, RealmList<AddressModel> AddressModel_list, int address_id) {
        this.mContext = context;
        this.AddressModel_list = AddressModel_list;
        this.address_id = address_id;
    }

    @Override
    public int getCount() {
        return AddressModel_list.size();
    }

    @Override
    public Object getItem(int i) {
        return AddressModel_list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public View getView(final int position, View conventView, ViewGroup parent) {
        layout_inflater = mContext.getLayoutInflater();
        View addressView = layout_inflater.inflate(R.layout.item_address_choose, null);
        final TextView name = (TextView) addressView.findViewById(R.id.txt_name);
        name.setText(AddressModel_list.get(position).getCH_name());

        final TextView phone = (TextView) addressView.findViewById(R.id.txt_phone);
        phone.setText(AddressModel_list.get(position).getCH_phone());

        TextView address = (TextView) addressView.findViewById(R.id.txt_address);

        RelativeLayout center = (RelativeLayout) addressView.findViewById(R.id.center);
        center.setVisibility(View.GONE);

        View view = addressView.findViewById(R.id.view);
        view.setVisibility(View.GONE);


        // Province, city, area and detail are joined with no separators, e.g. "A", "B", "C" and
        // "12 D" become "ABC12 D".
        address.setText(
                AddressModel_list.get(position).getCH_province()
                        + AddressModel_list.get(position).getCH_city()
                        + AddressModel_list.get(position).getCH_area()
                        + AddressModel_list.get(position).getCH_detail()
        );

        ImageView default_img = (ImageView) addressView.findViewById(R.id.address_default_image);

        ImageView img_address_select = (ImageView) addressView.findViewById(R.id.img_address_select);

        // Only the matching row has its indicator image replaced; every other row keeps the image
        // set in the layout.
        if (AddressModel_list.get(position).getId() == address_id) {
            //标记当前选中的地址
            img_address_select.setImageResource(R.mipmap.selected_yes);
        }
        RelativeLayout rel_top = (RelativeLayout) addressView.findViewById(R.id.rel_top);
        rel_top.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DrugDeliveryDetailsActivity.class);
                // The tapped address's id travels under the "address_id" extra key.
                intent.putExtra("address_id", AddressModel_list.get(position).getId());

                LogUtil.e("hss","address_id=="+AddressModel_list.get(position).getId());
                mContext.startActivity(intent);
                // overridePendingTransition is called right after startActivity, so the
                // right-to-center and center-to-left animations apply to this transition.
                mContext.overridePendingTransition(R.anim.activity_right_to_center, R.anim.activity_center_to_left);
            }
        });

        return addressView;
    }

    private void removeAddress(int position) {

        AddressModel_list.remove(position);
    }

}
