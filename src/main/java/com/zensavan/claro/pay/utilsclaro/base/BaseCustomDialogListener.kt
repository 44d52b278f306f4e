/*
 * Receives dialog button clicks by view id, with an optional cancel hook.
 */
package com.zensavan.claro.pay.utilsclaro.base

import android.os.Bundle
import androidx.annotation.IdRes

interface BaseCustomDialogListener {
    fun onClick(tag: String, @IdRes btn: Int, args: Bundle)
    fun onCancel() {}
}
