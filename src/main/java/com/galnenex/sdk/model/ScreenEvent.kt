/*
 * Holds one screen record: its name, time text and duration.
 */
package com.galnenex.sdk.model

data class ScreenEvent(
    val time: String,
    val eventName: String,
    val duration: Long
)
