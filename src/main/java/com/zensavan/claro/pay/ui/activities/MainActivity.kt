package com.zensavan.claro.pay.ui.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.processNotification
import com.zensavan.claro.pay.updateNotificationBadge
import com.zensavan.claro.pay.historyclaro.ui.activities.HistoryActivity
import com.zensavan.claro.pay.apimanager.AppConfiguration
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claroid.claro_pay.ui.AccountDataFragment
import com.zensavan.claro.pay.claro_core.claroid.domain.model.deeplink.DeeplinkPushEntity
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claro_core.manager.AnalyticsManager
import com.zensavan.claro.pay.databinding.ActivityMainBinding
import com.zensavan.claro.pay.databinding.DrawerHeaderBinding
import com.zensavan.claro.pay.databinding.ManuLayoutNotificationsBinding
import com.zensavan.claro.pay.domiciliation.data.model.DomiciliationDataPush
import com.zensavan.claro.pay.home.claro_pay.ui.CategoriesFragment
import com.zensavan.claro.pay.home.claro_pay.ui.HomeFragment
import com.zensavan.claro.pay.home.claro_pay.ui.PayServicesCategory
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel
import com.zensavan.claro.pay.invite.ui.analitics.InvitationTracker.InvitationOrigin
import com.zensavan.claro.pay.invite.ui.fragments.InvitationMainFragment
import com.zensavan.claro.pay.invite.ui.fragments.InviteFriend
import com.zensavan.claro.pay.pay.ui.fragments.PayActiveOtpFragment
import com.zensavan.claro.pay.pay.ui.fragments.PayReferenceFragment
import com.zensavan.claro.pay.physicalcard.ui.fragments.ActivateCardFragment
import com.zensavan.claro.pay.ui.activities.base.BaseMainActivity
import com.zensavan.claro.pay.ui.viewmodel.MainViewModel
import com.zensavan.claro.pay.profile.ui.fragments.ProfileMainFragment
import com.zensavan.claro.pay.settings.ui.QuickPayFragment
import com.zensavan.claro.pay.settings.ui.SettingsDetailFragment
import com.zensavan.claro.pay.settings.ui.SettingsFragment
import com.zensavan.claro.pay.utilsclaro.getBunbleVersion
import com.zensavan.claro.pay.rateapp.RateUtilities
import com.zensavan.claro.pay.utilsclaro.side_menu.SideMenuConfig
import com.zensavan.claro.pay.utilsclaro.snackbarconfig.SnackBarsConfig
import com.zensavan.claro.pay.wallet.ui.fragments.CardListFragment
import com.zensavan.claro.pay.wallet.ui.fragments.NavHackFragment
import com.zensavan.claro.pay.msisdn.ChangeMsisdnActivity
import com.zensavan.claro.pay.widgets.BottomNavBarContainer
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.data.usecases.BuildDefaultAnalyticsBundleUseCase
import com.obderia.sdk.core.getCurrentBank
import com.obderia.sdk.core.logevents.AnalyticsEvent
import com.obderia.sdk.core.logevents.SendAnalyticsEventUseCase
import com.obderia.sdk.pindialog.OnResult
import com.obderia.sdk.pindialog.PinDialogFragment
import com.obderia.sdk.pindialog.ui.CallCenterFragment
import com.obderia.sdk.pindialog.ui.ChangePinFragment
import com.obderia.sdk.pindialog.ui.CurrentPinFragment
import com.obderia.sdk.pindialog.ui.PinSettingsFragment
import com.obderia.sdk.pindialog.ui.RecoverNipFragment
import com.obderia.sdk.utils.NavInteraction
import com.renvetro.transfer.sdk.SdkActivity
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/**
 * The wallet home: drawer, bottom navigation and the fragment host. Every screen is reached through
 * [navigateTo] (the same R.id.action ids that WalletActivity handles); the steps that need an
 * answer first (session, NIP, cards) are written out in the helper classes of this package.
 */
@AndroidEntryPoint(BaseMainActivity::class)
class MainActivity : Hilt_MainActivity(), NavInteraction, OnResult {

    companion object {
        const val TAG = "MainActivity"
        private const val REQUEST_MICRO_APP = 4001
        private const val PIN_SETTINGS_TAG = "BACK_STACK_PIN_SETTINGS_TAG"
    }

    @Inject
    lateinit var sendAnalyticsEventUseCase: SendAnalyticsEventUseCase

    @Inject
    lateinit var buildDefaultAnalyticsBundle: BuildDefaultAnalyticsBundleUseCase

    @Inject
    lateinit var snackBarsConfig: SnackBarsConfig

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var sideMenuConfig: SideMenuConfig

    @Inject
    lateinit var appConfiguration: AppConfiguration

    val viewModel by viewModels<MainViewModel>()
    val homeViewModel by viewModels<HomeViewModel>()
    val preferences: AppPreferenceRepository by lazy { AppPreferenceRepository.getInstance(applicationContext) }
    val prefs: SharedPreferences by lazy { getSharedPreferences(packageName, Context.MODE_PRIVATE) }

    lateinit var mainBinding: ActivityMainBinding

    var microFront = ""
    var idMicroApp = ""
    var paramsMA = ""
    var newIntent = ""
    var bundleCloseToMe: Bundle? = null
    var isFromManageDeepLink = false
    var isDeepLink = false
    var linkAmount = ""

    /** The push type of the deep link being handled (its snackbar colours). */
    var type = "0"

    /** The bell's badge (the count of the toolbar's notifications item). */
    private var notificationsCount: AppCompatTextView? = null

    private val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.fragmentHost)

    private val drawerToggle: ActionBarDrawerToggle by lazy {
        ActionBarDrawerToggle(this, mainBinding.drawerLayout, R.string.openDrawer, R.string.closeDrawer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        mainBinding.viewModel = viewModel
        // the app bar's logo: the bank's nav bar logo (the app's own without one)
        mainBinding.bank = getCurrentBank()
        mainBinding.lifecycleOwner = this
        val header = DrawerHeaderBinding.bind(mainBinding.navView.getHeaderView(0))
        header.viewModel = viewModel
        header.lifecycleOwner = this
        viewModel.loadUserName()
        // the header's profile shows with a ClaroID session (WalletActivity checks it so too), its invite with the bank's toggle
        viewModel.checkClaroIdSession()
        viewModel.invitationMenu.value = getCurrentBank()?.toggles?.invitation_menu == true

        setSupportActionBar(mainBinding.appBarMain.toolbar)
        mainBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        mainBinding.drawerLayout.addDrawerListener(drawerToggle)
        mainBinding.navView.setNavigationItemSelectedListener { item ->
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START)
            navigateTo(item.itemId)
        }
        BottomNavBarContainer.listener = BottomNavItemChecker(this)
        supportFragmentManager.addOnBackStackChangedListener { showNavigationIcon(currentFragment is HomeFragment) }
        // as WalletActivity's toolbar: the home's icon opens the drawer, any other screen's goes back
        mainBinding.appBarMain.toolbar.setNavigationOnClickListener {
            if (currentFragment is HomeFragment) mainBinding.drawerLayout.openDrawer(mainBinding.navView) else onBackPressedDispatcher.onBackPressed()
        }

        setupObservers()
        // the rating's counter (a money ticket counts one) reads the line this sets
        RateUtilities.initRateApp(preferences.mdn, preferences.claroID, getBunbleVersion(), this)
        // the home comes with her start: the bottom bar (BottomNavBarContainer.BroadcastObserver) asks for actionHome on
        // each start; one asked here too made two homes, each asking the app sync (the onboarding tip showed twice)
        handleLaunch(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleLaunch(intent)
    }

    override fun onDestroy() {
        BottomNavBarContainer.listener = MainActivityOnDestroyCallback
        super.onDestroy()
    }

    private fun setupObservers() {
        viewModel.navEvent.observe(this, EventObserver {
            if (mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                mainBinding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            // the view model posts actionGoClaroPartner once its check passed (N2, complete NIP, a bank user): the partner
            // onboarding; the home's request of the same id takes navigateTo's check
            if (it.destId == R.id.actionGoClaroPartner) OpenOnboardingPartnerAction(this).invoke() else navigateTo(it.destId, it.bundle)
        })
        viewModel.errorEvent.observe(this, EventObserver {
            showMessageDialogFragment(1, it.title.orEmpty(), it.message)
        })
        viewModel.showLoader.observe(this) { showLoader(it) }
        // the account's data once asked (getAccountInfoAttemp): its screen, which reads it as ACCOUNT_INFO
        viewModel.accountInfo.observe(this) { showNormalFragment(AccountDataFragment().apply { arguments = bundleOf("ACCOUNT_INFO" to it) }) }
        // her unread notices on the bell, as WalletActivity shows them; the count follows the inbox's stored notices
        viewModel.count.observe(this) { updateNotificationBadge(notificationsCount, it) }
        viewModel.updateTncCount()
    }

    /** The bell, as WalletActivity's notifications item: its action view (manu_layout_notifications) opens the inbox. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val bell = ManuLayoutNotificationsBinding.inflate(layoutInflater)
        bell.root.setOnClickListener { navigateTo(R.id.actionNotifications) }
        menu.add(Menu.NONE, R.id.actionNotifications, Menu.NONE, "").setActionView(bell.root).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        notificationsCount = bell.count
        updateNotificationBadge(notificationsCount, viewModel.count.value ?: 0)
        return true
    }

    /** A deep link (data), a push (IS_FROM_PUSH), an action id (ACTION_ID) or a screen asked by its extras of the launch. */
    private fun handleLaunch(intent: Intent) {
        // WalletActivity's back from its home, when it was opened to pay: the app closes, as WalletActivity reads EXIT_ALL
        if (intent.getBooleanExtra("EXIT_ALL", false)) finish()
        // a tapped push: NotificationReceiver's notification opens this screen under the push filter's action, processed as
        // WalletActivity processes it
        if (intent.action == "com.zensavan.claro.pay.notification_filter") processNotification(intent, viewModel)
        val data = intent.data
        val pushData = intent.getStringExtra("data")
        if (data != null) {
            // A link opened from outside (or re-sent by UserReceiver with IS_FROM_PUSH).
            val fromPush = intent.getBooleanExtra("IS_FROM_PUSH", false)
            isFromManageDeepLink = true
            lifecycleScope.launch { manageDeeplinkData(data, false, fromPush, null) }
        } else if (pushData != null && intent.getBooleanExtra("console", false)) {
            // A campaign push that SplashScreen wrapped as JSON: shown as a snackbar first.
            val info = Gson().fromJson(pushData, DeeplinkPushEntity::class.java)
            type = intent.getStringExtra("type") ?: "0"
            isFromManageDeepLink = true
            lifecycleScope.launch { manageDeeplinkData(info.microAppURL?.let(Uri::parse), true, true, info) }
        } else {
            handleIntent(intent)
            // over the home, which the bottom bar asks on each start (and which drops what was shown before it)
            lifecycleScope.launch { withResumed { openAskedScreen(intent) } }
        }
    }

    /**
     * The screen that a caller restarts this one to open: the new NIP's card activation (its activation_type) or card
     * request (My card, as her card status has the home open it), the credit's "Pagar servicios" (its id), and the
     * micro-app of a direct debit's or a gamification push tapped on another screen, as their in-place branches open it.
     */
    private fun openAskedScreen(intent: Intent) {
        val debit = intent.getParcelableExtra<DomiciliationDataPush>("DOMICILIATION_DATA")
        when {
            intent.getBooleanExtra("NAVIGATE_TO_ACTIVE_CARD", false) ->
                showNormalFragment(ActivateCardFragment().apply { arguments = intent.extras })
            intent.getBooleanExtra("NAVIGATE_TO_GET_CARD", false) -> homeViewModel.checkCardStatus()
            intent.hasExtra("actionPayServicesCategories") -> navigateTo(intent.getIntExtra("actionPayServicesCategories", 0))
            debit != null -> openSendDeeplink(debit.microAppIDService, intent.getStringExtra("DOM_ANALYTICS"), intent.getStringExtra("DOM_PARAMS"))
            intent.hasExtra("APP_ID_GAMIFICATION") -> openSendDeeplink(intent.getStringExtra("APP_ID_GAMIFICATION"),
                intent.getStringExtra("ANALITYCS_GAMIFICATION"), intent.getStringExtra("PARAMS_GAMIFICATION"))
        }
    }

    /** An ACTION_ID extra names the screen to open; its extras go along as the bundle. */
    fun handleIntent(intent: Intent?) {
        val action = intent?.getStringExtra("ACTION_ID") ?: return
        val destId = resources.getIdentifier(action, "id", packageName)
        if (destId != 0) navigateTo(destId, intent.extras)
    }

    /** Resolves a Singular short link to its deep link (the SDK answers once it has the link). */
    suspend fun getDeeplinkSingular(data: Uri): String = suspendCoroutine { cont ->
        val prefs = preferences.getDataPreferences()
        val config = SingularConfig(
            prefs.getString("SINGULAR_API_KEY", null) ?: "",
            prefs.getString("SINGULAR_SECRET", null) ?: ""
        ).withSingularLink(Intent(Intent.ACTION_VIEW, data), DeeplinkSingularHandler(cont))
        Singular.init(this, config)
    }

    fun isNumeric(strNum: String?): Boolean = strNum?.toDoubleOrNull() != null

    /** The micro app's bundle of a deep link: its id, its params and the link's amount. */
    fun getBundleParamsFromData(uri: Uri, appId: String?): Bundle = bundleOf(
        "ID" to (appId ?: ""),
        "PARAMS_MA" to (uri.getQueryParameter("params") ?: ""),
        "amount" to (uri.getQueryParameter("amount") ?: linkAmount)
    )

    /**
     * Opens the micro app that a deep link names, signing in first when the session is needed;
     * the analytics of the link ("event,key,value,...") go to Firebase.
     */
    fun openSendDeeplink(
        deeplink: String?,
        analiytics: String?,
        params: String?,
        bundle: Bundle? = null,
        mustShowLoader: Boolean = true
    ) {
        if (deeplink != null) {
            viewModel.checkUserSession { user ->
                if (user != null) {
                    homeViewModel.openMicroAppByIdDeeplink(deeplink, "", params ?: "", bundle, mustShowLoader)
                    isFromManageDeepLink = false
                } else {
                    viewModel.startSignIn(DeeplinkCallback(this, deeplink, params, bundle, mustShowLoader))
                }
            }
        }
        analiytics?.split(",")?.takeIf { it.size > 1 && it[0].isNotEmpty() }?.let { parts ->
            val args = Bundle()
            var i = 1
            while (i + 1 < parts.size) {
                args.putString(parts[i], parts[i + 1])
                i += 2
            }
            sendAnalitycsEvent(parts[0], args)
        }
    }

    fun sendAnalitycsEvent(name: String, bundle: Bundle) {
        analyticsManager.invoke(AnalyticsEvent(name, bundle)).sendToFirebase()
    }

    fun navigateTo(destId: Int, bundle: Bundle? = null): Boolean {
        newIntent = destId.toString()
        when (destId) {
            R.id.actionHome -> {
                supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
                supportFragmentManager.beginTransaction().replace(R.id.fragmentHost, HomeFragment()).commit()
                BottomNavBarContainer.resId = R.id.actionHome
                showNavigationIcon(true)
            }
            R.id.actionWallet -> viewModel.hasCards(HasCardsWalletCallback(this))
            // the new card's screens, as WalletActivity.goToNewCard opens them: the card's form with REQUEST_ADD_CARD
            // (CREATE_MODE 2 edits the card), else her e-mail first
            R.id.actionNewCard -> showNormalFragment(NavHackFragment.newInstance(
                if (bundle?.getBoolean("REQUEST_ADD_CARD") == true) R.id.createCardsFragment else R.id.createClientEmailFragment, bundle))
            // the invitation; the request's ORIGIN is a caller's own words ("enviar_dinero", "Mi perfil"), which the
            // tracker sends as the other origin's service (as NavigateCardsFragmentCallback passes it)
            R.id.actionInvitationScreen -> showInvitationFlow(true, InvitationOrigin.ORIGIN_SERVICE_OTHER, bundle?.getString("ORIGIN") ?: "")
            R.id.actionHistory -> viewModel.hasCards(
                MovementsResultCallback(this, bundle, bundle?.getString("CARD_MOVEMENTS") ?: "")
            )
            R.id.actionShowMicroFront -> {
                val mustShowLoader = bundle?.getBoolean("MUST_SHOW_LOADER", true) ?: true
                if (mustShowLoader) showLoaderModal()
                viewModel.hasCompleteNIP(NavigateActionNipStatusCallback(this, bundle, mustShowLoader))
            }
            // the micro-app catalog, as WalletActivity shows it (its callers send the catalog's mode as ACTION)
            R.id.actionMicroFronts, R.id.actionCategories -> showNormalFragment(CategoriesFragment().apply {
                arguments = bundleOf("MODE" to if (destId == R.id.actionCategories) 3 else bundle?.getInt("ACTION"))
            })
            // the pay-services catalog (the home's pay-services tile), as WalletActivity shows it
            R.id.actionPayServicesCategories -> if (supportFragmentManager.findFragmentById(R.id.fragmentHost) !is PayServicesCategory) showNormalFragment(PayServicesCategory())
            R.id.actionFunding, R.id.actionAccountFunding -> viewModel.hasCompleteNIP(FundingNipStatusCallback(this, bundle))
            R.id.actionWithdrawal -> viewModel.hasCompleteNIP(WithdrawalNipStatusCallback(this))
            R.id.actionSendMoney, R.id.actionMainSendMoney -> viewModel.hasCompleteNIP(SendMoneyNipStatusCallback(this, bundle))
            // the send-money form's continue (SendMoneyViewModel) shows its confirmation with the form's transfer data
            R.id.actionSendMoneyConfirm -> showNormalFragment(com.obderia.sdk.sendmoney.ui.fragments.SendMoneyConfirmFragment().apply { arguments = bundle })
            // the send-money form's contacts (SendMoneyViewModel.showContactsFragment); a contact chosen returns to the form
            R.id.actionContacts -> showNormalFragment(com.obderia.sdk.contacts.ui.fragments.ContactsFragment().apply { arguments = bundle })
            // the home's pay (actionCommercePay, as WalletActivity routes it) picks, once the NIP is complete, between
            // the pay-by-reference screen and the active OTP's
            R.id.actionPay, R.id.actionCommercePay -> viewModel.hasCompleteNIP(PayOrReferenceNipStatusCallback(this, bundle))
            R.id.actionPayReference -> showNormalFragment(PayReferenceFragment())
            R.id.actionPayActiveOtp -> showNormalFragment(PayActiveOtpFragment())
            // a micro-app by its ID (a promotion, a pay-services item), opened once the session is checked
            R.id.actionShowMicroApp -> viewModel.checkUserSession(ShowMicroAppSessionCallback(viewModel, this, bundle))
            R.id.actionInviteFriend -> showNormalFragment(InviteFriend())
            // the direct debits (HomeViewModel.navigateToDomiciliation, a link's "domiciliation" micro-app)
            R.id.actionDomiciliation -> showNormalFragment(com.zensavan.claro.pay.domiciliation.ui.home.DomiciliationHomeFragment())
            // the home's credit (HomeViewModel.navigateToCredit): its invitation with the customer's ClaroID user, else its payment
            R.id.actionGoCredit -> showNormalFragment(com.zensavan.claro.pay.credit.ui.InvitationCreditMainFragment.newInstance(bundle))
            // as WalletActivity: with a ClaroID session the account data, else the ClaroID login
            R.id.actionClaroId -> viewModel.claroIdRepository.hasToken { token ->
                if (!token.isNullOrEmpty()) navigateTo(R.id.actionNipAccountData, bundle) else SDKClaroApiDelegate.showLogin(this, "4.114.115")
            }
            R.id.actionNipAccountData -> viewModel.hasCompleteNIP(NavigateAccountNipStatusCallback(this, bundle?.getString("CARD_SEE_MORE")))
            R.id.actionGoClaroPartner -> viewModel.hasN2(MainActivityNipResultHandler(this))
            R.id.actionCloseToMe -> {
                bundleCloseToMe = bundle
                launchCloseToMe(bundle)
            }
            R.id.actionLogOut, R.id.actionSignout -> viewModel.logOut()
            // after the log-out, as WalletActivity: the splash replaces this screen
            R.id.actionSplash -> {
                startActivity(Intent(this, SplashScreen::class.java))
                finish()
            }
            // settings and its screens, as WalletActivity shows them
            // the notifications inbox (the home's bell), as WalletActivity shows it; its rows open their detail themselves
            R.id.actionNotifications -> showNormalFragment(com.zensavan.claro.pay.tnc.ui.TransactionsFragment())
            R.id.actionSettings -> showNormalFragment(SettingsFragment())
            R.id.actionSettingsDetail -> showNormalFragment(SettingsDetailFragment().apply { arguments = bundle })
            // the settings' number change row: ChangeMsisdnActivity with no number given takes the settings' flow
            R.id.cl_msisdn -> startActivity(Intent(this, ChangeMsisdnActivity::class.java))
            R.id.actionQuickPayDetail -> showNormalFragment(QuickPayFragment())
            // the settings' NIP recovery (or, where it isn't enabled, the call center), as WalletActivity shows them
            R.id.actionRecoverNip -> showNormalFragment(RecoverNipFragment.newInstance(bundle?.getString("user_mdn")))
            R.id.actionCallCenter -> showNormalFragment(CallCenterFragment())
            // the home's physical card (its card status as DIALOG_MESSAGE): My card, whose screens go on in this host
            R.id.actionRequestPhysicalCard -> showNormalFragment(com.zensavan.claro.pay.physicalcard.ui.fragments.MyCardFragment().apply { arguments = bundle })
            // as WalletActivity: the app's own profile screen, and the ClaroID profile
            R.id.actionEditProfile -> {
                showNormalFragment(ProfileMainFragment())
                SDKClaroApiDelegate.showProfile(this, bundleVersion = getBunbleVersion())
            }
            R.id.actionLimits -> showNormalFragment(com.calrifen.sdk.limits.LimitsFragment())
            // the NIP screens, as WalletActivity shows them (one PIN settings entry on the back stack)
            R.id.actionPinSettings -> {
                supportFragmentManager.popBackStackImmediate(
                    PIN_SETTINGS_TAG, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                showNormalFragment(PinSettingsFragment(), PIN_SETTINGS_TAG)
            }
            R.id.actionChangePinValidation -> showNormalFragment(CurrentPinFragment().apply { arguments = bundle })
            R.id.actionChangePinConfirmation -> showNormalFragment(ChangePinFragment())
            // the QR charge (the catalog's charge card) in the SDK's screens, hosted in this activity's layout
            R.id.actionCharge -> startActivity(
                Intent(this, SdkActivity::class.java).putExtra(SdkActivity.LAYOUT_ID, R.layout.activity_main)
                    .putExtra(SdkActivity.FRAGMENT_HOST_ID, R.id.fragmentHost).putExtra(SdkActivity.LOADER_ID, R.id.loader)
                    .putExtra(SdkActivity.TOOLBAR_ID, R.id.toolbar).putExtra(SdkActivity.DRAWER_ID, R.id.drawerLayout)
                    .putExtra("SECTION_SCREEN", "ChargeSection")
            )
            else -> return false
        }
        return true
    }

    fun actionShowMicroFront(bundle: Bundle?, mustShowLoader: Boolean) {
        runOnUiThread(MicroAppLaunchRunnable(bundle, this))
        if (!mustShowLoader) runOnUiThread(ShowLoaderRunnable(this))
    }

    fun showWallet() {
        runOnUiThread {
            hideLoaderModal()
            showNormalFragment(CardListFragment())
        }
    }

    fun goToHistory(fromCard: Boolean, bundle: Bundle?) {
        val intent = Intent().setClassName(this, "com.zensavan.claro.pay.historyclaro.ui.activities.HistoryActivity")
        bundle?.let { intent.putExtras(it) }
        // HistoryActivity finishes at once without the layout and view ids to host its screens in (this layout's).
        intent.putExtra(HistoryActivity.LAYOUT_ID, R.layout.activity_main).putExtra(HistoryActivity.FRAGMENT_HOST_ID, R.id.fragmentHost)
            .putExtra(HistoryActivity.TOOLBAR_ID, R.id.toolbar).putExtra(HistoryActivity.DRAWER_ID, R.id.drawerLayout)
        intent.putExtra("FROM_CARD", fromCard)
        hideLoaderModal()
        startActivity(intent)
    }

    fun showInvitationFlow(
        fromService: Boolean = false,
        invitationOrigin: InvitationOrigin,
        service: String = ""
    ) {
        runOnUiThread {
            hideLoaderModal()
            showNormalFragment(
                InvitationMainFragment.newInstance(preferences.getMdn(), invitationOrigin, if (fromService) service else "")
            )
        }
    }

    /** The toolbar's navigation icon: the drawer's on the home, a back arrow elsewhere. */
    private fun showNavigationIcon(home: Boolean) {
        drawerToggle.isDrawerIndicatorEnabled = false
        drawerToggle.setHomeAsUpIndicator(if (home) R.drawable.ic_menu_drawer else R.drawable.ic_arrow_back)
        drawerToggle.syncState()
    }

    fun showNormalFragment(fragment: Fragment, backStackTag: String? = null) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentHost, fragment)
            .addToBackStack(backStackTag)
            .commit()
        showNormalFragment(supportFragmentManager)
    }

    fun attemptShowClaroIdInfo() {
        val validateNip = preferences.getActNIPRequired()
        AttemptShowClaroIdInfoAction(validateNip, this, bundleOf()).invoke()
    }

    fun launchCloseToMe(bundle: Bundle?) {
        BottomNavBarContainer.listener = BottomNavItemChecker(this)
        mainBinding.appBarMain.contentMain.bottomNavContainer.checkItem(R.id.actionCloseToMe)
        SDKClaroApiDelegate.showCloseToMe(this, bundle)
    }

    /** A side menu entry's text and icon (the view of menu_item's action layout). */
    fun setResourceMenuItem(item: MenuItem, s: String, newIcon: Int) {
        item.actionView?.findViewById<AppCompatTextView>(R.id.appCompatTextView4)?.text = s
        item.actionView?.findViewById<AppCompatImageView>(R.id.appCompatImageView3)?.setImageResource(newIcon)
    }

    /** The drawer item's label and local icon, with its notification dot shown or hidden. */
    fun setResourceMenuItem(item: MenuItem, title: String, icon: Int, showNotification: Boolean) {
        setResourceMenuItem(item, title, icon)
        item.actionView?.findViewById<AppCompatImageView>(R.id.appCompatImageView4)?.visibility =
            if (showNotification) View.VISIBLE else View.GONE
    }

    /** The drawer item's label and a downloaded icon, with its notification dot shown or hidden. */
    fun setResourceMenuItem(item: MenuItem, title: String, icon: android.graphics.Bitmap, showNotification: Boolean) {
        item.actionView?.findViewById<AppCompatTextView>(R.id.appCompatTextView4)?.text = title
        item.actionView?.findViewById<AppCompatImageView>(R.id.appCompatImageView3)?.setImageBitmap(icon)
        item.actionView?.findViewById<AppCompatImageView>(R.id.appCompatImageView4)?.visibility =
            if (showNotification) View.VISIBLE else View.GONE
    }

    override fun onNavigationEvent(resId: Int, bundle: Bundle?, addBackNavigation: Boolean) {
        navigateTo(resId, bundle)
    }

    override fun showLoader(showLoader: Boolean) {
        if (showLoader) showLoaderModal() else hideLoaderModal()
    }

    /**
     * The NIP dialog's answer (attemptShowClaroIdInfo asks for it before the account data when the NIP is required):
     * the dialog closes and the account data is asked with the NIP typed.
     */
    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != R.id.actionNipAccountData || resultCode != RESULT_OK) return
        sendBroadcast(Intent(PinDialogFragment.ACTION_DISMISS))
        viewModel.getAccountInfoAttemp(data?.getStringExtra("om.transfer.sdk.pindialog..OnResult.USER_PIN").orEmpty())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_MICRO_APP) {
            showLoader(false)
            TLog.d(TAG, "micro app $idMicroApp closed with $resultCode")
        }
    }
}
