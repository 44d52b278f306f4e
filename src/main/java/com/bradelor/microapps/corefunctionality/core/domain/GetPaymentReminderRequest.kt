/*
 * Contract with two nullable Strings, claroId and msisdn, and either may be null.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface GetPaymentReminderRequest {
    var claroId:String?
    var msisdn:String?
}
