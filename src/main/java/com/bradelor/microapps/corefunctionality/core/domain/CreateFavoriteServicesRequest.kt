/*
 * Describes a favorite service with its alias, account, owning person and app ids, and a reminder
 * flag.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface CreateFavoriteServicesRequest {
    var paymentReminder: Boolean?
    var lidFavorite: String?
    var lidPerson: String?
    var alias: String?
    var accountService: String?
    var lidApp: String?
}
