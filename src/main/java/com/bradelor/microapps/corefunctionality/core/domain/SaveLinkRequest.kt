package com.bradelor.microapps.corefunctionality.core.domain

/**
 * idMemberLink is an Int and userInfoCreationDate a Long, while the other identifiers are Strings.
 */
interface SaveLinkRequest{
    var msisdnGuest: String?
    var msisdnInviter: String?
    var claroIdGuest: String?
    var claroIdInviter: String?
    var idMemberLink: Int?
    var userInfoCreationDate: Long?
}
