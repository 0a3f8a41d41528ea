package app.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the config values the server sends encrypted (config_slider, config_flider_h5, the
 * shop pages, the CGM key): Base64 text, AES/ECB/PKCS5Padding under the app's config key.
 * An empty value, a value that doesn't decrypt, or no key set gives "" — the callers read ""
 * as "not configured" (no captcha step, no shop page).
 */
public final class AesUtil2 {

    private static volatile byte[] key;

    private AesUtil2() {
    }

    /** The config key (16, 24 or 32 bytes), as the app's setup holds it. */
    public static void setKey(byte[] configKey) {
        key = configKey == null ? null : configKey.clone();
    }

    public static String decrypt(String encrypted) {
        byte[] k = key;
        if (TextUtils.isEmpty(encrypted) || k == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"));
            byte[] plain = cipher.doFinal(Base64.decode(encrypted.trim(), Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
