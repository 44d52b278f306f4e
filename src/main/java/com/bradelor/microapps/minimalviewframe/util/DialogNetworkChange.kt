package com.bradelor.microapps.minimalviewframe.util

import android.app.AlertDialog
import android.content.Context

import com.bradelor.microapps.R

/**
 * The "no connection" message that NetworkChangeReceiver shows once per offline period.
 */
class DialogNetworkChange {

    fun showMessageErrorCustom(context: Context) {
        AlertDialog.Builder(context)
            .setMessage(R.string.error_internet_message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
