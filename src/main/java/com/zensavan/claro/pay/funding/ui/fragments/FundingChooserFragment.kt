/*
 * Shows the funding chooser screen bound to FundingViewModel and turns its LiveData outputs into
 * host actions. Loader visibility and navigation go to the host's NavInteraction, errors open a
 * message dialog, and a sign-in request starts SignInActivity. Observers are tied to
 * viewLifecycleOwner, so they stop when the view is destroyed and are registered again for each
 * new view. The session is checked on each resume, and the close menu item returns home.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.FundingChooserFragmentBinding
import com.zensavan.claro.pay.funding.viewModel.FundingViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class FundingChooserFragment : Hilt_FundingChooserFragment() {
    /**
     * Scoped to this fragment by viewModels(), so this is a separate instance from the one used by
     * FundingAlliesFragment.
     */
    private val viewModel: FundingViewModel by viewModels()
    private var mNavInteraction: NavInteraction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per fragment instance so that onCreateOptionsMenu is invoked with
        // funding_menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not stored, since no code after this method reads the views directly.
        val binding = FundingChooserFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@FundingChooserFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner rather than the fragment avoids stacking duplicate observers
        // when the view is recreated.
        viewModel.showLoader.observe(viewLifecycleOwner) { mNavInteraction?.showLoader(it) }
        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver {
            mNavInteraction?.onNavigationEvent(it.destId, null, false)
        })
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            // A null title falls back to dialog_error_title, while type and message are passed
            // through unchanged.
            showMessageDialogFragment(
                it.type,
                it.title ?: getString(R.string.dialog_error_title),
                it.message
            )
        })
        viewModel.startSignIn.observe(viewLifecycleOwner, EventObserver {
            // Started from the host activity; when the user comes back, onResume checks the
            // session again.
            requireActivity().startActivity(Intent(requireActivity(), SignInActivity::class.java))
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkUserSession()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.funding_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_menu_close) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    /**
     * Only forwards to super; no request code is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
