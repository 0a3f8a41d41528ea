/*
 * Shows a QR code dialog whose right button saves a separately inflated image view to storage;
 * that view is never displayed. All setup happens in the constructor: it sets the dialog content,
 * inflates save_qrcode_picture off screen, sizes it to the display so it can be drawn, and wires
 * the buttons. Saving goes to LifeSchedulePresenter when storage permission is held; otherwise a
 * QRCodeSaveEvent is posted on the event bus.
 */
package app.dialog3;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.base.module_resouse.R;
import com.ellelor.chronos.patient.module_business.model.shop.QRCodeSaveEvent;

import app.permission2.PermissionChecker;
import app.util.EventBusUtils;
import app.presenter.LifeSchedulePresenter;
import pub.devrel.easypermissions.EasyPermissions;

public class QrCodeDialog extends Dialog {

    private ImageView closeButton;
    private RelativeLayout leftButton;
    private TextView titleText;
    private TextView prompt1Text;
    private TextView prompt2Text;
    private RelativeLayout rightButton;
    private ImageView codeImage;

    private QrCodeDialog self;

    private ImageView qrImage;

    private LifeSchedulePresenter shareHelper;

    public QrCodeDialog(@NonNull Activity activity) {
        super(activity, R.style.CustomDialog);
        setContentView(R.layout.dialog_qrcode);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        shareHelper = new LifeSchedulePresenter(activity);

        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        View bottom = LayoutInflater.from(activity).inflate(R.layout.save_qrcode_picture, null, false);
        qrImage = bottom.findViewById(R.id.image_module_shop_qrcode);
        // Measure and lay out the off-screen view at screen size
        bottom.layout(0, 0, width, height);
        // Width is forced to the screen width while height may shrink to fit the content; on a
        // 1080 × 2340 display the view is exactly 1080 wide and at most 2340 tall. The second
        // layout call then applies the measured size, which a view never attached to a window gets
        // from no other source.
        bottom.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        bottom.layout(0, 0, bottom.getMeasuredWidth(), bottom.getMeasuredHeight());

        setCanceledOnTouchOutside(true);
        closeButton = findViewById(R.id.btn_close);
        leftButton = findViewById(R.id.btn_left);
        titleText = findViewById(R.id.txt_title);
        prompt1Text = findViewById(R.id.txt_prompt1);
        prompt2Text = findViewById(R.id.txt_prompt2);
        rightButton = findViewById(R.id.btn_right);
        codeImage = findViewById(R.id.image_code);
        leftButtonText = findViewById(R.id.txt_left_btn);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Permission is checked at tap time rather than at construction, so a permission
                // granted while the dialog is open takes effect on the next tap.
                final boolean permission = EasyPermissions.hasPermissions(activity, PermissionChecker.STORAGE_PERMISSIONS);
                if (permission) {
                    shareHelper.saveViewImage(bottom);
                } else {
                    EventBusUtils.post(new QRCodeSaveEvent(false, true));
                }

            }
        });
        self = this;

    }

    private TextView leftButtonText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


}
