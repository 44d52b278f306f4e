/*
 * Displays the PIN settings screen with change-PIN and restore-PIN entries. Change PIN navigates
 * straight away, while restore PIN goes through the view model, whose navigation, loader and alert
 * LiveData are observed and forwarded to the host. All navigation and loader calls go to the host
 * activity, which is captured only if it implements NavInteraction; otherwise they are silently
 * skipped.
 */
package com.obderia.sdk.pindialog.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.pindialog.R
import com.obderia.sdk.pindialog.viewmodel.PinSettingsViewModel
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class PinSettingsFragment : Hilt_PinSettingsFragment() {

    private var mNavInteraction: NavInteraction? = null


    /**
     * Scoped to the activity, so fragments of the same activity share one instance, built through
     * the factory on first access.
     */
    private val viewModel: PinSettingsViewModel by lazy {
        ViewModelProviders.of(requireActivity(), BaseViewModelFactory {
            PinSettingsViewModel.newInstance(requireActivity())
        }).get(PinSettingsViewModel::class.java)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.pin_settings_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ConstraintLayout>(R.id.changePin).setOnClickListener {
            mNavInteraction?.onNavigationEvent(R.id.actionChangePinValidation)
        }

        requireView().findViewById<ConstraintLayout>(R.id.restorePin).setOnClickListener {
            // The result arrives later through the observers below, as a navigation event or an
            // alert.
            viewModel.checkRestorePinAvailability()
        }

        //region Observers
        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver {
            mNavInteraction?.onNavigationEvent(it.destId, it.bundle)
        })
        viewModel.showLoader.observe(viewLifecycleOwner) { isShowing ->
            mNavInteraction?.showLoader(isShowing)
        }
        viewModel.alertEventApp.observe(viewLifecycleOwner, EventObserver {
            // A missing title is shown as an empty string.
            showMessageDialogFragment(type = it.type, title = it.title ?: "", message = it.message)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by the activity or other fragments, leaving only this
        // menu's items.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Close leaves the settings flow by navigating to the home destination.
            R.id.actionClose -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a NavInteraction leaves mNavInteraction null, so every navigation and
        // loader call here does nothing.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }
}
