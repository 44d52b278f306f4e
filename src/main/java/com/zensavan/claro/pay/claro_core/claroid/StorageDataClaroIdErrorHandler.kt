/*
 * Maps any failure to a null value for the callback and drops the throwable.
 */
package com.zensavan.claro.pay.claro_core.claroid

internal class StorageDataClaroIdErrorHandler(
    private val callback: (String?) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        callback.invoke(null)
    }
}
