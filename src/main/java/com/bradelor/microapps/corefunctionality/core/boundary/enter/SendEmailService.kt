/*
 * Declares the inbound contract for sending an email from a SendEmailRequest alone.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.SendEmailRequest
import com.bradelor.microapps.corefunctionality.core.domain.SendEmailResponse
import com.oblelio.rxcommon.observables.Single

interface SendEmailService {
    /**
     * No token parameter is declared; the result arrives in a Single.
     */
    fun sendEmail(
        sendEmailData: SendEmailRequest
    ): Single<SendEmailResponse>
}
