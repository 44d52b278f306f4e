/*
 * Turns an optional Address into a string map and sends it with the session key through
 * VestaRepository inside interact.
 */
package com.galnenex.sdk.domain

import android.location.Address
import com.galnenex.sdk.extensions.interact
import com.galnenex.sdk.remote.request.InsertLocationInfoRequest
import com.galnenex.sdk.remote.response.VestaApiServiceResponse
import com.galnenex.sdk.repository.VestaRepository

class InsertLocationInfoInteractor(
    private val vestaRepository: VestaRepository
) {

    suspend fun insertLocationInfo(
        sessionKey: String,
        address: Address?
    ): Pair<VestaApiServiceResponse?, Exception?> {
        return interact {
            // A null address still produces a request. City, State and Country become null, and
            // Location becomes the text "null,null" because string templates render null as
            // "null".
            val locationInfo = hashMapOf(
                Pair("City", address?.locality),
                Pair("State", address?.adminArea),
                Pair("Country", address?.countryName),
                Pair("Location", "${address?.latitude},${address?.longitude}")
            )
            val request = InsertLocationInfoRequest(sessionKey, locationInfo)
            vestaRepository.insertLocationInfo(request)
        }
    }
}
