/*
 * Turns an iOS open response into a shown view. SDKClaroApi.addSdkVersioToUrl extends the result
 * string with the stored flags and params, and the result is handed to the activity wrapper's
 * initView along with the top-bar flag.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.ResponseMessage

class OpenAppIosResponseMapper(
                                private val activeN2: Boolean,
                                private val hasCredit: Boolean,
                                private val params: String,
                                private val isClaroPartner: Boolean,
                                private val aw: ActivityWrapper,
                                private val disableTopBar: Boolean): (ResponseMessage) -> Boolean{
    override fun invoke(it: ResponseMessage): Boolean {
        println("-------------------Abre App 2")
        println( "********---------show app again----${it.result}")
        var urlmostr = SDKClaroApi.addSdkVersioToUrl(it.result, activeN2, hasCredit, params, isClaroPartner)
        aw.initView(urlmostr, disableTopBar)
        // Returns true whenever both calls above return normally.
        return true;
    }
}
