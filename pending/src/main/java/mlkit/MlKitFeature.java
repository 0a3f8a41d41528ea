/*
 * Five ML Kit feature constants; the enum and three of its constants also carry KeepForSdk.
 */
package mlkit;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public enum MlKitFeature {
    @NonNull
    FACE_DETECTION,
    @NonNull
    SMART_REPLY,
    @NonNull
    @KeepForSdk
    TRANSLATE,
    @NonNull
    @KeepForSdk
    ENTITY_EXTRACTION,
    @NonNull
    @KeepForSdk
    TOXICITY_DETECTION
}
