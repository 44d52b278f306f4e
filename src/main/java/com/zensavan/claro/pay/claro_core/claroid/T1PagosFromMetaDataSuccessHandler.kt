/*
 * Normalizes the metadata string: null, an empty string and the exact text "{}" all reach the
 * callback as null. Any other string is passed through unchanged.
 */
package com.zensavan.claro.pay.claro_core.claroid

private class T1PagosFromMetaDataSuccessHandler(private val callback: (t1Pagos: String?) -> Unit) :
    Function1<String?, Unit> {
    override fun invoke(t1Pagos: String?) {
        if (t1Pagos == null) {
            callback.invoke(null)
        } else {
            if (t1Pagos.isEmpty()) {
                callback.invoke(null)
            } else {
                // This is an exact match only, so "{ }" with a space is passed through.
                if (t1Pagos == "{}") {
                    callback.invoke(null)
                } else {
                    callback.invoke(t1Pagos)
                }
            }
        }
    }

}
