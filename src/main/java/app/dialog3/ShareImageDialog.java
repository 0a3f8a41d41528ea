/*
 * Bottom share sheet with take-photo and choose-photo actions and a cancel area, configured by one
 * of three constructors: a data type, a send-to-team flag, or a text-only flag with its text.
 * setupContent applies those settings to the labels. The two action listeners are wrapped so the
 * sheet dismisses before forwarding, and they are attached in setupContent, so their setters must
 * be called before it runs.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.base.module_resouse.R;

public class ShareImageDialog extends BaseBottomDialog {



    private View.OnClickListener takePhotoListener;
    private View.OnClickListener choosePhotoListener;
    private boolean visible = true;
    /**
     * Stays "table" unless the first constructor sets it; only "list" changes the share label.
     */
    private String dataType = "table";
    private String shareText = "";
    private boolean textOnly = false;
    private boolean sendToTeam = false;


    public ShareImageDialog(Context context,String dataType) {
        super(context, R.style.theme_dialog);
        this.dataType = dataType;
    }

    public ShareImageDialog(Context context,boolean sendToTeam) {
        super(context, R.style.theme_dialog);
        this.sendToTeam = sendToTeam;
    }

    private TextView shareTextView;
    private TextView contentTextView;

    public ShareImageDialog(Context context,boolean textOnly,String text) {
        super(context, R.style.theme_dialog);
        this.shareText = text;
        this.textOnly = textOnly;
    }

    private void onCancelClick(View view) {
        dismiss();
    }


    private void onTakePhotoClick(View.OnClickListener listener,View view) {
        dismiss();
        listener.onClick(view);
    }

    private void onChoosePhotoClick(View.OnClickListener listener,View view) {
        dismiss();
        listener.onClick(view);
    }

    @Override
    public void setupContent() {
        setContentView(R.layout.dialog_bottom_share_bg_data);

        findViewById(R.id.cancelLayout).setOnClickListener(view -> this.onCancelClick(view));
        findViewById(R.id.rl_take_photo).setOnClickListener(takePhotoListener);
        findViewById(R.id.rl_choose_photo).setOnClickListener(choosePhotoListener);
        shareTextView = (TextView) findViewById(R.id.txt_share);
        contentTextView = (TextView) findViewById(R.id.text);

        // Text-only mode shows the given text and hides the choose-photo action; otherwise
        // dataType must be non-null, since equals is called on it.
        if(textOnly){
            contentTextView.setText(shareText);
            findViewById(R.id.rl_choose_photo).setVisibility(View.GONE);
        }else {
            if (dataType.equals("list")) {
                shareTextView.setText("将近7条血糖数据分享至欢聚一糖");
            }
        }

        // Checked last, so its labels override whatever the branches above set.
        if(sendToTeam){
            contentTextView.setText("发送给照护团队");
            shareTextView.setText("分享到欢聚一糖");
        }
    }

    public ShareImageDialog setTakePhotoListener(View.OnClickListener listener) {
        // The dialog closes first, then the caller's listener receives the click.
        this.takePhotoListener = view -> this.onTakePhotoClick(listener,view);
        return this;
    }

    public ShareImageDialog setChoosePhotoListener(View.OnClickListener listener) {
        this.choosePhotoListener = view -> this.onChoosePhotoClick(listener,view);
        return this;
    }
}
