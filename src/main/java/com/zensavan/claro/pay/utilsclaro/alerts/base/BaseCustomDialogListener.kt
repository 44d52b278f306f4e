/*
 * Callback contract for dialog button clicks, with cancel handling optional.
 */
package com.zensavan.claro.pay.utilsclaro.alerts.base

import android.os.Bundle

interface BaseCustomDialogListener {
    fun onClick(tag: String, btn: Int, args: Bundle)
    fun onCancel() {}
}
