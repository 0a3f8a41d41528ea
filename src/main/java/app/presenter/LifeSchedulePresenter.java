package app.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;

import app.rx.ToastUtils2;

/**
 * Saves what a screen shows (the daily schedule list, a prescription card, a QR code) as a picture
 * in the phone's album.
 */
public class LifeSchedulePresenter {

    private final Activity activity;

    public LifeSchedulePresenter(Activity activity) {
        this.activity = activity;
    }

    /** Saves the whole schedule list as one picture. */
    public void saveToAlbum(View view) {
        saveViewImage(view);
    }

    /** Saves a laid-out card (measured and laid out by the caller) as one picture. */
    public void saveLayoutImage(View view) {
        saveViewImage(view);
    }

    /**
     * Draws the view on a white bitmap of its own size and inserts it into the album. Returns true
     * when the album took it; a view that has not been laid out yet saves nothing.
     */
    public boolean saveViewImage(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            ToastUtils2.showToast("图片保存失败");
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        String title = "IMG_" + System.currentTimeMillis();
        String uri = null;
        try {
            uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, title);
        } catch (Exception e) {
            uri = null;
        }
        ToastUtils2.showToast(uri != null ? "图片已保存到相册" : "图片保存失败");
        return uri != null;
    }
}
