/*
 * Declares one callback, onChange, which receives an Editable text that may be null.
 */
package com.zensavan.claro.pay.funding.utils.widgets

import android.text.Editable

interface OnchangeListener {
    fun onChange(text: Editable?)
}
