package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

/**
 * The error T1 answers with: its HTTP-like code (404: the card is not there) and its message.
 */
class CardError(
    var code: Int = 0,
    var message: String? = null
)
