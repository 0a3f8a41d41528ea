package photo

/** Receives the local paths of the images that a photo screen picked, captured or cropped. */
interface PhotoResultCallback {
    fun onSuccess(photos: ArrayList<String>)
}
