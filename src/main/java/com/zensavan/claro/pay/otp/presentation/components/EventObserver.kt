/*
 * Runs the callback in an effect keyed on the event object, passing the consumed value only when
 * consume returns non-null.
 */
package com.zensavan.claro.pay.otp.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.obderia.sdk.core.Event

@Composable
fun <T> EventObserver(event: Event<T>?, onChange: (T) -> Unit) {
    LaunchedEffect(key1 = event) {
        event?.consume()?.let {
            onChange(it)
        }
    }
}
