/*
 * Callback for a login check. When logged is true it starts SplashScreen and finishes the current
 * activity; when false it does nothing.
 */
package com.zensavan.claro.pay.fcm

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.zensavan.claro.pay.ui.activities.SplashScreen

internal class UserReceiverOnReceiveSplash(private val activity: AppCompatActivity) : (Boolean) -> Unit {
    override fun invoke(logged: Boolean) {
        if (logged) {
            activity.startActivity(Intent(activity, SplashScreen::class.java))
            activity.finish()
        }
    }
}
