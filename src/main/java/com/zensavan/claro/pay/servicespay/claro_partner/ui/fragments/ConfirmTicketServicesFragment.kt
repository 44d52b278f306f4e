/*
 * Shows the confirmation step of a service payment, fills it from the fragment arguments and runs
 * the payment through PayServicesViewModel. loadData copies the arguments into layout bindings and
 * into two request bodies, ServicesPayBody and TransferServicesPayBody, which get the same
 * amounts. buildRequest then adds location, discount and channel to both and passes them with the
 * entered PIN to attemptPayService. Observers registered in onCreate turn view-model events into
 * loaders, location prompts, the PIN dialog, navigation and error or success dialogs. Two in-app
 * broadcast receivers, active between onResume and onPause, read push payload strings with regexes
 * and show a success ticket or an error alert.
 */
package com.zensavan.claro.pay.servicespay.claro_partner.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.data.model.Rule
import com.zensavan.claro.pay.claro_core.common.domain.model.PayProcessDto
import com.zensavan.claro.pay.claro_core.common.utils.getIpAddress
import com.zensavan.claro.pay.claro_core.common.utils.replaceCurrency
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.ServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.body.TransferServicesPayBody
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.ServicesPayResponse
import com.zensavan.claro.pay.claro_core.servicespay.data.model.response.TransferPaymentServiceResponse
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.servicespay.R
import com.zensavan.claro.pay.servicespay.databinding.FragmentConfirmTicketServicesBinding
import com.zensavan.claro.pay.servicespay.utils.formatterCellphoneNumber
import com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.CustomDialogPartner
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.InformationPartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.PinPartnerDialog
import com.zensavan.claro.pay.utilsclaro.claro_partner.ui.dialogs.UserBlockedDialogFragment
import com.zensavan.claro.pay.utilsclaro.decodeImageBase64
import com.zensavan.claro.pay.utilsclaro.formatDecimals
import com.zensavan.claro.pay.utilsclaro.ui.views.CustomSnackbarPartner
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.gson.Gson
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.utils.PromoTicketManager
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.decimalsNumber
import com.obderia.sdk.utils.domain.DataPush
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.onRequestLocationResult
import com.obderia.sdk.utils.parseDouble
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.PushServicesDialog
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ConfirmTicketServicesFragment : Hilt_ConfirmTicketServicesFragment() {
    /**
     * Assigned in onCreateView and lateinit, so touching it earlier throws. Its isPhoneService
     * variable, set in loadData, later decides reference formatting, labels and ticket titles.
     */
    private lateinit var binding: FragmentConfirmTicketServicesBinding
    /**
     * Set only when the host activity implements NavInteraction. Otherwise every navigation and
     * loader call made through it is skipped by the safe calls.
     */
    var mNavInteraction: NavInteraction? = null
    /**
     * Each amount is read from the argument bundle in loadData and defaults to 0. The charged
     * total is always mAmountWithOutCommissions + mTotalCommission, for example 100.0 + 12.5 =
     * 112.5, and both request bodies and amountOtp take it from that sum.
     */
    private var mTotalCommission: Float = 0f
    /**
     * A value above zero shows the discount snack bar. buildRequest sends it as a string on both
     * bodies.
     */
    private var mDiscount: Float = 0f
    private var mAmountWithOutDiscount: Float = 0F
    private var mAmountWithOutCommissions: Float = 0F
    private var mCommissionAmountService: Float = 0f
    private var mCommissionAmountPayMethod: Float = 0f
    /**
     * Parsed from the "amount" argument after replaceCurrency. If what remains is not numeric,
     * toFloat throws NumberFormatException.
     */
    private var mAmount: Float = 0f
    /**
     * Kept so buildRequest can dismiss the indefinite snack bar once the payment starts.
     */
    private var snackBarCommission: CustomSnackbarPartner? = null
    /**
     * Stays null until the first showPinPartner. errorEvent uses it to mark the PIN as wrong on
     * the dialog that is still open.
     */
    private var pinPartnerDialog: PinPartnerDialog? = null
    /**
     * Lazy because requireContext only works once the fragment is attached. The first use comes
     * from observers or loadData.
     */
    private val preferences by lazy { AppPreferenceRepository.getInstance(requireContext()) }
    /**
     * Scoped to this fragment by viewModels() and also bound into the layout in onCreateView.
     */
    internal val viewModel : PayServicesViewModel by viewModels()

    // CS DATA
    private val phoneList = listOf("143","148", "147", "149", "146",)
    /**
     * Replaced by each non-null value from viewModel.rules and passed to loadPaymentMethod in
     * onResume. It can still be empty on the first resume if no rules have arrived yet.
     */
    private var rules: List<Rule> = emptyList()
    /**
     * Kept as strings with "0.0" as the default. They are overwritten by the location callbacks
     * before attemptGetPin. buildRequest copies whatever values they hold at that moment.
     */
    var latitudeValue = "0.0"
    var longitudeValue = "0.0"

    /**
     * Partly filled in loadData and finished in buildRequest. Both bodies are always passed
     * together to attemptPayService.
     */
    private var requestService: ServicesPayBody = ServicesPayBody()
    private var requestTransferService = TransferServicesPayBody()
    /**
     * Stays "-1" unless loadData recognizes the payProcessor name, which sets it to "1" or "2". It
     * is the last argument of attemptPayService.
     */
    private var paymentRoute: String = "-1"
    /**
     * Holds the last non-null value delivered by paymentMethodCard.
     */
    private var mark: String = "";

    var  counterRequest = 1;

    /**
     * Its commissionsPartnerUrl.baseUrl is the fallback page used when bank data carries an empty
     * commissions URL.
     */
    @Inject
    lateinit var appConfiguration: AppConfiguration

    /**
     * Created enabled. A back press finishes the whole host activity instead of popping the back
     * stack. lblEditInformation and the home menu item call onBackPressed, so while this callback
     * is registered they finish the activity too.
     */
    private val callBackOnBackPress = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }

    /**
     * Observers are registered here with the fragment, not viewLifecycleOwner, as owner. They
     * therefore stay for the fragment's lifetime and survive view recreation. setHasOptionsMenu is
     * what makes onCreateOptionsMenu run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        setupObservers()
    }

    /**
     * Handles the "PAYMENT_ONLINNE" action, and the sender must use exactly that spelling. Each
     * delivery hides the modal loader and shows a success ticket built from the raw payload
     * string.
     */
    private val paymentOffline = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            when (intent?.action) {
                "PAYMENT_ONLINNE" -> {

                    // A missing extra becomes an empty string. Every regex lookup in
                    // showTicketSuccess then finds nothing, and the ticket shows empty or 0.0
                    // values.
                    val dataPush = intent?.getStringExtra("dataPush") ?: ""

                    hideLoaderModal()

                    val jsonPattern = "\"<responseCode>\"\\s*:\\s*\"(\\d+)\"".toRegex()

                    val data1Pattern = Pattern.compile("type=([0-9]+)")

                    val matcher = data1Pattern.matcher(dataPush)
                    val jsonMatcher = jsonPattern.find(dataPush)

                    if (jsonMatcher != null) {

                        val responseCode = jsonMatcher.groupValues[1]

                    }
                    // The payload fields are parsed in showTicketSuccess, not here.
                    showTicketSuccess(dataPush);

                }
            }
        }
    }

    /**
     * Handles "PAYMENT_ONLINNE_HIDE". It hides the loader, pulls codeError and responseSubject out
     * of the payload, and shows an error alert whose body is the separate data1 extra.
     */
    private val receiverHideSpinner = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "PAYMENT_ONLINNE_HIDE" -> {

                    val dataPush = intent?.getStringExtra("dataPush") ?: ""

                    // Read from its own extra, not from dataPush. It becomes the alert message
                    // whenever no catalog entry is used.
                    val data1 = intent?.getStringExtra("data1") ?: ""

                    hideLoaderModal()

                    val jsonPattern = "\"<responseCode>\"\\s*:\\s*\"(\\d+)\"".toRegex()
                    val data1Pattern = "data1=(.*?)(?=,)".toRegex()

                    val data1Matcher = data1Pattern.find(dataPush)
                    val jsonMatcher = jsonPattern.find(dataPush)

                    if (jsonMatcher != null) {
                        val responseCode = jsonMatcher.groupValues[1]
                    }

                    // Each of these patterns expects a quoted key written with angle brackets, a
                    // colon and a quoted value. For example, "<codeError>" : "E12" captures E12.
                    val messagePattern = "\"<responseMessage>\"\\s*:\\s*\"([^\"]+)\"".toRegex()

                    val subjectctPattern = "\"<responseSubject>\"\\s*:\\s*\"([^\"]+)\"".toRegex()

                    val codErrorPattern = "\"<codeError>\"\\s*:\\s*\"([^\"]+)\"".toRegex()


                    val messageMatcher = messagePattern.find(dataPush)

                    val subjectMatcher = subjectctPattern.find(dataPush)

                    val codeErrorMatcher = codErrorPattern.find(dataPush)

                    // Stays null when the key is absent, and then showDialogErrorOffline skips the
                    // catalog lookup.
                    var codeError: String ?= null

                    if (codeErrorMatcher != null) {
                        codeError = codeErrorMatcher.groupValues[1]
                    }

                    // Defaults to empty, so an absent subject gives the alert an empty title.
                    var subjectError: String = ""

                    if (subjectMatcher != null) {
                        subjectError = subjectMatcher.groupValues[1]
                    }

                    showDialogErrorOffline(codeError, subjectError, data1)

                }
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binds the view model so layout expressions can read its LiveData. step = 3 is passed as
        // a layout variable.
        binding = FragmentConfirmTicketServicesBinding.inflate(inflater, container, false).apply {
            viewModel = this@ConfirmTicketServicesFragment.viewModel
            // viewLifecycleOwner makes bound LiveData stop updating when the view is destroyed,
            // even though the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            step = 3
        }
        Log.e("TAG", "enter in onCreateView: claro socio")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation. Besides filling the screen, it saves the card method and
        // may show the commission info dialog.
        loadData()

        // Goes through the dispatcher to callBackOnBackPress, so tapping this label finishes the
        // activity.
        binding.lblEditInformation.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Re-saves the card method from the arguments on every resume, then asks the view model to
     * load payment methods for the amount with the current rules. Receivers are registered here
     * and removed in onPause. Registration and removal must stay paired, because unregistering a
     * receiver that is not registered throws IllegalArgumentException.
     */
    override fun onResume() {
        super.onResume()
        arguments?.let {
            checkPayment(it)
        }
        val amount = arguments?.getString("amount") ?: "0.0"
        viewModel.loadPaymentMethod(amount, rules)
        val filter = IntentFilter()
        filter.addAction("PAYMENT_ONLINNE")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, so push senders must
        // be in the same package.
        ContextCompat.registerReceiver(requireContext(), paymentOffline, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        val filter2 = IntentFilter()
        filter2.addAction("PAYMENT_ONLINNE_HIDE")
        ContextCompat.registerReceiver(requireContext(), receiverHideSpinner, filter2, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the two registrations in onResume. Removing either one there without removing it
        // here makes this call throw.
        requireContext().unregisterReceiver(paymentOffline)
        requireContext().unregisterReceiver(receiverHideSpinner)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is used as the navigation and loader sink only when it implements the
        // interface.
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        // Passing the fragment as lifecycle owner makes the callback active only while the
        // fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callBackOnBackPress)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items contributed by the activity or other fragments, so only the
        // close action remains.
        menu.clear()
        inflater.inflate(com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The close item returns to home through NavInteraction. It still reports the item as
            // handled when no NavInteraction is set.
            R.id.actionCloseBlack -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                true
            }
            // The up arrow behaves like back and so finishes the activity through
            // callBackOnBackPress.
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // For request code 987 the granted coordinates are stored and attemptGetPin is called, the
        // same path as the askLocation observer. Any other code goes to the default handling.
        when (requestCode) {
            987 -> {
                onRequestLocationResult(grantResults) { latitude, longitude ->
                    latitudeValue = latitude
                    longitudeValue = longitude
                    viewModel.attemptGetPin()
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun setupObservers() {
        // showLoader drives the host activity's loader. showLoaderInternal below drives the
        // fragment's own modal loader.
        viewModel.showLoader.observe(this) { showLoader ->
            mNavInteraction?.showLoader(showLoader)
        }
        // When true, it shows the modal loader and sends the "pay_service_or_tae" analytics event
        // with step "Reintento de pago". When false, it hides the loader.
        viewModel.showLoaderInternal.observe(this) { show ->
            if (show) {
                showLoaderModal("Tu solicitud está en proceso. Esta operación \n puede tardar algunos minutos",
                    R.color.bg_progress_dialog_transparent)

                val claroId = preferences.claroID
                val cellNumber = preferences.mdn

                // The mobile number is passed through transferEncrypt before it goes into the
                // analytics bundle. The service name comes from the arguments and may be null.
                sendAnalitycsEvent("pay_service_or_tae", bundleOf(
                    "claro_id" to claroId,
                    "msisdn" to cellNumber.transferEncrypt(),
                    "step" to "Reintento de pago",
                    "action" to "View",
                    "service" to arguments?.getString("serviceName")
                ))

                Log.e("TAG", "enter in sendAnalitycsEvent ConfirmTicketServices 01 $claroId and ${cellNumber.transferEncrypt()}")
                Log.e("TAG", "enter in sendAnalitycsEvent ConfirmTicketServices 02 ${arguments?.getString("serviceId")}")
                Log.e("TAG", "enter in sendAnalitycsEvent ConfirmTicketServices 03 ${arguments?.getString("productId")}")
                Log.e("TAG", "enter in sendAnalitycsEvent ConfirmTicketServices 04 ${arguments?.getString("category")}")
                Log.e("TAG", "enter in sendAnalitycsEvent ConfirmTicketServices 05 ${arguments?.getString("merchantId")}")
                Log.e("TAG", "enter in sendAnalitycsEvent ConfirmTicketServices 06 ${arguments?.getString("merchantId")}")
                Log.e("TAG", "enter in sendAnalitycsEvent ConfirmTicketServices 07 ${arguments?.getString("operationId")}")
                Log.e("TAG", "enter in sendAnalitycsEvent ConfirmTicketServices 08 ${arguments?.getString("MICROAPP_ID")}")
                Log.e("TAG", "enter in sendAnalitycsEvent ConfirmTicketServices 09 ${arguments?.getString("MA")}")
                Log.e("TAG", "enter in sendAnalitycsEvent ConfirmTicketServices 10 ${arguments?.getString("serviceName")}")
                Log.e("TAG", "enter in sendAnalitycsEvent ConfirmTicketServices 11 ${arguments?.getString("tagServiceId")}")

            } else {
                // The broadcast receivers also hide this loader when a push result arrives.
                hideLoaderModal()
            }
        }
        // Asks for location permission through the helper. With coordinates in hand it continues
        // to attemptGetPin, matching onRequestPermissionsResult.
        viewModel.askLocation.observe(this){
            askLocationPermission { latitude, longitude ->
                latitudeValue = latitude
                longitudeValue = longitude
                viewModel.attemptGetPin()
            }
        }
        // Navigates to the event's destination with no bundle and false as the third argument.
        viewModel.navEvent.observe(this, EventObserver {
            mNavInteraction?.onNavigationEvent(it.destId, null, false)
        })
        // Starts SignInActivity on top of the current activity, leaving this fragment in place.
        viewModel.startSignIn.observe(this, EventObserver {
            requireActivity().startActivity(Intent(requireActivity(), SignInActivity::class.java))
        })
        // The PIN dialog's confirm listener is what finally calls buildRequest and starts the
        // payment.
        viewModel.askPin.observe(this, EventObserver {
            showPinPartner()
        })



        // Null emissions are ignored, so the last known rules are kept.
        viewModel.rules.observe(this) { rules ->
            if (rules != null) {
                this.rules = rules
            }
        }

        viewModel.paymentMethodCard.observe(this) { mark ->
            if (mark != null) this.mark = mark;
        }

        viewModel.paymentRoute.observe(this) { }

        // bankData is requested by the help link in the commission dialog. The page opens with the
        // bank's commissions URL when it is not empty and otherwise with the configured base URL.
        viewModel.bankData.observe(this){
            if (it.properties.urlComisionesCS != ""){
                SDKClaroApiDelegate.showCommissionsPartnerCS(requireActivity(), it.properties.urlComisionesCS.toString())
            }else{
                SDKClaroApiDelegate.showCommissionsPartnerCS(requireActivity(), appConfiguration.commissionsPartnerUrl.baseUrl)
            }
        }

        // The branches are checked in order, so a type listed in PIN_MATCH_ERRORS always ends up
        // in setError, even if it equals a later code. For example, type 0 shows the success
        // ticket from result.bundle, and type 999511 shows the add-money choice. Any type not
        // listed gets a plain alert with the done label.
        viewModel.errorEvent.observe(this, EventObserver() { result ->
            val isPinMatchError = PinModalFragment.PIN_MATCH_ERRORS.contains(result.type)
            when {
                isPinMatchError -> pinPartnerDialog?.setError()
                // These three codes open the blocked-user dialog, whose close action goes home.
                result.type == 4157 || result.type == 2530531 || result.type == 101 -> showUserPartnerBlockedDialog()
                // A type of 0 means success here. result.bundle must carry the response data that
                // showSuccessTicket casts.
                result.type == 0 -> showSuccessTicket(result.bundle)
                result.type == 1 || result.type == -1 -> {

                    // getBoolean defaults to false and getInt to 0, so a bundle without either key
                    // falls to the plain alert with an empty button text. Only IS_ERROR_COMMISSION
                    // equal to 101 makes the alert button go home.
                    if (result.bundle != null && result.bundle?.getBoolean("PAY_SERVICE_COMMERCE_ERROR") == true) {
                        showAlert(result.title,result.message, getString(R.string.done_label))
                    } else if (result.bundle != null && result.bundle?.getInt("IS_ERROR_COMMISSION") == 101) {
                        showAlert(result.title,result.message, actionButton = {
                            mNavInteraction?.onNavigationEvent(R.id.actionHome)
                        })

                    } else  {

                        showAlert(result.title,result.message)
                    }
                }
                result.type == 999511 -> {
                    // Accept navigates to actionTAE with true as the third argument. Cancel goes
                    // to actionServicesPay with false.
                    showAlertOptions("¡Oh no!",
                        "Fondos insuficientes. <br/>${result.message}<br/>" + "¿Quieres agregar dinero a tu cuenta?",
                        getString(R.string.add_cash_label),
                        getString(R.string.exit_label),
                        actionButtonAccept = {
                            mNavInteraction?.onNavigationEvent(R.id.actionTAE, null, true)
                        },
                        actionButtonCancel = {
                            mNavInteraction?.onNavigationEvent(R.id.actionServicesPay, null, false)
                        }
                    )
                }
                result.type == 1000 -> {
                    // The title falls back to the dialog_error_title string and the button text to
                    // "Aceptar". The dialog uses request code 801.
                    showMessageDialogFragment(result.type, title = result.title ?: getString(R.string.dialog_error_title),
                        message = result.message,
                        requestCode = 801, buttonText = result.btnOkTitle ?: "Aceptar", icon = result.icon)
                }
                else -> showAlert( result.title, result.message,getString(R.string.done_label))
            }
        })

        // A cancelled transaction returns home with the deepLink extra set to "onBack".
        viewModel.cancelTransaction.observe(this) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome, bundleOf("deepLink" to "onBack"))
        }
    }

    // Sends the analytics event to the host app as a broadcast
    private fun sendAnalitycsEvent(name: String, bundle: Bundle) {
        // setPackage limits delivery to this app's own receivers. The action string and both extra
        // keys must match what the receiving side reads.
        requireContext().sendBroadcast(Intent("com.zensavan.claro.pay.fcm.FCMService.ANALYTICS_TAG").apply {
            setPackage(requireContext().packageName)
            putExtra("ANALYTICS_EVENT_NAME", name)
            putExtra("ANALYTICS_EVENT_BUNDLE", bundle)
        })
    }

    /**
     * The order matters. isPhoneService is set before getLabelAmount reads it, and the amount
     * fields are read before the request bodies copy them. For example, amountWithoutCommissions
     * 100.0 and totalCommission 12.5 give amountTotal 112.5, transfer amount "112.5" and a card
     * totalAmount reformatted by decimalsNumber.
     */
    private fun loadData(){
        arguments?.let {
            loadLogoService(it)

            val destAccountId = it.getString("destAccountId") ?: ""

            // The phone-service ids are the same five that getLabelAmount and showInfoCommission
            // list, so all three places must change together. For example, serviceId "147" makes
            // the reference show as a formatted cellphone number.
            binding.isPhoneService = phoneList.contains(it.getString("serviceId"))
            binding.tvReference.text = (if (binding.isPhoneService == true) destAccountId.formatterCellphoneNumber() else destAccountId)

            binding.concept = it.getString("description") ?: ""
            // The safe cast as? means any other serializable type leaves paymentRoute at "-1".
            val payProcessor = arguments?.getSerializable("payProcessor");
            if (payProcessor != null) {
                val payProcess = payProcessor as? PayProcessDto
                if (payProcess != null) {
                    var name = "";
                    name = payProcess.name
                    // The name is lowercased with the default locale and compared exactly. One
                    // known name maps to route "2", another to "1", and anything else, including a
                    // null or missing processor, keeps "-1".
                    val payment = name.lowercase(Locale.getDefault())
                    if (payment == "vesta") {
                        paymentRoute = "2"
                    } else if (payment == "t1 pagos") {
                        paymentRoute = "1"
                    } else {
                        paymentRoute = "-1"
                    }
                }
            }
            binding.cvv = it.getString("cvv") ?: ""
            binding.tvAmount.text = getString(R.string.amount_label, (it.getString("amount")?.toDouble() ?: 0.0).decimalsNumber())
            binding.lblAmount.text = getLabelAmount(it)

            // Bundle.getFloat returns the 0 default when a key is missing or was stored with
            // another type, so an amount passed as a Double or String reads as 0 here.
            mDiscount = it.getFloat("discountAmount", 0.0F)
            mAmountWithOutCommissions = it.getFloat("amountWithoutCommissions", 0.0F)
            mTotalCommission = it.getFloat("totalCommission", 0.0F)
            mCommissionAmountService = it.getFloat("commissionAmountService", 0.0F)
            mCommissionAmountPayMethod = it.getFloat("commissionAmountPayMethod", 0.0F)
            mAmountWithOutDiscount = it.getFloat("amountWithoutDiscount", 0.0F)
            mAmount = (it.getString("amount", "0.0") ?: "0.0").replaceCurrency().toFloat()

            binding.commission = mCommissionAmountService.formatDecimals()
            // The value is formatted and then converted back to Float for the layout, so it
            // carries the rounding that formatDecimals applies.
            binding.commissionPayMethod = mCommissionAmountPayMethod.formatDecimals().toFloat()
            binding.amountTotal = (mAmountWithOutCommissions +  mTotalCommission).formatDecimals()

            //request services
            requestService.paymentDescription = it.getString("description") ?: ""
            requestService.destinationAccountId = it.getString("destAccountId") ?: ""
            requestService.externalId = it.getString("operationId") ?: ""
            requestService.serviceId = it.getString("serviceId") ?: ""
            requestService.productId = it.getString("productId") ?: ""
            // The IP address is captured when the screen loads, not when the PIN is confirmed.
            requestService.ipAddress = getIpAddress()
            // The total goes string, replaceCurrency, parseDouble, decimalsNumber for the card
            // body. The transfer body at amount below keeps the plain string form of the float
            // sum.
            requestService.totalAmount = ((((mAmountWithOutCommissions +  mTotalCommission).toString()).replaceCurrency()).parseDouble()).decimalsNumber()
            requestService.totalCommission = mTotalCommission.toString().replaceCurrency()
            requestService.amountWithoutDiscount = mAmountWithOutDiscount.toString().replaceCurrency()

            //request transfer

            requestTransferService.externalId = it.getString("operationId") ?: ""
            requestTransferService.paymentDescription = it.getString("description") ?: ""
            requestTransferService.paymentReference = it.getString("destAccountId") ?: ""
            requestTransferService.productId = it.getString("productId") ?: ""
            requestTransferService.serviceId = it.getString("serviceId") ?: ""
            // A fixed appVersion of "1.0" is sent on every transfer request.
            requestTransferService.appVersion = "1.0"
            requestTransferService.amount = ((mAmountWithOutCommissions +  mTotalCommission).toString()).replaceCurrency()
            requestTransferService.commission = mTotalCommission.toString().replaceCurrency()
            requestTransferService.amountWithoutDiscount = mAmountWithOutDiscount.toString().replaceCurrency()
            // end request transfer
            if (mDiscount > 0.0F) {
                showSnackBarCommission()
            }
            // On first display the card method is saved here and again in onResume, and
            // saveCardMethod receives the same arguments both times.
            checkPayment(it)


            // The empty callback means nothing waits for the dialog. It only informs the user.
            showInfoCommission { }
        }
    }

    /**
     * Maps each phone-service id to an operator display name for the amount label, and "143" and
     * "146" share a name. Non-phone services, or an id that maps to an empty name, use the generic
     * confirm_amount_to_pay_service text instead.
     */
    private fun getLabelAmount(it: Bundle): CharSequence {

        val serviceId = it.getString("serviceId")

        val operatorService =  when(serviceId){
            "143" -> "Telcel"
            "148" -> "AT&T"
            "147" -> "Movistar"
            "149" -> "Virgin"
            "146" -> "Telcel"
            else -> ""
        }

        return if (binding.isPhoneService == true) {
            getString(R.string.amount_payable_placeholder, operatorService)
        } else {
            getString(R.string.confirm_amount_to_pay_service)
        }
    }

    /**
     * Strips a PNG data-URI prefix before decoding. A missing logo decodes an empty string, and
     * any exception is printed, leaving the image view unchanged.
     */
    private fun loadLogoService(it: Bundle) {
        try {
            binding.ivLogoService.setImageBitmap((it.getString("logo")?.replace("data:image/png;base64,", "") ?: "").decodeImageBase64())
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Requests the commission rules for the amount, defaulting to "0.00", and the service id. The
     * result arrives through the rules observer and updates the rules field.
     */
    internal fun setupRequest(){
        val amount = arguments?.getString("amount") ?: "0.00"
        val serviceId = arguments?.getString("serviceId") ?: ""
        viewModel.requestRulesCommission(amount, serviceId)
    }

    private fun checkPayment(args: Bundle) {
        // The view model reads the card method from the whole argument bundle.
        viewModel.saveCardMethod(args)
    }

    private fun showInfoCommission( showDialogCallback: () -> Unit) {
        // The preference defaults to true, so the dialog shows until the user picks "not show
        // again", which stores false. From then on only showDialogCallback runs.
        if (preferences.getDataPreferences().getBoolean("IS_SHOW_INFO_PAY_SERVICES_PARTNER", true)) {
            val text = getString(R.string.request_payment_label)
            // The commission help is only offered for non-phone services
            val showHelp = when(arguments?.getString("serviceId")) {
                "143", "146" , "147", "148", "149" -> {
                   false
                }
                else -> true
            }

            val infoText = if (showHelp) getString(R.string.desc_commission_label) else ""
            val textHelp = if (showHelp) getString(R.string.clickable_label) else ""
            val dialog = InformationPartnerDialog.newInstance("", text, "", infoText, textHelp, false, 0,R.drawable.ic_commission)
            // Agreeing dismisses the dialog before the callback. The web-view action requests bank
            // data, and the bankData observer then opens the commissions page.
            dialog.setListenerDialog(actionAgreed = {
                dialog.dismiss()
                showDialogCallback()
            }, actionNotShowAgain = {
                preferences.setOrDeletePreference(false, "IS_SHOW_INFO_PAY_SERVICES_PARTNER")
                showDialogCallback()
            }, actionShowWebView = {
                viewModel.getBank()
            })
            // The dialog is shown in childFragmentManager, so it belongs to this fragment.
            dialog.show(childFragmentManager, "REMINDER_DIALOG")

        } else {
            showDialogCallback()
        }
    }

    private fun showPinPartner() {
        // A new dialog replaces the field each time, so setError always targets the latest one.
        // The first listener starts the payment with the PIN, and the second checks whether the
        // PIN can be restored.
        pinPartnerDialog = PinPartnerDialog.newInstance()
        pinPartnerDialog?.setListeners({ pin ->
            buildRequest(pin)
        },
        {
            viewModel.checkRestorePinAvailability()
        })
        // The toolbar's back action only dismisses the dialog. Its close action goes home.
        pinPartnerDialog?.setupToolbarListeners(
            {
                pinPartnerDialog?.dismiss()
            },
            {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
            }
        )

        pinPartnerDialog?.show(childFragmentManager, "PIN_DIALOG")
    }

    private fun showUserPartnerBlockedDialog() {
        // The first toolbar action does nothing. The second returns home.
        UserBlockedDialogFragment.newInstance().apply {
            setupToolbarListeners(
                { },
                {
                    mNavInteraction?.onNavigationEvent(R.id.actionHome)
                }
            )
        }.show(childFragmentManager, "USER_BLOCKED_DIALOG")
    }

    /**
     * Shows the basic Claro Socio custom dialog
     * **/

    private fun showAlert(title: String?, message: String?, buttonText: String = "", actionButton: () -> Unit = {}) {
        // Null title or message becomes empty. The close listener and the button run the same
        // action, and buttonText defaults to empty.
        CustomDialogPartner.newInstance(title ?: "", message ?: "", alertId = 1, type = "BASIC_ALERT").also {
            it.setCloseListener { actionButton() }
            it.setDialogListener({ actionButton() }, okText = buttonText)
        }.show(childFragmentManager, "ALERT_DIALOG_PAY_SERVICES")
    }

    /**
     * The two-button variant passes null for the single-button listener. Accept and cancel each
     * run their own action.
     */
    private fun showAlertOptions(title: String?, message: String?, buttonTextAccept: String = "", buttonTextCancel: String = "", actionButtonAccept: () -> Unit = {}, actionButtonCancel: () -> Unit = {},) {
        CustomDialogPartner.newInstance(title ?: "", message ?: "", alertId = 1, type = "BASIC_CANCEL_ACCEPT").also {
            it.setDialogListener(null, "",
                { actionButtonAccept() }, buttonTextAccept,
                { actionButtonCancel() }, buttonTextCancel)
        }.show(childFragmentManager, "ALERT_ADD_MONEY_DIALOG")
    }

    /**
     * Builds the ticket for type 0 results. TYPE_REQUEST_TAG equal to "TYPE_REQUEST_TRANSFER_TAG"
     * picks the transfer layout, and anything else, including a null bundle, picks the card
     * layout. Service "146" is checked before isPhoneService, so it gets the package title even
     * though it is also a phone service.
     */
    private fun showSuccessTicket(bundle: Bundle?) {

        // LISTA DE DATOS
        val typeRequest = bundle?.getString("TYPE_REQUEST_TAG") ?: ""

        val title = when {
            arguments?.getString("serviceId") == "146" -> {
                "¡Recarga de paquete exitosa!"
            }
            binding.isPhoneService == true -> {
                "¡Recarga Exitosa!"
            }
            else -> {
                "¡Pago Exitoso!"
            }
        }

        val reference = if (binding.isPhoneService == true) "Número de teléfono:" else "Línea de captura:"

        val dataObject = when (typeRequest == "TYPE_REQUEST_TRANSFER_TAG") {
            true -> ticketCalriFenMethod(title, reference, bundle)
            else -> ticketCardMethod(title, reference, bundle)
        }

        // The dialog is shown with 500 and the back-to-home action string that PushServicesDialog
        // receives.
        PushServicesDialog.show(childFragmentManager, 500, dataObject,
            "com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME")
    }

    /**
     * Shows the discount snack bar
     **/

    private fun showSnackBarCommission(){
        // LENGTH_INDEFINITE keeps the bar at the top until buildRequest dismisses it.
        snackBarCommission = CustomSnackbarPartner.make(binding.contentWrapper, getString(R.string.this_transaction_you_win_label, mDiscount.formatDecimals()),"",
            com.zensavan.claro.pay.utilsclaro.R.drawable.ic_white_close_snack, BaseTransientBottomBar.LENGTH_INDEFINITE,Gravity.TOP)
        snackBarCommission?.show()
    }

    /***
     * ticketCalriFenMethod, ticketCardMethod: build the ticket data for PushServicesDialog
     * **/

    private fun ticketCalriFenMethod(title: String, reference: String, bundle: Bundle?): Bundle {

        // The bundle must hold a TransferPaymentServiceResponse under DATA_RESPONSE. Otherwise, or
        // if the bundle is null, the as cast throws.
        val response = bundle?.getSerializable("DATA_RESPONSE") as TransferPaymentServiceResponse


        val promoTicket = PromoTicketManager.getInstance(requireContext()).getPromoTicket()
        // The promo subtitle is used only when the promo is enabled and its text is non-empty.
        // Otherwise the slot 13 entry carries null.
        val publicPromoTagTicket = if (promoTicket?.enabled == true && !(promoTicket.promoSocio.isNullOrEmpty())) {
            promoTicket.promoSocio
        } else null

        // transferencia de cuenta

        val listDataTransfer =
            listOf(
                DataPush(
                    title = title,
                    description = null,
                    indexField = 0
                ),
                DataPush(
                    title = reference,
                    description = if (binding.isPhoneService == true) response.servicePaymentInfo?.referenceId?.let { it.formatterCellphoneNumber() } else response.servicePaymentInfo?.referenceId,
                    indexField = 1
                ),
                DataPush(
                    title = response.servicePaymentInfo?.serviceName,
                    description = response.servicePaymentInfo?.chargeDate,
                    indexField = 6
                ),
                DataPush(
                    title = response.servicePaymentInfo?.chargeAmount,
                    description = null,
                    indexField = 7
                ),
                DataPush(
                    title = "Folio:",
                    description = response.servicePaymentInfo?.folioProvisioning,
                    indexField = 4
                ),
                DataPush(
                    title = "Autorización:",
                    description = bundle?.getString("NUMBER_AUTH"),
                    indexField = 5
                ),
                DataPush(
                    title = if (binding.isPhoneService == true) "" else getString(R.string.lbl_title_reference),
                    description =  if (binding.isPhoneService == true) "" else getReference(),
                    indexField = 9
                ),
                DataPush(
                    title = "",
                    description = "",
                    indexField = 12,
                    image = arguments?.getString("logo"),
                ),
                DataPush(
                    title = "",
                    description = "",
                    indexField = 13,
                    subtitle = publicPromoTagTicket
                )
            )

        // Each DataPush carries its own indexField slot. Unlike the card ticket, this one formats
        // referenceId as a cellphone number for phone services.
        return bundleOf("DATA_PUSH" to listDataTransfer)
    }

    private fun ticketCardMethod(title: String, reference: String, bundle: Bundle?): Bundle {
        // The card path requires a ServicesPayResponse under DATA_RESPONSE, and the as cast throws
        // otherwise.
        val response = bundle?.getSerializable("DATA_RESPONSE") as ServicesPayResponse
        val data = bundle?.getString("DATA_CARD") ?: ""
        Gson().fromJson(data, CardItem::class.java)

        val promoTicket = PromoTicketManager.getInstance(requireContext()).getPromoTicket()
        val publicPromoTagTicket = if (promoTicket?.enabled == true && !(promoTicket.promoSocio.isNullOrEmpty())) {
            promoTicket.promoSocio
        } else null

        val listData =
            listOf(
                DataPush(
                    title = title,
                    description = null,
                    indexField = 0
                ),
                DataPush(
                    title = reference,
                    description = response.servicePaymentInfo?.referenceId,
                    indexField = 1
                ),
                DataPush(
                    title = "Folio:",
                    description = response.servicePaymentInfo?.folioProvisioning,
                    indexField = 4
                ),
                DataPush(
                    title = "Autorización:",
                    description = bundle?.getString("NUMBER_AUTH"),
                    indexField = 5
                ),
                DataPush(
                    title = response.servicePaymentInfo?.serviceName,
                    description = response.servicePaymentInfo?.chargeDate,
                    indexField = 6
                ),
                DataPush(
                    title = response.servicePaymentInfo?.chargeAmount,
                    description = null,
                    indexField = 7
                ),
                DataPush(
                    title = if (binding.isPhoneService == true) "" else getString(R.string.lbl_title_reference),
                    description = if (binding.isPhoneService == true) "" else getReference(),
                    indexField = 9
                ),
                DataPush(
                    title = "",
                    description = "",
                    indexField = 12,
                    image = arguments?.getString("logo"),
                ),
                DataPush(
                    title = "",
                    description = "",
                    indexField = 13,
                    subtitle = publicPromoTagTicket
                )
            )

        // Uses the same indexField slots as the transfer ticket, with referenceId shown
        // unformatted.
        return bundleOf("DATA_PUSH" to listData)
    }

    /**
     * Returns the concept text bound from the "description" argument, or the default reference
     * label when that text is empty.
     */
    private fun getReference(): String {
        return  if (binding.tvConcept.text.isNullOrEmpty()) {
            getString(R.string.lbl_value_reference_default)
        } else {
            binding.tvConcept.text.toString()
        }
    }

    /**
     * Returns text only when the responseCode argument is 15 and serviceId is "116". That text is
     * responseCodeMessage, or additional_information_label when the message is empty. In every
     * other case it returns null.
     */
    private fun validateTelmexResponse(serviceId: String): String? {
        val servicePaymentInfoResponse = arguments?.getInt("responseCode") ?: 0
        val data1Response = arguments?.getString("responseCodeMessage") ?: ""

        return when {
            servicePaymentInfoResponse == 15 && serviceId == "116" -> {
                if (data1Response.isEmpty()) {
                    getString(R.string.additional_information_label)
                } else {
                    data1Response
                }
            }
            else -> null
        }
    }

    /**
     * Called from the PIN dialog. It finishes both request bodies with the current coordinates,
     * the discount, isClaroSocio true and paymentChannel 2. amountOtp repeats the charged total,
     * for example "112.5" for 100.0 + 12.5. The "name" and "cvv" arguments go along as card digits
     * and CVV, with the constant 110.
     */
    private fun buildRequest(pin: String) {

        snackBarCommission?.dismiss()

        // If location was never delivered, both bodies carry the default "0.0" coordinates.
        requestService.latitude = latitudeValue
        requestService.longitude = longitudeValue
        requestService.discount = mDiscount.toString()
        requestService.isClaroSocio = true
        requestService.paymentChannel = 2

        requestTransferService.latitude = latitudeValue
        requestTransferService.longitude = longitudeValue
        requestTransferService.discount = mDiscount.toString()
        requestTransferService.amountOtp = (mAmountWithOutCommissions +  mTotalCommission).toString()
        requestTransferService.isClaroSocio = true
        requestTransferService.paymentChannel = 2

        // Get card information
        val digits: String = arguments?.getString("name") ?: ""
        val cvv: String = arguments?.getString("cvv") ?: ""

        viewModel.attemptPayService(pin, requestService, requestTransferService, 110, digits, cvv, paymentRoute)

    }

    /**
     * With a code, the alert uses the ErrorNotificationManager catalog entry when one is found.
     * Without a code or a match, the subject and message that came from the push are shown.
     */
    private fun showDialogErrorOffline(codeError: String? = null, subject: String, message: String ) {

        if (codeError != null) {
            val notificationManager = ErrorNotificationManager(requireContext())

            val error = notificationManager.findTypeError(codeError)

            if (error != null) {
                showAlert(error.subject, error.message, getString(R.string.done_label))
            } else {
                showAlert(subject, message, getString(R.string.done_label))
            }
        } else {
            showAlert(subject, message, getString(R.string.done_label))
        }

    }

    /**
     * Builds the ticket straight from the push payload string. Titles and reference labels follow
     * the same rules as showSuccessTicket, but every value comes from a regex match instead of a
     * response object.
     */
    private fun showTicketSuccess(data: String) {

        // LISTA DE DATOS

        val title = when {
            arguments?.getString("serviceId") == "146" -> {
                "¡Recarga de paquete exitosa!"
            }
            binding.isPhoneService == true -> {
                "¡Recarga Exitosa!"
            }
            else -> {
                "¡Pago Exitoso!"
            }
        }

        val reference = if (binding.isPhoneService == true) "Número de teléfono:" else "Línea de captura:"

        // Each pattern expects "<key>" : "value". chargeAmount must be digits and dots, and folio
        // and authorization must be digits only, or they are not found. For example,
        // "<folioProvisioning>":"12345" fills Folio with 12345.
        val chargeAmountPattern = "\"<chargeAmount>\"\\s*:\\s*\"([\\d.]+)\"".toRegex()
        val folioProvisioningPattern = "\"<folioProvisioning>\"\\s*:\\s*\"(\\d+)\"".toRegex()
        val authorizationIdPattern = "\"<authorizationId>\"\\s*:\\s*\"(\\d+)\"".toRegex()
        val referenceIdPattern = "\"<referenceId>\"\\s*:\\s*\"([^\"]+)\"".toRegex()
        val chargeDatePattern = "\"<chargeDate>\"\\s*:\\s*\"([^\"]+)\"".toRegex()
        val totalAmountCommissionPattern = "\"<totalAmountCommission>\"\\s*:\\s*\"([^\"]+)\"".toRegex()

        val chargeAmountMatcher = chargeAmountPattern.find(data)
        val folioProvisioningMatcher = folioProvisioningPattern.find(data)
        val authorizationIdMatcher = authorizationIdPattern.find(data)
        val referenceIdMatcher = referenceIdPattern.find(data)
        val chargeDateMatcher = chargeDatePattern.find(data)
        val totalAmountCommissionMatcher = totalAmountCommissionPattern.find(data)

        // The promo text is used only when the promo is enabled and non-empty. Otherwise it is
        // null.
        val publicPromoTagTicket = PromoTicketManager.getInstance(requireContext()).getPromoTicket()?.let {
            if (it?.enabled == true && !(it.promoSocio.isNullOrEmpty())) it.promoSocio else null
        }


        // A missing reference becomes an empty string and a missing charge amount becomes 0.0.
        // Folio, authorization and date stay null when their patterns do not match.
        val listData =
            listOf(
                DataPush(
                    title = title,
                    description = null,
                    indexField = 0
                ),
                DataPush(
                    title = reference,
                    description = referenceIdMatcher?.groupValues?.get(1) ?: "",
                    indexField = 1
                ),
                DataPush(
                    title = "Folio:",
                    description = folioProvisioningMatcher?.groupValues?.get(1),
                    indexField = 4
                ),
                DataPush(
                    title = "Autorización:",
                    description = authorizationIdMatcher?.groupValues?.get(1),
                    indexField = 5
                ),
                DataPush(
                    title = if (binding.isPhoneService == true) "" else getString(R.string.lbl_title_reference),
                    description = if (binding.isPhoneService == true) "" else getReference(),
                    indexField = 9
                ),
                DataPush(
                    title = "",
                    description = chargeDateMatcher?.groupValues?.get(1),
                    indexField = 6
                ),
                DataPush(
                    title = (chargeAmountMatcher?.groupValues?.get(1)?.toDouble() ?: 0.0).toString(),
                    description = null,
                    indexField = 7
                ),
                DataPush(
                    title = "",
                    description = "",
                    indexField = 12,
                    image = arguments?.getString("logo"),
                ),
                DataPush(
                    title = "",
                    description = "",
                    indexField = 13,
                    subtitle = publicPromoTagTicket
                )
            )

        // Wrapped under DATA_PUSH, the same key the other two ticket builders use.
        val dataObject =  bundleOf("DATA_PUSH" to listData)

        PushServicesDialog.show(childFragmentManager, 500, dataObject,
            "com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME")
    }
}
