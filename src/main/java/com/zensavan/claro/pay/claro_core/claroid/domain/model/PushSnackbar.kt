package com.zensavan.claro.pay.claro_core.claroid.domain.model

import android.content.Intent
import com.google.gson.Gson
import java.net.URLDecoder

/**
 * Returns null unless the decoded JSON parses and showAs equals "SnackBar" exactly; any parse
 * error also yields null.
 */
fun String.asSnackbar(): Snackbar? {
    return try {
        val text = URLDecoder.decode(this, "UTF-8")
        Gson().fromJson(text, Snackbar::class.java)
                .takeIf { it.showAs == "SnackBar" }
    } catch (ex: Exception) {
        // Ignore wrong json malformed data.
        null
    }
}

/**
 * The "data" extra is URL-decoded once inside asSnackbar; returns null when absent or
 * not a snackbar.
 */
fun Intent.asPushSnackbar(): PushNotification<Snackbar>? {
    var snackbar : Snackbar? = null
    getStringExtra("data")?.let { str ->
        snackbar = str.asSnackbar()
    }

    return snackbar?.let { PushNotification(this, it) }
}
