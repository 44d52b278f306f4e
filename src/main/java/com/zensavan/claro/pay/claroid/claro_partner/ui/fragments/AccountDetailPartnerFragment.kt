/*
 * Shows a partner account's details by inflating a data-binding layout tied to the injected
 * AccountDataPartnerViewModel, and swaps the options menu for a single close action. The binding
 * lives from onCreateView until onDestroyView, while the navigation callback is taken from the
 * host context in onAttach. A tap on close asks that callback to navigate to the home destination.
 */
package com.zensavan.claro.pay.claroid.claro_partner.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.claroid.claro_partner.ui.viewmodels.AccountDataPartnerViewModel
import com.zensavan.claro.pay.claroid.databinding.FragmentAccountDetailsPartnerBinding
import com.zensavan.claro.pay.utilsclaro.R
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getSupportActionBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class AccountDetailPartnerFragment : Hilt_AccountDetailPartnerFragment() {

    @Inject
    lateinit var viewModel: AccountDataPartnerViewModel

    private var mNavInteraction: NavInteraction? = null
    private var binding: FragmentAccountDetailsPartnerBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
        )= with(FragmentAccountDetailsPartnerBinding.inflate(inflater, container, false)){
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be invoked.
        setHasOptionsMenu(true)
        binding = this
        // Using the view's lifecycle lets LiveData expressions in the layout refresh, and stop
        // observing once the view is destroyed.
        this.lifecycleOwner = viewLifecycleOwner
        // The qualified this points at the fragment's injected field, because inside with(...) a
        // bare viewModel refers to the binding's own property.
        this.viewModel = this@AccountDetailPartnerFragment.viewModel
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getSupportActionBar()?.setHomeAsUpIndicator(R.drawable.ic_back_black_arrow)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here releases the old view
        // hierarchy.
        binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first removes items added by the host or other fragments, so only the close
        // action is shown.
        menu.clear()
        inflater.inflate(R.menu.menu_close_black, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        com.zensavan.claro.pay.claroid.R.id.actionCloseBlack -> {
            // If the host does not implement NavInteraction this is null, and the tap is still
            // consumed but nothing navigates.
            mNavInteraction?.onNavigationEvent(
                resId = com.zensavan.claro.pay.claroid.R.id.actionHome
            )
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction)
            mNavInteraction = context
    }
}
