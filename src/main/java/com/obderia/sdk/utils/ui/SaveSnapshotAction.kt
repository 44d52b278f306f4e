/*
 * Logs the eventDownloadTicket event when interfaceLogEvent is set, renders the dialog's container
 * view to a bitmap, saves that bitmap to the gallery and then calls showSnapshotSavedDialog.
 */
package com.obderia.sdk.utils.ui

import com.obderia.sdk.utils.EventLogRequest
import com.obderia.sdk.utils.databinding.DialogPushServicesBinding
import com.obderia.sdk.utils.databinding.DialogPushServicesCsBinding
import com.obderia.sdk.utils.getBitmapFromView
import com.obderia.sdk.utils.saveIntoGallery
import kotlin.Function0

internal class SaveSnapshotAction(
    private val dialog: PushServicesDialog
) : Function0<Unit> {

    override fun invoke() {
        // The !! is evaluated only inside the safe call, so it runs only after interfaceLogEvent
        // was found non-null.
        PushServicesDialog.interfaceLogEvent?.setEvent(EventLogRequest(PushServicesDialog.interfaceLogEvent!!.eventDownloadTicket))
        // Both binding types expose a container view, and any bind that is not
        // DialogPushServicesBinding is cast to DialogPushServicesCsBinding.
        dialog.requireContext().saveIntoGallery(getBitmapFromView(
            if (dialog.bind is DialogPushServicesBinding) (dialog.bind as DialogPushServicesBinding).container
            else (dialog.bind as DialogPushServicesCsBinding).container)
        )
        dialog.showSnapshotSavedDialog()
    }

}
