/*
 * Carries the contract as a single HTML string, which defaults to empty.
 */
package com.obderia.sdk.core_banking.features.advacement.model

data class AdvacementContractDataDto (
        var html: String = ""
)
