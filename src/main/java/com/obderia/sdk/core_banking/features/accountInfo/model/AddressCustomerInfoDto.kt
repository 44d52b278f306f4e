package com.obderia.sdk.core_banking.features.accountInfo.model

/**
 * Data Transfer Object for customer address information.
 *
 * Contains the customer's address details including street, building numbers,
 * location, state, and postal code.
 */
data class AddressCustomerInfoDto(
    val addressBuildingExternal: String?,
    val addressBuildingInternal: String?,
    val addressLocation: String?,
    val addressNeighbourhood: String?,
    val addressState: String?,
    val addressStreet: String?,
    val postalCode: String?,
)
