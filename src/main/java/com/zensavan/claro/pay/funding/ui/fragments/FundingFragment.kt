package com.zensavan.claro.pay.funding.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.FundingFragmentBinding
import com.zensavan.claro.pay.funding.viewModel.FundingViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The ways to add money: the account's CLABE for a SPEI transfer, the Zaldedex account, the
 * correspondent stores and associating an account; each card opens its funding screen.
 */
@AndroidEntryPoint(Fragment::class)
class FundingFragment : Hilt_FundingFragment() {

    private var mBinding: FundingFragmentBinding? = null
    private val binding
        get() = checkNotNull(mBinding)

    private val viewModel: FundingViewModel by viewModels()
    private var mNavInteraction: NavInteraction? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FundingFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.isClaroPartner = activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cardViewClabeCalriFen.setOnClickListener { findNavController().navigate(R.id.action_to_spei_fragment) }
        binding.cardViewCuentaZaldedex.setOnClickListener { findNavController().navigate(R.id.action_account_zaldedex_n4_n2) }
        binding.cardViewCorresponsalias.setOnClickListener { findNavController().navigate(R.id.action_correspondent_fragment) }
        binding.cardViewAsociarCuenta.setOnClickListener { findNavController().navigate(R.id.action_funding_to_asocciate_account_fragment) }

        viewModel.showLoader.observe(viewLifecycleOwner) { mNavInteraction?.showLoader(it) }
        viewModel.getConsumerDataResponse.observe(viewLifecycleOwner, EventObserver {
            viewModel.clabe.set(it.clabe.orEmpty())
            binding.tvCuentaAsociadaValue.text = it.accountNumber.orEmpty()
        })
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            showMessageDialogFragment(it.type, it.title ?: getString(R.string.dialog_error_title), it.message)
        })
        viewModel.getAccountInfo()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        mNavInteraction = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
