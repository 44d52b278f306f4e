package com.bradelor.microapps.corefunctionality.core.domain

/**
 * titular is a nullable Boolean and expireDate a nullable Long, so null is distinct from false or
 * zero.
 */
interface SaveReminderSuscriptionRequest{
    var claroId: String?
    var msisdn: String?
    var serviceId: String?
    var nameServiceProvider: String?
    var messageTitle: String?
    var messageBody: String?
    var nombre: String?
    var titular: Boolean?
    var expireDate: Long?
    var accountServiceProvider: String?
}
