/*
 * Callback that writes a user's n2AccountCreationDate, converted to a string, into the account
 * holder of the commerce body it was built with, changing that holder in place.
 */
package com.zensavan.claro.pay.servicespay.viewmodels

import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.claro_core.common.utils.convertDateToString
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.CommercePayBody

@Suppress("FunctionName")
internal class PayCommerceAccountDateUpdater(
    private val body: CommercePayBody
) : (ClaroIdUser?) -> Unit {
    override fun invoke(user: ClaroIdUser?) {
        // With a null user or a null holder, nothing is written.
        user?.let { payer ->
            body.accountHolder?.n2AccountCreationDate = payer.n2AccountCreationDate.convertDateToString()
        }
    }
}
