/*
 * Describes one contact entry used in ContacstInfoRequest lists, with nullable name, account and
 * alias plus recent, favorite and delete flags.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface ContactRequest {
    var recent: Boolean?
    var isDelete: Boolean?
    var name: String?
    var account: String?
    var accountType: Int?
    var contactId: Long?
    var alias: String?
    var favorite: Boolean?
}
