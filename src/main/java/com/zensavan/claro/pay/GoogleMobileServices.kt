/*
 * MobileServices implementation backed by Google Play services and Firebase. Availability is a
 * Play services check, remote config wraps Firebase Remote Config, and the messaging token is
 * fetched by suspending until the Firebase task completes.
 */
package com.zensavan.claro.pay

import android.content.Context

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obderia.sdk.utils.containsPlayServices

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GoogleMobileServices @JvmOverloads constructor(
    private val firebaseMessaging: FirebaseMessaging = FirebaseMessaging.getInstance()
) : MobileServices {
    override fun isAvailable(context: Context): Boolean {
        return context.containsPlayServices()
    }

    override fun getRemoteConfigInstance(): RemoteConfig {
        // Each call creates a new wrapper around the FirebaseRemoteConfig singleton.
        return GoogleRemoteConfig(FirebaseRemoteConfig.getInstance())
    }

    override suspend fun fetchToken(context: Context): String? =
        suspendCoroutine { cont ->
            firebaseMessaging.token.addOnCompleteListener {
                // A failed task gives null rather than an exception, so callers must handle a
                // missing token.
                cont.resume(if (it.isSuccessful) it.result else null)
            }
        }

    override fun getName(): String = "Firebase"
}
