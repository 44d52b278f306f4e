/*
 * Ignores the details of the throwable and signals failure only by invoking the remote-config
 * callback with null.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.zensavan.claro.pay.claro_core.remoteConfig.RemoteConfigResponse

private class GetAllDataRemoteConfigErrorHandler(private val callback: (remoteConfig: RemoteConfigResponse?) -> Unit) :
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        callback.invoke(null)
    }

}
