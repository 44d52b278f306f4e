package com.zensavan.claro.pay.msisdn.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.zensavan.claro.pay.msisdn.R
import com.zensavan.claro.pay.msisdn.databinding.FragmentVerifyPinBinding
import com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for the current NIP before it can be changed; a valid NIP moves on to the change screen.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class PinVerifyFragment : Hilt_PinVerifyFragment() {

    private val viewModel: RecoverPinViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory { RecoverPinViewModel.newInstance(requireActivity()) }
        ).get(RecoverPinViewModel::class.java)
    }
    private var mBinding: FragmentVerifyPinBinding? = null
    private val binding get() = checkNotNull(mBinding)
    private var mNavInteraction: NavInteraction? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        mBinding = FragmentVerifyPinBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservable()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    private fun setupObservable() {
        viewModel.getNavegation().observe(viewLifecycleOwner) {
            if (it.destId != 0) {
                requireActivity().hideKeyboard()
                mNavInteraction?.onNavigationEvent(it.destId, it.bundle)
                viewModel.mNavegation.postValue(NavEvent(0))
            }
        }
        viewModel.showLoader.observe(viewLifecycleOwner) { mNavInteraction?.showLoader(it) }
        viewModel.getHideKeyBoard().observe(viewLifecycleOwner) { if (it) requireActivity().hideKeyboard() }
        viewModel.getAlertBehavior().observe(viewLifecycleOwner, EventObserver {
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

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionClose -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.getNavegation().removeObservers(viewLifecycleOwner)
        mBinding = null
    }
}
