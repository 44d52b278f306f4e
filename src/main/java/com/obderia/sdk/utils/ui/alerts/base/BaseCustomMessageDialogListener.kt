/*
 * Callback contract for BaseCustomMessageDialog; onCancel defaults to nothing.
 */
package com.obderia.sdk.utils.ui.alerts.base

import android.os.Bundle

interface BaseCustomMessageDialogListener {
    fun onClick(tag: String, btn: Int, args: Bundle)
    fun onCancel() {}
}
