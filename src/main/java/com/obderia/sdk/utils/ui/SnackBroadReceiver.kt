/*
 * Turns a deeplink broadcast into a top-anchored ReminderSnackBar on the dialog. It URL-decodes
 * the data extra and parses it as JSON into DeeplinkPushEntity, then replaces the message with
 * data1. It takes colors from type and the display time from preferences. The snackbar action
 * rebroadcasts DEEPLINK_ADVANCEMENT with the app id taken from microAppURL.
 */
package com.obderia.sdk.utils.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.widget.RelativeLayout
import androidx.core.net.toUri
import com.google.gson.Gson
import com.obderia.sdk.utils.R
import com.obderia.sdk.utils.domain.DeeplinkPushEntity
import com.obderia.sdk.utils.ui.snackbar.ReminderSnackBar
import java.net.URLDecoder

class SnackBroadReceiver (
    private val dialog: PushServicesDialog
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        intent?.run {
            // Prefers the container_ticketNew view when the dialog's view has one, with the
            // binding root as the fallback further down.
            val container = dialog.view?.findViewById<RelativeLayout>(R.id.container_ticketNew)

            val type = intent.getStringExtra("type")
            val data = intent.getStringExtra("data")
            // An empty or missing data extra ends handling, so no snackbar is shown.
            if (TextUtils.isEmpty(data))
                return
            val decode = URLDecoder.decode(data, "UTF-8")
            val data1 = intent.getStringExtra("data1")
            val gson = Gson()
            val dataDeeplink: DeeplinkPushEntity = gson.fromJson(decode, DeeplinkPushEntity::class.java)
            val dataPreferences = dialog.preferences.getDataPreferences()
            // The time is stored as text, defaults to 10000 and is converted with toInt when the
            // snackbar is built.
            val showTime = dataPreferences.getString("DEEPLINK_SNACK_TIME", "10000") ?: "10000"
            var appid: String? = dataDeeplink?.microAppURL?.replace("%26", "&")?.toUri()?.getQueryParameter("appid")

            // data1 replaces the message from the JSON, even when data1 is absent and therefore
            // null.
            dataDeeplink.message = data1

            // Default background and text colors when no type is given
            var color = type?.let { dialog.getColorSnackBar(Integer.parseInt(it)) }
            // The pair is read as (background, text), and a null result from getColorSnackBar
            // falls back to the same default.
            if (color == null)
                color = Pair("#329EBC", "#ffffff")

            // A null appid is sent as the text "null", because toString is called on the nullable
            // value.
            val newIntentDeep = Intent("DEEPLINK_ADVANCEMENT").putExtra("appid", appid.toString())
            (container ?: dialog.bind?.root)?.let { view ->
                ReminderSnackBar.make(
                    view = view,
                    title = dataDeeplink.title ?: "",
                    msg = dataDeeplink.message ?: "",
                    hasRightIcon = false,
                    background = color.first,
                    color = color.second,
                    duration = showTime.toInt(),
                    gravity = Gravity.TOP,
                    onAction = SnackBarBroadcastAction(context = context, newIntentDeep)
                ).show()
            }
        }
    }
}
