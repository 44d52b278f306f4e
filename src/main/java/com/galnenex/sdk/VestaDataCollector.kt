/*
 * Keeps one global session and passes screen and location events to a view model's insert calls.
 * start must run first. It sets up behavioral data and the injector, stores the web session id as
 * the session key, builds the view model and submits the user data. The four log methods silently
 * drop events until then. sendLocationData has no such check. Each insert's returned result is
 * observed forever with an empty observer that is never removed.
 */
package com.galnenex.sdk

import android.app.Application
import com.galnenex.sdk.behavior.BehavioralData
import com.galnenex.sdk.di.InjectorUtils
import com.galnenex.sdk.model.ScreenEvent
import com.galnenex.sdk.viewmodel.DataCollectorViewModel
import java.util.Stack

object VestaDataCollector {

    /**
     * Set only in start. The log methods test isInitialized on it, while other uses throw if start
     * has not run.
     */
    private lateinit var dataCollectorViewModel: DataCollectorViewModel
    /**
     * Assigned from webSessionId in start and tags every later insert.
     */
    lateinit var sessionKey: String

    private val enterExitEventsStack = Stack<ScreenEvent>()
    private val foregroundBackgroundEventsStack = Stack<ScreenEvent>()

    @JvmStatic
    fun start(
        application: Application,
        webSessionId: String,
        loginId: String,
        sandboxEnabled: Boolean
    ) {
        // initialize BehavioralData
        BehavioralData.init(application)

        // initialize injector utilities
        InjectorUtils.init(sandboxEnabled)

        // initialize session key and view model
        sessionKey = webSessionId
        // submitUserData below reads this field, so it has to be assigned before that call.
        dataCollectorViewModel = InjectorUtils.provideDataCollectorViewModel(application)

        // submit user data
        submitUserData(webSessionId, loginId)
    }

    @JvmStatic
    fun sendLocationData(latitude: Double, longitude: Double) {
        // Unlike the log methods, calling this before start throws, because the lateinit view
        // model is still unset.
        dataCollectorViewModel.insertLocationInfo(sessionKey, latitude, longitude).observeForever {}
    }

    @JvmStatic
    fun logScreenEnter(screenEvent: ScreenEvent) {
        // A screen created before start logs nothing here, and the event is not kept for later.
        if(::dataCollectorViewModel.isInitialized) {
            dataCollectorViewModel
                .insertUserEvents(sessionKey, screenEvent.eventName, screenEvent.duration)
                .observeForever {}
        }
    }

    @JvmStatic
    fun logScreenExit(screenEvent: ScreenEvent) {
        if(::dataCollectorViewModel.isInitialized) {
            dataCollectorViewModel
                .insertUserEvents(sessionKey, screenEvent.eventName, screenEvent.duration)
                .observeForever {}
        }
    }

    @JvmStatic
    fun logScreenForeground(screenEvent: ScreenEvent) {
        if(::dataCollectorViewModel.isInitialized) {
            dataCollectorViewModel
                .insertUserEvents(sessionKey, screenEvent.eventName, screenEvent.duration)
                .observeForever {}
        }
    }

    @JvmStatic
    fun logScreenBackground(screenEvent: ScreenEvent) {
        if(::dataCollectorViewModel.isInitialized) {
            dataCollectorViewModel
                .insertUserEvents(sessionKey, screenEvent.eventName, screenEvent.duration)
                .observeForever {}
        }
    }

    /**
     * Called only from start, after the view model exists, with the raw session and login ids
     * rather than sessionKey.
     */
    private fun submitUserData(webSessionId: String, loginId: String) {
        dataCollectorViewModel.insertUserData(webSessionId, loginId).observeForever {}
    }
}
