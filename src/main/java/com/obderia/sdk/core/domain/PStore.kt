/*
 * Holds one store entry kept in a PhysicalStore's list, and is Serializable so it can travel with
 * it.
 */
package com.obderia.sdk.core.domain

import java.io.Serializable

/**
 * Only the last two fields have no default, so every caller must pass them.
 */
data class PStore(
    val id: Int? = 0,
    val name: String = "",
    val shortName: String = "",
    val logoPath: String = "",
    val status: Int? = 0,
    val serviceHours: String? = "",
    val typeOfCode: Int? = 0,
    val maximumAmountPerDay: String?,
    val commissionVatIncluded: String?
    ) : Serializable
