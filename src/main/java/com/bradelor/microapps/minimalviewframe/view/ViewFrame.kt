package com.bradelor.microapps.minimalviewframe.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import org.json.JSONObject
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bradelor.microapps.R
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.minimalviewframe.broadcast.NetworkChangeReceiver
import com.bradelor.microapps.minimalviewframe.configuration.JavascriptInjector
import com.bradelor.microapps.minimalviewframe.util.GPSFunctionalityService
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.exceptions.UndeliverableEmissionException
import com.oblelio.rxcommon.observers.NextTerminalObserver

/**
 * The micro-front web view: loads URL_TO_LOAD with the JavascriptInjector exposed to the page and,
 * while visible, answers the EXECUTE_Minimal_View, MICROFRONT_EVENTS and OTP_CONFIRMATION_RESPONSE
 * bus topics. Started by ActivityWrapper (showMicroFrontService, showLogin, showSite).
 */
open class ViewFrame : AppCompatActivity() {

    lateinit var microAppWebView: WebView
    lateinit var frame: FrameLayout
    lateinit var injector: JavascriptInjector
    lateinit var executeOperationInfo: ExecuteOperationInfo
    lateinit var imgBack: ImageView

    /** Path the page is redirected to once it reports appLoadFinish. */
    var startPath: String = "/"

    lateinit var singleEmitterGps: SingleEmitter<ResponseMessage>
    lateinit var singleEmitterSetText: SingleEmitter<ResponseMessage>
    lateinit var singleEmitterCloseText: SingleEmitter<ResponseMessage>
    var singleEmitterMicroFront: SingleEmitter<ResponseMessage> = SingleEmitter()
    var singleEmitterScanOTPResponse: SingleEmitter<ResponseMessage> = SingleEmitter()

    var subscriptionId: String = ""
    var subscriptionIdMicroFront: String = ""
    var subscriptionIdOTPResponse: String = ""
    var subscriptionMessaging: String = ""

    private var isBackDisabled = false
    private var isActivityResult = false
    private val networkChangeReceiver = NetworkChangeReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        var layout = intent.getIntExtra("LAYOUT_ID", 0)
        var toolbar = intent.getIntExtra("TOOLBAR_ID", 0)
        var webview = intent.getIntExtra("WEBVIEW_ID", 0)
        if (layout == 0) layout = R.layout.default_layout
        if (toolbar == 0) toolbar = R.id.defaultToolbar
        if (webview == 0) webview = R.id.defaultWebView
        setContentView(layout)
        frame = findViewById(toolbar)
        microAppWebView = findViewById(webview)

        startPath = intent.getStringExtra("START_PATH") ?: "/"
        isBackDisabled = intent.getBooleanExtra("BACK_DISABLED", false)
        isActivityResult = intent.getBooleanExtra("IS_ACTIVITY_RESULT", false)
        val isClaroPartner = intent.getBooleanExtra("IS_CLARO_PARTNER", false)

        imgBack = ImageView(this)
        imgBack.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imgBack.setImageResource(if (isClaroPartner) R.drawable.ic_back3 else R.drawable.ic_back)
        imgBack.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imgBack.visibility = if (isBackDisabled) View.GONE else View.VISIBLE
        imgBack.setOnClickListener { onBackPressed() }
        frame.addView(imgBack)
        if (intent.getBooleanExtra("DISABLE_TOPBAR", false)) frame.visibility = View.GONE

        injector = JavascriptInjector(microAppWebView, this)
        injector.paymenServiceConfig = intent.getStringExtra("DATA_PAYMENT") ?: ""
        loadWebView(intent.getStringExtra("URL_TO_LOAD") ?: "")
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun loadWebView(url: String) {
        microAppWebView.settings.javaScriptEnabled = true
        microAppWebView.settings.domStorageEnabled = true
        microAppWebView.webViewClient = WebViewClient()
        microAppWebView.addJavascriptInterface(injector, "Android")
        microAppWebView.loadUrl(url)
    }

    override fun onStart() {
        super.onStart()
        ContextCompat.registerReceiver(this, networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        Bus.subscribe("EXECUTE_Minimal_View", FunctionalViewHandler(this), FunctionalViewErrorHandler())
            .subscribe(NextTerminalObserver({ subscriptionId = it.id!! }, { subscriptionId = "" }))
        Bus.subscribe(Bus.OUTEVENT_MICROAPP_TO_MICROFRONT, MicrofrontEventsHandler(this), MicrofrontEventsErrorHandler())
            .subscribe(NextTerminalObserver({ subscriptionIdMicroFront = it.id!! }, { subscriptionIdMicroFront = "" }))
        Bus.subscribe("OTP_CONFIRMATION_RESPONSE", OtpConfirmationHandler(this), OtpConfirmationErrorHandler())
            .subscribe(NextTerminalObserver({ subscriptionIdOTPResponse = it.id!! }, { subscriptionIdOTPResponse = "" }))
    }

    /** The topics are answered only while the frame is visible. */
    override fun onStop() {
        super.onStop()
        unregisterReceiver(networkChangeReceiver)
        unsubscribeTopic(subscriptionId)
        unsubscribeTopic(subscriptionIdMicroFront)
        unsubscribeTopic(subscriptionIdOTPResponse)
        unsubscribeTopic(subscriptionMessaging)
        subscriptionId = ""
        subscriptionIdMicroFront = ""
        subscriptionIdOTPResponse = ""
        subscriptionMessaging = ""
    }

    fun unsubscribeTopic(id: String) {
        if (id.isEmpty()) return
        Bus.unsubscribe(id).subscribe(NextTerminalObserver(ViewFrameUnsubscribeTopicSuccess, ViewFrameUnsubscribeTopicError))
        ViewFrameUnsubscribeTopicDone()
    }

    override fun onBackPressed() {
        when {
            isBackDisabled -> {}
            microAppWebView.canGoBack() -> injector.goBackMicroAppAction()
            else -> closeActivity()
        }
    }

    fun switchGoBackButton(buttonState: Boolean) {
        runOnUiThread { imgBack.visibility = if (buttonState && !isBackDisabled) View.VISIBLE else View.GONE }
    }

    fun closeActivity() {
        if (isActivityResult) setResult(Activity.RESULT_OK)
        finish()
    }

    /** Contacts permission, asked when the page wants the contacts. */
    fun requestPermissions() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CONTACTS)
    }

    /** Answers emitter with the device location (or "No location found"). */
    fun askLocation(emitter: SingleEmitter<ResponseMessage>) {
        GPSFunctionalityService(this, AskLocationCallback(emitter)).getLocation()
    }

    /**
     * Explains why the location is needed; accepting asks for the permission again (or, when the
     * system will not ask, opens the app's settings), declining answers the page without location.
     */
    fun alertDialogPermissionLocationCustom(openSettings: Boolean) {
        AlertDialog.Builder(this)
            .setTitle(R.string.explanation_location_permission_title)
            .setMessage(R.string.explanation_location_permission)
            .setPositiveButton(R.string.explanation_location_permission_accept_button) { _, _ ->
                if (openSettings) {
                    startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        android.net.Uri.fromParts("package", packageName, null)))
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_LOCATION)
                }
            }
            .setNegativeButton(R.string.no_permitir_location) { _, _ ->
                singleEmitters[Operation.GetGeoLocation.type]?.let { AskLocationCallback(it).invoke(null) }
            }
            .show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        when (requestCode) {
            REQUEST_LOCATION -> singleEmitters[Operation.GetGeoLocation.type]?.let {
                if (granted) askLocation(it) else AskLocationCallback(it).invoke(null)
            }
            REQUEST_CONTACTS -> if (!granted) ContactsPermissionClickListener().onClick(null, 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 103 && resultCode == Activity.RESULT_OK && data != null -> {
                val bankId = JSONObject().put("bankId", data.getStringExtra("bankId") ?: JSONObject.NULL).put("region", data.getStringExtra("region") ?: JSONObject.NULL).put("packageName", data.getStringExtra("packageName") ?: JSONObject.NULL).put("logo", data.getStringExtra("logo") ?: JSONObject.NULL).put("sdkClaroVersion", data.getStringExtra("sdkClaroVersion") ?: JSONObject.NULL).put("isClaroPartner", data.getBooleanExtra("isClaroPartner", false)).toString()
                answer(Operation.GetBankId.type, bankId)
            }
            requestCode == 106 && resultCode == Activity.RESULT_OK && data != null ->
                answer(Operation.GetEncryptData.type, "{\"data\":\"${data.getStringExtra("EXTRA_DATA_ENCRYPTED")}\"}")
            requestCode == 100 && resultCode == Activity.RESULT_OK && data != null ->
                answer(Operation.ScanCode.type, "{\"data\":${JSONObject.quote(data.getStringExtra("code").toString())}}")
            requestCode == 101 && resultCode == Activity.RESULT_OK && data != null ->
                answer(Operation.ScanCodeCS.type, "{\"data\":${JSONObject.quote(data.getStringExtra("code").toString())}}")
            requestCode == 104 && resultCode == 104 && data != null ->
                answer(Operation.GetProfilePicture.type, "{\"data\":\"${data.getStringExtra("exito")}\"}")
            requestCode == 105 && resultCode == 105 && data != null ->
                answer(Operation.GetResourceImage.type, "{\"data\":\"${data.getStringExtra("RESOURCE_IMAGE")}\"}")
        }
    }

    private fun answer(operationType: String, result: String) {
        try {
            singleEmitters[operationType]?.next(ResponseMessage("1111", result, null))
        } catch (e: UndeliverableEmissionException) {
            android.util.Log.d("UndeliverableEmission", "catch UndeliverableEmissionException", e)
        }
    }

    companion object {
        private const val REQUEST_CONTACTS = 3030
        private const val REQUEST_LOCATION = 3010

        /** Pending page operations by type, shared by every frame; a read removes the entry. */
        val singleEmitters = SingleEmittersDecorator()
    }

    enum class Operation(val type: String) {
        ScanCode("scanCode"),
        ScanCodeCS("scanCodeCS"),
        GetBankId("getBankId"),
        GetEncryptData("getEncryptData"),
        GetMessaging("getMessaging"),
        GetContacts("getContacts"),
        GetGeoLocation("getGeolocation"),
        GetProfilePicture("getProfilePicture"),
        GetResourceImage("getResourceImage")
    }

    enum class SDK_TOPICS(val key: String) {
        MessagingCodeRequest("MESSAGING_CODE_REQUEST"),
        MessagingCodeResponse("MESSAGING_CODE_RESPONSE")
    }

    class SingleEmittersDecorator {
        private val singleEmitters: MutableMap<String, SingleEmitter<ResponseMessage>> = mutableMapOf()

        operator fun get(operationType: String) = singleEmitters.remove(operationType)

        operator fun set(operationType: String, singleEmitter: SingleEmitter<ResponseMessage>) {
            singleEmitters[operationType] = singleEmitter
        }
    }
}
