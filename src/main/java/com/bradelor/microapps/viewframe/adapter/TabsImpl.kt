/*
 * Holds one tab's page path, label text and two icon strings as a serializable data class.
 */
package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.Serializable

@Serializable
data class TabsImpl(
     override var pagePath: String = "",
     override var text: String = "",
     override var icon: String = "",
     override var selectedIcon: String = ""
): Tabs
