/*
 * Abstract base for reminder alerts with the same shape as BaseCustomAlert, but with an optional
 * not-show-again action in place of a close button. Subclasses build the AlertDialog in
 * showCustomDialog and keep it in dialog, which dismissCustomDialog closes.
 */
package com.obderia.sdk.utils.ui.alerts.base

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AlertDialog

abstract class BaseReminderAlert {

    protected var icon: Int? = null
    protected var title: String? = null
    protected var message: String? = null
    protected var positiveBtnText: String? = null
    protected var negativeBtnText: String? = null
    protected var onClickPositiveBtn: Function0<Unit>? = null
    protected var onClickNegativeBtn: Function0<Unit>? = null
    protected var isVisibleNotShowAgainBtn: Boolean = false
    protected var onClickNotShowAgainBtn: Function0<Unit>? = null
    protected var dialog: AlertDialog? = null

    open fun dismissCustomDialog() {
        dialog?.dismiss()
    }

    abstract val context: Context

    abstract val activity: Activity

    abstract fun showCustomDialog()

}
