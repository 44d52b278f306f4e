package com.telrofen.welcome_sdk.ui

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules

/** Base of the SDK's screens: each names its screen and the module it belongs to. */
abstract class BaseActivity : AppCompatActivity() {

    abstract val screenName: ScreenName

    abstract val module: Modules

    /** Whether the user may close this screen before it is done; screens that must finish answer false. */
    open val isScreenCloseable: Boolean = true

    /** The SDK's repository, from the running SDK's graph. */
    val repoInstance: IncodeWelcomeRepository
        get() = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.getIncodeRepository()

    /** Asks the user to confirm leaving the module; onExit runs when they confirm. */
    protected fun handleExit(onExit: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setTitle(R.string.onboard_sdk_exit_dialog_title)
            .setMessage(R.string.onboard_sdk_exit_dialog_message)
            .setPositiveButton(R.string.onboard_sdk_exit_dialog_button_positive, onExit)
            .setNegativeButton(R.string.onboard_sdk_exit_dialog_button_negative) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** The retry action of the no-network message on screen. */
    private var noNetworkRetryAction: (() -> Unit)? = null

    fun getContext(): Context = this

    open fun closeScreen() {
        finish()
    }

    /** Hides the soft keyboard shown for the view's window. */
    fun hideKeyboard(view: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showNoNetworkMessage() = showNoNetworkMessage(noNetworkRetryAction)

    /** Shows the no-network message; with a retry action it offers a retry button that runs it. */
    fun showNoNetworkMessage(retryAction: (() -> Unit)?) {
        noNetworkRetryAction = retryAction
        val snackbar = Snackbar.make(findViewById(android.R.id.content),
            R.string.onboard_sdk_no_network_snackbar_content_text, Snackbar.LENGTH_INDEFINITE)
        if (retryAction != null) {
            snackbar.setAction(R.string.onboard_sdk_no_network_snackbar_action_text) { noNetworkSnackbarRetryAction() }
        }
        snackbar.show()
    }

    /** Sets the action that the retry button of the no-network message runs. */
    fun setNoNetworkSnackbarRetryAction(retryAction: () -> Unit) {
        noNetworkRetryAction = retryAction
    }

    fun noNetworkSnackbarRetryAction() {
        noNetworkRetryAction?.invoke()
    }

    fun getScreenWidth(): Int = resources.displayMetrics.widthPixels

    fun getScreenHeight(): Int = resources.displayMetrics.heightPixels

    fun getScreenDensity(): Float = resources.displayMetrics.density
}
