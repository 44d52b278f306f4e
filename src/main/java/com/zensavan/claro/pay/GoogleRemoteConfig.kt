/*
 * RemoteConfig adapter that forwards typed getters straight to FirebaseRemoteConfig and turns the
 * fetchAndActivate callback into a suspending call. Values read before a fetch completes come from
 * defaults or earlier activated values.
 */
package com.zensavan.claro.pay

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obderia.sdk.core.utils.Result

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GoogleRemoteConfig(
    private val config: FirebaseRemoteConfig
) : RemoteConfig {

    override fun getString(key: String): String = config.getString(key)

    override fun getBoolean(key: String): Boolean = config.getBoolean(key)

    override fun getLong(key: String): Long = config.getLong(key)

    override fun getDouble(key: String): Double = config.getDouble(key)

    override suspend fun fetch(): Result<RemoteConfig> =
        suspendCoroutine { cont ->
            config.fetchAndActivate().addOnCompleteListener {
                // Success is returned on any completion, including a failed fetch, in which case
                // the getters keep the values that were active before.
                cont.resume(Result.Success(this))
            }
        }

}
