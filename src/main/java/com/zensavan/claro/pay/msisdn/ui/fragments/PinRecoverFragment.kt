package com.zensavan.claro.pay.msisdn.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.zensavan.claro.pay.msisdn.R
import com.zensavan.claro.pay.msisdn.databinding.FragmentRecoverPinBinding
import com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavEvent
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * NIP recovery: the user types the new NIP twice; arguments "dateOfBirth" and "token" come from
 * the activity's intent.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class PinRecoverFragment : Hilt_PinRecoverFragment(), MessageDialogFragment.OnMessageDialogResult {

    private val viewModel: RecoverPinViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory { RecoverPinViewModel.newInstance(requireActivity()) }
        ).get(RecoverPinViewModel::class.java)
    }
    private var mBinding: FragmentRecoverPinBinding? = null
    private val binding get() = checkNotNull(mBinding)
    private var mNavInteraction: NavInteraction? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        mBinding = FragmentRecoverPinBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("dateOfBirth")?.toLongOrNull()?.let { viewModel.dateOfBirth.value = it }
        viewModel.token.value = arguments?.getString("token") ?: ""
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
        viewModel.getAlertBehavior().observe(viewLifecycleOwner, EventObserver {
            showMessageDialogFragment(
                type = it.type,
                title = if (it.type == RecoverPinViewModel.SUCCESS) it.title else it.title.ifEmpty { getString(R.string.message_error_title) },
                message = it.message.ifEmpty { getString(R.string.error_general) },
                requestCode = it.type
            )
        })
    }

    /**
     * Accepting the success dialog ends the session, so the user signs in with the new NIP.
     */
    override fun onMessageDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RecoverPinViewModel.SUCCESS && resultCode == Activity.RESULT_OK) {
            mNavInteraction?.onNavigationEvent(R.id.actionSignout)
        }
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
