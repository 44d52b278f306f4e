/*
 * Parses user-info JSON into ClaroIdUserInfo, copies its username and the activation value into
 * the given OnboardingResp, and publishes that object on the bus as "createProfile". Null input,
 * or JSON that parses to null, publishes nothing.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.service.Bus
import com.squareup.moshi.Moshi
import com.obderia.sdk.core.domain.ClaroIdUserInfo
import com.obderia.sdk.core.domain.OnboardingResp

private class CreateProfileSuccessHandler(private val data: OnboardingResp, private val opmActivation: String) :
    Function1<String?, Unit> {
    override fun invoke(userInfoJson: String?) {
        userInfoJson?.let {
            val user = Moshi.Builder().build().adapter(ClaroIdUserInfo::class.java).fromJson(it)
            if (user != null) {
                // The OnboardingResp passed in is changed in place, so the caller's object also
                // holds these values afterwards.
                data.opmActivation = opmActivation
                data.username = user.username
                data.cityId = ""
                data.stateId = ""
                data.birthPlaceId = ""
                Bus.publishAsync("createProfile", RequestMessage("1", data = data.reflectFields()))
            }
        }

    }

}
