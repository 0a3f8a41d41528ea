/*
 * Binds product rows in a RecyclerView, showing each product's name, price and cover image. Sale
 * items and first-order-discount items get extra labels. The sale check runs before the
 * first-order check, so the second can overwrite the name, price and old-price state that the
 * first set. Tapping a row records an analytics event and opens GoodsDetailActivity with the
 * product id.
 */
package shop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.image.GlideImageLoader;
import app.shop.ShopOrderHelper;
import com.ellelor.chronos.patient.module_business.model.shop.ShopListModel;
import com.ellelor.chronos.patient.shop.R;
import com.ellelor.chronos.patient.shop.ui.activity.list.GoodsDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsViewHolder> {

    /**
     * Holds only the most recently inflated row view, because each call to onCreateViewHolder
     * overwrites it.
     */
    private View itemView;
    private Activity activity;
    private List<ShopListModel> goods = new ArrayList<>();

    /**
     * The given list becomes the backing data directly, so it must be non-null for getItemCount to
     * work.
     */
    public GoodsListAdapter(Activity activity, ArrayList<ShopListModel> arrayList) {
        this.activity = activity;
        goods = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final GoodsViewHolder holder, int position) {
        final ShopListModel model = goods.get(position);
        holder.nameView.setText(model.getName());
        holder.priceView.setText("￥" + model.getPrice());
        //限时购标签
        if (model.getPrice() != model.getOriginal_price()) {
            holder.oldPriceView.setVisibility(View.VISIBLE);
            holder.oldPriceView.setText("¥" + model.getOriginal_price());
            // Strike-through is added to the existing paint flags.
            holder.oldPriceView.setPaintFlags(holder.oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.nameView.setText(ShopOrderHelper.createTagSpan(activity, model.getName(), "限时购"));
        } else {
            holder.oldPriceView.setVisibility(View.GONE);
        }
        //首单立减标签
        if (model.isIs_first_order_reduce()) {
            holder.nameView.setText(ShopOrderHelper.createTagSpan(activity, model.getName(), "首单立减" + (int) (model.getFirst_order_reduce_price()) + "元"));
            holder.priceView.setText("￥" + model.getOriginal_price());//实际售价
            holder.oldPriceView.setVisibility(View.GONE);

        }

        GlideImageLoader.getInstance().loadUrlCenterCrop(holder.imageView, model.getCover_image());

        // listener
        holder.itemLayout.setOnClickListener(v -> {
            openGoodsDetail(model, v);
        });

    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.module_shop_list_item, parent, false);
        return new GoodsViewHolder(itemView);
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView imageView;
        TextView nameView;
        TextView priceView;
        TextView oldPriceView;
        LinearLayout itemLayout;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameView = (TextView) itemView.findViewById(R.id.good_name);
            priceView = (TextView) itemView.findViewById(R.id.good_price);
            oldPriceView = (TextView) itemView.findViewById(R.id.good_oldprice);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.lin_item);
        }
    }

    /**
     * Logs the shopping analytics event first, then starts the detail screen with the product id
     * under the key "id".
     */
    private void openGoodsDetail(ShopListModel model, View v) {
        MobclickAgent.onEvent(activity, "EVENT_STORE_SHOPPING_ID");
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        intent.putExtra("id", model.getId());
        activity.startActivity(intent);
    }

}
