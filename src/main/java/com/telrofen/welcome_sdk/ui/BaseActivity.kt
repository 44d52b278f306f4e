package com.telrofen.welcome_sdk.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules

/** Base of the SDK's screens: each names its screen and the module it belongs to. */
abstract class BaseActivity : AppCompatActivity() {

    abstract val screenName: ScreenName

    abstract val module: Modules

    /** Asks the user to confirm leaving the module; onExit runs when they confirm. */
    protected fun handleExit(onExit: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setTitle(R.string.onboard_sdk_exit_dialog_title)
            .setMessage(R.string.onboard_sdk_exit_dialog_message)
            .setPositiveButton(R.string.onboard_sdk_exit_dialog_button_positive, onExit)
            .setNegativeButton(R.string.onboard_sdk_exit_dialog_button_negative) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
