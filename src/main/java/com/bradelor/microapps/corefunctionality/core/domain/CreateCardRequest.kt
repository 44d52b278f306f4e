/*
 * Describes nullable data for creating a card: bin, last digits and expiration date, display name
 * and color, device coordinates and app version. Even isDefault is kept as a String.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface CreateCardRequest {
    var longitude: String?
    var expirationDate: String?
    var mark: String?
    var name: String?
    var platform: String?
    var lastDigits: String?
    var claroId: String?
    var value: String?
    var isDefault: String?
    var bin: String?
    var externalId: String?
    var latitude: String?
    var color: String?
    var cardName: String?
    var appVersion: String?
    var msisdn: String?
}
