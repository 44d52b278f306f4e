package com.zensavan.claro.pay.msisdn.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.zensavan.claro.pay.msisdn.R
import com.zensavan.claro.pay.msisdn.databinding.FragmentMsisdnPinBinding
import com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel
import com.zensavan.claro.pay.msisdn.utils.ChangeMsisdn
import com.zensavan.claro.pay.msisdn.utils.NewMsisdn
import com.zensavan.claro.pay.msisdn.utils.OldMsisdn
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Last step of the number change: the user confirms it with the NIP.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class PinMsisdnFragment : Hilt_PinMsisdnFragment() {
    companion object {

        fun newInstance(
            bundle: Bundle? = null,
            msisdn: OldMsisdn = OldMsisdn(""),
            newMsisdn: NewMsisdn = NewMsisdn(""),
            from: String
        ) = PinMsisdnFragment().apply {
            val bundleAux = bundleOf(
                "NEWMSISDN" to newMsisdn.value,
                "LAUNCHED_FROM" to from,
                "OLDMSISDN" to msisdn.value
            )
            bundle?.let { bundleAux.putAll(it) }
            arguments = bundleAux
        }
    }

    /**
     * Shared with the other fragments of the change-number flow through the activity's store.
     */
    private val viewModel: NewMsisdnViewModel by lazy {
        ViewModelProviders.of(requireActivity(), BaseViewModelFactory {
            NewMsisdnViewModel.newInstance(
                requireActivity(),
                OldMsisdn(arguments?.getString("OLDMSISDN") ?: ""),
                NewMsisdn(arguments?.getString("NEWMSISDN") ?: ""),
                arguments?.getString("LAUNCHED_FROM") ?: "FROM_SETTINGS",
                ChangeMsisdn.ChangeMsisdnStep.ValidateNIP
            )
        }).get(NewMsisdnViewModel::class.java)
    }

    private var mBinding: FragmentMsisdnPinBinding? = null
    private val binding get() = mBinding!!
    private var mNavInteraction: NavInteraction? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        mBinding = FragmentMsisdnPinBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PinMsisdnFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupObservable()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    private fun setupObservable() {
        viewModel.navegation.observe(viewLifecycleOwner) {
            when (it.destId) {
                R.id.change_msisdn_in_process, R.id.go_recover_nip, R.id.cl_msisdn_callcenter -> {
                    requireActivity().hideKeyboard()
                    mNavInteraction?.onNavigationEvent(it.destId, it.bundle)
                    // A destination no branch handles, so a rebuilt view does not navigate again.
                    viewModel.mNavegation.postValue(NavEvent(0))
                }
            }
        }

        viewModel.showLoader.observe(viewLifecycleOwner) {
            mNavInteraction?.showLoader(it)
        }

        viewModel.itHasError().observe(viewLifecycleOwner) {
            binding.txtError.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }

        viewModel.alertBehavior.observe(viewLifecycleOwner, EventObserver {
            showMessageDialogFragment(
                type = it.type,
                title = it.title.ifEmpty { getString(R.string.message_error_title) },
                message = it.message.ifEmpty { getString(R.string.error_general) }
            )
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.changemsisdn_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.actionClose -> {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.navegation.removeObservers(viewLifecycleOwner)
        mBinding = null
    }
}
