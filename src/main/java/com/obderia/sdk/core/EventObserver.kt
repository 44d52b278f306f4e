/*
 * A LiveData observer that passes an Event's content to the lambda only when the event is non-null
 * and consume yields a non-null value.
 */
package com.obderia.sdk.core

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnconsumedContent: (T) -> Unit) : Observer<Event<out T>?> {
    override fun onChanged(event: Event<out T>?) {
        event?.consume()?.let { onEventUnconsumedContent(it) }
    }
}
