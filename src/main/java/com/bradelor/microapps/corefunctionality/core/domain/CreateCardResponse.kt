/*
 * Holds the create-card result as one non-null, mutable String.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface CreateCardResponse {
    var response: String
}
