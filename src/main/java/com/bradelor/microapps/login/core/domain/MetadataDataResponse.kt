/*
 * Result of addMetadataToProfile, echoing the key and value together with ids, a transaction id
 * and an active flag.
 */
package com.bradelor.microapps.login.core.domain

interface MetadataDataResponse {

    var keyDokId: String
    var idKeyDok: String
    var key: String
    var value: String
    var id: String
    var active: Boolean
    var transactionId: String
}
