package com.zensavan.claro.pay.widgets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.widgets.databinding.PayBottomSheetBinding

/**
 * The "pay" sheet of the bottom navigation: its menu of actions and the add-funds button. A chosen
 * action is handed to [onNavigate] (destination id and arguments); [onDismissed] runs whenever the
 * sheet closes.
 */
class PayBottomSheetDialog(
    private val onNavigate: (Int, Bundle?) -> Unit,
    private val onDismissed: () -> Unit
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PayBottomSheetBinding.inflate(inflater, container, false)
        binding.actionsMenu.adapter = MenuItemsAdapter(requireContext()) { id ->
            dismiss()
            onNavigate(id, null)
        }
        binding.btnFunding.setOnClickListener {
            dismiss()
            onNavigate(R.id.actionFunding, null)
        }
        binding.closeBtn.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
