/*
 * Wrapper whose single cliente property holds one ClientData record.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

data class ClientBase(
    var cliente: ClientData
)
