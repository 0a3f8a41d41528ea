/*
 * Base activity that gets images from the camera or a media picker, can crop them through the
 * system crop intent, and passes file paths to onSuccess. Callers set the output size, the
 * selection count and crop mode, then call checkPermissionAndOpen, which launches capture or the
 * picker. onActivityResult then routes each request code. imageUri is shared state: it holds the
 * capture target, then the crop output, and saveImageResult decodes whatever it points to. Camera
 * and cropped results are saved again as JPEGs.
 */
package com.ellelor.chronos.patient.common

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import gallery.MediaPicker
import gallery.MediaTypes
import app.permission2.PermissionGroups
import photo.PhotoResultCallback
import pub.devrel.easypermissions.EasyPermissions
import app.util.PhotoFileUtils
import java.io.File

abstract class BasicPhotoActivity : BasicActivity(), EasyPermissions.PermissionCallbacks,
    PhotoResultCallback {

    /**
     * Set by openCamera and cropImage and read once their results return; saveImageResult
     * force-unwraps it, so it must be set first.
     */
    private var imageUri: Uri? = null
    private var cropEnabled: Boolean = false
    /**
     * These codes tell the three results apart in onActivityResult, so they must differ from each
     * other.
     */
    private val cropRequestCode = 2339
    private val pickRequestCode = 2083
    private val captureRequestCode = 4899
    /**
     * Compared with the type passed to checkPermissionAndOpen; when permissions are held, any
     * other value opens nothing.
     */
    val cameraPermissionCode = 1
    val galleryPermissionCode = 2
    /**
     * 权限码，
     * 1：相机
     * 2：相册
     */
    private var permissionType = 1

    /**
     * Crop output size in pixels, also used as the aspect ratio. A zero or negative side makes the
     * ratio 1:1 but is still passed as outputX/outputY.
     */
    private var outputHeight: Int = 500
    private var outputWidth: Int = 500
    private var maxSelectCount = 1

    private fun openCamera() {
        try {
            // The file is created before the intent so its URI can go in EXTRA_OUTPUT. The camera
            // writes there, which is why imageUri is kept for the result. Any exception is only
            // printed, so nothing opens.
            val imageFile = PhotoFileUtils.createImageFile()
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            imageUri = PhotoFileUtils.getUriForFile(imageFile)
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            startActivityForResult(captureIntent, captureRequestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openGallery() {
        // Cropping is off in the picker so that this class can crop by itself when cropEnabled is
        // set; results return under pickRequestCode.
        MediaPicker.from(this)
            .choose(MediaTypes.all())
            .maxSelectable(maxSelectCount)// 最大图片选择数量
            .previewVideo(true)
            .enableCrop(false)
            .showCamera(true)
            .forResult(pickRequestCode)//结果回调onActivityResult code
    }

    private fun cropImage(sourceUri: Uri) {
        Log.e("hss", "sourceUri" + sourceUri)
        // Each crop gets a new file that the crop app writes through EXTRA_OUTPUT; return-data
        // false keeps the bitmap out of the result intent.
        val cropFile = PhotoFileUtils.createImageFile()
        Log.e("hss", "crop file ${cropFile.absolutePath}")
        //裁剪后保存到文件
        // 宽高比，宽高无效时为 1
        val xValue = if (outputHeight > 0 && outputWidth > 0) outputWidth else 1
        // The ratio is the output width and height themselves, so 800x500 gives 800:500.
        val yValue = if (outputHeight > 0 && outputWidth > 0) outputHeight else 1
        try {
            val intent = Intent("com.android.camera.action.CROP")
            intent.putExtra("crop", "true")
            intent.putExtra("aspectX", xValue)
            intent.putExtra("aspectY", yValue)
            intent.putExtra("outputX", outputWidth)
            intent.putExtra("outputY", outputHeight)
            intent.putExtra("scale", true)
            intent.putExtra("return-data", false)
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            intent.setDataAndType(sourceUri, "image/*")
            imageUri = PhotoFileUtils.getUriForFile(cropFile)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // The crop app needs write access to the output URI.
            PhotoFileUtils.grantUriToApps(intent, imageUri)
            startActivityForResult(intent, cropRequestCode)
        } catch (e: Exception) {
            // If no activity handles the crop action or setup throws, the source is decoded and
            // delivered uncropped.
            showToast("裁剪失败，直接返回原图")
            imageUri = sourceUri
            saveImageResult()
        }

    }

    private fun saveImageResult() {
        var bmp: Bitmap? = null
        try {
            // use closes the stream. A null stream or data that will not decode leaves bmp null
            // and takes the failure branch.
            bmp = contentResolver.openInputStream(imageUri!!)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "裁剪图片失败", Toast.LENGTH_SHORT).show()
            showToast("裁剪图片失败")
        }
        if (bmp != null) {
            try {
                val timeSeconds = PhotoFileUtils.currentTimeSeconds().toString()
                if (PhotoFileUtils.isExternalStorageMounted()) {
                    PhotoFileUtils.saveBitmapJpg(timeSeconds, bmp)
                    val fileName = timeSeconds + ".jpg"
                    val path = ArrayList<String>()
                    // The path is storageDir joined with the seconds-based name given to
                    // saveBitmapJpg, so 12345 gives storageDir/12345.jpg.
                    path.add(PhotoFileUtils.storageDir + "/" + fileName)
                    onSuccess(path)
                } else {
                    Toast.makeText(this, "没有SD卡", Toast.LENGTH_LONG).show()
                    showToast("没有SD卡")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Toast.makeText(this, "裁剪图片失败", Toast.LENGTH_SHORT).show()
                showToast("裁剪图片失败")
            }
        } else {
            Toast.makeText(this, "裁剪图片失败", Toast.LENGTH_SHORT).show()
            showToast("裁剪图片失败")
        }
    }

    /**
     * 1：相机
     * 2：相册
     */
    fun checkPermissionAndOpen(type: Int) {
        // Stored so that onPermissionsGranted can retry the same action.
        this.permissionType = type
        val permissions = PermissionGroups.getPermissions(type)
        if (EasyPermissions.hasPermissions(this, *permissions)) { //有权限就直接打开相机或相册
            if (type == cameraPermissionCode) {
                openCamera()
            } else if (type == galleryPermissionCode) {
                openGallery()
            }
        } else {
            // Without permission, a dialog explains why first. Only its positive button starts the
            // system request, whose answer comes back through onRequestPermissionsResult.
            val tipMsg = if (type == cameraPermissionCode) "拍摄照片需要使用相机权限" else "选择照片需要访问相册"
            val b = AlertDialog.Builder(
                this@BasicPhotoActivity,
                android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
            )
            b.setTitle("权限说明")
                .setMessage(tipMsg)
                .setPositiveButton("去申请", { p, v ->
                    p.dismiss()
                    EasyPermissions.requestPermissions(
                        this, if (type == cameraPermissionCode) "需要获取相机使用权限" else "需要获取相册访问权限", 1, *permissions
                    )
                })
                .setNegativeButton("取消") { p, _ ->
                    p.dismiss()
                }.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are dropped, and imageUri keeps its last value.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == captureRequestCode) {
            try {
                // The capture is scanned into the media store before it is cropped or decoded; any
                // failure is shown as the exception text.
                PhotoFileUtils.scanMediaFile(imageUri!!)
                if (cropEnabled) {
                    cropImage(imageUri!!)
                } else {
                    saveImageResult()
                }
            } catch (e: Exception) {
                showToast(e.toString())
            }
        } else if (requestCode == pickRequestCode) {
            if (data != null) {
                if (cropEnabled) { //裁剪模式
                    // Only the first picked item is cropped, even when maxSelectCount allows more.
                    var sourceFilePath = MediaPicker.obtainPaths(data)[0]
                    if (PhotoFileUtils.isSupported()) {
                        val URI = PhotoFileUtils.storageDir
                        // A file outside storageDir is first copied there from its content URI
                        // before a URI is made for it; when isSupported is false, the picker path
                        // is used as it stands.
                        if (!sourceFilePath.startsWith(URI))
                            sourceFilePath = PhotoFileUtils.saveImageFromUri(MediaPicker.obtainUris(data)[0])
                    }
                    val uri = PhotoFileUtils.getUriForFile(File(sourceFilePath))
                    cropImage(uri)
                } else {
                    val paths = MediaPicker.obtainPaths(data)

                    if (PhotoFileUtils.isSupported()) {
                        // If any path lies outside storageDir, every item is copied from its URI
                        // and the copies are delivered instead, so it is all or nothing. For
                        // example, one outside path among three copies all three.
                        if (paths.any { !it.startsWith(PhotoFileUtils.storageDir) } ) {
                            val uris = MediaPicker.obtainUris(data)
                            val pathList = ArrayList<String>()
                            for (uri in uris) {
                                pathList.add(PhotoFileUtils.saveImageFromUri(uri))
                            }
                            onSuccess(pathList)
                            return
                        }
                    }

                    // Otherwise the picker's own paths are delivered; the cast requires
                    // obtainPaths to return an ArrayList.
                    onSuccess(MediaPicker.obtainPaths(data) as ArrayList<String>)
                }

            } else {
                showToast("no data")
            }
        } else if (requestCode == cropRequestCode) {
            // The crop app has already written to imageUri, which saveImageResult decodes; the
            // returned intent is not read.
            saveImageResult()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Toast.makeText(this, "相关权限获取成功", Toast.LENGTH_SHORT).show()
        // Re-runs the check with the stored type, which opens the camera or gallery once every
        // permission is held.
        checkPermissionAndOpen(this.permissionType)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied on this
        // activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * cropImage reads the output size when the crop starts, so set it before picking or capturing.
     */
    fun setOutputHeight(height: Int) {
        this.outputHeight = height
    }

    fun setOutputWidth(width: Int) {
        this.outputWidth = width
    }

    fun setMaxSelectCount(maxSelectCount: Int) {
        this.maxSelectCount = maxSelectCount
    }

    fun setCropEnabled(enabled: Boolean) {
        this.cropEnabled = enabled
    }

}
