/*
 * Abstract base for alerts built on an AlertDialog. Subclasses fill the protected icon, text and
 * callback fields, build and show the dialog in showCustomDialog, and store it in dialog so that
 * dismissCustomDialog can close it.
 */
package com.obderia.sdk.utils.ui.alerts.base

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AlertDialog

abstract class BaseCustomAlert {

    protected var icon: Int? = null
    protected var title: String? = null
    protected var message: String? = null
    protected var positiveBtnText: String? = null
    protected var negativeBtnText: String? = null
    protected var onClickPositiveBtn: (() -> Unit)? = null
    protected var onClickNegativeBtn: (() -> Unit)? = null
    protected var isVisibleCloseBtn: Boolean = false
    protected var onClickCloseBtn: (() -> Unit)? = null
    protected var dialog: AlertDialog? = null

    protected var neutralBtnText: String? = null
    protected var onClickNeutralBtn: (() -> Unit)? = null
    protected var onClickTextSecondary: (() -> Unit)? = null
    protected var textBtnSecondary: String? = null

    /**
     * Does nothing while dialog is still null, for example before showCustomDialog has stored one.
     */
    open fun dismissCustomDialog() {
        dialog?.dismiss()
    }

    abstract val context: Context

    abstract val activity: Activity

    abstract fun showCustomDialog()

}
