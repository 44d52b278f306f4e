/*
 * Shared extensions for the payment core: device fingerprinting through the TMX profiling library,
 * parsing of QR and amount strings, card checks, brand detection and formatting, error-body
 * parsing, card list mapping, and small Android helpers. Each fingerprint function has a callback
 * form and a suspend form, and the suspend form wraps the callback form with suspendCoroutine,
 * resuming when the callback fires. T1 card records are turned into CardItem lists by mapT1Card or
 * mapT1CardFromMovements. Those cards can then be checked with expirationCard or matched against
 * commission rules with getCommissionKey. The EditText helpers rewrite the field text in place and
 * then move the cursor.
 */
package com.zensavan.claro.pay.claro_core.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.InputFilter
import android.text.format.DateFormat
import android.util.Base64
import android.widget.EditText
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.zensavan.claro.pay.claro_core.R
import com.zensavan.claro.pay.claro_core.cards.data.model.response.Card
import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem
import com.zensavan.claro.pay.claro_core.claroid.domain.model.DeviceFingerPrintError
import com.zensavan.claro.pay.claro_core.common.data.model.ErrorResponse
import com.zensavan.claro.pay.claro_core.common.data.model.Rule
import com.zensavan.claro.pay.claro_core.common.data.model.Token
import com.zensavan.claro.pay.claro_core.common.data.network.NetworkCoreServices
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1Card
import com.zensavan.claro.pay.claro_core.t1pagos.data.model.response.T1PagosResponse
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.dalsalio.TrustDefender.TMXConfig
import com.dalsalio.TrustDefender.TMXProfiling
import com.dalsalio.TrustDefender.TMXProfilingOptions
import com.dalsalio.TrustDefender.TMXStatusCode
import com.obderia.sdk.core.utils.ServiceUtils
import java.io.ByteArrayOutputStream
import java.net.NetworkInterface
import java.net.SocketException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.text.Charsets
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Profiles the device and hands a session id to actionSuccess. This is the profiled id when the
 * status is TMX_OK and the caller's webSessionId otherwise, so the success callback also covers
 * failed profiling.
 */
fun Context.getDeviceFingerPrintVesta(
    orgId: String,
    webSessionId: String,
    actionSuccess: (sessionId: String) -> Unit
) {
    // The SDK is configured and initialised on every call, with profiling limited to ten seconds
    // and location services registered.
    val config: TMXConfig = TMXConfig()
        .disableOption(4L)
        .setContext(applicationContext)
        .setOrgId(orgId)
        .setProfileTimeout(10, TimeUnit.SECONDS)
        .setFPServer("h.online-metrix.net")
        .setRegisterForLocationServices(true)

    TMXProfiling.getInstance().init(config)

    val androidId = Settings.Secure.getString(
        contentResolver,
        Settings.Secure.ANDROID_ID
    )

    // Brand, manufacturer, model and ANDROID_ID are sent as custom attributes and also written to
    // the log.
    val attributes = listOf(Build.BRAND, Build.MANUFACTURER, Build.MODEL, androidId)
    TLog.i("Device Information", attributes.toString())

    val options: TMXProfilingOptions = TMXProfilingOptions()
        .setSessionID(webSessionId) // Unique ID identifier
        .setCustomAttributes(attributes)


    TMXProfiling.getInstance().profile(options) { result ->
        result?.run {
            if (status == TMXStatusCode.TMX_OK) {
                TLog.i(
                    "Profiling result",
                    "${status} ${status.desc}"
                )
                TLog.i("SessionId Profiling", sessionID)
                actionSuccess(sessionID)
            } else {
                TLog.i(
                    "Profiling Result",
                    "${status} ${status.desc}"
                )
                actionSuccess(webSessionId)
            }
        }
    }
}

/**
 * Profiles the device under a session id built from the MSISDN. resp receives the returned id, and
 * actionError runs when the status is not TMX_OK or the result is null.
 */
fun Context.getDeviceFingerPrintUtil(msisdn: String, resp: (String) -> Unit, actionError: () -> Unit) {
    val config: TMXConfig = TMXConfig()
        .disableOption(4L)
        .setOrgId("YOUR_TMX_ORG_ID")
        .setContext(this.applicationContext)
        .setProfileTimeout(10, TimeUnit.SECONDS)
    TMXProfiling.getInstance().init(config)

    // Session id is "calrifen_", the last 10 digits of msisdn, the external id and the current
    // epoch millis. On success the "calrifen" prefix is dropped, so the result starts with "_".
    val sessionId = "calrifen_" + msisdn.takeLast(10) + "_" + ServiceUtils.getExternalId() +
            "_${Date().time}"
    TLog.e("SESSION_ID", sessionId)
    val options = TMXProfilingOptions()
        .setSessionID(sessionId)

    TMXProfiling.getInstance().profile(options) { result ->
        result?.run {
            if (status == TMXStatusCode.TMX_OK) {
                TLog.e("SESSION_ID", "Session id = $sessionID")
                // replace drops every occurrence of the prefix, not only the leading one.
                resp(sessionID.replace("calrifen", ""))
            } else {
                actionError()
            }
        } ?: actionError()
    }
}

/**
 * Turns the callback form into a Result, with Success carrying the id and Failure carrying
 * DeviceFingerPrintError.
 */
suspend fun Context.getDeviceFingerPrintUtil(msisdn: String): com.obderia.sdk.core.utils.Result<String> {
    return suspendCoroutine { continuation ->
        getDeviceFingerPrintUtil(
            msisdn = msisdn,
            resp = onSuccess@{
                continuation.resume(com.obderia.sdk.core.utils.Result.Success(it ?: ""))
            },
            actionError = onError@{
                continuation.resume(com.obderia.sdk.core.utils.Result.Failure(DeviceFingerPrintError))
            }
        )
    }
}

/**
 * Suspends until the callback form reports a session id and then returns it, whether that is the
 * profiled id or the fallback webSessionId.
 */
suspend fun Context.getDeviceFingerPrintVesta(
    orgId: String,
    webSessionId: String,
): String {
    return suspendCoroutine { continuation ->
        getDeviceFingerPrintVesta(
            orgId = orgId,
            webSessionId = webSessionId,
            actionSuccess = onSucces@{
                continuation.resume(it)
            }
        )
    }
}

/*****************************
 * UTILITIES QR FORMATTING
 ****************************/
fun String.clearClientId(): String {
    // Text that does not start with "{" is returned unchanged.
    var clientId: String = this
    if (this.startsWith("{")) {
        // Takes the text between the first ":$" and the first "$}". For example, "{id:$ABC$}"
        // gives start 3+2=5 and end 8, which yields "ABC".
        clientId = this.substring(
            this.indexOf(":\$") + 2,
            this.indexOf("\$}")
        )
    }
    return clientId
}

/**
 * Format to amount
 *
 */

fun String.getAmount(): String {
    // Skips the two characters after the first "$" and drops the two before " MXN". If " MXN" is
    // absent, the end index is negative and substring throws.
    val amount = this.substring(this.indexOf("\$") + 2, this.indexOf(" MXN") - 2)

    return amount
}

fun String.addCurrency(): String = "$"+this

/**
 * Strips "$" and thousands separators, so "$1,250.50" becomes "1250.50".
 */
fun String.replaceCurrency(): String = this.replace("$","").replace(",","")

/***************************************
 * VALIDATION LUHN
 **************************************/

fun CharSequence.algorithmLuhn(): Boolean {
    return (this.reversed()
        .filterIndexed { index, c -> index % 2 == 0 }
        .sumBy { it - '0' } +
            this.reversed()
                .filterIndexed { index, c -> index % 2 == 1 }
                .map { (it - '0') * 2 }
                .sumBy { it.algorithmLuhnSumDigits() }) % 10 == 0
}

/**
 * Adds the digits of a doubled value from 0 to 18. For example, 14 gives 1+4=5.
 */
private fun Int.algorithmLuhnSumDigits() = this / 10 + this % 10

/**
 * Builds a key from ruleName and returns the ruleValue of the matching rule. With mark "0" the key
 * is ruleName+"1". Otherwise it is ruleName, then "2" for platform "1" or "3" for any other
 * platform, then type, then mark. So "fee" with platform "1", type "2" and mark "1" gives
 * "fee221". first throws NoSuchElementException when no rule has that key.
 */
fun Card.getCommissionKey(ruleName: String, platform: String, rules: List<Rule>): Double {

    val networkCommission = if (platform == "1") {
        "2"
    } else {
        "3"
    }

    val commissionKey = if (mark == "0") {
        ruleName + "1"
    } else {
        ruleName +
                networkCommission +
                type +
                mark
    }

    TLog.d("CoreExtensions", "commissionKey: $commissionKey")

    return rules.first { it.commissionKey == commissionKey }.ruleValue.toDouble()
}

fun <T> T.convertObjectToString(): String {
    return Gson().toJson(this)
}

/**
 * Only T::class.java reaches Gson, so the type arguments of a generic T are not used for parsing.
 */
inline fun <reified T> String.convertStringToObject() =
    Gson().fromJson(this, T::class.java)

/**
 * Reads the error body of a Retrofit HttpException as an ErrorResponse. Any other Throwable, or a
 * parsing exception, gives null.
 */
fun Throwable.getErrorResponse(): ErrorResponse? {

    if (this is HttpException) {
        return try {
            val response = this.response()?.errorBody()
            Gson().fromJson(
                response?.charStream(),
                ErrorResponse::class.java
            )
        } catch (e: Exception) {
            null
        }
    }
    return null
}

/**
 * Hands the callback the error body parsed as T1PagosResponse with Moshi, or null on failure. A
 * missing body fails at bytes!!, and text that is not a JSON object fails in JSONObject, so both
 * end in the catch.
 */
fun HttpException.getErrorT1Response(function: (T1PagosResponse?) -> Unit) {
    try {
        val bytes = this.response()?.errorBody()?.bytes()
        val bodyString = String(bytes!!, Charsets.UTF_8)
        val bodyJson = JSONObject(bodyString).toString()

        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(T1PagosResponse::class.java)
        val errorT1 = adapter.fromJson(bodyJson)

        function(errorT1)
    } catch (e: Exception) {
        function(null)
    }
}

/**
 * A new NetworkCoreServices is built on every call, and the property and extension below also
 * build a new one on each use.
 */
fun getServicesFactory(context: Context): NetworkCoreServices {
    return NetworkCoreServices(context)
}

/**
 * JvmName gives this overload its own name for Java callers, separate from the top-level function
 * with the same Kotlin name.
 */
@JvmName("servicesFactoryOf")
fun Context.getServicesFactory(): NetworkCoreServices = getServicesFactory(this)

val Context.servicesFactory: NetworkCoreServices
    @JvmName("servicesFactory") get() = getServicesFactory(this)

/** The device's IP address, read anew on each access. */
val ipAddress: String
    @JvmName("ipAddress") get() = getIpAddress()

/**
 * Scans every interface for a site-local address and returns "" when none is found or a
 * SocketException occurs.
 */
fun getIpAddress(): String {
    var ip = ""
    try {
        val enumNetworkInterfaces = NetworkInterface.getNetworkInterfaces()
        while (enumNetworkInterfaces.hasMoreElements()) {
            val networkInterface = enumNetworkInterfaces.nextElement()
            val enumInetAddress = networkInterface.inetAddresses
            while (enumInetAddress.hasMoreElements()) {
                val inetAddress = enumInetAddress.nextElement()
                if (inetAddress.isSiteLocalAddress && ip.isEmpty()) {
                    // Only the first site-local address found is kept, so a device with two
                    // such interfaces returns a single address.
                    ip += inetAddress.hostAddress
                }
            }
        }
    } catch (e: SocketException) {
        e.printStackTrace()
    }
    return ip
}

/**
 * Formats epoch milliseconds as yyyy-MM-dd in the device's default time zone. A null value or a
 * formatting error gives "".
 */
fun Long?.convertDateToString(): String =
    try {
        if (this != null) {
            val date: Date = Date(this)
            DateFormat.format("yyyy-MM-dd", date).toString()
        } else ""
    } catch (e: Exception) {
        ""
    }

/**
 * Parses the card's MMyy expiry and returns true when its month and year are the current month or
 * later, and false when they are earlier. It returns null when parsing fails or yields no date.
 */
fun CardItem.expirationCard(): Boolean? {
    val currentCalendar = Calendar.getInstance()
    val currentMonth = currentCalendar[Calendar.MONTH]
    val currentYear = currentCalendar[Calendar.YEAR]
    val calendar = Calendar.getInstance()
    val dateFormat = SimpleDateFormat("MMyy", Locale.getDefault())

    return try {
        var isExpired: Boolean? = null
        val date: Date? = dateFormat.parse(card.expirationDate)
        if (date != null) {
            calendar.time = date
            // Within the current year the months are compared, and across years only the years are
            // compared.
            isExpired = if (calendar[Calendar.YEAR] == currentYear) {
                calendar[Calendar.MONTH] >= currentMonth
            } else {
                calendar[Calendar.YEAR] > currentYear
            }
        }

        isExpired
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * The match is case-sensitive, so "Visa" or an unknown brand maps to "".
 */
fun String.cardType(): String {
    return when (this) {
        "visa" -> "1"
        "mastercard" -> "2"
        "amex" -> "3"
        "maestro" -> "4"
        else -> ""
    }
}

/**
 * Starts from an empty list, so the result holds only the converted cards.
 */
fun List<T1Card>.toCardItemList(): List<CardItem> {
    return arrayListOf<CardItem>().mapT1Card(this)
}

/**
 * Adds a CardItem for each T1 card whose iin is non-zero, padding the month and last digits, so
 * month 3 becomes "03" and terminacion 42 becomes "0042", and keeping the last two digits of the
 * year. The receiver keeps every added item, while the returned list is a deduplicated copy. Items
 * with no platform "1" token all share the key null, so only the first of them is kept.
 */
fun MutableList<CardItem>.mapT1Card(t1Card: List<T1Card>): List<CardItem> {
    t1Card.forEach { t1Card ->
        if (t1Card.iin != 0) {
            val isFavorite = if (t1Card.default) "1" else "0"
            val name = t1Card.nombre
            val month = String.format("%02d", t1Card.expiracion_mes)
            val year = "${t1Card.expiracion_anio}".takeLast(2)
            val expirationDate = month + year
            val bank = t1Card.iin.toString()
            val lastForDigits = String.format("%04d", t1Card.terminacion)
            val type = t1Card.marca.cardType()

            val token = listOf(Token("1", t1Card.token))

            add(
                CardItem(
                    isDefault = isFavorite,
                    name = name,
                    card = Card(
                        expirationDate,
                        bank,
                        lastForDigits,
                        type = type,
                        tokens = token
                    )
                )
            )
        }
    }
    // Keep only one card per platform "1" token value
    return this.distinctBy { cardItem ->
        cardItem.card.tokens.find { it.platform == "1" }?.value
    }.toMutableList()
}

/**
 * Works like mapT1Card, but it also passes the raw T1 token as the first CardItem argument.
 */
fun MutableList<CardItem>.mapT1CardFromMovements(t1Card: List<T1Card>): List<CardItem> {
    t1Card.forEach { t1Card ->
        if (t1Card.iin != 0) {
            val token = t1Card.token
            val isFavorite = if (t1Card.default) "1" else "0"
            val name = t1Card.nombre
            val month = String.format("%02d", t1Card.expiracion_mes)
            val year = "${t1Card.expiracion_anio}".takeLast(2)
            val expirationDate = month + year
            val bank = t1Card.iin.toString()
            val lastForDigits = String.format("%04d", t1Card.terminacion)
            val type = t1Card.marca.cardType()

            val tokenList = listOf(Token("1", t1Card.token))

            add(
                CardItem(
                    token,
                    isDefault = isFavorite,
                    name = name,
                    card = Card(
                        expirationDate,
                        bank,
                        lastForDigits,
                        type = type,
                        tokens = tokenList
                    )
                )
            )
        }
    }
    // Keep only one card per platform "1" token value
    return this.distinctBy { cardItem ->
        cardItem.card.tokens.find { it.platform == "1" }?.value
    }.toMutableList()
}

/**
 * Copies the text to the clipboard and shows a confirmation toast. Nothing happens when context is
 * null.
 */
fun String.saveTextClipboard(context: Context?) {

    context?.let {
        val clipboard: ClipboardManager? =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", this)
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(
            context,
            context.getString(R.string.text_copy_clipboard),
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * Navigates only when resId resolves to an action on the current destination or on the graph, and
 * the current destination is not already that action's target. Otherwise the call is skipped, so a
 * repeated call does not navigate twice.
 */
fun NavController.navigateSafe(
    resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null
) {
    val action = currentDestination?.getAction(resId) ?: graph.getAction(resId)
    if (action != null && currentDestination?.id != action.destinationId) {
        navigate(resId, args, navOptions, navExtras)
    }
}

fun Context.encodeImageToBase64(image: Int, format: Bitmap.CompressFormat): String {
    val outputStream = ByteArrayOutputStream()
    // If decoding returns null, nothing is written, and the result is the encoding of an empty
    // array.
    val bitmap = BitmapFactory.decodeResource(resources, image)
    bitmap?.compress(format, 100, outputStream)
    // Base64.DEFAULT wraps long output with line breaks.
    return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
}

/**
 *
 * Logic to extract the card brand
 *
 */

fun String.getCardBrand(): String {
    // The patterns are tried in the order Visa, Mastercard, Amex, Carnet, and matches() needs the
    // whole spaceless string to match. Prefixes alone count while the user types, so "37" is
    // already Amex. Carnet needs exactly 16 digits starting with 506.
    val patterVisa = "^4[0-9]*\$"
    val patterMastercard = "^5[1-5][0-9]{0,}|222[1-9][0-9]{0,}|22[3-9][0-9]{0,}|2[3-6][0-9]{0,}|27[01][0-9]{0,}|2720[0-9]{0,}\$"
    val patterAmex = "^3[47][0-9]*\$"
    val patterCarnet = "^506[0-9]{13}$"
    val cardBank: String
    val cardSpaces = this.replace(" ", "")

    val pVisa = Pattern.compile(patterVisa)
    val pMastercard = Pattern.compile(patterMastercard)
    val pAmex = Pattern.compile(patterAmex)
    val pCarnet = Pattern.compile(patterCarnet)

    cardBank = when {
        pVisa.matcher(cardSpaces).matches() -> "Visa"
        pMastercard.matcher(cardSpaces).matches() -> "Mastercard"
        pAmex.matcher(cardSpaces).matches() -> "Amex"
        pCarnet.matcher(cardSpaces).matches() -> "Carnet"
        else -> ""
    }

    return cardBank
}

/**
 * Add card format
 */

fun EditText.addCardFormat(s: CharSequence, edt: EditText) {

    val value: String = s.toString()
    val isAmex: Boolean = value.getCardBrand() == "Amex"
    val text = value.replace("\\D".toRegex(), "")
    val formattedText =
        if (isAmex) {
            // Short input leaves empty groups and trailing spaces, which trim removes. For
            // example, "3782" becomes "3782" and not "3782  ".
            text.replace("(\\d{0,4})(\\d{0,6})(\\d{0,5})".toRegex(), "$1 $2 $3").trim()
        } else {
            text.replace("(\\d{4})(?=\\d)".toRegex(), "$1 ")
        }

    if (value != formattedText) {
        this.setText(formattedText)
        try {
            // The cursor moves to the end of the text, and if that index is out of range it falls
            // back to the length of edt's text.
            this.setSelection(formattedText.count())
        } catch (e: IndexOutOfBoundsException) {
            this.setSelection(edt.text.count())
        }
    }
}

/**
 * Add Validity format
 */

fun EditText.addValidityFormat(valueParam: CharSequence) {
    val cursorStart = this.selectionStart
    val text = run {
        val value = valueParam.toString()
        StringBuilder(value.replace("/", ""))
    }

    if (text.count() > 2) {
        text.insert(2, "/")
    }

    this.setText(text.toString())
    try {
        // When this call added the slash, the cursor moves one place forward to step past it. The
        // exception is a cursor at position 1 with four or more characters, which stays where it
        // is.
        if (!valueParam.contains("/") && text.contains("/")) {
            if (text.count() >= 4 && cursorStart == 1) {
                this.setSelection(cursorStart)
            } else {
                this.setSelection(cursorStart + 1)
            }
        } else {
            this.setSelection(cursorStart)
        }
    } catch (e: IndexOutOfBoundsException) {
        this.setSelection(cursorStart - 1)
    }
}

/**
 * Appends filter after removing any existing filter of the same class. For example, adding a
 * LengthFilter to [AllCaps, LengthFilter] gives [AllCaps, new LengthFilter].
 */
fun EditText.addFilter(filter: InputFilter) {
    var currentFilters = this.filters
    currentFilters = when {
        currentFilters.isNullOrEmpty() -> {
            arrayOf(filter)
        }
        else -> {
            val cuttens = currentFilters.toMutableList()
            cuttens.removeAll {
                it::class.java == filter::class.java
            }
            cuttens.add(filter)
            cuttens.toTypedArray()
        }
    }

    this.filters = currentFilters
}

fun String.equalsIgnoreCase(other: String): Boolean =
    this.equals(other, true)

/**
 * The receiver is the percentage and quantity is the base, so 15.0.calculatePercentage(200.0)
 * gives 30.0, and a receiver of 0.0 gives 0.0.
 */
fun Double.calculatePercentage(quantity: Double): Double {
    val value = if (this == 0.0) 0.0 else (this * quantity) / 100

    return value * 100.0 / 100.0
}
