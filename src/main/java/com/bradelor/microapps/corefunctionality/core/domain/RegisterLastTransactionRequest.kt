package com.bradelor.microapps.corefunctionality.core.domain

/**
 * Contract with two nullable Strings, bundleVersion and personLid.
 */
interface RegisterLastTransactionRequest {
    var bundleVersion:String?
    var personLid:String?
}
