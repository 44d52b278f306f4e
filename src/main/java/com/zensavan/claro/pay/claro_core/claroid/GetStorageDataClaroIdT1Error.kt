/*
 * Reports every failure of the T1 storage lookup to the callback as null, discarding the
 * throwable.
 */
package com.zensavan.claro.pay.claro_core.claroid

class GetStorageDataClaroIdT1Error(
    private val callback: (String?) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        callback(null)
    }
}
