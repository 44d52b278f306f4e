/*
 * Encrypts either a data string or a phone number with its NIP, reporting results in
 * RespuestaCifradoClaro. cifrarDato derives a triple-DES key from a random prefix and returns the
 * prefix followed by the ciphertext. cifrarNIP resets the static respuesta, validates its input in
 * a fixed order, then calls NipCipher.encryptRequest; the validators record rejections in that
 * same static object.
 */
package com.zaldedex;

import app.crypto.NipCipher;

import java.security.MessageDigest;

public class CifradoClaro {
    public static RespuestaCifradoClaro respuesta;

    public static String cifrarDato(String dato) {
        NipCipher cifrador = new NipCipher();
        String randomPrefix = cifrador.randomDigits(2);
        // The prefix is read as a decimal number and rewritten in hex, so "42" becomes "2a" and
        // "07" becomes "7"; a non-numeric prefix throws here, outside the try.
        String prefixHex = Integer.toHexString(Integer.parseInt(randomPrefix));
        String keySource = prefixHex + "SALT_PLACEHOLDER" + randomPrefix;
        String hashHex = "";
        String key = "";
        String ciphertext = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(keySource.getBytes());
            hashHex = cifrador.bytesToHex(hash);
            // The digest hex is split at character 32, and xorHex combines its two halves into the
            // key.
            key = cifrador.xorHex(hashHex.substring(0, 32), hashHex.substring(32));
            // The input bytes are zero-padded and hex-encoded before triple-DES encryption; any
            // failure in this block is rethrown wrapped in IllegalStateException.
            ciphertext = cifrador.tripleDesEncrypt(cifrador.bytesToHex(cifrador.padZeros(dato.getBytes())), key);
        } catch (Exception e) {
            throw new IllegalStateException("No se pudo cifrar el dato", e);
        }
        return randomPrefix + ciphertext;
    }

    /**
     * Synchronized because each call replaces the static respuesta that the validators write into.
     */
    public static synchronized RespuestaCifradoClaro cifrarNIP(String celular, String NIP, String mod, String exp) {
        System.out.println("V2.1 ABCD 09/08/2023");
        respuesta = new RespuestaCifradoClaro();
        try {
            if (!validateNotEmpty(celular, "10", "El numero celular no debe ser vacio o nulo")) {
                return respuesta;
            }
            if (!validateNotEmpty(NIP, "11", "El NIP no debe ser vacio o nulo")) {
                return respuesta;
            }
            if (!validateNotEmpty(mod, "12", "El modulo no debe ser vacio o nulo")) {
                return respuesta;
            }
            if (!validateNotEmpty(exp, "13", "El exponente no debe ser vacio o nulo")) {
                return respuesta;
            }
            // Length checks run only after all four emptiness checks, so a null value never
            // reaches value.length().
            if (!validateLength(celular, 10, "14", "El numero celular debe ser de 10 digitos")) {
                return respuesta;
            }
            if (!validateLength(NIP, 6, "15", "El NIP debe ser de 6 digitos")) {
                return respuesta;
            }
            if (!validateLength(mod, 256, "16", "El modulo debe ser de longitud 256")) {
                return respuesta;
            }
            if (!validateLength(exp, 6, "17", "El exponente debe ser de longitud 6")) {
                return respuesta;
            }
            boolean numerico = true;
            boolean bandera = false;
            try {
                // A 10-digit number fits in a long, so this parse rejects content rather than
                // size.
                Long.parseLong(celular);
                bandera = true;
            } catch (Exception e) {
                respuesta.setRecahzo("18", "El numero celular solo debe contener valores numericos");
            }
            if (!bandera) {
                return respuesta;
            }
            try {
                Long.parseLong(NIP);
            } catch (Exception e2) {
                respuesta.setRecahzo("19", "El NIP solo debe contener valores numericos");
                numerico = false;
            }
            if (!numerico) {
                return respuesta;
            }
            NipCipher cifrador = new NipCipher();
            // Valid input goes to encryptRequest, and the object it returns replaces respuesta as
            // the result.
            respuesta = cifrador.encryptRequest(mod, exp, celular, NIP);
            return respuesta;
        } catch (Exception ex) {
            // An unexpected exception keeps code 01 and adds its message to the generic text.
            respuesta.setRecahzo("01", "Error general: " + ex.getMessage());
            return respuesta;
        }
    }

    public static boolean validateLength(String value, int length, String codeExp, String msgExp) {
        if (value.length() != length) {
            respuesta.setRecahzo(codeExp, msgExp);
            return false;
        }
        return true;
    }

    public static boolean validateNotEmpty(String value, String codeExp, String msgExp) {
        if (value == null || value.equals("")) {
            respuesta.setRecahzo(codeExp, msgExp);
            return false;
        }
        return true;
    }
}
