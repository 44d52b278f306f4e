/*
 * Discards each response from the confirmation publish; only the completion handler acts.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object SDKClaroApiDelegateBusResponseNext : (ResponseMessage) -> Unit {
    override fun invoke(it: ResponseMessage) {
    }
}
