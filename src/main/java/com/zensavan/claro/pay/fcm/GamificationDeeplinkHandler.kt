/*
 * Opens the gamification micro-app named in a push's action. The app id is cut from the action
 * text. It is then either handled in place on MainActivity or passed as extras to MainActivity
 * started in a fresh task.
 */
package com.zensavan.claro.pay.fcm

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zensavan.claro.pay.benefits.domain.DataGamificationPush
import com.zensavan.claro.pay.ui.activities.MainActivity

internal class GamificationDeeplinkHandler(
    private val activity: AppCompatActivity,
    private val receiver: UserReceiver,
    private val analitycsGam: String?,
    private val paramsGam: String?
) : (DataGamificationPush.Extended) -> Unit {

    override fun invoke(act: DataGamificationPush.Extended) {
        // Only this exact prefix is stripped, so an action without it passes through whole, and a
        // null action gives a null id.
        val idApp = act.action?.removePrefix("calrifen://deeplinkaction?appid=")
        if (activity is MainActivity) {
            // The broadcast action here is fixed text, not built from an application id.
            activity.sendBroadcast(
                Intent("com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME")
            )
            receiver.openSendDeeplink(
                appId = idApp,
                analytics = analitycsGam,
                params = paramsGam,
                dialog = activity
            )
        } else {
            val intent = Intent(activity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("APP_ID_GAMIFICATION", idApp)
                putExtra("ANALITYCS_GAMIFICATION", analitycsGam)
                putExtra("PARAMS_GAMIFICATION", paramsGam)
            }
            activity.startActivity(intent)
        }
    }
}
