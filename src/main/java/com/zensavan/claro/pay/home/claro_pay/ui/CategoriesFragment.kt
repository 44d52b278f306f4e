/*
 * Shows a grid of micro-app categories in a Hilt-injected fragment that shares HomeViewModel with
 * its activity, and passes navigation, loader and sign-in requests to the host activity through
 * NavInteraction. The "MODE" argument picks which categories onResume loads and which analytics
 * events are sent. Observers are registered in onActivityCreated against the view lifecycle. Each
 * onResume then fills the adapter, rewriting one service in mode 2 and dropping two ids. Analytics
 * leave as a broadcast scoped to the app package, and error dialogs with request code 200 lead
 * back to home.
 */
package com.zensavan.claro.pay.home.claro_pay.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensavan.claro.pay.home.R
import com.zensavan.claro.pay.home.claro_pay.ui.adapter.MicroAppsListAdapter
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel
import com.zensavan.claro.pay.home.databinding.CategoriesFragmentBinding
import com.zensavan.claro.pay.physicalcard.ui.dialogs.PhysicalCardDialog
import com.zensavan.claro.pay.utilsclaro.MonitorLogCustomerEvent
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.supportActionBar
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.showMessageDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class CategoriesFragment :
    Hilt_CategoriesFragment(),
    MessageDialogFragment.OnMessageDialogResult {

    /**
     * Scoped to the activity, so other fragments of the same activity see the same HomeViewModel
     * instance and its events.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * Error types in this list get request code 200, so confirming their dialog with RESULT_OK
     * navigates home in onMessageDialogResult.
     */
    private var listCodesAlert: ArrayList<Int> = arrayListOf(1, 2)
    private var mBinding: CategoriesFragmentBinding? = null
    /**
     * Set only when the host activity implements NavInteraction; otherwise every navigation and
     * loader call below is skipped through the safe call.
     */
    private var mNavInteraction: NavInteraction? = null
    private var categoriesAdapter: MicroAppsListAdapter? = null
    /**
     * Only modes 0 and 2 send analytics, and only mode 2 rewrites the loaded items; any other
     * value just loads categories of that type.
     */
    private var mode = 0

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = mBinding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by the activity or other fragments, so only the
        // categories menu is shown.
        menu.clear()
        inflater.inflate(R.menu.categories_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_menu_close) {
            requireActivity().onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this flag the two options-menu callbacks above are never invoked for this
        // fragment.
        setHasOptionsMenu(true)
        mBinding = CategoriesFragmentBinding.inflate(inflater, container, false)
        // binding.mode drives the layout and is checked again in the hasN2 callback; the mode
        // field gets the same value later in onActivityCreated.
        binding.mode = arguments?.getInt("MODE", 0) ?: 0

        binding.viewModel = viewModel
        // Lets LiveData bound in the layout update the views and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mode = arguments?.getInt("MODE", 0) ?: 0

        val context = requireContext()
        categoriesAdapter = MicroAppsListAdapter(context, viewModel)
        // Four columns: category headers span all 4, other items take 1. For example, a header
        // followed by six apps lays out as one full row, then rows of 4 and 2.
        val manager = GridLayoutManager(context, 4)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (categoriesAdapter!!.isCategory(position)) {
                    manager.spanCount
                } else 1
            }
        }
        binding.recentItemList.layoutManager = manager
        // Each item gets the same margin on all four sides, so the gap between neighbours is twice
        // the dimension and the gap at the edges is once.
        binding.recentItemList.addItemDecoration(
            MarginItemDecoration(
                resources.getDimensionPixelSize(R.dimen.micro_apps_grid_space)
            )
        )

        // A null title becomes an empty string. Types in listCodesAlert get request code 200, all
        // others get 0, which onMessageDialogResult ignores.
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            EventObserver { error ->
                showMessageDialogFragment(
                    error.type,
                    error.title ?: "",
                    error.message,
                    requestCode = if (listCodesAlert.contains(error.type))200 else 0,
                    buttonText = getString(R.string.ok_btn)
                )
            }
        )

        // Analytics are sent only for the two URL values below, while navigation at the end
        // happens for every destination.
        viewModel.newDestination.observe(
            viewLifecycleOwner,
            EventObserver { destination ->
                val claroId = MonitorLogCustomerEvent.preferences.getClaroID()
                val mdn = MonitorLogCustomerEvent.preferences.getMdn()
                // A null bundle makes the !! throw; the exception is caught and printed, so
                // navigation below still runs.
                try {
                    if(destination.bundle!!.getString("URL") == "serviciopagotelcelMenu" || destination.bundle!!.getString("URL") == "serviciopagotelcel"){
                        // Mode 0 logs a view_more tap and mode 2 a pay_service_or_tae tap, each
                        // with the tapped service ID; other modes log nothing.
                        if(mode == 0){
                            sendAnalitycsEvent(
                                SHOW_MORE_TAP_NAME_EVENT,
                                bundleOf(
                                    ACTION_PARAMETER_EVENT to SHOW_MORE_ACTION_TAP_EVENT,
                                    CLARO_ID_PARAMETER_EVENT to claroId,
                                    MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                                    STEP_PARAMETER_EVENT to SHOW_MORE_STEP_VIEW_EVENT,
                                    SERVICE_TAP_PARAMETER_EVENT to destination.bundle!!.getString("ID")
                                )
                            )
                        }else if(mode == 2){
                            sendAnalitycsEvent(
                                TAE_NAME_EVENT,
                                bundleOf(
                                    ACTION_PARAMETER_EVENT to SHOW_MORE_ACTION_TAP_EVENT,
                                    CLARO_ID_PARAMETER_EVENT to claroId,
                                    MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                                    STEP_PARAMETER_EVENT to TAE_STEP_VIEW_EVENT,
                                    SERVICE_TAP_PARAMETER_EVENT to destination.bundle!!.getString("ID")
                                   )
                            )
                        }
                    }


                } catch (e: Exception) {
                    println(e.message)
                }

                // The bundle may be null here, because the analytics failure above does not stop
                // navigation.
                mNavInteraction?.onNavigationEvent(destination.destId, destination.bundle)
            }
        )

        viewModel.showLoader.observe(
            viewLifecycleOwner,
            {
                mNavInteraction?.showLoader(it)
            }
        )

        binding.recentItemList.adapter = categoriesAdapter
        viewModel.startSignIn.observe(
            viewLifecycleOwner,
            EventObserver {
                // Starts SignInActivity on top of the current activity without finishing it.
                val signInIntent = Intent(requireActivity(), SignInActivity::class.java)
                requireActivity().startActivity(signInIntent)
            }
        )

        // The callback can arrive after the view is gone, hence the checks on isDetached and
        // mBinding. The options wrapper is only ever shown, in mode 0, and never hidden here.
        viewModel.hasN2 { hasN2Service ->
            if (!isDetached && mBinding != null && hasN2Service == true) {
                if(binding.mode == 0) {
                    binding.optionsWrapper.visibility = View.VISIBLE
                }
            }
        }
        // Both setup methods touch binding, so they must run after onCreateView.
        setupListeners()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        // The fragment's lifecycleScope is used, so every resume reloads the categories and sends
        // the screen-view event again.
        lifecycleScope.launch {
            // A null result ends the coroutine with no analytics and no adapter update.
            val items = viewModel.retrieveCategories(type = mode) ?: return@launch
            val claroId = MonitorLogCustomerEvent.preferences.getClaroID()
            val mdn = MonitorLogCustomerEvent.preferences.getMdn()
            if(mode == 0) {
                sendAnalitycsEvent(SHOW_MORE_TAP_NAME_EVENT, bundleOf(Pair(ACTION_PARAMETER_EVENT, ACTION_VIEW_EVENT), Pair(CLARO_ID_PARAMETER_EVENT, claroId), Pair(MSISDN_PARAMETER_EVENT,mdn.transferEncrypt()), Pair(STEP_PARAMETER_EVENT, SHOW_MORE_STEP_VIEW_EVENT)))
            }else if(mode == 2){
                sendAnalitycsEvent(TAE_NAME_EVENT, bundleOf(Pair(ACTION_PARAMETER_EVENT, ACTION_VIEW_EVENT), Pair(CLARO_ID_PARAMETER_EVENT, claroId), Pair(MSISDN_PARAMETER_EVENT,mdn.transferEncrypt()), Pair(STEP_PARAMETER_EVENT, TAE_STEP_VIEW_EVENT)))
            }

            // Entries in the retrieved list are changed in place: an item whose id equals
            // serviceHomePayTelcel takes the rechargeBalanceTelcel id and the recharging label.
            if (mode == 2) { //validate recharge balance service
                items.forEach {
                    if (it.id == viewModel.serviceHomePayTelcel) {
                        it.id = viewModel.rechargeBalanceTelcel
                        it.name = getString(R.string.lbl_recharging)
                    }
                }
            }

            // The two excluded ids are removed after the mode 2 rewrite, so they are never shown
            // in any mode.
            categoriesAdapter?.setItems(items.filter {
                it.id != "telcelInternetAmigoPS" && it.id != "serviciopagotelcelprepago"
            }, false, false, true)
        }
    }

    /**
     * Setup the observers to trace the result of the ViewModel
     * @see viewModel
     */
    private fun setupObservers() {
        // Status codes 8601, 8602 and 8605 open the physical card request screen with the whole
        // result. 8603 shows PhysicalCardDialog, with a null folio or date turned into an empty
        // string. 8604 shows a non-cancelable error whose request code 5001 has no handler in
        // onMessageDialogResult. Any other status does nothing.
        viewModel.cardStatus.observe(
            viewLifecycleOwner,
            EventObserver { result ->
                if (!isAdded) return@EventObserver
                when (result.status) {
                    8601, 8602, 8605 -> {
                        mNavInteraction?.onNavigationEvent(
                            R.id.actionRequestPhysicalCard,
                            bundleOf("DIALOG_MESSAGE" to result)
                        )
                    }
                    8603 -> {
                        PhysicalCardDialog.newInstance(
                            result.folio ?: "",
                            result.formatDate ?: "",
                            1
                        ).show(childFragmentManager, "PhysicalCardDialog")
                    }
                    8604 -> {
                        showMessageDialogFragment(
                            2,
                            title = getString(R.string.request_card_error_title),
                            message = getString(R.string.request_card_error_message),
                            requestCode = 5001,
                            cancelable = false
                        )
                    }
                }
            }
        )
    }

    private fun setupListeners() {
        // The physical card click only starts a status check; its outcome comes back through the
        // cardStatus observer in setupObservers.
        binding.cardCharge.setOnClickListener {
            mNavInteraction?.onNavigationEvent(R.id.actionCharge)
        }
        binding.cardPhysicalCard.setOnClickListener {
            viewModel.checkCardStatus()
        }
    }

    /**
     * Only request code 200 confirmed with RESULT_OK has an effect; all other codes and results
     * are ignored.
     */
    override fun onMessageDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            200 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        mNavInteraction?.onNavigationEvent(
                            R.id.actionHome
                        )
                    }
                }
            }
        }
    }
    /**
     * setPackage keeps the broadcast inside this app's package. requireContext throws if the
     * fragment is no longer attached.
     */
    private fun sendAnalitycsEvent(eventName: String, bundle: Bundle){
        requireContext().sendBroadcast(Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG").apply {
            setPackage(requireContext().packageName)
            putExtra("ANALYTICS_EVENT_NAME", eventName)
            putExtra("ANALYTICS_EVENT_BUNDLE", bundle)
        })
    }

    /**
     * Applies the same fixed pixel offset to every side of every item, with no special case for
     * edge rows or columns.
     */
    class MarginItemDecoration(private val dimension: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.apply {
                left = dimension
                top = dimension
                right = dimension
                bottom = dimension
            }
        }
    }

    companion object{
        /**
         * Tap events use this action value, while the screen-view events sent in onResume use
         * ACTION_VIEW_EVENT.
         */
        private const val SHOW_MORE_ACTION_TAP_EVENT = "Click service"
        private const val SHOW_MORE_TAP_NAME_EVENT = "view_more"
        private const val TAE_NAME_EVENT = "pay_service_or_tae"
        private const val SHOW_MORE_STEP_VIEW_EVENT = "Pantalla Inicial"
        private const val TAE_STEP_VIEW_EVENT = "Telefonía Móvil"
        //EVENTS ANALITYCS
        private const val MSISDN_PARAMETER_EVENT = "msisdn"
        private const val CLARO_ID_PARAMETER_EVENT = "claro_id"
        private const val STEP_PARAMETER_EVENT = "step"
        private const val ACTION_PARAMETER_EVENT = "action"
        private const val ACTION_VIEW_EVENT = "View"
        private const val SHOW_MORE_NAME_EVENT = "view_more"
        private const val SERVICE_TAP_PARAMETER_EVENT = "service"
    }
}
