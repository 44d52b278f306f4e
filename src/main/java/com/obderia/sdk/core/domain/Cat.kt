/*
 * Groups the default configuration, the bank list and the user's bank, any of which may be absent.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

data class Cat(
	@field:Json(name = "defaultConfiguration")
	val defaultConfiguration: DefaultConfiguration?,
	@field:Json(name = "bank")
	val bank: List<Bank>?,
	@field:Json(name = "user_bank")
    val userBank: UserBank?
)
