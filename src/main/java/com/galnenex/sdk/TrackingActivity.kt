package com.galnenex.sdk

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galnenex.sdk.extensions.getUtcDateTime
import com.galnenex.sdk.model.ScreenEvent
import java.util.Date

/**
 * This abstract class should be extended by any custom activity, if the default actions are going to be overridden. (e.g. you may want to override onCreate, therefore in your implementation of onCreate
 * you must call "super.onCreate(savedInstanceState)" to make the VestaDataCollector keep record of such action. Same goes for other callbacks).
 */
abstract class TrackingActivity : AppCompatActivity() {

    // A tag should be linked to every screen; it names the screen in the logged events.
    abstract val screenTag: ScreenTag

    /**
     * Set in onCreate; onDestroy reads it, so super.onCreate must run first or it throws.
     */
    private lateinit var enterExitDate: Date
    /**
     * Set in onStart; onStop reads it to measure time spent visible.
     */
    private lateinit var foregroundBackgroundDate: Date

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // save enter date
        enterExitDate = Date()
        // A second Date is taken here, so the logged time can differ slightly from the saved enter
        // date.
        val utcDateTime = Date().getUtcDateTime()
        val eventName = "${screenTag.name}-${ScreenEventType.Enter}"

        VestaDataCollector.logScreenEnter(ScreenEvent(utcDateTime, eventName, 0L))
    }

    override fun onDestroy() {
        super.onDestroy()

        // log exit with the time elapsed since enter
        val utcDateTime = Date().getUtcDateTime()
        val eventName = "${screenTag.name}-${ScreenEventType.Exit}"
        // Milliseconds since onCreate, e.g. created at 1000 and destroyed at 4500 gives 3500.
        val elapsedTime = Date().time.minus(enterExitDate.time)

        VestaDataCollector.logScreenExit(ScreenEvent(utcDateTime, eventName, elapsedTime))
    }

    override fun onStart() {
        super.onStart()

        // save onStart date
        foregroundBackgroundDate = Date()
        // Foreground events always carry a zero duration; only the matching background event
        // carries time.
        val utcDateTime = Date().getUtcDateTime()
        val eventName = "${screenTag.name}-${ScreenEventType.Foreground}"

        VestaDataCollector.logScreenForeground(ScreenEvent(utcDateTime, eventName, 0L))
    }

    override fun onStop() {
        super.onStop()

        // log background with the time elapsed since onStart
        val utcDateTime = Date().getUtcDateTime()
        val eventName = "${screenTag.name}-${ScreenEventType.Background}"
        // Milliseconds since the latest onStart, so each start/stop pair is measured on its own.
        val elapsedTime = Date().time.minus(foregroundBackgroundDate.time)

        VestaDataCollector.logScreenBackground(ScreenEvent(utcDateTime, eventName, elapsedTime))
    }
}
