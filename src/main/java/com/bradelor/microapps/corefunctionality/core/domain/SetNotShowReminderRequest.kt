package com.bradelor.microapps.corefunctionality.core.domain

/**
 * The two flags are nullable Booleans, so null means unset rather than false.
 */
interface SetNotShowReminderRequest{
    var claroId: String?
    var msisdn: String?
    var accountServiceProvider: String?
    var activeNotification: Boolean?
    var activeAlert: Boolean?
}
