/*
 * Contract with two nullable Strings, bundleVersion and msisdn.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface GetBankingRequest {
    var bundleVersion:String?
    var msisdn:String?
}
