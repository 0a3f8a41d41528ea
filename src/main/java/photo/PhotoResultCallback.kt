package photo

/** Receives the local paths of the images that a photo screen picked, captured or cropped. */
interface PhotoResultCallback {
    fun onSuccess(photos: ArrayList<String>)

    /** A pick, capture or crop that failed, with the reason; screens that show it override this. */
    fun onFail(error: String) {}
}
