/*
 * Pairs the condition data with a response status and an error code. The status and data have no
 * defaults, so every caller must supply both.
 */
package com.obderia.sdk.core_banking.features.advacement.model

data class AdvacementConditionResponseDto (
        var responseStatus: AdvacementContractResponseStatusDto,
        var codeError: String = "",
        var data: AdvacementConditionDataDto
)
