/*
 * Factory that ignores the requested class, calls creator on each create call and casts the result
 * to VM.
 */
package com.obderia.sdk.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseViewModelFactory<T>(val creator: () -> T) : ViewModelProvider.Factory {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        val creator = creator()
        return creator as VM
    }
}
