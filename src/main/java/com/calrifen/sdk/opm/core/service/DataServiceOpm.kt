/*
 * Supplies credential and configuration strings; an empty baseUrl means the manifest meta-data
 * value is used instead.
 */
package com.calrifen.sdk.opm.core.service

interface DataServiceOpm {
    val password: String
    val integratorId: String
    val componentId: String
    val appSyncJson: String
    val baseUrl: String
    val consumerSecret : String
}
