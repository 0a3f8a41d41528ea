/*
 * Backs a ListView of shipping addresses. Each row shows the consignee, the phone number, a
 * formatted full address, a check mark when the row's id equals the id given at construction, and
 * a badge for the default address. Child views are looked up once per inflated row and cached in a
 * holder kept as the view's tag. Tapping a row's edit area opens AddressDetailActivity and passes
 * it the row's address model and a flag saying the call came from the list.
 */
package shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ellelor.chronos.patient.module_business.model.shop.ShopAddressModel;
import com.ellelor.chronos.patient.shop.R;
import com.ellelor.chronos.patient.shop.ui.activity.address.AddressDetailActivity;

import java.util.List;

import listener.AddressActionListener;

public class AddressListAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    private List<ShopAddressModel> addresses;
    private Context context = null;
    /**
     * Id of the address to mark as chosen. The default of -1 marks no row unless some address
     * actually has id -1.
     */
    private int selectedId = -1;
    private AddressActionListener listener = null;

    /**
     * The list is kept by reference, so later changes to it appear once the owning list view
     * refreshes.
     */
    public AddressListAdapter(int selectedId, Context context, List<ShopAddressModel> list) {
        inflater = LayoutInflater.from(context);
        this.addresses = list;
        this.context = context;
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
        // Row ids are positions, so an id belongs to a slot and not to a particular address.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = null;
        // Only a freshly inflated row looks up its child views. Recycled rows reuse the holder
        // saved by setTag, so every row's tag must be a ViewHolder2.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.module_shop_item_order_address_list, parent, false);
            holder = new ViewHolder2();

            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.phoneView = (TextView) convertView.findViewById(R.id.phone);
            holder.addressView = (TextView) convertView.findViewById(R.id.address);
            holder.selectImage = (ImageView) convertView.findViewById(R.id.img_select_state);
            holder.editLayout = (RelativeLayout) convertView.findViewById(R.id.rl_edit);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_item);
            holder.defaultCard = (CardView) convertView.findViewById(R.id.rl_default);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder2) convertView.getTag();
        final ShopAddressModel address = addresses.get(position);
        // Names longer than seven characters are cut to their first seven characters plus "...". A
        // ten-character name shows seven characters and the ellipsis.
        if (address.consignee.toString().length()>7)
            holder.nameView.setText(address.consignee.subSequence(0, 7) + "...");
        else
            holder.nameView.setText(address.consignee);
        holder.phoneView.setText(address.phone);
        // The four address parts fill the placeholders of a string resource, in the order
        // province, city, district, detail.
        holder.addressView.setText(context.getString(R.string.module_shop_order_receive_address2
                , address.province, address.city, address.district, address.detailed_address));
        // Both branches set visibility because a recycled row may still carry the state of the
        // address it showed before.
        if (address.id == selectedId) {
            holder.selectImage.setVisibility(View.VISIBLE);
        } else {
            holder.selectImage.setVisibility(View.GONE);
        }
        if(address.is_default){
            holder.defaultCard.setVisibility(View.VISIBLE);
        } else {
            holder.defaultCard.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind so that it captures this row's address and not
        // the address of a recycled row.
        holder.editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到编辑地址
                Intent intent = new Intent(context, AddressDetailActivity.class);
                Bundle bundle = new Bundle();
                // The whole model goes in as a Parcelable, together with a "fromList" flag,
                // through the intent's extras bundle.
                bundle.putParcelable("ShopAddressListModel",address);
                bundle.putString("fromList","yes");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views so that findViewById runs only once per inflated row.
     */
    private class ViewHolder2 {
        private CardView defaultCard = null;
        private ImageView selectImage = null;
        private RelativeLayout editLayout = null;
        private RelativeLayout itemLayout = null;
        private TextView nameView = null;
        private TextView phoneView = null;
        private TextView addressView = null;
    }

}
