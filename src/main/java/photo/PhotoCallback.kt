package photo

import java.io.File

/**
 * What a photo screen (BasePhotoActivity) hands to the screen built on it: the cropped picture,
 * saved as a JPEG file, or the reason no picture came (camera, album or crop failed).
 */
interface PhotoCallback {
    fun onPhotoSelected(file: File)

    fun showError(string: String)
}
