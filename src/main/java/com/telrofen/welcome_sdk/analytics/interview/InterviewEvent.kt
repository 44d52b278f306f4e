package com.telrofen.welcome_sdk.analytics.interview

/**
 * Value holder for one analytics event; the timestamp defaults to the current milliseconds only
 * when omitted, not when null is passed.
 */
data class InterviewEvent @JvmOverloads constructor(val eventName: String,
                          val moduleName: String?,
                          val screenName: String?,
                          val payload: Map<String, Any>?,
                          val eventTimeStamp: Long? = System.currentTimeMillis())
