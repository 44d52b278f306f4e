/*
 * Injectable use case that hands each AnalyticsEvent to the injected AnalyticsDelegate.
 */
package com.obderia.sdk.core.logevents

import javax.inject.Inject

class SendAnalyticsEventUseCase @Inject constructor(private val analyticsDelegate: AnalyticsDelegate) {
    /**
     * Callable as a function; it splits the event into a name and a Bundle for the delegate.
     */
    operator fun invoke(event: AnalyticsEvent) {
        analyticsDelegate.setEvent(event.name, event.params)
    }
}
