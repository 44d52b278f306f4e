/*
 * Declares the inbound contract for sending an SMS from a SendSmsRequest alone.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.SendSmsRequest
import com.bradelor.microapps.corefunctionality.core.domain.SendSmsResponse
import com.oblelio.rxcommon.observables.Single

interface SendSmsService {
    /**
     * No token parameter is declared; the result arrives in a Single.
     */
    fun sendSms(
        sendSmsData: SendSmsRequest
    ): Single<SendSmsResponse>
}
