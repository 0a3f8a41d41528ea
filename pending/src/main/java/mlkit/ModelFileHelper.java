/*
 * Defines the directory names for translate, custom and base models, all built from one format
 * pattern, and keeps the i_2 object passed to its constructor.
 */
package mlkit;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.common.sdkinternal.i_2;

@KeepForSdk
public class ModelFileHelper {

    private static final GmsLogger logger = new GmsLogger("ModelFileHelper", "");
    @NonNull
    @VisibleForTesting
    public static final String TRANSLATE_MODELS_DIR = String.format("com.google.mlkit.%s.models", new Object[]{"translate"});
    @NonNull
    @VisibleForTesting
    public static final String CUSTOM_MODELS_DIR = String.format("com.google.mlkit.%s.models", new Object[]{"custom"});
    @VisibleForTesting
    static final String BASE_MODELS_DIR = String.format("com.google.mlkit.%s.models", new Object[]{"base"});

    private final i_2 sdkInternal;

    public ModelFileHelper(@NonNull i_2 sdkInternal) {
        this.sdkInternal = sdkInternal;
    }
}
