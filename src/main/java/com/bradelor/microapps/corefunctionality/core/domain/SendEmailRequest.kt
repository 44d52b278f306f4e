package com.bradelor.microapps.corefunctionality.core.domain

/**
 * toaddresses is a single String, not a list, and every field may be null.
 */
interface SendEmailRequest{
    var type: String?
    var source: String?
    var toaddresses: String?
    var subject: String?
    var message: String?
}
