/*
 * Handles actionFavorite broadcasts by showing a follow-up dialog inside the given
 * PushServicesDialog. When isSuccess is true, it clears the favorite flag on dataPushM, shows a
 * CustomDialogAlert built from the CP0528 entry and records a metric. Otherwise it shows a warning
 * built from the CP0529 entry, whose OK button runs SaveFavoriteErrorAction to rebroadcast the
 * error details.
 */
package com.obderia.sdk.utils.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SaveFavoriteReceiver (
    private val dialog: PushServicesDialog,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        intent?.let {
            // Any other action is ignored, and since a null action does not equal the string,
            // intents without an action fall through as well.
            if (it.action.equals("actionFavorite")) {
                // A missing isSuccess extra counts as failure, and missing error texts become
                // empty strings.
                val isSuccess = it.getBooleanExtra("isSuccess", false)
                val errorAlias = intent.getStringExtra("errorAlias") ?: ""
                val errorAccount = intent.getStringExtra("errorAccount") ?: ""

                if (isSuccess) {
                    // The flag is cleared before the alert is shown; a null dataPushM skips this
                    // step.
                    dialog.dataPushM?.isShowFavorite = false
                    val errorType = dialog.notificationManager?.findTypeErrorByFlow("CP0528", "PagoServicios")
                    // With no notificationManager or no matching entry, the title, message, image
                    // and button text all fall back to empty strings.
                    CustomDialogAlert.newInstance(
                        title = errorType?.subject?:"",
                        message = errorType?.message?:"",
                        imageUrl = errorType?.icon?:"",
                        textBtnAccept = errorType?.buttons?.get(0)?:"",
                        btnAceptAction = SaveFavoriteAlertTap(dialog=dialog)
                    ).show(dialog.childFragmentManager, PushServicesDialog.TAG)
                    dialog.alertFavoriteSaveMetric()
                } else {
                    val errorType = dialog.notificationManager?.findTypeErrorByFlow("CP0529", "PagoServicios")
                    // The OK listener captures the alias and account texts read from this intent,
                    // so they go out again with errorFavorite when the button is tapped.
                    dialog.showMessageDialogFragment(
                        1,
                        errorType?.subject?:"",
                        errorType?.message?:"",
                        buttonText = errorType?.buttons?.get(0)?:"",
                        icon = "warning"
                    ).setBtnOkListener(SaveFavoriteErrorAction(dialog=dialog, errorAlias = errorAlias, errorAccount = errorAccount))
                }
            }
        }
    }
}
