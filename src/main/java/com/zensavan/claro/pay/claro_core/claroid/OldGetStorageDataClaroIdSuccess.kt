/*
 * Normalises the older storage response so that the callback receives null for anything without
 * content.
 */
package com.zensavan.claro.pay.claro_core.claroid

class OldGetStorageDataClaroIdSuccess(
    private val callback: (String?) -> Unit
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        // Null, an empty string and the literal "{}" all become null; any other text, even
        // whitespace, passes through unchanged.
        if (response == null)
            callback.invoke(null)
        else if (response.isEmpty())
            callback.invoke(null)
        else if (response == "{}")
            callback.invoke(null)
        else
            callback.invoke(response)
    }
}
