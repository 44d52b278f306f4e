/*
 * Shows either a list of promotions or an empty-state panel, inside a Hilt-injected fragment whose
 * view model is shared with the host activity. onCreateView asks the view model to load
 * promotions, logs a view event through two analytics use cases, and then inflates and binds the
 * layout. onActivityCreated subscribes to the view model's promotion list, loader flag and error
 * event, each tied to the view lifecycle. Fonts and the close-menu icon change when the host
 * activity's class name matches the partner activity. The close action either finishes the
 * activity or asks the host, through the NavInteraction captured in onAttach, to go home.
 */
package com.zensavan.claro.pay.benefits.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavan.claro.pay.benefits.R
import com.zensavan.claro.pay.benefits.databinding.PromotionsFragmentBinding
import com.zensavan.claro.pay.benefits.ui.adapter.PromotionsAdapter
import com.zensavan.claro.pay.benefits.viewmodel.PromotionsViewModel
import com.zensavan.claro.pay.claro_core.features.singular.SingularAnalitycsEventUseCase
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.entity.Promotions
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getSupportActionBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class PromotionsFragment : Hilt_PromotionsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding may only be read between those
     * two calls.
     */
    private var mBinding: PromotionsFragmentBinding? = null
    /**
     * Stays null when the host activity does not implement NavInteraction, and loader updates and
     * home navigation are then skipped without error.
     */
    private var mNavInteraction: NavInteraction? = null

    val preferences by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }

    /**
     * Scoped to requireActivity(), so every fragment instance in the same activity gets the same
     * PromotionsViewModel; the factory runs only when none exists yet.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory { PromotionsViewModel.newInstance(requireContext()) }
        ).get(PromotionsViewModel::class.java)
    }

    /**
     * A missing arguments bundle or a missing key both give false, so the close action then
     * navigates home instead of finishing the activity.
     */
    private val shouldCloseOnNavigateBack by lazy {
        arguments?.getBoolean("CLOSE_ON_NAVIGATE_BACK", false) ?: false
    }

    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = mBinding!!

    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    @Inject
    lateinit var singularAnalitycsEventUseCase: SingularAnalitycsEventUseCase

    /**
     * Written only in onViewCreated, before the observers are attached, so any adapter built later
     * sees its final value.
     */
    private var isClaroPartner: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        // The load starts before the layout exists, and results reach the UI only once
        // setupObservers subscribes.
        viewModel.getPromotions()
        sendAnalitycsEvent(
            "promo_event",
            com.obderia.sdk.core.logevents.AnalyticsEvent(
                "promos",
                bundleOf(
                    Pair("claro_id", preferences.claroID),
                    Pair("msisdn", preferences.mdn.transferEncrypt()),
                    Pair("action", "View"),
                )
            )
        )
        return inflater.inflate(R.layout.promotions_fragment, container, false).also {
            mBinding = PromotionsFragmentBinding.bind(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call passes a null class name to equals when there is no activity, which yields
        // false, so a detached fragment is treated as non-partner.
        this.isClaroPartner = activity?.componentName?.className.equals("com.zensavan.claro.pay.ui.activities.PartnerMainActivity")
        if (isClaroPartner) {
            binding.lblInfoPromotions.typeface = ResourcesCompat.getFont(requireContext(), com.zensavan.claro.pay.benefits.R.font.amx_bold)
            binding.screenEmptyPromotionsPoints.setFontTitle(com.zensavan.claro.pay.benefits.R.font.amx_bold)
            binding.screenEmptyPromotionsPoints.setFontMessage(com.zensavan.claro.pay.benefits.R.font.amx_regular)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, which has set isClaroPartner before showPromotions builds the
        // adapter.
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.listPromotions.observe(viewLifecycleOwner, EventObserver {
            // An empty list shows the empty-state panel instead of an empty RecyclerView.
            if (it.isEmpty())
                emptyPromotions()
            else
                showPromotions(it)
        })

        viewModel.showLoader.observe(viewLifecycleOwner) {
            // Each loader flag is forwarded to the host unchanged.
            mNavInteraction?.showLoader(it)
        }

        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            // Only a true error shows the dialog; after it is shown, the empty-state panel
            // replaces any list on screen.
            if (it) {
                CustomDialogAlert.newInstance(
                    getString(com.zensavan.claro.pay.benefits.R.string.error_promotions_title),
                    getString(com.zensavan.claro.pay.benefits.R.string.error_promotions_label),
                    resourceId = 1,
                    tag = "BASIC_ALERT"
                ).show(childFragmentManager, "BASIC_ALERT")
                emptyPromotions()
            }
        })

    }

    private fun showPromotions(promotions: List<Promotions>) {
        binding.run {
            screenEmptyPromotionsPoints.visibility = View.GONE
            lblInfoPromotions.visibility = View.VISIBLE
            rvPromotions.apply {
                visibility = View.VISIBLE
                // Each new list builds a fresh layout manager and adapter, replacing the previous
                // ones rather than updating them.
                layoutManager = LinearLayoutManager(activity)
                adapter = PromotionsAdapter(promotions, isClaroPartner)
            }
        }
    }

    private fun emptyPromotions() {
        binding.run {
            screenEmptyPromotionsPoints.visibility = View.VISIBLE
            lblInfoPromotions.visibility = View.GONE
            rvPromotions.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items that other menu contributors may have added, so only this fragment's close
        // item remains, and the up arrow is hidden.
        menu.clear()
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(false)
        // A partner host gets the black close icon and any other host gets the white one;
        // onOptionsItemSelected accepts both item ids.
        when (activity?.componentName?.className) {
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> inflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black, menu)
            else -> inflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_white, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionClose, com.zensavan.claro.pay.utilsclaro.R.id.actionCloseBlack -> {
                if (shouldCloseOnNavigateBack)
                    requireActivity().finish()
                else
                    mNavInteraction?.onNavigationEvent(R.id.actionHome)
                // Both close ids are reported as handled so that the selection goes no further.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction)
            mNavInteraction = context
    }

    private fun sendAnalitycsEvent(event: String, analicticEvent: com.obderia.sdk.core.logevents.AnalyticsEvent) {
        // Only "promo_event" is dispatched, to both injected use cases with the same event; any
        // other name is dropped silently.
        when (event) {
            "promo_event" -> {
                sendAnalyticsEventUseCase.invoke(analicticEvent)
                singularAnalitycsEventUseCase.invoke(analicticEvent)
            }
        }
    }
}
