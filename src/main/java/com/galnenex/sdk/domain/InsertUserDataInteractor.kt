/*
 * Gathers device and app details from BehavioralData and adds the caller's login ID, building one
 * string map. It pairs that map with the session key and sends it through VestaRepository. The
 * whole step runs inside interact, so the caller gets back a pair of response and exception.
 */
package com.galnenex.sdk.domain

import com.galnenex.sdk.behavior.BehavioralData
import com.galnenex.sdk.extensions.interact
import com.galnenex.sdk.remote.request.InsertUserDataRequest
import com.galnenex.sdk.remote.response.VestaApiServiceResponse
import com.galnenex.sdk.repository.VestaRepository

class InsertUserDataInteractor(
    private val vestaRepository: VestaRepository
) {

    suspend fun insertUserData(
        sessionKey: String,
        loginId: String
    ): Pair<VestaApiServiceResponse?, Exception?> {
        return interact {
            // The map is built fresh on each call, so every value reflects the device state at
            // that moment. ColorDepth is always the fixed text "0" rather than a value read from
            // the device.
            val userData = hashMapOf(
                Pair("DeviceModel", BehavioralData.getDeviceModel()),
                Pair("DevicePlatform", BehavioralData.getOSName()),
                Pair("OSName", BehavioralData.getOSVersion()),
                Pair("FullVersion", BehavioralData.getOSVersion()),
                Pair("ColorDepth", "0"),
                Pair("AppName", BehavioralData.getApplicationName()),
                Pair("Language", BehavioralData.getLocalLanguage()),
                Pair("Carrier", BehavioralData.getCarrier()),
                Pair("ScreenSize", BehavioralData.getScreenSize()),
                Pair("TimeZoneOffset", BehavioralData.getTimeZone()),
                Pair("CPUClass", BehavioralData.getCPUModel()),
                Pair("LoginID", loginId)
            )
            // The map goes into the request unchanged, and the login ID travels under the LoginID
            // key next to the device fields.
            val request = InsertUserDataRequest(sessionKey, userData)
            vestaRepository.insertUserData(request)
        }
    }

}
