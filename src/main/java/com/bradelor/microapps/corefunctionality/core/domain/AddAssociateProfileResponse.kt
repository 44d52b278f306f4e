/*
 * Holds the add-associate-profile result as one non-null, mutable String.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface AddAssociateProfileResponse {
    var response: String
}
