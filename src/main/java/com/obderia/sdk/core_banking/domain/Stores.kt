/*
 * Moshi model of a store, holding its naming, logo, status, hours, code type and amount fields.
 */
package com.obderia.sdk.core_banking.domain

import com.squareup.moshi.Json

/**
 * Every field except the last two defaults to zero or an empty string. maximumAmountPerDay and
 * commissionVatIncluded are nullable but have no default, so each constructor call must pass them.
 */
data class Stores(
    @field:Json(name = "id")                    val id                    : Int     = 0,
    @field:Json(name = "name")                  val name                  : String  = "",
    @field:Json(name = "shortName")             val shortName             : String  = "",
    @field:Json(name = "logoPath")              val logoPath              : String  = "",
    @field:Json(name = "status")                val status                : Int     = 0,
    @field:Json(name = "serviceHours")          val serviceHours          : String  = "",
    @field:Json(name = "typeOfCode")            val typeOfCode            : Int     = 0,
    @field:Json(name = "maximumAmountPerDay")   val maximumAmountPerDay   : String?,
    @field:Json(name = "commissionVatIncluded") val commissionVatIncluded : String?)
