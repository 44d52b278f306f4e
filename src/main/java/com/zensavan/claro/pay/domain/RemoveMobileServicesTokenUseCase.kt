/*
 * Deletes this device's Firebase installation and Firebase Cloud Messaging token, but only where
 * Google Play services are present.
 */
package com.zensavan.claro.pay.domain

import android.content.Context
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.obderia.sdk.utils.containsPlayServices

internal class RemoveMobileServicesTokenUseCase {

    operator fun invoke(context: Context) {
        // Skipped otherwise, since both Firebase calls rely on Play services.
        if (context.containsPlayServices()) {
            FirebaseInstallations.getInstance().delete()
            FirebaseMessaging.getInstance().deleteToken()
        }
    }
}
