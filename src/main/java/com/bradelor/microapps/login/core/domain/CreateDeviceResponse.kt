/*
 * Result of createDevice, in which every field is read-only and non-null, so implementations must
 * supply the ids, type data and registration date.
 */
package com.bradelor.microapps.login.core.domain

interface CreateDeviceResponse {

    val keyDokId: String
    val lid: String
    val deviceTypeKey: String
    val idKeyDok: String
    val model: String
    val deviceTypeValue: String
    val id: String
    val deviceTypeId: String
    val transactionId: String
    val registrationDate: String
    val active: Boolean
}
