package com.bradelor.microapps.corefunctionality.core.domain

/**
 * Both fields are nullable Strings.
 */
interface UpdateAlertRequest{
    var reference: String?
    var serviceId: String?
}
