/*
 * Shows a profile detail screen with two cards, one for personal data and one for address data.
 * The cards are filled from ProfileViewModel LiveData after setupView calls
 * getPersonalConfirmData. onCreateView must run before onViewCreated, because setupView and
 * setupListeners use the lateinit binding. When the host activity's class name equals the partner
 * activity constant, the fragment switches fonts, card style and the close menu variant. The menu
 * close action hands navigation to the host activity through NavInteraction, while back presses
 * navigate up within the nav graph.
 */
package com.zensavan.claro.pay.profile.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.profile.R
import com.zensavan.claro.pay.profile.databinding.FragmentProfileDetailBinding
import com.zensavan.claro.pay.profile.viewmodel.ProfileViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Compared against the host activity's fully qualified class name; a match selects the partner
 * fonts, card style and black close icon.
 */
private const val PARTNER_MAIN_ACTIVITY_CLASS = "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"

@AndroidEntryPoint(Fragment::class)
class ProfileDetailFragment : Hilt_ProfileDetailFragment() {
    private lateinit var binding: FragmentProfileDetailBinding
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * Set only if the attaching context implements NavInteraction and cleared in onDetach, so
     * while it is null the close action does not navigate.
     */
    private var mNavInteraction: NavInteraction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate, so it fires once per fragment instance rather than each time the
        // view is recreated.
        viewModel.sendPersonalDataScreenToAnalytics()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's layoutInflater rather than the passed inflater; setting
        // lifecycleOwner lets data-bound expressions follow the view lifecycle.
        binding = FragmentProfileDetailBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupView()
        setupListeners()
        // With no activity this is an empty string, which never matches the constant, so the
        // default fonts stay.
        val currentClassName = activity?.componentName?.className ?: ""
        if(currentClassName == PARTNER_MAIN_ACTIVITY_CLASS){
            val amxBoldTypeFont = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
            val amxRegularTypeFont = ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
            binding.tvTitle.typeface = amxBoldTypeFont
            binding.tvEditData.typeface = amxRegularTypeFont
            binding.cvPersonalData.setFontTitle(amxBoldTypeFont)
            binding.cvAddressData.setFontTitle(amxBoldTypeFont)
        }
    }

    private fun setupListeners() {
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are re-registered on the next onViewCreated.
        viewModel.showLoader.observe(viewLifecycleOwner){ isLoading ->
            if(isLoading) showLoaderModal() else hideLoaderModal()
        }
        viewModel.customPersonalDataList.observe(viewLifecycleOwner){
            // Null lists are skipped, so the card keeps whatever it last showed.
            if (it != null) {
                val currentClassName = activity?.componentName?.className
                binding.cvPersonalData.setupRecyclerView(
                    customProfileData = it,
                    cardTitle = getString(R.string.profile_detail_personal_data_label),
                    isClaroPartner = currentClassName == PARTNER_MAIN_ACTIVITY_CLASS
                )
            }
        }
        viewModel.customAddressDataList.observe(viewLifecycleOwner){
            if (it != null) {
                val currentClassName = activity?.componentName?.className
                binding.cvAddressData.setupRecyclerView(
                    customProfileData = it,
                    cardTitle = getString(R.string.profile_detail_address_data_label),
                    isClaroPartner = currentClassName == PARTNER_MAIN_ACTIVITY_CLASS
                )
            }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { error ->
            when (error.type) {
                // Only type 1 shows a dialog; any other type falls into the empty else branch and
                // is ignored.
                1 -> {
                    val title = getString(error.title)
                    val messageText = getString(error.message)
                    showMessageDialogFragment(
                        1,
                        title,
                        messageText
                    ).setBtnOkListener {
                        // Confirming the dialog leaves this screen by popping the back stack.
                        findNavController().popBackStack()
                    }
                }
                else -> {}
            }
        })
    }

    private fun setupView() {
        binding.tvEditData.text = HtmlCompat.fromHtml(
            getString(R.string.profile_detail_card_edit_title),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Runs before setupListeners registers its observers; LiveData hands the latest value to a
        // new observer, so results set in the meantime still reach the cards.
        viewModel.getPersonalConfirmData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        requireActivity().onBackPressedDispatcher
            .addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })
    }

    override fun onDetach() {
        super.onDetach()
        mNavInteraction = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items already in the menu, so only this screen's close icon is shown.
        menu.clear()
        val currentClassName = activity?.componentName?.className
        if (currentClassName == PARTNER_MAIN_ACTIVITY_CLASS)
            inflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black, menu)
        else
            inflater.inflate(R.menu.menu_close_white, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Both close IDs are handled because the inflated menu depends on the host activity.
        R.id.actionClose, com.zensavan.claro.pay.utilsclaro.R.id.actionCloseBlack -> {
            // Returns true even when mNavInteraction is null, consuming the click without
            // navigating.
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

}
