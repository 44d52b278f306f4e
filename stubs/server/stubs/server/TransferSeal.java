// The server side of the SDK's transport encoding (com.obderia.sdk.encryption.extensions.transferEncrypt): Base64 of
// the UTF-8 value without a key; with a key, AES/GCM under SHA-256(key), the 12-byte IV in front of the ciphertext.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class TransferSeal {
    /** The key that the app's OpmSecurityImpl.getRequestTokenKey seals the sign-in OTP with, shared with the server. */
    static final String REQUEST_TOKEN_KEY = "REQUEST_TOKEN_KEY_PLACEHOLDER";

    private TransferSeal() { }

    static String open(String value, String key) throws Exception {
        byte[] bytes = Base64.getDecoder().decode(value);
        if (key == null || key.isEmpty()) return new String(bytes, StandardCharsets.UTF_8);
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES"),
            new GCMParameterSpec(128, Arrays.copyOf(bytes, 12)));
        return new String(c.doFinal(bytes, 12, bytes.length - 12), StandardCharsets.UTF_8);
    }
}
