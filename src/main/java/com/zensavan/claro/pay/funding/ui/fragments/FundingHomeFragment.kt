/*
 * Runs the funding home screen: it tells the view model whether funding is enabled for the current
 * bank and turns the view model's navigation code into a destination. The navigation observer is
 * registered once in onCreate with the fragment as owner. The loading observer is added in
 * onResume and removed in onPause against the view lifecycle. The back key and the close menu item
 * both end in the same back callback, which asks the host's NavInteraction to go home. Layout
 * flags and menu colour depend on whether the host is the partner activity.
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
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.FundingHomeFragmentBinding
import com.zensavan.claro.pay.funding.viewModel.FundingHomeViewModel
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class FundingHomeFragment : Hilt_FundingHomeFragment() {
    private val viewModel by viewModels<FundingHomeViewModel>()
    private var mNavInteraction: NavInteraction? = null
    private var isFunding: Boolean = false
    private var loadedFunding: Boolean = false
    private lateinit var binding: FundingHomeFragmentBinding
    private val repository: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so this setup must not touch binding.
        setDataAndInitObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.funding_home_fragment, container, false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val className = activity?.componentName?.className
        // Compares the host's full class name; any other host, or no activity, gives false.
        binding.isClaroPartner = className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops items added by the activity or other fragments, so only the close
        // item is shown.
        menu.clear()
        val className = activity?.componentName?.className
        inflater.inflate(
            if (className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity")
                com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black
            else
                com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_white, menu
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering the menu here makes the fragment's onCreateOptionsMenu get called.
        setHasOptionsMenu(true)
    }

    private fun setDataAndInitObservers() {
        val currentBank = getCurrentBank()
        val addMoneyCard = currentBank?.toggles?.addMoneyCard
        // True only when a bank exists and its addMoneyCard toggle is true; a null bank or a null
        // toggle both give false.
        viewModel.setFundingEnabled(currentBank != null && addMoneyCard != null && addMoneyCard)

        // Codes 1 to 4 pick a destination, null is ignored, and any other number is only logged.
        viewModel.navigationScreen.observe(this) {
            if (it != null) {
                when (it) {
                    1 -> {
                        findNavController().navigate(R.id.action_to_select_cards_fragment)
                    }
                    2 -> {
                        findNavController().navigate(R.id.action_to_spei_fragment)
                    }
                    3 -> {
                        findNavController().navigate(R.id.action_correspondent_fragment)
                    }
                    4 -> {
                        // Code 4 is the only case that depends on view model state, choosing
                        // between the amount reference screen and the account screen.
                        if (viewModel.isFunding) {
                            findNavController().navigate(R.id.action_amount_reference_fragment)
                        } else {
                            findNavController().navigate(R.id.action_account_zaldedex_n4_n2)
                        }
                    }
                    else -> {
                        TLog.e(TAG, "Not selected screen")
                    }
                }
            }
        }
        viewModel.getBank(requireContext())
    }

    companion object {
        private const val TAG = "FundingHomeFragment"
    }

    private fun addObservers() {
        // viewLifecycleOwner is valid here because onResume always follows onCreateView.
        viewModel.showLoading.observe(viewLifecycleOwner) { showLoading ->
            if (showLoading) showLoaderModal() else hideLoaderModal()
        }
    }

    private fun removeObservers() {
        // Removes only this owner's observers, pairing with onResume so repeated resumes do not
        // stack loader observers.
        viewModel.showLoading.removeObservers(viewLifecycleOwner)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)


        // A host that does not implement NavInteraction leaves mNavInteraction null, so the back
        // callback does nothing.
        if (context is NavInteraction) {
            mNavInteraction = context
        }

        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    mNavInteraction?.onNavigationEvent(R.id.actionHome)
                }
            }

        // Tied to the fragment's lifecycle, so the dispatcher drops the callback when the fragment
        // is destroyed; each attach adds a new one.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.actionClose, com.zensavan.claro.pay.utilsclaro.R.id.actionCloseBlack -> {
                // Going through the dispatcher sends the close item into the same back callback as
                // the back key.
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun onResume() {
        super.onResume()
        addObservers()
        if (!loadedFunding) {
            viewModel.getHasN4Account()
        }
    }

    override fun onPause() {
        super.onPause()

        removeObservers()
    }
}
