/*
 * String and byte array extensions that use Android Base64 in NO_WRAP mode, so the encoded text
 * has no line breaks.
 */
package com.talmeria.xlib.util

import android.util.Base64

/**
 * 字符串用base64算法解码成bytearray
 */
fun String.decodeBase642ByteArray(): ByteArray {
    return Base64.decode(toByteArray(), Base64.NO_WRAP)
}

/**
 * bytearray用base64算法编码成字符串
 */
fun ByteArray.encodeByteArray2Base64(): String {
    return Base64.encodeToString(this, Base64.NO_WRAP)
}
