/*
 * Holds a list of PopularItemService entries for home services, empty by default.
 */
package com.zensavan.claro.pay.home.claro_pay.domain

data class HomeOtherItems(
    var homeServices: List<PopularItemService> = ArrayList()
)
