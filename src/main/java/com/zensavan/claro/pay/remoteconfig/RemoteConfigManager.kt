/*
 * Contract for setting up remote configuration and fetching it, with two separate fetch
 * operations.
 */
package com.zensavan.claro.pay.remoteconfig

interface RemoteConfigManager {

    fun setupConfigureRemote()

    fun fetchRemoteConfigV2()

    fun fetchRemoteConfig()

}
