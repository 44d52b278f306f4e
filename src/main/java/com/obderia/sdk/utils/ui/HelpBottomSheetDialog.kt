/*
 * Shows one of three help sheets, chosen by an integer type in the arguments, and the sheet cannot
 * be dismissed by the back key or an outside tap. onCreateView stores the type and picks the
 * layout. onViewCreated then wires the views specific to that type plus the close icon, so every
 * layout must contain ivCloseBottomSheet.
 */
package com.obderia.sdk.utils.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obderia.sdk.utils.openURL
import com.obderia.sdk.utils.setHtml
import com.obderia.sdk.utils.R

class HelpBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = HelpBottomSheetDialog::class.java.simpleName
        const val BOTTOM_SHEET_TYPE = "BOTTOM_SHEET_TYPE"
        /**
         * Values for the BOTTOM_SHEET_TYPE argument; anything other than CURP_TYPE or
         * CURP_TYPE_TWO shows the INE layout.
         */
        const val INE_TYPE = 1
        const val CURP_TYPE = 2
        const val CURP_TYPE_TWO = 3
    }

    private var type: Int = INE_TYPE

    override fun getTheme(): Int = R.style.BottomSheetDialogTopCorner

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With this off, only the close icon dismisses the sheet.
        isCancelable = false
        // getInt returns 0 for a missing key, which also falls to the INE layout; INE_TYPE is used
        // only when there are no arguments at all.
        type = arguments?.getInt(BOTTOM_SHEET_TYPE) ?: INE_TYPE
        return when (type) {
            CURP_TYPE -> inflater.inflate(R.layout.curp_help_bottom_sheet_dialog, container, false)
            CURP_TYPE_TWO -> inflater.inflate(R.layout.curp_help_bottom_sheet_dialog_two, container, false)
            else -> inflater.inflate(R.layout.ine_help_bottom_sheet_dialog, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (type) {
            CURP_TYPE -> {
                // Fills this layout's description as HTML from a string resource.
                requireView().findViewById<AppCompatTextView>(R.id.tvIneHelpGetDescription)
                    .setHtml(getString(R.string.ine_help_get_description))
            }
            CURP_TYPE_TWO -> {
                requireView().findViewById<AppCompatTextView>(R.id.tvCurpLink).setOnClickListener {
                    // The link's displayed text, read at tap time, is used as the URL.
                    requireContext().openURL(
                        requireView().findViewById<AppCompatTextView>(R.id.tvCurpLink).text.toString()
                    )
                }
            }
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivCloseBottomSheet).setOnClickListener { dismiss() }
    }
}
