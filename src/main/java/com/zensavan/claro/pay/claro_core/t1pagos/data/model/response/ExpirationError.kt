/*
 * Wraps a mutable list of strings named expiracion_anio; ResponseCard carries it as errors.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

class ExpirationError(
        var expiracion_anio: List<String>
)
