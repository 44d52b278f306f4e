package com.obderia.sdk.signin.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.core_banking.core.security.ZaldedexSecurity
import com.obderia.sdk.signin.ui.config.RegisterConfig
import com.obderia.sdk.signin.ui.config.ZaldedexConfig
import com.obderia.sdk.signin.viewmodel.SignInViewModel
import com.obderia.sdk.utils.BaseViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The bank's registration form in a web view: mode 1 is the manual registration, mode 3 the one by
 * CURP. The page is driven by ZaldedexConfig, which gets the msisdn encrypted for the bank.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class BankRegisterFragment : Hilt_BankRegisterFragment() {

    companion object {
        private const val MSISDN = "MSISDN"
        private const val BANK = "BANK"
        private const val SELECTED_METHOD = "SELECTED_METHOD"
        private const val TOOLBAR_VISIBILITY = "TOOLBAR_VISIBILITY"
        const val CURP_METHOD = 3

        fun newInstance(msisdn: String, bank: AwsBank?, selectedMethod: Int, toolbarVisibility: Int = 0) =
            BankRegisterFragment().apply {
                arguments = bundleOf(
                    MSISDN to msisdn,
                    BANK to bank,
                    SELECTED_METHOD to selectedMethod,
                    TOOLBAR_VISIBILITY to toolbarVisibility
                )
            }
    }

    @Inject
    lateinit var zaldedexSecurity: ZaldedexSecurity

    private val viewModel: SignInViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory { SignInViewModel.newInstance(requireActivity()) }
        ).get(SignInViewModel::class.java)
    }

    private var registerConfig: RegisterConfig? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val msisdn = arguments?.getString(MSISDN).orEmpty()
        val bank = arguments?.getParcelable<AwsBank>(BANK)
        val selectedMethod = arguments?.getInt(SELECTED_METHOD) ?: 1
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.run {
            if (arguments?.getInt(TOOLBAR_VISIBILITY) == View.VISIBLE) show() else hide()
        }
        val config = ZaldedexConfig(
            this, viewModel, selectedMethod, msisdn, bank, zaldedexSecurity.encrypt(msisdn), requireContext()
        )
        registerConfig = config
        val webView = view as WebView
        config.configWebView(webView)
        val url = if (selectedMethod == CURP_METHOD) bank?.properties?.onboardingByCurpUrl else bank?.onboardingUrl
        config.loadUrl(webView, url.orEmpty())
    }

    override fun onDestroyView() {
        registerConfig?.hideSnackBar()
        super.onDestroyView()
    }
}
