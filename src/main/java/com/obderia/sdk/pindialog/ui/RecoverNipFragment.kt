/*
 * Runs a screen where the user types a six-digit NIP twice and picks a birth date, then passes
 * them to a PinSettingsViewModel to set the pin. Edits to either NIP field go through
 * VerifyFieldsTextWatcher into showPinError and validateButton, which switch the error label and
 * the continue button. The picked date comes back through onActivityResult and is kept as a Date
 * in the birth-date field's tag, which the continue click reads. The view model's error, loader
 * and navigation events become dialogs or calls on the host's NavInteraction, which onAttach
 * captures.
 */
package com.obderia.sdk.pindialog.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputLayout
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.pindialog.R
import com.obderia.sdk.pindialog.viewmodel.PinSettingsViewModel
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.DatePickerDialogFragment
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.getCompatColor
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint(Fragment::class)
class RecoverNipFragment : Hilt_RecoverNipFragment() {

    /**
     * The view model is scoped to the activity, so every fragment that gets it this way in that
     * activity shares one instance, and the factory runs only when none exists yet. Because access
     * is lazy, the first use must come after attachment, or requireActivity throws.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), BaseViewModelFactory { PinSettingsViewModel.newInstance(requireActivity()) })
            .get(PinSettingsViewModel::class.java)
    }
    /**
     * Holds the host activity only when it implements NavInteraction. When it is null, every
     * loader and navigation call below is skipped without notice.
     */
    private var mNavInteraction: NavInteraction? = null
    /**
     * Assigned in onViewCreated. Reading it earlier throws.
     */
    private lateinit var preferences: AppPreferenceRepository

    companion object {
        /**
         * A null mdn creates no bundle at all, so arguments stays null. The screen then inflates
         * the non-confirm layout, and the action falls back to NAVIGATION_BACK.
         */
        fun newInstance(mdn: String?, actionId: Int = NAVIGATION_BACK, isConfirmScreen: Boolean = false): RecoverNipFragment {
            val fragment = RecoverNipFragment()
            val b = mdn?.let {
                bundleOf(
                    Pair("user_mdn", mdn),
                    Pair(ACTION, actionId),
                    Pair("IS_CONFIRM_NIP_SCREEN", isConfirmScreen)
                )
            }
            fragment.arguments = b
            return fragment
        }

        /**
         * Default action id. It also serves as a request code that onActivityResult answers by
         * going back.
         */
        const val NAVIGATION_BACK = 999
        const val ACTION = "action_id"
        /**
         * Argument key for an optional email that onViewCreated forwards to setPinA. It is null
         * when absent.
         */
        const val EMAIL = "com.obderia.sdk.pindialog.ui.RecoverNipFragment.EMAIL"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
        return inflater.inflate(if (arguments?.getBoolean("IS_CONFIRM_NIP_SCREEN") == true) R.layout.recover_nip_confirm_fragment else R.layout.recover_nip_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferences = AppPreferenceRepository.getInstance(requireActivity().applicationContext)
        // Request code 0 is the value onActivityResult checks before it reads the picked date.
        requireView().findViewById<EditText>(R.id.etBirthDate).setOnClickListener { DatePickerDialogFragment.show(this, 0) }
        initEditText()
        val email = arguments?.getString(EMAIL, null)
        val mdn = preferences.mdn
        val actionId = arguments?.getInt(ACTION, NAVIGATION_BACK) ?: NAVIGATION_BACK
        requireView().findViewById<AppCompatButton>(R.id.btnContinue).setOnClickListener {
            // The tag holds the Date stored by onActivityResult. Until a date is picked it is
            // null, and the as? cast makes the click do nothing.
            val birthDate = requireView().findViewById<EditText>(R.id.etBirthDate).tag
            TLog.e("DATOS NIP", "$birthDate $mdn")
            (birthDate as? Date)?.run {
                // Milliseconds since the epoch, taken from the picked Date.
                val dateOfBirth = time
                val nip = requireView().findViewById<EditText>(R.id.etInsertNip).text.toString()
                // The mdn comes from preferences, not from the arguments. The last flag tells the
                // view model whether this is the confirm screen.
                viewModel.setPinA(mdn, dateOfBirth, email, nip, arguments?.getBoolean("IS_CONFIRM_NIP_SCREEN") ?: false)
            }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            // Type 0 opens a dialog whose request code is actionId. Type 999512 shows the inline
            // birth-date error instead of a dialog. Every other type opens a dialog with request
            // code 111.
            when (it.type) {
                0 -> showMessageDialogFragment(
                    0,
                    title = it.title ?: "",
                    message = it.message,
                    requestCode = actionId,
                    buttonText = getString(R.string.done_label)
                )
                999512 -> setError()
                else -> showMessageDialogFragment(it.type, it.title ?: "", it.message, 111)
            }

        })
        viewModel.showLoader.observe(viewLifecycleOwner) {
            mNavInteraction?.showLoader(it)
        }
        viewModel.navEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Only setPinSuccess is forwarded to the host. Any other destination is ignored.
                when (it.destId) {
                    R.id.setPinSuccess -> {
                        mNavInteraction?.onNavigationEvent(it.destId)
                    }
                }
            }
        )


        // Partner activities show this screen with the AMX fonts
        if (activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity" || activity?.componentName?.className == "com.zensavan.claro.pay.onboarding.ui.claro_partner.activity.OnboardingPartnerActivity") {

            // These fonts apply only when the host's class name matches one of the two partner
            // activities. Other hosts keep the layout's own fonts.
            val typefaceBold = ResourcesCompat.getFont(requireContext(), R.font.amx_bold)
            val typefaceRegular = ResourcesCompat.getFont(requireContext(), R.font.amx_regular)

            requireView().findViewById<AppCompatTextView>(R.id.tvTitleRecover).typeface = typefaceBold
            requireView().findViewById<AppCompatTextView>(R.id.tvDescriptionRecoverNip).typeface = typefaceRegular

            requireView().findViewById<AppCompatTextView>(R.id.lblInsertNip).typeface = typefaceBold
            requireView().findViewById<TextInputLayout>(R.id.tilInsertNip).typeface = typefaceBold
            requireView().findViewById<EditText>(R.id.etInsertNip).typeface = typefaceRegular

            requireView().findViewById<AppCompatTextView>(R.id.lblConfirmNip).typeface = typefaceBold
            requireView().findViewById<TextInputLayout>(R.id.tilConfirmNip).typeface = typefaceRegular
            requireView().findViewById<EditText>(R.id.etConfirmNip).typeface = typefaceRegular

            requireView().findViewById<AppCompatTextView>(R.id.lblBirthDate).typeface = typefaceBold
            requireView().findViewById<TextInputLayout>(R.id.tilBirthDate).typeface = typefaceRegular
            requireView().findViewById<EditText>(R.id.etBirthDate).typeface = typefaceRegular

            requireView().findViewById<AppCompatTextView>(R.id.lblErrorNipRecover).typeface = typefaceBold
            requireView().findViewById<AppCompatTextView>(R.id.tvInfoFieldRequired).typeface = typefaceRegular
            requireView().findViewById<AppCompatButton>(R.id.btnContinue).typeface = typefaceBold
        }

    }

    /**
     * Marks the birth date in the accent colour and disables continue. The label text set here is
     * also the marker that onActivityResult checks before it hides the label after a new date is
     * picked.
     */
    private fun setError() {
        requireView().findViewById<AppCompatTextView>(R.id.lblErrorNipRecover).text =
            getString(R.string.confirm_pin_birth_error)
        requireView().findViewById<EditText>(R.id.etBirthDate)
            .setTextColor(resources.getColor(R.color.colorAccent))
        requireView().findViewById<AppCompatTextView>(R.id.lblErrorNipRecover).visibility = View.VISIBLE
        requireView().findViewById<AppCompatButton>(R.id.btnContinue).isEnabled = false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        // The same two partner class names pick the black menu. Every other host gets the services
        // menu.
        val menuToApply = if (activity?.componentName?.className == "com.zensavan.claro.pay.onboarding.ui.claro_partner.activity.OnboardingPartnerActivity"
            || activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
        ) R.menu.black_menu
        else R.menu.services_menu

        inflater.inflate(menuToApply, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close action sends the host to actionHome. Any other item goes to the default
        // handling.
        return if (item.itemId == R.id.actionClose) {
            mNavInteraction?.onNavigationEvent(R.id.actionHome)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Captures the host before onCreateView runs, so the listeners set up later can reach it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    private fun initEditText() {
        requireView().findViewById<EditText>(R.id.etInsertNip).addTextChangedListener(VerifyFieldsTextWatcher())
        requireView().findViewById<EditText>(R.id.etConfirmNip).addTextChangedListener(VerifyFieldsTextWatcher())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful date-picker result with data is handled here. A missing extra reads as
        // -1.
        if (requestCode == 0 &&
            resultCode == Activity.RESULT_OK &&
            data != null
        ) {
            val dayOfMonth = data.getIntExtra("DAY_OF_MONTH", -1)
            val month = data.getIntExtra("MONTH", -1)
            val year = data.getIntExtra("YEAR", -1)

            // Calendar months start at 0, and the current time of day is kept. For example, day 5,
            // month 0 and year 1990 give 5 January 1990, and the field shows "05", "01" and 1990
            // through date_placeholder.
            val calendar = Calendar.getInstance().apply {
                set(year, month, dayOfMonth)
            }

            requireView().findViewById<EditText>(R.id.etBirthDate).tag = calendar.time
            requireView().findViewById<EditText>(R.id.etBirthDate)
                .setTextColor(resources.getColor(R.color.textos_terciarios))
            // Hides the label only when it shows the birth-date error, so a NIP mismatch message
            // stays visible.
            if (requireView().findViewById<AppCompatTextView>(R.id.lblErrorNipRecover).text.toString() == getString(R.string.confirm_pin_birth_error)
            ){
                requireView().findViewById<AppCompatTextView>(R.id.lblErrorNipRecover).visibility =
                    View.GONE
            }
            // Continue is turned back on only when the first NIP has six characters and equals the
            // confirmation.
            if(requireView().findViewById<EditText>(R.id.etInsertNip).text.toString().length == 6){
                if(requireView().findViewById<EditText>(R.id.etInsertNip).text.toString() == requireView().findViewById<EditText>(R.id.etConfirmNip).text.toString()){
                    requireView().findViewById<AppCompatButton>(R.id.btnContinue).isEnabled = true
                }
            }
            requireView().findViewById<EditText>(R.id.etBirthDate).setText(
                String.format(
                    getString(R.string.date_placeholder),
                    dayOfMonth.toString().padStart(2, '0'),
                    (month + 1).toString().padStart(2, '0'),
                    year
                )
            )
        }

        // This check runs apart from the date branch. Request code 0 matches neither case. Code
        // 123 goes to setPinSuccess, and NAVIGATION_BACK goes back.
        when (requestCode) {
            123 -> {
                mNavInteraction?.onNavigationEvent(
                    R.id.setPinSuccess
                )
            }
            NAVIGATION_BACK -> {
                requireActivity().onBackPressed()
            }
        }

    }

    /**
     * Continue is enabled when both NIP fields hold the same text and the birth-date field has
     * text. For example, "123456" twice plus a shown date enables it. The birth-date text is set
     * only in onActivityResult.
     */
    private fun validateButton() {
        val btnContinue = requireView().findViewById<AppCompatButton>(R.id.btnContinue)
        btnContinue.isEnabled =
            requireView().findViewById<EditText>(R.id.etConfirmNip).text.toString() ==
            requireView().findViewById<EditText>(R.id.etInsertNip).text.toString() &&
                requireView().findViewById<EditText>(R.id.etBirthDate).text?.isNotEmpty() == true
    }

    /**
     * True paints both NIP fields in the accent colour and shows the mismatch message. False
     * restores their colour and hides the label. Both paths then recompute the button state.
     */
    fun showPinError(isError: Boolean) {
        when (isError) {
            true -> {
                requireView().findViewById<EditText>(R.id.etInsertNip).setTextColor(this.getCompatColor(R.color.colorAccent))
                requireView().findViewById<EditText>(R.id.etConfirmNip).setTextColor(this.getCompatColor(R.color.colorAccent))
                requireView().findViewById<AppCompatTextView>(R.id.lblErrorNipRecover).text = getString(R.string.confirm_pin_match_error)
                requireView().findViewById<AppCompatTextView>(R.id.lblErrorNipRecover).visibility =
                    View.VISIBLE
            }
            false -> {
                requireView().findViewById<EditText>(R.id.etInsertNip).setTextColor(this.getCompatColor(R.color.black_two))
                requireView().findViewById<EditText>(R.id.etConfirmNip).setTextColor(this.getCompatColor(R.color.black_two))
                requireView().findViewById<AppCompatTextView>(R.id.lblErrorNipRecover).visibility =
                    View.GONE
            }
        }
        validateButton()
    }

    /**
     * One instance is attached to each NIP field, so an edit in either one checks both again. If
     * the first field has exactly 6 characters and the confirmation is not empty, the two are
     * compared. If the first is shorter and the confirmation is not empty, an error is shown. For
     * example, "12345" and "1" show the error. In every other case the error is cleared.
     */
    inner class VerifyFieldsTextWatcher : TextWatcher {
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            if(requireView().findViewById<EditText>(R.id.etInsertNip).text.length == 6
                && requireView().findViewById<EditText>(R.id.etConfirmNip).text.isNotEmpty()){
                if(requireView().findViewById<EditText>(R.id.etInsertNip).text.toString() ==
                   requireView().findViewById<EditText>(R.id.etConfirmNip).text.toString()){
                    showPinError(false)
                }else{
                    showPinError(true)
                }
            } else if(requireView().findViewById<EditText>(R.id.etInsertNip).text.length < 6
                && requireView().findViewById<EditText>(R.id.etConfirmNip).text.isNotEmpty()){
                showPinError(true)
            } else {
                showPinError(false)
            }
        }
        /**
         * Not needed, because the check runs in onTextChanged.
         */
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
        /**
         * Not needed either. Both stubs only complete the interface.
         */
        override fun afterTextChanged(p0: Editable?) {
        }
    }

}
