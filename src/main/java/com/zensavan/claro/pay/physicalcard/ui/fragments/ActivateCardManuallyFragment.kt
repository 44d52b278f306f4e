/*
 * Lets the user activate a physical card by entering its number, expiry and card ID, then
 * confirming with a PIN. In onCreate the fragment subscribes to ActivateCardViewModel. Once the
 * view exists it wires the field listeners, copies the arguments into the fields and starts a
 * coroutine that loads the card artwork, which then picks every background. Tapping the add button
 * asks for location, stores the coordinates and opens the PIN dialog; onActivityResult reads the
 * PIN and calls activateCardZaldedex. A successful activation shows a success alert and starts the
 * payback flow, and errors are routed by type to different dialogs.
 */
package com.zensavan.claro.pay.physicalcard.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.zensavan.claro.pay.physicalcard.R
import com.zensavan.claro.pay.physicalcard.databinding.FragmentActivateCardManuallyBinding
import com.zensavan.claro.pay.physicalcard.domain.usecases.GetCardBackgroundBitMapUseCase
import com.zensavan.claro.pay.physicalcard.domain.usecases.GetFieldBackgroundUseCase
import com.zensavan.claro.pay.physicalcard.ui.viewmodels.ActivateCardViewModel
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.zensavan.claro.pay.utilsclaro.claro_pay_card_section.CalriFenCardSection
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.pindialog.UrlHeaderType
import com.obderia.sdk.pindialog.showPinDialogFragment
import com.obderia.sdk.pindialog.showUserBlockedDialog
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.askLocationPermission
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.onTextChange
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragmentInterface

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * calriFenCardSection is injected by Hilt, so it is ready once super.onAttach returns.
 */
@AndroidEntryPoint(Fragment::class)
class ActivateCardManuallyFragment : Hilt_ActivateCardManuallyFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws outside
     * that window.
     */
    private var _binding: FragmentActivateCardManuallyBinding? = null
    private val binding get() = _binding!!
    /**
     * Lazy because requireContext only works after attach; the first access must come after
     * onAttach.
     */
    private val appPreferenceRepository: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }
    /**
     * Set only when the host activity implements NavInteraction and cleared in onDetach; every use
     * is null-safe, so without such a host, navigation and loader calls do nothing.
     */
    private var mNavInteraction: NavInteraction? = null
    private val activateCardViewModel: ActivateCardViewModel by viewModels()
    /**
     * Both coordinates are overwritten in the add button's location callback just before the PIN
     * dialog opens, so activation sends the coordinates from that tap.
     */
    var latitude: String = "0.0"
    var longitude: String = "0.0"
    private var cardNumber = ""
    private var expirationDate = ""
    private var cardId = ""
    private var backgroundBitmap: Bitmap? = null
    /**
     * Stays the default drawable until getFieldBackground replaces it from the card bitmap; it is
     * reapplied on every card number change and whenever the card ID field gains focus.
     */
    private var fieldBackgroundResource = R.drawable.bkg_card_default
    /**
     * Replaced by the activation_type argument when present and passed unchanged to getPayBack.
     */
    private var type = "activation"

    /**
     * Applied to the card ID container when that field loses focus with 0 to 8 characters;
     * setCardBackground swaps it for the CalriFen border.
     */
    private var borderDefault: Drawable? = null

    @Inject
    lateinit var calriFenCardSection: CalriFenCardSection

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    /**
     * Observers use the fragment itself as lifecycle owner, so they are registered once per
     * fragment instance rather than once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
        _binding = FragmentActivateCardManuallyBinding.inflate(inflater, container, false).apply {
            viewModel = activateCardViewModel
            // Lets binding expressions that read LiveData from the view model refresh while the
            // view is alive.
            this.lifecycleOwner = viewLifecycleOwner
        }
        // Reset on every view creation, so a CalriFen border from an earlier view is dropped until
        // the new bitmap arrives.
        borderDefault = ContextCompat.getDrawable(requireContext(), R.drawable.layout_border_default)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getExtras must run before setupView, which reads cardNumber and expirationDate; the
        // listeners are attached before those values are written into the fields.
        setupListeners()
        getExtras()
        setupView()
    }

    private fun getExtras() {
        // Without arguments the fields stay empty and type keeps "activation".
        arguments?.let {
            cardNumber = it.getString("CARD_NUMBER").orEmpty()
            expirationDate = it.getString("EXPIRATION_DATE").orEmpty()
            type = it.getString("activation_type") ?: "activation"
        }
    }

    private fun setupView() {
        binding.etCardNumber.text = cardNumber
        binding.etValidity.text = expirationDate
        // The BIN check runs here as well, for the prefilled number.
        activateCardViewModel.verifyCalriFenBin(binding.etCardNumber.text.toString())
        // Asynchronous: setupView returns before the background is applied, with the loader
        // showing in the meantime.
        getCardBackground()
        getMessagingError()
    }
    /**
     * Runs when the bitmap coroutine finishes. getFieldBackground must come before
     * setFieldBackground because it sets fieldBackgroundResource, and the loader is hidden last to
     * close the showLoader call in getCardBackground.
     */
    private fun setupCardBackground(backgroundBitmap: Bitmap?) {
        setCardBackground(backgroundBitmap)
        getFieldBackground(backgroundBitmap)
        setFieldBackground()
        activateCardViewModel.hideLoader()
    }


    private fun setCardBackground(backgroundBitmap: Bitmap?) {
        // A non-null bitmap marks a CalriFen card, which gets the bitmap plus the CalriFen bottom,
        // tooltip, grey text and border. A null bitmap only sets the default card drawable and
        // leaves the other views as they are.
        val isCalriFenCard = backgroundBitmap != null
        val background = if (isCalriFenCard) {
            BitmapDrawable(resources, backgroundBitmap)
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.bkg_card_default)
        }
        binding.cvCardNew.background = background
        if (isCalriFenCard) {
            binding.cvCardNewBottom.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bkg_bottom_calrifen_card)
            binding.toolTipContainer.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bkg_tooltip_calrifen)
            binding.toolTipContainerCR.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bkg_tooltip_calrifen)
            binding.cardIdToolTip.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grey_tool_tip
                )
            )
            binding.cardIdToolTipCR.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grey_tool_tip
                )
            )
            borderDefault =
                ContextCompat.getDrawable(requireContext(), R.drawable.layout_border_calrifen_card)
        }
    }

    private fun getFieldBackground(backgroundBitmap: Bitmap?) {
        // The use case maps the bitmap to a drawable resource. Only the bg_claro_pay_card result
        // hides the brand icon, and nothing in this view shows it again.
        fieldBackgroundResource = GetFieldBackgroundUseCase().invoke(backgroundBitmap)

        if (fieldBackgroundResource == R.drawable.bg_claro_pay_card) {
            hideDefaultIcon()
        }
    }

    private fun setFieldBackground() {
        val background = ContextCompat.getDrawable(
            requireContext(),
            fieldBackgroundResource
        )
        val backgroundTransparent = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_claro_pay_card_transparent
        )

        binding.apply {
            // The number and expiry fields become transparent while the card ID container takes
            // the chosen field background. Because this runs on each card number change, it also
            // replaces any borderDefault left by focus loss.
            etCardNumber.background = backgroundTransparent
            etValidity.background = backgroundTransparent
            cardIdEditTextContainer.background = background
        }
    }

    private fun hideDefaultIcon() {
        binding.imgBrand.visibility = View.INVISIBLE
    }

    /**
     * Subject, message and button label come from the CP0087 notification entry, with string
     * resources as fallbacks. Both the OK button and the close button navigate to actionHome, and
     * the metrics tag is sent after the alert is shown.
     */
    private fun setupSuccessAlert() {
        appPreferenceRepository.getSdk
        val localFileSystemService = ErrorNotificationManager(requireContext())
        val successType = localFileSystemService.findTypeError("CP0087")
        val subject = successType?.subject ?: getString(R.string.manually_success)
        val message = successType?.message ?: getString(R.string.manually_congrats_description)
        val buttonLabel = if (successType != null) successType.buttons[0] else getString(R.string.message_ok)

        val alert = CustomDialogAlert.newInstance(
            subject,
            message,
            R.drawable.ic_svg_message_success,
            tag = "BASIC_ALERT"
        )

        alert.apply {
            setDialogListener(
                onOk = {
                    mNavInteraction?.onNavigationEvent(R.id.actionHome)
                },
                okText = buttonLabel,
                onCloseBtn = {
                    mNavInteraction?.onNavigationEvent(R.id.actionHome)
                }
            )
        }

        alert.show(childFragmentManager, "BASIC_ALERT")
        activateCardViewModel.sendTagMetrics("success_added_card")

    }

    private fun setupObservers() {
        // Forwards the loader state to the host, which owns the loader view.
        activateCardViewModel.showLoader.observe(this) { showLoader ->
            mNavInteraction?.showLoader(showLoader)
        }
        activateCardViewModel.callCenterNavigate.observe(
            this,
            EventObserver {
                mNavInteraction?.onNavigationEvent(it.destId, it.bundle)
            }
        )
        activateCardViewModel.activation.observe(
            this,
            EventObserver {
                // Only a true event acts, and false is ignored. Cached account and CLABE info are
                // cleared, the PIN dialog is dismissed, then the success alert and the refund flow
                // start.
                if (it) {
                    appPreferenceRepository.accountInfo = ""
                    appPreferenceRepository.clabeInfo = ""
                    hidePinDialog()
                    setupSuccessAlert()
                    requestCardRefund()
                }
            }
        )
        activateCardViewModel.error.observe(
            this,
            EventObserver {
                // Type 999511 gets an options dialog whose positive button navigates to
                // fragmentHost; every other type gets a plain message dialog. Both use the error
                // type as request code.
                if (it.type == 999511) {
                    val title = it.title ?: getString(R.string.dialog_error_title)
                    showOptionsMessageDialogFragmentInterface(
                        type = it.type, requestCode = it.type,
                        title = title,
                        message = it.message,
                        btnaccept = "Ok",
                        icon = it.icon,
                        interfaceButton = object : InterfaceButtonClicMessage {
                            override fun onClicPositiveButton() {
                                mNavInteraction?.onNavigationEvent(R.id.fragmentHost)
                            }
                        }
                    )
                } else {
                    val title = it.title ?: getString(R.string.dialog_error_title)
                    showMessageDialogFragment(
                        type = it.type, requestCode = it.type,
                        title = title,
                        message = it.message,
                        buttonText = it.btnOkTitle ?: "Aceptar"
                    )
                }

                // Runs after either branch, so the PIN dialog is dismissed whichever dialog was
                // shown.
                requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
            }
        )
        activateCardViewModel.getErrorEvent().observe(
            this,
            EventObserver {
                // Checked in order. PIN mismatch types are only broadcast back to the PIN dialog.
                // Types 101, 4157 and 2530531 show the blocked-user dialog with request code 700,
                // which onActivityResult handles. Type 8 only rewrites the title and message, then
                // falls through to the alert below. Type 1000 shows its own message dialog with
                // request code 1.
                if (it.type in PinModalFragment.PIN_MATCH_ERRORS) {
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_MATCH_ERROR"))
                    return@EventObserver
                } else if (it.type == 101 || it.type == 4157 || it.type == 2530531) {
                    showUserBlockedDialog(700)
                    return@EventObserver
                } else if (it.type == 8) {
                    it.title = getString(R.string.dialog_error_internet)
                    it.message = getString(R.string.error_internet_message)
                } else if (it.type == 1000) {
                    val title = it.title ?: getString(R.string.dialog_error_title)
                    showMessageDialogFragment(
                        type = it.type, requestCode = 1,
                        title = title,
                        message = it.message,
                        buttonText = it.okButton ?: "Aceptar",
                        icon = it.icon
                    )
                    return@EventObserver
                }

                // An empty title also replaces the message with the generic connection error
                val customDialogAlert = CustomDialogAlert.newInstance(
                    it.title.orEmpty().ifEmpty { getString(R.string.dialog_error_title) },
                    if (it.title.isNullOrEmpty()) getString(R.string.error_connection_message) else it.message,
                    it.type,
                    tag = "BASIC_ALERT"
                )

                // Example: type 8 reaches this point with the internet-error title, which is
                // non-empty, so its own message is shown rather than the connection message.
                customDialogAlert.show(childFragmentManager, "BASIC_ALERT")
            }
        )
    }

    /**
     * Fetches a fresh location instead of reusing latitude and longitude, and sets isRefund inside
     * the callback just before getPayBack.
     */
    private fun requestCardRefund() {
        TLog.i("CardRefund", "Start of card refund flow $type")
        requireActivity().getLocation { lat, lon ->
            appPreferenceRepository.isRefund = true
            activateCardViewModel.getPayBack(type, lat, lon)
        }
    }

    /**
     * Expression body: apply returns the binding, and callers ignore it.
     */
    private fun setupListeners() = binding.apply {
        // An expiry change sends all three current values to infoCardChanged.
        etValidity.getEditText().onTextChange({
            activateCardViewModel.infoCardChanged(
                etCardNumber.text.toString(),
                etValidity.text.toString(),
                etCardId.text.toString()
            )
        })

        // The BIN check runs on every change, but isValidCard only runs at exactly 19 characters;
        // for example, 16 digits grouped in fours with single spaces is 19.
        etCardNumber.getEditText().onTextChange({
            activateCardViewModel.verifyCalriFenBin(etCardNumber.text.toString())
            if (etCardNumber.text.toString().length == 19) {
                activateCardViewModel.isValidCard(etCardNumber.text.toString())
            }

            activateCardViewModel.infoCardChanged(
                etCardNumber.text.toString(),
                etValidity.text.toString(),
                etCardId.text.toString()
            )
            // Reapplies the field backgrounds, since the number change may follow a new
            // fieldBackgroundResource.
            setFieldBackground()
        })

        // Card ID edits go to infoCardIdChanged, not infoCardChanged.
        etCardId.getEditText().onTextChange({
            activateCardViewModel.infoCardIdChanged(
                binding.etCardNumber.text.toString(),
                binding.etValidity.text.toString(),
                binding.etCardId.text.toString()
            )
        })

        btnAddCard.setOnClickListener {
            // The PIN dialog opens only inside the permission callback. Its request code is the
            // button id, which onActivityResult matches to pick the add-card path.
            this@ActivateCardManuallyFragment.askLocationPermission { lat, lng ->
                this@ActivateCardManuallyFragment.latitude = lat
                this@ActivateCardManuallyFragment.longitude = lng
                showPinDialogFragment(btnAddCard.id, UrlHeaderType.CARD.type)

            }
        }

        // Gaining focus hides both tooltips and restores the field background. On focus loss, a
        // length of 0 sets the required text on the CR tooltip and a length of 1 to 8 sets the
        // incomplete text; either way the container gets borderDefault, while 9 or more keeps the
        // current background. The view model always receives the length.
        etCardId.getEditText()?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus: Boolean ->
                if (hasFocus) {
                    activateCardViewModel.showToolTip.set(false)
                    activateCardViewModel.showToolTipCR.set(false)
                    cardIdEditTextContainer.background = ContextCompat.getDrawable(
                        requireContext(),
                        fieldBackgroundResource
                    )
                } else {
                    val currentLength = binding.etCardId.text.toString().length
                    if (currentLength == 0) {
                        binding.cardIdToolTipCR.text = getString(R.string.manually_card_id_required_field)
                    }
                    if (currentLength in 1..8) {
                        binding.cardIdToolTip.text = getString(R.string.manually_card_id_incomplete_field)
                    }
                    if (currentLength in 0..8) {
                        cardIdEditTextContainer.background = borderDefault
                    }
                    activateCardViewModel.cardIdFocusChage(currentLength)
                }
            }

        // Texts and icon come from the CP0088 entry in the TarjetaCalriFen flow; with no entry,
        // the icon passed is null and the texts fall back to string resources.
        binding.toolTipIcon.setOnClickListener {
            val localFileSystemService = ErrorNotificationManager(requireContext())
            val errorTypeModelTooltip = localFileSystemService.findTypeErrorByFlow("CP0088", "TarjetaCalriFen")
            val subject = errorTypeModelTooltip?.subject ?: getString(R.string.bottom_sheet_tool_tip_title)
            val message = errorTypeModelTooltip?.message ?: getString(R.string.bottom_sheet_tool_tip_detail_message)
            val meteorId = errorTypeModelTooltip?.icon
               ToolTipBottomSheetFragment.newInstance(
                   subject,
                   message,
                   meteorId
                   ).show(childFragmentManager, "TOOL_TIP")
        }

        // Tapping outside the fields clears focus, which fires the card ID focus-lost branch if
        // that field held focus.
        binding.clParent.setOnClickListener {
            binding.clParent.clearFocus()
        }
    }

    /**
     * Dropped here so no callback navigates through an activity the fragment has left.
     */
    override fun onDetach() {
        super.onDetach()
        mNavInteraction = null
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume so the up arrow shows even after another screen changed the
        // action bar.
        val actionBar = getSupportActionBar()
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items added by the host or other fragments before inflating services_menu, whose
        // actionClose returns home.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionClose) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Used when validateNewQrCardData is false. Spaces are stripped from the number and the slash
     * from the expiry ("12/27" becomes "1227"), and the card ID is always sent empty. Without a
     * PIN extra, nothing is sent.
     */
    private fun addCardOld(data: Intent?) {
        val pin = data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")
        cardNumber = binding.etCardNumber.text?.replace(" ", "").toString()
        expirationDate = binding.etValidity.text?.replace("/", "").toString()
        cardId = ""
        if (pin != null && cardNumber != null && expirationDate != null) {
            activateCardViewModel.activateCardZaldedex(pin, cardNumber, expirationDate,latitude,longitude,cardId)
        }
    }

    /**
     * The local cardNumber shadows the field, so the field keeps its argument value while the
     * entered card ID is sent as typed.
     */
    private fun addCardNew(data: Intent?) {
        val pin = data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN")
        expirationDate = binding.etValidity.text?.replace("/", "").toString()
        val cardNumber = binding.etCardNumber.text?.replace(" ", "").toString()
        cardId = binding.etCardId.text ?: ""
        if (pin != null && cardNumber != null && expirationDate != null) {
            activateCardViewModel.activateCardZaldedex(pin, cardNumber, expirationDate,latitude,longitude,cardId)
        }
    }

    /**
     * RESULT_OK with the add button's id activates the card through the new or old path. RESULT_OK
     * with 700 rechecks PIN restore availability and hides the PIN dialog, and a cancelled 700
     * only hides it. A result code equal to actionCallCenter rechecks availability for any
     * request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == binding.btnAddCard.id) {
                if (calriFenCardSection.validateNewQrCardData) {
                    addCardNew(data)
                } else {
                    addCardOld(data)
                }
            }else if (requestCode == 700) {
                activateCardViewModel.checkRestorePinAvailability()
                hidePinDialog()
            } else super.onActivityResult(requestCode, resultCode, data)
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 700) {
                hidePinDialog()
            }
        } else if (resultCode == R.id.actionCallCenter) {
            activateCardViewModel.checkRestorePinAvailability()
        }
    }

    /**
     * The PIN dialog listens for this broadcast action, and the error observer sends the same one.
     */
    private fun hidePinDialog() {
        requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_DISMISS"))
    }

    /**
     * The loader shown here is hidden at the end of setupCardBackground.
     */
    private fun getCardBackground() {
        activateCardViewModel.showLoader()
        getCardBackgroundBitmap(activateCardViewModel.imageCardUrl)
    }

    /**
     * Only sets the text of errorMsg, taken from the CP0058 entry in the TarjetaCalriFen flow or
     * the BIN-mismatch string.
     */
    private fun getMessagingError() {

        val localFileSystemService = ErrorNotificationManager(requireContext())
        val errorTypeModel = localFileSystemService.findTypeErrorByFlow(
            "CP0058",
            "TarjetaCalriFen"
        )
        val errorMessage = errorTypeModel?.message
            ?: getString(R.string.error_bin_match)
        binding.errorMsg.text = errorMessage
    }

    /**
     * Runs in the view lifecycle scope, so it is cancelled when the view is destroyed. The bitmap
     * is also kept in backgroundBitmap.
     */
    private fun getCardBackgroundBitmap(img: String) = viewLifecycleOwner.lifecycleScope.launch {
        backgroundBitmap = GetCardBackgroundBitMapUseCase().invoke(img, this@ActivateCardManuallyFragment)
        setupCardBackground(backgroundBitmap)
    }

    companion object {
        /**
         * Simple class name, usable as a fragment tag or log tag.
         */
        val TAG = ActivateCardManuallyFragment::class.java.simpleName
    }
}
