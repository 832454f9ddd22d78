/*
 * Signs this app's package name with HMAC-SHA256 under the given key and returns the 32-byte
 * result as 64 lowercase hex characters.
 */
package unnamed;

import com.branevan.game.business.api.GameBusinessSdk;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 应用签名: 以 key 对包名做 HmacSHA256, 十六进制输出
 */
public final class SignatureHelper {

    private SignatureHelper() {
    }

    public static String signature(String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // The key is used as UTF-8 bytes; an empty key makes SecretKeySpec throw
            // IllegalArgumentException.
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(GameBusinessSdk.packageName().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x on a byte pads to two digits and treats the byte as unsigned, so -1 becomes
                // "ff" and 10 becomes "0a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            // Java platforms are required to provide HmacSHA256, so reaching this point means the
            // runtime itself is broken.
            throw new IllegalStateException(e);
        }
    }
}
