/*
 * Carries a nullable claroId and query for a customer processor lookup.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface CustomerProcessorRequest {
    var claroId: String?
    var query: String?
}
