/*
 * Result wrapper: Success carries untyped data, Error carries the thrown failure.
 */
package com.zensavan.claro.pay.tnc.data.Entity

sealed class SealedTncResponse {

    data class Success(val data: Any) : SealedTncResponse()
    data class Error(val t: Throwable) : SealedTncResponse()
}
