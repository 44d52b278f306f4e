package com.obderia.sdk.sendmoney.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.contacts.MsisdnData
import com.obderia.sdk.core.database.entity.Contact
import com.obderia.sdk.core.domain.Bank
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.pindialog.PinModalFragment
import com.obderia.sdk.sendmoney.R
import com.obderia.sdk.sendmoney.databinding.FragmentSendMoneyBinding
import com.obderia.sdk.sendmoney.domain.DOp
import com.obderia.sdk.sendmoney.domain.TransferData
import com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.hideKeyboardFragmenet
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragmentInterface
import dagger.hilt.android.AndroidEntryPoint

/**
 * The send-money form: amount, destination (10-digit number, 16-digit card or 18-digit CLABE),
 * bank, concept and numeric reference. Continue checks a 10-digit number with the service first,
 * then opens SendMoneyConfirmFragment with the TRANSFER_DATA it reads.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SendMoneyFragment : Hilt_SendMoneyFragment() {

    internal val viewModel: SendMoneyViewModel by activityViewModels()

    var mNavInteraction: NavInteraction? = null

    private lateinit var binding: FragmentSendMoneyBinding

    private var bankSelected: Bank? = null
    private var contact: Contact? = null
    private var comeFromPay = false
    private var calriFenLogo: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSendMoneyBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.mIsErrorConcept.value = false
        setListeners()
        setupObservers()
        readArguments()
        // her contacts kept by ClaroID, which the contacts screen gets (CONTACTS_CLOUD) to edit or delete them there
        viewModel.getContactsTopic(viewModel.preferences.claroID)

        // The P2P log needs a tracking id: it is asked with the place, and the first event is sent
        // once it is there.
        requireActivity().getLocation { latitude, longitude ->
            viewModel.setLatLog(latitude, longitude)
            viewModel.getEventLogP2P().getTransactionId(
                "TFR-P2P",
                viewModel.preferences.claroID,
                latitude,
                longitude,
                requireContext(),
                SendMoneyFragmentLocationCallback(this, latitude, longitude)
            )
        }
    }

    private fun readArguments() {
        val extras = arguments ?: return
        calriFenLogo = extras.getString(SendMoneyViewModel.CLARO_PAY_LOGO, "") ?: ""
        comeFromPay = extras.getBoolean(SendMoneyViewModel.COME_FROM_PAY, false)
        if (extras.getBoolean(SendMoneyViewModel.CLEAR_FIELDS, false)) {
            viewModel.clearFields()
            viewModel.contact = null
        }
        // Back from the contacts: the chosen account with what was typed before.
        extras.getParcelable<Contact>("CONTACT")?.let {
            contact = it
            viewModel.contact = it
            binding.eTxtAccount.setText(it.selectedAccount)
            binding.eTxtAmount.setText(extras.getString("AMOUNT_KEY").orEmpty())
            binding.eTxtConcept.setText(extras.getString("CONCEPT").orEmpty())
            binding.etNumericReference.setText(extras.getString("REFERENCE").orEmpty())
        }
        extras.getParcelable<DOp>(SendMoneyViewModel.RESULT_QR_SCAN)?.let { fillFromCode(it) }
    }

    /** A read code (or a store's data) fills the form: account, amount, concept, reference, bank. */
    private fun fillFromCode(dOp: DOp) {
        binding.eTxtAccount.setText(dOp.cl ?: dOp.msisdn.orEmpty())
        dOp.amount?.let { binding.eTxtAmount.setText(it) }
        binding.eTxtConcept.setText(dOp.refa.orEmpty())
        binding.etNumericReference.setText(dOp.refn.orEmpty())
        if (dOp.bankCode != null && dOp.bankName != null) {
            selectBank(Bank(dOp.bankName!!, dOp.bankCode!!))
        }
    }

    private fun selectBank(bank: Bank?) {
        bankSelected = bank
        binding.txtBank.text = bank?.name.orEmpty()
        binding.banksPicker.visibility = View.GONE
        validate()
    }

    private fun setListeners() {
        binding.eTxtAmount.doAfterTextChanged { validate() }
        binding.eTxtAccount.doAfterTextChanged { validate() }
        binding.etNumericReference.doAfterTextChanged { validate() }
        binding.eTxtConcept.doAfterTextChanged { text ->
            val concept = text?.toString().orEmpty()
            viewModel.currentConcept.value = concept
            viewModel.mIsErrorConcept.value = !CONCEPT_PATTERN.matches(concept)
            validate()
        }
        binding.eTxtAccount.addCopyPasteListener(SendMoneyFragmentPasteListener(binding.eTxtAccount))

        binding.banksPicker.banks = viewModel.banks()
        binding.banksPicker.init()
        binding.banksPicker.onClickListener { bank -> selectBank(bank) }
        binding.btnShowBanks.setOnClickListener {
            binding.banksPicker.visibility =
                if (binding.banksPicker.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.txtSaveContact.setOnClickListener { viewModel.showContactsFragment() }
        binding.cardMethod.setOnClickListener { viewModel.sendToScan() }

        binding.btnContinue.setOnClickListener {
            hideKeyboardFragmenet(activity)
            val account = binding.eTxtAccount.text.toString()
            if (account.length == 10) {
                // the number is checked first; the answer comes back on errorEvent
                viewModel.validateMsisdn(arrayListOf(MsisdnData(msisdn = account)))
            } else {
                showConfirm()
            }
        }
    }

    private fun reference(): String =
        if (comeFromPay) "comeFromPay" else binding.etNumericReference.text.toString()

    private fun validate() {
        viewModel.validateFields(
            binding.eTxtAccount.text.toString(),
            binding.eTxtAmount.text.toString(),
            reference()
        )
    }

    private fun showConfirm() {
        val account = binding.eTxtAccount.text.toString()
        // A 10-digit number goes to a wallet of the current bank; a card or CLABE to the bank picked
        // or read from the CLABE.
        val bank = bankSelected ?: getCurrentBank()?.let { Bank(it.name, it.bankId) } ?: Bank()
        val transferData = TransferData(
            amount = binding.eTxtAmount.text.toString(),
            account = account,
            bank = bank,
            contact = contact,
            concept = binding.eTxtConcept.text.toString(),
            numericReference = if (viewModel.isVisibleReference()) {
                binding.etNumericReference.text.toString()
            } else ""
        )
        viewModel.showSendMoneyConfirmFragment(
            bundleOf(
                TransferData.KEY to transferData,
                SendMoneyViewModel.CLARO_PAY_LOGO to calriFenLogo,
                SendMoneyViewModel.NAME_BANK to bank.name,
                SendMoneyViewModel.COME_FROM_PAY to comeFromPay
            )
        )
    }

    private fun setupObservers() {
        viewModel.showLoader.observe(viewLifecycleOwner) { show ->
            mNavInteraction?.showLoader(show)
        }

        viewModel.startSignIn.observe(viewLifecycleOwner, EventObserver {
            startActivity(Intent(requireActivity(), SignInActivity::class.java))
        })

        viewModel.resultBank.observe(viewLifecycleOwner) { bank ->
            // only a CLABE names its bank; a card keeps the one picked. selectBank validates again, which posts the
            // CLABE's bank once more, so only a bank other than the one selected is taken
            if (binding.eTxtAccount.text?.length == 18 && bank != bankSelected) selectBank(bank)
        }

        viewModel.typeAccount.observe(viewLifecycleOwner) { type ->
            binding.bankWrapper.visibility = if (type == 16 || type == 18) View.VISIBLE else View.GONE
            binding.btnShowBanks.visibility = if (type == 16) View.VISIBLE else View.GONE
        }

        viewModel.storeData.observe(viewLifecycleOwner) { dOp -> dOp?.let { fillFromCode(it) } }

        viewModel.navEvent.observe(viewLifecycleOwner, EventObserver { navEvent ->
            if (navEvent.destId == R.id.actionCaptureCode) {
                CaptureScanCodeFragment.show(SendMoneyViewModel.CAPTURE_CODE_REQUEST_CODE, this)
            } else {
                mNavInteraction?.onNavigationEvent(navEvent.destId, navEvent.bundle)
            }
        })

        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { error ->
            when (error.type) {
                // the number was checked and may receive money
                CONTACT_SUCCESS -> showConfirm()
                in PinModalFragment.PIN_MATCH_ERRORS ->
                    requireContext().sendBroadcast(Intent("com.obderia.sdk.pindialog.PinModalFragment.ACTION_MATCH_ERROR"))
                // not enough balance: the positive button leads to adding money
                999511 -> showOptionsMessageDialogFragmentInterface(
                    error.type,
                    error.title ?: getString(R.string.dialog_error_title),
                    error.message,
                    btncancel = error.btnCancelTitle,
                    btnaccept = error.btnOkTitle,
                    icon = error.icon,
                    interfaceButton = SendMoneyFragmentButtonListener(this)
                )
                else -> showMessageDialogFragment(
                    type = error.type,
                    title = error.title.orEmpty(),
                    message = error.message,
                    requestCode = 101,
                    buttonText = error.btnOkTitle.orEmpty(),
                    icon = error.icon
                )
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SendMoneyViewModel.CAPTURE_CODE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.validateQrCode(
                data?.getIntExtra(CaptureScanCodeFragment.DATA_TYPE, -1) ?: -1,
                data?.getStringExtra(CaptureScanCodeFragment.RAW_DATA),
                binding.eTxtAmount.text.toString()
            )
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /** the type of the AppError that validateMsisdn posts when the number may receive money */
        private const val CONTACT_SUCCESS = 10
        /** a SPEI concept: letters, digits and spaces, up to 40 characters */
        private val CONCEPT_PATTERN = Regex("^[A-Za-z0-9ÁÉÍÓÚÜÑáéíóúüñ ]{0,40}$")
    }
}
