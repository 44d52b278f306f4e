/*
 * One tutorial entry: description, priority, type, image and URL, none of them optional.
 */
package com.zensavan.claro.pay.home.claro_pay.domain

data class Tutorial(
    val description: String,
    val priority: Int,
    val type: String,
    val image: String,
    val URL: String
)
