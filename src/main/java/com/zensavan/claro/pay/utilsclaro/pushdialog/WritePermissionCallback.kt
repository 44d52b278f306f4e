package com.zensavan.claro.pay.utilsclaro.pushdialog

import android.view.View
import com.obderia.sdk.utils.getBitmapFromView
import com.obderia.sdk.utils.saveIntoGallery
import com.obderia.sdk.utils.ui.showSnapshotSavedDialog

/**
 * Runs once writing is allowed: saves the receipt into the gallery and tells the user. The
 * continue button is hidden while the container is captured, so it never appears in the image.
 */
internal class WritePermissionCallback(
    private val dialog: PushDialogCp
) : () -> Unit {
    override fun invoke() {
        dialog.binding.continueBtn.visibility = View.GONE
        val bitmap = getBitmapFromView(dialog.binding.container)
        dialog.requireContext().saveIntoGallery(bitmap)
        dialog.binding.continueBtn.visibility = View.VISIBLE
        dialog.showSnapshotSavedDialog()
    }
}
