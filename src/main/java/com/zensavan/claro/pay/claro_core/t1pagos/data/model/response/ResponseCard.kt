/*
 * Pairs a T1Card under tarjeta with an ExpirationError holding errors.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

class ResponseCard(
        val tarjeta: T1Card,
        val errors: ExpirationError
)
