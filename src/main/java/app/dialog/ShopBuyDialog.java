/*
 * Bottom sheet for buying a product. It shows the cover, name and price, lets the user pick a spec
 * from a tag layout, set a quantity and choose mail delivery or self pickup. Before handing the
 * order to a BuyCallback, it rechecks stock with a fresh product fetch. setupContent wires
 * everything from the ShopDetailModel and restores quantity and delivery type from an optional
 * ShopEventModel. The click handlers then change buyNum, deliveryType and selectedSpecIndex, which
 * the buy button reads. setCallback must be called before a spec is picked or buy is tapped, since
 * both use the callback directly.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.module_resouse.R;
import com.base.module_resouse.widget.tag.FlowTagLayout;
import com.ellelor.chronos.patient.module_business.model.shop.GoodSpecsModel;
import com.ellelor.chronos.patient.module_business.model.shop.ShopDetailModel;
import com.ellelor.chronos.patient.module_business.model.shop.ShopEventModel;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

import app.image.GlideImageLoader;
import app.shop.ShopOrderHelper;
import app.util.EventBusUtils;
import app.util.LogUtil2;
import app.util.ToastUtils2;

import app.dialog3.BaseBottomDialog;

import shop.adapter.GoodSpecsAdapter;

import ui.ShopRepository;

/**
 * 购买的dialog
 */
public class ShopBuyDialog extends BaseBottomDialog {
    //布局id
    private int layoutId = R.layout.dialog_resouse_shop_tobuy;
    private TextView buyButton;
    ///////////////////////////////////控件////////////////

    private TextView mailDeliveryView;

    private ImageView addButton;

    private TextView nameView;

    private ImageView goodsImage;

    private TextView priceView;

    private GoodSpecsAdapter specsAdapter;

    private TextView selfPickupView;

    private TextView numView;

    private TextView deliveryTextView;

    private ImageView reduceButton;

    private FlowTagLayout specsLayout;

    private LinearLayout deliveryLayout;

    /**
     * 标签布局选中index
     */
    private int tagSpecIndex;

    private int modelSelection = 1;

    /**
     * 0 means no delivery choice, 1 is mail (only allowed when the product has logistics), 2 is
     * self pickup (only allowed with self delivery); the buy button refuses 0 unless the product
     * is one-per-order.
     */
    public int deliveryType = 1;

    /**
     * Mirrors the number shown in numView; the reduce and add handlers keep both in step, and the
     * reduce handler never takes it below 1.
     */
    public int buyNum = 1;

    /**
     * Index of the spec that will be ordered. It moves only to a spec with stock above zero and
     * status "selling", and the buy check applies it to the freshly fetched spec list.
     */
    private int selectedSpecIndex;

    private int initialFlag = 0;

    /**
     * Set when the product's category map contains 5. It hides the delivery choice, forces
     * deliveryType to 0, blocks the add button and lets buy proceed without a delivery choice.
     */
    Boolean isOnePerOrder = false;

    private ShopDetailModel shopDetail;

    private ShopEventModel shopEvent;

    private Context context;

    private View.OnClickListener goodsClickListener;

    ///////////////////////////////////事件////////////////////////////
    private int shopId;

    private BuyCallback callback;


    ///////////////////////////////////////////参数//////////////////////////////////
    //当前商品是否有首单立减
    private boolean hasFirstOrderReduce;

    //首单立减减免的价格
    private float firstOrderReducePrice;


    /**
     * hasFirstOrderReduce and firstOrderReducePrice only shape the initial name tag and price;
     * once a spec is picked, that spec's own first-order flag and amount decide them.
     */
    public ShopBuyDialog(Context cxt, ShopDetailModel shopDetail, ShopEventModel shopEvent, int shopId, boolean hasFirstOrderReduce, float firstOrderReducePrice) {
        super(cxt, R.style.theme_dialog);

        this.shopDetail = shopDetail;

        this.shopEvent = shopEvent;

        this.context = cxt;

        this.shopId = shopId;

        this.hasFirstOrderReduce = hasFirstOrderReduce;

        this.firstOrderReducePrice = firstOrderReducePrice;

    }


    private void onCancelClick(View v){
        EventBusUtils.post(new ShopEventModel(buyNum, deliveryType));
        dismiss();
    }

    /**
     * For each selected tag index, every spec whose short name equals that tag's short name is
     * marked default and the rest are cleared, so specs sharing a short name are flagged together.
     * tagSpecIndex ends as the last selected index. An empty or null selection changes nothing.
     */
    private void onSpecTagSelected(FlowTagLayout parent, List selectedList) {
        if (null != selectedList && selectedList.size() > 0){
            for (int j= 0; j < selectedList.size(); j++){


                for (int i = 0; i < shopDetail.getGood_specs().size(); i++){

                    if (shopDetail.getGood_specs().get((int)selectedList.get(j)).getShort_name().equals(shopDetail.getGood_specs().get(i).getShort_name())){
                        shopDetail.getGood_specs().get(i).setIs_default(true);
                        tagSpecIndex = (int)selectedList.get(j);
                    } else {
                        shopDetail.getGood_specs().get(i).setIs_default(false);
                    }
                }

            }


            //有库存且在售
            if (shopDetail.getGood_specs().get(tagSpecIndex).getStock()   > 0
                    && shopDetail.getGood_specs().get(tagSpecIndex).getStatus().equals("selling")){
                // Only a spec with stock above zero and status "selling" becomes the ordered spec
                // and refreshes the price and name; otherwise selectedSpecIndex, the price and the
                // name keep their earlier values.
                selectedSpecIndex = tagSpecIndex;
                specsAdapter.notifyDataSetChanged();
                priceView.setText("" + shopDetail.getGood_specs().get(tagSpecIndex).getPrice());

                callback.onSpecChanged(shopDetail.getGood_specs().get(tagSpecIndex));

                // With first-order reduce, the tag shows the spec's reduce amount truncated to
                // whole units (9.9 shows as 9), and the price line shows the product's original
                // price instead of the spec price.
                if (shopDetail.getGood_specs().get(tagSpecIndex).isIs_first_order_reduce()){//是否支持首单立减
                    nameView.setText(ShopOrderHelper.createTagSpan(this.context,shopDetail.getName(),"首单立减"+(int)shopDetail.getGood_specs().get(tagSpecIndex).getFirst_order_reduce_price() +"元"));
                    priceView.setText("" + shopDetail.getOriginal_price());
                }else{
                    nameView.setText(shopDetail.getName());
                    priceView.setText("" + shopDetail.getGood_specs().get(tagSpecIndex).getPrice());
                }
            }
        }
    }

    /**
     * Parses the count from numView rather than buyNum, so the shown text is the source of truth.
     * From "2" it sets buyNum to 1, shows "1" and switches to the disabled reduce icon; at "1" it
     * only re-applies the disabled icon.
     */
    private void onReduceClick(View v){
        if (Integer.parseInt(numView.getText().toString()) > 1){
            buyNum = Integer.parseInt(numView.getText().toString()) - 1;
            reduceButton.setImageResource(R.drawable.module_shop_reduce);
            numView.setText("" + (Integer.parseInt(numView.getText().toString()) - 1));
            if (Integer.parseInt(numView.getText().toString()) == 1){
                reduceButton.setImageResource(R.drawable.module_shop_reduce_un);
            }
        }else {
            reduceButton.setImageResource(R.drawable.module_shop_reduce_un);
        }

    }

    /**
     * Compares the next count with the product-level stock, not the selected spec's stock. With
     * stock 3 and "3" shown, 4 > 3 gives a toast and nothing changes; with "2" shown, buyNum and
     * the text become 3 and the enabled reduce icon is set.
     */
    private void onAddClick(View v){
        if (isOnePerOrder){
            ToastUtils2.INSTANCE.showToast("此商品每笔订单仅可购买1件");
            return;
        }

        if (Integer.parseInt(numView.getText().toString()) + 1 > shopDetail.getStock()){
            ToastUtils2.INSTANCE.showToast("数量超出范围~");
        } else {
            buyNum = Integer.parseInt(numView.getText().toString()) + 1;
            numView.setText("" + (Integer.parseInt(numView.getText().toString()) + 1));
            if (Integer.parseInt(numView.getText().toString()) > 1){
                reduceButton.setImageResource(R.drawable.module_shop_reduce);
            } else {
                reduceButton.setImageResource(R.drawable.module_shop_reduce_un);
            }

        }
    }

    @Override
    public void setupContent() {
        setContentView(layoutId);
        //取消
        findViewById(R.id.cancelLayout).setOnClickListener(v -> onCancelClick(v));
        findViewById(R.id.rel_goods).setOnClickListener(goodsClickListener);

        goodsImage = findViewById(R.id.iamge_goods_photo);
        GlideImageLoader.getInstance().loadUrlCenterCrop(goodsImage, shopDetail.getCover_image());

        nameView = findViewById(R.id.txt_goods_name);
        nameView.setText(shopDetail.getName());

        priceView = findViewById(R.id.txt_price);
        priceView.setText("" + shopDetail.getPrice());

        mailDeliveryView = findViewById(R.id.txt_get_type1);

        selfPickupView = findViewById(R.id.txt_get_type2);

        buyButton =  findViewById(R.id.btn_tobuy);

        reduceButton = findViewById(R.id.image_reduce);

        addButton  = findViewById(R.id.image_add);

        numView = findViewById(R.id.txt_num);

        specsLayout = findViewById(R.id.FlowTagLayout_tag);
        specsLayout.setTagCheckedMode(1);

        specsAdapter = new GoodSpecsAdapter(context);

        deliveryTextView = findViewById(R.id.text_delivery);

        deliveryLayout = findViewById(R.id.lin_delivery);


        //首单立减时显示标签和原价
        if(hasFirstOrderReduce){
            nameView.setText(ShopOrderHelper.createTagSpan(this.context,shopDetail.getName(),"首单立减"+(int)firstOrderReducePrice+"元"));
            priceView.setText(""+shopDetail.getOriginal_price());
        }


        // Default delivery is mail when the product has logistics, else self pickup when it allows
        // self delivery, else 0 so the user must choose.
        if (shopDetail.getIs_logistics()) {
            deliveryType = 1;
        } else {
            if (shopDetail.getIs_self_delivery()) {
                deliveryType = 2;
            } else {
                deliveryType = 0;
            }
        }


        //获取原有购买数量
        if (shopEvent != null){
            // A passed-in ShopEventModel overrides the defaults above; a stored count below 1
            // leaves numView's layout text in place while buyNum still takes the stored value.
            buyNum = shopEvent.getNum();
            deliveryType = shopEvent.getFlag_delivery_type();
            if (buyNum >= 1){
                numView.setText("" + buyNum);
            }
            if (buyNum > 1){
                reduceButton.setImageResource(R.drawable.module_shop_reduce);
            }else {
                reduceButton.setImageResource(R.drawable.module_shop_reduce_un);
            }
        }

        // This runs after the restore, so a one-per-order product ends with deliveryType 0 even if
        // the saved event held a choice.
        if (shopDetail.getCategory_good_map() != null && shopDetail.getCategory_good_map().length > 0){
            for (int i = 0; i < shopDetail.getCategory_good_map().length; i++){
                if (shopDetail.getCategory_good_map()[i] == 5){
                    isOnePerOrder = true;
                    deliveryType = 0;
                }
            }
        }

        // One-per-order hides both delivery views; otherwise the chosen option gets the blue
        // stroke, the other gets the gray fill, and 0 leaves both gray.
        if (isOnePerOrder){
            deliveryLayout.setVisibility(View.GONE);
            deliveryTextView.setVisibility(View.GONE);
        } else {
            deliveryLayout.setVisibility(View.VISIBLE);
            deliveryTextView.setVisibility(View.VISIBLE);
            if (deliveryType == 2){
                selfPickupView.setBackgroundResource(R.drawable.bg_blue_stroke_filling);
                selfPickupView.setTextColor(Color.parseColor("#156EC9"));

                mailDeliveryView.setBackgroundResource(R.drawable.bg_gray_filling);
                mailDeliveryView.setTextColor(Color.parseColor("#999999"));
            } else if (deliveryType == 1){


                mailDeliveryView.setBackgroundResource(R.drawable.bg_blue_stroke_filling);
                mailDeliveryView.setTextColor(Color.parseColor("#156EC9"));

                selfPickupView.setBackgroundResource(R.drawable.bg_gray_filling);
                selfPickupView.setTextColor(Color.parseColor("#999999"));
            } else {
                mailDeliveryView.setBackgroundResource(R.drawable.bg_gray_filling);
                mailDeliveryView.setTextColor(Color.parseColor("#999999"));

                selfPickupView.setBackgroundResource(R.drawable.bg_gray_filling);
                selfPickupView.setTextColor(Color.parseColor("#999999"));
            }
        }

        mailDeliveryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LogUtil2.d("buy_dialog","是否支持自取" + ShopOrderHelper.hasSelfHospitalRecord());

                // A product without logistics cannot switch to mail. Tapping mail when it is
                // already chosen deselects it back to 0; otherwise mail is chosen and self pickup
                // is grayed, so at most one option is chosen at a time.
                if(!shopDetail.getIs_logistics()){
                    ToastUtils2.INSTANCE.showToast("商品不支持邮寄");
                    return;
                }

               if (deliveryType == 1){
                   mailDeliveryView.setBackgroundResource(R.drawable.bg_gray_filling);
                   mailDeliveryView.setTextColor(Color.parseColor("#999999"));

                   deliveryType = 0;

               } else {
                   mailDeliveryView.setBackgroundResource(R.drawable.bg_blue_stroke_filling);
                   mailDeliveryView.setTextColor(Color.parseColor("#156EC9"));

                   selfPickupView.setBackgroundResource(R.drawable.bg_gray_filling);
                   selfPickupView.setTextColor(Color.parseColor("#999999"));
                   deliveryType = 1;
               }
            }
        });

        selfPickupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil2.d("buy_dialog","是否支持自取" + ShopOrderHelper.hasSelfHospitalRecord());

                // Mirror of the mail handler: it is blocked when self delivery is off, toggles
                // between 2 and 0, and grays mail when choosing pickup.
                if(!shopDetail.getIs_self_delivery()){
                    ToastUtils2.INSTANCE.showToast("您的医院暂不支持自取");

                    return;
                }

                if (deliveryType == 2){
                    selfPickupView.setBackgroundResource(R.drawable.bg_gray_filling);
                    selfPickupView.setTextColor(Color.parseColor("#999999"));
                    deliveryType = 0;
                } else {
                    selfPickupView.setBackgroundResource(R.drawable.bg_blue_stroke_filling);
                    selfPickupView.setTextColor(Color.parseColor("#156EC9"));

                    mailDeliveryView.setBackgroundResource(R.drawable.bg_gray_filling);
                    mailDeliveryView.setTextColor(Color.parseColor("#999999"));
                    deliveryType = 2;
                }
            }
        });

        specsLayout.setAdapter(specsAdapter);
        // With specs, the first spec flagged default becomes the ordered spec; if none is flagged,
        // selectedSpecIndex keeps its initial 0. Without specs, a single spec with id 0 is built
        // from the product's own fields so the tag layout still shows one choice.
        if (shopDetail.getGood_specs() != null){
            specsAdapter.replaceSpecs(shopDetail.getGood_specs());


            //标签选择初始化 取第一个默认的型号
            for (int i = 0; i <shopDetail.getGood_specs().size(); i++){
                if (shopDetail.getGood_specs().get(i).isIs_default()){
                    selectedSpecIndex = i;
                    break;
                }
            }
        } else {
            ArrayList<GoodSpecsModel> arrayList = new ArrayList<>();
            GoodSpecsModel  specsModel = new GoodSpecsModel();
            specsModel.setIs_default(true);
            specsModel.setCan_use_point_count(shopDetail.getCan_use_point_count());
            specsModel.setId(0);
            specsModel.setPrice(shopDetail.getPrice());
            specsModel.setShort_name(shopDetail.getShort_name());
            specsModel.setStock(shopDetail.getStock());
            specsModel.setStatus(shopDetail.getStatus());
            specsModel.setGift_point_count(shopDetail.getGift_point_count());
            arrayList.add(specsModel);
            specsAdapter.replaceSpecs(arrayList);
            selectedSpecIndex = 0;
        }

        specsLayout.setOnTagSelectListener((parent, selectedList) -> onSpecTagSelected(parent, selectedList));

        reduceButton.setOnClickListener(v -> onReduceClick(v));

        addButton.setClickable(true);
        addButton.setOnClickListener(v -> onAddClick(v));


        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Buy first rejects a missing delivery choice unless the product is one-per-order.
                // It then fetches the product again, so stock is checked against current data
                // instead of the data the sheet was opened with.
                if (deliveryType == 0 && !isOnePerOrder){
                    ToastUtils2.INSTANCE.showToast("请先选择取件方式");
                    return;
                }

                if (modelSelection == 0){
                    ToastUtils2.INSTANCE.showToast("请先选择型号");
                    return;
                }

                //确认获取最新的库存
                ShopRepository.INSTANCE.getShopDetail(String.valueOf(shopId))
                        .subscribe(new Observer<ShopDetailModel>() {

                            @Override
                            public void onComplete() {

                            }

                            // A failed request shows a toast so the tap has a visible result.
                            @Override
                            public void onError(Throwable e) {
                                ToastUtils2.INSTANCE.showToast("网络异常，请稍后重试");
                            }

                            @Override
                            public void onNext(ShopDetailModel shopDetailModel) {

                                // Without specs, product stock is compared with buyNum and the
                                // order goes out with spec id 0; for example, stock 2 and buyNum 3
                                // gives the out-of-stock toast.
                                if (shopDetailModel.getGood_specs() == null){
                                    if (shopDetailModel.getStock() < buyNum){
                                        //购买数量超过库存

                                        ToastUtils2.INSTANCE.showToast("库存不足~");
                                        return;
                                    }else {
                                        MobclickAgent.onEvent( context, "EVENT_STORE_SHOPPING_BUY");
                                        callback.submitOrder(deliveryType, buyNum, shopDetailModel.getIs_self_delivery(),shopDetailModel.getIs_logistics(),0);
                                        return;
                                    }
                                }

                                // With specs, the spec at selectedSpecIndex in the fresh list is
                                // checked. Enough stock and any status other than "stopped"
                                // submits its id, while a stopped spec submits nothing. The
                                // delivery flags passed on come from the fresh model, not the one
                                // the sheet was built from.
                                if (shopDetailModel.getGood_specs().get(selectedSpecIndex).getStock() < buyNum){
                                    //购买数量超过库存
                                    ToastUtils2.INSTANCE.showToast("库存不足~");
                                    return;
                                }else {
                                    if(!shopDetailModel.getGood_specs().get(selectedSpecIndex).getStatus().equals("stopped")){
                                        MobclickAgent.onEvent( context, "EVENT_STORE_SHOPPING_BUY");
                                        callback.submitOrder(deliveryType, buyNum, shopDetailModel.getIs_self_delivery(),shopDetailModel.getIs_logistics(),shopDetailModel.getGood_specs().get(selectedSpecIndex).getId());
                                        return;
                                    }
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                        });


            }
        });

    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }


    /**
     * Posts the quantity and delivery type before stopping; cancel posts the same pair, and
     * setupContent restores that pair from a ShopEventModel.
     */
    @Override
    protected void onStop() {
        EventBusUtils.post(new ShopEventModel(buyNum, deliveryType));
        super.onStop();
    }

    public void setCallback(BuyCallback callback) {
        this.callback = callback;

    }


    /**
     * submitOrder receives the final choices after the stock recheck; onSpecChanged fires each
     * time an in-stock, selling spec is picked from the tags.
     */
    public interface BuyCallback{
        void submitOrder(int deliveryType, int buyNum, boolean is_self_delivery, boolean is_logistics, int selectedSpecId);

        void onSpecChanged(GoodSpecsModel specsModel);
    }
}
