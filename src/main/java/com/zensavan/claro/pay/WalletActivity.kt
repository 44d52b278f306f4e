/*
 * Hosts the wallet's single fragment container together with a drawer, a toolbar and a bottom bar,
 * and routes every destination id through navigateTo into a fragment transaction, an activity
 * launch or a delegate call. Launch and re-delivered intents are read for card, mini-app,
 * notification and PAY extras, and view-model events drive navigation, dialogs and the modal
 * loader. State is shared across callbacks. newIntent gates the next onResume refresh and the
 * bottom-bar choice. The last opened micro front or micro app is remembered so a later PARAMS
 * payload can be turned into confirmation arguments. bundleCloseToMe survives the permission and
 * location-settings round trips.
 */
package com.zensavan.claro.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.renvetro.transfer.sdk.SdkActivity
import com.zensavan.claro.pay.benefits.ui.fragments.PromotionsFragment
import com.zensavan.claro.pay.clarification_claro.ClarificationDetailFragment
import com.zensavan.claro.pay.clarification_claro.ClarificationHelpFragment
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.zensavan.claro.pay.claroid.claro_pay.ui.AccountDataFragment
import com.zensavan.claro.pay.databinding.ActivityMainBinding
import com.zensavan.claro.pay.databinding.DrawerHeaderBinding
import com.zensavan.claro.pay.funding.ui.fragments.FundingMainFragment
import com.zensavan.claro.pay.help.ui.BasesFragment
import com.zensavan.claro.pay.help.ui.FAQFragment
import com.zensavan.claro.pay.help.ui.HelpFragment
import com.zensavan.claro.pay.help.ui.PrivacyFragment
import com.zensavan.claro.pay.help.ui.SuggestionsFragment
import com.zensavan.claro.pay.help.ui.TermsAndConditionsFragment
import com.zensavan.claro.pay.help.ui.TutorialsFragment
import com.zensavan.claro.pay.help.ui.claro_pay.AboutFragment
import com.zensavan.claro.pay.help.ui.claro_pay.ContactFragment
import com.zensavan.claro.pay.help.utils.interfaces.NavigateInWebView
import com.zensavan.claro.pay.historyclaro.ui.activities.HistoryActivity
import com.zensavan.claro.pay.home.claro_pay.ui.CategoriesFragment
import com.zensavan.claro.pay.home.claro_pay.ui.HomeFragment
import com.zensavan.claro.pay.home.claro_pay.ui.PayServicesCategory
import com.zensavan.claro.pay.invite.ui.analitics.InvitationTracker
import com.zensavan.claro.pay.invite.ui.fragments.InvitationMainFragment
import com.zensavan.claro.pay.pay.ui.fragments.PayActiveOtpFragment
import com.zensavan.claro.pay.pay.ui.fragments.PayReferenceFragment
import com.zensavan.claro.pay.pay.viewmodel.PayViewModel
import com.zensavan.claro.pay.msisdn.ChangeMsisdnActivity
import com.zensavan.claro.pay.profile.ui.fragments.ProfileMainFragment
import com.zensavan.claro.pay.servicespay.ui.ConfirmDataCommerceFragment
import com.zensavan.claro.pay.servicespay.ui.ConfirmDataServicesFragment
import com.zensavan.claro.pay.settings.ui.QuickPayFragment
import com.zensavan.claro.pay.settings.ui.SettingsDetailFragment
import com.zensavan.claro.pay.settings.ui.SettingsFragment
import com.zensavan.claro.pay.tnc.ui.showDeleteDialogFragment
import com.zensavan.claro.pay.tnc.ui.NotificationDetailFragment
import com.zensavan.claro.pay.tnc.ui.TransactionsFragment
import com.zensavan.claro.pay.ui.activities.MainActivity
import com.zensavan.claro.pay.ui.activities.SplashScreen
import com.zensavan.claro.pay.ui.viewmodel.MainViewModel
import com.zensavan.claro.pay.utilsclaro.getBunbleVersion
import com.zensavan.claro.pay.wallet.email.ui.fragments.EmailOTPFragment
import com.zensavan.claro.pay.wallet.ui.fragments.CardListFragment
import com.zensavan.claro.pay.wallet.ui.fragments.NavHackFragment
import com.zensavan.claro.pay.wallet.ui.fragments.PaymentMethodFragment
import com.zensavan.claro.pay.widgets.BottomNavBarContainer
import com.zensavan.claro.pay.withdrawal.ui.fragment.WithdrawalAmountFragment
import com.zensavan.claro.pay.withdrawal.ui.fragment.WithdrawalCodeFragment
import com.zensavan.claro.pay.withdrawal.ui.fragment.WithdrawalFolioFragment
import com.zensavan.claro.pay.withdrawal.ui.fragment.WithdrawalMainFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.obderia.sdk.contacts.ui.fragments.ContactDetailFragment
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.pindialog.ui.CallCenterFragment
import com.obderia.sdk.pindialog.ui.ChangePinFragment
import com.obderia.sdk.pindialog.ui.CurrentPinFragment
import com.obderia.sdk.pindialog.ui.PinSettingsFragment
import com.obderia.sdk.pindialog.ui.RecoverNipFragment
import com.obderia.sdk.signin.ui.SignInActivity
import com.obderia.sdk.utils.containsPlayServices
import com.obderia.sdk.utils.configureGps
import com.obderia.sdk.utils.hasGPSDevice
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.isFragmentExist
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.LoaderView
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.SimpleActionsDialog
import com.obderia.sdk.utils.ui.MessageDialogFragment
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.galnenex.sdk.VestaDataCollector

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONObject

/**
 * Hilt supplies the base class named in the annotation. Through onNavigationEvent and showLoader,
 * hosted fragments ask this activity to navigate or to toggle the modal loader.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class WalletActivity : Hilt_WalletActivity(), NavInteraction, NavigateInWebView,
	MessageDialogFragment.OnMessageDialogResult, SimpleActionsDialog.OnInteraction {

	/**
	 * Calls the superclass back handling directly, so it skips this class's onBackPressed
	 * override: no keyboard hiding, no per-fragment browser stepping and no PAY exit.
	 */
	override fun goBackInBrowser() {
		super.onBackPressed()
	}

	/**
	 * Built on first use from the application context; navigateTo reads the stored MDN and the
	 * pending commerce OTP from it.
	 */
	private val preferences by lazy { AppPreferenceRepository.getInstance(applicationContext) }
	/**
	 * Scoped to this activity and handed to both bindings, so the layout and the drawer header
	 * observe the same LiveData that setupObservers listens to.
	 */
	private val viewModel by viewModels<MainViewModel>()
	/**
	 * Assigned in onCreate only after setContentView, because the view does not exist before the
	 * layout is inflated.
	 */
	private lateinit var loader: LoaderView
	/**
	 * Created on demand by enableLoc and disconnected in onDestroy when it exists.
	 */
	private var googleApiClient: GoogleApiClient? = null
	/**
	 * Passed to updateNotificationBadge, which accepts null and then changes nothing.
	 */
	private var notificationsCount: AppCompatTextView? = null
	/**
	 * Assigned only in the actionCloseToMe branch of navigateTo and read in
	 * onRequestPermissionsResult, so a LOCATION_PERMISSIONS result must follow that branch or the
	 * lateinit read throws.
	 */
	private lateinit var manager: LocationManager
	/**
	 * Keeps the close-to-me arguments so launchCloseToMe can be re-run with them after the
	 * permission dialog or the location-settings resolution returns.
	 */
	private var bundleCloseToMe: Bundle? = null
	/**
	 * Set, together with urlMicroFront and idMicroApp, when navigateTo opens a micro front or
	 * micro app, and copied into payParams by onNewIntent. Opening a micro app updates the name
	 * and id but leaves the URL from any earlier micro front, and the reverse holds for a micro
	 * front.
	 */
	private var microFront = ""
	private var urlMicroFront = ""
	private var idMicroApp = ""
	/**
	 * Looked up on every read, so it reflects only transactions already executed. Right after a
	 * commit() it can still return the previous fragment.
	 */
	private val currentFragment: Fragment?
		get() = this.supportFragmentManager.findFragmentById(R.id.fragmentHost)
	/**
	 * Holds the ACTION_ID of the last PAY intent, or the close-to-me title after the location
	 * flow. onResume reads it once and then clears it, and the back-stack listener and the
	 * bottom-bar handler compare against it.
	 */
	private var newIntent = ""
	/**
	 * The same instance is registered in onCreate and unregistered in onDestroy; unregistering
	 * needs that identical object.
	 */
	private val networkCallback = object : ConnectivityManager.NetworkCallback() {}
	/**
	 * A network request built with the builder's default capabilities, created lazily on its first
	 * use by registerNetworkCallback.
	 */
	private val builder by lazy { NetworkRequest.Builder().build() }

	/**
	 * Lazy because it reads mainBinding, which exists only after setContentView in onCreate; any
	 * earlier access would hit an uninitialised lateinit.
	 */
	private val drawerToggle: ActionBarDrawerToggle by lazy {
		ActionBarDrawerToggle(
			this, mainBinding.drawerLayout, R.string.openDrawer, R.string.closeDrawer
		)
	}

	lateinit var mainBinding: ActivityMainBinding

	private var cardId = ""

	/**
	 * Repository to access shared preferences
	 */
	lateinit var shared: SharedPreferences
	/**
	 * Feeds IS_FROM_MINI_APP into the new-card bundle, and its negation into
	 * IS_FROM_SERVICE_PAYMENT, so exactly one of the two is true.
	 */
	private var isNewCardFromMiniApp = false

	/**
	 * Sets up the bindings, the drawer, the toolbar and the observers, and handles the launch extras.
	 *
	 * @param savedInstanceState current state of all parameters of the Activity
	 */

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The preferences file is named after the package; the email stored here decides below
		// whether the new-card flow asks for a card or for an email first.
		shared = getSharedPreferences(packageName, Context.MODE_PRIVATE)

		intent.extras?.let { extras ->
			if (extras.containsKey("cardid")) {
				val cardIdalt: String = extras.getString("cardid", "")
				// A value containing a dash is kept as is; any other value becomes the literal
				// shown, e.g. "ab-12" stays "ab-12" while "12345" becomes "openWallet-".
				cardId =
					if (cardIdalt.contains("-")) extras.getString("cardid", "") else "openWallet-"
			}
			if (extras.containsKey("IS_FROM_MINI_APP")){
				isNewCardFromMiniApp = extras.getBoolean("IS_FROM_MINI_APP", false)
			}

		}

		if (intent.getBooleanExtra("EXIT_ALL", false)) {
			finish()
		}


		// Paired with the unregister call in onDestroy.
		registerNetworkCallback()

		// Must precede every use of mainBinding, including the lazy drawerToggle.
		mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
		// The navigation view's header at index 0 is inflated separately from the main layout, so
		// it gets its own binding sharing the same view model.
		val bindingHeader = DrawerHeaderBinding.bind(mainBinding.navView.getHeaderView(0))

		mainBinding.viewModel = viewModel
		// Without a lifecycle owner the bindings would not observe LiveData changes.
		mainBinding.lifecycleOwner = this

		bindingHeader.viewModel = viewModel
		bindingHeader.lifecycleOwner = this

		val menu = mainBinding.navView.menu
		initDrawerMenuItems(menu)

		loader = findViewById(R.id.loader)
		bindingHeader.userProfileImg.setImageResource(R.drawable.ic_persona)

		checkAndValidateServices()
		setupToolbar()

		// Locked closed, the drawer cannot be swiped open; setDrawerListener unlocks it while open
		// and relocks it on close, so only the toolbar or home button opens it.
		mainBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
		setDrawerListener()

		// After each back-stack change, chooses the bottom-bar item and the toolbar icon from the
		// fragment now on top. Home shows the menu icon; every other fragment shows a back arrow.
		// Disabling the drawer indicator lets the custom up icon show.
		supportFragmentManager.addOnBackStackChangedListener {
			val isDetailFragment = currentFragment is HomeFragment
			drawerToggle.isDrawerIndicatorEnabled = false

			if (isDetailFragment) {
				drawerToggle.setHomeAsUpIndicator(R.drawable.ic_menu_drawer)
				BottomNavBarContainer.resId = R.id.actionHome
			} else {
				when (currentFragment) {
					is PromotionsFragment -> {
						BottomNavBarContainer.resId = R.id.actionBenefits
					}
					is HelpFragment -> {
						BottomNavBarContainer.resId = R.id.actionHelp
					}
					is FundingMainFragment -> {
						BottomNavBarContainer.resId = R.id.actionHome
					}
					else ->
						if (newIntent == getString(R.string.titleHome))
							BottomNavBarContainer.resId = R.id.actionHome
				}

				drawerToggle.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
			}

			drawerToggle.syncState()
		}

		mainBinding.drawerLayout.addDrawerListener(drawerToggle)

		// Closes the drawer before navigating; the Boolean from navigateTo tells the navigation
		// view whether to mark the item as selected.
		mainBinding.navView.setNavigationItemSelectedListener { menuItem ->
			mainBinding.drawerLayout.closeDrawer(GravityCompat.START)
			navigateTo(menuItem.itemId, null)
		}

		if (!intent.getBooleanExtra("PAY", false))
			navigateTo(R.id.actionHome)

		if (intent.action == "com.zensavan.claro.pay.notification_filter") {
			processNotification(intent, viewModel)
		}

		// PAY launches are fed through onNewIntent so the first intent and re-delivered ones share
		// the ACTION_ID, micro-front and PARAMS handling.
		if (intent.getBooleanExtra("PAY", false)) {
			this.onNewIntent(intent)
			drawerToggle.isDrawerIndicatorEnabled = false
			setupBottomNavContainer()
		}



		viewModel.email.observe(this, {
			shared.edit().putString("email", it).apply()

		})


		// A non-empty stored email sends the new-card flow straight to card creation; otherwise it
		// starts with email capture. For example, with no email saved REQUEST_ADD_CARD is false
		// and goToNewCard picks createClientEmailFragment.
		val bundle: Bundle =
			if (shared.getString("email", "") != "" && shared.getString("email", "") != null) {
				bundleOf(
					"REQUEST_ADD_CARD" to true,
					"ORIGIN_KEY" to "Wallet",
					"ADD_CARD_MAIN" to false,
					"IS_FROM_SERVICE_PAYMENT" to !isNewCardFromMiniApp,
					"IS_FROM_MINI_APP" to isNewCardFromMiniApp
				)
			} else {
				bundleOf(
					"REQUEST_ADD_CARD" to false,
					"ORIGIN_KEY" to "Wallet",
					"ADD_CARD_MAIN" to false,
					"IS_FROM_SERVICE_PAYMENT" to !isNewCardFromMiniApp,
					"IS_FROM_MINI_APP" to isNewCardFromMiniApp
				)
			}

		// The new-card flow is pushed only when the launch carries no ACTION_ID.
		if (intent.getStringExtra("ACTION_ID").isNullOrBlank()) goToNewCard(bundle)
		setupObservers()
	}

	/**
	 * This function initialize the menu items of the begining of the application
	 *
	 * @param menu that is sent in the parameter
	 *
	 */
	private fun initDrawerMenuItems(menu: Menu) {
		// Only the four listed items get their text and icon rewritten; other menu items keep what
		// the menu resource defines.
		for (i in 0 until menu.size()) {
			val item = menu.getItem(i)
			when (item.itemId) {
				R.id.actionCategories -> setResourceMenuItem(
					item,
					getString(R.string.item_drawer_mini_apps),
					R.drawable.new_miniapps
				)
				R.id.actionHistory -> setResourceMenuItem(
					item,
					getString(R.string.item_drawer_menu_history),
					R.drawable.new_history
				)
				R.id.actionWallet -> setResourceMenuItem(
					item,
					getString(R.string.item_drawer_menu_my_wallet),
					R.drawable.new_wallet
				)
				R.id.actionSettings -> setResourceMenuItem(
					item,
					getString(R.string.item_drawer_settings),
					R.drawable.new_settings
				)
			}
		}
	}

	/**
	 * Both lookups are null-safe, so an item without an action view, or without those child ids,
	 * is left unchanged.
	 */
	private fun setResourceMenuItem(item: MenuItem, s: String, newIcon: Int) {
		val view = item.actionView?.findViewById<AppCompatTextView>(R.id.appCompatTextView4)
		view?.text = s

		val imageView = item.actionView?.findViewById<AppCompatImageView>(R.id.appCompatImageView3)
		imageView?.setImageResource(newIcon)
	}

	private fun setDrawerListener() {
		mainBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
			override fun onDrawerStateChanged(newState: Int) {
			}

			override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
			}

			override fun onDrawerOpened(drawerView: View) {
				mainBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
			}

			override fun onDrawerClosed(drawerView: View) {
				mainBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
			}
		})
	}

	/**
	 * Called once from onCreate; the system keeps the callback until onDestroy removes it.
	 */
	private fun registerNetworkCallback() {
		val cm = this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
		cm.registerNetworkCallback(builder, networkCallback)
	}

	/**
	 * Method to setup the click handler of the bottomBar navigation
	 *
	 */
	private fun setupBottomNavContainer() {

		// Only the Home item is handled. When Home is on top or the back stack is non-empty, it
		// re-checks Home unless the close-to-me flow set newIntent. The handler yields false on
		// every path.
		mainBinding.appBarMain.contentMain.bottomNavContainer.onItemClickHandler =
			{ menuItem ->
				when (menuItem.itemId) {
					R.id.actionHome -> {
						if (currentFragment is HomeFragment ||
							this.supportFragmentManager.backStackEntryCount != 0
						) {
							if (menuItem.itemId == R.id.actionHome) {
								if (newIntent != getString(R.string.titleCloseToMe)) {
									// The listener is set on BottomNavBarContainer itself rather
									// than on this view, and captures this activity's binding.
									BottomNavBarContainer.listener = { resId: Int ->
										mainBinding.appBarMain.contentMain.bottomNavContainer.checkItem(resId)
									}
									changeItemBottomNavBar(R.id.actionHome)
								}
								false
							} else true
						} else false
					}
					else -> false
				}
			}
	}

	/**
	 * Method to setup the toolbar at the top of the activity
	 *
	 */
	private fun setupToolbar() {

		setSupportActionBar(this.mainBinding.appBarMain.toolbar)
		this.supportActionBar?.setDisplayShowHomeEnabled(true)
		this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
		this.supportActionBar?.setDisplayShowTitleEnabled(false)
		// On the home screen the navigation icon opens the drawer; on any other screen it behaves
		// like the back key.
		mainBinding.appBarMain.toolbar.setNavigationOnClickListener {

			when (currentFragment) {
				is HomeFragment -> {
					if (!mainBinding.drawerLayout.isDrawerOpen(mainBinding.navView)) {
						mainBinding.drawerLayout.openDrawer(mainBinding.navView)
					}
				}
				else -> {
					this.onBackPressed()
				}
			}
		}

	}

	private fun setupObservers() {
		// Asks the view model for the email before observing it; each emitted value is written to
		// the shared preferences under "email".
		viewModel.useEmail()
		viewModel.email.observe(this, {
			TLog.d("EMAILW--", "" + it)
			shared.edit().putString("email", it).apply()
		})

		// Each count change reaches the badge helper, which shows, hides and caps the number.
		viewModel.count.observe(this, { updateNotificationBadge(notificationsCount, it) })

		viewModel.navEvent.observe(this, EventObserver {

			// An open drawer is closed before any navigation event is applied.
			if (mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
				mainBinding.drawerLayout.closeDrawer(GravityCompat.START)
			}

			// Only these three destinations keep the event's bundle; the others below are routed
			// without arguments.
			if (it.destId == R.id.actionEditProfile || it.destId == R.id.actionHistory || it.destId == R.id.actionRecoverNip) {
				onNavigationEvent(it.destId, it.bundle)
			}

			if (it.destId == R.id.login) {
				navigateTo(R.id.login)
			}

			if (it.destId == R.id.actionSplash) {
				navigateTo(R.id.actionSplash)
			}

			if (it.destId == R.id.actionClaroId) {
				navigateTo(R.id.actionClaroId)
			}

			if (it.destId == R.id.actionHome) {
				navigateTo(R.id.actionHome)
			}

			if (it.destId == R.id.actionNotifications) {
				navigateTo(R.id.actionNotifications)
			}
		})

		viewModel.startSignIn.observe(this, EventObserver {
			val intent = Intent(this, SignInActivity::class.java)
			startActivity(intent)
		})

		// Type 1 shows a message with an empty-title fallback. Type 2 shows the delete dialog
		// under ADD_PAYMENT_METHOD, whose OK opens the new-card route. Type 3 uses GENERAL_ERROR,
		// whose OK finishes the activity, and needs a non-null title or the !! throws. Other types
		// are ignored.
		viewModel.errorEvent.observe(this, EventObserver {
			when (it.type) {
				1 -> {
					showMessageDialogFragment(
						1,
						it.title.orEmpty(),
						it.message
					)
				}

				2 -> {
					showDeleteDialogFragment(
						this,
						it.message,
						ADD_PAYMENT_METHOD
					)
				}

				3 -> {
					showMessageDialogFragment(
						1,
						it.title!!,
						it.message,
						GENERAL_ERROR,
					)
				}
				else -> {
					// Nothing to do

				}
			}
		})

		viewModel.showLoader.observe(this, {
			showLoader(it)
		})

		// Starts the imported data collector with the session and login ids each time new
		// parameters arrive.
		viewModel.collectParams.observe(this, {
			TLog.d(TAG, "webSessionId:" + it.webSessionId + " loginId:" + it.loginId)
			VestaDataCollector.start(application, it.webSessionId, it.loginId, false)
		})
	}

	override fun onResume() {
		super.onResume()
		// After the close-to-me or benefits flow the bottom-bar sync, promotions fetch and session
		// check are skipped once. Clearing newIntent below makes the following resume refresh
		// again.
		if (newIntent != getString(R.string.titleCloseToMe) && newIntent != getString(R.string.titleBenefits)) {
			validateCurrentFragment()
			viewModel.getPromotions()
			viewModel.checkClaroIdSession()

		}
		// Runs on every resume, whatever newIntent holds.
		viewModel.checkAppSync()

		newIntent = ""
	}

	/**
	 * Determines what section of Wallet it is, to show a label and add a click action
	 * on the [BottomNavBarContainer] in this section.
	 */
	private fun validateCurrentFragment() {

		// A null host leaves the bar untouched. Help-family fragments select Help and promotions
		// select Benefits; Home, funding and all other fragments select Home.
		currentFragment?.let {
			when (it) {
				is HomeFragment -> {
					BottomNavBarContainer.listener = { resId: Int ->
						mainBinding.appBarMain.contentMain.bottomNavContainer.checkItem(
							resId
						)
					}
					changeItemBottomNavBar(R.id.actionHome)
				}
				is PromotionsFragment -> {
					BottomNavBarContainer.listener = { resId: Int ->
						mainBinding.appBarMain.contentMain.bottomNavContainer.checkItem(
							resId
						)
					}
					changeItemBottomNavBar(R.id.actionBenefits)
				}
				is HelpFragment, is TutorialsFragment, is AboutFragment, is FAQFragment, is ClarificationHelpFragment,
				is ContactFragment, is ClarificationDetailFragment,
				is TermsAndConditionsFragment, is PrivacyFragment -> {
					setNavBottomBarHelp()
				}
				is FundingMainFragment -> {
					BottomNavBarContainer.listener = { resId: Int ->
						mainBinding.appBarMain.contentMain.bottomNavContainer.checkItem(
							resId
						)
					}
					changeItemBottomNavBar(R.id.actionHome)
				}
				else -> {
					BottomNavBarContainer.listener = { resId: Int ->
						mainBinding.appBarMain.contentMain.bottomNavContainer.checkItem(
							resId
						)
					}
					changeItemBottomNavBar(R.id.actionHome)
				}
			}
		}
	}

	/**
	 * [BottomNavBarContainer]  is visible in Help section, call this
	 * method to add click action.
	 */
	private fun setNavBottomBarHelp() {
		BottomNavBarContainer.listener = { resId: Int ->
			mainBinding.appBarMain.contentMain.bottomNavContainer.checkItem(resId)
		}
		changeItemBottomNavBar(R.id.actionHelp)
	}


	/**
	 * Method to change index item on [BottomNavBarContainer]
	 *
	 * @param id The id position of the bottomNavigation
	 */
	private fun changeItemBottomNavBar(id: Int) {
		// Checks the item on the view and stores the id on the class, so the back-stack listener
		// and other screens see the same selection.
		mainBinding.appBarMain.contentMain.bottomNavContainer.checkItem(id)
		BottomNavBarContainer.resId = id
	}

	private fun checkPlayServices(): Boolean {
		var result = false
		val resultCode =
			GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)

		when {
			resultCode != ConnectionResult.SUCCESS -> result = true
			else -> result = true
		}

		return result
	}

	private fun showErrorMobileServices(message: String) {
		hideKeyboard()
		Toast.makeText(this, message, Toast.LENGTH_LONG).show()
		finish()
	}

	/**
	 * Central router for every destination id. Most branches answer true. An unknown id, a
	 * payment-method chooser, logout, splash, login, a ClaroId request, or a help request while
	 * Help is already on top falls to false.
	 */
	private fun navigateTo(destId: Int, bundle: Bundle? = null): Boolean {
		TLog.d(TAG, "navigateTo: ${resources.getResourceEntryName(destId)} bundle: $bundle")

		// Built on every call, but started only by the funding, charge, send-money, pay and
		// contacts branches, which add their own section extras to it.
		val intent = Intent(this, SdkActivity::class.java).apply {
			putExtra("com.renvetro.transfer.sdk.LAYOUT_ID", R.layout.activity_main)
			putExtra("com.renvetro.transfer.sdk.FRAGMENT_HOST_ID", R.id.fragmentHost)
			putExtra("com.renvetro.transfer.sdk.LOADER_ID", R.id.loader)
			putExtra("com.renvetro.transfer.sdk.TOOLBAR_ID", R.id.toolbar)
			putExtra("com.renvetro.transfer.sdk.DRAWER_ID", R.id.drawerLayout)
		}

		when (destId) {

			R.id.actionNewCard -> {
				// Without a bundle nothing is shown, though the call still reports true.
				if (bundle != null) {
					goToNewCard(bundle)
				}
				return true
			}
			// the invitation (her wallet's, profile's or help's request), as MainActivity.showInvitationFlow opens it
			R.id.actionInvitationScreen -> {
				// The origin comes from the bundle's ORIGIN key and defaults to an empty string
				// when there is no bundle or no key.
				showNormalFragment(InvitationMainFragment.newInstance(preferences.getMdn(),
					InvitationTracker.InvitationOrigin.ORIGIN_SERVICE_OTHER, bundle?.getString("ORIGIN") ?: ""))
				return true
			}
			R.id.actionWallet -> {
				val cardsFragment = CardListFragment()
				cardsFragment.arguments = bundleOf(
					"MODE" to 0
				)
				showNormalFragment(cardsFragment)
				return true
			}
			// A CategoriesFragment already on top is not stacked again; MODE comes from the
			// bundle's ACTION int, which reads as 0 when absent.
			R.id.actionMicroFronts -> {
				if (currentFragment !is CategoriesFragment) {
					val category = CategoriesFragment()
					if (bundle != null) {
						category.arguments = bundleOf("MODE" to bundle.getInt("ACTION"))
					}
					showNormalFragment(
						category
					)
				}
				return true
			}
			R.id.actionCategories -> {
				val categories = CategoriesFragment()
				// Unlike the branch above, this pushes a new categories screen in mode 3 even if
				// one is already shown.
				categories.arguments = bundleOf("MODE" to 3)
				showNormalFragment(categories)
				return true
			}
			R.id.actionPayServicesCategories -> {
				if (currentFragment !is PayServicesCategory) {
					showNormalFragment(
						PayServicesCategory()
					)
				}
				return true
			}
			R.id.actionPayServiceConfirm -> {
				if (bundle != null) {

					// The eleven keys read with !! must be present or this throws. payParams
					// always writes all of them, with optString giving an empty string for missing
					// JSON fields, so intents from onNewIntent pass. Card fields fall back to
					// empty strings, responseCode to 0 and saldoActual to 0.0.
					val destAccountId = bundle.getString("destAccountId")!!
					val serviceId = bundle.getString("serviceId")!!
					val amount = bundle.getString("amount")!!
					val productId = bundle.getString("productId")!!
					val feeAmount = bundle.getString("feeAmount")!!
					val logo = bundle.getString("logo")!!
					val description = bundle.getString("description")!!
					val category = bundle.getString("category")!!
					val operationId = bundle.getString("operationId")!!
					val name = bundle.getString("name")!!
					val urlMicrofront = bundle.getString("MICROFRONT_URL")!!
					val cardId = bundle.getString("cardId") ?: ""
					val cvv = bundle.getString("cvv") ?: ""
					val mark = bundle.getString("mark") ?: ""
					val lastDigits = bundle.getString("lastDigits") ?: ""
					val bin = bundle.getString("bin") ?: ""
					val expirationDate = bundle.getString("expirationDate") ?: ""
					val type = bundle.getString("type") ?: ""
					val tokens = bundle.getString("tokens") ?: ""
					val cardName = bundle.getString("cardName") ?: ""
					val responseCode = bundle.getInt("responseCode")
					val responseCodeMessage = bundle.getString("responseCodeMessage") ?: ""
					val descripcion = bundle.getString("descripcion") ?: ""
					val saldoActual = bundle.getDouble("saldoActual")


					val payProcessor =
						bundle.getString("payProcessor", "")

					val paymentData = ConfirmDataServicesFragment.newInstance(
						destAccountId = destAccountId,
						serviceId = serviceId,
						amount = amount,
						productId = productId,
						feeAmount = feeAmount,
						logo = logo,
						description = description,
						category = category,
						externalId = operationId,
						name = name,
						url = urlMicrofront,
						cardId = cardId,
						cvv = cvv,
						mark = mark,
						lastDigits = lastDigits,
						bin = bin,
						expirationDate = expirationDate,
						cardType = type,
						cardTokens = tokens,
						cardName = cardName,
						responseCode = responseCode,
						responseCodeMessage = responseCodeMessage,
						paymentCardDescription = descripcion,
						paymentCardBalance = saldoActual,
						paymentProcess = payProcessor,
						isPaymentMethodEditable = bundle.getBoolean("isPaymentMethodEditable", false)
					)

					// Replaced without a back-stack entry, unlike showNormalFragment.
					this.supportFragmentManager.beginTransaction()
						.replace(R.id.fragmentHost, paymentData)
						.commit()
				}
				return true
			}
			// the commerce's confirmation (a micro front's PAY with category "MA") with the page's values
			R.id.actionPayCommerceConfirm -> {
				showNormalFragment(ConfirmDataCommerceFragment().apply { arguments = bundle })
				return true
			}
			// A stored commerce OTP that still parses to data opens the active-OTP screen. A
			// stored one that does not is cleared first and the reference screen opens. With none
			// stored, the reference screen opens directly.
			R.id.actionCommercePay -> {
				if (preferences.activeOtpCommerce.isNotEmpty()) {
					val items = PayViewModel.isAvailableData(preferences.activeOtpCommerce)
					if (items != null) navigateTo(R.id.actionPayActiveOtp)
					else {
						preferences.setActiveOtpCommerce(null)
						navigateTo(R.id.actionPayReference, bundle)
					}
				} else {
					navigateTo(R.id.actionPayReference, bundle)
				}

				return true
			}
			R.id.actionClaroId -> {
				// The !! requires the session LiveData to hold a value already. An active session
				// opens account data; otherwise Home is made the top screen before the login
				// screen is shown.
				if (viewModel.claroIdSessionActive.value!!) {
					showNormalFragment(AccountDataFragment())
					return false
				}

				if (currentFragment !is HomeFragment){
					BottomNavBarContainer.resId = R.id.actionHome
					hideKeyboard()
					// Pops the entry named BACK_STACK_HOME_TAG and everything above it, then
					// pushes a fresh Home under the same name. For example, a stack of
					// [home_fragment, Settings] becomes [home_fragment] with a new Home.
					this.supportFragmentManager.popBackStack(
						BACK_STACK_HOME_TAG,
						FragmentManager.POP_BACK_STACK_INCLUSIVE
					)
					showNormalFragment(HomeFragment(), BACK_STACK_HOME_TAG)
				}

				SDKClaroApiDelegate.showLogin(this, "4.114.115")
				return false
			}
			R.id.login -> {
				if (currentFragment !is HomeFragment){
					BottomNavBarContainer.resId = R.id.actionHome
					hideKeyboard()
					this.supportFragmentManager.popBackStack(
						BACK_STACK_HOME_TAG,
						FragmentManager.POP_BACK_STACK_INCLUSIVE
					)
					showNormalFragment(HomeFragment(), BACK_STACK_HOME_TAG)
				}

				SDKClaroApiDelegate.showLogin(this, "4.114.115")
				return false
			}
			R.id.actionAccountFunding -> {
				viewModel.checkSession {
					// The SDK activity is started only once the view model's session check invokes
					// this callback.
					startActivity(intent)
				}
				return true
			}
			R.id.actionNotifications -> {
				showNormalFragment(TransactionsFragment())
				return true
			}
			R.id.actionNotificationDetail -> {
				// A null bundle shows nothing.
				bundle?.let {
					val notificationFragment = NotificationDetailFragment()
					notificationFragment.arguments = it
					showNormalFragment(notificationFragment)
				}
				return true
			}
			R.id.actionSettings -> {
				showNormalFragment(SettingsFragment())
				return true
			}

			R.id.actionQuickPayDetail -> {
				showNormalFragment(QuickPayFragment())
				return true
			}
			R.id.actionContactDetail -> {
				val contact = ContactDetailFragment()
				contact.arguments = bundle
				showNormalFragment(contact)
				return true
			}
			R.id.actionClarifications -> {
				showNormalFragment(ClarificationHelpFragment())
				return true
			}
			R.id.actionClarificationDetail -> {
				val clarification = ClarificationDetailFragment()
				clarification.arguments = bundle
				showNormalFragment(clarification)
				return true
			}
			R.id.actionSettingsDetail -> {
				val settingsDetails = SettingsDetailFragment()
				settingsDetails.arguments = bundle
				showNormalFragment(settingsDetails)
				return true
			}
			R.id.cl_msisdn -> {
				startActivity(Intent(this, ChangeMsisdnActivity::class.java))
				return true
			}

			R.id.actionActiveOtp -> {
				val activeOtpFragment = WithdrawalFolioFragment()
				// Tagged OTP_WITHDRAWAL so the fragment can later be found by tag.
				activeOtpFragment.arguments = bundle
				this.supportFragmentManager
					.beginTransaction()
					.replace(
						R.id.fragmentHost, activeOtpFragment,
						OTP_WITHDRAWAL
					)
					.addToBackStack(null)
					.commit()

				return true
			}
			R.id.actionPayActiveOtp -> {
				val activeOtpFragment = PayActiveOtpFragment()
				showNormalFragment(activeOtpFragment)
				return true
			}
			R.id.actionPaymentMethodChooser -> {
				// Shows the chooser but returns no value here, so control reaches the final false.
				showNormalFragment(PaymentMethodFragment())
			}
			R.id.actionContactHelp -> {
				showNormalFragment(ContactFragment())
				return true
			}

			R.id.actionCallCenter -> {
				val CALL_CENTER_FRAGMENT = "CALL_CENTER_FRAGMENT"
				// Replaces with the call-center fragment only when isFragmentExist is true for the
				// tag (true means no fragment has it yet).
				if (this.isFragmentExist(CALL_CENTER_FRAGMENT)) {
					this.supportFragmentManager
						.beginTransaction()
						.replace(
							R.id.fragmentHost,
							CallCenterFragment(),
							CALL_CENTER_FRAGMENT
						)
						.addToBackStack(null)
						.commit()
				}
				return true
			}

			R.id.actionChangePinValidation -> {
				this.supportFragmentManager
					.beginTransaction().replace(R.id.fragmentHost, CurrentPinFragment().apply {
						arguments = bundle
					})
					.addToBackStack(null)
					.commit()
				return true
			}
			R.id.actionRecoverNip -> {

				this.supportFragmentManager
					.beginTransaction()
					.replace(R.id.fragmentHost, RecoverNipFragment.newInstance(bundle?.getString("user_mdn")))
					.addToBackStack(null)
					.commit()
				return true
			}
			R.id.actionChangePinConfirmation -> {
				this.supportFragmentManager
					.beginTransaction().replace(R.id.fragmentHost, ChangePinFragment())
					.addToBackStack(null)
					.commit()
				return true
			}
			R.id.actionPinSettings -> {

				// Immediately pops any earlier pin-settings entry, inclusive, before pushing a new
				// one, so at most one such entry stays on the stack.
				this.supportFragmentManager.popBackStackImmediate(
					BACK_STACK_PIN_SETTINGS_TAG,
					FragmentManager.POP_BACK_STACK_INCLUSIVE
				)

				this.supportFragmentManager.beginTransaction().replace(
					R.id.fragmentHost, PinSettingsFragment()
				).addToBackStack(BACK_STACK_PIN_SETTINGS_TAG).commit()

				return true

			}
			R.id.actionSuggestions -> {
				showNormalFragment(SuggestionsFragment())
				return true
			}
			R.id.actionAboutOf -> {
				showNormalFragment(AboutFragment())
				return true
			}
			R.id.actionFrequentQuestions -> {
				// The loader is shown before the web-based screen is pushed and stays until some
				// caller passes false to showLoader.
				showLoader(true)
				showNormalFragment(FAQFragment())
				return true
			}
			R.id.actionCallBases -> {
				showNormalFragment(BasesFragment())
				return true
			}
			R.id.actionEditProfile -> {
				showNormalFragment(ProfileMainFragment())
				// Pushes the local profile screen and also opens the delegate's profile view with
				// the bundle version.
				SDKClaroApiDelegate.showProfile(this, bundleVersion = getBunbleVersion())
				return true
			}
			R.id.actionNoticePrivacy -> {
				showLoader(true)
				showNormalFragment(PrivacyFragment())
				return true
			}
			R.id.actionChangeEmail -> {
				showNormalFragment(EmailOTPFragment.newInstance(bundle))
				return true
			}
			R.id.actionTutoriales -> {
				showLoader(true)
				showNormalFragment(TutorialsFragment())
				return true
			}
			R.id.actionHelp -> {
				if (currentFragment !is HelpFragment) {
					BottomNavBarContainer.resId = R.id.actionHelp
					this.supportFragmentManager
						.beginTransaction()
						.replace(R.id.fragmentHost, HelpFragment())
						.apply {
							// If currentFragment is not null then addToBackStack will be called.
							if (currentFragment != null) this.addToBackStack(null)
						}
						.commit()
					return true
				}
			}
			R.id.actionLogOut -> {
				viewModel.logOut()
			}
			R.id.actionTyC -> {
				showLoader(true)
				showNormalFragment(TermsAndConditionsFragment())
				return true
			}
			R.id.actionSplash -> {
				startActivity(Intent(this, SplashScreen::class.java))
				finish()
			}
			R.id.actionFunding -> {
				showNormalFragment(FundingMainFragment())
				return true
			}
			R.id.actionBenefits -> {
				// Selects Benefits, opens the promos micro front through the delegate and finishes
				// this activity.
				BottomNavBarContainer.listener = {
					mainBinding.appBarMain.contentMain.bottomNavContainer.checkItem(R.id.actionBenefits)
				}
				changeItemBottomNavBar(R.id.actionBenefits)
				SDKClaroApiDelegate.openMicroFront(this, "promos")
				finish()
				return true
			}
			R.id.actionShowMicroApp -> {
				bundle?.let {
					// The loader stays up until the delegate's callback hides it on the UI thread.
					// The name and id are remembered for payParams, and the ID key is required by
					// the !! below.
					showLoader(true)
					microFront = it.getString("NAME").orEmpty()
					idMicroApp = it.getString("ID").orEmpty()
					SDKClaroApiDelegate.openMicroApp(
						this,
						id = it.getString("ID")!!
					) { runOnUiThread { showLoader(false) } }
				}
				return true
			}
			R.id.actionShowMicroFront -> {
				bundle?.let {
					microFront = it.getString("NAME").orEmpty()
					urlMicroFront = it.getString("URL").orEmpty()
					// The URL key must be present or the !! throws; name and URL are remembered
					// for a later PARAMS payment.
					SDKClaroApiDelegate.openMicroFront(this, it.getString("URL")!!)
				}
				return true
			}
			R.id.actionCharge -> {
				// Started without a request code, so no result comes back to onActivityResult.
				intent.putExtra("SECTION_SCREEN", "ChargeSection")
				this.startActivity(intent)
				return true
			}
			R.id.actionSendMoney -> {
				intent.apply {
					val id = 123 //The code for this event
					putExtra("SECTION_SCREEN", "PaySection")
					putExtra("DESTINATION_SCREEN", "SendMoney")
					// A non-empty CLABE_KEY is forwarded; otherwise the scanned QR parcelable is
					// forwarded. AMOUNT_KEY defaults to "$0". Without a bundle only the section
					// extras are sent.
					bundle?.let { it ->
						if (it.getString("CLABE_KEY", "").length > 0) {
							putExtra("CLABE_KEY", it.getString("CLABE_KEY", ""))
						} else {
							putExtra("RESULT_QR_SCAN", it.getParcelable<Parcelable>("RESULT_QR_SCAN"))
						}
						putExtra("AMOUNT_KEY", it.getString("AMOUNT_KEY") ?: "$0")
						putExtra("COME_FROM_PAY", true)
					}
					// Request code 123 returns through the traspasoEvents branch of
					// onActivityResult.
					this@WalletActivity.startActivityForResult(this, id)
				}
				return true
			}
			R.id.actionPay -> {
				bundle?.let {
					// Starts the SDK activity only when IS_PAY_BUTTON is set, copying its section
					// and destination from the bundle.
					if (it.getBoolean("IS_PAY_BUTTON")) {
						intent.apply {
							val id = 123 //The code for this event
							putExtra("SECTION_SCREEN", bundle.getString("SECTION_SCREEN"))
							putExtra("DESTINATION_SCREEN", bundle.getString("DESTINATION_SCREEN"))
							this@WalletActivity.startActivityForResult(this, id)
						}
					}
				}
				return true
			}
			R.id.actionContacts -> {
				intent.apply {
					val id = 123 //The code for this event
					putExtra("SECTION_SCREEN", "CONTACTS")
					this@WalletActivity.startActivityForResult(this, id)
				}
				return true
			}
			R.id.actionCloseToMe -> {
				// The location manager and the arguments are stored before launching, because
				// onRequestPermissionsResult reads both when the permission flow answers.
				manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
				bundleCloseToMe = bundle
				launchCloseToMe(bundle)
				return true
			}
			R.id.actionWithdrawal -> {
				showNormalFragment(WithdrawalMainFragment())
				return true
			}
			R.id.actionWithdrawalAmount -> {
				val amountFragment = WithdrawalAmountFragment()
				amountFragment.arguments = bundle
				this.supportFragmentManager
					.beginTransaction()
					.replace(
						R.id.fragmentHost, amountFragment,
						AMOUNT_WITHDRAWAL
					)
					.addToBackStack(null)
					.commit()
				return true
			}
			R.id.actionWithdrawalCodeQR -> {
				val codeFragment = WithdrawalCodeFragment()
				codeFragment.arguments = bundle
				this.supportFragmentManager
					.beginTransaction()
					.replace(
						R.id.fragmentHost, codeFragment,
						AMOUNT_WITHDRAWAL
					)
					.addToBackStack(null)
					.commit()
				return true
			}
			R.id.actionChatBotCalriFen -> {
				SDKClaroApiDelegate.openMicroFront(
					this, "chatbotcp",
					callback = { bResult ->
						if (bResult.not()) {
							sendBroadcast(Intent().apply {
								action = "intent_chat_bot_dialog"
							})
						}
					})
				return true
			}
		}

		return false
	}

	/**
	 * Handles the result of the message dialogs shown by this activity.
	 *
	 * @param requestCode this field determines the origin of the action.
	 * @param resultCode contains a code that allows you to know what option was selected
	 * by the user
	 * @param data contains the information you would like to receive as a result
	 */
	override fun onMessageDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Only OK results act. GENERAL_ERROR finishes the activity, ADD_PAYMENT_METHOD routes to
		// the new-card destination without a bundle, and 110 starts sign-in.
		if (resultCode == Activity.RESULT_OK) {

			when (requestCode) {
				110 -> this.viewModel.startSignIn(object : Callback<String> {
					override fun onResult(result: String) {
					}

					override fun onError(throwable: Throwable) {
					}
				})
				GENERAL_ERROR -> this.finish()
				ADD_PAYMENT_METHOD -> this.navigateTo(R.id.actionNewCard)
			}
		}
	}

	private fun goToNewCard(bundle: Bundle) {
		// REQUEST_ADD_CARD chooses the card-creation destination id, otherwise the client-email
		// one; the same bundle goes to NavHackFragment in both cases.
		showNormalFragment(
			if (bundle.getBoolean("REQUEST_ADD_CARD"))
				NavHackFragment.newInstance(
					R.id.createCardsFragment,
					bundle
				)
			else
				NavHackFragment.newInstance(
					R.id.createClientEmailFragment,
					bundle
				)
		)
	}

	override fun onDestroy() {
		val cm = this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
		// Unregisters the same callback instance registered in onCreate and disconnects the
		// location client if enableLoc built one, all before super.onDestroy.
		cm.unregisterNetworkCallback(networkCallback)
		googleApiClient?.disconnect()
		super.onDestroy()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		TLog.i("onActivityResult", "requestCode -> $requestCode resultCode -> $resultCode")

		// Only OK results act. 108 routes home, ADD_PAYMENT_METHOD routes to the new-card
		// destination, and 123 routes by the toScreen extra.
		if (resultCode == Activity.RESULT_OK) {
			val traspasoTypeEnroll = 108
			if (requestCode == traspasoTypeEnroll) {
				this.navigateTo(R.id.actionHome)
			}

			if (resultCode == Activity.RESULT_OK && requestCode == ADD_PAYMENT_METHOD) {
				this.navigateTo(R.id.actionNewCard)

			}

			val traspasoEvents = 123
			if (requestCode == traspasoEvents && data != null) {
				if (data.extras != null) {
					TLog.i("onActivityResult", "toScreen -> ${data.extras!!.get("toScreen")}")
					// For actionPay, actionWithdrawal and actionCharge the result must carry a
					// Bundle under "bundle", because the cast to a non-null Bundle throws on null.
					// Unknown toScreen values are ignored.
					when (data.extras!!["toScreen"]) {
						"History" -> navigateTo(R.id.actionHistory)
						"PayService" -> navigateTo(R.id.actionMicroFronts)
						"actionPay" -> this.navigateTo(R.id.actionPay, data.extras!!["bundle"] as Bundle)
						"actionWithdrawal" -> this.navigateTo(
							R.id.actionWithdrawal,
							data.extras!!["bundle"] as Bundle
						)
						"actionCharge" -> this.navigateTo(
							R.id.actionCharge,
							data.extras!!["bundle"] as Bundle
						)
						"actionFunding" -> this.navigateTo(
							R.id.actionFunding
						)
						"Home" -> this.navigateTo(R.id.actionHome)

					}
				}
			}

		}

		// Result of the location settings resolution started in enableLoc()
		if (requestCode == 516) {
			// Runs for any result code, so close-to-me launches whether the user accepted or
			// declined the location dialog; newIntent then makes the next onResume skip its
			// refresh.
			launchCloseToMe(bundleCloseToMe)
			newIntent = getString(R.string.titleCloseToMe)
		}
	}

	override fun onBackPressed() {
		hideKeyboard()

		// Captured before super.onBackPressed pops the stack, so the Home check below uses the
		// fragment that was on top when back was pressed.
		val currentFragment = this.currentFragment

		if (currentFragment != null) {
			// The payment-reference screen routes home, and the four web-based screens step back
			// inside their browser instead of popping; all other fragments get the default back
			// handling.
			when (currentFragment) {
				is PayReferenceFragment -> navigateTo(R.id.actionHome)
				is TutorialsFragment -> currentFragment.goBackInBrowserPressed()
				is FAQFragment -> currentFragment.goBackInBrowserPressed()
				is PrivacyFragment -> currentFragment.goBackInBrowserPressed()
				is TermsAndConditionsFragment -> currentFragment.goBackInBrowserPressed()
				else -> super.onBackPressed()
			}

			// The drawer check runs after the back action above has already been applied.
			if (mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
				mainBinding.drawerLayout.closeDrawer(GravityCompat.START)
				return
			}

			// Back on Home in a PAY launch restarts MainActivity with EXIT_ALL in a new task and
			// closes this one. NEW_TASK with CLEAR_TASK empties the existing task first.
			if (currentFragment is HomeFragment && intent.getBooleanExtra("PAY", false)) {
				val mainActivity = Intent(this, MainActivity::class.java).apply {
					putExtra("EXIT_ALL", true)
					addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
				}

				startActivity(mainActivity)
				finish()
			}
		} else {
			// An empty fragment host closes the activity.
			finish()
		}
	}

	private fun hideKeyboard() {
		val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		// Without a focused view there is no window token, so nothing is hidden.
		currentFocus?.let {
			imm.hideSoftInputFromWindow(it.windowToken, 0)
		}
	}

	override fun onNavigationEvent(resId: Int, bundle: Bundle?, addBackNavigation: Boolean) {
		// The addBackNavigation flag is not used; every request goes through navigateTo.
		navigateTo(resId, bundle)
	}

	override fun showLoader(showLoader: Boolean) {
		if (showLoader) {
			showLoaderModal()
		} else {
			hideLoaderModal()
		}
	}


	private fun launchCloseToMe(bundle: Bundle?) {
		// Selects the close-to-me item and opens the delegate's close-to-me screen.
		BottomNavBarContainer.listener = {
			mainBinding.appBarMain.contentMain.bottomNavContainer.checkItem(R.id.actionCloseToMe)
		}
		changeItemBottomNavBar(R.id.actionCloseToMe)

		SDKClaroApiDelegate.showCloseToMe(this, bundle)
		bundle?.let {
			// This activity finishes when CLS names one of the delegate's viewFrames, the SDK
			// activity, the history activity or this class. For example, CLS equal to the
			// WalletActivity class name closes it once close-to-me has been opened.
			val cls = it.getString("CLS", "")
			if (SDKClaroApiDelegate.viewFrames.contains(cls) || cls == SdkActivity::class.java.name
				|| cls == HistoryActivity::class.java.name || cls == WalletActivity::class.java.name
			)
				this.finish()
		}
	}


	private fun enableLoc() {

		if (googleApiClient == null) {
			// The client is built and connected only once and reused on later calls.
			googleApiClient = GoogleApiClient.Builder(this)
				.addApi(LocationServices.API)
				.addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
					override fun onConnected(bundle: Bundle?) {
					}

					override fun onConnectionSuspended(cause: Int) {
					}
				})
				.addOnConnectionFailedListener { connectionResult ->
					TLog.d("Location error", "Location error " + connectionResult.errorCode)
				}.build()
			googleApiClient?.connect()
		}

		// Asks for high accuracy with a 30 000 ms interval and a 5 000 ms fastest interval;
		// setAlwaysShow asks for the enable dialog to be shown whenever location settings need
		// changing.
		val locationRequest = LocationRequest.create()
		locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
		locationRequest.interval = 30 * 1000L
		locationRequest.fastestInterval = (5 * 1000).toLong()
		val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

		builder.setAlwaysShow(true)

		val result = LocationServices.SettingsApi
			.checkLocationSettings(googleApiClient!!, builder.build())

		result.setResultCallback { result ->
			val status = result.status
			// Only RESOLUTION_REQUIRED is acted on; it starts the system dialog under request code
			// 516, which onActivityResult turns back into launchCloseToMe.
			when (status.statusCode) {
				LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
					// Show the dialog by calling startResolutionForResult(),
					// and check the result in onActivityResult().
					status.startResolutionForResult(this, 516)
				} catch (e: IntentSender.SendIntentException) {
					// Ignore the error.
				}
			}
		}
	}


	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>, grantResults: IntArray
	) {

		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Any answer to LOCATION_PERMISSIONS marks newIntent as close-to-me. A grant with GPS off
		// on a device that has GPS turns location on, through enableLoc with Play services or
		// configureGps without. A grant with GPS on, a denial, or an empty result from a cancelled
		// dialog launches close-to-me directly.
		if (requestCode == LOCATION_PERMISSIONS) {
			newIntent = getString(R.string.titleCloseToMe)
			if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && hasGPSDevice()) {
					if (containsPlayServices()) {
						enableLoc()
					} else {
						configureGps { result ->
							if (!result) {
								// The configureGps callback launches close-to-me only when it
								// reports false.
								launchCloseToMe(bundleCloseToMe)
								newIntent = getString(R.string.titleCloseToMe)
							}
						}
					}
				} else {
					launchCloseToMe(bundleCloseToMe)
				}
			} else {
				launchCloseToMe(bundleCloseToMe)
			}
		}
	}

	override fun onDialogButtonClick(which: Int, tag: String) {
		TLog.e("message permission", "wich -> $which tag->$tag")
	}

	/**
	 * Syncs the state of the drawer toggle once the activity has resumed.
	 */
	override fun onPostResume() {
		super.onPostResume()
		// Syncing after the activity has resumed keeps the drawer toggle's icon in step with the
		// drawer's state.
		drawerToggle.syncState()
	}

	/**
	 * Method that overrides onCreateOptions by creating the menu
	 *
	 * @param menu The menu associated with it must be inflated
	 */
	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		menuInflater.inflate(R.menu.main_top_menu, menu)
		val item = menu?.findItem(R.id.actionNotifications)
		item?.setIcon(R.drawable.ic_close)
		item?.let { menuItem ->
			menuItem.actionView?.setOnClickListener { onOptionsItemSelected(menuItem) }
		}
		return true
	}


	override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
		return super.onPrepareOptionsMenu(menu)
	}

	/**
	 * Override method onOptionsItemSelected that contains the list of items in the menu and the
	 * functionality of each of them
	 *
	 * @param item Receives the menu item that was selected at the time of pressing
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {

		return when (item.itemId) {
			android.R.id.home -> {
				mainBinding.drawerLayout.openDrawer(mainBinding.navView)
				true
			}
			R.id.actionNotifications -> {
				navigateTo(R.id.actionNotifications)
				true
			}
			else -> {
				// An item whose title equals that literal finishes the activity, and is then still
				// passed to the superclass.
				if (item.title == "Cerrar")
					finish()
				super.onOptionsItemSelected(item)

			}
		}

	}


	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)

		if (intent == null) return

		// Notification intents are processed first, whether or not they carry PAY.
		if (intent.action == "com.zensavan.claro.pay.notification_filter") {
			processNotification(intent, viewModel)
		}

		// Only PAY intents go further. ACTION_ID wins over MICROFRONT_URL, which wins over
		// MICROAPP_ID, which wins over PARAMS.
		if (!intent.getBooleanExtra("PAY", false)) return

		if (!intent.getStringExtra("ACTION_ID").isNullOrEmpty()) {
			newIntent = intent.getStringExtra("ACTION_ID") ?: "Inicio"

			// The id is compared with the title string resources. For example, a value equal to
			// titleCloseToMe routes to close-to-me with the intent's extras, and the stored
			// newIntent then makes onResume skip its refresh. Values matching no title route
			// nowhere.
			when (intent.getStringExtra("ACTION_ID")) {
				getString(R.string.titleClaroId) -> navigateTo(R.id.actionClaroId)
				getString(R.string.titleHome) -> navigateTo(R.id.actionHome)
				getString(R.string.titleCloseToMe) -> navigateTo(R.id.actionCloseToMe, intent.extras)
				getString(R.string.titlePromos) -> navigateTo(R.id.actionBenefits)
				getString(R.string.titleHelp) -> navigateTo(R.id.actionHelp)
			}

			return
		}

		if (intent.getStringExtra("MICROFRONT_URL").isNullOrEmpty().not()) {
			TLog.i("onNewIntent", "URLMICRO -> " + intent.getStringExtra("MICROFRONT_URL"))
			// The current top screen is popped before the micro front or micro app opens.
			onBackPressed()
			SDKClaroApiDelegate.openMicroFront(this, intent.getStringExtra("MICROFRONT_URL")!!)
			return
		}

		if (intent.getStringExtra("MICROAPP_ID").isNullOrEmpty().not()) {
			TLog.i("onNewIntent", "IDMICRO -> " + intent.getStringExtra("MICROAPP_ID"))
			onBackPressed()
			SDKClaroApiDelegate.openMicroApp(
				this,
				intent.getStringExtra("MICROAPP_ID")!!
			) { runOnUiThread { showLoader(false) } }
			return
		}

		// PARAMS must be present here, or the !! throws, and JSONObject throws JSONException on
		// malformed text.
		val params = intent.getStringExtra("PARAMS")!!

		val json = JSONObject(params)
		val bundle = payParams(json, microFront, urlMicroFront, idMicroApp)



		// Category "MF" opens the service confirmation and "MA" the commerce confirmation; any
		// other category does nothing.
		if (json.optString("category") == "MF")
			navigateTo(R.id.actionPayServiceConfirm, bundle)
		else if (json.optString("category") == "MA")
			navigateTo(R.id.actionPayCommerceConfirm, bundle)
	}

	private fun checkAndValidateServices() {
		if (checkPlayServices()) {
			TLog.d(TAG, "contains GMS")
		}
	}

	/**
	 * Every push gets a back-stack entry so back reverts it. The optional name lets popBackStack
	 * find the entry later, as the home tag is used, and commit() runs asynchronously.
	 */
	private fun showNormalFragment(fragment: Fragment, backStackTag: String? = null) {
		this.supportFragmentManager
			.beginTransaction()
			.replace(R.id.fragmentHost, fragment)
			.addToBackStack(backStackTag)
			.commit()
	}

	/**
	 * Null gives false; otherwise the text must parse as a Double, e.g. "12.5" gives true and
	 * "12a" gives false.
	 */
	private fun isNumeric(strNum: String?): Boolean {
		if (strNum == null) {
			return false
		}

		return try {
			val value = strNum.toDouble()
			TLog.d(TAG, "Value, $value")
			true
		} catch (nfe: NumberFormatException) {
			false
		}

	}


	/**
	 * Request codes and tags shared across callbacks. ADD_PAYMENT_METHOD is both a dialog request
	 * and an activity result code, GENERAL_ERROR is a dialog request, LOCATION_PERMISSIONS is
	 * matched in onRequestPermissionsResult, and BACK_STACK_HOME_TAG names the home entry.
	 */
	companion object {
		const val AMOUNT_WITHDRAWAL = "AMOUNT_WITHDRAWAL"
		const val OTP_WITHDRAWAL = "OTP_WITHDRAWAL"
		private const val PIN_REQUEST_CODE = 700
		private const val TAG = "WalletActivity"

		const val ADD_PAYMENT_METHOD = 500

		const val GENERAL_ERROR = 5001

		private const val BACK_STACK_PIN_SETTINGS_TAG = "BACK_STACK_PIN_SETTINGS_TAG"

		const val LOCATION_PERMISSIONS = 701
		const val PLAY_SERVICES_RESOLUTION_REQUEST = 101
		const val UPDATE_TNC = "com.zensavan.claro.pay.UPDATE_TNC"

		private const val BACK_STACK_HOME_TAG = "home_fragment"
	}
}

/**
 * Method to process intent as push notification and empty push notifications.
 *
 */
internal fun Context.processNotification(myIntent: Intent, viewModel: MainViewModel) {
	// Acts only when the responseCode extra is exactly "0"; a missing extra compares as unequal. A
	// subject containing the recover-NIP title, ignoring case, enables PIN recovery. Any other
	// subject is handed to setTnc with its body and amount. All of the app's notifications are
	// then cancelled.
	if (myIntent.getStringExtra("responseCode").equals("0")) {
		val subject = myIntent.getStringExtra("subject").orEmpty()
		val body = myIntent.getStringExtra("data1").orEmpty()
		val amount = myIntent.getStringExtra("amount").orEmpty()

		if (subject.contains(this.getString(R.string.txt_title_recuperate_nip), true))
			viewModel.enabledRecoverPin()
		else
			viewModel.setTnc(subject, body, amount, true)

		NotificationManagerCompat.from(this).cancelAll()
	}
}

/**
 * The arguments of a payment's confirmation from a micro front's page (its PARAMS as JSON), under the names the
 * confirmations read, with the shell's last micro front.
 */
internal fun payParams(json: JSONObject, microFront: String, urlMicroFront: String, idMicroApp: String): Bundle {
	// An absent or empty productId becomes "0", e.g. {"productId":""} gives "0" and
	// {"productId":"17"} gives "17"; every other field uses optString, which yields an empty
	// string when the key is missing.
	val productId = if (json.optString("productId") == "") "0" else json.optString("productId")
	// name, MICROFRONT_URL and MICROAPP_ID come from the last micro front or micro app opened
	// by the shell, not from the incoming JSON. They stay empty if none was opened since
	// creation.
	return bundleOf(
		"destAccountId" to json.optString("destAccountId"),
		"serviceId" to json.optString("serviceId"),
		"amount" to json.optString("amount"),
		"productId" to productId,
		"feeAmount" to json.optString("feeAmount"),
		"logo" to json.optString("logo"),
		"description" to json.optString("description"),
		"category" to json.optString("category"),
		"merchantId" to json.optString("merchantId"),
		"reference" to json.optString("reference"),
		"operationId" to json.optString("operationId"),
		"name" to microFront,
		"MICROFRONT_URL" to urlMicroFront,
		"MICROAPP_ID" to idMicroApp
	)
}

internal fun updateNotificationBadge(notificationsCount: AppCompatTextView?, count: Int) {
	// Zero or a negative count hides the badge. The text caps at "+99", so 150 shows "+99" and 99
	// shows "99"; a null view leaves everything unchanged.
	notificationsCount?.visibility = if (count > 0) View.VISIBLE else View.GONE
	notificationsCount?.text = if (count > 99) "+99" else "$count"
}
