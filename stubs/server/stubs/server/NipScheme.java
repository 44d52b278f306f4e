// Stand-in for the backend's NIP decryption service: the server side of the scheme that the app's
// com.zaldedex.CifradoClaro / app.crypto.NipCipher use on the client (RSA-wrapped nonce, 3DES PIN
// block, retail MAC, interleaved time stamp) and of CifradoClaro.cifrarDato (salted 3DES of a value).
// The stand-in makes its own RSA key pair; its modulus/exponent are served in appsync/init
// (data.apis[id="zaldedex"].secretKey / .salt), where the app's ZaldedexSecurityImpl reads them.
package stubs.server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class NipScheme {
    /** Result of opening a NIP block: the phone number it was made for and the NIP. */
    public static final class Opened {
        public final String phone;
        public final String nip;
        Opened(String phone, String nip) { this.phone = phone; this.nip = nip; }
    }

    private static final int[][] INSERT_AFTER = {
        {9, 15, 19, 37, 55, 59, 69, 73},       // A
        {155, 159, 179, 183, 189, 193, 205, 209}, // B
        {89, 93, 105, 109, 125, 129, 139, 143},   // C
        {219, 223, 239, 243, 249, 253, 263, 267}, // D
        {85, 89, 103, 107, 165, 169, 189, 193},   // E
        {35, 39, 55, 59, 75, 79, 95, 99},         // F
    };
    private static final int CORE_LENGTH = 3 + 256 + 16 + 16 + 8; // "105" + RSA + PIN block + phone + MAC

    private final BigInteger modulus;
    private final BigInteger publicExponent;
    private final BigInteger privateExponent;
    private final String dataSalt;

    public NipScheme(String dataSalt) {
        try {
            KeyPair kp;
            do {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(1024);
                kp = g.generateKeyPair();
            } while (((RSAPublicKey) kp.getPublic()).getModulus().toString(16).length() != 256);
            modulus = ((RSAPublicKey) kp.getPublic()).getModulus();
            publicExponent = ((RSAPublicKey) kp.getPublic()).getPublicExponent();
            privateExponent = ((RSAPrivateKey) kp.getPrivate()).getPrivateExponent();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        this.dataSalt = dataSalt;
    }

    /** 256 hex digits, as the app's cifrarNIP requires. */
    public String modulusHex() { return modulus.toString(16).toUpperCase(); }

    /** 6 hex digits ("010001"), as the app's cifrarNIP requires. */
    public String exponentHex() {
        String e = publicExponent.toString(16).toUpperCase();
        while (e.length() < 6) e = "0" + e;
        return e;
    }

    /** True when the value has the shape of a NIP block (rather than a plain or opaque value). */
    public static boolean looksLikeBlock(String v) {
        return v != null && v.length() >= CORE_LENGTH + 32 + 2 && v.substring(0, CORE_LENGTH + 32).matches("[0-9A-Fa-f]+");
    }

    /** Opens a NIP block made by cifrarNIP with this stand-in's public key; throws if it is not valid. */
    public Opened open(String block) throws Exception {
        int metodoAt = CORE_LENGTH + 32;
        char metodo = Character.toUpperCase(block.charAt(metodoAt));
        if (metodo < 'A' || metodo > 'F') throw new IllegalArgumentException("bad method");
        int[] points = INSERT_AFTER[metodo - 'A'];
        String body = block.substring(0, metodoAt).toUpperCase();
        StringBuilder core = new StringBuilder();
        String[] frags = new String[8];
        int pos = 0, f = 0;
        for (int i = 0; i < CORE_LENGTH; i++) {
            core.append(body.charAt(pos++));
            for (int p : points) {
                if (p == i) { frags[f++] = body.substring(pos, pos + 4); pos += 4; }
            }
        }
        String msg = core.toString();
        if (!msg.startsWith("105")) throw new IllegalArgumentException("bad header");
        String rsa = msg.substring(3, 259);
        String encPin = msg.substring(259, 275);
        String phoneBlock = msg.substring(275, 291);
        String mac = msg.substring(291, 299);

        String m = new BigInteger(rsa, 16).modPow(privateExponent, modulus).toString(16).toUpperCase();
        while (m.length() < 256) m = "0" + m;
        if (!m.startsWith("0002")) throw new IllegalArgumentException("bad key block");
        String nonce = m.substring(156);
        byte[] nonceBytes = hex(nonce);
        String keyMaterial = sha1Hex(concat(new byte[]{65}, nonceBytes)) + sha1Hex(concat(new byte[]{66, 66}, nonceBytes));

        String phoneField = decrypt3des(phoneBlock, msg.substring(0, 32)).replace("F", "");
        if (!phoneField.startsWith("10") || phoneField.length() != 12) throw new IllegalArgumentException("bad phone block");
        String phone = phoneField.substring(2);

        String pinBlock = decrypt3des(encPin, keyMaterial.substring(0, 32));
        String pan16 = "0000" + phoneField.substring(phoneField.length() - 12);
        String nip16 = xorHex(xorHex(pinBlock, keyMaterial.substring(32, 48)), pan16);
        int len = Integer.parseInt(nip16.substring(0, 2));
        String nip = nip16.substring(2, 2 + len);
        if (!nip.matches("\\d+")) throw new IllegalArgumentException("bad PIN block");

        String expectedMac = retailMac(keyMaterial.substring(48), msg.substring(0, 275) + phoneField);
        if (!expectedMac.equals(mac)) throw new IllegalArgumentException("bad MAC");

        // Time stamp: the four time parts, and their 3DES under the message key as the hash parts.
        String[] hashes = new String[4], times = new String[4];
        int[] order = metodo == 'A' ? new int[]{0, 0, 1, 1, 0, 1, 0, 1} : new int[]{0, 1, 0, 1, 0, 1, 0, 1};
        int h = 0, t = 0;
        for (int k = 0; k < 8; k++) {
            if (order[k] == 0) hashes[h++] = frags[k]; else times[t++] = frags[k];
        }
        String timeDigits = String.join("", times);
        String timeBlock = encrypt3des(timeDigits, msg.substring(0, 32));
        if (!timeBlock.equals(String.join("", hashes))) throw new IllegalArgumentException("bad time stamp");
        return new Opened(phone, nip);
    }

    /** Opens a value made by CifradoClaro.cifrarDato: two digits, then 3DES hex under a salted SHA-256 key. */
    public String openData(String value) throws Exception {
        String fsh = value.substring(0, 2);
        String fs = Integer.toHexString(Integer.parseInt(fsh)) + dataSalt + fsh;
        String sh = toHex(MessageDigest.getInstance("SHA-256").digest(fs.getBytes(StandardCharsets.UTF_8)));
        String key = xorHex(sh.substring(0, 32), sh.substring(32));
        byte[] plain = hex(decrypt3des(value.substring(2).toUpperCase(), key));
        int n = plain.length;
        while (n > 0 && plain[n - 1] == 0) n--;
        return new String(plain, 0, n, StandardCharsets.UTF_8);
    }

    // ---- primitives (same conventions as the client: uppercase hex, two-key 3DES E-D-E in ECB) ----

    static String encrypt3des(String plainHex, String keyHex) throws Exception {
        SecretKeySpec k1 = new SecretKeySpec(hex(keyHex.substring(0, 16)), "DES");
        SecretKeySpec k2 = new SecretKeySpec(hex(keyHex.substring(16, 32)), "DES");
        Cipher c = Cipher.getInstance("DES/ECB/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, k1);
        byte[] x = c.doFinal(hex(plainHex));
        c.init(Cipher.DECRYPT_MODE, k2);
        x = c.doFinal(x);
        c.init(Cipher.ENCRYPT_MODE, k1);
        return toHex(c.doFinal(x));
    }

    static String decrypt3des(String cipherHex, String keyHex) throws Exception {
        SecretKeySpec k1 = new SecretKeySpec(hex(keyHex.substring(0, 16)), "DES");
        SecretKeySpec k2 = new SecretKeySpec(hex(keyHex.substring(16, 32)), "DES");
        Cipher c = Cipher.getInstance("DES/ECB/NoPadding");
        c.init(Cipher.DECRYPT_MODE, k1);
        byte[] x = c.doFinal(hex(cipherHex));
        c.init(Cipher.ENCRYPT_MODE, k2);
        x = c.doFinal(x);
        c.init(Cipher.DECRYPT_MODE, k1);
        return toHex(c.doFinal(x));
    }

    /** ANSI X9.19-style MAC over the zero-padded ASCII data, first 4 bytes, as the client computes it. */
    static String retailMac(String keyHex, String data) throws Exception {
        byte[] key = hex(keyHex);
        byte[] d = data.getBytes(StandardCharsets.US_ASCII);
        d = Arrays.copyOf(d, d.length + (8 - d.length % 8));
        byte[] iv = new byte[8];
        Cipher a = Cipher.getInstance("DES/CBC/NoPadding");
        a.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key, 8), "DES"), new IvParameterSpec(iv));
        Cipher b = Cipher.getInstance("DES/CBC/NoPadding");
        b.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOfRange(key, 8, 16), "DES"), new IvParameterSpec(iv));
        byte[] full = a.doFinal(d);
        byte[] last = Arrays.copyOfRange(full, full.length - 8, full.length);
        byte[] out = a.doFinal(b.doFinal(last));
        return toHex(Arrays.copyOf(out, 4));
    }

    static String sha1Hex(byte[] b) throws Exception { return toHex(MessageDigest.getInstance("SHA-1").digest(b)); }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    static String xorHex(String a, String b) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < a.length(); i++) {
            s.append("0123456789ABCDEF".charAt(Character.digit(a.charAt(i), 16) ^ Character.digit(b.charAt(i), 16)));
        }
        return s.toString();
    }

    static byte[] hex(String h) {
        byte[] r = new byte[h.length() / 2];
        for (int i = 0; i < r.length; i++) r[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        return r;
    }

    static String toHex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02X", x));
        return s.toString();
    }
}
