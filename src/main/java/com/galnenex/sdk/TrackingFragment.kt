package com.galnenex.sdk

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galnenex.sdk.extensions.getUtcDateTime
import com.galnenex.sdk.model.ScreenEvent
import java.util.Date

/**
 * This abstract class should be extended by any custom fragment, if the default actions are going to be overridden. (e.g. you may want to override onCreate, therefore in your implementation of onCreate
 * you must call "super.onCreate(savedInstanceState)" to make the VestaDataCollector keep record of such action. Same goes for other callbacks).
 */
abstract class TrackingFragment : Fragment() {

    // A tag should be linked to every screen; it names the screen in the logged events.
    abstract val screenTag: ScreenTag

    /**
     * Set in onCreate; onDestroy reads it, so subclasses must call super.onCreate first.
     */
    private lateinit var enterExitDate: Date
    /**
     * Set in onStart; onStop reads it, so super.onStart must run before super.onStop.
     */
    private lateinit var foregroundBackgroundDate: Date

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // save enter date
        enterExitDate = Date()
        // Enter events always log a zero duration; the matching exit carries the elapsed time.
        val utcDateTime = Date().getUtcDateTime()
        val eventName = "${screenTag.name}-${ScreenEventType.Enter}"

        VestaDataCollector.logScreenEnter(ScreenEvent(utcDateTime, eventName, 0L))
    }

    override fun onDestroy() {
        super.onDestroy()

        // log exit with the time elapsed since enter
        val utcDateTime = Date().getUtcDateTime()
        val eventName = "${screenTag.name}-${ScreenEventType.Exit}"
        // Milliseconds from onCreate to onDestroy of the fragment, e.g. 2000 to 9000 gives 7000.
        val elapsedTime = Date().time.minus(enterExitDate.time)

        VestaDataCollector.logScreenExit(ScreenEvent(utcDateTime, eventName, elapsedTime))
    }

    override fun onStart() {
        super.onStart()

        // save onStart date
        foregroundBackgroundDate = Date()
        // A fresh Date here means the logged time may trail the saved start date by a few
        // milliseconds.
        val utcDateTime = Date().getUtcDateTime()
        val eventName = "${screenTag.name}-${ScreenEventType.Foreground}"

        VestaDataCollector.logScreenForeground(ScreenEvent(utcDateTime, eventName, 0L))
    }

    override fun onStop() {
        super.onStop()

        // log background with the time elapsed since onStart
        val utcDateTime = Date().getUtcDateTime()
        val eventName = "${screenTag.name}-${ScreenEventType.Background}"
        // Milliseconds since the latest onStart, e.g. started at 500 and stopped at 1700 gives
        // 1200.
        val elapsedTime = Date().time.minus(foregroundBackgroundDate.time)

        VestaDataCollector.logScreenBackground(ScreenEvent(utcDateTime, eventName, elapsedTime))
    }
}
