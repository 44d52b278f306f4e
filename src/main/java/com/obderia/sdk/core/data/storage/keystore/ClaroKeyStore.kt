/*
 * Stores strings encrypted per alias, delegating writes to Encrypter and reads to Decrypter, both
 * built lazily over the same AppPreferenceRepository. set and get take one lock on the companion
 * object, so a read never interleaves with a write. The listed crypto exceptions are printed and
 * swallowed: a failed set reports nothing to the caller and a failed get returns the empty string.
 * clean deletes the four preference entries derived from an alias.
 */
package com.obderia.sdk.core.data.storage.keystore

import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class ClaroKeyStore(private val preferences: AppPreferenceRepository) {

    /**
     * Lazy, so Decrypter's keystore load happens on the first get rather than when this object is
     * built.
     */
    private val encrypter by lazy { Encrypter(preferences) }
    private val decrypter by lazy { Decrypter(preferences) }

    fun set(alias: String, data: String) {
        try {
            // one process-wide lock: two writers of an alias (overlapping app syncs) otherwise leave one's key with
            // the other's ciphertext, and every later read fails
            synchronized(ClaroKeyStore) { encrypter.encrypt(alias, data) }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchProviderException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        }
    }

    fun get(alias: String): String {
        // Starting from the empty string means every caught failure returns empty; exceptions not
        // listed below reach the caller.
        var data = ""
        try {
            data = synchronized(ClaroKeyStore) { decrypter.decrypt(alias) }
        } catch (e: UnrecoverableEntryException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
        } catch (e: TypeCastException) {
            e.printStackTrace()
        }
        return data
    }

    /**
     * For alias "pin" this removes "pin-ks", "pin-cipher", "pin-publicKey" and "pin-privateKey";
     * only the preferences repository is called here.
     */
    fun clean(alias: String) {
        preferences.setOrDeletePreference(null, alias + "-$KS")
        preferences.setOrDeletePreference(null, alias + "-$CIPHER")
        preferences.setOrDeletePreference(null, alias + "-$PUBLIC_KEY")
        preferences.setOrDeletePreference(null, alias + "-$PRIVATE_KEY")
    }

    companion object {
        const val TAG = "ClaroKeyStore"
        const val KEY_STORE = "AndroidKeyStore"
        /**
         * KS, CIPHER, PUBLIC_KEY and PRIVATE_KEY are suffixes appended to an alias after a hyphen
         * to form preference keys.
         */
        const val KS = "ks"
        const val CIPHER = "cipher"
        const val PUBLIC_KEY = "publicKey"
        const val PRIVATE_KEY = "privateKey"
        /**
         * Decrypter uses AES/GCM on API 23 and above; the RSA settings serve older versions.
         */
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val RSA_TRANSFORMATION = "RSA/ECB/OAEPWITHSHA-256ANDMGF1PADDING"
        const val RSA = "RSA"
    }
}
