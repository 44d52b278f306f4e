/*
 * Holds one mutable Long date value, and its unit is not stated.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.response

data class SystemDateResponse(
    var date:Long
)
