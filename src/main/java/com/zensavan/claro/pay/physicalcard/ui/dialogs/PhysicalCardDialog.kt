/*
 * Shows a result dialog for a physical card request, filled from a folio, a date and a type passed
 * as arguments by newInstance. onViewCreated reads those arguments first, then sets icon, title
 * and button text from the type, then wires the single button. That button dismisses the dialog
 * and then runs the callback given to setDialogListener.
 */
package com.zensavan.claro.pay.physicalcard.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import com.zensavan.claro.pay.physicalcard.R
import com.zensavan.claro.pay.physicalcard.databinding.DialogPhysicalCardBinding
import com.obderia.sdk.core.getCurrentBank

class PhysicalCardDialog : AppCompatDialogFragment() {
    private var mBinding: DialogPhysicalCardBinding? = null
    /**
     * This getter throws if it is read before onCreateView or after onDestroyView, because
     * mBinding is only non-null between those two callbacks.
     */
    private val binding get() = mBinding!!

    private var folio: String = ""
    private var date: String = ""
    private var type: Int = -1
    /**
     * The callback is kept only in this field and not in the arguments, so a dialog that the
     * system recreates has no callback, and its button then only dismisses.
     */
    private var action: (() -> Unit)?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme)
        // With cancel turned off, back presses and outside touches do nothing, so btnAction is the
        // only way to close the dialog.
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        // The changed attributes are assigned back to the window so that the 0.9 dim takes effect,
        // and the transparent background removes the window's default frame.
        dialog?.window?.attributes?.let { layoutParams ->
            layoutParams.dimAmount = 0.9f
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            dialog?.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.attributes = layoutParams
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_physical_card, container, false)
        mBinding = DialogPhysicalCardBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getExtras()
        setupUI()
        setupListeners()
    }

    private fun getExtras() {
        // If TYPE is missing it reads as 0, which is SUCCESS, and missing strings become empty;
        // with no arguments at all, type stays at -1.
        arguments?.let { bundle ->
            folio = bundle.getString(FOLIO) ?: ""
            date = bundle.getString(DATE) ?: ""
            type = bundle.getInt(TYPE)
        }
    }

    private fun setupUI() = binding.apply {
        // A type of ON_GOING (1) hides the icon, while SUCCESS (0) sets the success drawable; any
        // other value, such as -1, leaves the layout's own icon and texts.
        when (type) {
            SUCCESS -> {
                imgIcon.setBackgroundResource(R.drawable.ic_svg_message_success)
                txtTitle.text = getString(R.string.dialog_physical_card_success_title)
                btnAction.text = getString(R.string.dialog_physical_card_accept)
            }
            ON_GOING -> {
                imgIcon.visibility = View.GONE
                txtTitle.text = getString(R.string.dialog_physical_card_on_going_title)
                btnAction.text = getString(R.string.dialog_physical_card_ok)
            }
        }
        // The date goes into one of two string resources, picked by the current bank's id, and
        // with no current bank the date text is blank.
        txtFolio.text = folio
        // Bank "036" shows its own date text
        getCurrentBank()?.let { bank ->
            txtDate.text = if (bank.bankId == "036") getString(R.string.dialog_physical_card_zaldedex_date, date)
            else getString(R.string.dialog_physical_card_date, date)
        } ?: run { txtDate.text = "" }
    }

    private fun setupListeners() {
        binding.btnAction.setOnClickListener{
            dismiss()
            action?.invoke()
        }
    }

    fun setDialogListener(
        action: () -> Unit
    ) {
        this.action = action
    }

    companion object {
        const val TAG = "PhysicalCardDialog"
        const val SUCCESS = 0
        const val ON_GOING = 1
        private const val FOLIO = "PHYSICAL_CARD_FOLIO"
        private const val DATE = "PHYSICAL_CARD_DATE"
        private const val TYPE = "PHYSICAL_CARD_TYPE"

        /**
         * Because the values are stored as fragment arguments, the folio, date and type survive
         * recreation of the dialog.
         */
        fun newInstance(
            folio: String,
            date: String,
            type: Int
        ): PhysicalCardDialog {
            return PhysicalCardDialog().apply {
                arguments = bundleOf(
                    FOLIO to folio,
                    DATE to date,
                    TYPE to type
                )
            }
        }
    }
}
