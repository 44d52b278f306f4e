/*
 * Identifies the associate profile to delete by its nullable personLid alone.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface DelAssociateProfileRequest {
    var personLid: String?
}
