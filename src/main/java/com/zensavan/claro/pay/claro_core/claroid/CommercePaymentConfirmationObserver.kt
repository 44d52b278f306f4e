/*
 * Parses each emitted string as a ReturnCode and reports it through the three-argument callback;
 * stream errors report failure with only the throwable, and completion just prints.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.zensavan.claro.pay.claro_core.claroid.data.model.MiniAppCancelError
import com.zensavan.claro.pay.claro_core.claroid.data.model.MiniAppCanceled
import com.zensavan.claro.pay.claro_core.claroid.data.model.ReturnCode
import com.oblelio.rxcommon.observers.Observer
import com.squareup.moshi.JsonAdapter

class CommercePaymentConfirmationObserver(
    private val callback: (Boolean, String?, Throwable?) -> Unit,
    private val adapter: JsonAdapter<ReturnCode>,
) : Observer<String> {
    override fun onComplete() {
        println("RESULTADO onComplete:")
    }

    override fun onError(throwable: Throwable) {
        callback(false, null, throwable)
        println("RESULTADO throwable: ${throwable.message}")
    }

    override fun onNext(next: String) {
        val message = adapter.fromJson(next)
        // Code 100 gives failure with the raw text and no error; 0 gives success true with the
        // text plus MiniAppCanceled; -1 gives failure with MiniAppCancelError; any other code or a
        // null parse gives failure with IllegalStateException.
        when (message?.returnCode) {
            100 -> {
                callback(false, next, null)
            }
            0 -> {
                callback(true, next, MiniAppCanceled())
            }
            -1 -> {
                callback(false, next, MiniAppCancelError())
            }
            else -> {
                callback(false, next, IllegalStateException())
            }
        }
    }
}
