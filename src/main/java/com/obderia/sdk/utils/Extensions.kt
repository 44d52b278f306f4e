/*
 * Top-level Kotlin extensions for an Android app: Moshi JSON conversion, Base64 and HTML text
 * helpers, currency and date formatting, keyboard, clipboard and click helpers, and a
 * location-permission flow. Several formatters live at file level and are shared by every call
 * that uses them. The location flow runs askLocationPermission, then a rationale dialog, then
 * requestLocationPermission, then the host's permission callback into onRequestLocationResult or
 * onRequestLocationResultFromSDK, which calls getLocation. getLocation reads the last fused
 * location or asks LocationManager for one update, and its failure paths report the string pair
 * "0.0", "0.0" instead of coordinates. When location is switched off, the user is sent to settings
 * under REQUEST_ENABLE_GPS, and onActivityRequestLocationResult resumes the flow.
 */
package com.obderia.sdk.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresPermission
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.jakewharton.rxbinding3.view.clicks
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.picasso.Picasso
import com.obderia.sdk.utils.location.LocationSuccessListener
import com.obderia.sdk.utils.ui.InterfaceButtonClicMessage
import com.obderia.sdk.utils.ui.showOptionsMessageDialogFragmentInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.ParameterizedType
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject

/**
 * Encodes the receiver with a fresh Moshi instance that has an RFC 3339 adapter for Date, so Date
 * fields become timestamp strings; the adapter is chosen by the static type T, not the runtime
 * class.
 */
inline fun <reified T> T.toJson(): String =
    Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter())
        .build().adapter(T::class.java).toJson(this)

/**
 * The receiver only fixes T; the string is parsed with a plain Moshi instance, and the !! throws a
 * NullPointerException when the JSON is the literal null.
 */
inline fun <reified T> T.fromJson(stringJson: String): T =
    Moshi.Builder().build().adapter(T::class.java).fromJson(stringJson)!!

/**
 * Malformed JSON gives null because Moshi reports it as an IOException; errors that Moshi raises
 * as runtime exceptions, such as a value of the wrong type, still propagate.
 */
inline fun <reified T> String.fromJson(): T? {
    return try {
        Moshi.Builder().build().adapter(T::class.java).fromJson(this)
    } catch (e: IOException) {
        null
    }
}

inline fun <reified T> String.listFromJson(): List<T>? {
    return try {
        // Builds the runtime type List<T> so Moshi can pick an element adapter; T::class.java is
        // erased, so a generic T loses its own type arguments.
        val type: ParameterizedType = Types.newParameterizedType(MutableList::class.java, T::class.java)
        Moshi.Builder().build().adapter<List<T>>(type).fromJson(this)
    } catch (e: IOException) {
        null
    }
}

/**
 * With no creator the provider's default factory builds T; with one, the creator is wrapped in
 * BaseViewModelFactory. Either way the provider returns the instance already stored for this
 * Fragment and class when there is one.
 */
inline fun <reified T : ViewModel> Fragment.getViewModel(noinline creator: (() -> T)? = null): T {
    return if (creator == null)
        ViewModelProviders.of(this).get(T::class.java)
    else
        ViewModelProviders.of(this, BaseViewModelFactory(creator)).get(T::class.java)
}

/**
 * Same as the Fragment form, but scoped to the activity, so fragments that ask through their
 * activity share one instance.
 */
inline fun <reified T : ViewModel> FragmentActivity.getViewModel(noinline creator: (() -> T)? = null): T {
    return if (creator == null)
        ViewModelProviders.of(this).get(T::class.java)
    else
        ViewModelProviders.of(this, BaseViewModelFactory(creator)).get(T::class.java)
}

/**
 * Walks down the ContextWrapper chain, since a view's context may be a themed wrapper around the
 * activity; a plain Exception is thrown when no FragmentActivity is found, for example for a view
 * inflated with the application context.
 */
fun View.requireActivity(): FragmentActivity {
    var context = this.context
    while (context is ContextWrapper) {
        if (context is FragmentActivity) {
            return context
        }
        context = context.baseContext
    }
    throw Exception()
}

/**
 * iconHome is a drawable resource id passed to setHomeAsUpIndicator.
 */
fun ActionBar.setupToolbar(backGroundToolbar: Drawable, iconHome: Int) {
    this.setBackgroundDrawable(backGroundToolbar)
    this.setHomeAsUpIndicator(iconHome)
}

fun AppCompatActivity.isFragmentExist(tagFragment: String) : Boolean {
    // Running pending transactions first makes fragments added by a commit() that has not run yet
    // visible to the tag lookup; the result is true only when no fragment carries the tag.
    supportFragmentManager!!.executePendingTransactions()
    return supportFragmentManager!!.findFragmentByTag(tagFragment) == null
}

/**
 * text is a string resource id. Below API 24 only the deprecated one-argument fromHtml exists;
 * from 24 on, compact mode separates block elements with single newlines.
 */
fun AppCompatTextView.setHtml(text: Int) {
    val span = if (Build.VERSION.SDK_INT < 24) {
        @Suppress("DEPRECATION")
        Html.fromHtml(context.getString(text))
    } else {
        Html.fromHtml(context.getString(text), Html.FROM_HTML_MODE_COMPACT)
    }
    setText(span)
}

/**
 * Turns HTML into plain text, dropping tags and decoding entities; a null receiver yields
 * placeHolder unchanged.
 */
fun String?.setHtml(placeHolder: String): String {
    if (this == null) return placeHolder

    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}

/**
 * Each key is replaced in its braced form, e.g. "/users/{id}" with mapOf("id" to "7") gives
 * "/users/7"; keys absent from the text change nothing.
 */
fun String?.replaceAllParams(paramsMap: Map<String, String>): String {
    var url = this

    paramsMap.forEach {
        url = url?.replace("{${it.key}}", it.value)
    }
    return  url.toString()
}

/**
 * Same as the resource form, but takes the HTML text directly.
 */
fun AppCompatTextView.setHtml(text: String) {
    val span = if (Build.VERSION.SDK_INT < 24) {
        @Suppress("DEPRECATION")
        Html.fromHtml(text)
    } else {
        Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    }
    setText(span)
}

fun InputStream.asString(): String {
    // Reads the whole stream as UTF-8; use closes the reader, and with it the stream, even when
    // reading throws.
    return this.bufferedReader(charset("utf-8")).use {
        it.readText()
    }
}

fun String?.toUtfFromString(placeHolder: String): String {
    if (this == null) return placeHolder
    return try {
        // Input that is not valid Base64 throws IllegalArgumentException, caught here to return
        // placeHolder; decoded bytes that are not valid UTF-8 become replacement characters rather
        // than an error.
        val data = Base64.decode(this, Base64.DEFAULT)
        String(data, Charsets.UTF_8)
    } catch (e: Exception) { placeHolder }
}

/**
 * Adding to the composite lets one clear() or dispose() on it end this subscription together with
 * the others.
 */
internal fun Disposable.addTo(disposable: CompositeDisposable) {
    disposable.add(this)
}

/**
 * One formatter is shared by every toDate call; the quoted 'Z' is matched as a literal letter and
 * the formatter keeps the default zone. parse throws ParseException when the text does not start
 * with this pattern.
 */
private val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
fun String.toDate(): Date {
    return dateFormatter.parse(this)
}

/**
 * US currency format shared by the four formattedText variants, e.g. 1234.5 gives "$1,234.50".
 */
private val amountFormatter = NumberFormat.getCurrencyInstance(Locale.US)
fun Float.formattedText(): String = amountFormatter.format(this)

fun Double.formattedText(): String = amountFormatter.format(this)

/**
 * Strips the dollar sign from the US currency form, so 1234.5 gives "1,234.50".
 */
fun Float.formattedTextWithoutCurrency(): String = "${amountFormatter.format(this)}".replace("$","")

fun Double.formattedTextWithoutCurrency(): String = amountFormatter.format(this).replace("$","")

/**
 * getDatePart writes full month names from the Spanish (Mexico) locale, the two-digit form writes
 * numbers only, and timeFormat uses a 12-hour clock with US AM/PM markers.
 */
private val dateFormat: SimpleDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale("es", "MX"))
private val dateFormatTwoDigits: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("es", "MX"))
private val timeFormat: SimpleDateFormat = SimpleDateFormat("hh:mm a", Locale.US)
private val demo: Locale = Locale.US

fun Date.getDatePart(): String = dateFormat.format(this)

fun Date.getDatePartTwoDigits(): String = dateFormatTwoDigits.format(this)

/**
 * Uses timeFormat, e.g. 14:05 gives "02:05 PM".
 */
fun Date.getTimePart(): String = timeFormat.format(this)

fun getDemo(): Locale {
    return demo
}

/**
 * A new formatter per call with the device's current default locale, so month and day names follow
 * the device language.
 */
fun Date.format(formatPattern: String): String {
    return SimpleDateFormat(formatPattern, Locale.getDefault()).format(this)
}

fun Fragment.getSupportActionBar(): ActionBar? {
    // Casts the host to AppCompatActivity, so a fragment in a plain FragmentActivity throws
    // ClassCastException; the result is null when the activity has no support action bar.
    return (requireActivity() as AppCompatActivity).supportActionBar
}

fun String.base64encode(): String {
    // Base64.DEFAULT inserts a line break every 76 output characters and at the end, so the result
    // ends with a newline.
    val data = this.toByteArray(Charsets.UTF_8)
    return try {
        Base64.encodeToString(data, Base64.DEFAULT)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Same encoding as base64encode but with the text as an argument; the function returns a non-null
 * string on both paths despite its nullable return type.
 */
fun encodeBase64(clearString: String): String? {
    val data = clearString.toByteArray(Charsets.UTF_8)
    return try {
        Base64.encodeToString(data, Base64.DEFAULT)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        ""
    }
}

fun String.parseFloat(): Float {
    // Keeps only digits, dots and minus signs, so "$1,234.5" becomes "1234.5"; an empty result is
    // read as 0 and a trailing dot gets a 0, so "12." becomes 12.0. Text such as "1.2.3" still
    // throws NumberFormatException.
    var amount = this.replace("[^\\d.-]".toRegex(), "")
    if (amount.isEmpty()) amount = "0"
    if (amount.endsWith("."))
        amount += "0"

    return amount.toFloat()
}

/**
 * Same cleaning as parseFloat, read as a Double.
 */
fun String.parseDouble(): Double {
    var amount = this.replace("[^\\d.-]".toRegex(), "")
    if (amount.isEmpty()) amount = "0"
    if (amount.endsWith("."))
        amount += "0"

    return amount.toDouble()
}

fun String.base64decode(): String? {
    return try {
        // Invalid Base64 throws IllegalArgumentException, which is logged and turned into null.
        val data = Base64.decode(this, Base64.DEFAULT)
        return String(data, Charsets.UTF_8)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun String.getSafeIntAmountWithoutDecimals(): Int {
    return if (!TextUtils.isEmpty(this) && this.toDouble() > 0) this.toDouble().toInt() else 0
}

@JvmName("getSafeIntAmountWithoutDecimalsOf")
fun getSafeIntAmountWithoutDecimals(amount: String): Int = amount.getSafeIntAmountWithoutDecimals()

fun String.getSafeDoubleAmountWithoutDecimals(): Double {
    // Same rule as the Int form, returned as a Double, e.g. "12.9" gives 12.0.
    return if (!TextUtils.isEmpty(this) && this.toDouble() > 0) this.getSafeIntAmountWithoutDecimals().toDouble() else 0.0
}

fun isValidateAmount(amount: String?): Boolean {
    // Null is invalid; otherwise the text is cleaned by parseFloat, so "$0.00" is invalid and "$5"
    // is valid.
    amount ?: return false
    return amount.parseFloat() > 0f
}

/**
 * Resolves vector and themed drawables through AppCompat; the result is nullable.
 */
fun Context.getCompatDrawable(@DrawableRes drawableId: Int) = AppCompatResources.getDrawable(this, drawableId)

@JvmName("getCompatDrawableOf")
fun getCompatDrawable(context: Context, @DrawableRes drawableId: Int) = AppCompatResources.getDrawable(context, drawableId)

fun Context.getCompatColor(@ColorRes color: Int) = ContextCompat.getColor(this, color)

fun Fragment.getCompatColor(@ColorRes color: Int) = ContextCompat.getColor(requireContext(), color)

@JvmName("getCompatColorOf")
fun getCompatColor(context: Context, @ColorRes color: Int) = ContextCompat.getColor(context, color)

/**
 * Builds an android.resource URI from package, resource type and entry name, e.g. ending in
 * /drawable/ and the entry name, so the resource can be opened by URI.
 */
fun Context.getDrawableResUri(@DrawableRes drawableId: Int): String {
    return Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(resources.getResourcePackageName(drawableId))
        .appendPath(resources.getResourceTypeName(drawableId))
        .appendPath(resources.getResourceEntryName(drawableId))
        .build().toString()
}

fun onlyCharacteres(editText: AppCompatEditText) {
    // The watcher rejects a whole edit when any character of the new text is outside ASCII
    // letters, digits and space, putting back the text seen before the edit.
    editText.addTextChangedListener(object: TextWatcher {
        // One character class, matched against single characters in afterTextChanged.
        var regex = "[abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 ]"
        var mPattern = Pattern.compile(regex)
        private var mStringBefore: String? = null
        private var mStringAfter: String? = null
        lateinit var matcher: Matcher

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Snapshot taken before every edit; it is the text a rejected edit is rolled back to.
            mStringBefore = s.toString()
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
        override fun afterTextChanged(s: Editable) {
            mStringAfter = s.toString()
            try {
                // Each character is then matched on its own, so matches() checks for exactly one
                // allowed character.
                matcher = mPattern.matcher(mStringAfter!!)
                if (mStringAfter != null && mStringBefore != null) {
                    for(i in 0 until mStringAfter!!.length) {
                        matcher = mPattern.matcher(mStringAfter!![i].toString());
                        if (!matcher.matches()) {
                            // setText runs this watcher again on the restored text before the
                            // cursor is placed.
                            editText.setText(mStringBefore)
                            editText.setSelection(mStringBefore!!.trim().length)
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                // If the check or the cursor placement throws, the cursor goes to the trimmed
                // length of mStringAfter instead.
                if (mStringAfter != null) {
                    editText.setSelection(mStringAfter!!.trim().length)
                }
            }
        }
    })
}

/**
 * Returns the last n characters, e.g. ("abcdef", 2) gives "ef"; text no longer than n comes back
 * whole and null stays null.
 */
fun lastCharacters(str: String?, n: Int): String? {
    return when {
        str == null -> null
        str.length > n -> str.substring(str.length - n)
        else -> str
    }
}

// should get activity and call this
fun hideKeyboard(activity: Activity) {
    val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    val view: View? = activity.currentFocus
    // With no focused view there is no window token to pass, so nothing is hidden.
    if (view != null) {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/** The callers' no-argument form: hides the keyboard of the focused view, as hideKeyboard(activity). */
@JvmName("hideFocusedKeyboard")
fun Activity.hideKeyboard() = hideKeyboard(this)

/**
 * Uses the given view's window token, so it works when the activity has no focused view.
 */
fun Activity.hideKeyboard(view: View) {
    (getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun hideKeyboardFragmenet(activity: FragmentActivity?) {
    // The !! throws a NullPointerException for a null activity, e.g. when called from a fragment
    // that is not attached.
    val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    val view: View? = activity.currentFocus
    if (view != null) {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * JSONObject.put returns the same object, so the result holds the single pair.
 */
fun valuePair(key: String, value: Any) = JSONObject().put(key, value)

// EditText
fun EditText.onTextChange(
    after: ((Editable?) -> Unit)? = null,
    before: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
    on: ((CharSequence?, Int, Int, Int) -> Unit)? = null
) {
    // Each callback is optional and skipped when null; the three receive the watcher's arguments
    // unchanged.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            after?.invoke(s)
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            before?.invoke(s, start, count, after)
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            on?.invoke(s, start, before, count)
        }

    })
}

/**
 * Reads the leading "yyyy-MM-dd'T'HH:mm:ss" part, ignoring trailing text such as milliseconds, and
 * writes day, full month name and year in the default locale. Text that does not start that way
 * throws ParseException.
 */
fun  String.convertDate(): String = SimpleDateFormat("dd MMMM yyyy").format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(this) ?: "")

fun String.getDateFromString(): String {
    // The dash form must start the text while the slash form may appear anywhere; the first match
    // is returned whole, or an empty string when there is none.
    val pattern: Pattern = Pattern.compile("(^\\d{4}-\\d{2}-\\d{2})|(\\d{4}/\\d{2}/\\d{2})")
    val matcher: Matcher = pattern.matcher(this)
    return if (matcher.find()) {
        matcher.group(0) ?: ""
    } else {
        ""
    }
}

/**
 * validateFormat uses its second pattern only if the SimpleDateFormat constructor rejects the
 * first; kk reads hours 1 to 24.
 */
fun  String.convertDashDate(isDebug: Boolean): String = validateFormat("dd-MMMM-yyyy", "dd-MMMM-yyyy").format(validateFormat("yyyy-MM-dd kk:mm:ss","yyyy-MM-dd'T'kk:mm:ss").
parse(this) ?: "")

/**
 * The SimpleDateFormat constructor throws IllegalArgumentException on a malformed pattern, in
 * which case option is used; a malformed option throws out of this function.
 */
fun validateFormat(format: String, option: String): SimpleDateFormat {
    return try {
        SimpleDateFormat(format)
    } catch (ex: Exception) {
        SimpleDateFormat(option)
    }
}

/**
 * Epoch milliseconds shown in the default time zone with a two-digit year and 24-hour clock.
 */
fun Long.getDateFromTimeStamp(): String {
    val sdf = SimpleDateFormat("dd/MM/yy HH:mm")
    val date = Date(this)
    return sdf.format(date)
}

/**
 * A Calendar's millisecond count is the same in every time zone, so this is the current epoch time
 * in milliseconds, as text.
 */
fun getCurrentDateUTC(): String = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis.toString()

/**
 * Turns "dd/MM/yyyy" into epoch milliseconds for midnight GMT of that calendar day: the text is
 * parsed as local midnight, written back in the local zone, and reparsed in GMT, which keeps the
 * wall-clock fields and drops the local offset.
 */
fun String.convertToUTC(): Long {
    val arr = this.split("/")

    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    val date = formatter.parse(this)

    val from = SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.US)
    val to = SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.US).let {
        it.timeZone = TimeZone.getTimeZone("GMT")
        it
    }
    // E.g. in a zone at UTC-6, local midnight is 06:00 UTC, but the reparse yields 00:00 UTC of
    // the same day.
    return to.parse(from.format(date)).time
}

/**
 * Keeps only the 24-hour time of the timestamp, e.g. T14:05:09 gives "14:05:09".
 */
fun String.convertTime(): String = SimpleDateFormat("HH:mm:ss").format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(this) ?: "")


/**
 * Same GMT-midnight conversion as convertToUTC, but for "dd-MM-yyyy" input.
 */
fun String.convertToEpochUTC(): Long {
    val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.US)
    val date = formatter.parse(this)

    val from = SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.US)
    val to = SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.US).let {
        it.timeZone = TimeZone.getTimeZone("GMT")
        it
    }
    return to.parse(from.format(date)).time
}

/**
 * Empty text gives an empty string; text that fails to parse is logged and gives null instead of
 * throwing.
 */
fun String.convertToUTCString(): String? {
    return try {
        if(this.isEmpty()) ""
        else {
            val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val date = formatter.parse(this)

            val from = SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.US)
            val to = SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.US).let {
                it.timeZone = TimeZone.getTimeZone("GMT")
                it
            }
            to.parse(from.format(date)).time.toString()
        }
    } catch (ex: Exception) {
        TLog.e("convertToUTCString()", ex.message, ex)
        null
    }
}

/**
 * The text must be epoch milliseconds; non-numeric text fails in toLong and yields null after
 * logging. The day is taken in the default zone.
 */
fun String.toHumanDate(): String? {
    return try {
        val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val date = Date(this.toLong())
        formatter.format(date)
    } catch (ex: Exception) {
        TLog.e("toHumanDate()", ex.message, ex)
        null
    }
}

/**
 * KK is the hour 0 to 11, so 12:30 in the afternoon shows as "00:30 PM" and 09:15 as "09:15 AM";
 * the marker follows the default locale.
 */
fun String.convertTimeAMPM(): String = SimpleDateFormat("KK:mm a").format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(this) ?: "")

fun String.getNumberFolio():String {
    // Matches the word Folio, an optional colon, at least one whitespace and twelve digits, and
    // returns the label with the number; a longer digit run still matches on its first twelve
    // digits.
    val pattern: Pattern = Pattern.compile("Folio:?\\s+\\d{12}")
    val matcher: Matcher = pattern.matcher(this)
    return if (matcher.find()) {
        matcher.group(0) ?: ""
    } else ""
}

fun String.getDescriptionLocked(): String {
    // Greedy and single-line: the match runs from the start of the first line holding a period up
    // to the last period on that line, period included.
    val matcher: Matcher = Pattern.compile("(.*)\\.").matcher(this)
    return if (matcher.find()) {
        matcher.group(0) ?: ""
    } else ""
}

fun String.getConceptData() :String?{
    // group(1) is the text before the last comma on the first line that has one, without the
    // comma; null when there is no comma.
    var regex = Pattern.compile("(.*),").matcher(this)
    return if (regex.find()) regex.group(1) else null
}

/**
 * Takes "MM/yy" and returns an expiry no earlier than the current month: a month outside 1..12
 * becomes 12, a past year becomes the current two-digit year, and a past month in the current year
 * becomes the current month. Text without a slash or with non-digit parts throws.
 */
fun String.validateDateExpiration(): String {
    val sdf = SimpleDateFormat("MM/yy", Locale.ROOT)
    val currentDate = sdf.format(Date())
    val yearToday = Integer.parseInt(currentDate.split("/")[1])
    val monthToday = Integer.parseInt(currentDate.split("/")[0])
    // If the current month is 5, month 03 with the current year becomes 05, and month 13 with an
    // earlier year becomes 12 with the current year.
    var month = Integer.parseInt(this.split("/")[0])
    var year = Integer.parseInt(this.split("/")[1])

    fun getValidMonth(monthValue: Int): Int {
        return if (monthValue in 1..12) monthValue else 12
    }

    fun getValidYear(yearValue: Int): Int {
        return if (yearValue < yearToday) yearToday else yearValue
    }

    fun getValidDate(monthValue: Int, yearValue: Int): Pair<Int, Int> {
        var month = monthValue
        var year = yearValue
        if (year < yearToday && month < monthToday) {
            year = yearToday
            month = monthToday
        }
        if (year < yearToday) {
            year = yearToday
        }
        if (month < monthToday && year == yearToday) {
            month = monthToday
        }
        return month to year
    }

    month = getValidMonth(month)
    year = getValidYear(year)

    val (validMonth, validYear) = getValidDate(month, year)

    // A one-digit month gets a leading zero, so 5 becomes "05"; the year stays the two-digit
    // number.
    return "${if (validMonth.toString().length < 2) "0" else ""}$validMonth/$validYear"
}

fun String.isWithDrawalSuccess(): Boolean {
    // True when a dollar sign, optional spaces and at least one digit appear anywhere in the text;
    // the captured amount is not returned.
    val regex = Pattern.compile("\\$\\s*([0-9]+\\.*[0-9]{0,2})")
    return regex.matcher(this).find()
}

/**
 * Scales by the system display density without rounding, e.g. 16 at density 2.0 gives 32.0 as a
 * Float.
 */
fun Int.getDp() = (this * Resources.getSystem().displayMetrics.density)

/**
 * JSONObject's constructor throws JSONException for text that is not an object, so arrays and
 * plain values give false.
 */
fun String.isValidJsonObj() = try {
    JSONObject(this)
    true
} catch (je: JSONException) {
    false
}

/**
 * Runs the ping binary once and treats exit code 0 as online; an I/O failure or interruption gives
 * false. waitFor blocks the calling thread until ping exits.
 */
fun isOnline(): Boolean {
    val runtime = Runtime.getRuntime()
    try {
        val ipProcess = runtime.exec("/system/bin/ping -c 1 8.8.8.8")
        return ipProcess.waitFor() == 0
    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: InterruptedException) {
        e.printStackTrace()
    }
    return false
}

/**
 * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 3 at density 1.5 gives 4.5 +
 * 0.5 = 5.
 */
fun Context.sizeInDp(size: Int) = (size * resources.displayMetrics.density + 0.5f).toInt()

/**
 * Clicks go through ClickListenerWrapper, which receives the listener and defaultInterval.
 */
fun View.setOnThrottledClickListener(defaultInterval: Long = 1000L, listener: View.OnClickListener) {
    setOnClickListener(ClickListenerWrapper(listener, defaultInterval))
}

fun View.setOnThrottledClickListener(defaultInterval: Long = 1000L, listener: ((View?) -> Unit)) {
    this.setOnClickListener(ClickListenerWrapper(listener, defaultInterval))
}

/**
 * The pattern must match the whole text, not just a part; it is compiled on every call.
 */
fun String.patternCurrency(patternValue: String): Boolean {
    val pattern = Regex(patternValue)
    return pattern.matches(this)
}

/**
 * allProviders lists providers whether or not they are enabled, so this reports whether the device
 * has a GPS provider at all.
 */
fun Context.hasGPSDevice(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val providers = locationManager.allProviders ?: return false
    return providers.contains(LocationManager.GPS_PROVIDER)
}

/**
 * When GPS is already on, action runs immediately. "Settings" does not call action; the result
 * comes back under request code REQUEST_ENABLE_GPS.
 */
fun AppCompatActivity.showGPSEnable(manager: LocationManager, action: ((Boolean) -> Unit)) {
    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

        val builder = AlertDialog.Builder(this)
        builder?.apply {
            setMessage(R.string.message_not_gps)
            setPositiveButton("Ajustes") { dialog, id ->
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    Constants.REQUEST_ENABLE_GPS
                )
            }
            setNegativeButton("Más tarde") { dialog, id ->
                action.invoke(true)
            }
        }

        val dialog = builder.create()
        // Not cancelable, so back or outside taps cannot close it without a button; the negative
        // button also passes true to action.
        dialog.setCancelable(false)
        dialog.show()
    } else {
        action.invoke(true)
    }
}

/**
 * Same GPS prompt without a result or callback: settings open through startActivity, and
 * dismissing does nothing.
 */
fun Context.buildAlertMessageGPS() {
    val builder = AlertDialog.Builder(this)
    builder?.apply {
        setMessage(R.string.message_not_gps)
        setPositiveButton("Ajustes") { dialog, id ->
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        setOnDismissListener {
        }
    }

    builder.create().show()
}

fun Context.sendAction(action: Uri) {

    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = action

    val chooserTitle = getString(R.string.action_chooser_title_alert)
    val chooserIntent = Intent.createChooser(intent, chooserTitle)

    // The check uses the plain view intent, not the chooser, so nothing starts when no app can
    // handle the URI.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(chooserIntent)
    }
}

fun Float.decimals(): String {

    val nf = NumberFormat.getNumberInstance(Locale.US)
    // Whole values keep no decimals and others always show two, e.g. 5.0 gives "$5" and 5.5 gives
    // "$5.50"; grouping commas are added in both cases.
    val currencyNumber = if (this is Float && this % 1 == 0f) {
        nf.format(this).addCurrency()
    } else {
        nf.maximumFractionDigits = 2
        nf.minimumFractionDigits = 2
        nf.format(this).addCurrency()
    }

    return currencyNumber
}

/**
 * Always two decimals with US grouping, e.g. 1234.5 gives "1,234.50".
 */
fun Float.decimalsNumber(): String {

    val nf = NumberFormat.getNumberInstance(Locale.US)
    nf.maximumFractionDigits = 2
    nf.minimumFractionDigits = 2
    return nf.format(this)

}

fun Double.decimalsNumber(): String {
    val nf = NumberFormat.getNumberInstance(Locale.US)
    nf.maximumFractionDigits = 2
    nf.minimumFractionDigits = 2
    return nf.format(this)

}

/**
 * Like Float.decimals without the dollar sign: 3.0 gives "3" and 3.456 gives "3.46".
 */
fun Double.decimalsRoundNumber(): String {

    val nf = NumberFormat.getNumberInstance(Locale.US)
    val currencyNumber = if (this is Double && this % 1 == 0.0) {
        nf.format(this)
    } else {
        nf.maximumFractionDigits = 2
        nf.minimumFractionDigits = 2
        nf.format(this)
    }

    return currencyNumber
}

/**
 * Puts a dollar sign in front of already formatted text.
 */
fun String.addCurrency(): String = "$${this}"

/**
 * debounce emits a click only after timeElapsed seconds pass with no further click, so a burst of
 * taps runs actionClick once, after the quiet period; observeOn brings it back to the main thread.
 * The returned Disposable is the only handle for ending the subscription.
 */
fun View.setClickBlockListener(timeElapsed: Long, actionClick: () -> Unit): Disposable {
    return clicks()
        .debounce(timeElapsed, TimeUnit.SECONDS)
        .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            actionClick.invoke()
        }
}

/**
 * Opens the system details screen for this app's own package, where permissions can be granted by
 * hand.
 */
fun Context.openSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    intent.data = Uri.parse("package:$packageName")
    startActivity(intent)
}

/**
 * Picks one of two string sets: first-time texts lead to a permission request on accept, the
 * others to the app settings screen. Each null argument falls back to the matching string
 * resource, and the negative button reports "0.0", "0.0", the pair used for no location.
 */
fun Fragment.showAlertPermissionRationale(
    titleParams: String? = null,
    messageParams: String? = null,
    textBtnAcceptParams: String? = null,
    listener: ((String, String) -> Unit),
    isFirstPermission: Boolean = false
) {

    // The Triple order must match the destructuring order: message, title, button text.
    val (message, title, textBtnAccept) = if (isFirstPermission) {
        Triple(
            messageParams ?: getString(R.string.first_explanation_location_permission),
            titleParams ?: getString(R.string.first_explanation_location_permission_title),
            textBtnAcceptParams ?: getString(R.string.first_explanation_location_permission_accept_button)
        )
    } else {
        Triple(
            messageParams ?: getString(R.string.explanation_location_permission),
            titleParams ?: getString(R.string.explanation_location_permission_title),
            textBtnAcceptParams ?: getString(R.string.explanation_location_permission_accept_button)
        )
    }

    showOptionsMessageDialogFragmentInterface(
        message = message,
        title = title,
        btnaccept = textBtnAccept,
        type = 35,
        interfaceButton = object :
            InterfaceButtonClicMessage {
            override fun onClicPositiveButton() {
                if (isFirstPermission) {
                    requireActivity().requestLocationPermission()
                } else {
                    requireContext().openSettings()
                }
            }
            override fun onClicNegativeButton() {
                listener.invoke("0.0", "0.0")
            }
        }
    )
}

/**
 * Same flow as the Fragment form, plus a cancel label and hasOption; the cast to AppCompatActivity
 * throws ClassCastException for other activities. openCloseToMe picks the request code
 * requestLocationPermission uses.
 */
fun Activity.showAlertPermissionRationale(
    titleParams: String? = null,
    messageParams: String? = null,
    textBtnAcceptParams: String? = null,
    textBtnCancel: String? = null,
    listener: ((String, String) -> Unit),
    isFirstPermission: Boolean = false,
    openCloseToMe: Boolean,
    hasOption: Boolean = true
) {

    val message: String
    val title: String
    val textBtnAccept: String
    val textBtnCancels: String
    if (isFirstPermission) {
        message = messageParams ?: getString(R.string.first_explanation_location_permission)
        title = titleParams ?: getString(R.string.first_explanation_location_permission_title)
        textBtnAccept = textBtnAcceptParams
            ?: getString(R.string.first_explanation_location_permission_accept_button)
        // Cancel labels fall back to literal text, not string resources.
        textBtnCancels = textBtnCancel ?: "Cancelar"
    } else {
        message = messageParams ?: getString(R.string.explanation_location_permission)
        title = titleParams ?: getString(R.string.explanation_location_permission_title)
        textBtnAccept = textBtnAcceptParams
            ?: getString(R.string.explanation_location_permission_accept_button)
        textBtnCancels = textBtnCancel ?: "No"
    }

    (this as AppCompatActivity).showOptionsMessageDialogFragmentInterface(
        btncancel = textBtnCancels,
        message = message,
        title = title,
        btnaccept = textBtnAccept,
        type = 35,
        interfaceButton = object :
            InterfaceButtonClicMessage {
            override fun onClicPositiveButton() {
                if (isFirstPermission) {
                    requestLocationPermission(openCloseToMe)
                } else {
                    openSettings()
                }
            }

            override fun onClicNegativeButton() {
                listener.invoke("0.0", "0.0")
            }
        },
        hasOptions = hasOption
    )
}

fun Activity.requestLocationPermission(openCloseToMe: Boolean = false) {
    // The request code tells the host's onRequestPermissionsResult which flow asked, so it can
    // route the result.
    val PERMISSIONS_LOCATION = if (openCloseToMe) Constants.REQUEST_LOCATION_PERMISSION_CLOSE_TO_ME else Constants.REQUEST_LOCATION_PERMISSION
    val permissionsLocation = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    // Activity.requestPermissions exists only from API 23; ActivityCompat covers older versions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.requestPermissions(permissionsLocation, PERMISSIONS_LOCATION)
    } else {
        ActivityCompat.requestPermissions(this, permissionsLocation, PERMISSIONS_LOCATION)
    }
}

/**
 * grantResults[0] belongs to the first permission requested, ACCESS_FINE_LOCATION when the request
 * came from requestLocationPermission; a denial, or the empty array of a cancelled request,
 * reports "0.0", "0.0".
 */
fun Activity.onRequestLocationResultFromSDK(grantResults: IntArray, listener: ((String, String) -> Unit)) {
    // If request is cancelled, the result arrays are empty.
    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        getLocation { lat, lng ->
            listener.invoke(lat, lng)
        }
    } else {
        listener.invoke("0.0", "0.0")
    }
}

/**
 * Reports coordinates as strings: no permission gives "0.0", "0.0"; with both providers off the
 * user is sent to a settings prompt; otherwise the last fused location is used, or one fresh
 * update is requested when none is cached.
 */
@RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
fun Activity.getLocation(listener: ((String, String) -> Unit)) {

    // The check is on coarse location, so coarse access alone passes it.
    val permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
        listener.invoke("0.0", "0.0")
    } else {

        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        if (!isNetworkEnabled && !isGPSEnabled) {

            // With Play services the settings dialog is shown and listener is not called from
            // here; the outcome comes back through onActivityResult under REQUEST_ENABLE_GPS,
            // where onActivityRequestLocationResult can call getLocation again.
            if (containsPlayServices()) {
                // notify user
                displayLocationSettingsRequest()
            } else {
                // Without Play services the custom dialog is used, and only its cancel button
                // reports "0.0", "0.0".
                configureGps { listener.invoke("0.0", "0.0") }
            }
        } else {
            getLocationServices { location: Location? ->
                if (location == null) {
                    if (!isNetworkEnabled && !isGPSEnabled) {
                        if (containsPlayServices()) {
                            displayLocationSettingsRequest()
                        } else {
                            configureGps { listener.invoke("0.0", "0.0") }
                        }
                    } else {
                        val criteria = Criteria()
                        // When both providers are on, the network provider is used with coarse
                        // accuracy; GPS is asked only when network is off.
                        if (isNetworkEnabled) {
                            criteria.accuracy = Criteria.ACCURACY_COARSE
                            // A null looper delivers the callback on the calling thread's looper;
                            // LocationSuccessListener is handed listener.
                            locationManager.requestSingleUpdate(
                                criteria,
                                LocationSuccessListener(listener),
                                null
                            )
                        } else if (isGPSEnabled) {
                            criteria.accuracy = Criteria.ACCURACY_FINE
                            criteria.isAltitudeRequired = false
                            criteria.isBearingRequired = false
                            criteria.isCostAllowed = true
                            criteria.powerRequirement = Criteria.POWER_HIGH
                            locationManager.requestSingleUpdate(
                                criteria,
                                LocationSuccessListener(listener),
                                null
                            )
                        }
                    }
                } else {
                    // A cached location is formatted and reported at once.
                    location.parseLocation(listener)
                }
            }
        }
    }
}

/**
 * Passes on the fused provider's last known location, which is null when none is cached;
 * onComplete runs only from the success listener. Without Play services it gets null at once.
 */
fun Activity.getLocationServices(onComplete: ((location: Location?) -> Unit)) {

    if (containsPlayServices()) {
        LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener { location: Location? ->
            onComplete.invoke(location)
        }
    } else {
        onComplete.invoke(null)
    }
}

/**
 * onResult is called only on cancel. Accepting opens the location settings screen with request
 * code REQUEST_ENABLE_GPS.
 */
fun Activity.configureGps(onResult: ((Boolean) -> Unit)) {

    val builder = AlertDialog.Builder(this)

    builder.apply {
        setCancelable(false)
        setTitle(R.string.gps_configure_title)
        setMessage(R.string.message_not_gps)
        setPositiveButton(R.string.message_accept) { dialog, id ->
            startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                Constants.REQUEST_ENABLE_GPS
            )
            dialog.dismiss()
        }
        setNegativeButton(R.string.message_cancel) { dialog, id ->
            onResult(false)
            dialog.cancel()
        }
    }
    builder.show()
}

/**
 * Fragment counterpart of onRequestLocationResultFromSDK, with the same check on the first grant
 * result.
 */
fun Fragment.onRequestLocationResult(grantResults: IntArray, listener: ((String, String) -> Unit)) {
    // If request is cancelled, the result arrays are empty.
    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        requireActivity().getLocation { lat, lng ->
            listener.invoke(lat, lng)
        }
    } else {
        listener.invoke("0.0", "0.0")
    }
}

/**
 * For the REQUEST_ENABLE_GPS result: OK fetches the location again, canceled reports "0.0", "0.0",
 * and any other result code gets no callback.
 */
fun Fragment.onActivityRequestLocationResult(resultCode: Int, listener: ((String, String) -> Unit)) {
    if (resultCode == Activity.RESULT_OK) {
        requireActivity().getLocation { lat, lng ->
            listener.invoke(lat, lng)
        }
    } else if (resultCode == Activity.RESULT_CANCELED) {
        listener.invoke("0.0", "0.0")
    }
}

fun Fragment.askLocationPermission(
    title: String? = null,
    message: String? = null,
    textBtnAccept: String? = null,
    listener: ((String, String) -> Unit)
) {
    // shouldShowRequestPermissionRationale is true after an earlier denial, leading to the
    // explanation that sends the user to settings; it is false on a first request and after "don't
    // ask again", leading to the first-time dialog, whose request is then denied without a system
    // dialog in the second case.
    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        // Should we show an explanation?
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) // Before request permission
            showAlertPermissionRationale(title, message, textBtnAccept, listener)
        else showAlertPermissionRationale(title, message, textBtnAccept, listener, true)
    } else {
        requireActivity().getLocation { lat, lng -> listener.invoke(lat, lng) }
    }
}

/**
 * Same decision as the Fragment form; only the first-time dialog sets openCloseToMe, so its
 * permission result arrives under REQUEST_LOCATION_PERMISSION_CLOSE_TO_ME.
 */
fun Activity.askLocationPermission(title: String? = null, message: String? = null, textBtnAccept: String? = null, textBtnCancel: String? = null, hasOption: Boolean = true, listener: ((String, String) -> Unit)) {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {  // Before request permission
        // Should we show an explanation?
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            showAlertPermissionRationale(title, message, textBtnAccept, textBtnCancel,  listener, isFirstPermission = false, openCloseToMe = false, hasOption = hasOption)
        } else showAlertPermissionRationale(title, message, textBtnAccept, textBtnCancel,  listener, isFirstPermission = true, openCloseToMe = true, hasOption = hasOption)
    } else {
        getLocation { lat, lng -> listener.invoke(lat, lng) }
    }
}

fun getCacheStorage(context: Context): String {
    return context.cacheDir.toString()
}

/**
 * Null reports "0.0", "0.0". Coordinates get six decimals with Locale.US so the separator is
 * always a dot, e.g. 1.5 gives "1.500000"; latitude is passed first.
 */
fun Location?.parseLocation(listener: ((String, String) -> Unit)) {
    if (this == null) {
        listener.invoke("0.0", "0.0")
        return
    }
    val longitude = String.format(Locale.US, "%.6f", longitude)
    val latitude = String.format(Locale.US, "%.6f", latitude)

    listener.invoke(latitude, longitude)
}

/**
 * Asks Play services whether current settings meet a high-accuracy request and, when the user can
 * fix them, shows the system dialog that turns location on.
 */
fun Activity.displayLocationSettingsRequest() {
    val googleApiClient = GoogleApiClient.Builder(this)
        .addApi(LocationServices.API).build()
    googleApiClient.connect()

    val locationRequest = LocationRequest.create()
    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    // Interval 10000 ms and fastest 5000 ms only describe the request being checked; no updates
    // are started.
    locationRequest.interval = 10000
    locationRequest.fastestInterval = (10000 / 2).toLong()

    val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
    // setAlwaysShow(true) shows the dialog without a "never" choice.
    builder.setAlwaysShow(true)

    val result: PendingResult<LocationSettingsResult> =
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())

    result.setResultCallback(ResultCallback {
        val status: Status = it.status
        // Only RESOLUTION_REQUIRED is acted on; success and settings that cannot be fixed produce
        // no callback here.
        when (status.statusCode) {

            LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                try {// Show the dialog; the result arrives in onActivityResult().
                    val resolution = status.resolution!!
                    // Request code REQUEST_ENABLE_GPS matches the one used by configureGps, so one
                    // onActivityResult branch can handle both.
                    startIntentSenderForResult(resolution.intentSender, Constants.REQUEST_ENABLE_GPS, null, 0, 0, 0, null)
                } catch (e: IntentSender.SendIntentException) {
                    TLog.i("", "PendingIntent unable to execute request.")
                }
        }
    })
}

/**
 * True only for ConnectionResult.SUCCESS; missing, disabled or outdated Play services all count as
 * absent.
 */
fun Context.containsPlayServices(): Boolean =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
        this
    ) == ConnectionResult.SUCCESS

fun AppCompatTextView.saveTextClipboard(context: Context?) {
    // A null context does nothing; otherwise the view's text is copied as plain text and a
    // confirmation toast is shown.
    if (context != null) {
        val clipboard = context.getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("text", this.text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Texto copiado en el portapapeles", Toast.LENGTH_SHORT).show()
    }
}

fun String.extractOTP(): String {
    // Returns the first run of six digits, e.g. "code 1234567" gives "123456"; empty when there is
    // none.
    val pattern: Pattern = Pattern.compile("[0-9]{6}")
    val matcher: Matcher = pattern.matcher(this)
    return if (matcher.find()) {
        matcher.group(0) ?: ""
    } else ""
}

fun Context.openURL(url: String) {
    if (url.isBlank()) return
    val finalURL = if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(finalURL)))
}

fun String.maskAndLetFree(freeLetters: Int): String {
    // Masks all but the last freeLetters characters, e.g. "123456789" with 4 gives "*****6789";
    // text no longer than that comes back unmasked.
    return if (this.length > freeLetters) {
        "*".repeat(this.length - freeLetters) + this.takeLast(freeLetters)
    } else {
        this
    }
}

fun AppCompatImageView.loadImageWithUrlSdk(url: String){
    // An empty URL leaves the view as it is, since Picasso rejects an empty path.
    if (url.isNotEmpty()) {
        Picasso.get().load(url)
            .into(this)
    }
}
