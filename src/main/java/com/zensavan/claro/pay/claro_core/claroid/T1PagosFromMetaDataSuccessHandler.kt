package com.zensavan.claro.pay.claro_core.claroid

/**
 * Null, empty and "{}" all map to null, so callers see one "no data" value.
 */
private class T1PagosFromMetaDataSuccessHandler(private val callback: (t1Pagos: String?) -> Unit) :
    Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        if (p1 == null) {
            callback.invoke(null)
        } else {
            if (p1.isEmpty()) {
                callback.invoke(null)
            } else {
                if (p1 == "{}") {
                    callback.invoke(null)
                } else {
                    callback.invoke(p1)
                }
            }
        }
    }

}
