/*
 * Records one named event with its duration and the current local time. It sends the event as a
 * one-element list with the session key through VestaRepository inside interact.
 */
package com.galnenex.sdk.domain

import com.galnenex.sdk.extensions.getLocalDateTime
import com.galnenex.sdk.extensions.interact
import com.galnenex.sdk.remote.request.InsertUserEventsRequest
import com.galnenex.sdk.remote.response.VestaApiServiceResponse
import com.galnenex.sdk.repository.VestaRepository
import java.util.Date

class InsertUserEventsInteractor(
    private val vestaRepository: VestaRepository
) {

    suspend fun insertUserEvents(
        sessionKey: String,
        eventName: String,
        duration: Long
    ): Pair<VestaApiServiceResponse?, Exception?> {
        return interact {
            // Every value is text, so a duration of 1500 becomes "1500". Time is read at the
            // moment this block runs.
            val userEvent = hashMapOf(
                Pair("Time", Date().getLocalDateTime()),
                Pair("EventName", eventName),
                Pair("Duration", duration.toString())
            )
            val userEvents: List<MutableMap<String, String>> = listOf(userEvent)
            val request = InsertUserEventsRequest(sessionKey, userEvents)
            vestaRepository.insertUserEvents(request)
        }
    }
}
