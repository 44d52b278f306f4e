/*
 * Runs a self-renewing one-shot alarm that wakes LocationWorker. Starting always stops first: it
 * cancels any pending alarm and disables the receiver component. It then sets a single RTC_WAKEUP
 * alarm 15 seconds ahead and re-enables the receiver, so only one alarm is ever pending.
 */
package com.zensavan.claro.pay.location

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import java.util.GregorianCalendar

/**
 * Location util
 */
object LocationUtils {

    fun initLocationRealTime(context: Context) {
        // Clearing first means repeated calls leave one pending alarm rather than stacking them;
        // it also disables the receiver, which setClassAlarm turns back on.
        stopLocationUpdate(context)
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = PendingIntent.getBroadcast(
            context, 0, Intent(context, LocationWorker::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val receiver = ComponentName(context, LocationWorker::class.java)
        setClassAlarm(alarmMgr, alarmIntent, context, receiver)
    }

    fun stopLocationUpdate(context: Context) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = PendingIntent.getBroadcast(
            context, 0, Intent(context, LocationWorker::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        // cancel matches the alarm set in initLocationRealTime because both PendingIntents use
        // request code 0 and the same Intent target.
        alarmMgr.cancel(alarmIntent)
        val receiver = ComponentName(context, LocationWorker::class.java)
        val pm: PackageManager = context.packageManager
        pm.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
        )

    }

    private fun setClassAlarm(
        alarmMgr: AlarmManager,
        alarmIntent: PendingIntent,
        context: Context,
        receiver: ComponentName
    ) = with(alarmMgr) {
        // set is one-shot: the alarm fires once, 15 * 1000 = 15000 ms after now, and the cycle
        // continues only if LocationWorker calls initLocationRealTime again.
        val currentMillis = GregorianCalendar.getInstance().timeInMillis
        set(
            AlarmManager.RTC_WAKEUP, currentMillis + 15 * 1000, alarmIntent
        )
        val pm: PackageManager = context.packageManager

        pm.setComponentEnabledSetting(
            receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
        )
    }
}
