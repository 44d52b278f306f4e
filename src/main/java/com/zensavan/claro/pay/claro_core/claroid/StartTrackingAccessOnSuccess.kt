/*
 * Success callback that parses a JSON user string into a ClaroIdUser with Moshi. When a ClaroId is
 * found, it stores it in preferences and registers the device for tracking. The ClaroId and the
 * push token sit in Ref.ObjectRef holders shared with the code that built this callback, so that
 * code sees the ClaroId written here. bundleVersion and checkSession are passed through unchanged.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.claroid.domain.repository.ClaroIdRepository
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.obderia.sdk.utils.TLog
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class StartTrackingAccessOnSuccess(
    private val localClaroId: Ref.ObjectRef<String>,
    private val localTokenPush: Ref.ObjectRef<String>,
    private val bundleVersion: String,
    private val checkSession: Boolean
) :
    Lambda<Unit>(1),
    Function1<String?, Unit> {
    override fun invoke(userString: String?) {
        TLog.d(ClaroIdRepository.TAG, "onNext: $userString")
        // A null string skips parsing and leaves localClaroId as it was.
        userString?.let {
            val moshi: Moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<ClaroIdUser> = moshi.adapter(ClaroIdUser::class.java)
            // fromJson returns null for the JSON text null and throws on malformed input; that
            // exception propagates out of this callback.
            val user: ClaroIdUser? = jsonAdapter.fromJson(userString)
            // A missing user or ClaroId becomes an empty string. For example, the JSON text null
            // gives a null user, so element becomes "" and the block below is skipped.
            localClaroId.element = user?.claroProfilePersonClaroId ?: ""
            // The preference write comes before addTrackingDevice, so the stored ClaroId is
            // already set when tracking registration starts.
            if (!localClaroId.element.isNullOrEmpty()) {
                SDKClaroApiDelegate.appPreferenceRepository.setClaroId(localClaroId.element)
                SDKClaroApiDelegate.addTrackingDevice(
                    tokenPush = localTokenPush.element,
                    bundleVersion = bundleVersion,
                    checkSession = checkSession,
                    claroId = localClaroId.element
                )
            }
        }
    }
}
