/*
 * Holds top bar settings as a mutable, serializable implementation of TopBar, with three string
 * properties.
 */
package com.bradelor.microapps.appmanagement.adapter

import com.bradelor.microapps.appmanagement.core.domain.TopBar
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * Each default is empty, so decoding accepts missing fields; as a plain class, equality is by
 * reference.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
class TopBarImpl(
    override var backgroundColor: String = "",
    override var textStyle: String = "",
    override var titleText: String = ""
) : TopBar
