package presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;

import app.rx.ToastUtils2Kt;

/**
 * Saves what a view shows (a QR code card, a life schedule list, a prescription picture) as a
 * picture in the phone's album, and tells the user whether it worked.
 */
public class LifeSchedulePresenter {

    private final Activity activity;

    public LifeSchedulePresenter(Activity activity) {
        this.activity = activity;
    }

    /** Draws the view at its laid-out size on white and stores it; returns the album entry's uri, or null. */
    public String saveViewImage(View view) {
        Bitmap bitmap = drawView(view);
        String uri = null;
        if (bitmap != null) {
            uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                    "IMG_" + System.currentTimeMillis(), null);
        }
        ToastUtils2Kt.showToast(uri != null ? "已保存到相册" : "保存失败");
        return uri;
    }

    /** A list screen (the whole schedule) saved as one picture. */
    public String saveToAlbum(View view) {
        return saveViewImage(view);
    }

    /** A layout (a reply card) saved as one picture. */
    public String saveLayoutImage(View view) {
        return saveViewImage(view);
    }

    static Bitmap drawView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
