/*
 * Ignores the throwable and reports failure by passing null to the callback.
 */
package com.zensavan.claro.pay.claro_core.claroid

private class T1PagosFromMetaDataErrorHandler(private val callback: (t1Pagos: String?) -> Unit) :
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        callback.invoke(null)
    }

}
