/*
 * Runs the partner home screen: a header with balance and funding actions, a list of four
 * operation sections and a footer action, each gated by a per-feature tutorial flag in the view
 * model's preferences. Taps go through validateTutorials: if the stored flag is true the action
 * runs, otherwise a tutorial dialog opens and its listener sets the flag through seenTutorial.
 * Section taps 2 and 3 and the header and footer actions go to the view model, which emits
 * launchOperation back to this fragment. launchOperation navigates through the host's
 * NavInteraction. The balance check asks for a PIN through a modal whose result comes back in
 * onActivityResult, and the balance state then drives loaders, alerts and broadcasts to that
 * modal.
 */
package com.zensavan.claro.pay.home.claro_partner.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.zensavan.claro.pay.home.R
import com.zensavan.claro.pay.home.claro_partner.domain.model.SectionHome
import com.zensavan.claro.pay.home.claro_partner.ui.adapters.SectionHomeAdapter
import com.zensavan.claro.pay.home.claro_partner.ui.dialogs.HomePartnerTutorialDialog
import com.zensavan.claro.pay.home.claro_partner.ui.viewmodel.HomePartnerViewModel
import com.zensavan.claro.pay.home.databinding.FragmentHomePartnerBinding
import com.zensavan.claro.pay.utilsclaro.StateUI
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.CustomDialogPartner
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.UserBlockedDialogFragment
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.pindialog.showPinModal
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideKeyboardFragmenet
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class HomePartnerFragment : Hilt_HomePartnerFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; binding throws if read
     * outside that span.
     */
    private var mBinding: FragmentHomePartnerBinding? = null
    private val binding get() = mBinding!!

    private val viewModel: HomePartnerViewModel by viewModels()
    /**
     * Created in onCreate so it exists before onViewCreated attaches it to the list.
     */
    private lateinit var mSectionHomeAdapter: SectionHomeAdapter
    /**
     * Set only when the host context implements NavInteraction; every navigation call uses a safe
     * call, so without such a host taps do nothing.
     */
    private var mNavInteraction: NavInteraction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback receives the section id. Ids 2 and 3 go to the view model first, and any
        // other id navigates directly. All of them use the operations tutorial key.
        mSectionHomeAdapter = SectionHomeAdapter { typeOperation ->
            when (typeOperation) {
                2, 3 -> {
                    viewModel.attempOperation(typeOperation, "IS_SHOW_TUTORIAL_OPERATIONS")
                }
                else -> {
                    launchOperation(typeOperation, "IS_SHOW_TUTORIAL_OPERATIONS")
                }
            }
        }
        // Registered with the fragment lifecycle rather than the view's, because it is set up in
        // onCreate before any view exists. Each event carries the operation id and tutorial key.
        viewModel.launchOperation.observe(this) { event ->
            launchOperation(event.first, event.second)
        }

        // A deepLink argument sends the user straight to the recharge URI, the same target as
        // section 0. This relies on onAttach, which runs before onCreate, having set
        // mNavInteraction.
        if (arguments?.getString("deepLink") != null) {
            val event = Pair(R.id.actionUriNav, bundleOf("URI_NAV" to getString(R.string.company_recharge_ta_uri)))
            mNavInteraction?.onNavigationEvent(event.first, event.second)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // remains.
        mBinding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentHomePartnerBinding.inflate(inflater, container, false)
        // Exposes the fragment and view model to data-binding expressions. The view lifecycle
        // owner lets bound LiveData update and stop with the view.
        binding.handler = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSectionsRecyclerView()
        setupObservers()
        initListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onResume() {
        super.onResume()
        hideKeyboardFragmenet(requireActivity())
    }

    private fun initListeners() {
        binding.lyHeaderHome.tvChekBalance.setOnClickListener {
            // For the balance tutorial, showTutorial(6) maps back to IS_SHOW_TUTORIAL_BALANCE in
            // seenTutorial.
            validateTutorials("IS_SHOW_TUTORIAL_BALANCE", {
                viewModel.attempBalance()
            }, {
                showTutorial(6)
            })
        }

        binding.lyHeaderHome.tvAddFunding.setOnClickListener {
            validateTutorials("IS_SHOW_TUTORIAL_FUNDING", {
                // Funding (5) and business charge (4) pass their own tutorial keys, so the view
                // model's launchOperation event gates on those keys instead of the operations key.
                viewModel.attempOperation(5, "IS_SHOW_TUTORIAL_FUNDING")
            }, {
                showTutorial(5)
            })
        }

        binding.lyFooterHome.cvToBusiness.setOnClickListener {
            validateTutorials("IS_SHOW_TUTORIAL_CHARGE", {
                viewModel.attempOperation(4, "IS_SHOW_TUTORIAL_CHARGE")
            }, {
                showTutorial(4)
            })
        }
    }

    private fun setupSectionsRecyclerView() {
        // Section ids 0 to 3 must match the branches of launchOperation and the tap routing in
        // onCreate.
        val sectionsList = listOf(
            SectionHome(0, "Recargar TA", R.drawable.ic_recharge_ta_partner),
            SectionHome(1, "Pagar servicios", R.drawable.ic_pay_services_partner),
            SectionHome(2, "Retirar dinero", R.drawable.ic_withdrawal_partner),
            SectionHome(3, "Depositar dinero", R.drawable.ic_deposit_money_partner)
        )
        mSectionHomeAdapter.setList(sectionsList)
        binding.lyBodyHome.rvSectionsHomePartner.adapter = mSectionHomeAdapter
    }

    private fun setupObservers() {
        // Loading shows the loader modal, and Success hides it and broadcasts a dismiss to the PIN
        // modal. On Error the loader is hidden and the error type picks the reaction. Types other
        // than 2, 3, 5, 6 and 7 only hide the loader.
        viewModel.balance.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is StateUI.Loading -> {
                    showLoaderModal()
                }
                is StateUI.Success -> {
                    hideLoaderModal()
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                }
                is StateUI.Error -> {
                    hideLoaderModal()
                    when (state.type) {
                        2 -> {
                            showAlert(getString(R.string.error_title), getString(R.string.error_connection_message), getString(R.string.agreed_label))
                            requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                        }
                        3 -> {
                            // Type 3 sends a match-error broadcast instead of a dismiss, and no
                            // alert is shown.
                            requireActivity().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_MATCH_ERROR"))
                        }
                        5 -> {
                            // Type 5 opens the blocked-user dialog and sends no broadcast to the
                            // PIN modal.
                            showUserBlockedDialog()
                        }
                        6 -> {
                            // A null server message is shown as empty text.
                            showAlert(getString(R.string.error_title), state.message.orEmpty(), getString(R.string.agreed_label))
                            requireActivity().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                        }
                        7 -> {
                            showAlert(getString(R.string.dialog_error_internet), getString(R.string.error_internet_message), getString(R.string.agreed_label))
                            requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
                        }
                    }
                }
            }
        })


        viewModel.startSignIn.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent(requireContext(), SignInActivity::class.java)
            requireActivity().startActivity(intent)
        })


        viewModel.askPin.observe(viewLifecycleOwner, EventObserver { isNeedPin ->
            if (isNeedPin) {
                // A false value is ignored. PIN_REQUEST ties the modal's result to the branch in
                // onActivityResult.
                showPinModal(PIN_REQUEST)
            }
        })

        viewModel.forgotNip.observe(viewLifecycleOwner, EventObserver {
            mNavInteraction?.onNavigationEvent(it.destId)
        })
    }

    private fun showAlert(
        title: String, description: String, textButton: String, action: (() -> Unit)? = null
    ) {
        val alertDialog = CustomDialogPartner.newInstance(title, description, 2, false, "BASIC_ALERT")
        // The button runs the optional action if one is given; the callers in this class pass
        // none.
        alertDialog.setDialogListener({ action?.invoke() }, textButton)
        alertDialog.show(childFragmentManager, "ALERT_DIALOG")
    }

    fun showTutorial(type: Int) {
        // Maps a tutorial type to a layout and a video URL. Types 2, 3 and any unknown type share
        // the operations layout with an empty URL, and only 5 and 6 carry a video.
        val event = when (type) {
            3, 2 -> Pair(R.layout.dialog_operations_partner_tutorial, "")
            4 -> Pair(R.layout.dialog_to_business_tutorial, "")
            5 -> Pair(
                R.layout.dialog_funding_partner_tutorial,
                "https://media.example/fondos/AgregarFondos.mp4"
            )
            6 -> Pair(
                R.layout.dialog_balance_partner_tutorial,
                "https://media.example/consulta/consultasaldo.mp4"
            )
            else -> Pair(R.layout.dialog_operations_partner_tutorial, "")
        }
        val tutorialDialog = HomePartnerTutorialDialog.newInstance(
            resId = event.first,
            url = event.second
        )
        // The flag is stored only when this listener fires. After that, the next tap on the same
        // entry skips the tutorial.
        tutorialDialog.setListenerDialog {
            seenTutorial(type)
        }
        tutorialDialog.show(childFragmentManager, "DIALOG_TUTORIAL_PARTNER")
    }

    private fun showUserBlockedDialog() {
        val dialog = UserBlockedDialogFragment.newInstance()
        dialog.setupToolbarListeners(
            closeAction = {  },
            arrowBackAction = {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
            }
        )
        dialog.show(childFragmentManager, "USER_BLOCKED_DIALOG")
    }

    private fun launchOperation(typeOperation: Int, tutorial: String) {
        // The destination is resolved before the tutorial check. For example, 2 gives the charge
        // graph with TYPE_OPERATION 2, 3 gives the deposit graph with TYPE_OPERATION 3, and an
        // unknown id gives actionHome.
        val eventNoti = when (typeOperation) {
            0 -> {
                Pair(
                    R.id.actionUriNav,
                    bundleOf("URI_NAV" to getString(R.string.company_recharge_ta_uri))
                )
            }
            1 -> Pair(R.id.action_home_to_categories_services_pay, null)
            2, 4 -> chooseScreen(typeOperation)
            3 -> Pair(R.id.deposit_navigation_graph, bundleOf("TYPE_OPERATION" to 3))
            5 -> Pair(R.id.funding_navigation, null)
            else -> {
                Pair(R.id.actionHome, null)
            }
        }
        // When the tutorial has not been seen, the tutorial is shown instead of navigating, and
        // the user must tap again afterwards.
        validateTutorials(tutorial, {
            mNavInteraction?.onNavigationEvent(eventNoti.first, eventNoti.second)
        }, {
            showTutorial(typeOperation)
        })
    }

    private fun chooseScreen(typeOperation: Int): Pair<Int, Bundle?> {
        // Both 2 and 4 share the charge graph, and the bundle's TYPE_OPERATION tells them apart.
        return Pair(R.id.charge_navigation_graph, bundleOf("TYPE_OPERATION" to typeOperation))
    }

    private fun validateTutorials(keyTutorial: String, action: () -> Unit, actionShowTutorial: () -> Unit) {
        // A missing key reads as false, so each tutorial appears on first use.
        val isShowedTutorial = viewModel.preferences.dataPreferences.getBoolean(keyTutorial, false)
        if (isShowedTutorial) {
            action()
        } else {
            actionShowTutorial()
        }
    }

    private fun seenTutorial(typeOperation: Int) {
        // Inverse of the key choice in the callers. For example, showTutorial(4) stores
        // IS_SHOW_TUTORIAL_CHARGE, and any unlisted type falls back to the operations key.
        val key = when (typeOperation) {
            2 -> "IS_SHOW_TUTORIAL_OPERATIONS"
            3 -> "IS_SHOW_TUTORIAL_OPERATIONS"
            4 -> "IS_SHOW_TUTORIAL_CHARGE"
            5 -> "IS_SHOW_TUTORIAL_FUNDING"
            6 -> "IS_SHOW_TUTORIAL_BALANCE"
            else -> "IS_SHOW_TUTORIAL_OPERATIONS"
        }
        viewModel.preferences.setOrDeletePreference(true, key)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for PIN_REQUEST reads the PIN. A missing extra becomes an empty string
        // that is still passed to getBalance.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    PIN_REQUEST -> {
                        val pin: String = data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN") ?: ""
                        viewModel.getBalance(pin)
                    }
                }
            }
            // A result code equal to the actionCallCenter id, for any request code, triggers the
            // restore-PIN availability check.
            R.id.actionCallCenter -> {
                viewModel.checkRestorePinAvailability()
            }
        }
    }

    companion object {
        /**
         * Request code shared by showPinModal and the matching branch in onActivityResult.
         */
        const val PIN_REQUEST = 100
    }

}
