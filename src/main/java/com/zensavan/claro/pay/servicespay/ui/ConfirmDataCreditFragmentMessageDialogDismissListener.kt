/*
 * Dismiss listener for a message dialog that runs the event's positive action whenever the dialog
 * is dismissed; the dialog passed in is not used.
 */
package com.zensavan.claro.pay.servicespay.ui

import android.content.DialogInterface
import com.zensavan.claro.pay.servicespay.viewmodels.ViewModelEvent

private class ConfirmDataCreditFragmentMessageDialogDismissListener(private val event: ViewModelEvent.OpenMessageDialog) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        event.positiveAction();
    }
}
