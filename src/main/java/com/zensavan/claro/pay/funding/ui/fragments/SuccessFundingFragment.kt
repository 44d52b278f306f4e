/*
 * Shows the funding-success screen, with the layout bound straight to FundingViewModel through
 * data binding. Each resume asks the view model to check the user session. When the view model
 * emits an openSHomeFragment event, its destination id and bundle go to the NavInteraction host.
 * The close menu item sends the host to home instead.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.SuccessFundingFragmentBinding
import com.zensavan.claro.pay.funding.viewModel.FundingViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.utils.NavInteraction

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SuccessFundingFragment : Hilt_SuccessFundingFragment() {

    /**
     * Scoped to this fragment, so a new view model is created for each fragment instance, not
     * shared with other screens.
     */
    private val viewModel: FundingViewModel by viewModels()
    private var mNavInteraction: NavInteraction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the menu is requested before the view exists.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SuccessFundingFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The view lifecycle owner lets LiveData bindings in the layout update the screen and stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view lifecycle, so a recreated view registers a new observer and none
        // outlives its view.
        viewModel.openSHomeFragment.observe(
            viewLifecycleOwner,
            EventObserver { destinyData ->
                TLog.d("MyTest", "Abrir Home Fragmento")
                // With no NavInteraction host, the event is logged but no navigation happens.
                mNavInteraction?.onNavigationEvent(destinyData.destId, destinyData.bundle, true)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only when the screen first appears.
        viewModel.checkUserSession()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing drops items from the host or earlier fragments, so only pay_menu's items show.
        menu.clear()
        inflater.inflate(R.menu.pay_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_menu_close -> {
                // The close tap is consumed even when no host is attached. Other items fall
                // through to the default handling.
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement NavInteraction leaves the field null, so navigation calls
        // do nothing.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }
}
