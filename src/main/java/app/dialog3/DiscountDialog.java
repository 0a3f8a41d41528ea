/*
 * Bottom dialog that lists the Discounts given to the constructor through a DiscountAdapter under
 * a fixed title, with a cancel area that dismisses it. The views and the adapter are created in
 * setupContent, so the list and title exist only after it has run.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.base.module_resouse.R;
import com.ellelor.chronos.patient.module_business.model.shop.Discounts;

import java.util.ArrayList;

import app.diet.adapter.DiscountAdapter;

public class DiscountDialog extends BaseBottomDialog {


    private View.OnClickListener goodsClickListener;
    /**
     * Kept so the adapter can be built with it later in setupContent.
     */
    private Context context ;
    private ArrayList<Discounts> discounts;
    private DiscountAdapter adapter;
    private int layoutId;
    private ListView listView;
    private TextView titleView = null;

    public DiscountDialog(Context context, ArrayList<Discounts> discounts) {
        super(context, R.style.theme_dialog);
        layoutId = R.layout.module_shop_bottom_listview_dialog;
        this.context = context;
        this.discounts = discounts;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void setupContent() {
        setContentView(layoutId);
        findViewById(R.id.cancelLayout).setOnClickListener(view -> this.onCancelClick(view));
        findViewById(R.id.rel_goods).setOnClickListener(goodsClickListener);
        listView = (ListView) findViewById(R.id.list_content);
        adapter = new DiscountAdapter(context,discounts);
        titleView = (TextView) findViewById(R.id.txt_title);
        listView.setAdapter(adapter);
        // The title is set to the same fixed text each time setupContent runs.
        titleView.setText("优惠");

    }

    /**
     * Returns null before setupContent, as the field starts as null.
     */
    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
