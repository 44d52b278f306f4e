/*
 * Moshi model of an API endpoint configuration: URL, path, integrator and component ids, plus
 * password, secret key and salt. The JSON keys idIntegrador and idComponente map to integratorId
 * and componentId.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

class Api (
    @field:Json(name = "id")
    var id: String,
    @field:Json(name = "url")
    var url: String,
    @field:Json(name = "idIntegrador")
    var integratorId: String,
    @field:Json(name = "idComponente")
    var componentId: String,
    @field:Json(name = "password")
    var password: String,
    @field:Json(name = "secretKey")
    var secretKey: String,
    @field:Json(name = "salt")
    var salt: String,
    @field:Json(name = "path")
    var path: String,
    @field:Json(name = "otherPathUrl")
    var otherPathUrl: String
)
