/*
 * Logs each token removal response, printing the result on success and the error otherwise.
 * Nothing is emitted or completed here.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object RemoveTokenResponseHandler : (ResponseMessage) -> Unit {
    override fun invoke(it: ResponseMessage) {
        println("onNext...........")
        if (it.isSuccess) {
            // NEXT (on success)
            println("it.result:" + it.result)
        } else {
            // ERROR (on error)
            println("it.error:" + it.error!!)
        }
    }
}
