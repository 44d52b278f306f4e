/*
 * Exposes credentials, identifiers, appSyncJson and the main base URL that the SDK's services
 * read.
 */
package com.calrifen.sdk.zaldedex.core.service

interface DataServiceZaldedex {

    val consumerSecret: String
    val componentId: String
    val integratorId: String
    val password: String
    fun getXibmClient(): String
    fun getXibmSecret(): String
    val appSyncJson: String
    fun getBaseUrlZaldedex(): String
}
