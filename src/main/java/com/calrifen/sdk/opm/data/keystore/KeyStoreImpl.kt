package com.calrifen.sdk.opm.data.keystore

import com.calrifen.sdk.opm.core.decryption.Decryption
import com.calrifen.sdk.opm.core.encryption.Encryption
import javax.inject.Inject

/**
 * Values kept encrypted under an alias: [set] encrypts and stores them, [get] reads them back in clear.
 */
class KeyStoreImpl @Inject constructor(
    private val encryption: Encryption,
    private val decryption: Decryption
) : KeyStoreOpm {

    override fun get(alias: String): String = decryption.decrypt(alias)

    override fun set(alias: String, data: String) {
        encryption.encrypt(alias, data)
    }
}
