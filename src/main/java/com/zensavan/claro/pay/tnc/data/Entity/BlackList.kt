/*
 * Holds a list of blacklist entries, empty when none are given.
 */
package com.zensavan.claro.pay.tnc.data.Entity

data class BlackList(
    val blackList: List<BlackListItem> = ArrayList()
)
