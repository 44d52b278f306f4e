/*
 * Handles an ordered in-app broadcast whose extras describe a push notification, and turns it into
 * stored preference changes, analytics tagging and a posted system notification.
 * showDialogOrNotification starts the flow by sending the broadcast with a new
 * NotificationReceiver as the final receiver, so onReceive runs after any other receiver in the
 * package. onReceive then checks the result code, tags configured types, creates both channels,
 * updates preferences through doInForeground and finally calls buildNotification. Notification IDs
 * come from the shared companion counter.
 */
package com.zensavan.claro.pay.fcm

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import com.zensavan.claro.pay.AnalyticsDelegateImpl
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.features.braze.BrazeAnalitycsEventUseCase
import com.zensavan.claro.pay.claro_core.features.singular.GetCurrencyFromRemoteUseCase
import com.zensavan.claro.pay.claro_core.features.singular.GetSDKAtributionUseCase
import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager
import com.zensavan.claro.pay.data.model.NotificationType
import com.zensavan.claro.pay.ui.activities.MainActivity
import com.google.gson.Gson
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase

/**
 * Handles notification broadcasts: updates local data, tags analytics and shows the notification.
 */
class NotificationReceiver : BroadcastReceiver() {

    companion object {
        private val TAG = NotificationReceiver::class.java.simpleName

        private const val CHANNEL_ID = "com.zensavan.claro.pay.messages_channel"
        private const val SILENT_CHANNEL_ID = "com.zensavan.claro.pay.silent_messages_channel"

        const val PENDING_NOTIFICATION =
                "com.zensavan.claro.pay.pending_notification"

        /**
         * Process-wide counter that buildNotification post-increments, so posts get IDs 1, 2, 3
         * and do not replace each other; it restarts at 1 with a new process.
         */
        var notificationID = 1

        /**
         * Compared as strings against the "type" extra in doInForeground.
         */
        const val CANCELED_ACCOUNT_N2 = "130"
        const val CANCELED_ACCOUNT_CARDCLARO = "126"
        const val PAY_SUCCESS_3DS = "72"
        const val ERRORS_3DS = "73"
        const val ON_BOARDING_CREDIT_PUSH_NOTIFICATION = "14"



        /**
         * Picks the sound or silent channel from playSound and attaches sound only when playSound
         * is true. The tap intent opens MainActivity with PENDING_NOTIFICATION set and every extra
         * of the bundle. Every call uses request code 0, the same action and the same target, so
         * FLAG_UPDATE_CURRENT rewrites the extras of that one shared PendingIntent.
         */
        fun buildNotification(
            ctx: Context,
            msg: String,
            title: String?,
            playSound: Boolean,
            uriSound: Uri,
            bundle: Bundle
        ) {

            // From Android O on, the channel's importance decides sound behaviour, so these
            // builder settings mostly matter on older versions.
            val builder = NotificationCompat.Builder(
                ctx,
                if (playSound) CHANNEL_ID else SILENT_CHANNEL_ID
            )
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(msg)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setNumber(10)
                .setVibrate(longArrayOf(0, 3000))
                .setAutoCancel(true)

            if (playSound) builder.setSound(uriSound)

            val intent = Intent(ctx, MainActivity::class.java)
            intent.putExtra(PENDING_NOTIFICATION, true)

            intent.putExtras(bundle)
            intent.action = "com.zensavan.claro.pay.notification_filter"
            builder.setContentIntent(
                PendingIntent.getActivity(
                    ctx,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )

            NotificationManagerCompat.from(ctx).notify(notificationID++, builder.build())
        }

        /**
         * setPackage keeps delivery inside this app. The intent starts with RESULT_OK, and an
         * earlier receiver can change the result to RESULT_CANCELED, which makes onReceive return
         * without posting anything.
         */
        fun showDialogOrNotification(context: Context, bundle: Bundle) {
            val intent = Intent()
            intent.action = "com.zensavan.claro.pay.notification_filter"
            intent.setPackage(context.packageName)

            intent.putExtras(bundle)
            context.sendOrderedBroadcast(
                intent,
                null,
                NotificationReceiver(),
                null,
                Activity.RESULT_OK,
                null,
                null
            )
        }

        /**
         * Set local data for app based on push notification received.
         */
        fun doInForeground(preferences: AppPreferenceRepository, bundle: Bundle) {
            // Read up front but only used by the onboarding branch; any other type code leaves
            // every preference untouched.
            val dataPref = preferences.getDataPreferences()
            when (bundle.getString("type")) {
                CANCELED_ACCOUNT_N2 -> {
                    // A canceled account clears the stored account data and resets its timestamps
                    // to 0.
                    preferences.setAccountN2("")
                    preferences.setAccountN2CurrentTime(0L)
                    preferences.setFindOpmLocal("")
                    preferences.setFindOpmCurrentTime(0L)
                    preferences.setOrDeletePreference("", "LAST_APP_SYNC")
                    preferences.setOrDeletePreference("", "LAST_APP_INB_SYNC")
                }
                CANCELED_ACCOUNT_CARDCLARO -> {
                    preferences.setClabeInfo("")
                    preferences.setAccountInfo("")
                    preferences.setAccountN2("")
                    preferences.setAccountN2CurrentTime(0L)
                }
                ON_BOARDING_CREDIT_PUSH_NOTIFICATION -> {
                    val subject = bundle.getString("subject") ?: ""
                    val body = bundle.getString("data1") ?: ""
                    // Saves the subject and data1 extras as the toast title and body. A missing
                    // extra is stored as "".
                    dataPref.edit().putString("TOAST_TITLE", subject).apply()
                    dataPref.edit().putString("TOAST_BODY", body).apply()
                }
            }
        }

        /**
         * Parses the "type" extra to an Int, where "104" gives 104 and a missing or non-numeric
         * value gives 0. Currency falls back to "MXN". Each call builds a new AnalyticsManager
         * from the three event use cases.
         */
        fun goToTagging(intent : Intent, preferences: AppPreferenceRepository, ctx: Context) {
            NotificationUtils.tagForNotificationSource(
                intent.getStringExtra("type")?.toIntOrNull() ?: 0,
                preferences.getDataPreferences()
                    .getString("notificationTypeInfo", ""),
                intent.extras ?: bundleOf(),
                preferences.getDataPreferences().getString("currency", "MXN"),
                BuildDefaultAnalyticsBundleUseCase(preferences), AnalyticsManager(
                    BrazeAnalitycsEventUseCase(ctx, GetSDKAtributionUseCase(ctx)),
                    SingularAnalitycsEventUseCase(GetCurrencyFromRemoteUseCase(ctx),GetSDKAtributionUseCase(ctx)),
                    SendAnalyticsEventUseCase(AnalyticsDelegateImpl(ctx))
                )
            )
        }

    }

    override fun onReceive(ctx: Context?, intent: Intent?) {
        // A canceled ordered result skips tagging, channel creation, preference updates and the
        // notification.
        if (resultCode == Activity.RESULT_CANCELED) return
        if (ctx == null || intent == null) return

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val preferences = AppPreferenceRepository.getInstance(ctx.applicationContext)
        val notificationTypeJson = preferences.getDataPreferences()
            .getString("notificationTypeInfo", "")
        // Gson returns null for an empty string, so tagging is skipped until the type
        // configuration has been stored.
        val notificationTypes = Gson().fromJson(notificationTypeJson, NotificationType::class.java)

        if (notificationTypes != null) {
            val notificationType: Int =
                intent.getStringExtra("type")?.toIntOrNull()
                    ?: 0

            // Tagging runs only for types listed in receiveMoney, pagoComercio or retiroComercio.
            if (notificationTypes.receiveMoney.contains(notificationType) ||
                notificationTypes.pagoComercio.contains(notificationType) ||
                notificationTypes.retiroComercio.contains(notificationType)
            ) {
                goToTagging(intent, preferences, ctx)
            }
        }

        val sound = preferences.getSound()

        TLog.d(TAG, "make sound: $sound")

        // Channels must exist before notify on Android O and later. Creating a channel that
        // already exists does not reset any settings the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                ctx.getString(R.string.channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = ctx.getString(R.string.channel_description)

            val silentChannel = NotificationChannel(
                SILENT_CHANNEL_ID,
                ctx.getString(R.string.silent_channel_name),
                NotificationManager.IMPORTANCE_LOW
            )
            silentChannel.description = ctx.getString(R.string.silent_channel_description)

            NotificationManagerCompat.from(ctx).apply {
                createNotificationChannel(channel)
                createNotificationChannel(silentChannel)
            }
        }

        // Without extras the receiver stops after creating the channels, so it changes no
        // preferences and posts nothing.
        val bundle = intent.extras ?: return
        val msg = bundle.getString("data1")
        val title = bundle.getString("subject")

        val notificationtType = bundle.getString("type")

        // Preferences are updated before the notification is posted, including for type "128".
        doInForeground(preferences, bundle)

        // Type "128" only updates local data. A null type still posts a notification, and a
        // missing data1 becomes empty text.
        if (notificationtType != "128")
            buildNotification(ctx, msg ?: "", title, sound, soundUri, bundle)
    }

}
