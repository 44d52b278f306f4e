/*
 * Provides a serializable data class for TabBar in which every property defaults to an empty
 * string or an empty tab list, so absent fields decode to those defaults.
 */
package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.Serializable

@Serializable
data class TabBarImpl(override var color: String = "", override var selectedColor: String = "", override var backgroundColor: String = "", override var boderStyle: String = "", override var position: String = "", override var tabs: List<Map<String, String>> = ArrayList()) : TabBar
