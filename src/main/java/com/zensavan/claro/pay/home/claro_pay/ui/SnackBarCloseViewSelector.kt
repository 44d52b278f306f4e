/*
 * Returns the binding's closeAction view, giving the caller the snackbar's close control.
 */
package com.zensavan.claro.pay.home.claro_pay.ui

import android.view.View
import com.zensavan.claro.pay.snackbar.databinding.GeneralSnackbarBinding

internal class SnackBarCloseViewSelector: (GeneralSnackbarBinding) -> View {
    override fun invoke(binding: GeneralSnackbarBinding): View {
        return binding.closeAction
    }

}
