/*
 * Builds the app's AppConfiguration by wrapping two AppConfigurationImpl objects that share the
 * same context, bundle id, build version and OS string but read from different ConfigRepository
 * sources. One reads the synced preference data. The other reads from DefaultConfigRepositoryImpl,
 * which gets the raw url_configuration resource and a RemoteDefaultsConfig keyed by the context's
 * URL configuration key.
 */
package com.obderia.sdk.core.apimanager

import android.content.Context
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.apimanager.AppConfigurationImpl
import com.zensavan.claro.pay.apimanager.RemoteDefaultAppConfigurationImpl
import com.zensavan.claro.pay.apimanager.repository.DefaultConfigRepositoryImpl
import com.obderia.sdk.core.R
import com.obderia.sdk.core.apimanager.repository.AppSyncConfigRepositoryImpl
import com.obderia.sdk.core.apimanager.repository.RemoteDefaultsConfig
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.getUrlConfigurationKey

class AppConfigurationFactory(
    private val ctx: Context,
    private val bundleId: String,
    private val buildVersion: String,
    private val so: String,
    private val appPreferenceRepository: AppPreferenceRepository
) {
    private val idFile = R.raw.url_configuration
    /**
     * Both repositories are created once per factory, so repeated createAppConfiguration calls
     * share them.
     */
    private val appSyncConfigRepository =
        AppSyncConfigRepositoryImpl(appPreferenceRepository)

    private val defaultConfigRepository =
        DefaultConfigRepositoryImpl(
            ctx,
            idFile,
            RemoteDefaultsConfig(appPreferenceRepository, ctx.getUrlConfigurationKey())
        )

    fun createAppConfiguration(): AppConfiguration {
        // The synced-preference configuration goes first and the resource-backed default
        // configuration goes second.
        return RemoteDefaultAppConfigurationImpl(
            AppConfigurationImpl(
                ctx,
                appSyncConfigRepository,
                bundleId,
                buildVersion,
                so
            ),
            AppConfigurationImpl(
                ctx,
                defaultConfigRepository,
                bundleId,
                buildVersion,
                so
            )
        )
    }
}
