package com.calrifen.sdk.zaldedex.core.service

/**
 * Configuration values the SDK reads, all exposed as plain strings.
 */
interface DataServiceZaldedex {

    fun getConsumerSecret(): String
    fun getComponentId(): String
    fun getIntegratorId(): String
    fun getPassword(): String
    fun getXibmClient(): String
    fun getXibmSecret(): String
    fun getAppSyncJson(): String
    fun getBaseUrlZaldedex(): String
}
