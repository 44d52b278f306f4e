/*
 * The contract reply pairs a status block with data holding the contract as HTML.
 */
package com.zensavan.claro.pay.claro_core.credito

data class CreditContractResponse(val responseStatus: ResponseStatus, val data: Data) {
    data class ResponseStatus(
        val code: String,
        val desc: String,
        val responseMessage: Any?,
        val responseSubject: Any?,
        val timeStamp: String,
        val tokenOperation: String
    )

    data class Data(val html: String)
}
