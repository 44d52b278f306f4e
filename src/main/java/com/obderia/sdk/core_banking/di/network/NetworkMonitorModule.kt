/*
 * Exposes NetworkMonitorImpl under three types: this SDK's NetworkMonitor and the imported
 * NetworkMonitorOpm and NetworkMonitorZaldedex contracts. The implementation itself comes from the
 * @Singleton provider in CommonModule, so in a component holding both modules all three types
 * resolve to that one instance.
 */
package com.obderia.sdk.core_banking.di.network

import com.calrifen.sdk.zaldedex.core.NetworkMonitorZaldedex
import com.calrifen.sdk.opm.core.NetworkMonitorOpm
import com.obderia.sdk.core_banking.core.network_monitor.NetworkMonitor
import com.obderia.sdk.core_banking.core.network_monitor.NetworkMonitorImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class NetworkMonitorModule {
    /**
     * NetworkMonitorImpl must implement NetworkMonitor, NetworkMonitorOpm and
     * NetworkMonitorZaldedex, or these bindings fail to compile.
     */
    @Binds
    @Singleton
    abstract fun bindNetworkMonitor(impl: NetworkMonitorImpl): NetworkMonitor

    //Opm
    @Binds
    @Singleton
    abstract fun bindNetworkMonitorOpm(impl: NetworkMonitorImpl): NetworkMonitorOpm

    //Zaldedex
    @Binds
    @Singleton
    abstract fun bindNetworkMonitorZaldedex(impl: NetworkMonitorImpl): NetworkMonitorZaldedex
}
