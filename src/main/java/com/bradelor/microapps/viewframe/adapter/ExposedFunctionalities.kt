/*
 * Mutable contract for an entry with an id, a description and Parameters.
 */
package com.bradelor.microapps.viewframe.adapter

interface ExposedFunctionalities {
    var id: String
    var description: String
    var parameters: Parameters
}
