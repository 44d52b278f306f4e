/*
 * Lets the user enter a new NIP twice and supply a birth date, driving a SignInViewModel shared at
 * activity scope. The birth date comes from the onboarding response in the arguments when it has
 * one. Otherwise the fragment broadcasts a GET_BIRTHDATE request and takes the REC_BIRTHDATE reply
 * through a receiver that is registered only between onResume and onPause, or the user picks a
 * date in a dialog. Every path stores the date twice in the view model: as epoch milliseconds
 * parsed in GMT-06:00, and as its dd/MM/yyyy text. When the view model reports the NIP as created,
 * the fragment registers a token unless the arguments say it already was, then broadcasts TO_HOME.
 */
package com.obderia.sdk.signin.ui.fragment

import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.OnboardingResp
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.signin.R
import com.obderia.sdk.signin.databinding.FragmentNewNipBinding
import com.obderia.sdk.signin.viewmodel.SignInViewModel
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.setHtml
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class NewNipFragment : Hilt_NewNipFragment() {

    /**
     * Scoped to the activity, so any other fragment of that activity that asks the same way gets
     * this same instance; the factory lambda runs only when none exists yet.
     */
    internal val viewModel: SignInViewModel by lazy {
        ViewModelProviders.of(requireActivity(), BaseViewModelFactory {
            SignInViewModel.newInstance(requireActivity())
        }).get(SignInViewModel::class.java)
    }

    private val preferences:AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }

    /**
     * Read from the arguments in onCreate; it decides whether the success observer calls
     * registerToken before going home.
     */
    private var hasRegisteredToken:Boolean = false

    /**
     * Null when newInstance got no response; a null or empty birthDate here triggers the
     * GET_BIRTHDATE request in onViewCreated.
     */
    private var onBoardingResponse: OnboardingResp? = null

    /**
     * Handles the reply to the GET_BIRTHDATE broadcast; it can only receive while the fragment is
     * resumed.
     */
    private val birthDateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null) return
            when (intent?.action) {
                "com.zensavan.claro.pay.fcm.FCMService.REC_BIRTHDATE" -> {
                    val birthDate = intent.getStringExtra("birthDate")
                    TLog.e("DataBirthday", birthDate ?: "none birthday")

                    // No date came back: clear both view-model fields and show the label and
                    // picker field, so the user has to choose a date.
                    if (birthDate.isNullOrEmpty()) {
                        viewModel.setBirthDate("")
                        viewModel.setBirthdayString("")
                        requireView().findViewById<AppCompatTextView>(R.id.birthdateLabel).visibility = View.VISIBLE
                        requireView().findViewById<AppCompatEditText>(R.id.newBirthdateEditText).visibility = View.VISIBLE
                    } else {
                        // her birth date as "dd/MM/yyyy" (UserReceiver's GET_BIRTHDATE), read as the onboarding's is below
                        val dateString = birthDate
                        // For "15/03/1990", the GMT-06:00 zone makes the stored value the millis
                        // of 06:00 UTC on that day, the same instant the picker and the onboarding
                        // path produce for that date.
                        val sdf = SimpleDateFormat(DD_MM_YYYY_FORMAT)
                        sdf.timeZone = TimeZone.getTimeZone(GMT_MINUS_6)

                        viewModel.setBirthDate(sdf.parse(dateString).time.toString())
                        viewModel.setBirthdayString(dateString)
                        requireView().findViewById<AppCompatTextView>(R.id.birthdateLabel).visibility = View.GONE
                        requireView().findViewById<AppCompatEditText>(R.id.newBirthdateEditText).visibility = View.GONE
                    }
                    // Runs on both branches, so the loader is dismissed whether or not a date
                    // arrived.
                    viewModel.hideLoader()
                }
            }
        }
    }

    lateinit var notificationManager: ErrorNotificationManager

    companion object {
        /**
         * Argument keys that onCreate reads back.
         */
        const val OBD_RESP: String = "obdResp"
        const val REGISTER_TOKEN: String = "registerToken"
        const val CONFIRM_NIP_STEP: String = "Confirma tu NIP"
        const val DD_MM_YYYY_FORMAT: String = "dd/MM/yyyy"
        const val GMT_ZERO: String = "GMT-0:00"
        const val GMT_MINUS_6: String = "GMT-06:00"
        /**
         * NAME_EVENT and the parameter and action keys below make up the analytics event sent in
         * onViewCreated.
         */
        const val NAME_EVENT: String = "NIP_OK"
        const val MSISDN_PARAMETER_EVENT: String = "msisdn"
        const val STEP_PARAMETER_EVENT: String = "step"
        const val CLARO_ID_PARAMETER_EVENT: String = "claro_id"
        const val ACTION_KEY: String = "action"
        const val ACTION_VIEW: String = "View"
        const val RESPONSE_OK: String = "Response OK"
        const val RESPONSE_NOK: String = "Response NOK"
        const val CLICK_CONTINUE: String = "Clic Continuar"

        @JvmStatic
        fun newInstance(param: OnboardingResp? = null, hasRegisteredToken: Boolean = false): NewNipFragment {
            val fragment = NewNipFragment()
            val bundle = Bundle()
            param?.let {
                bundle.putParcelable(OBD_RESP, it)
            }
            bundle.putBoolean(REGISTER_TOKEN, hasRegisteredToken)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val binding:FragmentNewNipBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_nip, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Flips masking of the first NIP input and swaps its label between the show and hide
        // texts.
        binding.appCompatTextNipShowHide.setOnClickListener {
            binding.nipView.showInput = !binding.nipView.showInput
            binding.appCompatTextNipShowHide.text = getString(if (binding.nipView.showInput) R.string.nipHideTitle else R.string.nipShowTitle)
        }

        // Same toggle for the confirmation input, independent of the first one.
        binding.appCompatTextNipConfirmationShowHide.setOnClickListener {
            binding.nipConfirmationView.showInput = !binding.nipConfirmationView.showInput
            binding.appCompatTextNipConfirmationShowHide.text = getString(if (binding.nipConfirmationView.showInput) R.string.nipHideTitle else R.string.nipShowTitle)
        }

        binding.newBirthdateEditText.setOnClickListener {
            // Calendar for now, used only to open the picker 18 years back on today's month and
            // day.
            val maxDateCalendar = Calendar.getInstance()
            DatePickerDialog(requireContext(), R.style.DialogTheme,
             { view, year, monthOfYear, dayOfMonth ->
                 val dayString = if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"
                 val month = monthOfYear+1
                 val monthString = if (month < 10) "0$month" else "$month"
                 binding.newBirthdateEditText.setText("$dayString/$monthString/$year")

                 // Parsing in GMT-06:00 gives picked dates the same epoch millis as dates from the
                 // onboarding response or the broadcast reply.
                 val sdf = SimpleDateFormat(DD_MM_YYYY_FORMAT)
                 sdf.timeZone = TimeZone.getTimeZone(GMT_MINUS_6)
                 val date = sdf.parse("$dayString/$monthString/$year")
                 viewModel.setBirthDate(date.time.toString())

                 viewModel.setBirthdayString("$dayString/$monthString/$year")
             },
                maxDateCalendar.get(Calendar.YEAR) - 18,
                maxDateCalendar.get(Calendar.MONTH),
                maxDateCalendar.get(Calendar.DAY_OF_MONTH)).show()
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both fields are set here, before onViewCreated, which depends on them.
            onBoardingResponse = it.getParcelable<OnboardingResp>(OBD_RESP)
            hasRegisteredToken = it.getBoolean(REGISTER_TOKEN, false)
        }
        // Created for each fragment instance; onViewCreated looks up the suggestion message and
        // icon through it.
        notificationManager = ErrorNotificationManager(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs a view of the confirm step; the stored MDN goes through transferEncrypt before it
        // is put into the event.
        viewModel.sendAnalitycsEvent(NAME_EVENT, bundleOf(
                CLARO_ID_PARAMETER_EVENT to preferences.getClaroID(),
                MSISDN_PARAMETER_EVENT to preferences.getMdn().transferEncrypt(),
                STEP_PARAMETER_EVENT to CONFIRM_NIP_STEP,
                ACTION_KEY to ACTION_VIEW
        ))

        // When an entry exists for this code and flow, its HTML message and icon URL fill the
        // suggestion text and security image; otherwise those views keep their layout content.
        val msgData = notificationManager.findTypeErrorByFlow("CP0001", "CreacionNIP")
        msgData?.let {
            val tvSuggestion = requireView().findViewById<AppCompatTextView>(R.id.tvSuggestionNip)
            tvSuggestion.setHtml(it.message)
            Picasso.get()
                .load(it.icon)
                .into(requireView().findViewById<AppCompatImageView>(R.id.imgSecutiryNip))
        }

        // Only a true value acts; false does nothing.
        viewModel.hasCreatedNewNip.observe(viewLifecycleOwner,  {
            if (it) {
                // Token already registered: broadcast TO_HOME and clear the cached lite user info
                // right away.
                if (hasRegisteredToken) {

                    requireActivity().sendBroadcast(appBroadcastIntent("com.zensavan.claro.pay.fcm.FCMService.TO_HOME"))
                    deleteGetUserInfoLite()

                } else {
                    /// Se registra el token si no fue registrado previamente
                    viewModel.showLoader()
                    // Both callbacks hide the loader and navigate only while the fragment is still
                    // added, which keeps requireActivity from throwing after detach; only onResult
                    // clears the lite user info.
                    viewModel.registerToken(object: Callback<PlainResponse> {
                        override fun onResult(result: PlainResponse) {
                            viewModel.hideLoader()
                            if (!isAdded) return

                            deleteGetUserInfoLite()
                            requireActivity().sendBroadcast(appBroadcastIntent("com.zensavan.claro.pay.fcm.FCMService.TO_HOME"))
                        }

                        override fun onError(throwable: Throwable) {
                            viewModel.hideLoader()
                            if (isAdded)
                                requireActivity().sendBroadcast(appBroadcastIntent("com.zensavan.claro.pay.fcm.FCMService.TO_HOME"))
                        }
                    })
                }
            }
        })

        // No date from onboarding, so ask for it by broadcast; the answer arrives through
        // birthDateReceiver.
        if (onBoardingResponse?.birthDate.isNullOrEmpty()) {
            requireContext().sendBroadcast(appBroadcastIntent("com.zensavan.claro.pay.fcm.FCMService.GET_BIRTHDATE"))
        } else {
            onBoardingResponse?.birthDate?.let {dateString ->
                val sdf = SimpleDateFormat(DD_MM_YYYY_FORMAT)
                sdf.timeZone = TimeZone.getTimeZone(GMT_MINUS_6)
                val date = sdf.parse(dateString)
                viewModel.setBirthDate(date.time.toString())

                viewModel.setBirthdayString(dateString)
                // The date is already known, so its label and picker field are hidden.
                requireView().findViewById<AppCompatTextView>(R.id.birthdateLabel).visibility = View.GONE
                requireView().findViewById<AppCompatEditText>(R.id.newBirthdateEditText).visibility = View.GONE
            }
        }

        // Maps the view model's boolean to showing or hiding the modal loader.
        viewModel.showLoader.observe(viewLifecycleOwner, Observer {
            if (it) {
                showLoaderModal()
            } else {
                hideLoaderModal()
            }
        })

        // Type 1000 gets a default error title, an "Aceptar" fallback button and the icon; any
        // other type gets an empty fallback title and no icon. Both use request code 101.
        viewModel.showErrorAlert.observe(viewLifecycleOwner, EventObserver {
            if (it.type == 1000) {
                showMessageDialogFragment(it.type,
                    it.title ?: getString(R.string.dialog_error_title),
                    it.message,
                            101, buttonText = it.btnOkTitle ?: "Aceptar", icon = it.icon)
            } else {
                showMessageDialogFragment(it.type, it.title ?: "", message = it.message, requestCode = 101)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause; RECEIVER_NOT_EXPORTED means only broadcasts sent
        // from this app can reach it.
        ContextCompat.registerReceiver(requireActivity(), birthDateReceiver, IntentFilter().apply {
            addAction("com.zensavan.claro.pay.fcm.FCMService.REC_BIRTHDATE")
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        // Must balance the registration from onResume, because unregistering a receiver that is
        // not registered throws.
        requireActivity().unregisterReceiver(birthDateReceiver)
        super.onPause()
    }

    /**
     * setPackage limits delivery to receivers in this app's own package.
     */
    private fun appBroadcastIntent(action: String): Intent =
        Intent(action).setPackage(requireContext().packageName)

    /**
     * Resets the cached lite user info by writing an empty value and a timestamp of 0.
     */
    private fun deleteGetUserInfoLite() {
        AppPreferenceRepository.getInstance(requireContext()).apply {
            setUserInfoLite("")
            setUserInfoLiteCurrentTime(0L)
        }
    }
}
