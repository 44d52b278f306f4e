/*
 * Maps every failure of the older storage lookup to a null callback result.
 */
package com.zensavan.claro.pay.claro_core.claroid

class OldGetStorageDataClaroIdError(
    private val callback: (String?) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        callback.invoke(null)
    }
}
