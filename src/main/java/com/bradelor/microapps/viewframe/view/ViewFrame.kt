/*
 * Hosts a micro app in a WebView inside an activity. onCreate reads layout ids and a JSON config
 * from the launching intent, hands the config to a ViewFramePresenter, and draws the top bar once
 * the bar frame has been measured. setActivityConfig must store the configuration before that
 * first layout pass, because the bar is built from it. mountComponents wires a JavascriptInjector,
 * a WebViewImpl and a repeating timer around the web view. Native requests arrive on a Bus topic
 * that is subscribed in onStart and dropped in onStop. Each request's emitter is kept in a
 * process-wide map under its operation type, and is answered either directly or later from
 * onActivityResult.
 */
package com.bradelor.microapps.viewframe.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import com.bradelor.microapps.R
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.bradelor.microapps.bus.service.Bus
import com.bradelor.microapps.viewframe.adapter.ConfigurationImpl
import com.bradelor.microapps.viewframe.configuration.JavascriptInjector
import com.bradelor.microapps.viewframe.configuration.util.FunctionalityViewService
import com.bradelor.microapps.viewframe.configuration.util.QrFunctionalityService
import com.bradelor.microapps.viewframe.core.boundary.exit.ViewFramePresenterInterface
import com.bradelor.microapps.viewframe.core.userstory.BaseJsApiInterface
import com.bradelor.microapps.viewframe.core.userstory.BaseViewFrameInterface
import com.bradelor.microapps.viewframe.interactor.ViewFrameInteractor
import com.bradelor.microapps.viewframe.presenter.ViewFramePresenter
import com.oblelio.rxcommon.disposables.Disposables
import com.oblelio.rxcommon.emitters.SingleEmitter
import com.oblelio.rxcommon.exceptions.UndeliverableEmissionException
import com.oblelio.rxcommon.observables.Single
import com.oblelio.rxcommon.observers.NextTerminalObserver
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.json.JSONObject

open class ViewFrame : AppCompatActivity()
    , BaseViewFrameInterface {

    private val TAG: String = "ViewFrame"

    /**
     * Read once, on first use, from the intent. When true, back navigation brings the host main
     * activity forward instead of finishing this one.
     */
    private val retainMicroApp: Boolean by lazy {
        intent.getBooleanExtra(
            "RETAIN_MICROAPP",
            false
        )
    }

    /**
     * -1 when the intent carries no TASK_ID.
     */
    private val parentTaskId: Int by lazy {
        intent.getIntExtra(
            "TASK_ID",
            -1
        )
    }

    /**
     * Assigned at the end of onCreate, once the config string has been chosen.
     */
    override lateinit var presenter: ViewFramePresenterInterface
    /**
     * Set only through setActivityConfig. createComponent and mountComponents read it, so it must
     * be set before either of them runs.
     */
    private lateinit var dConfig: ConfigurationImpl
    override lateinit var bvTitle: String
    private lateinit var injector: BaseJsApiInterface
    override lateinit var bvUrl: String
    lateinit var type: String
    /**
     * Chooses between the two drawable sets for the back and close buttons.
     */
    private var isClaroPartner = false
    /**
     * When true, the close button reports RESULT_OK to the caller before finishing.
     */
    private var isActivityResult = false
    lateinit var frame: FrameLayout
    @Suppress("PrivatePropertyName")
    lateinit var microAppWebView: WebView
    /**
     * Created in mountComponents and stopped in onDestroy.
     */
    private var timer: TimerLoop? = null
    /**
     * Filled with the bar frame's size during its first global layout.
     */
    var width = 0
    var height = 0
    lateinit var imgBack: ImageView
    lateinit var close: ImageView
    private var disableTopBar = false
    private var cToolbar : Toolbar? = null
    private lateinit var subscriptionId: String
    private lateinit var singleEmitterScan: SingleEmitter<ResponseMessage>
    private lateinit var executeOperationInfo: ExecuteOperationInfo
    /**
     * Holds the raw CONFIG_OBJECT string as read from the intent.
     */
    var newConfigData = ""

    /**
     * Loads the host main activity class by its name at runtime. FLAG_ACTIVITY_REORDER_TO_FRONT
     * brings an existing instance forward rather than stacking a new one, and this activity is not
     * finished.
     */
    fun backTo(taskId: Int): Boolean {
        val clazz = Class.forName("com.zensavan.claro.pay.ui.activities.MainActivity")
        val intent = Intent(this, clazz)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
        return true
    }
    override fun onBackPressed() {
        // The order matters: web history is consumed first. Only when the page cannot go back does
        // the retain flag decide between switching to the host and finishing.
        when {
            microAppWebView.canGoBack()->{
                injector.goBackMicroAppAction()
            }
            retainMicroApp -> {
                backTo(parentTaskId)
            }
            else -> {
                finish()
            }
        }
    }
    override fun onDestroy() {
        // The timer was built with the web view and this activity, so it is stopped and released
        // before the activity goes away.
        timer?.stop()
        timer = null
        super.onDestroy()
    }


    override fun onSupportNavigateUp(): Boolean {
        this.onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning false means no options menu is shown.
        return false

    }


    override fun hideSplashScreen() {
    }

    override fun showSplashScreen() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locked to portrait, so the bar's measured width and height only come from that
        // orientation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val taskId = taskId
        Log.i("#### TESTING", "CREATED: $localClassName  -- TASK ID  $taskId")
        var layout: Int
        var toolbar: Int
        var webview: Int
        var configOjbect = ""
        try {
            // A zero id means the extra was absent. Each zero id is replaced below by the default
            // layout, toolbar or web view id.
            layout = intent.getIntExtra("LAYOUT_ID", 0)
            toolbar = intent.getIntExtra("TOOLBAR_ID", 0)
            webview = intent.getIntExtra("WEBVIEW_ID", 0)
            configOjbect = intent.getStringExtra("CONFIG_OBJECT")

            isClaroPartner = intent.getBooleanExtra("IS_CLARO_PARTNER", false)
            newConfigData = configOjbect
            disableTopBar = intent.getBooleanExtra("DISABLE_TOPBAR", false)
            isActivityResult = intent.getBooleanExtra("IS_ACTIVITY_RESULT",false)

            // type is assigned only when the intent has a MIME type. If it stays uninitialised,
            // the check after the try replaces the config.
            if (intent.type != null)
            {
                type = intent.type ?:"none"
            }

            if (layout == 0) {
                layout = R.layout.default_layout
            }
            if (toolbar == 0) {
                toolbar = R.id.defaultToolbar
            }
            if (webview == 0) {
                webview = R.id.defaultWebView
            }

            setContentView(layout)
            microAppWebView = findViewById(webview)
            // The view found under the toolbar id is used as a FrameLayout, which later holds the
            // title, back and close views.
            frame = findViewById(toolbar)
            microAppWebView = findViewById(webview)
            Log.e("setView", "setViewFrame")
            // Sizes are only known after layout, so the bar is built in the first global layout
            // callback. For example, a bar measured at 1080 by 150 gives createComponent(1080f,
            // 150f).
            frame.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    android.util.Log.e("onGloblaLayout", "onGlobalLayout: ")

                    @Suppress("DEPRECATION")
                    frame.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    android.util.Log.e("medidas", "medidas h1: ${frame.height}")
                    android.util.Log.e("medidas", "medidas h2:${frame.measuredWidth}")
                    height = frame.height
                    width = frame.width
                    createComponent(width.toFloat(), height.toFloat())
                }
            })

        }catch (e:Exception){
            // Fall back to the default layout, keeping whatever config was read
            setContentView(R.layout.default_layout_2)
            microAppWebView = findViewById(R.id.defaultWebView)
            frame = findViewById(R.id.defaultToolbar)

            microAppWebView = findViewById(R.id.defaultWebView)

            frame.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    android.util.Log.e("onGloblaLayout", "onGlobalLayout: ")

                    @Suppress("DEPRECATION")
                    frame.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    android.util.Log.e("medidas", "medidas h1: ${frame.height}")
                    android.util.Log.e("medidas", "medidas h2:${frame.measuredWidth}")
                    height = frame.height
                    width = frame.width
                    createComponent(width.toFloat(), height.toFloat())
                }
            })
        }

        // A config is used only when it is non-empty and the intent also carried a type. In every
        // other case, both the config and type fall back to the placeholder page and "none".
        if (configOjbect.isEmpty())
        {
            configOjbect =  "{\"url\":\"https://coomingsoon.example/construccion.html\"}"
            type  = "none"
        }
        else
        {
            if (!this::type.isInitialized)
            {
                type  = "none"
                configOjbect =  "{\"url\":\"https://coomingsoon.example/construccion.html\"}"
            }

        }


        // Created last, after the config string and type have been settled.
        presenter = ViewFramePresenter(this, ViewFrameInteractor(), configOjbect)

    }
    override fun setActivityConfig(dataConfig: Any?): Boolean {
        // The cast throws ClassCastException for anything that is not a ConfigurationImpl,
        // including null.
        dConfig = dataConfig as ConfigurationImpl
        return true
    }

    override fun setViewFrameTopBar(): Boolean {
        return true
    }

    override fun switchGoBackButton(buttonState:Boolean) {
        // Only the alpha changes, so the button keeps its place in the bar. imgBack exists only
        // after createComponent has run.
        if(!buttonState){
            imgBack.alpha = 0f
        }
        else
        {
            imgBack.alpha = 1f
        }
    }
    override fun mountComponents(): Boolean {
        // A new timer is created on every call. It is passed to the injector and started with 5000
        // only when the checks pass.
        timer = TimerLoopImpl(microAppWebView, this)
        if (dConfig != null && this::microAppWebView.isInitialized && microAppWebView != null && type != null) {
            injector = JavascriptInjector(microAppWebView, type, this, timer!!)
            WebViewImpl(microAppWebView, this, dConfig, type, injector)

            timer?.startWith(5000)

            return true
        }
        return false
    }

    /**
     * Takes the part after the first slash when the string contains "/#". For example,
     * "title/#FFFFFF" splits into ["title", "#FFFFFF"] and returns "#FFFFFF". A plain "#FFFFFF"
     * has no "/#" and gives the fallback "#000000".
     */
    private fun getHexColorToken(bgColor:String):String{
        try {
            if(bgColor.contains("/#", true)) {
                val parsed = bgColor.split("/", ignoreCase = true)
                if(parsed[1].isNotEmpty()){
                    return parsed[1]
                }
            }
        }
        catch(e:Exception){

        }
        return "#000000"
    }

    @SuppressLint("Range")
    fun createComponent(w:Float,h:Float){

        // "#RRGGBB" or "token/#RRGGBB"; without a parsable colour the layout's background stays
        dConfig.topBar.backgroundColor.substringAfterLast('/').takeIf { it.startsWith("#") }
            ?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?.let { frame.setBackgroundColor(it) }
        // This token becomes the title text colour in the text branch below.
        val bStyleColorToken = getHexColorToken(dConfig.topBar.textStyle)

        // When both icon fields are non-empty, a bundled logo drawable fills the bar, centred.
        // Otherwise the title text from the configuration is shown.
        if(!dConfig.icon.isNullOrEmpty() && !dConfig.iconMime.isNullOrEmpty()) {

            val targetImage= ImageView(this)
            targetImage.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            targetImage.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,  Gravity.CENTER)

            // Se asigna la opcion arreglar Bounds
            targetImage.adjustViewBounds = true
            targetImage.setImageResource(R.drawable.logo_claro_pay)

            targetImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            // ![Posición]
            targetImage.x = 0.0f
            targetImage.y = 0.0f
            targetImage.visibility = View.VISIBLE
            frame.addView(targetImage)
        }
        else{
            val targetText= TextView(this)
            targetText.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            targetText.gravity = Gravity.CENTER

            targetText.text = dConfig.topBar.titleText

            // ![Posición]
            targetText.x = 0.0f
            targetText.y = 0.0f
            targetText.visibility = View.VISIBLE
            targetText.setTextColor(Color.parseColor(bStyleColorToken))

            frame.addView(targetText)

        }

        // Both buttons are square, with each side equal to the bar's height.
        val sizeBack = h.toInt()

        imgBack = ImageView(this)
        imgBack.layoutParams= ViewGroup.LayoutParams(sizeBack,sizeBack)
        imgBack.adjustViewBounds = true
        if(isClaroPartner){
            imgBack.setImageResource(R.drawable.ic_back3)
        }
        else{
            imgBack.setImageResource(R.drawable.ic_back)

        }
        imgBack.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imgBack.x = 0.0f
        imgBack.y = 0.0f
        imgBack.visibility = View.VISIBLE
        imgBack.alpha = 0f

        // A FrameLayout draws children in the order they are added, so the back and close buttons
        // sit above the title view.
        frame.addView(imgBack)



        close= ImageView(this)
        close.layoutParams= ViewGroup.LayoutParams(sizeBack,sizeBack)
        close.adjustViewBounds = true
        if(isClaroPartner){
            close.setImageResource(R.drawable.ic_close3)
        }
        else {
            close.setImageResource(R.drawable.ic_close_v2)
        }
        close.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // Pins the close button to the right edge. With w = 1080 and h = 150 its x is 930, so it
        // spans 930 to 1080.
        close.x = w - h
        close.y = 0.0f
        frame.addView(close)


        // Unlike onBackPressed, this button never checks the retain flag. Without web history it
        // always finishes.
        imgBack.setOnClickListener {
            if(microAppWebView.canGoBack()){
                injector.goBackMicroAppAction()
            }
            else{
                finish()
            }
        }

        close.setOnClickListener {
            if(isActivityResult){
                setResult(Activity.RESULT_OK)
            }
            finish()
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data:Intent?) {
        // 103 is the bank lookup. Its extras become a JSON object that is sent to the emitter
        // stored under "getBankId".
        if (requestCode == 103 && Activity.RESULT_OK == resultCode) {

           val bankIdResult = data!!.getStringExtra("bankId")
            val packageName = data.getStringExtra("packageName")
            val logo = data.getStringExtra("logo")
            val region = data.getStringExtra("region")
            val claroVersion = data.getStringExtra("sdkClaroVersion")
            val isClaroPartner = data.getBooleanExtra("isClaroPartner", false)
            // Values are escaped by JSONObject; a missing extra becomes a JSON null.
            var bankId = JSONObject().put("bankId", bankIdResult ?: JSONObject.NULL).put("region", region ?: JSONObject.NULL).put("packageName", packageName ?: JSONObject.NULL).put("logo", logo ?: JSONObject.NULL).put("sdkClaroVersion", claroVersion ?: JSONObject.NULL).put("isClaroPartner", isClaroPartner).toString()
            // get removes the entry, so each stored emitter is answered at most once. A later
            // result without a fresh request finds null, and the safe call sends nothing.
            var singleEmitterScan = singleEmitters.get(Operation.GetBankId.type)
            try {
                Log.e("getBankId", "obtener getBankId")
                singleEmitterScan?.next(ResponseMessage("1111", bankId, null))
            }catch (e:Exception){

                singleEmitterScan?.next(ResponseMessage("1111", null, Exception("error single EmmiterScan$e")))
            }
        }
        else if (Activity.RESULT_OK == resultCode && requestCode == 100) {
            // 100 is the scan result. The "exito" extra is quoted into {"data":...}, so a code ABC
            // is sent as {"data":"ABC"}.
            val barcode = data!!.getStringExtra("exito")


            try {

                val message = ResponseMessage("1111", """{"data":${JSONObject.quote(barcode)}}""", null)

                // Dispatch uses contains, so the emitter is looked up by the first key that
                // contains "scanCode".
                val singleEmitterScan = singleEmitters.singleEmitters.keys.firstOrNull { it.contains(Operation.ScanCode.type) }?.let { singleEmitters.get(it) }

                // The emitter is removed from the map by the lookup above, so a repeated scan
                // result needs a new request.
                singleEmitterScan?.next(message)

            } catch (e: UndeliverableEmissionException) {
                android.util.Log.d(
                    "UndeliverableEmission",
                    "catch UndeliverableEmissionException",
                    e
                )
            }
        }
        else if(Activity.RESULT_OK == resultCode && requestCode == CLOSE_MINIAPPS){
            // Passes the close on to this activity's own caller.
            setResult(Activity.RESULT_OK)
            finish()

        }
    }

    override fun onStart() {
        super.onStart()

        try {
            // A new Bus subscription is made on each start and released in onStop. Any failure
            // while subscribing is swallowed, so the page then gets no native operations.
            executeFunctionalView()
        }catch (e:Exception){

        }
    }


    override fun onStop() {
        super.onStop()
    if (this::subscriptionId.isInitialized) {
            // An error during subscription leaves the id empty, and then there is nothing to
            // release here.
            if (!subscriptionId.isNullOrEmpty()) {

                Bus.unsubscribe(subscriptionId)
                    .subscribe(
                        NextTerminalObserver(
                            { response ->
                            },
                            { error ->

                            }
                        )
                    )
            }
        }
    }


    @ExperimentalSerializationApi
    fun executeFunctionalView() {
        Bus.subscribe("EXECUTE_Minimal_View",
            { message ->
                executeOperationInfo = if (message.parameters != null) {
                    try {
                        // ignoreUnknownKeys and isLenient let extra or loosely quoted fields
                        // through. Anything that still fails to decode falls back to an
                        // ExecuteOperationInfo built from an empty string.
                        val json = Json { ignoreUnknownKeys = true
                            isLenient = true
                            useArrayPolymorphism = false
                        }
                        json.decodeFromString(serializer<ExecuteOperationInfo>(), message.parameters!!)
                    } catch(e:Exception) {
                        ExecuteOperationInfo("")
                    }
                } else {
                    ExecuteOperationInfo("")
                }
                // The emitter is stored under the operation type before any branch runs. That is
                // what lets onActivityResult find it later for bank and scan requests.
                Single<ResponseMessage>({ se ->
                    singleEmitters.set(executeOperationInfo.typeOperation, se)
                    singleEmitterScan = se
                    when {
                        // Branches are tested in order, and some use contains rather than
                        // equality. A type such as "openWallet-x" or "scanCode-qr" still matches
                        // its branch.
                        executeOperationInfo.typeOperation.contains("openWallet") -> {
                            val wallet: FunctionalityViewService? =
                            FunctionalityViewService(this, this.applicationContext)
                                wallet?.wallet(executeOperationInfo.typeOperation)
                        }
                        // The bank lookup's reply arrives later, through request code 103 in
                        // onActivityResult.
                        executeOperationInfo.typeOperation ==Operation.GetBankId.type ->{
                            val wallet: FunctionalityViewService? =
                            FunctionalityViewService(this, this.applicationContext)
                                wallet?.getBank()
                        }
                        executeOperationInfo.typeOperation ==Operation.CreditSnackBar.type ->{
                            val intent = Intent("CreditReceiver")

                            intent.putExtra("message", executeOperationInfo.parameters)
                            // Setting the package limits each broadcast to this app's own
                            // receivers.
                            intent.setPackage(packageName)
                            sendBroadcast(intent)
                        }
                        executeOperationInfo.typeOperation ==Operation.OpenUrl.type ->{
                            val intent = Intent("OpenUrl")

                            intent.putExtra("url", executeOperationInfo.parameters)
                            intent.setPackage(packageName)
                            sendBroadcast(intent)
                        }
                        executeOperationInfo.typeOperation.contains(Operation.ScanCode.type) -> {
                            val qrs: QrFunctionalityService? =
                                QrFunctionalityService(this, this.applicationContext)
                            // Scans immediately when permission is held. Otherwise it only
                            // requests permission, and the reply comes later through request code
                            // 100.
                            if (qrs?.checkPermission() == true) {
                                qrs.scan()
                            } else {
                                qrs?.requestPermissions()
                            }
                        }
                        executeOperationInfo.typeOperation.contains("openNative-") -> {
                            // For example,
                            // openNative-{"app":"startEvent","to":"x","parameters":"y"} parses to
                            // app "startEvent". The "to" and "parameters" values are then put into
                            // the broadcast.
                            val params=executeOperationInfo.typeOperation.replace("openNative-","")
                            val json = JSONObject(params)
                            val uri= json.getString("app")
                            when(uri){
                                "startEventNoClose" -> {
                                    val intent =  Intent("com.zensavan.claro.pay.fcm.FCMService.START_EVENT_NO_CLOSE")
                                    intent.putExtra("to",json.getString("to"))
                                    intent.putExtra("parameters",json.getString("parameters"))
                                    intent.setPackage(packageName)
                                    sendBroadcast(intent)
                                }
                                "startEvent" -> {
                                    val intent =  Intent("com.zensavan.claro.pay.fcm.FCMService.START_EVENT")
                                    intent.putExtra("to",json.getString("to"))
                                    intent.putExtra("parameters",json.getString("parameters"))
                                    intent.setPackage(packageName)
                                    sendBroadcast(intent)
                                    // Only "startEvent" closes this activity after broadcasting.
                                    // Any "app" value other than the two shown sends nothing.
                                    finish()

                                }

                            }

                        }
                        else -> {
                            // Operations that match no branch are answered at once with an error,
                            // and their stored emitter is left in the map.
                            se.next(
                                ResponseMessage(
                                    "1111",
                                    null,
                                    Exception("Operation not implemented")
                                )
                            )
                        }
                    }
                    // There is nothing to cancel, so an empty disposable is returned.
                    Disposables.empty()
                })
            },
            {
                // A failure in the Bus handler is turned into a response that carries the
                // exception and a fixed error code.
                Single(ResponseMessage("RESPONSE_Minimal_View_EXCEPTION", null, it))
            }
        )
            .subscribe(
                NextTerminalObserver(
                    { response ->
                        subscriptionId=response.id!!
                    },
                    { error ->
                        subscriptionId=""
                    }
                )
            )
    }

    companion object {

        /**
         * A request code. A RESULT_OK answer to it closes this activity as well.
         */
        private const val CLOSE_MINIAPPS = 4001

        /**
         * Held in the companion, so every ViewFrame in the process shares one map of pending
         * emitters.
         */
        val singleEmitters = SingleEmittersDecorator()

    }

    /**
     * These type strings are compared against the incoming operation type, either exactly or with
     * contains, depending on the branch.
     */
    enum class Operation(val type: String) {
        ScanCode("scanCode"),
        CreditSnackBar("showCreditSnackBar"),
        OpenUrl("openUrl"),
        GetBankId("getBankId")
    }

    class SingleEmittersDecorator {
        @Suppress("JoinDeclarationAndAssignment")
        val singleEmitters: MutableMap<String, SingleEmitter<ResponseMessage>>

        init {
            singleEmitters = mutableMapOf()
        }

        /**
         * Reading removes the entry, so each emitter is handed out once. An unknown key returns
         * null.
         */
        operator fun get(operationType: String)= singleEmitters.remove(operationType)

        /**
         * A second request of the same type replaces the emitter that was stored before it.
         */
        fun set(operationType: String, singleEmitter:SingleEmitter<ResponseMessage>) {
            singleEmitters[operationType] = singleEmitter
        }
    }
}
