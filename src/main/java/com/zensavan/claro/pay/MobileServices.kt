/*
 * Declares what each services backend provides: an availability check, a name, remote config and a
 * suspending token fetch.
 */
package com.zensavan.claro.pay

import android.content.Context

interface MobileServices {
    fun isAvailable(context: Context): Boolean
    fun getName(): String
    fun getRemoteConfigInstance(): RemoteConfig?
    suspend fun fetchToken(context: Context) : String?
}
