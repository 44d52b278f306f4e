/*
 * Builds the app's URL configurations for login, core, app management and the library, each as a
 * remote-default pair of readers that take the same context, bundle id, build version and so. In
 * each pair, one reader is fed by the app-sync repository and the other by a default repository
 * built over a bundled raw resource. Both repositories are created once per factory and shared by
 * every object it builds. For the library configuration, the wrapper returns the remote entry and
 * falls back to the default one only when the remote base URL is empty.
 */
package com.zensavan.claro.pay.claro_core.claroid.config

import android.content.Context

import com.zensavan.claro.pay.apimanager.repository.DefaultConfigRepositoryImpl
import com.zensavan.claro.pay.claro_core.R
import com.zensavan.claro.pay.claro_core.RemoteDefaultUrlAppManagementConfigurationImpl
import com.zensavan.claro.pay.claro_core.RemoteDefaultUrlCoreConfigurationImpl
import com.zensavan.claro.pay.claro_core.RemoteDefaultUrlLoginConfigurationImpl
import com.zensavan.claro.pay.claro_core.UrlAppManagementConfigurationImpl
import com.zensavan.claro.pay.claro_core.UrlCoreConfigurationImpl
import com.zensavan.claro.pay.claro_core.UrlLoginConfigurationImpl
import com.bradelor.microapps.appmanagement.model.configuration.UrlAppManagementConfiguration
import com.bradelor.microapps.corefunctionality.model.configuration.UrlCoreConfiguration
import com.bradelor.microapps.login.model.configuration.UrlLoginConfiguration
import com.bradelor.microapps.model.configuration.UrlLibraryConfiguration
import com.obderia.sdk.core.apimanager.repository.AppSyncConfigRepositoryImpl
import com.obderia.sdk.core.apimanager.repository.RemoteDefaultsConfig
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.getUrlConfigurationKey

class UrlConfigurationFactory(
    private val ctx: Context,
    private val bundleId: String,
    private val buildVersion: String,
    private val so: String,
    private val appPreferenceRepository: AppPreferenceRepository
) {
    /**
     * Raw resource id passed to the default repository as its bundled source.
     */
    private val idFile = R.raw.url_configuration
    /**
     * Built over the same preference repository that the default repository's RemoteDefaultsConfig
     * also receives.
     */
    private val appSyncConfigRepository = AppSyncConfigRepositoryImpl(appPreferenceRepository)
    /**
     * Gets the raw resource plus a RemoteDefaultsConfig keyed by the context's URL configuration
     * key.
     */
    private val defaultConfigRepository = DefaultConfigRepositoryImpl(
        ctx, idFile, RemoteDefaultsConfig(appPreferenceRepository, ctx.getUrlConfigurationKey())
    )

    /**
     * The context, bundle id, build version and so go unchanged to both readers, so only the
     * repository differs between them.
     */
    fun createUrlLoginConfiguration(): UrlLoginConfiguration {
        val remote = UrlLoginConfigurationImpl(ctx, appSyncConfigRepository, bundleId, buildVersion, so)
        val default = UrlLoginConfigurationImpl(ctx, defaultConfigRepository, bundleId, buildVersion, so)

        return RemoteDefaultUrlLoginConfigurationImpl(remote, default)
    }

    fun createUrlCoreConfiguration(): UrlCoreConfiguration {
        val remote = UrlCoreConfigurationImpl(ctx, appSyncConfigRepository, bundleId, buildVersion, so)
        val default = UrlCoreConfigurationImpl(ctx, defaultConfigRepository, bundleId, buildVersion, so)

        return RemoteDefaultUrlCoreConfigurationImpl(remote, default)
    }

    fun createUrlAppManagementConfiguration(): UrlAppManagementConfiguration {
        val remote = UrlAppManagementConfigurationImpl(ctx, appSyncConfigRepository, bundleId, buildVersion, so)
        val default = UrlAppManagementConfigurationImpl(ctx, defaultConfigRepository, bundleId, buildVersion, so)

        return RemoteDefaultUrlAppManagementConfigurationImpl(remote, default)
    }

    /**
     * Both readers load their lists at construction, so each call asks the repositories again,
     * while results already returned keep the lists they loaded then.
     */
    fun createUrlLibraryConfiguration(): UrlLibraryConfiguration {
        val remote = UrlLibraryConfigurationImpl(ctx, appSyncConfigRepository, bundleId, buildVersion, so)
        val default = UrlLibraryConfigurationImpl(ctx, defaultConfigRepository, bundleId, buildVersion, so)

        return RemoteDefaultUrlLibraryConfigurationImpl(remote, default)
    }


}
