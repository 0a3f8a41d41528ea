package gallery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.SelectionCreator

/**
 * The app's media picker: a small front over the Matisse picker. from(..).choose(..) starts a
 * request; forResult opens the picker, whose answer reaches onActivityResult, where obtainPaths /
 * obtainUris read the picked files back.
 */
class MediaPicker private constructor(private val matisse: Matisse) {

    fun choose(types: Set<MimeType>): Request = Request(matisse.choose(types, false))

    class Request internal constructor(private val creator: SelectionCreator) {
        var previewVideo = false
            private set
        var crop = false
            private set

        fun maxSelectable(max: Int): Request = apply { creator.maxSelectable(max) }

        fun previewVideo(enable: Boolean): Request = apply { previewVideo = enable }

        fun enableCrop(enable: Boolean): Request = apply { crop = enable }

        fun showCamera(enable: Boolean): Request = apply { creator.capture(enable) }

        fun forResult(requestCode: Int) = creator.forResult(requestCode)
    }

    companion object {
        @JvmStatic
        fun from(activity: Activity): MediaPicker = MediaPicker(Matisse.from(activity))

        @JvmStatic
        fun obtainPaths(data: Intent?): List<String> = Matisse.obtainPathResult(data)

        @JvmStatic
        fun obtainUris(data: Intent?): List<Uri> = Matisse.obtainResult(data)
    }
}

/** The media kinds a picker request may offer. */
object MediaTypes {
    @JvmStatic
    fun all(): Set<MimeType> = MimeType.ofAll()
}
