/*
 * Holds one typing record for Gson, mapping each field to the JSON key in its @SerializedName,
 * such as kpm to "KPM"; every field carries @Expose.
 */
package com.galnenex.sdk.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * firstAction and lastAction default to "touchscreen" unless given.
 */
data class TypingEvent(
    @Expose
    @SerializedName("Clicks")
    val clicks: Int,
    @Expose
    @SerializedName("KPM")
    val kpm: Int,
    @Expose
    @SerializedName("Keystrokes")
    val keystrokes: Int,
    @Expose
    @SerializedName("duration")
    val duration: Double,
    @Expose
    @SerializedName("element")
    val element: String,
    @Expose
    @SerializedName("firstAction")
    val firstAction: String = "touchscreen",
    @Expose
    @SerializedName("lastAction")
    val lastAction: String = "touchscreen",
    @Expose
    @SerializedName("time")
    val time: String
)
