/*
 * Adds a View extension that installs a ThrottledOnClickListener and replaces any click listener
 * already set on the view. Its default window is 1500 ms, longer than the listener's own 1000 ms
 * default.
 */
@file:JvmName("ThrottledOnClickListenerKt")

package com.zensavan.claro.pay.utilsclaro

import android.view.View

fun View.setThrottledOnClickListener(
    throttleMillis: Long = 1500L,
    action: (View) -> Unit
) {
    val listener = ThrottledOnClickListener(throttleMillis, action)
    this.setOnClickListener(listener)
}
