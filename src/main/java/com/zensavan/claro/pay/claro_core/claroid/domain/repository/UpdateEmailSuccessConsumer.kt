/*
 * Bridges an RxJava success stream to the SDK Callback: accept hands each UpdateEmailResponse to
 * onResult unchanged. updateEmailRequestNext only builds one from a typed callback, as the success
 * counterpart of UpdateEmailErrorConsumer.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.repository

import com.zensavan.claro.pay.claro_core.claroid.data.model.UpdateEmailResponse
import com.obderia.sdk.core.Callback
import io.reactivex.functions.Consumer

class UpdateEmailSuccessConsumer(
    private val callback: Callback<UpdateEmailResponse>
) : Consumer<UpdateEmailResponse> {
    override fun accept(response: UpdateEmailResponse) {
        callback.onResult(response)
    }
}

internal fun updateEmailRequestNext(callback: Callback<UpdateEmailResponse>) = UpdateEmailSuccessConsumer(callback)
