package com.bradelor.microapps

import kotlinx.serialization.Serializable

/**
 * Serializable configuration for a bank.
 *
 * @property bankId Bank identifier (required)
 * @property logoCustomer Bank logo
 * @property isClaroPartner Optional flag telling whether the bank is a Claro partner; defaults to false
 */
@Serializable
data class BankConfig(
    val bankId: String,
    val logoCustomer: String,
    val isClaroPartner: Boolean? = false
)
