/*
 * Turns an incoming deeplink Uri into an action for MainActivity. The action is either a top
 * snackbar whose button opens the target, or navigating home and opening the target directly.
 * Known app hosts pass through as strings, and the short-link host is resolved through
 * getDeeplinkSingular. Any other host only feeds the amount handling. The loader modal is shown
 * once data exists and is hidden again on the main dispatcher in the null, other-host, snackbar
 * and navigation branches.
 */
package com.zensavan.claro.pay.ui.activities

import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.claro_core.ReminderSnackBar
import com.zensavan.claro.pay.claro_core.claroid.domain.model.deeplink.DeeplinkPushEntity
import com.zensavan.claro.pay.utils.getColorSnackBar
import com.obderia.sdk.utils.getRootView
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.manageDeeplinkData(
    data: Uri?,
    isOpenApp: Boolean,
    isFromPush: Boolean,
    deeplinkInfo: DeeplinkPushEntity?
) {
    val deepLinkSnackDurationKey = "DEEPLINK_SNACK_TIME"
    val defaultDuration = "10000"

    val uri = data?.let {
        showLoaderModal()
        with(preferences.getDataPreferences().edit()) {
            putBoolean("MUST_SHOW_INTERMEDIATE_LOADER_KEY", false)
            // commit() writes synchronously, so the intermediate-loader flag is already false
            // before the host is resolved.
            commit()
        }
        when (data.host) {
            "mx.walletapp.example", "webuat.walletapp.example", "deeplinkaction" -> data.toString()
            "links.walletapp.example" -> getDeeplinkSingular(data)
            else -> {
                // For other hosts, a numeric amount query parameter is stored in linkAmount, and
                // isDeepLink is set even when the amount is not numeric. Without an amount, the
                // activity's intent is handled instead.
                withContext(Dispatchers.Main) {
                    hideLoaderModal()
                    val otherAmount = data.getQueryParameter("amount")
                    println("AMOUNT $otherAmount")
                    otherAmount?.let {
                        if (isNumeric(otherAmount)) {
                            linkAmount = it
                        }
                        isDeepLink = true
                    } ?: run {
                        handleIntent(this@manageDeeplinkData.intent)
                    }
                }
                // This return leaves manageDeeplinkData itself, so neither the snackbar nor the
                // navigation code runs.
                return
            }
        }.run {
            // Quita el prefijo del enlace corto para dejar solo el deeplink
            URLDecoder.decode(this, "UTF-8")
                .replace("walletapp://links.walletapp.example/Bb121/b6ov?_dl=", "")
        }.run { Uri.parse(this) }
    } ?: run {
        withContext(Dispatchers.Main) { hideLoaderModal() }
        return
    }

    val appId = uri.getQueryParameter("appid")
    val analitycs = uri.getQueryParameter("analitycs")
    val params = uri.getQueryParameter("params")
    // The duration is a string turned into a number with toInt() inside the try block below, so a
    // non-numeric stored value lands in the catch branch and no snackbar is shown.
    val duration = preferences
        .getDataPreferences().getString(deepLinkSnackDurationKey, defaultDuration) ?: defaultDuration
    val bundle = getBundleParamsFromData(uri, appId)

    withContext(Dispatchers.Main) {
        // When the app is already open, the target is reached only when the user acts on the
        // snackbar; its colours come from the activity's type value.
        if (isOpenApp)
            try {
                hideLoaderModal()
                val colors = getColorSnackBar(type.toInt())
                val layout = getRootView()
                    .findViewById<View>(android.R.id.content)
                layout?.let {
                    ReminderSnackBar.make(
                        view = it,
                        title = deeplinkInfo?.title ?: "",
                        msg = deeplinkInfo?.message ?: "",
                        hasRightIcon = false,
                        color = colors.first,
                        background = colors.second,
                        duration = duration.toInt(),
                        gravity = Gravity.TOP,
                        onAction = { openSendDeeplink(appId, analitycs, params, bundle) }
                    ).show()
                }
            } catch (e: Exception) {
                hideLoaderModal()
                e.printStackTrace()
                Log.e("DeeplinkSnackBar", "$e")
            }
        else {
            hideLoaderModal()
            navigateTo(R.id.actionHome)
            // Coming from a push, the home navigation gets a 2000 ms delay before the deeplink
            // opens; both paths pass false as the last argument, unlike the snackbar action.
            if (!isFromPush) {
                openSendDeeplink(appId, analitycs, params, bundle, false)
            } else {
                delay(2000L)
                openSendDeeplink(appId, analitycs, params, bundle, false)
            }
        }
    }
}
