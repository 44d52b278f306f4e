/*
 * Turns any failure into a failed SDKClaroApiDelegate.Result with no data and the original
 * throwable as its error, and hands it to the stored callback.
 */
package com.zensavan.claro.pay.claro_core.claroid

private class ConsumerKeyFromProfileErrorHandler(private val callback: (result: SDKClaroApiDelegate.Result<String>) -> Unit) :
    Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        callback.invoke(
            SDKClaroApiDelegate.Result(
                success = false, data = null, error = throwable
            )
        )
    }

}
