/*
 * Loads an Interpolator from a resource id by delegating to AnimationUtils. A missing or invalid
 * resource reaches the caller as Resources.NotFoundException.
 */
package app.animation;

import android.content.Context;
import android.content.res.Resources;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class InterpolatorLoader {
    public static Interpolator loadInterpolator(Context context, int resId) throws Resources.NotFoundException {
        return AnimationUtils.loadInterpolator(context, resId);
    }
}
