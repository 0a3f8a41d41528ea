/*
 * Bottom sheet listing a product's Services through ServicesAdapter under a fixed title. The
 * cancel area dismisses it and the goods area forwards clicks to the caller.
 * setOnGoodsClickListener stores a wrapper that dismisses the dialog and then calls the caller's
 * listener. setupContent attaches whatever wrapper exists at that moment.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.module_business.model.shop.Services;
import com.ellelor.chronos.patient.shop.R;

import java.util.ArrayList;

import app.dialog3.BaseBottomDialog;
import shop.adapter.ServicesAdapter;

public class ServicesDialog extends BaseBottomDialog {

    //布局id
    private int layoutId = R.layout.module_shop_bottom_listview_dialog;

    //title显示
    private TextView titleView = null;


    private ListView listView;

    private ServicesAdapter adapter;

    private ArrayList<Services> services;

    private View.OnClickListener goodsClickListener;

    private Context context;

    /**
     * The list is kept by reference and only handed to the adapter in setupContent, so its
     * contents at that time are what appears.
     */
    public ServicesDialog(Context cxt, ArrayList<Services> services) {
        super(cxt, R.style.theme_dialog);
        this.context = cxt;
        this.services = services;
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
        titleView = findViewById(R.id.txt_title);
        titleView.setText("服务");
        // Null if setOnGoodsClickListener has not been called yet, in which case the goods area
        // gets no click listener.
        findViewById(R.id.rel_goods).setOnClickListener(goodsClickListener);
        //数据布局
        listView = (ListView) findViewById(R.id.list_content);
        adapter = new ServicesAdapter(context, services);

        listView.setAdapter(adapter);
    }


    public ServicesDialog setOnGoodsClickListener(View.OnClickListener l){
        goodsClickListener = v -> onGoodsClick(l, v);
        return this;
    }



    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }
}
