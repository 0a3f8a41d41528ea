package com.talmeria.xlib.service

import com.talmeria.xlib.AccountAuthCallback
import com.talmeria.xlib.Config
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.net.http.HttpUtil
import com.talmeria.xlib.util.codec.Base64
import com.talmeria.xlib.util.sp.SharedPreferencesUtils
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts what the SDK keeps (raw values, calibration factors, upload bodies) and decrypts what
 * it reads back: AES/CBC/PKCS5 under the SDK key, Base64 text.
 */
object AesUtil {

    private const val KEY_SEED = "com.talmeria.xlib"

    private val key: SecretKeySpec by lazy {
        val digest = MessageDigest.getInstance("SHA-256").digest(KEY_SEED.toByteArray(StandardCharsets.UTF_8))
        SecretKeySpec(digest.copyOfRange(0, 16), "AES")
    }
    private val iv: IvParameterSpec by lazy {
        val digest = MessageDigest.getInstance("MD5").digest(KEY_SEED.toByteArray(StandardCharsets.UTF_8))
        IvParameterSpec(digest)
    }

    @JvmStatic
    fun encrypt(data: ByteArray): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        return Base64.encodeBase64String(cipher.doFinal(data))
    }

    @JvmStatic
    fun encrypt(text: String): String = encrypt(text.toByteArray(StandardCharsets.UTF_8))

    /** Plain text of what encrypt gave; empty text for null or empty input. */
    @JvmStatic
    fun decrypt(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, iv)
        return String(cipher.doFinal(Base64.decodeBase64(text)), StandardCharsets.UTF_8)
    }

    /**
     * Authorizes the app with the CGM platform (param: the secret, see defaultParam) and returns
     * the token the platform gave, or null when there is no secret or the platform refused it.
     */
    suspend fun accountAuth(param: Map<String, Any>): String? {
        if (param.isEmpty()) return null
        var authorized = false
        HttpUtil.getAsync(
            Config.accountAuthorizationUrl,
            AccountAuthCallback(object : OperationCallback {
                override fun onSuccess() {
                    authorized = true
                }
            }),
            HashMap(param)
        )
        if (!authorized) return null
        return SharedPreferencesUtils.instance().getStringParam("author.token", "").ifEmpty { null }
    }
}
