/*
 * Holds one service identifier, which is an empty string unless a value is given.
 */
package com.zensavan.claro.pay.home.claro_pay.domain

data class PopularItemService(
    var idService: String = ""
)
