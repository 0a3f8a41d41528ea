/*
 * Saves a remote image to the gallery. saveRemoteImage builds a Glide request that carries an
 * access-token header. downloadImage fetches it to a cache file and emits that file through an
 * RxJava Observable. On an io thread, saveDownloadedImage then copies the file to a timestamped
 * name, registers the copy with MediaStore and posts a toast on the main thread. Callers share one
 * object through instance. Between calls the only state kept is the date formatter, which is
 * locked while it is used.
 */
package app.util

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.annotation.RequiresApi
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageSaver {

    /**
     * Builds names like Saved_<date>_<time with milliseconds>.jpg. SimpleDateFormat is not
     * thread-safe, so the use in saveDownloadedImage formats inside synchronized(dateFormat).
     */
    private val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US)

    /**
     * Streams inFile into outFile in 1 KB chunks. Any exception is printed and rethrown. The
     * finally block deletes inFile whether the copy succeeded or threw.
     */
    private fun copyFile(inFile: File, outFile: File) {
        var inputStream: FileInputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            inputStream = FileInputStream(inFile)
            outputStream = FileOutputStream(outFile)
            val buffer = ByteArray(1024)
            var len: Int
            while (inputStream.read(buffer).also { len = it } > 0) {
                outputStream.write(buffer, 0, len)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            try {
                inFile.delete()
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Picks the root folder. On Q and later, or when isDownload is true, the root is the
     * app-specific external Pictures folder; otherwise it is the shared storage root. With
     * isDownload the file sits directly in the root. Otherwise dirName must be non-null and that
     * folder is created if missing. For example, below Q saveDownloadedImage gets <storage
     * root>/Download/Saved_….jpg.
     */
    private fun createOutputFile(context: Context, isDownload: Boolean, fileName: String, dirName: String?): File {
        // Here `or` is the non-short-circuit Boolean or, so both sides are evaluated, and the
        // result equals that of ||.
        val rootPath: String = if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) or isDownload) {
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
        } else {
            Environment.getExternalStorageDirectory().absolutePath
        }
        return if (isDownload) {
            File(rootPath, fileName)
        } else {
            val dirFile = File(rootPath, dirName!!)
            if (!dirFile.exists()) {
                dirFile.mkdirs()
            }
            File(dirFile, fileName)
        }
    }

    /**
     * Inserts a new image row under DCIM/ and streams the file's bytes into it. If insert returns
     * null or no output stream opens, nothing is written. IO errors are only printed.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun insertImageToMediaStore(context: Context, file: File) {
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, file.name)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        values.put(
            MediaStore.MediaColumns.TITLE,
            "Image" + ".jpg"
        )
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/") //保存的位置，此处是保存到DCIM文件夹中
        val external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI //保存到SD卡
        val resolver = context.contentResolver
        val insertUri = resolver.insert(external, values)
        var input: BufferedInputStream? = null
        var output: OutputStream? = null
        try {
            input = BufferedInputStream(FileInputStream(file))
            if (insertUri != null) {
                output = resolver.openOutputStream(insertUri)
            }
            if (output != null) {
                val buffer = ByteArray(4096)
                var len: Int
                // Loops until read returns -1 and writes each chunk with its actual length len, so
                // short reads are copied correctly.
                while (input.read(buffer).also { len = it } != -1) {
                    output.write(buffer, 0, len)
                }
                output.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            input?.close()
            output?.close()
        }
    }

    /**
     * From Q on, the bytes are copied into a new MediaStore item. Below Q the row only points at
     * the file's absolute path through the DATA column, and nothing is copied.
     */
    private fun insertIntoGallery(context: Context, file: File) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //间接调用ContentResolver#insert
            insertImageToMediaStore(context, file)
        } else {
            val values = ContentValues()
            //旧Uri
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }
    }

    /**
     * Runs on an io thread, called from saveRemoteImage. The sorFile argument is Glide's
     * downloaded cache file, and copyFile deletes it after copying. An exception from copyFile
     * leaves this method before the gallery insert and the toast.
     */
    private fun saveDownloadedImage(context: Context, sorFile: File) {
        val destFile = createOutputFile(context, false, "Saved_${synchronized(dateFormat) { dateFormat.format(Date()) }}.jpg", "Download")
        copyFile(sorFile, destFile)
        insertIntoGallery(context, destFile)
        // Toast needs a Looper, so it is shown on the main thread.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The Disposable returned by subscribe is discarded, which is what the CheckResult lint
     * suppression covers. Once started, the caller cannot cancel the download.
     */
    @SuppressLint("CheckResult")
    fun saveRemoteImage(context: Context, picUrl: String, token: String) {
        val headers = com.bumptech.glide.load.model.LazyHeaders.Builder().addHeader("x-access-token", token).build()
        val request = com.bumptech.glide.load.model.GlideUrl(picUrl, headers)
        // The downloaded file may be emitted from whichever thread Glide calls the listener on.
        // observeOn(io) moves its delivery back to an io thread, so copying never runs on the main
        // thread.
        io.reactivex.Observable.create { emitter: io.reactivex.ObservableEmitter<File> ->
            downloadImage(context, request, emitter)
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ file ->
                saveDownloadedImage(context, file)
            }, { e ->
                e.printStackTrace()
            })
    }

    companion object {
        /**
         * Built on first access. SYNCHRONIZED mode ensures only one ImageSaver is created even
         * when threads race.
         */
        val instance: ImageSaver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImageSaver() }

        /**
         * Bridges a download-only Glide request to the emitter. On success it emits the cached
         * File and then completes. On failure it logs and completes without emitting, so a failed
         * download reaches neither saveDownloadedImage nor the error callback.
         */
        private fun downloadImage(context: Context, request: com.bumptech.glide.load.model.GlideUrl, emitter: io.reactivex.ObservableEmitter<File>) {
            Glide.with(context).downloadOnly().load(request)
                .listener(object : com.bumptech.glide.request.RequestListener<File> {
                    override fun onLoadFailed(
                        e: com.bumptech.glide.load.engine.GlideException?,
                        model: Any?,
                        target: Target<File>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.e("hss", "下载失败::$e")
                        emitter.onComplete()
                        // Returning false leaves Glide's default handling of the failure in place.
                        return false
                    }

                    override fun onResourceReady(
                        resource: File,
                        model: Any?,
                        target: Target<File>?,
                        dataSource: com.bumptech.glide.load.DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        emitter.onNext(resource)
                        emitter.onComplete()
                        return false
                    }
                }).submit()
        }
    }

}
