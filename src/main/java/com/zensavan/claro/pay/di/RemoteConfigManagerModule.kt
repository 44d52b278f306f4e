/*
 * Hilt bindings that let callers ask for the RemoteConfigManager and AnalyticsDelegate interfaces
 * and receive the concrete implementations, each held as a singleton.
 */
package com.zensavan.claro.pay.di

import com.zensavan.claro.pay.AnalyticsDelegateImpl
import com.zensavan.claro.pay.remoteconfig.RemoteConfigManager
import com.zensavan.claro.pay.remoteconfig.RemoteConfigManagerImpl
import com.obderia.sdk.core.logevents.AnalyticsDelegate
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class RemoteConfigManagerModule {

    @Singleton
    @Binds
    abstract fun bindRemoteConfigManager(
        remoteConfigImpl: RemoteConfigManagerImpl
    ): RemoteConfigManager

    @Singleton
    @Binds
    abstract fun bindsAnalyticsDelegate(
        analyticsImpl: AnalyticsDelegateImpl
    ): AnalyticsDelegate
}
