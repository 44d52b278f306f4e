/*
 * Hosts a WebView that shows a remote PIN login or PIN-creation page and connects it to the
 * activity's shared SignInViewModel. When the view is created it shows a loader and broadcasts a
 * request for a stored birth date; the receiver registered in onResume posts the reply into the
 * view model and hides the loader. After each page load, JavaScript fills the username field, and
 * in creation mode a birth date field too. A redirect URL containing the code marker hands the
 * code to the view model for a token exchange. Page scripts call back through the interface named
 * "Android" to toggle loaders or navigate.
 */
package com.obderia.sdk.signin.ui.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders

import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.signin.R
import com.obderia.sdk.signin.viewmodel.SignInViewModel
import com.obderia.sdk.utils.BaseViewModelFactory
import com.obderia.sdk.utils.convertToUTCString
import com.obderia.sdk.utils.getSupportActionBar
import com.obderia.sdk.utils.hideLoaderModal
import com.obderia.sdk.utils.NavInteraction
import com.obderia.sdk.utils.NetworkVariable
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.setupToolbar
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.showMessageDialogFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * With the base class named explicitly in the annotation, the class must extend the Hilt-generated
 * Hilt_ValidateNIPFragment.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ValidateNIPFragment : Hilt_ValidateNIPFragment() {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    companion object {
        private const val URL = "URL"
        private const val IS_CREATE_NIP = "IS_CREATE_NIP"

        /**
         * Values go into arguments rather than constructor parameters because the framework
         * restores arguments when it recreates the fragment.
         */
        fun newInstance(
            url: String,
            isCreateNip: Boolean
        ) = ValidateNIPFragment().apply {
            arguments = bundleOf(
                URL to url,
                IS_CREATE_NIP to isCreateNip
            )
        }
    }

    /**
     * Scoped to the activity, so fragments of the same activity share one SignInViewModel. It is
     * lazy because requireActivity() works only once the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProviders
            .of(requireActivity(), BaseViewModelFactory({ SignInViewModel.newInstance(requireActivity()) }))
            .get(SignInViewModel::class.java)
    }

    /**
     * Loaded into the WebView, and parsed again later for its redirect_uri query parameter.
     */
    private var url: String? = null
    /**
     * True selects the creation flow: redirects rewrite "login" to the creation path, the loader
     * gets a redirect label, and page load also fills the birth date.
     */
    private var isCreateNip: Boolean = false

    /**
     * Set only in onAttach when the host implements NavInteraction; while it is null, navigation
     * requests are dropped.
     */
    private var mNavInteraction: NavInteraction? = null

    /**
     * Receives the reply to the GET_BIRTHDATE broadcast sent in onViewCreated. It is registered
     * only between onResume and onPause, so a reply that arrives while the fragment is paused is
     * lost.
     */
    private val birthDateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null) return
            if (intent != null) {
                when (intent.action) {
                    "com.zensavan.claro.pay.fcm.FCMService.REC_BIRTHDATE" -> {
                        TLog.e("DataBirthday", intent.getStringExtra("birthDate") ?: "none birthday")
                        // A missing extra and an empty one both post "", which onPageFinished
                        // treats as absent and replaces with viewModel.getDataBirthDay().
                        if (intent.getStringExtra("birthDate").isNullOrEmpty()) {
                            viewModel.birthDay.postValue("")
                        } else {
                            viewModel.birthDay.postValue(intent.getStringExtra("birthDate") ?: "")
                        }
                        // Ends the loader that onViewCreated showed before asking for the birth
                        // date.
                        viewModel.hideLoader()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called.
        setHasOptionsMenu(true)

        arguments?.let {
            url = it.getString(URL)
            isCreateNip = it.getBoolean(IS_CREATE_NIP)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_validate_nip, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showLoader()
        // Sent with no target package; the answer is expected as a REC_BIRTHDATE broadcast.
        requireContext().sendBroadcast(
            Intent("com.zensavan.claro.pay.fcm.FCMService.GET_BIRTHDATE")
        )
        setupWenView(view.findViewById(R.id.webView))
    }

    /**
     * Clears cookies, cache, form data and history, and disables saving, so each load starts
     * without state from an earlier session.
     */
    private fun setupWenView(webView: WebView) {
        CookieManager.getInstance().apply {
            // With a null callback the removal runs asynchronously; flush then persists the cookie
            // store.
            removeAllCookies(null)
            flush()
        }
        webView.settings?.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_NO_CACHE;
            useWideViewPort = true
            setSupportZoom(false)
            @Suppress("DEPRECATION")
            saveFormData = false
        }
        webView.clearCache(true)
        @Suppress("DEPRECATION")
        webView.isSaveEnabled = false
        webView.requestFocus(View.FOCUS_DOWN)
        webView.webChromeClient = WebChromeClient()
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        webView.clearHistory()
        webView.clearFormData()
        webView.clearMatches()
        // Page scripts reach WebNipInterface as window.Android; only its @JavascriptInterface
        // methods are callable.
        webView.addJavascriptInterface(WebNipInterface(), "Android")
        // Gives the WebView focus on touch so page inputs can take keyboard input. Returning false
        // lets the WebView still handle the touch itself.
        webView.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> if (!view.hasFocus()) {
                    view.requestFocus()
                }
            }
            false
        }
        webView.webViewClient = object : WebViewClient() {
            // Returns true for every navigation, so the WebView never follows a link on its own:
            // either the code is handed off, or the URL is rewritten and loaded explicitly.
            // replace changes every "login" occurrence, so "/login?next=/login" has both parts
            // rewritten.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                TLog.e("shouldOverrideUrl", "shouldOverrideUrlLoading")
                // The OAuth redirect carries the authorization code to exchange for a token
                if (url!!.contains("code?code=")) {
                    TLog.e("shouldOverrideUrl", "contains(\"code?code=\")")
                    // For ".../code?code=abc&state=1" this gives "abc". The redirect URI comes
                    // from the fragment's original url, not the redirect, so the exchange reuses
                    // the value sent in the authorization request.
                    val code = Uri.parse(url).getQueryParameter("code")
                    val redirectUri = Uri.parse(this@ValidateNIPFragment.url).getQueryParameter("redirect_uri")

                    viewModel.getOauth2Token(
                        code = code!!,
                        redirectUri = redirectUri!!
                    )
                } else {
                    if (isCreateNip) {
                        TLog.e("shouldOverrideUrl", "isCreateNip")
                        view?.loadUrl(url.replace("login", "creaPinClaro"))
                    } else {
                        TLog.e("shouldOverrideUrl", "isCreateNip false")
                        view?.loadUrl(url.replace("login", "loginClaro"))
                    }
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // The page title decides the branch: "setPin" in any letter case means the
                // PIN-setting screen; any other page gets its form fields filled.
                if (view?.title.orEmpty().equals("setPin", ignoreCase = true)) {
                    TLog.e("onPageFinished", "set pin")
                    viewModel.checkRestorePinAvailability(isConfirmationScreen = true)
                } else {
                    if (isCreateNip) {
                        // The birth date is captured now, when the page finishes; the log inside
                        // the delayed block reads the current values afresh for comparison.
                        val dataBirthDay = if (viewModel.birthDay.value.isNullOrEmpty().not()) {
                            viewModel.birthDay.value?.let { it.convertToUTCString() }
                        } else {
                            viewModel.getDataBirthDay()
                        }
                        TLog.e("onPageFinished", "isCreateNip")
                        // Runs the script 3000 ms later on the looper of the current thread, here
                        // the main thread.
                        Handler().postDelayed({
                            TLog.e(
                                "birthday",
                                "${viewModel.userNumber.value?.transferEncrypt()} convert:${viewModel.birthDay.value?.let { it.convertToUTCString() }} preferences:${viewModel.getDataBirthDay()}"
                            )
                            val javascript =
                                "javascript:$('#j_username').val('${viewModel.userNumber.value?.transferEncrypt()}');$('#birthday').val('${dataBirthDay}');"
                            view?.loadUrl(javascript)
                        }, 3000)
                    } else {
                        TLog.e("username", viewModel.userNumber.value.toString())
                        // Fills the raw user number plus a showMessage flag: 1 for an onboarding
                        // launch, 0 otherwise.
                        view?.loadUrl(
                            "javascript:$('#j_username').val('${viewModel.userNumber.value!!}');$('#showMessage').val('${if (viewModel.getIsOnboardingLaunch()) 1 else 0}');"
                        )
                    }
                }

                view?.clearCache(true)

            }
        }

        // These headers go only with this first load; later loads through loadUrl(String) do not
        // send them.
        val headers = mapOf(
            "Pragma" to "no-cache",
            "Cache-Control" to "no-cache"
        )
        TLog.d("ValidateNIPFragment", "URL: $url")
        webView.loadUrl(url, headers)
    }

    /**
     * The WebView calls these methods on its own background thread, not the main thread.
     */
    inner class WebNipInterface {

        @JavascriptInterface
        fun initChangePin() {
            TLog.e("initchangepin", "initchangepin")
            if (mNavInteraction != null) {
                mNavInteraction!!.onNavigationEvent(R.id.actionCallCenter)
            }
        }

        @JavascriptInterface
        fun showRecoverNip() {
            TLog.e("showRecoverNip", "showRecoverNip")
        }

        @JavascriptInterface
        fun showLoader(value: Boolean) {
            TLog.e("showLoader", "showLoader value: $value")
            if (NetworkVariable.isConnected) {
                if (value && isCreateNip ) {
                    showLoaderModal(
                        getString(R.string.redirect_zaldedex_label)
                    )
                } else if (value) {
                    showLoaderModal()
                } else {
                    hideLoaderModal()
                }
            } else {
                showMessageDialogFragment(
                    1,
                    getString(R.string.dialog_error_title),
                    getString(R.string.dialog_error_internet_ext),
                    103
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared first so items from earlier inflations do not pile up. Onboarding
        // launches use the light variant, others the black one.
        menu.clear()
        if (viewModel.getIsOnboardingLaunch()) {
            inflater.inflate(R.menu.sign_top_menu, menu)
        } else {
            inflater.inflate(R.menu.sign_top_menu_black, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close item returns true even when no NavInteraction exists, so the event is always
        // consumed.
        if (item.itemId == R.id.actionClose) {
            if (mNavInteraction != null) {
                mNavInteraction!!.onNavigationEvent(R.id.actionHome)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavInteraction) {
            mNavInteraction = context
        }
    }

    override fun onResume() {
        super.onResume()
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver; onPause undoes
        // this registration.
        ContextCompat.registerReceiver(
            requireActivity(),
            birthDateReceiver,
            IntentFilter().apply {
                addAction("com.zensavan.claro.pay.fcm.FCMService.REC_BIRTHDATE")
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Restyles the toolbar only for onboarding launches.
        if (viewModel.getIsOnboardingLaunch()) {
            this.getSupportActionBar()?.let { actionBar ->
                actionBar.setupToolbar(
                    backGroundToolbar = resources.getDrawable(R.drawable.background_white_toolbar),
                    iconHome = R.drawable.ic_arrow_back_claro
                )
            }
            // Tinting the back arrow transparent keeps the home button enabled but invisible.
            val navButton = ContextCompat
                .getDrawable(requireContext(), R.drawable.ic_arrow_back_claro)
                ?.apply {
                    setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            android.R.color.transparent
                        )
                    )
                }
            navButton?.let {
                this.getSupportActionBar()?.setHomeAsUpIndicator(navButton)
                this.getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
                this.getSupportActionBar()?.setHomeButtonEnabled(true)
            }
        }
    }

    override fun onPause() {
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws.
        requireActivity().unregisterReceiver(birthDateReceiver)
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A RESULT_OK for request 103, the offline dialog's code, closes the whole activity.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            activity?.finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.let {
            // Makes sure the action bar is shown whenever this fragment's activity is created.
            it.supportActionBar?.show()
        }
    }
}
