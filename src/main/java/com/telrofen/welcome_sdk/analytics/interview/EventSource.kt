package com.telrofen.welcome_sdk.analytics.interview

import com.telrofen.welcome_sdk.data.Event

/** An analytics event as the SDK records it: its type and its payload, which toInterviewEvent turns into an InterviewEvent. */
interface EventSource {
    fun eventType(): Event

    fun payload(): Map<String, Any>?
}
