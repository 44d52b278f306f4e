package com.obderia.sdk.core

/**
 * A value for LiveData that is handed out once: [consume] gives it the first time and null after.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun consume(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content

    enum class EventType { CONTACTSUCCESS, CONTACTERROR }
}
