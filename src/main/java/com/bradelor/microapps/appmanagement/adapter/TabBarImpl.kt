/*
 * Holds a tab bar's colours, border style, position and tab entries as a serializable data class.
 * Each property maps to the JSON key in its SerialName, and every field has an empty default, so
 * decoding input that lacks a key still yields an instance.
 */
package com.bradelor.microapps.appmanagement.adapter

import com.bradelor.microapps.appmanagement.core.domain.TabBar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each tab is a map of string keys to string values, and the default tab list is empty.
 */
@Serializable
data class TabBarImpl(
    @SerialName("color") override var color: String = "",
    @SerialName("selectedColor") override var selectedColor: String = "",
    @SerialName("backgroundColor") override var backgroundColor: String = "",
    @SerialName("boderStyle") override var boderStyle: String = "",
    @SerialName("position") override var position: String = "",
    @SerialName("tabs") override var tabs: List<Map<String, String>> = mutableListOf()
) : TabBar {}
