/*
 * Wraps a typed payload with a title and body read from the intent's "subject" and "data1" extras,
 * each empty when absent.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

import android.content.Intent

class PushNotification<T>(intent: Intent, val data: T) {
    val title: String = intent.getStringExtra("subject") ?: ""
    val body: String = intent.getStringExtra("data1") ?: ""
}
