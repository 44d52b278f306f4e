/*
 * Maps a T1 response to its error message text, giving an empty string when the message is null.
 */
package com.zensavan.claro.pay.wallet.viewmodel

import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse

internal object GeneralHttpErrorMessage : (T1PagosResponse) -> String {
    override fun invoke(it: T1PagosResponse) = it.error.message.orEmpty()
}
