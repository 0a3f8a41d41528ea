/*
 * Lets a subclass get one photo from the camera or from the Matisse picker, crop it to 2:1 and
 * receive it as a saved JPEG file through onPhotoSelected. Callers start with
 * requestPermissionAndOpen, which checks permissions through EasyPermissions and then opens the
 * camera or the picker. onActivityResult tells the three results apart by request code: a camera
 * or picker result goes to startCrop, and a crop result goes to saveCroppedBitmap. The shared
 * imageUri carries the current file between these steps, so each step reads the URI that the step
 * before it set. Failures show a Toast and also call showError.
 */
package com.ellelor.chronos.photolibrary

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import app.permission2.PermissionGroups
import app.util.PhotoFileUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import java.io.File
import photo.PhotoCallback
import pub.devrel.easypermissions.EasyPermissions

/**
 * Subclasses call requestPermissionAndOpen with cameraType or albumType, and get the result file
 * in onPhotoSelected.
 */
abstract class BasePhotoActivity : BaseMvcActivity(), EasyPermissions.PermissionCallbacks, PhotoCallback {

    /**
     * Points at the file that the camera or crop activity is writing. openCamera and startCrop
     * overwrite it, so starting a second flow before the first one ends replaces it.
     */
    private var imageUri: Uri? = null
    /**
     * The three request codes keep the activity results apart in onActivityResult, so they must
     * stay distinct.
     */
    private val cropRequestCode = 2355

    private val matisseRequestCode = 2099

    private val cameraRequestCode = 4915

    /**
     * 获取拍照类型
     */
    val cameraType = 1

    /**
     * 获取图片类型
     */
    val albumType = 2
    /**
     * Target crop size in pixels. It matches the 2:1 aspect ratio sent to the crop intent, and it
     * is also written into the saved file name.
     */
    private var outputWidth = 800
    private var outputHeight = 400
    /**
     * Remembers which source was asked for, so onPermissionsGranted can resume it after the system
     * dialog.
     */
    private var pendingPermissionType = cameraType

    /**
     * Passed to Matisse as the selection limit, but onActivityResult only uses the first item
     * picked.
     */
    private var maxSelectCount = 1

    /**
     * Reports failure in three cases: decoding throws, decoding gives null, or saving throws or
     * finds no mounted storage.
     */
    private fun saveCroppedBitmap() {
        Log.e("hss", "saveBitmapImage $imageUri")
        var bitmap: Bitmap? = null
        // 获取裁剪后的图片
        try {
            // If imageUri is null, the !! throws and the catch below handles it; use closes the
            // stream, and a null stream leaves bitmap null.
            bitmap = contentResolver.openInputStream(imageUri!!)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "裁剪图片失败", Toast.LENGTH_SHORT).show()
            showError("裁剪图片失败")
        }
        if (bitmap != null) {
            try {
                // For example, at 12345 seconds with the default size, the name is 12345_800_400,
                // and the file becomes 12345_800_400.jpg.
                val name = PhotoFileUtils.currentTimeSeconds().toString() + "_" + outputWidth + "_" + outputHeight
                if (PhotoFileUtils.isExternalStorageMounted()) {
                    PhotoFileUtils.saveBitmapJpg(name, bitmap)
                    // This path is built from currentImageFilePath plus the same name and .jpg, so
                    // it must match where saveBitmapJpg writes the file.
                    onPhotoSelected(File(PhotoFileUtils.currentImageFilePath, "$name.jpg"))
                } else {
                    Toast.makeText(this, "没有SD卡", Toast.LENGTH_LONG).show()
                    showError("没有SD卡")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, "裁剪图片失败", Toast.LENGTH_SHORT).show()
                showError("裁剪图片失败")
            }
        } else {
            Toast.makeText(this, "裁剪图片失败", Toast.LENGTH_SHORT).show()
            showError("裁剪图片失败")
        }
    }

    /**
     * Creates a target file, turns it into a URI, and asks the camera app to write the full-size
     * photo there. The result arrives under cameraRequestCode.
     */
    private fun openCamera() {
        try {
            // 创建图片文件
            val imageFile = PhotoFileUtils.createImageFile()
            // 创建相机Intent
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                // These flags let the camera app read and write the URI it receives in
                // EXTRA_OUTPUT.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // imageUri is kept because, when EXTRA_OUTPUT is used, the returned Intent need
                // not carry the photo's location.
                imageUri = PhotoFileUtils.getUriForFile(imageFile)
                putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            }
            startActivityForResult(cameraIntent, cameraRequestCode)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "拍照失败", Toast.LENGTH_SHORT).show()
            showError("拍照失败")
        }
    }

    /**
     * Sends sourceUri to an activity that handles the crop action, asking for an 800x400 JPEG
     * written to a new file. imageUri is switched to that output so the crop result can read it.
     */
    private fun startCrop(sourceUri: Uri) {
        Log.e("hss", "sourceUri$sourceUri")
        // This line is outside the try, so an exception here reaches the catch in onActivityResult
        // instead of the fallback below.
        val imageFile = PhotoFileUtils.createImageFile()
        Log.e("hss", "crop " + "file " + imageFile.absolutePath)
        try {
            val cropIntent = Intent("com.android.camera.action.CROP")
            cropIntent.putExtra("crop", "true") // 开启裁剪
            cropIntent.putExtra("aspectX", 2) // 宽高比例x
            cropIntent.putExtra("aspectY", 1) // 宽高比例y
            cropIntent.putExtra("outputX", outputWidth) // 输出图片宽度
            cropIntent.putExtra("outputY", outputHeight) // 输出图片高度
            cropIntent.putExtra("scale", true)
            cropIntent.putExtra("return-data", false) // 不需要返回数据
            cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            cropIntent.setDataAndType(sourceUri, "image/*")
            // 将 Uri 设置到 Intent 中
            imageUri = PhotoFileUtils.getUriForFile(imageFile)
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // 授予临时权限
            PhotoFileUtils.grantUriToApps(cropIntent, imageUri)
            // If no activity handles the crop action, this throws and control goes to the fallback
            // below.
            startActivityForResult(cropIntent, cropRequestCode)
        } catch (e: Exception) {
            // 无法裁剪时直接保存原图
            showError("裁剪失败，直接返回原图")
            // The fallback saves the source image uncropped at its own size. The file name still
            // carries the 800_400 suffix.
            imageUri = sourceUri
            saveCroppedBitmap()
        }
    }

    /**
     * Shows images only, with the picker's own camera turned off. The selection returns under
     * matisseRequestCode.
     */
    private fun openAlbum() {
        // 处理相册选择
        Matisse.from(this)
            .choose(MimeType.ofImage(), true)
            .maxSelectable(maxSelectCount)
            .countable(true)
            .capture(false)
            .showSingleMediaType(true)
            .forResult(matisseRequestCode)
    }

    /**
     * The type is stored before anything else so that onPermissionsGranted can call back here. If
     * permissions are held but type is neither cameraType nor albumType, nothing opens.
     */
    fun requestPermissionAndOpen(type: Int) {
        pendingPermissionType = type
        // 权限检查
        val permissions = PermissionGroups.getPermissions(type)
        if (EasyPermissions.hasPermissions(this, *permissions)) {
            if (type == cameraType) openCamera()
            else if (type == albumType) openAlbum()
        } else {
            EasyPermissions.requestPermissions(
                this,
                if (type == cameraType) "需要获取相机使用权限" else "需要获取相册访问权限",
                1,
                *permissions
            )
        }
    }

    /**
     * Any result other than RESULT_OK, such as a cancelled camera or crop, is ignored with no
     * message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("hss", "requestCode = $requestCode   resultCode = $resultCode")
        if (resultCode == RESULT_OK) {
            // At this point imageUri still holds the camera output; startCrop then replaces it
            // with the crop output.
            if (requestCode == cameraRequestCode) {
                try {
                    // 扫描图片到媒体库
                    PhotoFileUtils.scanMediaFile(imageUri!!)
                    //直接做裁剪处理
                    startCrop(imageUri!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, "拍照失败", Toast.LENGTH_SHORT).show()
                    showError("拍照失败")
                }
            } else if (requestCode == matisseRequestCode) { // 相册回调
                try {
                    // Only the first selection is used. An empty result makes [0] throw, and the
                    // catch below handles it.
                    var filePath = Matisse.obtainPathResult(data)[0]
                    // On Android 10 and above, a file outside currentImageFilePath is first copied
                    // through its content URI, and the returned path is used instead.
                    if (PhotoFileUtils.isAndroidQOrAbove()) {
                        val path = PhotoFileUtils.currentImageFilePath
                        if (!filePath.startsWith(path)) {
                            val uri = Matisse.obtainResult(data)[0]
                            filePath = PhotoFileUtils.saveImageFromUri(uri)
                        }
                    }
                    Log.e("hss", "Matisse filePath $filePath")
                    val uri0 = PhotoFileUtils.getUriForFile(File(filePath))
                    // 直接传递给裁剪功能
                    startCrop(uri0)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, "选择照片失败", Toast.LENGTH_SHORT).show()
                    showError("选择照片失败")
                }
            } else if (requestCode == cropRequestCode) {
                saveCroppedBitmap()
            }
        }
    }

    /**
     * Only shows a Toast. pendingPermissionType stays set and nothing opens.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show()
    }

    /**
     * Checks again from the start. If only some permissions were granted, the check fails and the
     * dialog is shown again.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Toast.makeText(this, "相关权限获取成功", Toast.LENGTH_SHORT).show()
        requestPermissionAndOpen(pendingPermissionType)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

}
