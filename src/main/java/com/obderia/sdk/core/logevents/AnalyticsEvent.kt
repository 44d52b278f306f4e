/*
 * Parcelable pairing of an event name with its parameter Bundle, so the event can be passed
 * between Android components.
 */
package com.obderia.sdk.core.logevents

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AnalyticsEvent(
    val name: String,
    val params: Bundle
) : Parcelable
