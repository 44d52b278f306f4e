/*
 * Wraps the contract HTML with the same status type the condition response uses, plus an error
 * code that defaults to empty.
 */
package com.obderia.sdk.core_banking.features.advacement.model

data class AdvacementContractResponseDto (
        var responseStatus: AdvacementContractResponseStatusDto,
        var codeError: String = "",
        var data: AdvacementContractDataDto
)
