/*
 * Bottom sheet that shows a list of rule strings through IntegralRulesAdapter, with a fixed title
 * and the subtitle view made visible. Its cancel area dismisses it. Its goods area forwards clicks
 * through a wrapper built by setOnGoodsClickListener, which dismisses first and then calls the
 * caller's listener.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.shop.R;

import java.util.List;

import app.dialog3.BaseBottomDialog;
import shop.adapter.IntegralRulesAdapter;

public class PointsRuleDialog extends BaseBottomDialog {

    //布局id
    private int layoutId = R.layout.module_shop_bottom_listview_dialog;

    //title显示
    private TextView titleView = null;
    private TextView subtitleView = null;


    private ListView listView;

    private IntegralRulesAdapter adapter;

    private List<String> rules;

    private View.OnClickListener goodsClickListener;

    private Context context;

    public PointsRuleDialog(Context cxt, List<String> rules) {
        super(cxt, R.style.theme_dialog);
        this.context = cxt;
        this.rules = rules;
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
        subtitleView = findViewById(R.id.text1);
        // The discount and service sheets use the same layout and leave this view's visibility
        // untouched; this sheet forces it visible.
        subtitleView.setVisibility(View.VISIBLE);
        titleView.setText("积分抵扣规则");
        // The wrapper is copied here, so setOnGoodsClickListener must be called before
        // setupContent runs or the goods area gets no listener.
        findViewById(R.id.rel_goods).setOnClickListener(goodsClickListener);
        //数据布局
        listView = findViewById(R.id.list_content);

        adapter = new IntegralRulesAdapter(context,rules);

        listView.setAdapter(adapter);
    }


    public PointsRuleDialog setOnGoodsClickListener(View.OnClickListener l){
        goodsClickListener = v -> onGoodsClick(l, v);
        return this;
    }



    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }
}
