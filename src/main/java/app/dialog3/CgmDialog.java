/*
 * Shows a notice that cannot be cancelled and displays either a list of Discounts or a plain text
 * message; its single button closes it. onCreate inflates dialog_cgm and chooses what to show from
 * the constructor arguments, and a non-empty content string takes precedence over the list.
 * withTitle sets and reveals the title, but titleText is looked up only in onCreate.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.base.module_resouse.R;
import com.ellelor.chronos.patient.module_business.model.shop.Discounts;

import java.util.List;

import app.util.ListViewUtils;
import app.diet.adapter.DiscountAdapter;

public class CgmDialog extends Dialog {

    private RelativeLayout buttonLayout;
    private TextView contentText1;
    private ListView listView;
    private List<Discounts> discounts;
    private DiscountAdapter adapter;
    private String content;
    private Context context;
    /**
     * Defaults to false, so the three-argument constructor never resizes the list.
     */
    private Boolean autoScroll = false;
    private CgmDialog self = this;
    private TextView titleText;

    public CgmDialog(@NonNull Context context, List<Discounts> discounts, String content,Boolean autoScroll) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.autoScroll=autoScroll;
        this.discounts = discounts;
        this.content = content;
    }

    public CgmDialog(@NonNull Context context, List<Discounts> discounts, String content) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.discounts = discounts;
        this.content = content;
    }

    private void applyTitle(String title) {

        titleText.setText(title);
        titleText.setVisibility(View.VISIBLE);
    }

    public TextView getTitleText() {
        return titleText;
    }

    /**
     * Call only after the dialog has been created, for example after show(), since titleText is
     * null until onCreate runs.
     */
    public CgmDialog withTitle(String title) {
        self.applyTitle(title);
        return self;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cgm);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        buttonLayout = findViewById(R.id.rl_btn);
        titleText = findViewById(R.id.txt_title);
        contentText1 = findViewById(R.id.txt_content1);
        listView = findViewById(R.id.list_content);
        // A null or empty list leaves list and text visibility as the layout defines them. When
        // autoScroll is true, the list is passed to ListViewUtils.setListViewHeightToContent after
        // its adapter is set.
        if (discounts != null && discounts.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            contentText1.setVisibility(View.GONE);
            adapter = new DiscountAdapter(context, discounts);
            listView.setAdapter(adapter);
            if (autoScroll){
                ListViewUtils.setListViewHeightToContent(listView);
            }

        }
        // Runs after the list branch, so when both discounts and a non-empty content are given,
        // the list is hidden again and only the text shows; content must be non-null here.
        if (!content.equals("")) {
            listView.setVisibility(View.GONE);
            contentText1.setVisibility(View.VISIBLE);
            contentText1.setText(content);
        }

        buttonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


}
