/*
 * Serializable pair of an instance id and an event name, both empty by default.
 */
package com.bradelor.microapps.viewframe.adapter

import kotlinx.serialization.Serializable

@Serializable
data class EventBoot(
    var instanceId: String = "",
    var eventName: String = ""
)
