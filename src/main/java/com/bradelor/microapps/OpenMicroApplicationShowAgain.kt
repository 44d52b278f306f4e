/*
 * Reopens a micro-app view: SDKClaroApi.addSdkVersioToUrl adds the SDK version and flags to the
 * response's result URL, then ActivityWrapper.initView loads that URL.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal class OpenMicroApplicationShowAgain(
    private val activeN2:Boolean,
    private val hasCredit:Boolean,
    private val params:String,
    private val activityWrapper:ActivityWrapper,
    private val disableTopBar:Boolean,
    private val idMA:String,
    private val sessionAppsAllow:String
):(ResponseMessage) -> Boolean {
    override fun invoke(response: ResponseMessage): Boolean {
        println("********---------show app again----" + response.result)
        val url = SDKClaroApi.addSdkVersioToUrl(
            response.result,
            activeN2, hasCredit, params, false
        )
        activityWrapper.initView(url,disableTopBar,idMA, sessionAppsAllow)
        // The return value is always true, whatever the response says.
        return true
    }
}
