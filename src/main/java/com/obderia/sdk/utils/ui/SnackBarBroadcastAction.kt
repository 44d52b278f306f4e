/*
 * Sends the given intent, restricted to the context's own package, when invoked; with a null
 * context nothing is sent.
 */
package com.obderia.sdk.utils.ui

import android.content.Context
import android.content.Intent
import kotlin.Function0

internal class SnackBarBroadcastAction(
    private val context: Context?,
    private val newIntent: Intent
) : Function0<Unit> {
    override fun invoke() { context?.sendBroadcast(newIntent.setPackage(context.packageName)) }
}
