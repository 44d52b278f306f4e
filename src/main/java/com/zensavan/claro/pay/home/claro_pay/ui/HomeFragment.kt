/*
 * Drives the home screen. onCreate starts the view-model loads and sends the home analytics event.
 * onCreateView and onActivityCreated inflate the binding, fill both grids with placeholders and
 * embed a balance child fragment. onViewCreated subscribes to view-model streams that replace the
 * placeholders, run the promotions slider and route navigation, dialogs and account-activation
 * flows. onResume refreshes promotions and sessions, registers two receivers that onPause
 * unregisters, and fetches remote config for a maintenance dialog. The binding exists only between
 * onCreateView and onDestroyView, and navigation only reaches the host when it implements
 * NavInteraction.
 */
package com.zensavan.claro.pay.home.claro_pay.ui

import com.obderia.sdk.core.domain.PlainResponse
import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager
import com.zensavan.claro.pay.credit.domain.models.CreditPaymentNotification
import com.zensavan.claro.pay.home.R
import com.zensavan.claro.pay.home.claro_pay.domain.PromotionItem
import com.zensavan.claro.pay.home.claro_pay.ui.adapter.EnjoyOption
import com.zensavan.claro.pay.home.claro_pay.ui.adapter.EnjoyServicesAdapter
import com.zensavan.claro.pay.home.claro_pay.ui.adapter.HomeOptionsAdapter
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel
import com.zensavan.claro.pay.home.databinding.HomeFragmentBinding
import com.zensavan.claro.pay.onboarding.ui.claro_partner.activity.CreateNIPNewActivity
import com.zensavan.claro.pay.onboarding.ui.claro_partner.activity.LocationPermissionsActivity
import com.zensavan.claro.pay.physicalcard.ui.dialogs.PhysicalCardDialog
import com.zensavan.claro.pay.servicespay.ui.snackbar.CreditDto
import com.zensavan.claro.pay.servicespay.ui.snackbar.CreditSnackBar
import com.zensavan.claro.pay.snackbar.GeneralSnackbar
import com.zensavan.claro.pay.utilsclaro.snackbarconfig.SnackBarsConfig
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.obderia.sdk.balance.ui.HomeBalanceFragment
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.domain.OnboardingResp
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.AnalyticsParams
import com.obderia.sdk.core.utils.UtilsCore
import com.obderia.sdk.core.utils.banks.BankConfiguration
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.signin.ui.fragment.NewNipFragment
import com.obderia.sdk.utils.LoaderModalFragment
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.containsPlayServices
import com.obderia.sdk.utils.domain.MaintanceScreenEntity
import com.obderia.sdk.utils.rootView
import com.obderia.sdk.utils.supportActionBar
import com.obderia.sdk.utils.ui.MaintanceDialog
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Set in onAttach only when the host context implements NavInteraction. Every navigation call
     * goes through a safe call, so under any other host those requests are silently dropped.
     */
    internal var mNavInteraction: NavInteraction? = null
    private lateinit var mHomeOptionsAdapter: HomeOptionsAdapter
    /**
     * Non-null only from onCreateView until onDestroyView. The binding getter throws outside that
     * window, so receivers, observers and callbacks that touch views must run inside it.
     */
    internal var mBinding: HomeFragmentBinding? = null
    private val binding: HomeFragmentBinding get() = mBinding!!
    /**
     * Nulled in onDestroyView and rebuilt in onCreateView when missing, so a view recreated from
     * the back stack gets a fresh adapter instead of one bound to dead views.
     */
    private var enjoyAdapter: EnjoyServicesAdapter? = null
    /**
     * Recovered by tag in onCreate after recreation and never cleared on view destruction, so
     * setupView adds the balance child only once per fragment.
     */
    internal var homeBalanceFragment: HomeBalanceFragment? = null
    /**
     * Copy of childFragmentManager taken in onCreateView. While it is still null,
     * validateMaintanceAlert shows nothing.
     */
    private var childF: FragmentManager? = null

    /**
     * Scoped to the activity, so the view model and its LiveData outlive this fragment's views.
     * That is why every observer below is bound to viewLifecycleOwner rather than to the fragment.
     */
    internal val viewModel by activityViewModels<HomeViewModel>()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var buildDefaultAnalyticsBundle: BuildDefaultAnalyticsBundleUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the child FragmentManager restores the balance fragment under the same
        // tag that setupView commits it with.
        homeBalanceFragment = childFragmentManager.findFragmentByTag("HomeBalanceFragment") as HomeBalanceFragment?
        AppPreferenceRepository.getInstance(requireActivity())
        viewModel.getTutorials(requireContext())
        viewModel.n2Invitation()
        // Also assigns the lateinit preferences. It must run before the NEW_ONBOARDING check and
        // before msisdn, which reads preferences.mdn, is first touched below.
        setupAdapters()
        viewModel.getBanking(requireContext())
        viewModel.getHomeOtherServices()
        // Builds the default analytics bundle with action "View" and sends the same "home" event
        // to both sinks chained on the next line.
        val event = AnalyticsEvent("home", buildDefaultAnalyticsBundle(AnalyticsParams.action to "View"))
        analyticsManager(event).sendToSingular().sendToFirebase()
        // The account-type check runs only when the NEW_ONBOARDING flag is stored as true; if the
        // key is absent, it is skipped.
        if (preferences.dataPreferences.getBoolean("NEW_ONBOARDING", false)) {
            validateAccountType()
        }
        // msisdn is lazy, so this first read fixes it to the mdn stored at this moment for the
        // rest of the fragment's life.
        viewModel.userHasPin(msisdn) { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)
        binding.viewModel = viewModel
        // Lets data-binding expressions that read viewModel LiveData update with the view and stop
        // when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        childF = childFragmentManager
        // On first creation onCreate has already built the adapters; this covers a view rebuilt
        // after onDestroyView cleared enjoyAdapter.
        if (enjoyAdapter == null) {
            setupAdapters()
        }
        // Must follow setupAdapters, because createListShimmer force-unwraps enjoyAdapter.
        createListShimmer()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SDKClaroApiDelegate.checkFileDownloadByMovements(requireActivity())
        // Observers are bound to the view lifecycle, so each new view gets a fresh set and the
        // previous set goes away with the old view.
        setupObservers()
    }

    override fun onDestroyView() {
        // Detaches the adapters and stops the slider timer before mBinding is dropped. Every
        // binding access here must come before mBinding is set to null.
        binding.rvPromotions.adapter = null
        binding.rvTutorial.adapter = null
        binding.recentItemListV2.adapter = null
        binding.sliderPromotions.stopSliding()
        mBinding = null
        enjoyAdapter = null
        // mHomeOptionsAdapter is lateinit but is always assigned in onCreate, so it exists here.
        // Clearing it drops the items of the view being destroyed.
        mHomeOptionsAdapter.cleanList()
        super.onDestroyView()
    }

    /**
     * Replaces both adapters on every call. It also assigns the preferences field, which most of
     * the fragment relies on.
     */
    private fun setupAdapters() {
        mHomeOptionsAdapter = HomeOptionsAdapter(requireContext(), viewModel)
        preferences = AppPreferenceRepository.getInstance(requireContext())
        // The click position is ignored; only the tapped EnjoyOption is forwarded to
        // openEnjoyOption.
        enjoyAdapter =
            EnjoyServicesAdapter { _, item ->
                viewModel.openEnjoyOption(item)
            }
    }

    /**
     * Runs after onViewCreated, so the observers are already registered before the layout managers
     * exist. They only deliver once the view is started, which is after this.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupView()
        supportActionBar?.show()
    }

    private fun setupView() {
        // One decoration instance is shared by both grids. Every item gets the same margin on all
        // four sides, so neighbouring items end up twice that dimension apart.
        val decoration = MarginItemDecoration(resources.getDimensionPixelSize(R.dimen.micro_apps_grid_space))

        // Adds the balance child only when none was restored by tag or created earlier by this
        // fragment instance.
        if (homeBalanceFragment == null) {
            val fr = HomeBalanceFragment.newInstance()
            // Each key maps to an identical string. The TOP and AMOUNT_CLICKED strings are also
            // the actions balanceReceiver filters on in onResume.
            val bundle = bundleOf(
                "com.obderia.sdk.balance.ui.HomeBalanceFragment.ACTION_TOP" to "com.obderia.sdk.balance.ui.HomeBalanceFragment.ACTION_TOP",
                "com.obderia.sdk.balance.ui.HomeBalanceFragment.ACTION_SUCCESS" to "com.obderia.sdk.balance.ui.HomeBalanceFragment.ACTION_SUCCESS",
                "com.obderia.sdk.balance.ui.HomeBalanceFragment.ACTION_AMOUNT_CLICKED" to "com.obderia.sdk.balance.ui.HomeBalanceFragment.ACTION_AMOUNT_CLICKED"
            )
            fr.arguments = bundle
            homeBalanceFragment = fr
            // The commit is asynchronous, so the child attaches on a later frame. Its tag matches
            // the lookup in onCreate.
            childFragmentManager.beginTransaction().add(R.id.secondaryBalance, fr, "HomeBalanceFragment").commit()
        }

        // Both shimmers keep running until homeServiceResponse delivers a non-null response, which
        // hides them.
        binding.shimmerViewContainer.startShimmer()
        binding.shimmerViewContainerRecent.startShimmer()
        // The column count is read when the layout manager is built. A later change to
        // recentColumns from the service response also updates its span count.
        binding.recentItemListV2.layoutManager =
            GridLayoutManager(
                binding.recentItemListV2.context,
                recentColumns
            )
        binding.recentItemListV2.addItemDecoration(decoration)
        // Disabling nested scrolling keeps the grid from scrolling on its own, so it moves with
        // the enclosing scroll view.
        binding.recentItemListV2.isNestedScrollingEnabled = false
        binding.recentItemListV2.adapter = mHomeOptionsAdapter
        binding.homeBalanceBar.ivBalanceArrow.setBackgroundResource(R.drawable.ic_svg_icon_balance_arrow_up)

        //MORE OPERATION
        binding.enjoyItemList.layoutManager =
            GridLayoutManager(
                binding.enjoyItemList.context,
                moreColumns
            )

        binding.enjoyItemList.addItemDecoration(decoration)
        // Same setup as the recent grid. This grid's column count is also replaced when the
        // service response arrives.
        binding.enjoyItemList.isNestedScrollingEnabled = false
        binding.enjoyItemList.adapter = enjoyAdapter
    }

    /**
     * Besides LiveData observers, this also wires the invitation button and starts a hasN2 request
     * whose callback may show a tooltip or a tutorial.
     */
    private fun setupObservers() {

        // Opens the invitation screen, then logs "Click card" for the "Completar registro" card
        // with the claroID and the mdn passed through transferEncrypt.
        binding.homeBalanceBar.buttonInvitationN2.setOnClickListener {
            mNavInteraction?.onNavigationEvent(R.id.actionInvitationScreen)
            val bundle = bundleOf(
                AnalyticsParams.claroId to preferences.claroID,
                AnalyticsParams.msisdn to preferences.mdn.transferEncrypt(),
                AnalyticsParams.action to "Click card",
                AnalyticsParams.card to "Completar registro"
            )
            analyticsManager(AnalyticsEvent("home", bundle)).sendToFirebase()
        }

        // peekContent reads the event without consuming it, so the image and the bar's visibility
        // are applied on every delivery, including after view recreation. The "View card"
        // analytics fires only when consume() yields a value.
        viewModel.urlButtonInvitationN2.observe(viewLifecycleOwner) {
            val urlInvitation = it?.peekContent()
            urlInvitation?.let {
                Glide.with(this)
                    .load(urlInvitation)
                    .fitCenter()
                    .into(binding.homeBalanceBar.buttonInvitationN2)
            }
            // A null event or null content hides the whole invitation bar.
            binding.homeBalanceBar.barInvitationN2.isVisible = urlInvitation != null

            if (it?.consume() != null) {
                val bundle = bundleOf(
                    AnalyticsParams.claroId to preferences.claroID,
                    AnalyticsParams.msisdn to preferences.mdn.transferEncrypt(),
                    AnalyticsParams.action to "View card",
                    AnalyticsParams.card to "Completar registro"
                )
                analyticsManager(AnalyticsEvent("home", bundle)).sendToFirebase()
            }

        }
        // A null title is shown as an empty string; type and message pass through unchanged.
        viewModel.signinError.observe(
            viewLifecycleOwner,
            EventObserver {
                showMessageDialogFragment(
                    it.type,
                    it.title ?: "",
                    it.message
                )
            }
        )
        // Every emission rebuilds all slides from banner_image with CENTER_INSIDE scaling.
        viewModel.promotionItems.observe(viewLifecycleOwner) { promotionItems ->
            binding.sliderPromotions.setImageList(promotionItems.map {
                SlideModel(
                    it.banner_image,
                    ScaleTypes.CENTER_INSIDE
                )
            })

            // The timer is read once here, not observed. For example, promotionTimer 5 gives
            // startSliding(5000) ms, while 0 or null stops sliding. A timer change alone does not
            // restart the slider.
            val seconds = viewModel.promotionTimer.value ?: 0L
            if (seconds > 0L)
                binding.sliderPromotions.startSliding(seconds * 1000L)
            else binding.sliderPromotions.stopSliding()

            // Looks up the position in the LiveData's value at click time rather than in the list
            // captured here. An out-of-range position returns null and does nothing.
            binding.sliderPromotions.setItemClickListener(object : ItemClickListener {
                override fun onItemSelected(position: Int) {
                    viewModel.promotionItems.value?.getOrNull(position)?.let { onPromotionClick(it) }
                }
            })
        }
        // Builds the "more" and "recent" lists from the response, updates both grids' column
        // counts, and replaces the placeholders from createListShimmer.
        viewModel.homeServiceResponse.observe(
            viewLifecycleOwner,
            Observer {
                val listNew: MutableList<EnjoyOption> = arrayListOf()
                val listRecent: MutableList<MicroAppItem> = arrayListOf()

                // A null response changes nothing: the shimmers keep running and the placeholders
                // stay.
                it?.run {
                    homeMoreOperation?.apply {
                        // When numberColumms is null, this section's list stays empty and its
                        // column count is unchanged. The empty list is still submitted below,
                        // which clears the placeholders.
                        if (numberColumms != null) {
                            moreColumns = numberColumms!!
                            (binding.enjoyItemList.layoutManager as? GridLayoutManager)?.spanCount = moreColumns
                            homeMoreOperation?.main?.forEach {
                                // Each main entry is expected to carry id, installed, logo, name
                                // and url. Only entries whose isShow is exactly true are added.
                                val model = MicroAppItem(it.id!!, it.installed!!, it.logo!!, it.name!!, it.url!!, it.cat, it.analyticsCard, it.isShow)
                                val option = EnjoyOption(model, model.analyticsCard.toString())
                                if (option.microAppItem.isShow == true)
                                    listNew.add(option)
                            }
                        }
                    }
                    homeOperations?.apply {
                        if (numberColumms != null) {
                            recentColumns = numberColumms!!
                            (binding.recentItemListV2.layoutManager as? GridLayoutManager)?.spanCount = recentColumns
                            homeOperations?.main?.forEach {
                                // Unlike the other grid, logo is not required here: toString()
                                // turns a missing logo into text instead of failing.
                                val model = MicroAppItem(it.id!!, it.installed!!, it.logo.toString(), it.name!!, it.url!!, it.cat, it.analyticsCard, it.isShow)
                                if ((it.isShow == true)) {
                                    listRecent.add(model)
                                }
                            }
                        }
                    }
                    binding.shimmerViewContainer.hideShimmer()
                    binding.shimmerViewContainerRecent.hideShimmer()
                    // enjoyAdapter is non-null here because the observer lives only while the view
                    // does, and onDestroyView is the only place that nulls it.
                    enjoyAdapter!!.submitList(listNew)
                    mHomeOptionsAdapter.cleanList()
                    mHomeOptionsAdapter.setItems(listRecent)
                }
            }
        )

        // actionClaroId navigates without the trailing flag. actionShowNotificationBar does not
        // navigate at all and shows a snackbar from the bundle's "notification" parcelable; if
        // that is missing, nothing happens. Every other destination navigates with the flag set to
        // true.
        viewModel.newDestination.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it.destId == R.id.actionClaroId) {
                    mNavInteraction?.onNavigationEvent(R.id.actionClaroId, it.bundle)
                } else if (it.destId == R.id.actionShowNotificationBar) {
                    val notification: CreditPaymentNotification? = it.bundle?.getParcelable("notification")
                    notification?.let { ntf ->
                        showCreditNotification(ntf)
                    }
                } else {
                    mNavInteraction?.onNavigationEvent(it.destId, it.bundle, true)
                }
            }
        )

        // Both sign-in events start SignInActivity. The onboarding event below also sets the
        // IS_REGISTER_CLARO extra to true.
        viewModel.startSignIn.observe(
            viewLifecycleOwner,
            EventObserver {
                val signInIntent = Intent(requireActivity(), SignInActivity::class.java)
                requireActivity().startActivity(signInIntent)
            }
        )
        viewModel.getshowOnBoarding().observe(
            viewLifecycleOwner,
            EventObserver {
                val signInIntent = Intent(requireActivity(), SignInActivity::class.java)
                signInIntent.putExtra("com.obderia.sdk.signin.ui.SignInActivity.IS_REGISTER_CLARO", true)
                requireActivity().startActivity(signInIntent)
            }
        )

        viewModel.todoEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                val title = getString(R.string.error_services_see_more_title)
                // The event payload becomes the dialog message under a fixed title, with dialog
                // type 1.
                showMessageDialogFragment(1, title, it)
            }
        )
        // true shows a new loader synchronously under the tag "home"; false dismisses whichever
        // LoaderModalFragment that tag finds.
        viewModel.showLoader.observe(
            viewLifecycleOwner,
            {
                showLoading(it)
            }
        )

        viewModel.openFundingFragment.observe(
            viewLifecycleOwner,
            EventObserver {
                mNavInteraction?.onNavigationEvent(it.destId, it.bundle, true)
            }
        )
        // The isAdded check keeps dialogs and navigation from running on a fragment that has left
        // its host.
        viewModel.cardStatus.observe(
            viewLifecycleOwner,
            EventObserver { card ->
                if (isAdded) {
                    when (card.status) {
                        // These three statuses navigate to the physical-card request destination,
                        // with the whole card object passed under DIALOG_MESSAGE.
                        8601, 8602, 8605 -> {
                            val bundleDialog = bundleOf(
                                "DIALOG_MESSAGE" to card
                            )
                            mNavInteraction?.onNavigationEvent(R.id.actionRequestPhysicalCard, bundleDialog)
                        }
                        8603 -> {
                            // A missing folio or formatDate is shown as an empty string; the last
                            // argument is passed as 1.
                            PhysicalCardDialog.newInstance(
                                card.folio ?: "", card.formatDate
                                ?: "", 1).show(childFragmentManager, "PhysicalCardDialog")
                        }
                        // Shows the fixed request-card error dialog. Statuses other than the five
                        // listed are ignored.
                        8604 -> {
                            showMessageDialogFragment(
                                2,
                                getString(R.string.request_card_error_title),
                                getString(R.string.request_card_error_message),
                                5001,
                                false,
                                null,
                                "",
                                null,
                                false
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
        )

        // Only non-null values overwrite the field, so the last non-null URL persists and
        // goToOnbording uses it. Before any arrives, the field is the empty string.
        viewModel.urlOnbordingResponse.observe(viewLifecycleOwner) { oboarding ->
            if (oboarding != null)
                urlOnbording = oboarding
        }

        // The claroId and token are captured when the event arrives, before the asynchronous token
        // registration in types 3 and 5 completes.
        viewModel.activateAccount().observe(viewLifecycleOwner, EventObserver { accountType: Int ->
            val claroId = viewModel.getClaroId()
            val claroToken = preferences.claroIDToken
            when (accountType) {
                // Type 2 opens NIP creation and type 4 opens onboarding or bank registration, both
                // depending on NEW_ONBOARDING. Any code other than 1 to 5 does nothing.
                1 -> {
                    goToAnonymousFlow()
                }
                2 -> {
                    if (preferences.dataPreferences.getBoolean("NEW_ONBOARDING", false)) {
                        goToNewCreateNIP()
                    } else {
                        goToCreateNipFlow()
                    }
                }
                3 -> {
                    // Types 3 and 5 behave identically: register the token, then link. If
                    // registration fails or the UtilsCore check rejects the fixed name, no link is
                    // attempted.
                    if (UtilsCore.useZaldedex("zaldedex")) {
                        viewModel.registerToken(object : Callback<PlainResponse> {
                            override fun onResult(result: PlainResponse) {
                                goToLinkZaldedex(claroToken, claroId)
                            }

                            override fun onError(throwable: Throwable) {
                            }
                        })
                    } else {
                        TLog.i("Invitation", "sdk erroneo: zaldedex")
                    }
                }
                4 -> {
                    if (preferences.dataPreferences.getBoolean("NEW_ONBOARDING", false)) {
                        goToOnbording()
                    } else {
                        goToBankRegister()
                    }
                }
                5 -> {
                    if (UtilsCore.useZaldedex("zaldedex")) {
                        viewModel.registerToken(object : Callback<PlainResponse> {
                            override fun onResult(result: PlainResponse) {
                                goToLinkZaldedex(claroToken, claroId)
                            }

                            override fun onError(throwable: Throwable) {
                            }
                        })
                    } else {
                        TLog.i("Invitation", "sdk erroneo: zaldedex")
                    }
                }
                else -> {

                }
            }
        })

        // The callback can arrive after the view is gone, so it acts only while the fragment is
        // not detached and the binding still exists.
        viewModel.hasN2(true) { hasN2: Boolean? ->
            if (!isDetached && mBinding != null) {
                val preferences = AppPreferenceRepository.getInstance(requireActivity())
                if (hasN2 == false && !preferences.registeredCards && preferences.showHomeOnboardingTooltip) {
                    // The first screensData event after this point shows the tooltip and clears its
                    // flag.
                    viewModel.screensData.observe(viewLifecycleOwner, EventObserver(AwsScreensHandler(this, preferences)))
                } else if (preferences.getShowHomeTutorials() && viewModel.getIsN2Enabled()) {
                    // Showing a dialog after the state is saved throws IllegalStateException. The
                    // flag is cleared only after a successful show, so a failed attempt is retried
                    // on a later view.
                    try {
                        HomeTutorialDialog().show(childFragmentManager, "")
                        preferences.setShowHomeTutorials(false)
                    } catch (ex: java.lang.IllegalStateException) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Each true adds a new modal loader synchronously; false looks the loader up by the same tag
     * to dismiss it.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            LoaderModalFragment().showNow(childFragmentManager, "home")
        } else {
            (childFragmentManager.findFragmentByTag("home") as? LoaderModalFragment)?.dismiss()
        }
    }

    private fun goToAnonymousFlow() {
        // apply mutates and returns the lazily built field itself, so these extras stay on that
        // shared intent for any later launch that uses it.
        val signInIntent = signInIntent.apply {
            putExtra("com.obderia.sdk.signin.ui.SignInActivity.MDN", msisdn)
            putExtra("SIGN_IN_TYPE", 2)
        }
        requireActivity().startActivity(signInIntent)
    }

    /**
     * With the default false, it launches the shared sign-in intent without adding the
     * UNLINCKED_PARAM extra.
     */
    private fun goToLinkFlow(linkFlow: Boolean = false) {
        if (linkFlow)
            signInIntent.putExtra("UNLINCKED_PARAM", true)
        requireActivity().startActivity(signInIntent)
    }

    /**
     * The host loader stays visible through the token request and the user-name lookup. Only the
     * name callback or a token error hides it.
     */
    internal fun goToLinkZaldedex(claroToken: String, claroId: String) {
        mNavInteraction?.showLoader(true)
        viewModel.getTokenZaldedex(claroToken, claroId, object : Callback<String> {
            override fun onResult(result: String) {
                viewModel.getCurrentUserName {
                    mNavInteraction?.showLoader(false)
                }
            }

            override fun onError(throwable: Throwable) {
                mNavInteraction?.showLoader(false)
            }
        })
    }

    private fun goToOnbording() {
        // Onboarding needs both location permissions; otherwise LocationPermissionsActivity is
        // opened with the onboarding flag and URL, so it can continue from there.
        if (checkPermissions()) {
            // Expects BankConfiguration to have a current bank. A missing navBarLogo64 is passed
            // as an empty string.
            val currentBank = BankConfiguration(requireContext()).currentBank!!
            val bankId = currentBank.bankId
            val logo = currentBank.properties.navBarLogo64 ?: ""
            SDKClaroApiDelegate.showOnboarding(requireActivity(), null, bankId.toString(), logo, urlOnbording)
        } else {
            val intent = Intent(
                requireActivity(),
                LocationPermissionsActivity::class.java
            ).apply {
                putExtra("OPEN_ONBORDING", true)
                putExtra("URL_ONBOARDING", urlOnbording)
            }
            startActivity(intent)
        }
    }

    private fun goToNewCreateNIP() {
        // The FROM_BIRTHDATE extra is applied to the lazily built intent, so it remains on that
        // instance afterwards.
        if (checkPermissions()) {
            requireActivity().startActivity(birthDateIntent.apply { putExtra("FROM_BIRTHDATE", true) })
        } else {
            requireActivity().startActivity(locationPermissionsIntent)
        }
    }

    private fun goToCreateNipFlow() {
        val sdk = preferences.getSdk
        // A null or empty SDK setting falls back to "zaldedex". If useZaldedex rejects the value,
        // nothing happens.
        val sdkValue = if (sdk.isNullOrEmpty()) {
            "zaldedex"
        } else {
            sdk
        }
        if (UtilsCore.useZaldedex(sdkValue)) {
            var onBoardingResp: OnboardingResp? = null
            // When a stored birthday exists, it becomes the third field of a new OnboardingResp;
            // otherwise null is passed on. Either way the NIP screen opens.
            SDKClaroApiDelegate.getStorageDataClaroId("birthday") { strBirthdate: String? ->
                if (strBirthdate != null) {
                    onBoardingResp = OnboardingResp(
                        null,
                        null,
                        strBirthdate
                    )
                    goToCreateNipZaldedex(onBoardingResp)
                } else {
                    goToCreateNipZaldedex(onBoardingResp)
                }
            }
        }
    }

    private fun goToCreateNipZaldedex(onOnboardingResp: OnboardingResp?) {
        val createNip = NewNipFragment.newInstance(onOnboardingResp)
        // Replaces the activity's fragmentHost and adds the transaction to the back stack, so
        // pressing back returns to the previous content.
        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.fragmentHost, createNip).addToBackStack(null).commit()
    }

    /**
     * Both coarse and fine location must be granted; if either is missing, the result is false.
     */
    private fun checkPermissions(): Boolean {
        val permissionCoarseLocation = ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
        val permissionFineLocation = ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
        return permissionCoarseLocation == PackageManager.PERMISSION_GRANTED && permissionFineLocation == PackageManager.PERMISSION_GRANTED
    }

    private fun goToBankRegister() {
        val signInIntent = signInIntent.apply {
            putExtra("com.obderia.sdk.signin.ui.SignInActivity.MDN", msisdn)
            putExtra("SIGN_IN_TYPE", 2)
        }
        // The result comes back to onActivityResult under REQUEST_SIGNIN.
        startActivityForResult(signInIntent, REQUEST_SIGNIN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful sign-in started by goToBankRegister resets the white header and
        // navigates home; a cancel or other result does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SIGNIN) {
            preferences.setIsOnBoardingWhiteHeader(false)
            close()
        }
    }

    fun close() {
        mNavInteraction?.onNavigationEvent(R.id.actionHome)
    }

    /**
     * Maps customer status to the same codes activateAccount uses: 1→5, 2→2, 3→4, 4→1, and
     * anything else→0. Only code 2 leads to an action.
     */
    private fun validateAccountType() {
        viewModel.getCustomerStatus(msisdn, object : Callback<Int> {
            override fun onResult(result: Int) {
                var accountType = 0
                when (result) {
                    1 -> {
                        accountType = 5
                    }
                    2 -> {
                        accountType = 2
                    }
                    3 -> {
                        accountType = 4
                    }
                    4 -> {
                        accountType = 1
                    }
                }

                // OPEN_NIP defaults to true and is set to false before navigating. For example,
                // status 2 opens NIP creation once, and later status-2 results do nothing.
                if (accountType == 2 && prefs.getBoolean("OPEN_NIP", true)) {
                    prefs.edit().putBoolean("OPEN_NIP", false).apply()
                    goToNewCreateNIP()
                }
            }

            override fun onError(throwable: Throwable) {
            }
        })
    }

    /**
     * Only "SEND_MONEY" is renamed, to "sendMoney"; every other destination passes through
     * unchanged.
     */
    private fun getAppIdFromDestination(destination: String): String {
        return if (destination == "SEND_MONEY")
            "sendMoney"
        else
            destination
    }

    /**
     * Gives every item an equal inset of dimension pixels on all four sides.
     */
    class MarginItemDecoration(private val dimension: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            with(outRect) {
                left = dimension
                top = dimension
                right = dimension
                bottom = dimension
            }
        }
    }

    /**
     * The PROMOTION_* strings are the link_type values onPromotionClick dispatches on.
     * REQUEST_SIGNIN ties goToBankRegister to onActivityResult.
     */
    companion object {
        const val MAINTACE_SCREEN = "MaintanceScreen"
        val TAG: String = HomeFragment::class.java.simpleName
        var PROMOTION_VIEW = "view"
        var PROMOTION_MICRO_APP = "microapp"
        var PROMOTION_MINI_APP = "miniapp"
        var PROMOTION_EXTERNAL_URL = "external_url"
        var PROMOTION_CREDIT = "credit_on_boarding"
        var PROMOTION_MINI_PAYMENTS_TELCEL = "paguitos"
        val PROMOTION_SCREEN = "screen"

        private const val MUST_SHOW_INTERMEDIATE_LOADER_KEY = "MUST_SHOW_INTERMEDIATE_LOADER_KEY"
        const val REQUEST_SIGNIN = 1111
    }

    /**
     * Fills the recent grid with 4 placeholder items and the "more" grid with 8, with ids "1"
     * upward and empty fields. They stay until homeServiceResponse replaces them.
     */
    private fun createListShimmer() {
        val listNew: MutableList<EnjoyOption> = arrayListOf()
        val listRecent: MutableList<MicroAppItem> = arrayListOf()

        for (position in 1..4) {
            listRecent.add(MicroAppItem(position.toString(), false, "", "", "", ""))
        }

        mHomeOptionsAdapter.setItems(listRecent)

        for (position in 1..8) {
            val model = MicroAppItem(position.toString(), false, "", "", "", "")
            listNew.add(EnjoyOption(model, ""))
        }

        enjoyAdapter!!.submitList(listNew)
    }

    /**
     * The back callback is tied to this fragment's lifecycle, so it is active only while the
     * fragment is started. While active, back finishes the activity instead of popping the back
     * stack.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )
    }

    /**
     * Promotion analytics is always sent first. A link_type matching none of the branches produces
     * only that analytics.
     */
    val onPromotionClick: (PromotionItem) -> Unit = { promotion ->
        viewModel.sendHomePromotionAnalytics(promotion)
        when (promotion.link_type) {
            PROMOTION_VIEW -> {
                val bundle = bundleOf("ACTION" to 2)
                mNavInteraction?.onNavigationEvent(R.id.actionMicroFronts, bundle)
            }
            PROMOTION_MICRO_APP -> {
                val bundle = bundleOf("URL" to promotion.destination)
                mNavInteraction?.onNavigationEvent(R.id.actionShowMicroFront, bundle)
            }
            PROMOTION_MINI_APP -> {
                val bundle = bundleOf("ID" to promotion.destination)
                mNavInteraction?.onNavigationEvent(R.id.actionShowMicroApp, bundle)
            }
            PROMOTION_EXTERNAL_URL -> {
                // Opens the destination with ACTION_VIEW, leaving the choice of handling app to
                // the system.
                requireActivity().startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(promotion.destination)
                    )
                )
            }
            PROMOTION_CREDIT -> {
                viewModel.navigateToCredit(promotion.bundle)
            }
            "credit_microapp" -> {
                viewModel.openMicroAppById("maCreditos")
            }
            "credit_usage" -> {
                viewModel.showPayServicesCategories()
            }
            // "cp_card" starts the card-status check that the cardStatus observer answers. Any
            // other non-empty destination opens a micro app by id after the SEND_MONEY mapping; an
            // empty one does nothing.
            PROMOTION_SCREEN -> {
                if (promotion.destination == "cp_card")
                    viewModel.checkCardStatus()
                else if (!TextUtils.isEmpty(promotion.destination)) {
                    viewModel.openMicroAppById(getAppIdFromDestination(promotion.destination!!))
                }
            }
            PROMOTION_MINI_PAYMENTS_TELCEL -> {
                // Same destination as the micro-app case, plus the IS_MINI_PAYMENTS flag.
                val bundle = bundleOf("URL" to promotion.destination, "IS_MINI_PAYMENTS" to true)
                mNavInteraction?.onNavigationEvent(R.id.actionShowMicroFront, bundle)
            }
        }
    }

    /**
     * Built on first use, which needs an attached activity. All sign-in helpers share and add
     * extras to this one instance.
     */
    private val signInIntent: Intent by lazy {
        val intent = Intent(requireActivity(), SignInActivity::class.java)
        intent.putExtra("INIT_ON_BOARDING", true)
        intent.putExtra("IS_WHITE_TOOLBAR", true)
        intent
    }

    private val birthDateIntent: Intent by lazy {
        Intent(requireActivity(), CreateNIPNewActivity::class.java)
    }

    private val locationPermissionsIntent: Intent by lazy {
        Intent(requireActivity(), LocationPermissionsActivity::class.java)
    }

    /**
     * Assigned in setupAdapters, which onCreate calls before any read.
     */
    internal lateinit var preferences: AppPreferenceRepository
    private var claroIdUserString: String? = null
    private var creditAmount: String? = null
    private var urlOnbording: String = ""
    private val msisdn: String by lazy { preferences.mdn }
    /**
     * Holds the OPEN_NIP flag read and written by validateAccountType.
     */
    private val prefs: SharedPreferences by lazy {
        requireActivity().getSharedPreferences("", Context.MODE_PRIVATE)
    }

    /**
     * Both counts start at 4, which setupView uses for the layout managers, and are replaced by
     * numberColumms from the service response.
     */
    private var recentColumns = 4
    private var moreColumns = 4
    /**
     * Assigned only when Play services are present. The completion listener reads it afterwards.
     */
    private lateinit var remoteConfigGms: FirebaseRemoteConfig

    @Inject
    lateinit var snackBarsConfig: SnackBarsConfig

    /**
     * Uses the binding in onReceive. That is valid because the receiver is registered only between
     * onResume and onPause, while the view exists.
     */
    private val balanceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                when (intent.action) {
                    "com.obderia.sdk.balance.ui.HomeBalanceFragment.ACTION_TOP" -> {
                        // Scrolls the scroll view to its own top offset within its parent.
                        binding.scrollView.scrollTo(0, binding.scrollView.top)
                    }
                    "com.obderia.sdk.balance.ui.HomeBalanceFragment.ACTION_AMOUNT_CLICKED" -> {
                        val willShow = intent.getBooleanExtra("willShow", false)
                        if (willShow) {
                            viewModel.sendAnalyticsEvent("home", "Click card", "Consultar saldo")
                        }
                        // A hasN2 of false opens the invitation screen. Both true and null go to
                        // BalanceReceiverHandler.
                        viewModel.hasN2(callback = { hasN2: Boolean? ->
                            if (hasN2 == false) {
                                mNavInteraction?.onNavigationEvent(R.id.actionInvitationScreen)
                            } else BalanceReceiverHandler(this@HomeFragment)(hasN2) // with N2: her NIP's status, then the balance
                        })
                    }
                    else -> Log.d("TAG", "Else en action")
                }
            }
        }
    }
    /**
     * Stores the balance extra, or an empty string if it is missing, only when balanceNIPRequired.
     * For example, with balanceLast 3 and balanceEnd 5 and a non-empty value, the balance UI is
     * reset and reloaded; with balanceLast 6 nothing reloads here.
     */
    var balanceReceiverTicket: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "last_balance_ticket" -> {
                    if (preferences.balanceNIPRequired) {
                        val pinBalance = intent.getStringExtra("balance") ?: ""
                        preferences.pinBalance = pinBalance
                        if (preferences.pinBalance.isNotEmpty() && preferences.balanceLast <= preferences.balanceEnd) {
                            homeBalanceFragment?.viewModel?.restartBalanceUI()
                            homeBalanceFragment?.getBalance()
                        }
                    }
                }
            }
        }
    }

    /**
     * Must stay paired with the registrations in onResume. Unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    override fun onPause() {
        super.onPause()
        requireContext().unregisterReceiver(balanceReceiver)
        requireContext().unregisterReceiver(balanceReceiverTicket)
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateClaroId()
        // The flag defaults to true and is written back as true right after use. Storing false
        // before the next resume therefore suppresses the loader for that one promotions load.
        val shouldShowInternalLoader = preferences.dataPreferences.getBoolean(MUST_SHOW_INTERMEDIATE_LOADER_KEY, true)
        viewModel.getPromotions(requireContext(), shouldShowInternalLoader)
        // commit = true writes synchronously, so the reset is on disk before the session checks
        // run.
        preferences.dataPreferences.edit(commit = true) {
            putBoolean(
                MUST_SHOW_INTERMEDIATE_LOADER_KEY,
                true
            )
        }
        viewModel.checkUserSession()
        viewModel.checkClaroIdSession()

        val balanceIntentFilter = IntentFilter().apply {
            addAction("com.obderia.sdk.balance.ui.HomeBalanceFragment.ACTION_TOP")
            addAction("com.obderia.sdk.balance.ui.HomeBalanceFragment.ACTION_AMOUNT_CLICKED")
        }
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of both receivers.
        ContextCompat.registerReceiver(
            requireContext(),
            balanceReceiver,
            balanceIntentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        val nipIntentFilter = IntentFilter().apply {
            addAction("last_balance_ticket")
        }
        ContextCompat.registerReceiver(
            requireContext(),
            balanceReceiverTicket,
            nipIntentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        homeBalanceFragment?.viewModel?.restartBalanceUI()
        SDKClaroApiDelegate.checkFileDownload(requireActivity())
        getRemoteConfigInfo()
        // For example, balanceLast 2 with balanceEnd 4 reloads the balance if a pin balance is
        // stored, while balanceLast 5 with balanceEnd 4 clears it.
        if (preferences.balanceNIPRequired) {
            if (preferences.balanceLast <= preferences.balanceEnd) {
                if (preferences.pinBalance.isNotEmpty())
                    homeBalanceFragment?.getBalance()
            } else {
                preferences.pinBalance = ""
            }
        }
    }

    /**
     * An overdue advance payment uses configured snackbar text and colors. Otherwise a credit
     * snackbar is shown only when the notification carries a background color, with its duration
     * converted to Int.
     */
    private fun showCreditNotification(notification: CreditPaymentNotification) {
        val rootView = requireActivity().rootView.findViewById<View>(android.R.id.content)
        if (notification.overduePaymentAdvanced) {
            val header = snackBarsConfig.find(
                "advancePaymentOverdueLoad",
                "MiniAppTelcel",
                "CP0020"
            )

            // The same listener serves the body click and the close button. A configured time of 0
            // or less becomes an indefinite snackbar.
            showSnackBar(
                activity = requireActivity(),
                title = header.title ?: "",
                message = header.message ?: "",
                bgColor = header.bgColor ?: "",
                fgColor = header.fgColor ?: "",
                durationMillis = validateTimeDuration(header.timeMillis ?: 0),
                listener = {
                    context?.let {
                        // Broadcasts "overduePaymentAdvanced" with the notification's appId,
                        // falling back to "maAdelanto". Nothing is sent if the fragment has lost
                        // its context by click time.
                        Intent("overduePaymentAdvanced").apply {
                            putExtra(
                                "appid",
                                notification.appId ?: "maAdelanto"
                            )
                        }.also { broadcast ->
                            it.sendBroadcast(broadcast)
                        }
                    }
                }
            )
        } else {
            val creditDto = CreditDto(notification.message, notification.backgroundColor, notification.fontColor)
            if (!notification.backgroundColor.isNullOrEmpty()) {
                val duration = notification.duration.toInt()
                val snackBar =
                    CreditSnackBar.make(rootView, creditDto, duration, Gravity.TOP) {}
                snackBar.show()
            }
        }
    }

    /**
     * Without Play services no fetch happens and no maintenance dialog can appear.
     */
    private fun getRemoteConfigInfo() {
        if (requireContext().containsPlayServices()) {
            remoteConfigGms = FirebaseRemoteConfig.getInstance()
            remoteConfigGms.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    com.obderia.sdk.utils.TLog.d(TAG, " -> SUCCESS")
                }

                // Reads the key whether or not the fetch succeeded, so a failed fetch falls back
                // to whatever value is currently active.
                val remoteResult = remoteConfigGms.getString(MAINTACE_SCREEN)
                validateMaintanceAlert(remoteResult)
                com.obderia.sdk.utils.TLog.d(TAG, " -> VALUE REMOTE VESTA $remoteResult")
            }
        }
    }

    /**
     * The builder call chain is null-safe, so if GeneralSnackbar.make returns null, no snackbar is
     * shown.
     */
    private fun showSnackBar(
        activity: Activity,
        title: String,
        message: String,
        bgColor: String,
        fgColor: String,
        durationMillis: Int,
        listener: View.OnClickListener? = null
    ) {
        val rootView = (activity.rootView.findViewById<View>(android.R.id.content) as ViewGroup)
        GeneralSnackbar.make(rootView) {
            this.title = title
            titleColor = fgColor
            this.message = message
            backgroundColor = bgColor
        }?.setOnClickListener(
            listener
        )?.setOnClickListenerBtnClose(listener)?.setDuration(durationMillis)?.setCloseView {
            null
        }?.show()
    }

    /**
     * The dialog appears only when the parsed entity's isEnabled is true and childF is set; its
     * image URL comes from the entity.
     */
    private fun validateMaintanceAlert(maintanceData: String) {
        val maintanceEntity = Gson().fromJson(maintanceData, MaintanceScreenEntity::class.java)
        if (maintanceEntity?.isEnabled == true) {
            childF?.let {
                MaintanceDialog.show(
                    it,
                    bundleOf(
                        "URL_IMAGE" to maintanceEntity.url
                    )
                )
            }
        }
    }

    // Non-positive durations keep the snackbar visible until dismissed.
    private fun validateTimeDuration(duration: Int) = if (duration <= 0) Snackbar.LENGTH_INDEFINITE else duration
}
