package com.telrofen.welcome_sdk.data

/** The keys of an analytics event's payload that the SDK reads back. */
enum class EventPayloadKey(private val key: String) {
    SCREEN_NAME("screenName"),
    TIMESTAMP("timestamp");

    fun key(): String = key
}
