/*
 * Runs the registration web form inside a WebView and links it to native screens. The constructor
 * chooses how the msisdn is encoded, starts a location lookup and subscribes to change-msisdn
 * results. configWebView installs a client that manages the loader, injects script and intercepts
 * PDF and portal links, and exposes WebAppInterface to page script. loadUrl then sends the encoded
 * msisdn, the coordinates and the user fields as query parameters. The page calls back through
 * WebAppInterface to toggle the loader, show help or alerts, and pass JSON results; a successful
 * onboarding result is broadcast, the birth date saved and a token registered before a second
 * broadcast.
 */
package com.obderia.sdk.signin.ui.config

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.notification.ErrorNotificationManager
import com.google.android.material.snackbar.Snackbar
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.obderia.sdk.changemsisdn.domain.ChangeMsisdnMapperData
import com.obderia.sdk.changemsisdn.utils.showAlertChangeMsisdnInProcess
import com.obderia.sdk.core.Callback
import com.obderia.sdk.core.EventObserver
import com.obderia.sdk.core.cleanAnonymousUser
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.core.domain.AwsBank
import com.obderia.sdk.core.domain.OnboardingResp
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.UserData
import com.obderia.sdk.core_banking.utils.Utils
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.signin.R
import com.obderia.sdk.signin.closeOnBoardingAndGoToLogin
import com.obderia.sdk.signin.ui.dialogs.loadUrlInOnBoardingDialog
import com.obderia.sdk.signin.viewmodel.SignInViewModel
import com.obderia.sdk.utils.TLog
import com.obderia.sdk.utils.base64encode
import com.obderia.sdk.utils.convertToUTCString
import com.obderia.sdk.utils.domain.CustomAlert
import com.obderia.sdk.utils.getLocation
import com.obderia.sdk.utils.setHtml
import com.obderia.sdk.utils.ui.showHelp
import com.obderia.sdk.utils.ui.showMessageDialogFragment
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragment
import com.obderia.sdk.utils.ui.snackbar.OSnackbar
import java.io.IOException
import kotlin.reflect.full.memberProperties

/**
 * Registration web flow configuration. The msisdn sent to the web form is encoded
 * according to the SDK type stored in preferences.
 */
class ZaldedexConfig(
    override var fragment: Fragment,
    private val signInViewModel: SignInViewModel,
    private val selectedMethod: Int,
    private val msisdn: String,
    private val bank: AwsBank?,
    private val inbMsisdn: String,
    private val context: Context
) : RegisterConfig() {

    /**
     * Created only inside the delayed post in showSnackbar, so hideSnackBar does nothing while
     * this is still null.
     */
    private var snackBar: OSnackbar? = null
    /**
     * onPageFinished runs for every page, so this flag limits the hint snackbar to one attempt per
     * instance.
     */
    private var snackBarDisplayed = false

    private val notificationManager = ErrorNotificationManager(context)

    private val appPreferenceRepository: AppPreferenceRepository = AppPreferenceRepository.getInstance(context)

    /**
     * loadUrl puts these strings into the URL as they are; they stay "0" until the getLocation
     * callback assigns them, so a loadUrl that runs before that callback sends zero coordinates.
     */
    private var latitude: String = "0"
    private var longitude: String = "0"

    init {
        TLog.i("RegisterConfig", "clean msisdn: $msisdn")
        TLog.i("RegisterConfig", "base64 msisdn: ${msisdn.base64encode()}")
        // Falls back to "zaldedex" both when the key is absent and when the stored value is null.
        val sdkType = appPreferenceRepository.getDataPreferences().getString("SDK", "zaldedex") ?: "zaldedex"
        TLog.i("SDKSelector", sdkType)

        // One branch reuses inbMsisdn unchanged; the other base64-encodes the plain msisdn and
        // passes the result through transferEncrypt.
        if (Utils.useZaldedex(sdkType)) {
            eMsisdn = inbMsisdn
            TLog.i("RegisterConfig", "msisdn encoded with zaldedex: $eMsisdn")
        } else {
            eMsisdn = transferEncrypt(msisdn.base64encode(), "ENCRYPTION_KEY_PLACEHOLDER")
            TLog.i("RegisterConfig", "msisdn encoded with transfer: $eMsisdn")
        }

        // The location arrives through a callback, and the lambda only overwrites the two
        // coordinate fields.
        fragment.requireActivity().getLocation { lat, lng ->
            latitude = lat
            longitude = lng
        }

        // viewLifecycleOwner throws when the fragment has no view, so this config must be built
        // after the fragment's view exists.
        changeMsisdnViewModel.changeMsisdnObserver.observe(fragment.viewLifecycleOwner, EventObserver {
            // Type 0 dismisses the PIN dialog and shows the in-process alert, -1 shows a fixed
            // message, and any other type shows the event's own message.
            when (it.type) {
                0 -> {
                    pinDialog.dismiss()
                    fragment.showAlertChangeMsisdnInProcess()
                }
                -1 -> {
                    val title = fragment.getString(R.string.lbl_sorry)
                    val message = fragment.getString(R.string.problem_change_msisdn_message)
                    showErrorAlert(title, message)
                }
                else -> {
                    val title = fragment.getString(R.string.lbl_ups)
                    showErrorAlert(title, it.message)
                }
            }
        })
    }

    /**
     * The base configuration runs first; the WebViewClient assigned here then replaces any client
     * the base may have set, and WebAppInterface becomes reachable from page script as
     * window.Android.
     */
    @SuppressLint("JavascriptInterface")
    override fun configWebView(webView: WebView) {
        super.configWebView(webView)
        webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webView.settings.setAppCacheEnabled(true)

        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // The loader is hidden only at full progress, and the hint is shown only for
                // selectedMethod 1. The flag is set even when the fragment is not added, so a
                // detached fragment skips the hint for good.
                if (view?.progress == 100) {
                    signInViewModel.hideLoader()
                    if (!snackBarDisplayed && selectedMethod == 1) {
                        if (fragment.isAdded) {
                            fragment.requireActivity().showSnackbar()
                        }
                        snackBarDisplayed = true
                    }
                }

                // shouldOverrideUrlLoading loads a PDF link through a viewer URL that ends in the
                // original URL. For example, a link to doc.pdf still ends in ".pdf", so this
                // script then removes the element with role toolbar from the viewer.
                if (url != null && url.endsWith(".pdf")) {
                    TLog.i("RegisterConfig", "newUrl: $url")
                    view?.loadUrl("javascript:(function() {" +
                        "document.querySelector('[role=\"toolbar\"]').remove();})()");
                }

                // After each finished page, sets the checkMsjApp field to "true" and dispatches a
                // change event so the page's own listeners react. If the element is missing, the
                // script throws inside the page and nothing changes.
                view?.loadUrl("javascript:var fieldAlertBoolean = document.getElementById('checkMsjApp');\n" +
                    "fieldAlertBoolean.value = \"true\";\n" +
                    "var event = new Event('change');\n" +
                    "fieldAlertBoolean.dispatchEvent(event);")
            }

            // The default WebViewClient implementation cancels the request; the handler then hides
            // the loader and shows the warning dialog.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                signInViewModel.hideLoader()
                // Any exception from showing the dialog is printed and swallowed, so it never
                // leaves the WebView callback.
                try {
                    fragment.showMessageDialogFragment(
                        2,
                        "Sitio no seguro",
                        "El sitio al que intentas acceder no es seguro.",
                        101,
                        buttonText = "Ok"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // This callback fires for failed subresource requests as well as the main page, and
            // each failure hides the loader and shows the warning dialog.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                try {
                    signInViewModel.hideLoader()
                    fragment.showMessageDialogFragment(
                        2,
                        fragment.getString(R.string.dialog_warning_account_title),
                        fragment.getString(R.string.dialog_warning_account_description),
                        101,
                        buttonText = "Ok"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            //For API 24 and higher
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A PDF link shows the loader and loads it through an embedded viewer. A URL
                // containing the portal prefix returns true, so the WebView does not load it.
                // Otherwise the field script is injected and false lets the WebView load the URL.
                // A PDF link also continues to these later checks.
                val newUrl = request?.url?.toString()

                if (newUrl != null && newUrl.endsWith(".pdf")) {
                    TLog.i("RegisterConfig", newUrl)
                    signInViewModel.showLoader()
                    view?.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=$newUrl")
                }

                // The prefix can appear anywhere in the URL, and a null request gives null, which
                // the == true test treats as false.
                val newUrlIsFromZaldedex = request?.url?.toString()?.contains("https://www.zaldedex.com/Portal")
                if (newUrlIsFromZaldedex == true) {
                    return true
                }

                view?.loadUrl("javascript:var fieldAlertBoolean = document.getElementById('checkMsjApp');\n" +
                    "fieldAlertBoolean.value = \"true\";\n" +
                    "var event = new Event('change');\n" +
                    "fieldAlertBoolean.dispatchEvent(event);")
                return false
            }
        }

        // Page script calls these methods as Android.showLoader(true) and so on; the platform runs
        // them on a WebView thread, not the main thread.
        val webAppInterface = WebAppInterface()
        webView.addJavascriptInterface(webAppInterface, "Android")
    }

    override fun loadUrl(webView: WebView, url: String, userData: UserData?) {
        // For example, url "u", eMsisdn "E" and coordinates "19.4"/"-99.1" give
        // "u?msisdn=E&latitude=19.4&longitude=-99.1".
        var urlWithParameters = "$url?msisdn=$eMsisdn&latitude=$latitude&longitude=$longitude"

        // birthDate and city are blanked on the caller's own UserData object, so the caller's data
        // is changed and those two parameters are sent empty.
        userData?.let {
            it.birthDate = ""
            it.city = ""
            urlWithParameters += createUrlParams(it)
        }

        TLog.i("RegisterConfig", "url with parameters: $urlWithParameters")
        webView.loadUrl(urlWithParameters)
    }

    override fun hideSnackBar() {
        snackBar?.dismiss()
    }

    /**
     * Uses Kotlin reflection over every member property except msisdn and appends "&name=value"
     * for each. Values are neither encoded nor filtered, so a null becomes the text "null"; for
     * example, city "" and name "Ana" add "&city=&name=Ana".
     */
    private fun createUrlParams(userData: UserData): String {
        var params = ""
        UserData::class.memberProperties.forEach {
            if (it.name != "msisdn") {
                params += "&${it.name}=${it.get(userData)}"
            }
        }
        return params
    }

    /**
     * Does nothing until actionAlertChangeMSISDN has parsed a non-null response.
     */
    override fun startChangeMsidnFlow(pin: String, otp: String) {
        response?.let {
            changeMsisdnViewModel.changeMsisdnExecuteFlow(it.newmsisdn, it.oldmsisdn, pin, otp)
        }
    }

    /**
     * Shows the hint only when getCurrentFlow reports version "B". The no-argument Handler posts
     * to the calling thread's looper, and onPageFinished calls this on the main thread, so the
     * snackbar appears about 300 ms later.
     */
    private fun Activity.showSnackbar() {
        val str = this.getCurrentFlow()

        if (str?.version == "B") {
            val message = getString(R.string.bank_register_enter_your_info)
            val root = findViewById<View>(android.R.id.content)

            Handler().postDelayed({
                snackBar = OSnackbar.make(root, message, duration = Snackbar.LENGTH_LONG, gravity = Gravity.TOP)
                snackBar?.show()
            }, 300)
        }
    }

    /**
     * An inner class, so its methods can use fragment, signInViewModel, bank and msisdn from the
     * enclosing instance.
     */
    inner class WebAppInterface {

        @JavascriptInterface
        fun showLoader(loader: Boolean) {
            if (loader) {
                signInViewModel.showLoader()
            } else {
                signInViewModel.hideLoader()
            }
        }

        @JavascriptInterface
        fun showNativeHelpCurp() {
            fragment.showHelp(2)
        }

        @JavascriptInterface
        fun showNativeHelpIfe() {
            fragment.showHelp(1)
        }

        @JavascriptInterface
        fun showZaldedexOpmTyC() {
            // DEFAULT_URL_TERMS is used when bank, properties or termsOpmUrl is null; in that case
            // the log line shows null, not the fallback.
            val url = bank?.properties?.termsOpmUrl ?: DEFAULT_URL_TERMS
            TLog.d("RegisterConfig", " -> TyC OPM url:${bank?.properties?.termsOpmUrl}")
            fragment.loadUrlInOnBoardingDialog(url)
        }

        @JavascriptInterface
        @Throws(IOException::class)
        fun getJSONTData(json: String) {
            // If the JSON parses to null, nothing happens. The resp label lets the nested
            // callbacks and extras refer to the parsed object rather than to the Intent or the
            // callback.
            moshi.adapter(OnboardingResp::class.java).fromJson(json)?.apply resp@{
                TLog.i("RegisterConfig", "Json: $json")
                TLog.i("RegisterConfig", "Response: $this")
                TLog.i("RegisterConfig", "Code: $code message: $message birthDate: $birthDate")
                // Code "0" with a non-empty birthDate starts the flow; code "0" with an empty
                // birthDate does nothing.
                if (this.code == "0") {
                    if (!birthDate.isNullOrEmpty()) {
                        fragment.cleanAnonymousUser()
                        // setPackage restricts the broadcast to receivers in this app. The extras
                        // carry the parsed response and the plain msisdn, plus the bank only when
                        // one is set.
                        Intent("com.zensavan.claro.pay.fcm.FCMService.SAVE_ONBOARDING").apply {
                            setPackage(fragment.requireContext().packageName)
                            putExtra("OnboardingResp", this@resp)
                            putExtra("MSISDN_ONB", this@ZaldedexConfig.msisdn)
                            this@ZaldedexConfig.bank?.let {
                                putExtra("BANK", it)
                            }
                        }.also {
                            fragment.requireContext().sendBroadcast(it)
                        }

                        // A null conversion result is saved as an empty string.
                        signInViewModel.saveBirthDay(this.birthDate?.convertToUTCString().orEmpty())

                        signInViewModel.showLoader()
                        deleteAccountN2Preferences()
                        // Both success and failure hide the loader and continue to
                        // showNewNipFragment; only the boolean argument differs.
                        signInViewModel.registerToken(object : Callback<PlainResponse> {
                            override fun onResult(result: PlainResponse) {
                                signInViewModel.hideLoader()
                                showNewNipFragment(this@resp, true)
                            }

                            override fun onError(throwable: Throwable) {
                                signInViewModel.hideLoader()
                                showNewNipFragment(this@resp, false)
                            }
                        })

                    }
                } else {
                    // With a message, a type 1 dialog shows the error title and that message;
                    // without one, a type 2 dialog shows the warning title. setHtml receives the
                    // warning description as its argument.
                    val title = if (message != null) fragment.getString(R.string.dialog_error_title) else null
                    fragment.showMessageDialogFragment(
                        if (message != null) 1 else 2,
                        title ?: fragment.getString(R.string.dialog_warning_account_title),
                        message.setHtml(
                            fragment.getString(R.string.dialog_warning_account_description)
                        )
                    )
                }

            }
        }

        @JavascriptInterface
        @Throws(IOException::class)
        fun actionAlertChangeMSISDN(json: String) {
            // The parsed value, which may be null, is kept in response for startChangeMsidnFlow to
            // use after the PIN step that hasPin begins.
            response = moshi.adapter(ChangeMsisdnMapperData::class.java).fromJson(json)

            changeMsisdnViewModel.setErrorParams()
            changeMsisdnViewModel.sendAnalyticsEvent("Datos ingresados ya registrados", "View")
            hasPin()
        }

        @JavascriptInterface
        fun actionLogin() {
            fragment.closeOnBoardingAndGoToLogin(true)
        }

        @JavascriptInterface
        fun showCustomAlert(json: String) {
            // Builds a new Moshi adapter on every call; only an IOException during parsing is
            // caught, and it turns into null so that no dialog appears.
            val jsonAdapter: JsonAdapter<CustomAlert> = Moshi.Builder().build()
                .adapter<CustomAlert>(CustomAlert::class.java)

            val customAlert = try {
                jsonAdapter.fromJson(json)
            } catch (e: IOException) {
                null
            }

            // A non-empty codeError that notificationManager recognises shows a type 1000 dialog
            // from the stored error data. An unknown or empty code falls back to the title,
            // message and button supplied by the page.
            customAlert?.let { customAlertData ->
                customAlertData.codeError?.takeIf { it.isNotEmpty() }?.let { codeError ->
                    val errorData = notificationManager.findTypeError(codeError)

                    errorData?.let {
                        fragment.showMessageDialogFragment(
                            1000,
                            it.subject,
                            it.message,
                            buttonText = it.buttons?.get(0).orEmpty(),
                            icon = it.icon
                        )

                    } ?: kotlin.run {
                        fragment.showMessageDialogFragment(
                            customAlertData.alertType,
                            customAlertData.title,
                            customAlertData.message,
                            buttonText = customAlertData.btnAcceptTitle
                        )
                    }
                } ?: kotlin.run {
                    fragment.showMessageDialogFragment(
                        customAlertData.alertType,
                        customAlertData.title,
                        customAlertData.message,
                        buttonText = customAlertData.btnAcceptTitle
                    )
                }
            }
        }
    }

    /**
     * Clears the cached user info, then broadcasts to this app's package with FROM_BIRTHDATE set
     * to false and the onboarding response; the next screen is left to the receiver of that
     * broadcast.
     */
    private fun showNewNipFragment(onBoardingResp: OnboardingResp, hasRegisterToken: Boolean) {
        appPreferenceRepository.clearCacheUserInfo()

        fragment.requireActivity().sendBroadcast(Intent("com.zensavan.claro.pay.fcm.FCMService.OB_BIOMETRICS_BIRTHDATE").also {
            it.setPackage(fragment.requireActivity().packageName)
            it.putExtra("FROM_BIRTHDATE", false)
            it.putExtra("obdResp", onBoardingResp)
        })
    }


    /**
     * showZaldedexOpmTyC uses this constant only when the bank gives no terms URL.
     */
    companion object {
        const val DEFAULT_URL_TERMS =
            "https://legal.example:8082/terminosycondiciones.html"
    }
}
