/*
 * Passes stored data on as it is. When the data is null or an empty JSON object, it looks the
 * value up by key through getClientT1PagosFromMetaData and passes that result on instead.
 */
package com.zensavan.claro.pay.claro_core.claroid

internal class StorageDataClaroIdForWalletHandler(
    private val callback: (String?) -> Unit,
    private val key: String
) : (String?) -> Unit {

    override fun invoke(storedData: String?) {
        if (storedData == null || storedData == "{}") {
            SDKClaroApiDelegate.getClientT1PagosFromMetaData(key) {
                callback.invoke(it)
            }
        } else {
            callback.invoke(storedData)
        }
    }
}
