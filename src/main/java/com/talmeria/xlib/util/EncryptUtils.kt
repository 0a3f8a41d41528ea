package com.talmeria.xlib.util

import com.talmeria.xlib.util.codec.Base64
import com.talmeria.xlib.util.codec.DigestUtils
import com.talmeria.xlib.util.codec.Hex

/**
 * Base64 加/解密
 */
object EncryptUtils {
    /**
     * Base64 解密
     * @param base64 需要解密的字符串
     * @return 解密后的byte[]
     */
    fun decodeBase64(base64: String): ByteArray {
        return Base64.decodeBase64(base64)
    }

    /**
     * Base64 加密
     * @param byte 需要加密的byte[]
     * @return 加密后的字符串
     */
    fun encodeBase64(byte: ByteArray): String {
        val result = Base64.encodeBase64(byte)
        // The encoded bytes are turned into a String using the platform default charset.
        return String(result)
    }

    /**
     * 获取MD5
     */
    fun md5(input: String?): String {
        // An MD5 digest is 16 bytes, so this returns a 32-character hex string.
        return String(Hex.encodeHex(DigestUtils.md5(input)))
    }
}
