/*
 * One exposed functionality: an id, a description and a single Parameters value.
 */
package com.bradelor.microapps.appmanagement.core.domain

interface ExposedFunctionalities {
    var id: String
    var description: String
    var parameters: Parameters
}
