package com.telrofen.welcome_sdk.commons.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent

object ContextExtensions {

    /** Starts the activity; outside an activity it starts in a new task. */
    @JvmStatic
    fun launchActivity(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
