package com.zensavan.claro.pay.wallet.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.zensavan.claro.pay.utilsclaro.setCustomError
import com.zensavan.claro.pay.wallet.R
import com.zensavan.claro.pay.wallet.databinding.FragmentValidateEmailBinding
import com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for the email before a card is added from the wallet and stores it on the ClaroID
 * profile; the layout sends each change to isEmail and the button to validateEmail.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ValidateEmailFragment : Hilt_ValidateEmailFragment() {

    private val viewModel: WalletViewModel by viewModels()

    private lateinit var binding: FragmentValidateEmailBinding

    private var mNavInteraction: NavInteraction? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentValidateEmailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.email1.observe(this) { valid ->
            valid?.let {
                binding.email1layout.setCustomError(
                    if (it || binding.email1.text.toString().isEmpty()) null
                    else getString(R.string.wallet_lbl_email_error)
                )
                binding.email1.setTextColor(ContextCompat.getColor(requireContext(),
                    if (it) R.color.wallet_color_email_box_title else R.color.wallet_color_error))
            }
        }
        viewModel.emailUser.observe(this, EventObserver { binding.email1.setText(it) })
        viewModel.showLoader.observe(this) { mNavInteraction?.showLoader(it) }
        viewModel.alertBehavior.observe(this, EventObserver { alertBehavior ->
            when (alertBehavior.type) {
                // The email was stored on the profile: back to the wallet
                10 -> requireActivity().onBackPressed()
                6 -> showMessageDialogFragment(requestCode = 803, type = 1,
                    title = getString(R.string.message_error_title),
                    message = getString(R.string.dialog_error_verify_email))
                else -> showMessageDialogFragment(requestCode = 801, type = 1,
                    title = getString(R.string.message_error_title),
                    message = alertBehavior.message.ifEmpty { getString(com.obderia.sdk.signin.R.string.error_connection_message) })
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) mNavInteraction = context
    }
}
