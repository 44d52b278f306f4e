/*
 * Shows a bitmap enlarged in a dialog that closes on tap or when paused. The companion show copies
 * the BITMAP entry of the caller's bundle into the dialog's arguments under BUNDLE, along with the
 * amount text. onViewCreated reads that bitmap back, sizes the image view from the screen width
 * and displays a scaled copy. Because onPause dismisses the dialog, it does not stay open once the
 * host is paused.
 */
package com.obderia.sdk.utils.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.obderia.sdk.utils.R

class QRZoomDialog : DialogFragment() {

    companion object {
        const val BUNDLE = "BUNDLE"
        const val BITMAP = "BITMAP"
        const val AMOUNT_STRING = "AMOUNT_STRING"

        fun show(fragment: Fragment, bundle: Bundle, amountString: String = "") {
            val dialog = QRZoomDialog()
            dialog.arguments =
                bundleOf(BUNDLE to bundle.get(BITMAP), AMOUNT_STRING to amountString)
            dialog.show(fragment.requireFragmentManager(), null)
        }
    }

    private var bitmap: Bitmap? = null
    private var biggerBitmap: Bitmap? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.qr_zoom_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This needs a Bitmap stored under BITMAP in the bundle given to show; if the arguments
        // are missing or the value is null, the non-null cast throws.
        bitmap = arguments?.get(BUNDLE) as Bitmap
        // The scaled size doubles the source height, so a 200-pixel-high bitmap gives 400.
        val dynamicHeight: Int = bitmap!!.height * 2
        val dynamicWidth: Int = bitmap!!.height * 2

        // The view is set to 70% of the screen width on both sides, so a 1080-pixel-wide screen
        // gives a 756 by 756 view.
        requireView().findViewById<AppCompatImageView>(R.id.iv_qrcode).layoutParams.height = (getScreenWidth(context) * 0.7).toInt()
        requireView().findViewById<AppCompatImageView>(R.id.iv_qrcode).layoutParams.width = (getScreenWidth(context) * 0.7).toInt()
        biggerBitmap = Bitmap.createScaledBitmap(bitmap!!, dynamicWidth, dynamicHeight, true)
        requireView().findViewById<AppCompatImageView>(R.id.iv_qrcode).setImageBitmap(biggerBitmap)
        requireView().findViewById<ConstraintLayout>(R.id.qr_layout).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The context must be an Activity, or the cast throws; the width comes from the default
     * display's metrics in pixels.
     */
    fun getScreenWidth(context: Context?): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    override fun onPause() {
        // The dialog is dismissed before the superclass pause runs.
        dismiss()
        super.onPause()
    }
}
