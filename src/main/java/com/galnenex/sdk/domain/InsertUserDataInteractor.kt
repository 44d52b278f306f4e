package com.galnenex.sdk.domain

import com.galnenex.sdk.behavior.BehavioralData
import com.galnenex.sdk.extensions.interact
import com.galnenex.sdk.remote.request.InsertUserDataRequest
import com.galnenex.sdk.remote.response.VestaApiServiceResponse
import com.galnenex.sdk.repository.VestaRepository

/**
 * Sends one map of device and app attributes, plus the login id, for a session.
 */
class InsertUserDataInteractor(
    private val vestaRepository: VestaRepository
) {

    suspend fun insertUserData(
        sessionKey: String,
        loginId: String
    ): Pair<VestaApiServiceResponse?, Exception?> {
        return interact {
            // Keys are sent exactly as written, so renaming any key changes the payload the server
            // receives.
            val userData = hashMapOf(
                Pair("DeviceModel", BehavioralData.manufacturer),
                Pair("DevicePlatform", BehavioralData.OSName),
                Pair("OSName", BehavioralData.OSVersion),
                Pair("FullVersion", BehavioralData.OSVersion),
                Pair("ColorDepth", "0"),
                Pair("AppName", BehavioralData.applicationName),
                Pair("Language", BehavioralData.localLanguage),
                Pair("Carrier", BehavioralData.carrier),
                Pair("ScreenSize", BehavioralData.screenSize),
                Pair("TimeZoneOffset", BehavioralData.timeZone),
                Pair("CPUClass", BehavioralData.CPUModel),
                Pair("LoginID", loginId)
            )
            val request = InsertUserDataRequest(sessionKey, userData)
            vestaRepository.insertUserData(request)
        }
    }

}
