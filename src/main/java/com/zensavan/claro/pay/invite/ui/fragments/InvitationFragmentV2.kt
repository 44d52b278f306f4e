/*
 * Builds an invitation screen whose title, texts, images, button label and contact line come from
 * a remote screen definition. The screen also lets the user start adding a card or go back home.
 * onViewCreated reads the "origin", "number" and "service" arguments, asks the view model for the
 * current bank's sections, and then registers observers that fill the views by section position.
 * addCard picks the card or email creation route from the hasEmail value the observer stores in
 * hasClientId. Tracking events use the argument values and fire on every resume and on each
 * add-card tap.
 */
package com.zensavan.claro.pay.invite.ui.fragments

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.zensavan.claro.pay.invite.R
import com.zensavan.claro.pay.invite.databinding.FragmentInvitationN2V2Binding
import com.zensavan.claro.pay.invite.ui.adapter.BenefitsN2Adapter
import com.zensavan.claro.pay.invite.ui.analitics.InvitationTracker
import com.zensavan.claro.pay.invite.ui.analitics.InvitationTrackerImp
import com.zensavan.claro.pay.invite.ui.viewmodels.InvitationViewModel
import com.zensavan.claro.pay.utilsclaro.visible
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.database.repository.DataRepository
import com.obderia.sdk.core.domain.AwsAppSyncResponse
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.getSupportActionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class InvitationFragmentV2 : Hilt_InvitationFragmentV2() {
    private lateinit var binding: FragmentInvitationN2V2Binding
    private val preferences: AppPreferenceRepository by lazy { AppPreferenceRepository.getInstance(requireContext()) }
    private var mNavInteraction: NavInteraction? = null
    /**
     * Copied once from the addCard preference in setupExtras, which then resets the preference to
     * false, so the add-card layout appears only for the first screen build after the flag was
     * set.
     */
    private var showAddCard: Boolean = false
    /**
     * Mirrors viewModel.hasEmail(); it stays false until that LiveData emits, so a tap before then
     * routes to email creation.
     */
    private var hasClientId : Boolean = false
    private var dataRepository: DataRepository? = null

    private val viewModel: InvitationViewModel by viewModels()

    lateinit var adapter: BenefitsN2Adapter

    private lateinit var mTracker : InvitationTracker
    /**
     * origin, number and servicio are filled in onViewCreated, which runs before onResume and
     * before any click, so the tracker calls always see them set.
     */
    private lateinit var origin : InvitationTracker.InvitationOrigin
    private lateinit var number: String
    private lateinit var servicio: String

    private val appPreferenceRepository: AppPreferenceRepository by lazy {
        AppPreferenceRepository.getInstance(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Only an activity implementing NavInteraction is kept; otherwise loader display and close()
     * silently do nothing.
     */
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
    ): View? {
        setHasOptionsMenu(true)
        // The tracker is created before the view exists because onResume and the add-card listener
        // both depend on it.
        mTracker = InvitationTrackerImp(requireContext())
        binding = FragmentInvitationN2V2Binding.inflate(inflater,container,false)
        // Email loading starts early so hasEmail() has likely produced a value by the time the
        // user taps the button.
        viewModel.loadEmail()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataRepository = DataRepository.getInstance(requireContext())


        // "origin" must be present as an InvitationOrigin and "number" must be non-null or these
        // lines throw; "service" is optional and falls back to an empty string.
        origin = requireArguments().getSerializable("origin") as InvitationTracker.InvitationOrigin
        number = requireArguments().getString("number")!!
        servicio = requireArguments().getString("service") ?: ""

        // bankId is passed as is, so a missing current bank sends null to getSections.
        val bank = getCurrentBank(this)
        viewModel.getSections(bank?.bankId)

        setupExtras()
        setupListeners()
        setupObservers()
    }


    private fun setupExtras() {
        showAddCard = preferences.addCard
        preferences.addCard = false
    }

    private fun setupListeners() {
        binding.btnAddCard.setOnClickListener {
            mTracker.trackerInvitationEvent(preferences.claroID,number, InvitationTracker.InvitationAction.ACTION_CLICK_ADD_CARD, origin, servicio)
            addCard()
        }
    }


    private fun setupObservers() {

        // Only the first bank is checked, and the first screen whose code equals "SCREEN-2"
        // ignoring case is used; if none matches, no view is changed.
        viewModel.screensData.observe(viewLifecycleOwner, EventObserver<AwsAppSyncResponse>{
                it.banks[0].screens?.firstOrNull {section -> section.code.equals(SCREEN2_KEY,true)}?.let {
                    if (showAddCard)
                        binding.layoutAddCard.visible()

                    binding.txtInvitationTitle.text = it.text
                    val size = it.sections.size
                    // Sections are mapped by position. Index 0 is the subtitle, 1 the icon URL, 2
                    // the button label, 3 the thanks title, 4 a GIF URL, 5 the contact text and 6
                    // the postpone link. Positions past 6 are ignored, and with fewer sections the
                    // later views keep their layout defaults.
                    for (index in 0 until size) {
                        when (index) {
                            0 -> binding.txtInvitationSubTitle.text = it.sections[index].text
                            1 -> Glide.with(this).load(it.sections[index].text).centerInside().into(binding.imgIcons)
                            2 -> {
                                binding.btnAddCard.visible()
                                binding.btnAddCard.text = it.sections[index].text
                            }
                            3 -> binding.txtThanksTitle.text = it.sections[index].text
                            4 -> Glide.with(this).asGif().load(it.sections[index].text).into(binding.imgGif)
                            5 -> {
                                // Separate the static text from the contact address
                                val arr = it.sections[index].text.split("email:")
                                val staticText = arr[0].replace("%s,","").trim().trim()
                                val email = arr[1].replace(",","").trim()
                                binding.txtEmailPref.text = staticText
                                binding.txtEmail.text = email
                                binding.txtEmailPref.setOnClickListener {
                                    launchEmailIntent(email)
                                }
                                binding.txtEmail.setOnClickListener {
                                    launchEmailIntent(email)
                                }
                            }
                            6 ->  {
                                // The text is wrapped in <u> tags so it shows underlined, and
                                // tapping it returns to home through close().
                                binding.txtPospose.text = Html.fromHtml("<u>${it.sections[index].text}</u>")
                                binding.txtPospose.setOnClickListener {
                                    close()
                                }
                            }

                        }
                    }
                }
        })

        // The loading state is only forwarded to the host activity; this fragment draws no loader
        // itself.
        viewModel.showLoader.observe(viewLifecycleOwner){
            mNavInteraction?.showLoader(it)
        }

        viewModel.hasEmail().observe(viewLifecycleOwner){
            hasClientId = it
        }

    }

    private fun showErrorAlert() {
    }

    /**
     * Both routes pass identical arguments; only the destination differs, depending on whether an
     * email is already known.
     */
    private fun addCard () {
        if (hasClientId)
            findNavController().navigate(R.id.openCreateCardFragment, bundleOf(
                "ADD_CALLBACK_NAV" to false,
                "INVITATION_CALLBACK_NAV" to true,
                "ORIGIN_KEY" to "Invitación",
                "ADD_CARD_MAIN" to true))
        else
            findNavController().navigate(R.id.openCreateEmailFragment, bundleOf(
                "ADD_CALLBACK_NAV" to false,
                "INVITATION_CALLBACK_NAV" to true,
                "ORIGIN_KEY" to "Invitación",
                "ADD_CARD_MAIN" to true))
    }

    override fun onDetach() {
        super.onDetach()
        mNavInteraction = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from card or email creation logs another view event.
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        mTracker.trackerInvitationEvent(preferences.claroID, number, InvitationTracker.InvitationAction.ACTION_VIEW, origin, servicio)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is cleared first so items added by the activity or other fragments are replaced
        // by services_menu alone.
        menu.clear()
        inflater.inflate(R.menu.services_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only actionClose is handled here; any other item goes to the default handling.
        return if (item.itemId == R.id.actionClose) {
            close()
            true
        } else super.onOptionsItemSelected(item)
    }


    fun newInstance() : InvitationFragmentV2 {
        val fragment = InvitationFragmentV2()
        val args = Bundle()
        return fragment
    }


    /**
     * Only a successful REQUEST_SIGNIN result acts: it turns off the white onboarding header and
     * closes to home. Other codes and results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_SIGNIN -> {
                    appPreferenceRepository.setIsOnBoardingWhiteHeader(false)
                    close()
                }
            }
        }
    }

    /**
     * Delegates to the host with actionHome; nothing happens while the fragment is detached.
     */
    private fun close() {
        mNavInteraction?.onNavigationEvent(R.id.actionHome)
    }

    private fun launchEmailIntent(email: String?) {
        // A null or empty address returns before any intent is built.
        if (email.isNullOrEmpty())
            return
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with a bare "mailto:" limits handlers to email apps, while the address
        // travels in EXTRA_EMAIL and a chooser titled "Email" is shown.
        emailIntent.setData(Uri.parse("mailto:")) // only email apps should handle this
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        startActivity(Intent.createChooser(emailIntent, "Email"))
    }


    companion object {
        /**
         * Request code matched in onActivityResult; SCREEN2_KEY is the screen code searched in the
         * remote response.
         */
        const val REQUEST_SIGNIN = 1111
        const val SCREEN2_KEY = "SCREEN-2"
    }
}
