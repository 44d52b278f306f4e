/*
 * Shows a screen whose only button passes the fragment's creation arguments to redirectRegister on
 * the activity-scoped SignInViewModel. Each factory sets just one of the two argument keys, so on
 * click the other reads as its default: false for the flag, null for the parcelable. It also shows
 * the activity's action bar again.
 */
package com.obderia.sdk.signin.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.obderia.sdk.signin.R
import com.obderia.sdk.signin.databinding.FragmentRedirectBinding
import com.obderia.sdk.signin.viewmodel.SignInViewModel
import com.obderia.sdk.utils.BaseViewModelFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class RedirectFragment : Hilt_RedirectFragment() {

    companion object {
        private const val SHOW_VALIDATE_OTP = "SHOW_VALIDATE_OTP"
        private const val OTP_VALIDATED = "OTP_VALIDATED"

        /**
         * Sets only the flag; redirectRegister then receives null as the OtpValidated value.
         */
        fun newInstance(showValidateOtp: Boolean) = RedirectFragment().apply {
            arguments = bundleOf(SHOW_VALIDATE_OTP to showValidateOtp)
        }

        /**
         * Sets only the OtpValidated value; the flag then reads as false.
         */
        fun newInstance(otpValidated: SignInViewModel.OtpValidated) = RedirectFragment().apply {
            arguments = bundleOf(OTP_VALIDATED to otpValidated)
        }
    }

    /**
     * Shared with the activity, so redirectRegister acts on the same SignInViewModel its other
     * fragments use.
     */
    private val viewModel: SignInViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory { SignInViewModel.newInstance(requireActivity()) }
        )
            .get(SignInViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = DataBindingUtil.inflate<FragmentRedirectBinding>(inflater, R.layout.fragment_redirect, container, false).apply {
        lifecycleOwner = viewLifecycleOwner

        // When no arguments exist, the call still goes through with false and null.
        btnOk.setOnClickListener { viewModel.redirectRegister(arguments?.getBoolean(SHOW_VALIDATE_OTP) ?: false, arguments?.getParcelable(OTP_VALIDATED)) }

    }.root

    /**
     * Action bar visibility is restored each time the activity is created again.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.show()
    }

}
