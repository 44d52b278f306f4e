/*
 * Converts an EventSource into an InterviewEvent, taking the event type's name, a null module
 * name, and the screen name and timestamp from its payload.
 */
@file:JvmName("InterviewEventMapper")

package com.telrofen.welcome_sdk.analytics.interview

import com.telrofen.welcome_sdk.data.EventPayloadKey

fun toInterviewEvent(event: EventSource): InterviewEvent {
    // A missing key or null payload gives a null field; a value of another type throws
    // ClassCastException.
    val screenName = event.payload()?.get(EventPayloadKey.SCREEN_NAME.key()) as String?
    val eventTimeStamp = event.payload()?.get(EventPayloadKey.TIMESTAMP.key()) as Long?
    return InterviewEvent(
        event.eventType().name,
        null,
        screenName,
        event.payload(),
        eventTimeStamp
    )
}
