package com.zaldedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class CifradoClaroTest {

    private static final String CELULAR = "5512345678";

    // Where each cipher method (A-F) puts a 4-character piece after the character at that index.
    private static final int[][] INSERTS = {
            {9, 15, 19, 37, 55, 59, 69, 73},
            {155, 159, 179, 183, 189, 193, 205, 209},
            {89, 93, 105, 109, 125, 129, 139, 143},
            {219, 223, 239, 243, 249, 253, 263, 267},
            {85, 89, 103, 107, 165, 169, 189, 193},
            {35, 39, 55, 59, 75, 79, 95, 99}};

    @Test
    public void cifrarNIP_goodNip_serverRecoversItWithItsPrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(new RSAKeyGenParameterSpec(1024, RSAKeyGenParameterSpec.F4));
        java.security.KeyPair pair = generator.generateKeyPair();
        BigInteger n = ((RSAPublicKey) pair.getPublic()).getModulus();
        BigInteger d = ((RSAPrivateCrtKey) pair.getPrivate()).getPrivateExponent();

        RespuestaCifradoClaro respuesta = CifradoClaro.cifrarNIP(CELULAR, "482915", n.toString(16).toUpperCase(), "010001");

        assertEquals(respuesta.getMensajeError(), "00", respuesta.getCodigoRespuesta());
        String message = withoutInterleave(respuesta.getCadenaCifrada());
        assertEquals("105", message.substring(0, 3));
        // The server opens the session key with its private key: 0002 + padding + 00 + nonce.
        String block = new BigInteger(message.substring(3, 259), 16).modPow(d, n).toString(16);
        assertTrue(block, block.startsWith("2"));
        String nonce = block.substring(block.length() - 100);
        String keys = sha1Hex("41" + nonce) + sha1Hex("4242" + nonce);
        String pinBlock = tripleDes(Cipher.DECRYPT_MODE, message.substring(259, 275), keys.substring(0, 32));
        String panBlock = "0000" + ("10" + CELULAR).substring(0, 12);
        assertEquals("06482915FFFFFFFF", xor(xor(pinBlock, keys.substring(32, 48)), panBlock));
    }

    @Test
    public void cifrarNIP_nipWithLetters_isRefusedWithoutCipherText() {
        RespuestaCifradoClaro respuesta = CifradoClaro.cifrarNIP(CELULAR, "48A915", "A".repeat(256), "010001");

        assertEquals("19", respuesta.getCodigoRespuesta());
        assertEquals("", respuesta.getCadenaCifrada());
    }

    @Test
    public void cifrarDato_decryptsWithKeyFromItsTwoDigitPrefix() throws Exception {
        String cifrado = CifradoClaro.cifrarDato("1234567890123456");

        String prefix = cifrado.substring(0, 2);
        String digest = hex(MessageDigest.getInstance("SHA-256").digest(
                (Integer.toHexString(Integer.parseInt(prefix)) + "SALT_PLACEHOLDER" + prefix).getBytes(StandardCharsets.UTF_8)));
        String key = xor(digest.substring(0, 32), digest.substring(32));
        String plain = tripleDes(Cipher.DECRYPT_MODE, cifrado.substring(2), key);
        assertEquals(hex("1234567890123456".getBytes(StandardCharsets.UTF_8)) + "0000000000000000", plain);
    }

    // Removes the 4-character date pieces that the method letter (before the 13-digit time) put in.
    private static String withoutInterleave(String sent) {
        String body = sent.substring(0, sent.length() - 14);
        char method = sent.charAt(sent.length() - 14);
        assertTrue("method " + method, method >= 'A' && method <= 'F');
        Set<Integer> inserts = new HashSet<>();
        for (int index : INSERTS[method - 'A']) {
            inserts.add(index);
        }
        StringBuilder original = new StringBuilder();
        for (int i = 0, j = 0; j < body.length(); i++) {
            original.append(body.charAt(j++));
            if (inserts.contains(i)) {
                j += 4;
            }
        }
        assertEquals(299, original.length());
        return original.toString();
    }

    private static String tripleDes(int mode, String dataHex, String keyHex) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
        String k = keyHex + keyHex.substring(0, 16);
        cipher.init(mode, new SecretKeySpec(bytes(k), "DESede"));
        return hex(cipher.doFinal(bytes(dataHex)));
    }

    private static String sha1Hex(String inputHex) throws Exception {
        return hex(MessageDigest.getInstance("SHA-1").digest(bytes(inputHex)));
    }

    private static String xor(String a, String b) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < a.length(); i++) {
            out.append(Character.toUpperCase(Character.forDigit(Character.digit(a.charAt(i), 16) ^ Character.digit(b.charAt(i), 16), 16)));
        }
        return out.toString();
    }

    private static byte[] bytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02X", b));
        }
        return out.toString();
    }
}
