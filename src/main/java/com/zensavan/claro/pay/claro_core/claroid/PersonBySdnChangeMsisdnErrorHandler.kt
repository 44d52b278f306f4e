/*
 * Turns any failure into a null VerifyChangePhoneNumberDTO for the callback and discards the
 * throwable.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.obderia.sdk.changemsisdn.domain.VerifyChangePhoneNumberDTO

class PersonBySdnChangeMsisdnErrorHandler(
private val callback: (VerifyChangePhoneNumberDTO?) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        callback.invoke(null)
    }

}
