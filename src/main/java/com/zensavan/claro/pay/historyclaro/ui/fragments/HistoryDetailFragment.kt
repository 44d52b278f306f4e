/*
 * Shows the detail of one history movement. It reads a MovementDetail and/or a HistoryItemDto from
 * the arguments, fills the ticket rows, and builds a History. It then starts MDN encryption on the
 * activity-scoped HistoryViewModel. Observers registered in onCreate react to the view model's
 * results. The encrypted value triggers the LigaCep request, the LigaCep response shows or hides
 * its four rows, and the detail result overwrites amounts and clarification visibility. The screen
 * also shares or downloads a bitmap of containerTicket, asking for write permission on older
 * Android, and opens the clarification screen with the collected amount, authorization and
 * concept.
 */
package com.zensavan.claro.pay.historyclaro.ui.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.clarification_claro.ClarificationFragment
import com.zensavan.claro.pay.historyclaro.R
import com.zensavan.claro.pay.historyclaro.databinding.HistoryDetailClaroFragmentBinding
import com.zensavan.claro.pay.historyclaro.domain.History
import com.zensavan.claro.pay.historyclaro.domain.LigaCepRequest
import com.zensavan.claro.pay.historyclaro.domain.MovementDetail
import com.zensavan.claro.pay.historyclaro.viewmodel.HistoryViewModel
import com.zensavan.claro.pay.historyclaro.utils.getDateFromDetails
import com.zensavan.claro.pay.historyclaro.utils.getDateFromDetailsLigaCep
import com.zensavan.claro.pay.historyclaro.utils.getIcon
import com.zensavan.claro.pay.utilsclaro.isClaroPartnerActivity
import com.zensavan.claro.pay.utilsclaro.claro_pay.alerts.CustomDialogAlert
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.TypeOperation
import com.obderia.sdk.core.utils.ServiceUtils
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.core_banking.features.history.model.HistoryItemDto
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.addCurrency
import com.obderia.sdk.utils.decimalsNumber
import com.obderia.sdk.utils.getBitmapFromView
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.openURL
import com.obderia.sdk.utils.parseDouble
import com.obderia.sdk.utils.saveAndShare
import com.obderia.sdk.utils.saveIntoGallery
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.SnapshotSavedDialogFragment
import com.obderia.sdk.utils.ui.openGallery
import com.obderia.sdk.utils.ui.showSnapshotSavedDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

/**
 * Implements OnGoToGallery so the snapshot-saved dialog can call back into onGoToGallery after a
 * download.
 */
@AndroidEntryPoint(Fragment::class)
class HistoryDetailFragment : Hilt_HistoryDetailFragment(), SnapshotSavedDialogFragment.OnGoToGallery {

    companion object {
        /**
         * Key under which callers pass a HistoryItemDto, read in onViewCreated; the private key
         * below carries a MovementDetail. Both, one or neither may be present.
         */
        const val DATA_DETAIL_TRANSF = "DATA_DETAIL_TRANSF"
        private const val DATA_DETAIL_T1 = "DATA_DETAIL_T1"
        /**
         * Request code matched in onRequestPermissionsResult to tell this screen's storage request
         * apart from others.
         */
        private const val REQUEST_WRITE_EXTERNAL_STORAGE = 400
    }

    /**
     * Assigned only inside the zaldedexEncrypt observer, just before it is sent to getInfoLigaCep.
     */
    private lateinit var requestLigaCep : LigaCepRequest
    /**
     * Set in onViewCreated before encryptMDN is called; the zaldedexEncrypt observer reads it, so
     * that order must hold or the lateinit access throws.
     */
    private lateinit var history: History
    private val viewModel: HistoryViewModel by activityViewModels()
    /**
     * These three values are bundled for the clarification screen. The amount comes from
     * setTotalTransaction or the detail observer, authDetail from setDetails, and conceptDetail
     * from the movement, setTransferConcept or the detail observer.
     */
    private var amountDetail = ""
    private var authDetail: String? = ""
    private var conceptDetail: String? = ""
    /**
     * Fallback-filled copies of the transfer's fields, shown only in the LigaCep rows.
     */
    private var concept = ""
    private var speiCode = ""
    private var numeroReferencia = ""

    private var mBinding: HistoryDetailClaroFragmentBinding? = null
    /**
     * Throws if read while mBinding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = mBinding!!
    /**
     * Stays null unless the host context implements NavInteraction; the close menu action then
     * does nothing.
     */
    private var mNavInteraction: NavInteraction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment as lifecycle owner, so they are registered once per instance
        // and outlive view recreation. LiveData delivers only once started, which comes after
        // onViewCreated has set history.
        setupObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Needed for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.history_detail_claro_fragment, container, false)
            .also { mBinding = HistoryDetailClaroFragmentBinding.bind(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; binding must not be touched after this.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Either argument may be null; each block below runs only for the one that is present.
        val dataTBank: MovementDetail? = arguments?.getParcelable(DATA_DETAIL_T1)
        val dataTransf: HistoryItemDto? = arguments?.getParcelable(DATA_DETAIL_TRANSF)

        // These fallbacks are shown as they are in the LigaCep rows, so a missing speiCode yields
        // an empty value and hides the tracking-key row.
        concept = dataTransf?.alphanumericReference?:""
        speiCode  = dataTransf?.speiCode?:""
        // A null numeric reference is shown as "0" rather than hidden.
        numeroReferencia = dataTransf?.numericReference?.toString() ?: "0"


        val repository = AppPreferenceRepository.getInstance(requireContext())
        val usernameEncrypted = repository.mdn


        // The type is "T" whenever speiCode is non-null, even if empty; otherwise it is "R".
        var type = "R"
        if(dataTransf?.speiCode != null){
            type = "T"
        }

        // The amount is parsed, formatted with currency, and then stripped of dollar signs, minus
        // signs and commas, leaving an unsigned plain number. Every field is null when no
        // HistoryItemDto was passed.
        history = History(
            type = type,
            amount = dataTransf?.amount?.let {        it.parseDouble()
                .decimalsNumber()
                .addCurrency().replace("$", "").replace("-", "").replace(",","")
            },
            creationTime = dataTransf?.let { it.creationTime.getDateFromDetailsLigaCep() },
            speiCode = dataTransf?.speiCode,
            destBankId = dataTransf?.destBankId,
            sourceBankId = dataTransf?.sourceBankId,
            destIdentifier = dataTransf?.destIdentifier
        )

        // Starts the chain that ends in the LigaCep request. It runs for every movement, including
        // one with no transfer data.
        viewModel.encryptMDN(usernameEncrypted)

        dataTBank?.let {
            // Passes 1 and the transaction id (empty when null) for this kind of movement; the
            // result arrives in the historyDetail observer.
            viewModel.getTransactionDetail(it.authorizationId, 1, it.transactionId ?: "")
            conceptDetail = it.merchantServiceName
            setDetails(it.transactionDate, it.authorizationId)
            if (!it.concept.isNullOrEmpty()) {
                with(binding) {
                    itemTwoNew.visibility = View.VISIBLE
                    tvAccountDetailNew.text = it.concept
                }
            }
        }

        // The concept row prefers the transfer's alphanumeric reference and falls back to the
        // MovementDetail concept.
        dataTransf?.let {
            if (!it.alphanumericReference.isNullOrEmpty()) {
                with(binding) {
                    itemTwoNew.visibility = View.VISIBLE
                    tvAccountDetailNew.text = it.alphanumericReference
                }
            }else if (!dataTBank?.concept.isNullOrEmpty()) {
                with(binding) {
                    itemTwoNew.visibility = View.VISIBLE
                    tvAccountDetailNew.text = dataTBank?.concept
                }
            }
            setTransferConcept(it.label2, it.type)
            setDetails(it.creationTime, it.mpsTransactionIdOrig)
            // For a "pago" movement, matched case-insensitively, the amounts come from the server
            // with flag 0. Otherwise they are computed locally from amount, tax and fee.
            if (it.paymentType.equals("pago", ignoreCase = true)) {
                viewModel.getTransactionDetail(it.mpsTransactionIdOrig, 0, "")
            } else {
                setTotalTransaction(it.amount, it.dstTax, it.dstFee)
            }
            // Provisional: the historyDetail observer overrides this visibility when a detail
            // arrives.
            binding.btnClarification.visibility = if (it.showClarification) View.VISIBLE else View.GONE
        }
        dataTransf?.let {
            // The destination account row appears only for a non-null, non-empty account.
            it.destAccount?.let { account ->
                if (account.isNotEmpty()) {
                    with(binding) {
                        itemTwo.visibility = View.VISIBLE
                        tvAccountDetail.text = it.destAccount
                    }
                }
            }
            setTransferConcept(it.label2, it.type)
            setDetails(it.creationTime, it.mpsTransactionIdOrig)
            if (it.paymentType.equals("pago", ignoreCase = true)) {
                viewModel.getTransactionDetail(it.mpsTransactionIdOrig, 0, "")
            } else {
                setTotalTransaction(it.amount, it.dstTax, it.dstFee)
            }
            binding.btnClarification.visibility = if (it.showClarification) View.VISIBLE else View.GONE
        }

        // findViewById returns null when the layout lacks the view, and the listener is then
        // skipped.
        view.findViewById<View>(R.id.shareSnapshot)?.setOnClickListener {
            requireContext().saveAndShare(getBitmapFromView(binding.containerTicket))
        }

        view.findViewById<View>(R.id.downloadSnapshot)?.setOnClickListener {
            // On pre-13 Android without permission this callback is not kept. The save then
            // happens in onRequestPermissionsResult instead.
            checkForWritePermission {
                requireContext().saveIntoGallery(getBitmapFromView(binding.containerTicket))
                showSnapshotSavedDialog()
            }
        }

        binding.btnClarification.setOnClickListener {
            // Keys the clarification screen reads. Values are whatever the fields hold at tap
            // time, so they may still be empty strings if no detail has arrived.
            val data = bundleOf(
                "AMOUNT" to amountDetail,
                "AUTH_NUMBER" to authDetail,
                "CONCEPT_CLARIFICATION" to conceptDetail
            )

            // The first lambda navigates through the nav graph, the second adds
            // ClarificationFragment to fragmentHost on the back stack. isClaroPartnerActivity
            // decides which one runs.
            requireActivity().isClaroPartnerActivity({
                findNavController().navigate(R.id.action_historyDetailFragment_to_clarificationFragment, data)
            }, {
                requireActivity().supportFragmentManager.beginTransaction().add(
                    R.id.fragmentHost, ClarificationFragment().apply {
                        arguments = data
                    }
                ).addToBackStack(null).commit()
            })
        }

        // With no activity the class name is null, and the nullable equals then yields false, so
        // the default fonts stay.
        if (activity?.componentName?.className.equals("com.zensavan.claro.pay.ui.activities.PartnerMainActivity")) {
            // getFont can return null, which leaves the default typeface on each view.
            val fontB = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
            val fontR = ResourcesCompat.getFont(requireContext(), R.font.amx_regular)
            binding.tvConceptTransaction.typeface = fontR
            binding.lblConceptTransaction.typeface = fontB
            binding.lblFromDetailNew.typeface = fontB
            binding.lblAccountDetailNew.typeface = fontR
            binding.tvAccountDetailNew.typeface = fontR
            binding.lblFromDetail.typeface = fontB
            binding.lblAccountDetail.typeface = fontR
            binding.tvAccountDetail.typeface = fontR
            binding.tvDateDetail.typeface = fontR
            binding.tvTimeDetail.typeface = fontR
            binding.lblDateDetail.typeface = fontB
            binding.tvSubtotalDetail.typeface = fontR
            binding.lblSubtotalDetail.typeface = fontB
            binding.tvCommissionDetail.typeface = fontR
            binding.lblCommissionDetail.typeface = fontB
            binding.tvTaxDetail.typeface = fontR
            binding.lblTaxDetail.typeface = fontB
            binding.tvAmountDetail.typeface = fontR
            binding.lblAmountDetail.typeface = fontB
            binding.tvAuthorizationDetail.typeface = fontR
            binding.lblAuthorizationDetail.typeface = fontB

            binding.tvLigaCep.typeface = fontB
            binding.lblLigaCep.typeface = fontB
            binding.tvClaveRastreo.typeface = fontR
            binding.lblClaveRastreo.typeface = fontB
            binding.tvConcepto.typeface = fontR
            binding.lblConcepto.typeface = fontB
            binding.tvNumeroReferencia.typeface = fontR
            binding.lblNumeroReferencia.typeface = fontB


            binding.btnClarification.typeface = fontB
            view.findViewById<AppCompatTextView>(R.id.lblShared)?.typeface = fontR
            view.findViewById<AppCompatTextView>(R.id.lblDownload)?.typeface = fontR
        }
    }

    private fun setupObservers() {


        viewModel.zaldedexEncrypt.observe(this) { usernameEncrypted ->
            usernameEncrypted?.let {

                    // substring(2) drops the first two characters of the external id and throws if
                    // it has fewer than two.
                    val externalId = ServiceUtils.getExternalId().substring(2)

                requestLigaCep = LigaCepRequest(
                    msisdn = usernameEncrypted,
                    externalId = externalId,
                    history = history
                )
                viewModel.getInfoLigaCep(requestLigaCep)
            }
        }

        viewModel.ligaCep.observe(this){ ligacepResponse ->
            if(ligacepResponse != null){
                // Any subject other than exactly "FAILURE" (case-sensitive) shows the four rows.
                if(!ligacepResponse.responseSubject.equals("FAILURE")){

                    binding.itemNine.visibility = View.VISIBLE
                    binding.itemTen.visibility = View.VISIBLE
                    binding.itemEleven.visibility = View.VISIBLE
                    binding.itemTwelve.visibility = View.VISIBLE

                    binding.itemNine.setOnClickListener {
                        // The non-null assertion throws on tap if the response carries no urlCEP.
                        requireContext().openURL(ligacepResponse.urlCEP!!)
                    }



                    // fromHtml renders the markup inside the string resource, so the link text
                    // shows formatted.
                    binding.tvLigaCep.text = Html.fromHtml(getString(R.string.banxico_url))
                    binding.tvConcepto.text = concept
                    // The tracking-key row hides when speiCode is empty.
                    if(speiCode != ""){
                        binding.tvClaveRastreo.text = speiCode
                    }else{
                        binding.itemTen.visibility = View.GONE
                    }

                    binding.tvNumeroReferencia.text = numeroReferencia

                }else{


                    binding.itemNine.visibility = View.GONE
                    binding.itemTen.visibility = View.GONE
                    binding.itemEleven.visibility = View.GONE
                    binding.itemTwelve.visibility = View.GONE
                }
            }
        }
        viewModel.showLoader.observe(this) { show ->
            if (show) showLoaderModal()
            else hideLoaderModal()
        }

        // Empty title or message falls back to generic resources. Both OK and close pop the
        // activity's back stack, leaving this screen.
        viewModel.errorEvent.observe(this, EventObserver { apiResponse ->
            val title = apiResponse.title.ifEmpty { getString(R.string.dialog_error_title) }
            val message = apiResponse.message.ifEmpty { getString(R.string.error_connection_message) }
            val type = apiResponse.type // this sent int status error

            val dialog = CustomDialogAlert.newInstance(
                title, message, type,
                tag = "BASIC_ALERT"
            )
            dialog.setDialogListener(
                onOk ={
                    requireActivity().supportFragmentManager.popBackStack()
                },
                okText = getString(R.string.message_ok),
                onCloseBtn = {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            )
            dialog.show(childFragmentManager, "BASIC_ALERT")

        })



        // Replaces the locally computed rows with server values. Amount "-1234.5", if parseDouble
        // yields -1234.5, becomes "$1,234.50" in amountDetail, and the icon follows the signed
        // amount.
        viewModel.historyDetail.observe(this, EventObserver { historyDetail ->
            with(binding) {
                tvAmountDetail.text = abs(historyDetail.amount.parseDouble())
                    .decimalsNumber()
                    .addCurrency() + " MXN"
                tvCommissionDetail.text = historyDetail.commission?.decimalsNumber()
                    ?.addCurrency()
                tvSubtotalDetail.text =
                    historyDetail.amountWithoutCommissions?.decimalsNumber()?.addCurrency()
                tvTaxDetail.text = historyDetail.vatTotalCommissions?.decimalsNumber()?.addCurrency()
                imgType.setImageDrawable(requireContext().getIcon(historyDetail.amount))
                amountDetail = "$${abs(historyDetail.amount.parseDouble()).formatAmount()}"
                // The label shows the detail's concept and hides when it is null or empty.
                lblAccountDetailNew.isVisible = !historyDetail.concept.isNullOrEmpty()
                lblAccountDetailNew.text = historyDetail.concept
                val currentBank = BankConfiguration(requireContext()).getCurrentBank()
                // The clarification button is hidden for operations configured by the bank
                val typeOperation: TypeOperation? = currentBank?.typeOperations?.find {
                    // The code is trimmed and compared ignoring case. A null code matches only
                    // when merchantServiceName is also null.
                    it.codeTransfer?.trim().equals(historyDetail.merchantServiceName, ignoreCase = true)
                }
                // Overrides the showClarification visibility set in onViewCreated.
                binding.btnClarification.visibility = if (typeOperation != null) View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * A non-empty concept is used as is. A null concept gives the "without concept" label for
     * "Transfer", or else stores type without updating the text. An empty concept gives type plus
     * a space, e.g. "Transfer ".
     */
    private fun setTransferConcept(concept: String?, type: String?) {
        with(binding) {
            if (!TextUtils.isEmpty(concept) && concept != null) {
                this@HistoryDetailFragment.conceptDetail = concept
                tvConceptTransaction.text = concept
            } else {
                var conceptAux = concept?.replace("Referencia: ", "")
                if (conceptAux == null) {
                    if (type == "Transfer") {
                        conceptDetail = getString(R.string.without_concept_label)
                        tvConceptTransaction.text = conceptDetail
                    } else {
                        conceptDetail = type
                    }
                } else {
                    conceptDetail = "$type $conceptAux"
                    tvConceptTransaction.text = conceptDetail
                }
            }
        }
    }

    /**
     * Example: amount "-150.00", fee 5.0, tax 0.8 give amountDetail "$150.00", "$150.00 MXN", both
     * rows shown and subtotal "$145.00". The subtotal subtracts only the fee, and a null or zero
     * fee or tax hides that row.
     */
    private fun setTotalTransaction(amount: String?, dstTax: Double? = null, dstFee: Double? = null) {
        with(binding) {
            val commission = abs(amount.orEmpty().parseDouble())
            imgType.setImageDrawable(requireContext().getIcon(amount.orEmpty()))
            amountDetail = "$${commission.formatAmount()}"
            tvAmountDetail.text = "$amountDetail MXN"
            if (dstFee != null && dstFee != 0.0) {
                tvCommissionDetail.text = "$${dstFee.decimalsNumber()}"
            } else {
                itemFifth.hideContainer()
            }
            if (dstTax != null && dstTax != 0.0) {
                tvTaxDetail.text = "$${dstTax.decimalsNumber()}"
            } else {
                itemSixth.hideContainer()
            }
            tvSubtotalDetail.text = "$${((commission) - (dstFee ?: 0.0)).formatAmount()}"
        }
    }

    private fun ConstraintLayout.hideContainer() {
        visibility = View.GONE
    }

    /**
     * Writes conceptDetail to the concept view, so it must run after conceptDetail is set. An
     * empty authorization id hides its row and leaves authDetail unchanged. A null time clears the
     * date text.
     */
    private fun setDetails(creationTime: Long?, authorizationId: String) {
        with(binding) {
            tvConceptTransaction.text = conceptDetail
            tvDateDetail.text = creationTime?.let { it.getDateFromDetails() }
            if (authorizationId.isNotEmpty()) {
                tvAuthorizationDetail.text = authorizationId
                authDetail = authorizationId
            } else {
                itemEighth.visibility = View.GONE
            }
        }
    }

    /**
     * Called by the snapshot-saved dialog.
     */
    override fun onGoToGallery() {
        openGallery()
    }

    /**
     * The US locale and the "#,##0.00" pattern fix the output to comma grouping and two decimals:
     * 1234.5 becomes "1,234.50" and 0.5 becomes "0.50".
     */
    private fun Double.formatAmount(): String {
        // A new formatter per call; DecimalFormat is not shared across threads here.
        val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        formatter.applyPattern("#,##0.00")
        return formatter.format(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first lets this fragment's close icon replace the host's items. The partner
        // activity gets the black icon, others the white one.
        menu.clear()
        when (activity?.componentName?.className) {
            "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" ->
                inflater.inflate(R.menu.menu_close_black, menu)
            else -> inflater.inflate(R.menu.menu_close_white, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Returns true even when no NavInteraction is attached, so the event is consumed
            // either way.
            R.id.actionClose, R.id.actionCloseBlack -> {
                mNavInteraction?.onNavigationEvent(R.id.actionHome)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) mNavInteraction = context
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Empty arrays, as on a cancelled request, are ignored. Other request codes or permissions
        // go to super.
        if (permissions.isNotEmpty() || grantResults.isNotEmpty()) {
            if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE && permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                when (grantResults[0]) {
                    PackageManager.PERMISSION_GRANTED -> {
                        // Like the download button, this path saves a snapshot of containerTicket.
                        requireContext().saveIntoGallery(getBitmapFromView(binding.containerTicket))
                        showSnapshotSavedDialog()
                    }
                    PackageManager.PERMISSION_DENIED -> {
                        // Denial offers a dialog whose OK opens this app's system settings page so
                        // the permission can be granted there.
                        val errorDialog = CustomDialogAlert.newInstance(
                            message = getString(R.string.movements_denied_permissions),
                            tag = "BASIC_ALERT"
                        )
                        errorDialog.setDialogListener(
                            onOk = { openAppSettings() },
                            okText = getString(R.string.ok_btn)
                        )
                        errorDialog.show(childFragmentManager, "BASIC_ALERT")
                    }
                }
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            // The "package:" URI makes the settings screen open on this app's own details.
            data = Uri.parse("package:${requireContext().packageName}")
        }
        startActivity(intent)
    }

    /**
     * From Android 13 the save runs without any permission. Below that it runs only if
     * WRITE_EXTERNAL_STORAGE is already granted; otherwise a request is made and this call
     * returns.
     */
    private fun checkForWritePermission(callback: () -> Unit) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            callback()
        }else{
            when {
                ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED -> {
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        REQUEST_WRITE_EXTERNAL_STORAGE
                    )
                }
                else -> callback()
            }
        }
    }
}
