/*
 * Parses a remote-config JSON string into RemoteConfigResponse, using a Moshi instance that also
 * registers JsonStringAdapter. The callback is invoked once, either with the parsed value or with
 * null when the input is null or parsing throws.
 */
package com.zensavan.claro.pay.claro_core.claroid

import android.util.Log
import com.zensavan.claro.pay.claro_core.common.utils.JsonStringAdapter
import com.zensavan.claro.pay.claro_core.remoteConfig.RemoteConfigResponse
import com.squareup.moshi.Moshi

private class GetAllDataRemoteConfigParseHandler(private val callback: (remoteConfig: RemoteConfigResponse?) -> Unit) :
    Function1<String?, Unit> {
    override fun invoke(res: String?) {
        val remoteConfig = try {
            val adapter =
                Moshi.Builder().add(JsonStringAdapter()).build().adapter(RemoteConfigResponse::class.java)

            res?.let { adapter.fromJson(it) }
        } catch (throwable: Throwable) {
            Log.e("getAllDataRemoteConfig", throwable.message ?: "")
            null
        }
        callback.invoke(remoteConfig)
        Log.d("getAllDataRemoteConfig", res ?: "null")
    }

}
