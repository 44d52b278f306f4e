/*
 * Identifies the card to delete by cardId, along with owner ids, coordinates and app version.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface DeleteCardRequest {
    var longitude: String?
    var claroId: String?
    var externalId: String?
    var latitude: String?
    var msisdn: String?
    var appVersion: String?
    var cardId: String?
}
