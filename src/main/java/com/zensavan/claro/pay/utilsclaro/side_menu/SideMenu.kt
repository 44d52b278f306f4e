/*
 * Parsed side-menu entry, looked up by id from stored configuration.
 */
package com.zensavan.claro.pay.utilsclaro.side_menu

data class SideMenu(
    val icon: String,
    val id: String,
    val label: String,
    val visible: Boolean,
)
