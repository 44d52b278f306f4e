/*
 * Keeps one process-wide AppConfiguration and builds it on first request through
 * AppConfigurationFactory, using the package name, app version and "Android" as identifiers.
 */
package com.obderia.sdk.core.apimanager

import android.content.Context
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.getAppVersion

class AppConfigurationProvider private constructor() {

    companion object {

        @Volatile
        private var instance: AppConfiguration? = null

        fun getInstance(ctx: Context): AppConfiguration {
            // Double-checked locking: the volatile read skips the lock once set, and the second
            // null check inside the lock keeps racing threads from building twice.
            return instance ?: synchronized(this) {
                val appPreferenceRepository = AppPreferenceRepository.getInstance(ctx)
                instance ?: AppConfigurationFactory(
                    ctx,
                    ctx.packageName,
                    ctx.getAppVersion(),
                    "Android",
                    appPreferenceRepository
                ).createAppConfiguration().also {
                    instance = it
                }
            }
        }
    }
}
