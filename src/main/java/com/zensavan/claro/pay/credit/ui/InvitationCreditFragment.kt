/*
 * Renders a credit invitation screen from server-driven sections and routes the user into credit
 * onboarding. onViewCreated asks the view model for screen data, then observes it: the first
 * section with code "SCREEN-3" fills the lateinit text and URL fields by position, and only then
 * are the views filled and the destination requested. The request button opens a two-option
 * dialog. The positive option starts CreditOnBoardingActivity with the destination, user JSON and
 * amount. The negative option swaps the host container to the cancel fragment.
 */
package com.zensavan.claro.pay.credit.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.zensavan.claro.pay.claro_core.claroid.domain.model.ClaroIdUser
import com.zensavan.claro.pay.credit.R
import com.zensavan.claro.pay.credit.databinding.FragmentInvitationCreditBinding
import com.zensavan.claro.pay.credit.viewmodel.InvitationCreditViewModel
import com.zensavan.claro.pay.credit_onboarding.domain.GetInfographicUseCase
import com.zensavan.claro.pay.credit_onboarding.ui.activities.CreditOnBoardingActivity
import com.zensavan.claro.pay.credit_onboarding.ui.common.InfographicContainerFragment
import com.zensavan.claro.pay.credit_onboarding.ui.common.InvitationCreditCancelFragment
import com.zensavan.claro.pay.utilsclaro.visible
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.Section
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragmentInterface
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class InvitationCreditFragment : Hilt_InvitationCreditFragment() {

    /**
     * Replaced wholesale on each screen emission, so it holds only the matches from the latest
     * list.
     */
    private var creditScreenList: MutableList<Section> = mutableListOf()
    /**
     * These lateinit fields are assigned only in setUpDataFromView, so code reading them,
     * including the card click listener, works only after the first screen emission with a
     * "SCREEN-3" section.
     */
    private lateinit var mainTitle: String
    private lateinit var imageURL: String
    private lateinit var requestCreditText: String
    private lateinit var conditionsText: String
    private lateinit var videoURL: String
    private lateinit var infographicURL: String
    private var mNavInteraction: NavInteraction? = null
    /**
     * Lazy, so the activity must be attached when it is first read, which happens in
     * setUpDataFromView.
     */
    private val appPreferenceRepository: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(requireActivity().applicationContext)
    }

    private val viewModel by viewModels<InvitationCreditViewModel>()
    private lateinit var binding: FragmentInvitationCreditBinding

    private lateinit var destination: String

    /**
     * Falls back to "$0.00" when the argument is missing; the same string is both shown and later
     * parsed as a number.
     */
    private val creditAmount by lazy { arguments?.getString("CREDIT_AMOUNT", null) ?: "$0.00" }

    /**
     * A missing argument parses "{}", which gives an instance built from an empty object rather
     * than null.
     */
    private val claroIdUser: ClaroIdUser by lazy {
        Gson().fromJson(
            arguments?.getString("CLARO_ID_USER", null) ?: "{}",
            ClaroIdUser::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInvitationCreditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = requireContext()
        // The request is made before observing; LiveData hands its latest value to a new observer,
        // so an early emission is still delivered.
        viewModel.getScreenResponse(ctx)
        setupObservers()
        initListeners()
        viewModel.goToOnBoarding()
        viewModel.sendCreditOnboardingEvent("Solicitar crédito", "View")
    }

    private fun setUpView() {
        setImage()
        enableButton()
        enableTutorialButton()
        binding.btnRequestCredit.text = requestCreditText
        binding.tvConditions.text = conditionsText
        binding.tvMainTitle.text = mainTitle
        binding.tvDescriptionMoney.text = getCreditAmountLabel()
        // The result arrives asynchronously through destinationLiveData, which is the only writer
        // of destination.
        viewModel.getDestination(claroIdUser)
    }

    private fun setImage() {
        // An empty URL skips loading and leaves whatever image the layout defines.
        if (imageURL.isNotEmpty()) Picasso.get()
            .load(imageURL)
            .into(binding.imgCredit)
    }

    private fun enableButton() {
        binding.btnRequestCredit.isEnabled = true
    }

    private fun enableTutorialButton() {
        binding.llCreditTutorial.visible()
    }

    private fun initListeners() {
        binding.cardUseCredit.setOnClickListener {
            navigateToDetail(infographicURL)
            viewModel.sendCreditOnboardingEvent("Solicitar crédito", "Click Cómo usarlo")
        }

        binding.btnRequestCredit.setOnClickListener {
            viewModel.sendCreditOnboardingEvent("Solicitar crédito", "Click pedir crédito")
            openRequestCreditDialog()
        }
    }

    private fun setupObservers() {
        viewModel.screenLiveData.observe(viewLifecycleOwner) { screens ->
            creditScreenList = try {
                // Any exception while filtering is logged and turned into an empty list, so the
                // screen simply stays unfilled instead of crashing.
                screens.filter { it.code == "SCREEN-3" }.toMutableList()
            } catch (ex: Exception) {
                Log.d("creditScreenList", ex.message.toString())
                mutableListOf()
            }

            // Only the first matching section is used; with no match nothing is populated and the
            // button keeps its layout state.
            creditScreenList.firstOrNull()?.let(::setUpDataFromView)
        }

        viewModel.destinationLiveData.observe(viewLifecycleOwner) {
            this.destination = it
        }

        viewModel.showLoader.observe(viewLifecycleOwner) {
            if (it) showLoaderModal() else hideLoaderModal()
        }
    }

    // The screen content is delivered as positional sub-sections
    private fun setUpDataFromView(creditScreen: Section) {
        mainTitle = creditScreen.text
        // Sub-sections are read by fixed index (0, 2, 8, 9), so a section with fewer than ten
        // sub-sections throws IndexOutOfBoundsException here.
        imageURL = creditScreen.sections[0].text
        requestCreditText = creditScreen.sections[2].text
        conditionsText = creditScreen.sections[8].text
        videoURL = creditScreen.sections[9].text
        // A null result from the use case becomes "", so the infographic URL is never null
        // downstream.
        infographicURL = GetInfographicUseCase(appPreferenceRepository).invoke() ?: ""
        setUpView()
    }

    private fun getCreditAmountLabel(): CharSequence {
        // With creditAmount "$1500.00" the formatted resource text contains "$1500.00", and
        // styleText bolds exactly that substring.
        val string = getString(R.string.need_money_description, creditAmount)
        val spantastic = SpannableString(string)
        styleText(spantastic, creditAmount, StyleSpan(Typeface.BOLD))
        return spantastic
    }

    fun styleText(spantastic: SpannableString, target: String, vararg span: CharacterStyle) {
        // Only the first occurrence is styled; if the target is absent, no span is set. Every
        // given span covers the same range, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge unstyled.
        val start = spantastic.indexOf(target)
        if (start != -1) span.forEach { spantastic.setSpan(it, start, start + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    private fun navigateToDetail(imageURL: String) {
        val bundle = Bundle().apply {
            putString("INF_URL_INFOGRAFIA_CREDIT", imageURL)
        }
        val fragment = InfographicContainerFragment().apply {
            arguments = bundle
        }
        // add rather than replace keeps this screen under the infographic, and the back stack
        // entry is named with the parent fragment's tag; requireParentFragment throws if there is
        // no parent.
        requireActivity().supportFragmentManager.commit {
            add(R.id.nav_host_fragment, fragment)
            addToBackStack(requireParentFragment().tag)
        }
    }

    private fun openRequestCreditDialog() {
        val title = getString(R.string.request_credit_title)
        val positiveButtonText = getString(R.string.request_for_me)
        val negativeButtonText = getString(R.string.request_for_some_one_else)

        showOptionsMessageDialogFragmentInterface(
            -1,
            title,
            "",
            btncancel = negativeButtonText,
            btnaccept = positiveButtonText,
            interfaceButton = object : InterfaceButtonClicMessage {
                override fun onClicPositiveButton() {
                    viewModel.sendCreditOnboardingEvent(
                        "Solicitar crédito",
                        "Click para mí",
                        "credito_es_personal"
                    )

                    // The analytics event above is still sent when this returns early.
                    if (!::destination.isInitialized) return

                    Intent(requireContext(), CreditOnBoardingActivity::class.java).apply {
                        // destination is lateinit and only set by destinationLiveData, so nothing
                        // is started until it has emitted.
                        putExtra("onBoardingDestination", destination)
                        putExtra("onBoardingData", Gson().toJson(claroIdUser))
                        putExtra(
                            "onBoardingCreditAmount",
                            creditAmount.replace("$", "").toDouble()
                        )
                        putExtra("onBoardingCreditImageURL", infographicURL)
                        requireActivity().startActivity(this)
                    }
                }

                override fun onClicNegativeButton() {
                    viewModel.sendCreditOnboardingEvent(
                        "Solicitar crédito",
                        "Click para alguien más",
                        "credito_es_personal"
                    )

                    // replace removes the fragments in the host container and, with no
                    // addToBackStack, Back does not return here.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.nav_host_fragment, InvitationCreditCancelFragment()).commit()
                }
            },
            displayCloseButton = true
        )
        // Logged once the dialog has been requested, separate from the per-button events.
        viewModel.sendCreditOnboardingEvent(
            "Solicitar crédito",
            "View message",
            "credito_es_personal"
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host activity does not implement NavInteraction.
        if (context is NavInteraction) mNavInteraction = context
    }
}
