/*
 * Bottom sheet for choosing between taking a photo and picking one from the gallery, with a cancel
 * row and an optional text view set by the constructor flag. Both photo listeners are wrapped to
 * dismiss before forwarding the click. setupContent binds them during BaseBottomDialog.onCreate,
 * so the setters must be called before the dialog is first shown.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;

import com.base.module_resouse.R;

public class ReleaseBottomDialog extends BaseBottomDialog {

    /**
     * Read only in setupContent: true shows the text view, and false removes it from the layout
     * with GONE.
     */
    private boolean showText;

    private View.OnClickListener takePhotoListener;

    private View.OnClickListener choosePhotoListener;

    public ReleaseBottomDialog(Context context,boolean showText) {
        super(context, R.style.theme_dialog);
        this.showText=showText;
    }

    @Override
    public void setupContent() {
        setContentView(R.layout.dialog_resouse_release_bottom);
        findViewById(R.id.cancelLayout).setOnClickListener(this::onCancelClick);
        // A listener that was never set leaves its field null, so that row gets no click handling.
        findViewById(R.id.rl_take_photo).setOnClickListener(takePhotoListener);
        findViewById(R.id.rl_choose_photo).setOnClickListener(choosePhotoListener);

        if (showText) {
            findViewById(R.id.text).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.text).setVisibility(View.GONE);
        }
    }
    /**
     * 取消点击
     * @param view 控件
     */
    private void onCancelClick(View view) {
        dismiss();
    }



    /**
     * 从相册选择的监听
     */
    public ReleaseBottomDialog setChoosePhotoListener(View.OnClickListener listener) {
        // listener must be non-null, since the wrapper calls it after dismiss without a check.
        this.choosePhotoListener = view -> onChoosePhotoClick(listener,view);
        return this;
    }

    /**
     * 拍照监听
     */
    public ReleaseBottomDialog setTakePhotoListener(View.OnClickListener listener) {
        this.takePhotoListener = view -> onTakePhotoClick(listener,view);
        return this;
    }


    /**
     * 从相册中选择
     * @param listener listener
     * @param view view
     */
    private void onChoosePhotoClick(View.OnClickListener listener,View view){
        dismiss();
        listener.onClick(view);
    }

    /**
     * 拍照
     * @param listener listener
     * @param view view
     */
    private void onTakePhotoClick(View.OnClickListener listener,View view){
        dismiss();
        listener.onClick(view);
    }

}
