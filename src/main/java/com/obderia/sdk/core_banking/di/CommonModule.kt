/*
 * Supplies application-wide singletons from the application context: two values looked up through
 * getFromMetaData by fixed keys, the system ConnectivityManager, and a NetworkMonitorImpl built
 * from that manager. Each provider runs at most once per component, and later injections reuse its
 * result.
 */
package com.obderia.sdk.core_banking.di

import android.content.Context
import android.net.ConnectivityManager
import com.obderia.sdk.core_banking.core.network_monitor.NetworkMonitorImpl
import com.obderia.sdk.core_banking.utils.extensions.getFromMetaData
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton

@Module
object CommonModule {

    /**
     * Lookup keys passed to getFromMetaData; changing either changes which entry is read.
     */
    private const val APP_VERSION_MET = "com.obderia.sdk.core.network.app_version"
    private const val APP_HASH_MET = "com.obderia.sdk.core.network.app_hash"

    @Provides
    @Singleton
    @Named("APP_VERSION")
    fun provideAppVersion(@ApplicationContext context: Context) = context.getFromMetaData(APP_VERSION_MET)

    @Provides
    @Singleton
    @Named("APP_HASH")
    fun provideAppHash(@ApplicationContext context: Context) = context.getFromMetaData(APP_HASH_MET)

    @Provides
    @Singleton
    fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Provides
    @Singleton
    fun provideNetworkMonitorImpl(connectivityManager: ConnectivityManager) =
        NetworkMonitorImpl(connectivityManager)
}
