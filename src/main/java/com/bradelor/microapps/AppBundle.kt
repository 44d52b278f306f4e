package com.bradelor.microapps

/**
 * The signed-in user's session as an ActivityWrapper hands it to the micro fronts it opens
 * (added to their URL by SDKClaroApi.showMicroFrontIos); empty until the host sets it.
 */
data class AppBundle(
    var claroId: String = "",
    var token: String = "",
    var msisdn: String = "",
    var sdn: String = ""
)
