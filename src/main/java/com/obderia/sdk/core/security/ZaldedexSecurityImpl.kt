/*
 * Encrypts an msisdn and nip pair with a module and exponent. These are tried from stored
 * preferences first, then from AppSync, then from built-in fallbacks. Single strings go straight
 * to the injected ZaldedexEncryption. The module and exponent fields are shared mutable state:
 * they are read from AppPreferenceRepository once at construction and overwritten by
 * getModuleAndExponent whenever a "zaldedex" entry carries both values. encrypt(msisdn, nip)
 * fetches only when a stored value is missing, while encryptNip always tries a fetch first.
 */
package com.obderia.sdk.core.security

import android.content.Context
import android.text.TextUtils
import com.calrifen.sdk.zaldedex.core.encryption.ZaldedexEncryption
import com.calrifen.sdk.zaldedex.core.encryption.ZaldedexEncryptionResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.repository.AwsAppSyncRepository
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.utils.TLog
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject

class ZaldedexSecurityImpl @Inject constructor(
    private val zaldedexEncryption: ZaldedexEncryption,
    @ApplicationContext private val context: Context,
) : ZaldedexSecurity {
    private val TAG = "ZaldedexSecurityImpl" + "-Core"
    private val awsAppSync = AwsAppSyncRepository.getInstance(context)
    private val preferenceRepository = AppPreferenceRepository.getInstance(context)
    /**
     * Read once at construction; a null or empty value here is treated by encrypt as missing.
     */
    private var module: String? = preferenceRepository.getSecretKeyZaldedex()
    private var exponent: String? = preferenceRepository.getSaltZaldedex()

    override fun encrypt(data: String): String? = zaldedexEncryption.encrypt(data)

    override fun encrypt(
        msisdn: String,
        nip: String
    ): ZaldedexEncryptionResult? {
        // Up to three attempts to fetch the key from AppSync when none is stored
        if (module.isNullOrEmpty() || exponent.isNullOrEmpty()) {
            // Stops at the first attempt that reports success; after three failures the current
            // values are left as they were.
            for (i in 1..3) {
                if (getModuleAndExponent()) {
                    TLog.w(TAG, "Get m&e in $i attempt")
                    break
                }
            }
        }
        // Fall back to the built-in public key
        if (module.isNullOrEmpty()) {
            TLog.w(TAG, "module empty after AS")
            module =
                "A035E32351E31A154C9492696D1ED70A006B2D4990E6793D309AE9835DE0D3ED7282857AFF96455F0A4F30840ABD1E58D48453352473C6C2812FD46966BCA3905B033C3E5780174AE3AB86DBEF9015F7A59EDC79BE292E9183CA5C77D0914AA5B6EDDF90EF877C2939FFE19CC847456DE1673A9A68CC56010F16A3ACA224C8E1"
        }
        // Checked apart from the module, so a fetched or stored module can still be paired with
        // the default exponent.
        if (exponent.isNullOrEmpty()) {
            TLog.i(TAG, "exponent empty after AS")
            exponent = "010001"
        }
        // Both values are non-empty by this point, so orEmpty only narrows the nullable type.
        return zaldedexEncryption.encrypt(msisdn, nip, module.orEmpty(), exponent.orEmpty())
    }

    override fun encryptNip(msisdn: String, nip: String): String {
        // Unlike encrypt, this fetches on every call even when values are stored, and has no
        // built-in fallback. If all attempts fail, it uses whatever the preferences or a previous
        // fetch left, possibly empty.
        for (i in 1..3) {
            if (getModuleAndExponent()) {
                break
            }
        }
        // A null result, a failed result and a successful result with null data all become "", so
        // callers cannot tell them apart.
        return zaldedexEncryption.encrypt(msisdn, nip, module.orEmpty(), exponent.orEmpty())?.let {
            if (it.success) it.data ?: ""
            else ""
        } ?: ""
    }

    /**
     * Returns appApi, which the callback sets to true only when a "zaldedex" entry has both values
     * non-empty. Module and exponent are updated as a side effect.
     */
    private fun getModuleAndExponent(): Boolean {
        var appApi = false
        awsAppSync.getAppSync(false) {
            // Serializes the whole response with Moshi, using an RFC 3339 adapter for Date fields.
            TLog.i(
                "ZALDEDEX SECURITY LOG", "ZALDEDEX SECURITY " + it?.let { response ->
                    Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
                        .adapter(AwsAppSyncResponse::class.java).toJson(response)
                }
            )
            // Every entry with id "zaldedex" is checked; a later one with both values non-empty
            // overrides an earlier one.
            it?.data?.apis?.forEach { api ->
                if (api.id == "zaldedex") {
                    TLog.i("ZALDEDEX SECURITY LOG", "ZALDEDEX SECURITY ${api.secretKey},${api.salt}")
                    val secretK = api.secretKey
                    val saltKey = api.salt
                    // An entry missing either value is skipped, so a half-filled entry never
                    // replaces a full pair.
                    if (!TextUtils.isEmpty(secretK) && !TextUtils.isEmpty(saltKey)) {
                        module = secretK
                        exponent = saltKey
                        appApi = true
                    }
                }
            }

        }
        return appApi
    }

    override fun decrypt() {
        TODO("Not yet implemented")
    }
}
