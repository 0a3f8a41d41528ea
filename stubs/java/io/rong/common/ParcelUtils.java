// Stand-in for the RongCloud IM SDK's io.rong.common.ParcelUtils: null-safe Parcel read/write helpers.
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils {
    public static <T extends Parcelable> void writeToParcel(Parcel out, T model) {
        if (model == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeParcelable(model, 0);
        }
    }

    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }

    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> cls) {
        if (in.readInt() == 0) {
            return null;
        }
        return in.readParcelable(cls.getClassLoader());
    }

    public static String readFromParcel(Parcel in) {
        return in.readString();
    }
}
