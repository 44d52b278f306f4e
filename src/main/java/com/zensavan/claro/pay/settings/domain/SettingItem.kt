/*
 * Holds a setting's header, description and option visibility flag.
 */
package com.zensavan.claro.pay.settings.domain

data class SettingItem(var header: String, var description: String, var isOptionVisible: Boolean)
