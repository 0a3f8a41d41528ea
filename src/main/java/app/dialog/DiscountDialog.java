/*
 * Bottom sheet that lists a product's Discounts through DiscountsAdapter under a fixed title. Its
 * cancel area dismisses it, and its goods area forwards clicks to a listener the caller supplies.
 * setOnGoodsClickListener wraps that listener so the dialog dismisses before the listener runs.
 * setupContent then attaches the wrapper and builds the list from the one given to the
 * constructor.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.shop.Discounts;
import com.ellelor.chronos.patient.shop.R;

import java.util.ArrayList;

import app.dialog3.BaseBottomDialog;
import shop.adapter.DiscountsAdapter;

public class DiscountDialog extends BaseBottomDialog {

    //布局id
    private int layoutId = R.layout.module_shop_bottom_listview_dialog;

    //title显示
    private TextView titleView = null;

    private ListView listView;

    private DiscountsAdapter adapter;

    private ArrayList<Discounts> discounts;

    private View.OnClickListener goodsClickListener;

    private Context context;

    public DiscountDialog(Context cxt, ArrayList<Discounts> discounts) {
        super(cxt, R.style.theme_dialog);
        this.context = cxt;
        this.discounts = discounts;
    }


    private void onCancelClick(View v){
        dismiss();
    }

    private void onGoodsClick(View.OnClickListener l, View v){
        dismiss();
        l.onClick(v);
    }

    @Override
    public void setupContent() {
        setContentView(layoutId);
        //取消
        findViewById(R.id.cancelLayout).setOnClickListener(v -> onCancelClick(v));
        // This reads the wrapper at the moment setupContent runs, so setOnGoodsClickListener has
        // to be called before then; a listener set later is not attached.
        findViewById(R.id.rel_goods).setOnClickListener(goodsClickListener);
        //数据布局
        listView = (ListView) findViewById(R.id.list_content);
        adapter = new DiscountsAdapter(context, discounts);

        titleView = findViewById(R.id.txt_title);

        listView.setAdapter(adapter);
        titleView.setText("优惠");
    }


    public DiscountDialog setOnGoodsClickListener(View.OnClickListener l){
        goodsClickListener = v -> onGoodsClick(l, v);
        return this;
    }



    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }
}
