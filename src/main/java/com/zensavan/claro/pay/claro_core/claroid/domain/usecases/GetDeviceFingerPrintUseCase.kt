/*
 * Builds a Response that pairs a device fingerprint derived from the MDN with the clientIdT1
 * resolved for a claroId. The fingerprint step is nested inside the client-id Result chain, and
 * its own Result is mapped into the Response.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases

import android.content.Context
import com.zensavan.claro.pay.claro_core.common.utils.getDeviceFingerPrintUtil
import com.zensavan.claro.pay.claro_core.suspendFlatMap
import com.zensavan.claro.pay.claro_core.suspendMap
import com.obderia.sdk.core.utils.Result
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetDeviceFingerPrintUseCase @Inject constructor(
    @ApplicationContext val context: Context,
    val getMdnUseCase: GetMdnUseCase,
    val getClientIdT1: GetClientIdT1UseCase,
) {

    suspend operator fun invoke(
        claroId: String
    ): Result<Response> {
        // The MDN is fetched up front, separately from the client-id lookup, and is used only
        // later as input to the fingerprint.
        val mdn = getMdnUseCase()

        val result = getClientIdT1(claroId)

        return result suspendFlatMap { clientIdT1 ->

            val deviceFingerPrint = context.getDeviceFingerPrintUtil(mdn)

            deviceFingerPrint suspendMap {
                Response(
                    deviceFingerId = it,
                    clientIdT1 = clientIdT1
                )
            }
        }
    }

    data class Response(
        val deviceFingerId: String,
        val clientIdT1: String
    )
}
