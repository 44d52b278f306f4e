/*
 * Holds one API endpoint's id, URL and credential strings, read from JSON through Moshi field
 * annotations.
 */
package com.obderia.sdk.core_banking.features.appsync

import com.squareup.moshi.Json

class Api(
    @field:Json(name="id")
    var id : String,
    @field:Json(name="url")
    var url : String,
    @field:Json(name="idIntegrador")
    var integratorId : String,
    @field:Json(name="idComponente")
    var componentId : String,
    @field:Json(name="password")
    var password : String,
    @field:Json(name= "secretKey")
    var secretKey : String,
    @field:Json(name = "salt")
    var salt : String
)
