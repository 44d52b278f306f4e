/*
 * Shows a list of payment plans for one service category, which arrives as a fragment argument.
 * The host activity's class name decides whether the screen runs in partner mode. That mode picks
 * the menu and is passed to the adapter. Loader and navigation events from the shared view model
 * are passed on to the host through NavInteraction. After setup, a coroutine fetches categories
 * and adds up to four fixed plan entries to the adapter, one for each known id found.
 */
package com.zensavan.claro.pay.home.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zensavan.claro.pay.home.R
import com.zensavan.claro.pay.home.claro_pay.domain.ServicesCategoryItem
import com.zensavan.claro.pay.home.claro_pay.domain.toPlanService
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel
import com.zensavan.claro.pay.home.databinding.FragmentPlansServicePaymentBinding
import com.zensavan.claro.pay.home.ui.adapter.PlanServicePaymentAdapter
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.utils.NavInteraction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class PlansServicePaymentFragment:Hilt_PlansServicePaymentFragment() {

    /**
     * activityViewModels returns the HomeViewModel owned by the host activity, so this fragment
     * sees the same loader, navigation and category state as the activity's other fragments.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * Assigned in onActivityCreated before the coroutine that fills it is launched; any earlier
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PlanServicePaymentAdapter
    private lateinit var binding: FragmentPlansServicePaymentBinding
    /**
     * Stays null when the host does not implement NavInteraction; loader and navigation events are
     * then silently dropped.
     */
    private var mNavInteraction: NavInteraction? = null
    /**
     * Recomputed in onActivityCreated with the same class-name check that sets
     * binding.isClaroPartner in onCreateView.
     */
    private var isClaroPartner: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        binding = FragmentPlansServicePaymentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The safe cast yields null when the argument is missing or of another type; later code
        // then falls back to an empty ServicesCategoryItem.
        binding.item = arguments?.get("MicroAppItem") as? ServicesCategoryItem
        // True only on an exact match of the host activity's fully qualified class name.
        binding.isClaroPartner = activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items contributed by the host or other fragments, so only this
        // fragment's menu is shown.
        menu.clear()
        when (activity?.componentName?.className) {
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" -> {
                inflater.inflate(R.menu.menu_close_black, menu)
            }
            else -> {
                inflater.inflate(R.menu.categories_menu, menu)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both close ids are handled the same whichever menu was inflated, and returning true
            // marks the click as consumed.
            R.id.actionCloseBlack,R.id.action_menu_close  -> {
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Same fallback as the observer setup, so the adapter never receives a null parent.
        val parent = binding.item ?: ServicesCategoryItem()
        isClaroPartner = activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
        adapter = PlanServicePaymentAdapter(requireContext(), parent, viewModel, isClaroPartner)
        binding.plansRecyclerView.adapter = adapter
        // The logo is loaded only when the parent has one; otherwise the image view keeps its
        // layout default.
        parent.logo?.let {
            Picasso.get().load(it).into(binding.imgLogo)
        }
        setUpViewModelObservers()
    }

    private fun setUpViewModelObservers() {
        viewModel.showLoader.observe(viewLifecycleOwner, Observer { isShowing ->
            mNavInteraction?.showLoader(isShowing)
        })
        viewModel.newDestination.observe(viewLifecycleOwner, EventObserver { newDest ->
            mNavInteraction?.onNavigationEvent(newDest.destId, newDest.bundle)
        })
        val servicesCategoryItem = binding.item ?: ServicesCategoryItem()
        // Runs in the view's lifecycle scope, so the coroutine is cancelled with the view and
        // launched again for a new one; the adapter it fills must already exist, which is why this
        // is called after the adapter is set.
        viewLifecycleOwner.lifecycleScope.launch {

            // A null result ends the coroutine early, leaving the plan list empty.
            val itemsMicro = viewModel.retrieveCategories(type = 0) ?: return@launch

            // The four lookups run in a fixed order, and that order becomes the display order.
            // Each match is case-sensitive. Each entry copies the parent through toPlanService and
            // then overrides only id and title.
            val telcelAmigoSinLimitePs = itemsMicro.find {
                it.id == "telcelAmigoSinLimitePs"
            }
            if (telcelAmigoSinLimitePs!=null) {
                val service = servicesCategoryItem.toPlanService().apply {
                    id = "telcelAmigoSinLimitePs"
                    title = getString(R.string.plans_service_payment_telcel_no_limits)
                }
                // Adds to the adapter's backing list without notifying it, so nothing is redrawn
                // until the single refresh after all four checks.
                adapter.plans.add(service)
            }
            val telcelSaldoPs = itemsMicro.find {
                it.id == "serviciopagotelcel"
            }
            if (telcelSaldoPs!=null) {
                val service = servicesCategoryItem.toPlanService().apply {
                    id = "serviciopagotelcel"
                    title = getString(R.string.plans_service_payment_telcel_funds)
                }
                adapter.plans.add(service)
            }
            val telcelInternetAmigoSaldoPs = itemsMicro.find {
                it.id == "telcelInternetAmigoPS"
            }
            if (telcelInternetAmigoSaldoPs!=null) {
                val service = servicesCategoryItem.toPlanService().apply {
                    id = "telcelInternetAmigoPS"
                    title = getString(R.string.plans_service_payment_telcel_internet)
                }
                adapter.plans.add(service)
            }
            val telcelPospagoPS = itemsMicro.find {
                it.id == "TelcelPospagoPS"
            }
            if (telcelPospagoPS!=null) {
                val service = servicesCategoryItem.toPlanService().apply {
                    id = "TelcelPospagoPS"
                    title = getString(R.string.plans_service_payment_telcel_plan_play)
                }

                adapter.plans.add(service)
            }
            // One full refresh after every addition. The adapter is rebuilt in each
            // onActivityCreated, so a new view does not inherit entries from an earlier one.
            adapter.notifyDataSetChanged()

        }

    }
}
