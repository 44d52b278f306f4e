package com.zensavan.claro.pay.home.claro_pay.ui

import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.domain.PlainResponse

internal class LinkZaldedexCallbackPrimary(
    private val fragment: HomeFragment,
    private val claroToken: String,
    private val claroId: String
) : Callback<PlainResponse> {
    /**
     * Navigation to the Zaldedex link happens whether the request fails or succeeds.
     */
    override fun onError(throwable: Throwable) {
        fragment.goToLinkZaldedex(claroToken, claroId)
    }

    /**
     * The response content is ignored; only completion matters here.
     */
    override fun onResult(result: PlainResponse) {
        fragment.goToLinkZaldedex(claroToken, claroId)
    }
}
