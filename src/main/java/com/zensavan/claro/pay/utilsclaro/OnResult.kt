/*
 * Callback contract for results that carry a request code, a result code and an optional Intent,
 * plus shared extra keys.
 */
package com.zensavan.claro.pay.utilsclaro

import android.content.Intent

interface OnResult {
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?)

    companion object {
        const val REQUEST_CODE = "com.zensavan.claro.pay.utilsclaro.OnResult.REQUEST_CODE"
        const val USER_PIN = "com.zensavan.claro.pay.utilsclaro.USER_PIN"
    }
}
