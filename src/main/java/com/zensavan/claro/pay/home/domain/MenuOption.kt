/*
 * Data holder whose six mutable properties are all nullable and default to null.
 */
package com.zensavan.claro.pay.home.domain

data class MenuOption(
        var id: String? = null,
        var installed: Boolean? = null,
        var logo: String? = null,
        var name: String? = null,
        var order: Int? = null,
        var url: String? = null
)
