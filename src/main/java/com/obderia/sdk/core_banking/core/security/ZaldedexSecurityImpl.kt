package com.obderia.sdk.core_banking.core.security

import android.content.Context
import android.text.TextUtils
import com.calrifen.sdk.zaldedex.core.encryption.ZaldedexEncryption
import com.calrifen.sdk.zaldedex.core.encryption.ZaldedexEncryptionResult
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.utils.TLog
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ZaldedexSecurityImpl @Inject constructor(
    private val zaldedexEncryption: ZaldedexEncryption, @ApplicationContext private val context: Context
) : ZaldedexSecurity {

    companion object {
        // Fallback RSA public key parts used when none could be fetched
        private const val DEFAULT_MODULE = "A035E32351E31A154C9492696D1ED70A006B2D4990E6793D309AE9835DE0D3ED7282857AFF96455F0A4F30840ABD1E58D48453352473C6C2812FD46966BCA3905B033C3E5780174AE3AB86DBEF9015F7A59EDC79BE292E9183CA5C77D0914AA5B6EDDF90EF877C2939FFE19CC847456DE1673A9A68CC56010F16A3ACA224C8E1"
        private const val DEFAULT_EXPONENT = "010001"
    }

    private val TAG = "ZaldedexSecurityImpl"
    private val awsAppSync = AwsAppSyncRepository.getInstance(context)
    private val preferenceRepository = AppPreferenceRepository.getInstance(context)
    /**
     * Cached key parts from preferences; replaced by fetched values or the defaults on first
     * encrypt.
     */
    private var module: String? =  preferenceRepository.getSecretKeyZaldedex()
    private var exponent: String? = preferenceRepository.getSaltZaldedex()
    override fun encrypt(data: String): String {
        return zaldedexEncryption.encrypt(data)
    }

    override fun encrypt(msisdn: String, nip: String): ZaldedexEncryptionResult? {
        // This singleton can be made before the start's app sync has stored the key parts: a part
        // still missing is read again from where the app sync stores it.
        if (module.isNullOrEmpty() || exponent.isNullOrEmpty()) {
            module = preferenceRepository.getSecretKeyZaldedex()
            exponent = preferenceRepository.getSaltZaldedex()
        }
        // Fetch is tried only when a part is missing, up to three times, stopping at the first
        // success.
        if (module.isNullOrEmpty() || exponent.isNullOrEmpty()) {
            for (i in 1..3) {
                if (getModuleAndExponent()) {
                    TLog.w(TAG, "Get m&e in $i attempt")
                    break
                }
            }
        }

        // After three failed fetches the built-in key parts are used, so encryption still runs
        // without the remote values.
        if (module.isNullOrEmpty()) {
            TLog.w(TAG, "module empty after AS")
            module = DEFAULT_MODULE
        }
        if (exponent.isNullOrEmpty()) {
            TLog.i(TAG, "exponent empty after AS")
            exponent = DEFAULT_EXPONENT
        }
        return zaldedexEncryption.encrypt(msisdn, nip, module.orEmpty(), exponent.orEmpty())
    }

    override fun encryptNip(msisdn: String, nip: String): String {
        // Always refetches, up to three tries, even when cached parts exist; unlike encrypt, no
        // defaults are applied, so module or exponent may still be null here.
        for (i in 1..3) {
            if (getModuleAndExponent()) {
                break
            }
        }
        val result = zaldedexEncryption.encrypt(msisdn, nip, module.orEmpty(), exponent.orEmpty())
        // Yields the empty string both when the result is null and when it reports failure.
        return result?.let { if(it.success) it.data else "" } ?: ""
    }

    /**
     * Returns true only if the callback ran before the return and found an "zaldedex" entry with
     * non-empty secretKey and salt; if getAppSync answers later, this returns false while module
     * and exponent may still change afterwards.
     */
    private fun getModuleAndExponent() : Boolean {
        var result = false
        awsAppSync.getAppSync(false) {
            it?.data?.apis?.let { apis ->
                apis.forEach { api ->
                    if (api.id == "zaldedex") {
                        api.secretKey?.let { sk ->
                            api.salt?.let { salt ->
                                if (!TextUtils.isEmpty(sk) && !TextUtils.isEmpty(salt)) {
                                    // secretKey supplies the modulus and salt the exponent, in
                                    // that pairing.
                                    module = sk
                                    exponent = salt
                                    result = true
                                }
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    override fun decrypt() {
        TODO("Not yet implemented")
    }

}
