/*
 * Holds one associate record as a flat, immutable value with identifiers, address parts, map
 * coordinates and operation data.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.model

/**
 * No field is nullable or has a default, so every value must be supplied; groupOperations and
 * operations are plain strings here, not lists.
 */
data class Example(
    val associateDataComplete: Boolean,
    val associateLid: String,
    val associateName: String,
    val associateNumber: Int,
    val city: String,
    val cityId: String,
    val claroId: String,
    val country: String,
    val employees: String,
    val externalNumber: String,
    val groupOperations: String,
    val id: String,
    val internalNumber: String,
    val locfixed: String,
    val loclat: String,
    val loclng: String,
    val neighborhood: String,
    val neighborhoodId: String,
    val operations: String,
    val personLid: String,
    val postalCode: String,
    val state: String,
    val stateId: String,
    val street: String,
)
