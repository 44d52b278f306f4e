/*
 * Shows the user's physical card screen and sends each action on to the next screen. The
 * CardResult stored in the arguments under "DIALOG_MESSAGE" decides, by its status, which texts
 * setupCardSection shows and what the request button does. A card number observed from the
 * injected view model can later overwrite those texts. Each forward step replaces the activity's
 * fragmentHost container and adds to the back stack, while going home goes through the
 * NavInteraction host kept from onAttach. Home delivery waits on a PIN dialog whose result returns
 * through onActivityResult, and user steps are reported as analytics broadcasts built by
 * sendTagMyCard.
 */
package com.zensavan.claro.pay.physicalcard.ui.fragments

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
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.zensavan.claro.pay.physicalcard.R
import com.zensavan.claro.pay.physicalcard.databinding.FragmentMyCardBinding
import com.zensavan.claro.pay.physicalcard.domain.CardResult
import com.zensavan.claro.pay.physicalcard.ui.viewmodels.MyCardViewModel
import com.zensavan.claro.pay.utilsclaro.MonitorLogCustomerEvent
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.PhysicalStore
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.pindialog.UrlHeaderType
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.setHtml
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class MyCardFragment : Hilt_MyCardFragment() {

    /**
     * Lazy, so requireContext runs only on first use, after the fragment is attached; reading it
     * earlier would throw.
     */
    private val appPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var mBinding: FragmentMyCardBinding? = null
    /**
     * checkNotNull throws IllegalStateException when read outside that window, for example from a
     * callback that arrives after the view is gone.
     */
    private val binding: FragmentMyCardBinding get() = checkNotNull(mBinding)

    /**
     * Filled by Hilt injection when the fragment attaches, so it is set before onViewCreated
     * observes it.
     */
    @Inject
    lateinit var viewModel: MyCardViewModel

    /**
     * Host activity used for home navigation; it stays null when the host does not implement
     * NavInteraction, and then the safe calls below do nothing.
     */
    private var mNavInteraction: NavInteraction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once for each fragment creation, including re-creation after a configuration
        // change.
        sendTagMyCard("show_home")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super discards everything the superclass just wrote, so the fragment is
        // recreated without that saved state.
        outState.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needed so onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = FragmentMyCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so it is not kept while the fragment waits on the back
        // stack.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }


    private fun setupView() {
        // Both links render HTML from string resources and get their click handlers in
        // setupListeners.
        binding.seeCommerce.setHtml(getString(R.string.my_card_see_commerce))
        binding.txtSendCard.setHtml(getString(R.string.my_card_send_home))
        binding.containerInformationCard.tvCardInformationPrice.setHtml(MonitorLogCustomerEvent.preferences.copyDevTarjeta.toString())
        // Sets the status-based defaults first, so a card number that arrives later can override
        // the title, button and instructions.
        setupCardSection()
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never touch a
        // null binding.
        viewModel.numberCard.observe(viewLifecycleOwner) { numberCard ->
            // "0" means there is no card number to show
            if (numberCard != null && numberCard != "0") {
                // For a number such as "1234" the instructions show it at 15sp in green and the
                // button and title switch to the replace texts; only texts change, the click
                // handler still branches on the argument status.
                binding.txtInstructions.text = numberCard
                binding.txtInstructions.textSize = 15f
                binding.btnRequest.text = getString(R.string.my_card_btn_replace_here)
                binding.txtActivateCard.text = getString(R.string.my_card_replace_title)
                binding.txtInstructions.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.verde_nuevo)
                )
            }
        }
    }

    private fun setupCardSection() {
        // With no arguments or no value under the key, cardResult is null and the else branch is
        // used.
        val cardResult: CardResult? = arguments?.getParcelable("DIALOG_MESSAGE")
        val (buttonText, titleText, instructionsText) = when (cardResult?.status) {
            // Only status 8605 gets the activation texts; every other status, null included, gets
            // the replace texts.
            8605 ->
                Triple(
                    getString(R.string.my_card_btn_activate_here),
                    getString(R.string.my_card_activation_title),
                    getString(R.string.my_card_activation_instructions),
                )

            else -> {
                // The color is set only in this branch, so for 8605 the instructions keep the
                // layout's color.
                binding.txtInstructions.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.verde_nuevo)
                )
                Triple(
                    getString(R.string.my_card_btn_replace_here),
                    getString(R.string.my_card_replace_title),
                    getString(R.string.my_card_replace_instructions),
                )
            }
        }
        binding.btnRequest.text = buttonText
        binding.txtActivateCard.text = titleText
        binding.txtInstructions.text = instructionsText
    }

    private fun setupListeners() {

        binding.seeCommerce.setOnClickListener {
            // The store list is kept as a JSON string and parsed again on each click.
            val jsonStore = appPreferenceRepository.physicalStore
            val moshi = Moshi.Builder().build()
            val storesAdapter: JsonAdapter<PhysicalStore> = moshi.adapter(PhysicalStore::class.java)
            // Only IOException is caught; malformed JSON of that kind becomes null and leads to
            // the no-stores screen.
            val storesJson: PhysicalStore? = try {
                storesAdapter.fromJson(jsonStore)
            } catch (e: IOException) {
                null
            }
            if (storesJson != null) {
                val storeData = storesJson
                // The factory must be set before the replace below, which creates
                // StoreCollectCardFragment by class and so needs the factory to pass storeData; it
                // stays set on that manager afterwards.
                requireActivity().supportFragmentManager.fragmentFactory =
                    StoreCollectCardFragmentFactory(storeData)
                // An empty store list and a failed parse both end in ShopsNotAvailableFragment.
                if (storeData.stores.isNotEmpty()) {
                    requireActivity()
                        .supportFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.fragmentHost,
                            StoreCollectCardFragment::class.java,
                            null
                        )
                        .addToBackStack(null)
                        .commit()
                } else {
                    errorStores()
                }
            } else {
                errorStores()
            }
        }

        binding.txtSendCard.setOnClickListener {
            // The dialog is placed in the container with txtSendCard's id, and its result comes
            // back to onActivityResult with that same id as request code.
            showPinDialogFragment(
                fragment = this@MyCardFragment,
                container = binding.txtSendCard.id,
                urlHeaderType = UrlHeaderType.CARD.type
            )
        }


        binding.btnRequest.setOnClickListener {
            // Read again at click time, so the click follows the same status that chose the texts
            // in setupCardSection.
            val cardResult: CardResult? = arguments?.getParcelable("DIALOG_MESSAGE")
            // A null status or one not listed here makes the click do nothing.
            when (cardResult?.status) {
                8605 -> {
                    sendTagMyCard("click_activate_card")
                    val bundle = Bundle()
                    // This activation_type value is the only difference from the replacement path
                    // started in cardAlreadyExist.
                    bundle.putString("activation_type", "activation")
                    navigateMyCard(bundle = bundle)
                }
                8604 -> {
                    showErrorAlert()
                }
                8601 -> {
                    sendTagMyCard("click_reemplazar")
                    cardAlreadyExist()
                }
                // Behaves exactly like 8601.
                8602 -> {
                    sendTagMyCard("click_reemplazar")
                    cardAlreadyExist()
                }
            }
        }
    }

    /**
     * Asks for confirmation before replacement: accepting opens ActivateCardFragment with
     * "replacement", declining sends the user home through the host.
     */
    private fun cardAlreadyExist() {
        sendTagMyCard("show_popup")
        val title: String = getString(R.string.my_card_already_has_card)
        val description: String = getString(R.string.my_card_already_has_card_description)
        val alert = CustomDialogAlert.newInstance(
            title,
            description,
            R.drawable.ic_svg_message_warning,
            false,
            true,
            "BASIC_CANCEL_ACCEPT"
        )
        alert.setDialogListener(
            onAccept = {
                sendTagMyCard("click_si")
                val bundle = Bundle()
                bundle.putString("activation_type", "replacement")
                navigateMyCard(bundle = bundle)
            },
            acceptText = getString(R.string.request_card_with_card_ok),
            onCancel = {
                sendTagMyCard("click_no")
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
            },
            cancelText = getString(R.string.request_card_with_card_not),
        )
        // Shown on childFragmentManager so the dialog belongs to this fragment rather than to the
        // activity.
        alert.show(childFragmentManager, "BASIC_CANCEL_ACCEPT")
    }

    /**
     * With the default null the next fragment gets no arguments; every caller here passes a
     * bundle.
     */
    private fun navigateMyCard (bundle: Bundle? = null) {
        val nextFragment  = ActivateCardFragment()
        bundle?.let {
            nextFragment.arguments = it
        }
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentHost, nextFragment)
            .addToBackStack(null)
            .commit()
    }

    private fun showErrorAlert() {
        val title: String = getString(R.string.my_card_error)
        // Only the title is filled; the description is passed as an empty string.
        val alert = CustomDialogAlert.newInstance(
            title,
            "",
            R.drawable.ic_svg_message_error,
            false,
            true,
            "BASIC_ALERT"
        )
        alert.show(childFragmentManager, "BASIC_ALERT")
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped so no navigation call reaches an activity the fragment has left.
        mNavInteraction = null
    }

    override fun onResume() {
        super.onResume()
        // Applied on each resume because the action bar belongs to the activity; when there is
        // none, the safe call does nothing.
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items added by the activity or other fragments so only services_menu is shown.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionClose -> {
                // Returns true to consume the close item even when there is no host to navigate
                // with.
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Builds a separate fragment that carries cardResult under the key read by setupCardSection
     * and the request button.
     */
    fun newInstance(cardResult: CardResult): MyCardFragment {
        val fragment = MyCardFragment()
        val args = Bundle()
        args.putParcelable("DIALOG_MESSAGE", cardResult)
        fragment.arguments = args
        return fragment
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK and RESULT_CANCELED are handled; any other result code is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // A request code equal to txtSendCard's id is the PIN dialog opened by the
                    // send-card link.
                    binding.txtSendCard.id -> {
                        // Navigation and dismissal happen only when the PIN extra is present;
                        // without it the dialog stays open.
                        data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")?.let {
                            openCardHomeDeliveryFragment()
                            hidePinDialog()
                        }
                    }
                    // Request code 700 just dismisses the dialog, on success and, below, on
                    // cancel.
                    700 -> hidePinDialog()
                    else -> {
                        super.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                // A cancel with any other request code leaves everything as it is.
                if (requestCode == 700) hidePinDialog()
            }
        }
    }

    private fun openCardHomeDeliveryFragment() {
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentHost, CardHomeDeliveryFragment())
            .addToBackStack(null)
            .commit()
    }

    private fun hidePinDialog() {
        // Dismissal goes by broadcast action, so no reference to the dialog instance is needed;
        // any receiver registered for this action gets it.
        val intent = Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS")
        requireContext().sendBroadcast(intent)
    }

    private fun errorStores() {
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentHost, ShopsNotAvailableFragment())
            .addToBackStack(null)
            .commit()
    }

    companion object {
        /**
         * Event name, bundle keys and fixed values shared by every analytics event in
         * sendTagMyCard.
         */
        private const val NAME_EVENT = "my_card"
        private const val ACTION_PARAMETER_EVENT = "action"
        private const val CLARO_ID_PARAMETER_EVENT = "claro_id"
        private const val MSISDN_PARAMETER_EVENT = "msisdn"
        private const val STEP_PARAMETER_EVENT = "step"
        private const val SHOW_ALERT_PAREMETER = "alert_id"
        private const val SHOW_STEP_VIEW_EVENT = "Mi Tarjeta"
        private const val SHOW_ACTION_VIEW_EVENT = "View"
        private const val SHOW_ACTION_POPUP_NAME_EVENT = "View alert"
    }


    private fun sendAnalitycsEvent(
        eventName: String,
        bundle: Bundle
    ){
        // Analytics are sent as a broadcast carrying the event name and bundle. The actual sending
        // is left to this app's receiver of this action.
        requireContext().sendBroadcast(
            Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG").apply {
                // setPackage limits delivery to receivers in this app's own package.
                setPackage(requireContext().packageName)
                putExtra("ANALYTICS_EVENT_NAME", eventName)
                putExtra("ANALYTICS_EVENT_BUNDLE", bundle)
            }
        )
    }

    private fun sendTagMyCard (
        event: String
    ) {
        // Read on each call, so every event carries the values current at that moment.
        val claroID = MonitorLogCustomerEvent.preferences.claroID
        val mdn = MonitorLogCustomerEvent.preferences.mdn
        // Each known event sends the claro id, the mdn after transferEncrypt and the step "Mi
        // Tarjeta"; the popup events also add the alert id, and an unknown event name sends
        // nothing.
        when (event) {
            "show_home" -> sendAnalitycsEvent(
                NAME_EVENT,
                bundleOf(
                    ACTION_PARAMETER_EVENT to SHOW_ACTION_VIEW_EVENT,
                    CLARO_ID_PARAMETER_EVENT to claroID,
                    MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                    STEP_PARAMETER_EVENT to SHOW_STEP_VIEW_EVENT
                ))
            "click_activate_card" -> sendAnalitycsEvent(
                NAME_EVENT,
                bundleOf(
                    ACTION_PARAMETER_EVENT to "Click Activar",
                    CLARO_ID_PARAMETER_EVENT to claroID,
                    MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                    STEP_PARAMETER_EVENT to SHOW_STEP_VIEW_EVENT
                ))
            "click_reemplazar" -> sendAnalitycsEvent(
                NAME_EVENT,
                bundleOf(
                    ACTION_PARAMETER_EVENT to "Click Reemplazar",
                    CLARO_ID_PARAMETER_EVENT to claroID,
                    MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                    STEP_PARAMETER_EVENT to SHOW_STEP_VIEW_EVENT
                ))
            "click_no" -> sendAnalitycsEvent(
                NAME_EVENT,
                bundleOf(
                    SHOW_ACTION_VIEW_EVENT to "Click alert No",
                    CLARO_ID_PARAMETER_EVENT to claroID,
                    MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                    STEP_PARAMETER_EVENT to SHOW_STEP_VIEW_EVENT,
                    SHOW_ALERT_PAREMETER to "Confirma reemplazo tarjeta"
                ))
            "click_si" -> sendAnalitycsEvent(
                NAME_EVENT,
                bundleOf(
                    SHOW_ACTION_VIEW_EVENT to "Click alert Sí",
                    CLARO_ID_PARAMETER_EVENT to claroID,
                    MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                    STEP_PARAMETER_EVENT to SHOW_STEP_VIEW_EVENT,
                    SHOW_ALERT_PAREMETER to "Confirma reemplazo tarjeta"
                ))
            "show_popup" -> sendAnalitycsEvent(
                NAME_EVENT,
                bundleOf(
                    ACTION_PARAMETER_EVENT to SHOW_ACTION_POPUP_NAME_EVENT,
                    CLARO_ID_PARAMETER_EVENT to claroID,
                    MSISDN_PARAMETER_EVENT to mdn.transferEncrypt(),
                    STEP_PARAMETER_EVENT to SHOW_STEP_VIEW_EVENT,
                    SHOW_ALERT_PAREMETER to "Confirma reemplazo tarjeta"
                ))
        }
    }

}
