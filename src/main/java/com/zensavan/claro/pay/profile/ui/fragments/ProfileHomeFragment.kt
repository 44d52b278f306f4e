/*
 * Shows the profile screen, where the user edits an alias, an email and a picture, and sends state
 * and saving to ProfileHomeViewModel. onCreate registers fragment-result listeners for the picture
 * and email OTP screens. onCreateView inflates the data binding, and onViewCreated binds the view
 * model, click handlers and input filters, then observes the view model's LiveData. Each
 * errorEvent's type code picks the outcome of a save: a success dialog, a move to email OTP, an
 * error dialog or leaving the screen. The id of the focused view is saved on pause and focus is
 * requested again on resume.
 */
package com.zensavan.claro.pay.profile.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zensavan.claro.pay.profile.R
import com.zensavan.claro.pay.profile.databinding.FragmentProfileHomeBinding
import com.zensavan.claro.pay.profile.viewmodel.ProfileHomeViewModel
import com.zensavan.claro.pay.utilsclaro.setCustomError
import com.zensavan.claro.pay.utilsclaro.setThrottledOnClickListener
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetAppMessagingUseCase
import com.zensavan.claro.pay.wallet.email.ui.fragments.EmailOTPFragment
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.core.utils.AppError
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.hideKeyboard
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ProfileHomeFragment : Hilt_ProfileHomeFragment() {

    private val viewModel: ProfileHomeViewModel by viewModels()
    private var mBinding: FragmentProfileHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = mBinding!!
    /**
     * Set in onAttach only when the host activity implements NavInteraction; while null, the
     * banner click and the back press do nothing.
     */
    private var mNavInteraction: NavInteraction? = null
    /**
     * Id of the view that had focus at the last pause, or null when nothing was focused.
     */
    private var viewIdFocus: Int? = null

    @Inject
    lateinit var getAppMessagingUseCase: GetAppMessagingUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both listeners are registered on the fragment's own lifecycle, not the view's, so a
        // result set while this fragment is on the back stack reaches it when it starts again.
        registerPictureFragmentListener()
        registerEmailOtpFragmentListener()
        // Runs once per fragment instance, not each time the view is recreated.
        viewModel.sendScreenDataToAnalytics()
    }

    override fun onPause() {
        super.onPause()
        rememberFocusedView()
    }

    override fun onResume() {
        super.onResume()
        restoreFocusedView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentProfileHomeBinding.inflate(layoutInflater).apply {
            // True only when the host activity's class name matches this string;
            // onCreateOptionsMenu repeats the same check to pick its menu.
            isClaroPartner = activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity"
            // Lets LiveData bound in the layout update the views and stop with the view's
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupView()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    private fun setupListeners() {
        // Observers use viewLifecycleOwner, so they are removed with the view and added again when
        // it is recreated.
        viewModel.enableContinueButton.observe(viewLifecycleOwner) { isEnabled: Boolean ->
            binding.btnContinue.isEnabled = isEnabled
        }

        viewModel.showLoader.observe(viewLifecycleOwner) { show: Boolean ->
            if (show) showLoaderModal()
            else hideLoaderModal()
        }

        // A null value counts as false for the banner. With personal info enabled: true shows the
        // banner and hides the personal data card, false hides the banner and shows the card, and
        // null hides both. With it disabled, the card's visibility is left as it is.
        viewModel.urlButtonInvitationN2.observe(viewLifecycleOwner) {
            binding.cardBanner.isVisible = it ?: false
            if (viewModel.isPersonalInfoEnabled.get()) {
                binding.cardPersonalData.isVisible = it == false
            }
        }

        // Null and false both clear the email error.
        viewModel.isEmailError.observe(viewLifecycleOwner) {
            if(it == true){
                binding.ilEmail.isErrorEnabled = true
                binding.ilEmail.setCustomError(getString(R.string.profile_home_error_email))
            }else{
                binding.ilEmail.isErrorEnabled = false
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { error: AppError ->
            when (error.type) {
                0 -> showSuccessSaveAlert()
                VALIDATED_EMAIL -> navigateToEmailOTPFragment()
                EMAIL_ERROR -> {
                    showMessageDialogFragment(
                        1,
                        error.title ?: "¡Algo pasó!",
                        error.message,
                        buttonText = "Ok",
                        icon = error.icon
                    )
                }

                ALERT_SAME_EMAIL -> {
                    val dialog = showMessageDialogFragment(
                        2,
                        error.title ?: "Este correo ya está \nregistrado",
                        error.message,
                        buttonText = error.btnCancelTitle ?: "Entendido",
                        icon = error.icon
                    )
                    // Clearing the field on Ok makes the user type a different email.
                    dialog.setBtnOkListener {
                        requireActivity().runOnUiThread {
                            binding.etEmail.setText("")
                        }
                    }
                }

                GENERAL_ERROR -> {
                    showMessageDialogFragment(
                        1,
                        error.title ?: "¡Disculpe las molestias!",
                        error.message
                    )
                }

                else -> requireActivity().onBackPressed()
            }
        })
    }

    private fun setupView() {
        binding.setViewModel(viewModel)

        // Null when there is no current bank or it has no profile banner.
        val banner = getCurrentBank(this)?.properties?.profileBanner
        binding.setProfileBanner(banner)
        // without the bank's picture the banner is its fallback shape (banner_profile), which carries the banner's word
        binding.cardBanner.findViewById<View>(R.id.tv_banner_word).isVisible = banner.isNullOrEmpty()

        binding.btnContinue.setThrottledOnClickListener {
            viewModel.sendSaveClickToAnalytics()
            viewModel.onContinueButtonClick()
        }

        binding.cardBanner.setThrottledOnClickListener {
            viewModel.sendCompleteRegistrationClickToAnalytics()
            mNavInteraction?.onNavigationEvent(
                R.id.actionInvitationScreen,
                bundleOf("ORIGIN" to "Mi perfil")
            )
        }

        binding.cardPersonalData.setThrottledOnClickListener {
            viewModel.sendPersonalDataClickToAnalytics()
            findNavController().navigate(R.id.action_to_detail_fragment)
        }

        binding.ivProfileImage.setThrottledOnClickListener {
            navigateToPictureFragment()
        }

        binding.ivAddImage.setThrottledOnClickListener {
            navigateToPictureFragment()
        }
        addFilters()
    }

    private fun showSuccessSaveAlert() {
        viewModel.sendUpdatedProfileAlertToAnalytics()
        // When the messaging use case returns null, a local type-0 AppError is built from string
        // resources. The literal fallbacks below cover a null title or button text from either
        // source.
        val appError = getAppMessagingUseCase("MiPerfil", "CP0007") ?: AppError(0).apply {
            title = getString(R.string.profile_home_success_save)
            message = ""
            btnCancelTitle = getString(R.string.profile_continue)
        }
        val dialog = showMessageDialogFragment(
            0,
            appError.title ?: "Perfil actualizado",
            appError.message,
            buttonText = appError.btnCancelTitle ?: "Continuar",
            icon = appError.icon
        )
        // Ok only clears focus from the alias and email fields.
        dialog.setBtnOkListener {
            reloadInfo()
        }
    }

    private fun navigateToEmailOTPFragment() {
        // The email is read from the field at the moment of navigation. Timer, session, count and
        // creation date are the view model's current values and may be null. The result comes back
        // through the listener registered in registerEmailOtpFragmentListener.
        val bundle = bundleOf(
            "EMAIL" to binding.etEmail.text.toString(),
            "TIMER" to viewModel.otpTimer.value,
            "SESSIONOTP" to viewModel.sessionOTP.value,
            "COUNTOTPS" to viewModel.countOTPs.value,
            "CREATIONDATE" to viewModel.creationDate.value,
            "ORIGIN_KEY" to ORIGIN_NAME_PROFILE,
            "VIEW" to ORIGIN_NAME_PROFILE,
            "USE_FRAGMENT_RESULT_API" to true
        )
        findNavController().navigate(R.id.action_to_emailOTPFragment, bundle)
    }

    private fun navigateToPictureFragment() {
        // Hides the keyboard first so it does not stay open over the picture screen.
        hideKeyboard(requireActivity())
        findNavController().navigate(R.id.action_to_picture_fragment)
    }

    private fun reloadInfo() {
        binding.etAlias.clearFocus()
        binding.etEmail.clearFocus()
    }

    // Drops surrogate chars and other symbols, which covers emoji input
    private val emojiFilter = InputFilter { source, _, _, _, _, _ ->
        val newVal = StringBuilder()
        // Walks the input one char at a time. Each half of a surrogate pair has type SURROGATE, so
        // emoji outside the basic plane are dropped whole, while symbols such as ✓ are dropped as
        // OTHER_SYMBOL. Example: "Hi😀" becomes "Hi". A StringBuilder is always returned, so the
        // text is replaced even when nothing was removed.
        var i = 0
        while (i < source.length) {
            val chars = source[i]
            if (Character.getType(chars) != Character.SURROGATE.toInt() && Character.getType(
                    chars
                ) != Character.OTHER_SYMBOL.toInt()
            ) {
                newVal.append(chars)
            }
            i++
        }
        newVal
    }

    /**
     * Keeps only ASCII letters, digits and spaces, so accented letters are removed too: "José 1"
     * becomes "Jos 1".
     */
    private val alphaNumericInputFilter = InputFilter { source, _, _, _, _, _ ->
        source.replace(Regex("[^A-Za-z0-9 ]"), "")
    }

    private fun addFilters() {
        // Android applies filters in array order, each one to the output of the last. The alias is
        // capped at 20 chars and then stripped of emoji and non-alphanumerics. The email gets only
        // the emoji filter.
        binding.etAlias.filters = arrayOf(InputFilter.LengthFilter(20), emojiFilter, alphaNumericInputFilter)
        binding.etEmail.filters = arrayOf(emojiFilter)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction)
            mNavInteraction = context
        // The callback is tied to this fragment's lifecycle, so it handles back presses only while
        // the fragment is started. It always navigates home with the updateClaroIdSession flag set
        // instead of popping the stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    mNavInteraction?.onNavigationEvent(
                        R.id.actionHome, bundleOf("updateClaroIdSession" to true)
                    )
                }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops items added by the host, so only the chosen close item shows.
        menu.clear()
        val menuRes =
            if (activity?.componentName?.className == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity")
                com.zensavan.claro.pay.utilsclaro.R.menu.menu_close_black
            else
                R.menu.menu_close_white
        inflater.inflate(menuRes, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both close ids are handled because either menu may be inflated. Closing goes through
            // the back-press callback, so it also leads home.
            R.id.actionClose, com.zensavan.claro.pay.utilsclaro.R.id.actionCloseBlack -> {
                requireActivity().onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun registerPictureFragmentListener() {
        setFragmentResultListener("PROFILE_PICTURE_FRAGMENT") { _, bundle ->
            val pictureSuccess = bundle.getString("PICTURE_BITMAP")
            viewModel.onProfilePictureResult(pictureSuccess)
        }
    }

    private fun registerEmailOtpFragmentListener() {
        setFragmentResultListener(EmailOTPFragment.REQUEST_KEY) { _, bundle ->
            val success = bundle.getParcelable<EmailOTPFragment.EmailOTPEvent>(EmailOTPFragment.EMAIL_OTP_EVENT)
            viewModel.onEmailOTPResult(success)
        }
    }

    private fun rememberFocusedView() {
        // Null when no view has focus or the view is already gone.
        this.viewIdFocus = view?.findFocus()?.id
    }

    private fun restoreFocusedView() {
        // Looks the view up again by id, because the view instance may differ from the one that
        // had focus.
        viewIdFocus?.let {
            view?.findViewById<View>(it)?.requestFocus()
        }
    }

    companion object {
        /**
         * Compared with AppError.type in the errorEvent observer. ORIGIN_NAME_PROFILE is sent to
         * the OTP screen as both ORIGIN_KEY and VIEW.
         */
        const val ALERT_SAME_EMAIL: Int = 404
        const val VALIDATED_EMAIL: Int = 20
        const val EMAIL_ERROR: Int = 21
        const val GENERAL_ERROR: Int = 5001
        const val ORIGIN_NAME_PROFILE = "profile"
    }
}
