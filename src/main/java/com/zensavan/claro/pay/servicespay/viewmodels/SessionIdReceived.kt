/*
 * Stores a received session fingerprint id and the platform on a GeneralRequestPayments request,
 * then passes the webSessionId from the session tags response to resp.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.GeneralRequestPayments
import com.zensavan.claro.pay.claro_core.vesta.data.model.response.GetSessionTagsResponse

class SessionIdReceived(
    private val request:Any,
    private val resp: (String) -> Unit,
    private val result: GetSessionTagsResponse,
    private val platform: String
) : (String) -> Unit{
    override fun invoke(sessionFingerId: String) {
        (request as GeneralRequestPayments).let {
            it.apply {
                sessionId = sessionFingerId
                            paymentRoute = platform
            }
        }
        // resp receives the webSessionId from the tags response, not the sessionFingerId just
        // stored.
        resp(result.sessionTagInformation.webSessionId)
    }

}
