/*
 * Holds one tab entry as a mutable, serializable implementation of Tabs, with four string
 * properties.
 */
package com.bradelor.microapps.appmanagement.adapter

import com.bradelor.microapps.appmanagement.core.domain.Tabs
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * All four properties default to empty, so kotlinx.serialization can decode input that leaves any
 * of them out; as a data class, equality and copy use every field.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class TabsImpl(
    override var pagePath: String = "",
    override var text: String = "",
    override var icon: String = "",
    override var selectedIcon: String = ""
) : Tabs
