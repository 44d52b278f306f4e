package com.bradelor.microapps.corefunctionality.core.domain

/**
 * isDefault is typed as a String, not a Boolean, so its values are not checked by type.
 */
interface UpdateCardRequest{
    var claroId: String?
    var msisdn: String?
    var cardId: String?
    var name: String?
    var cardName: String?
    var color: String?
    var externalId: String?
    var appVersion: String?
    var latitude: String?
    var longitude: String?
    var isDefault: String?
}
