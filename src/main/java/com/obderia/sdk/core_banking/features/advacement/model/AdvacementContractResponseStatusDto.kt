package com.obderia.sdk.core_banking.features.advacement.model

/**
 * Status block shared by the advance's conditions and contract responses.
 */
data class AdvacementContractResponseStatusDto (
        var code: String = "",
        var desc: String = "",
        var tokenOperation: String = "",
        var responseMessage: String? = null,
        var responseSubject: String? = null,
        var timeStamp: String = ""
)
