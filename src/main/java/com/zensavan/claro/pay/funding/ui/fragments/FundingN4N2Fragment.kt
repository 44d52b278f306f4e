/*
 * Shows a funding screen offering two routes: opening the Zaldedex app through a deep link from
 * FundingN4N2ViewModel, or navigating to the associate-account screen. The view model's screen
 * LiveData supplies a Section whose numbered sub-sections reveal and label the views. That
 * LiveData is observed from onStart and dropped in onStop. Fonts and the close-menu colour depend
 * on whether the host activity's class is PartnerMainActivity. Close items send a home navigation
 * event to the host when it implements NavInteraction, and the system back action navigates up.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.zensavan.claro.pay.funding.R
import com.zensavan.claro.pay.funding.databinding.FundingN4n2FragmentBinding
import com.zensavan.claro.pay.funding.viewModel.FundingN4N2ViewModel
import com.zensavan.claro.pay.funding.viewModel.FundingViewModel
import com.zensavan.claro.pay.utilsclaro.loadImageWithUrl
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.Section
import com.obderia.sdk.utils.NavInteraction

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class FundingN4N2Fragment : Hilt_FundingN4N2Fragment() {

    /**
     * Set in onCreateView. Every access goes through ?., so calls made while it is null do
     * nothing.
     */
    private var binding: FundingN4n2FragmentBinding? = null
    private val fundingN4N2ViewModel: FundingN4N2ViewModel by viewModels()
    private val viewModel: FundingViewModel by viewModels()
    /**
     * Assigned in onAttach only when the host context implements NavInteraction. Otherwise it
     * stays null, and close items do nothing but still report the event as handled.
     */
    private var mNavInteraction: NavInteraction? = null

    private val preferences: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(requireActivity().applicationContext)
    }

    companion object {
        fun newInstance() =
            FundingN4N2Fragment().apply {
                // An empty Bundle, so arguments is non-null though it carries no keys.
                arguments = Bundle()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FundingN4n2FragmentBinding.inflate(inflater, container, false).apply {
            // Lets binding expressions observe LiveData only for the lifetime of the view.
            lifecycleOwner = viewLifecycleOwner
        }
        val btnZaldedex = binding?.btnAppZaldedex
        btnZaldedex?.setOnClickListener {
            // Analytics is sent on every tap, even when no deep link is set.
            fundingN4N2ViewModel.sendAnalyticClickAssociate()
            // An empty link leaves the tap with no navigation at all.
            if (fundingN4N2ViewModel.deepLinkZaldedexApp.isNotEmpty()) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            fundingN4N2ViewModel.deepLinkZaldedexApp
                        )
                    )
                )
            }
        }

        val btnSucursal = binding?.btnGoToBranch
        btnSucursal?.setOnClickListener {
            fundingN4N2ViewModel.sendAnalyticClickInfo()
            // The flag tells the destination it was reached from here, and it is the only argument
            // passed.
            findNavController().navigate(
                R.id.action_funding_to_asocciate_account_fragment,
                bundleOf(
                    "COME_FROM_AMOUNT_REFERENCE" to true
                )
            )
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fundingN4N2ViewModel.sendAnalyticView()
        // Matched on the host activity's fully qualified class name. Any other host keeps the
        // layout's default fonts.
        when (activity?.componentName?.className) {
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> {
                 binding?.run {
                     val mFontBold = ResourcesCompat.getFont(
                         requireContext(),
                         R.font.amx_bold
                     )
                     val mFontRegular = ResourcesCompat.getFont(
                         requireContext(),
                         R.font.amx_regular
                     )
                     tvHeader.typeface = mFontBold
                     btnAppZaldedex.typeface = mFontBold
                     txtSeparator.typeface = mFontBold
                     txtGoToBranch.typeface = mFontRegular
                     btnGoToBranch.typeface = mFontBold
                 }
            }
            else -> {
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by the activity or other fragments, so only one close
        // item shows.
        menu.clear()
        when (activity?.componentName?.className) {
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> {
                inflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black, menu)
            }
            else -> inflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_white, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionClose,
            R.id.actionCloseBlack -> {
                // Both the white and the black close item end here, since which one exists depends
                // on the host.
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        )
    }

    /////////////////////////////// OBSERVERS //////////////////////////////////

    private fun addObservers() {
        // A null screen falls to defaultScreen, which changes nothing, so views keep their layout
        // visibility.
        fundingN4N2ViewModel.screen.observe(viewLifecycleOwner) { screen ->
            screen?.let {
                populateScreen(it)
            } ?: run {
                defaultScreen()
            }
        }
    }

    private fun removeObservers() {
        // Removing on stop matters because onStart adds a new observer lambda each time. Without
        // it, every stop-start cycle would add one more observer.
        fundingN4N2ViewModel.screen.removeObservers(viewLifecycleOwner)
    }

    private fun populateScreen(section: Section) {
        // Each sub-section is placed by its index, 1 to 5, and other indices are ignored. Views
        // are only made visible, never hidden, so a later emission cannot hide them. For example,
        // index 2 with type BTN, code Button and text X shows btnAppZaldedex reading X, while
        // index 2 with type TEXT changes nothing.
        section.sections.forEach {
            when (it.index) {
                1 -> {
                    if (it.type == "IMAGE" && it.code == "Logo Zaldedex") {
                        // For this entry the text field holds the image URL, not display text.
                        binding?.imgAppZaldedex?.loadImageWithUrl(it.text)
                        binding?.cardAppZaldedex?.visibility = View.VISIBLE
                    }
                }
                2 -> {
                    if (it.type == "BTN" && it.code == "Button") {
                        binding?.btnAppZaldedex?.visibility = View.VISIBLE
                        binding?.btnAppZaldedex?.text = it.text
                    }
                }
                3 -> {
                    if (it.type == "TEXT") {
                        // Index 3 reveals both the separator container and its label.
                        binding?.constraintSeparator?.visibility = View.VISIBLE
                        binding?.txtSeparator?.visibility = View.VISIBLE
                        binding?.txtSeparator?.text = it.text
                    }
                }
                4 -> {
                    if (it.type == "TEXT") {
                        binding?.txtGoToBranch?.visibility = View.VISIBLE
                        binding?.txtGoToBranch?.text = it.text
                    }
                }
                5 -> {
                    if (it.type == "BTN" && it.code == "Button") {
                        binding?.btnGoToBranch?.visibility = View.VISIBLE
                        binding?.btnGoToBranch?.text = it.text
                    }
                }
            }
        }
    }

    private fun defaultScreen() {
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so only one observer is active while the fragment is started.
        addObservers()
    }

    override fun onStop() {
        super.onStop()
        removeObservers()
    }

}
