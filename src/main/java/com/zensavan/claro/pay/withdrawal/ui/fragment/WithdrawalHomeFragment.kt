/*
 * Shows a two-column grid of withdrawal stores and starts a withdrawal when one is tapped. Stores
 * with typeOfCode -1 open a card dialog that leads to a nearby-places screen; other stores go to
 * the view model's withdrawalAttempt. The fragment reacts to events from the activity-scoped view
 * model: navigation goes to the host NavInteraction or the NavController, location requests end in
 * the PIN dialog, and error events pick a dialog by error type. Coordinates from the location
 * callbacks are held in latitude and longitude until the PIN result reaches onActivityResult,
 * which passes them with the PIN to chooseOptionWithdrawal.
 */
package com.zensavan.claro.pay.withdrawal.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.zensavan.claro.pay.utilsclaro.SpacesItemDecoration
import com.zensavan.claro.pay.withdrawal.R
import com.zensavan.claro.pay.withdrawal.databinding.WithdrawalHomeBinding
import com.zensavan.claro.pay.withdrawal.ui.adapter.PerformClickStoreItem
import com.zensavan.claro.pay.withdrawal.ui.adapter.StoreAdapter
import com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.domain.CorrespondentWithdrawal
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.pindialog.UrlHeaderType
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.pindialog.showUserBlockedDialog
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.onActivityRequestLocationResult
import com.obderia.sdk.utils.onRequestLocationResult
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class WithdrawalHomeFragment : Hilt_WithdrawalHomeFragment(),
    PerformClickStoreItem {
    /**
     * Set in onCreateView; the binding getter uses !! and throws if it is read before then.
     */
    private var mBinding: WithdrawalHomeBinding? = null
    private var mNavInteraction: NavInteraction? = null
    /**
     * The fragment is the adapter's click listener, so store taps arrive in onClickItemStore; the
     * adapter lives as long as the fragment, not as long as its view.
     */
    private val mStoresAdapter = StoreAdapter(this)
    private val binding get() = mBinding!!
    /**
     * Stored as strings and "0.0" until a location callback overwrites them; they are read only
     * when the PIN result comes back.
     */
    var latitude = "0.0"
    var longitude = "0.0"
    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance;
     * because it is lazy and calls requireActivity, first access must come after attach.
     */
    private val viewModel: WithDrawalViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory {
                WithDrawalViewModel.newInstance(requireActivity())
            }
        )[WithDrawalViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Stores are requested before the view exists; the list arrives through getListBusiness,
        // which setupObserver observes.
        viewModel.getStores(getCurrentBank()?.bankId)
        viewModel.sendAnalyticsEvent(
            "Pantalla principal",
            "View"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = WithdrawalHomeBinding.inflate(inflater, container, false).apply {
            // Gives the layout's binding expressions a lifecycle, so they can follow the view
            // model's LiveData.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@WithdrawalHomeFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserver()
        setupRecyclerView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement NavInteraction, every mNavInteraction call below does
        // nothing because of the safe calls.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        // Tied to this fragment's lifecycle, so back is handled only while this screen is active,
        // and it goes to actionHome instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    mNavInteraction?.onNavigationEvent(
                        R.id.actionHome
                    )
                }
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items added by the host or other fragments so that only this screen's menu shows.
        menu.clear()
        inflater.inflate(R.menu.withdrawal_menu, menu)
    }

    override fun onResume() {
        super.onResume()
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        // Runs on every resume, so these checks repeat each time the user returns to this screen.
        viewModel.verifyCancelFolio()
        viewModel.verifyCancelOtp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_menu_close) {
            mNavInteraction?.onNavigationEvent(
                R.id.actionHome
            )
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupObserver() {
        viewModel.showLoader.observe(viewLifecycleOwner) { isShow ->
            mNavInteraction?.showLoader(isShow)
        }
        // The dismiss broadcast goes first so that an open PIN dialog closes before the
        // destination changes.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { (destId, bundle) ->
                requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                // The call-center destination goes through the host; every other id goes through
                // this fragment's NavController with its bundle.
                if (destId == R.id.actionCallCenter) {
                    mNavInteraction?.onNavigationEvent(destId)
                } else {
                    findNavController().navigate(destId, bundle)
                }
            }
        )
        // Each emitted list replaces the adapter's contents, and the adapter is assigned to the
        // list view again.
        viewModel.getListBusiness().observe(viewLifecycleOwner) {
            mStoresAdapter.setList(it)
            binding.rvBusinessWithdrawal.adapter = mStoresAdapter
        }
        viewModel.askLocation.observe(viewLifecycleOwner, EventObserver {
            // Once coordinates are available they are stored, and the PIN dialog opens with
            // request code actionWithdrawalAtmAskPin; its result returns in onActivityResult under
            // that id.
            askLocationPermission(
                listener = { latitude, longitude ->
                    this.latitude = latitude
                    this.longitude = longitude
                    showPinDialogFragment(
                        R.id.actionWithdrawalAtmAskPin,
                        UrlHeaderType.WITHDRAWAL_MONEY.type
                    )
                }
            )
        })
        // Errors in PIN_MATCH_ERRORS only notify the PIN dialog and return early, so that dialog
        // stays open; every other type goes to the when below.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { error ->
            if (error.type in PinModalFragment.PIN_MATCH_ERRORS) {
                requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_MATCH_ERROR"))
                return@EventObserver
            }
            when (error.type) {
                // Error codes that show the blocked-user dialog
                4157,
                2530531,
                101 -> showUserBlockedDialog(
                    requestCode = WithdrawalAmountFragment.PIN_BLOCKED
                )
                // Opens the blocked-account dialog with request code 601; an OK result for 601 in
                // onActivityResult opens PIN change with account-unlock arguments.
                4159 -> {
                    showUserBlockedDialog(
                        requestCode = 601,
                        isBlockedAccount = true
                    )
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                }
                else -> {
                    // Falls back to the default title string and "Aceptar" when the error carries
                    // no title or button text, then closes any PIN dialog.
                    showMessageDialogFragment(
                        error.type,
                        error.title ?: getString(R.string.dialog_error_title),
                        error.message,
                        buttonText = error.btnOkTitle ?: "Aceptar"
                    )
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                }
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Location permission request
        if(requestCode == 987) {
            onRequestLocationResult(grantResults) { latitude, longitude ->
                this.latitude = latitude
                this.longitude = longitude
                showPinDialogFragment(
                    R.id.actionWithdrawalAtmAskPin,
                    UrlHeaderType.WITHDRAWAL_MONEY.type
                )
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun setupRecyclerView() {
        // Positions where isHeaderOrItem is true take the full spanCount, which is 2 here, and
        // fill a row alone. Other positions take one column, so two of them sit side by side.
        val layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (mStoresAdapter.isHeaderOrItem(position)) {
                        spanCount
                    } else {
                        1
                    }
                }
            }
        }
        // Adds 15 spacing for 2 columns; setupRecyclerView runs on each onViewCreated with a newly
        // inflated binding, so each view gets one decoration.
        binding.rvBusinessWithdrawal.addItemDecoration(
            SpacesItemDecoration(15, 2)
        )

        binding.rvBusinessWithdrawal.layoutManager = layoutManager
        binding.rvBusinessWithdrawal.adapter = mStoresAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Location activation request
        if(requestCode == 516) {
            onActivityRequestLocationResult(resultCode) { latitude, longitude ->
                this.latitude = latitude
                this.longitude = longitude

                showPinDialogFragment(
                    R.id.actionWithdrawalAtmAskPin,
                    UrlHeaderType.WITHDRAWAL_MONEY.type
                )
            }
        }
        // Results are sorted first by result code and then by request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Sends mode 1 and amount "$0" with the PIN and the stored coordinates; if no
                // location callback has run, the "0.0" defaults are sent.
                R.id.actionWithdrawalAtmAskPin -> viewModel.chooseOptionWithdrawal(
                    1,
                    data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")!!,
                    "\$0",
                    latitude,
                    longitude,
                    getCurrentBank()?.bankId
                )
                // When the blocked-user dialog is confirmed, the view model checks whether PIN
                // restore is possible and the PIN dialog is closed.
                WithdrawalAmountFragment.PIN_BLOCKED -> {
                    viewModel.checkRestorePinAvailability()
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                }
                601 -> mNavInteraction?.onNavigationEvent(
                    R.id.actionChangePinValidation,
                    bundleOf(
                        "TITLE_CURRENT_PIN" to "Desbloqueo de Cuenta",
                        "CHANGE_STATUS_ACCOUNT" to "true"
                    )
                )
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Cancelling the blocked-user dialog tells the PIN dialog through the ACTION_BLOCKED
            // broadcast.
            if (requestCode == WithdrawalAmountFragment.PIN_BLOCKED) {
                requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_BLOCKED"))
            }
        } else if (resultCode == R.id.actionCallCenter) {
            // A result code equal to the call-center id also starts the restore check, whatever
            // the request code is.
            viewModel.checkRestorePinAvailability()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onClickItemStore(store: CorrespondentWithdrawal) {
        viewModel.sendAnalyticsEvent(
            "Pantalla principal",
            "Tap card",
            "Celular",
            store.shortName
        )
        // A typeOfCode of -1 selects the card-dialog path; the dialog's listener formats the store
        // id into the nearby-places parameter string.
        if (store.typeOfCode == -1) {
            val dialogFragment = WithdrawalCardDialogFragment.newInstance(store)
            dialogFragment.setDialogListener {
                mNavInteraction?.onNavigationEvent(
                    R.id.actionCloseToMe,
                    bundleOf(
                        "params" to String.format(
                            getString(R.string.withdrawal_param_close_to_me),
                            store.id
                        )
                    )
                )
            }
            dialogFragment.show(childFragmentManager, "")
        } else {
            // Navigation is not done here; the view model gets the destination id and the store,
            // and any move comes back through navigationEvent.
            viewModel.withdrawalAttempt(
                R.id.action_withdrawalHomeFragment_to_withdrawalAmountFragment,
                store
            )
        }

    }
}
