/*
 * Wrapper whose single tarjetas property holds one SimpleCardBase object.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

data class AllCardBase(
    var tarjetas: SimpleCardBase
)
