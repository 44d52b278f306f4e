/*
 * Watches a TrackingEditText and records one TypingEvent of typing metrics under the current
 * session key each time the field loses focus. beforeTextChanged stamps the start of typing once.
 * afterTextChanged stores a snapshot of the whole text on every change, and the number of
 * snapshots serves as the keystroke count. On focus loss the event is built from the click
 * counter, keys per minute, keystroke count and duration, then counters and dates are reset for
 * the next focus. The constructor registers itself only as focus listener, so the text-watcher
 * callbacks arrive only once it is added with addTextChangedListener.
 */
package com.galnenex.sdk.widget

import android.app.Application
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.galnenex.sdk.VestaDataCollector
import com.galnenex.sdk.di.InjectorUtils
import com.galnenex.sdk.model.TypingEvent
import com.galnenex.sdk.viewmodel.DataCollectorViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class VestaTextWatcher(context: Context, private val trackingEditText: TrackingEditText): TextWatcher, android.view.View.OnFocusChangeListener  {

    /**
     * One entry per change, holding the full text at that moment; typing "abc" gives "a", "ab",
     * "abc", which counts as 3. Deletions also add entries, and a paste adds just one.
     */
    var allTextTypedEntries: MutableList<String> = mutableListOf()

    private val dataCollectorViewModel: DataCollectorViewModel

    private var typingEventStartDate: Date? = null
    private var typingEventEndDate: Date? = null

    private var typingSpeedMedian: Double? = null

    private var focusedEventStartDate: Date? = null
    private var focusedEventEndDate: Date? = null

    init {
        // Replaces any focus listener already set on the field.
        trackingEditText.onFocusChangeListener = this
        dataCollectorViewModel = InjectorUtils.provideDataCollectorViewModel(context.applicationContext as Application)

    }

    override fun afterTextChanged(editable: Editable) {
        allTextTypedEntries.add(editable.toString())
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {

        if(hasFocus) {
            focusedEventStartDate = Date()
        }else {
            // Logs on every focus loss, even with no typing, which yields zero keystrokes, zero
            // keys per minute and zero duration.
            logTextFieldActivityStream()
        }
    }

    private fun logTextFieldActivityStream() {

        focusedEventEndDate = Date()
        typingSpeedMedian = 0.0

        val textFieldActivity = TypingEvent(
            trackingEditText.numberOfClicks,
            computeKeysPerMinute(),
            computeNumberOfKeystrokes(),
            computeTypingEventDurationInSeconds(),
            trackingEditText.trackingTag.name,
            time = getUtcDateTime())

        val sessionKey = VestaDataCollector.sessionKey

        dataCollectorViewModel.insertActivityStream(sessionKey, textFieldActivity).observeForever {
        }

        //Reset event entries.
        trackingEditText.numberOfClicks = 0
        typingEventStartDate = null
        focusedEventStartDate = null
        focusedEventEndDate = null

        allTextTypedEntries.clear()

    }

    /**
     * Second-precision UTC text stamped at logging time, not at focus start.
     */
    fun getUtcDateTime(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat.format(Date())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Only the first change after a reset sets the start, so duration runs from the first edit
        // to focus loss.
        if (typingEventStartDate == null) {
            typingEventStartDate = Date()
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * With 30 entries over 15000 ms this gives 30 * 60000 / 15000 = 120; a zero duration returns 0
     * instead of dividing.
     */
    private fun computeKeysPerMinute(): Int {
        val denominatorInMilliseconds = computeTypingEventDurationInMilliseconds()
        return if(denominatorInMilliseconds > 0.0) {
            (allTextTypedEntries.size * 60 * 1000 /
                    denominatorInMilliseconds).toInt()
        }else {
            0;
        }
    }

    private fun computeNumberOfKeystrokes(): Int {
        return allTextTypedEntries.size
    }

    private fun computeTypingEventDurationInMilliseconds(): Double {
        return if(typingEventStartDate != null) {
            val currentDate = Date()
            // Both duration methods overwrite typingEventEndDate, so the last one called sets it.
            typingEventEndDate = currentDate
            (currentDate.time - typingEventStartDate!!.time).toDouble()
        }else {
            0.0
        }
    }

    /**
     * Returns elapsed milliseconds exactly like the method above, but with its own Date, so the
     * duration logged is slightly later than the one used for keys per minute.
     */
    private fun computeTypingEventDurationInSeconds(): Double {
        return if(typingEventStartDate != null) {
            val currentDate = Date()
            typingEventEndDate = currentDate
            (currentDate.time - typingEventStartDate!!.time).toDouble()
        }else {
            0.0
        }
    }
}
