/*
 * Decodes a byte array as an image; an empty array gives null without decoding, and undecodable
 * bytes also give null.
 */
package orientation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDecoder
{

    public static Bitmap decodeBitmap(byte[] data)
    {
        Bitmap bitmap = null;
        if(data.length != 0)
        {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        }
        return bitmap;
    }

}
