/*
 * Bottom sheet offering two authorization choices plus a close icon. Callers register the two
 * choice listeners through the chained setters. Each setter wraps its listener so the dialog
 * dismisses before the click is forwarded. setupContent, run once by BaseBottomDialog.onCreate,
 * binds those wrapped listeners to the layout, so the setters must be called before the dialog is
 * first shown.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.base.module_resouse.R;

/**
 *
 * 选择授权类型的dialog
 */
public class AuthBottomDialog extends BaseBottomDialog {

    private RelativeLayout weitaiLayout;
    private ImageView closeImage;
    private RelativeLayout guijiLayout;

    private View.OnClickListener weitaiClickListener;

    private View.OnClickListener guijiClickListener;


    public AuthBottomDialog(Context context) {
        super(context, R.style.theme_dialog);
    }

    @Override
    public void setupContent() {
        setContentView(R.layout.dialog_bottom_cgm_auth);
        weitaiLayout = (RelativeLayout) findViewById(R.id.rl_auth_weitai);
        closeImage = (ImageView) findViewById(R.id.img_close);
        guijiLayout = (RelativeLayout) findViewById(R.id.rl_auth_guiji);
        // If a setter was not called, its field is still null and that row gets no click listener.
        weitaiLayout.setOnClickListener(weitaiClickListener);
        guijiLayout.setOnClickListener(guijiClickListener);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    public AuthBottomDialog setWeitaiClickListener(View.OnClickListener listener) {
        // The given listener must be non-null, because the wrapper calls it after dismiss without
        // a check.
        this.weitaiClickListener = view -> onWeitaiClick(listener,view);
        return this;
    }

    public AuthBottomDialog setGuijiClickListener(View.OnClickListener listener) {
        this.guijiClickListener = view -> onGuijiClick(listener,view);
        return this;
    }

    private void onWeitaiClick(View.OnClickListener listener, View view){
        dismiss();
        listener.onClick(view);
    }

    private void onGuijiClick(View.OnClickListener listener, View view){
        dismiss();
        listener.onClick(view);
    }


}
