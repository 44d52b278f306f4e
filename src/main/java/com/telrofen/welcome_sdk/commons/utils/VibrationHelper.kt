/*
 * Plays a haptic pattern of 10 ms pulses: two pulses for short and three for long, with the later
 * pulses scheduled by RxJava timers. On API 26 and above it uses VibrationEffect, and below that
 * the deprecated millisecond overload. The subscriptions are not kept, so a pattern cannot be
 * cancelled once started, and its errors are swallowed by empty handlers.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

object VibrationHelper {

    @JvmStatic
    fun vibrate(vibrator: Vibrator, short: Boolean) {
        Haptics.vibrate(vibrator, short)
    }

    object Haptics {

        @JvmStatic
        @Suppress("DEPRECATION")
        fun vibrate(vibrator: Vibrator, short: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (short) {
                    vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE))
                    // The second pulse fires 150 ms after the first; Observable.timer emits on
                    // RxJava's computation scheduler, so this vibrate call runs off the calling
                    // thread.
                    Observable.timer(150, TimeUnit.MILLISECONDS)
                        .subscribe({
                            vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE))
                        }, {})
                } else {
                    vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE))
                    // Pulses at 0, 110 and 220 ms: the timer fires the first map at 110 ms, and
                    // delay holds the item another 110 ms before the second map.
                    Observable.timer(110, TimeUnit.MILLISECONDS)
                        .map { vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE)); it }
                        .delay(110, TimeUnit.MILLISECONDS)
                        .map { vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE)); it }
                        .subscribe({}, {})
                }
            } else {
                // Uses the same timings as the branch above, passing the 10 ms duration directly.
                if (short) {
                    vibrator.vibrate(10)
                    Observable.timer(150, TimeUnit.MILLISECONDS)
                        .subscribe({
                            vibrator.vibrate(10)
                        }, {})
                } else {
                    vibrator.vibrate(10)
                    Observable.timer(110, TimeUnit.MILLISECONDS)
                        .map { vibrator.vibrate(10); it }
                        .delay(110, TimeUnit.MILLISECONDS)
                        .map { vibrator.vibrate(10); it }
                        .subscribe({}, {})
                }
            }
        }
    }
}
