/*
 * Turns a token and a latitude/longitude pair into a Vesta device fingerprint. Session tags are
 * fetched first, then their orgId and webSessionId feed the fingerprint call. The Response carries
 * the fingerprint together with that same webSessionId. The class also implements a suspend
 * function type, so it can be passed wherever such a function is expected.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.usecases

import android.content.Context
import com.zensavan.claro.pay.claro_core.common.utils.getDeviceFingerPrintVesta
import com.zensavan.claro.pay.claro_core.suspendMap
import com.obderia.sdk.core.utils.Result
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetDeviceFingerPrintVestaUseCase @Inject constructor(
    val getSessionTagsUseCase: GetSessionTagsUseCase,
    @ApplicationContext val context: Context
) :
    suspend (GetDeviceFingerPrintVestaUseCase.Params) -> Result<GetDeviceFingerPrintVestaUseCase.Response> {

    override suspend operator fun invoke(params: Params):
            Result<Response> {

        val getSessionTags = getSessionTagsUseCase(
            params.token,
            params.latitude,
            params.longitude)

        // The fingerprint is computed inside suspendMap, so it uses the tags from the session-tags
        // Result, and the plain String it returns becomes part of the mapped value.
        return getSessionTags suspendMap {

            val deviceFingerPrintVesta = context.getDeviceFingerPrintVesta(it.sessionTagInformation.orgId, it.sessionTagInformation.webSessionId)

             Response(
                deviceFingerId = deviceFingerPrintVesta,
                webSessionId = it.sessionTagInformation.webSessionId
            )
        }
    }

    data class Params(
        val token: String,
        val latitude: String,
        val longitude: String
    )

    data class Response(
        val deviceFingerId: String,
        val webSessionId: String
    )
}
