/*
 * One blacklist entry with a message and title, both defaulting to empty.
 */
package com.zensavan.claro.pay.tnc.data.Entity

data class BlackListItem(
    val message: String = "",
    val title: String = ""
)
