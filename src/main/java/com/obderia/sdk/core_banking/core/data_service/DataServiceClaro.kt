/*
 * Declares read-write connection settings for the integration that implements it.
 */
package com.obderia.sdk.core_banking.core.data_service

interface DataServiceClaro {

    var mComponentId: String

    var mIntegratorId: String

    var mPassword: String

    var mBaseUrl: String

    var mAppSyncJson: String
}
