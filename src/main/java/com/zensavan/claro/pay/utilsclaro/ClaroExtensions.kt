package com.zensavan.claro.pay.utilsclaro

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfDocument
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.zensavan.claro.pay.claro_core.claroid.domain.model.AddressInformation
import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Get the screen size
 * @return Pair<Width,Height>
 * */
val Context.screenSize: Pair<Int, Int>?
    get() {
        return ContextCompat.getSystemService(this, WindowManager::class.java)?.defaultDisplay?.let { display ->
            val size = Point()
            display.getSize(size)
            size.x to size.y
        }
    }

/**
 * Get pixels from int
 * @return Int
 * */
val Int.px: Int
    get() {
        // Uses the system display density, not the app's context, so the app's own configuration
        // is ignored. The result is truncated.
        return (Resources.getSystem().displayMetrics.density * this).toInt()
    }

/**
 * Get dp from int
 * @return Int
 * */
val Int.dp: Int
    get() {
        return (this / Resources.getSystem().displayMetrics.density).toInt()
    }

/**
 * Load image with picasso
 * */
fun AppCompatImageView.loadImageWithUrl(url: String) {
    if (url.isNotEmpty()) Picasso.get().load(url).into(this)
}

fun AppCompatImageView.loadImageWithUrlSize(url: String, width: Int, height: Int) {
    if (url.isNotEmpty()) try {
        // onlyScaleDown keeps smaller images from being enlarged. centerInside keeps the aspect
        // ratio within width by height.
        Picasso.get().load(url).resize(width, height).centerInside().onlyScaleDown().into(this)
    } catch (ex: Exception) {
        TLog.e("ClaroExtensions", "loadImageWithUrlSize: ${ex.message}")
    }
}

/**
 * Show view
 * */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Hide view
 * */
fun View.hide() {
    visibility = View.GONE
}

/**
 * Show/Hide view
 * */
fun View.showOrHide(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Format expiration value to timestamp
 * @return Long
 * */
fun String?.formatExpirationTime(expirationTime: Int?): Long {
    // A null unit gives 0 instead of a timestamp. Any unit other than "horas" is read as minutes,
    // and a null amount adds nothing. Example: "horas" with 2 gives now + 7,200,000 ms.
    val timeFormat: Long = if (this != null) {
        if (this == "horas") {
            System.currentTimeMillis() + TimeUnit.HOURS.toMillis(expirationTime?.toLong() ?: 0)
        } else if (this == "minutos") {
            System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(expirationTime?.toLong() ?: 0)
        } else {
            System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(expirationTime?.toLong() ?: 0)
        }
    } else {
        0
    }
    return timeFormat
}

/**
 * Check is two values are equal
 * @return Boolean
 * */
fun Any.isEqual(value: Any): Boolean {
    return this == value
}

/**
 * Format time in millis to h,min,seg
 * @return String
 * */
fun Long.timeString(): String {
    // Each unit is taken from what remains after the larger ones. Example: 3,725,000 ms gives "01
    // h 02 min 05 seg". Zero parts are left out, and under one second the result is the empty
    // string.
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this - TimeUnit.HOURS.toMillis(hours))
    val seconds = TimeUnit.MILLISECONDS.toSeconds(
        this - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(
            minutes
        )
    )
    val builder = StringBuilder()
    if (hours > 0) {
        builder.append(String.format(Locale.getDefault(), "%02d h", hours)).append(" ")
    }
    if (minutes > 0) {
        builder.append(String.format(Locale.getDefault(), "%02d min", minutes)).append(" ")
    }
    if (seconds > 0) {
        builder.append(String.format(Locale.getDefault(), "%02d seg", seconds))
    }
    return builder.toString()
}

/**
 * Verify if we apply a pattern for the name of the transfer
 * @return Boolean
 * */
fun String.isUpdateInfoTransfer(): Boolean {
    val pattern = "actualizado|actualizó|actualizo|invitamos|contratar|contrata"

    // find matches a keyword anywhere, case-sensitive.
    return Pattern.compile(pattern).matcher(this).find()
}

/**
 * Convert string to any object
 *
 * @return Any object
 * */
inline fun <reified T> String.fromStringToObject(): T {
    val gson = Gson()
    return gson.fromJson(this, T::class.java)
}

/**
 * Action call to show alerts
 * */
fun Int.getAlertFormat(
    context: Context?, resultCode: Int, subject: String,
    message: String,
    actionAlert: (typeAlert: Int?, title: String?, description: String?, bundle: Bundle?) -> Unit
) {
    // Codes listed here get a fixed type (1 or 2) and local texts with no bundle. Any other code
    // passes through the caller's resultCode, subject and message, with a bundle flag marking a
    // commerce error.
    when (this) {
        304 -> actionAlert.invoke(
            1,
            context?.getString(R.string.alert_four_title),
            "",
            null
        )
        313 -> actionAlert.invoke(
            2,
            context?.getString(R.string.alert_six_title),
            context?.getString(R.string.alert_six_description),
            null
        )
        500 -> actionAlert.invoke(
            2,
            context?.getString(com.obderia.sdk.utils.R.string.dialog_general_error_title),
            context?.getString(com.obderia.sdk.utils.R.string.dialog_general_error_message),
            null
        )
        310, 311 -> actionAlert.invoke(
            2,
            context?.getString(R.string.alert_three_title),
            context?.getString(R.string.alert_three_description),
            null
        )
        301 -> actionAlert.invoke(
            2,
            context?.getString(R.string.alert_one_title),
            context?.getString(R.string.alert_one_description),
            null
        )
        302, 306, 307, 308 -> actionAlert.invoke(
            2,
            context?.getString(R.string.alert_two_title),
            context?.getString(R.string.alert_two_description),
            null
        )
        else -> {
            actionAlert.invoke(
                resultCode,
                subject,
                message,
                bundleOf("PAY_SERVICE_COMMERCE_ERROR" to true)
            )
        }
    }
}

/**
 * Custom error by TextInputLayout
 * */
fun TextInputLayout.setCustomError(text: String?) {
    if (text.isNullOrEmpty()) {
        error = null
    } else {
        SpannableString(text).apply {
            setSpan(
                TypefaceSpan(ResourcesCompat.getFont(context, R.font.roboto_bold)),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.let {
            error = it
        }
    }
}

/**
 * Run the action when the string is not blank
 * */
fun String.isNotBlank(action: () -> Unit) {
    if (!this.isBlank()) action.invoke()
}

/**
 * Get information in specific position of a list
 * */
fun List<String>.getInfoInPosition(position: Int): String {
    // Out-of-range positions give "" instead of throwing. A negative position still throws.
    return if (size > position) this[position] else ""
}

/**
 * Show view
 * */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Set value with HTML format in text view
 * */
fun AppCompatTextView.setFormatHtml(valueString: String) {
    text = HtmlCompat.fromHtml(valueString, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * Verify if the input has at least three word characters in a row
 * */
fun String.formValidation(): Boolean {
    val pattern = "\\w{3,}"
    // find accepts the string if any run of three or more word characters appears.
    return Pattern.compile(pattern).matcher(this).find()
}

/**
 * Show keyboard in EditText
 * */
fun AppCompatEditText.showKeyboard(isRequestFocus: Boolean = false) {
    if (isRequestFocus) {
        requestFocus()
    }
    val imm =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Toggle hides the keyboard if it is already shown.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

/**
 * Convert Drawable to bitmap
 * @return Bitmap
 * */
fun Fragment.fromDrawableToBitmap(drawableParam: Int): Bitmap {
    val drawable = resources.getDrawable(drawableParam, null) as BitmapDrawable
    // The size is fixed at 70 by 100 px. The cast fails for drawables that are not bitmaps, such
    // as vectors.
    return Bitmap.createScaledBitmap(drawable.bitmap, 70, 100, false)
}

/**
 * Convert Drawable to bitmap
 * @return Bitmap
 * */
fun AppCompatImageView.fromDrawableToBitmap(
    drawableParam: Int,
    width: Int,
    height: Int
): Bitmap {
    val drawable = resources.getDrawable(drawableParam, null) as BitmapDrawable
    return Bitmap.createScaledBitmap(drawable.bitmap, width, height, false)
}

fun AppCompatImageView.convertImageToPdf(width: Int, height: Int, namePdf: String) {
    val pdfDocument = PdfDocument()
    //Page size with a margin around the image
    val desiredWidth = width + 100
    val desiredHeight = height + 100
    //Create NewPage on Document
    val pdfPage =
        pdfDocument.startPage(PdfDocument.PageInfo.Builder(desiredWidth, desiredHeight, 1).create())
    // Writing to the public Downloads directory depends on the storage permission that
    // checkPermissions skips on Android 13 and later.
    val pathDirectory = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOWNLOADS
    ).toString() + "/" + namePdf + ".pdf"
    val file = File(pathDirectory)
    // Offsets are half of the free space, so the image is centred. Example: a 300 px page with a
    // 200 px view gives x = 50. The view's own size is used here, not the width and height
    // arguments.
    val x = (pdfPage.canvas.width - this.width) / 2
    val y = (pdfPage.canvas.height - this.height) / 2
    pdfPage.canvas.drawBitmap(drawable.toBitmap(), x.toFloat(), y.toFloat(), null)
    pdfDocument.finishPage(pdfPage)
    //Save Document On Path StorageDirectory
    try {
        // A write failure is only logged, and close still runs, so the caller is never told.
        FileOutputStream(file).use { pdfDocument.writeTo(it) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    pdfDocument.close()
    TLog.i("TAG", "convertPdf: Created")
}

fun AppCompatButton.compatBackgroundTint(colorRes: Int) {
    backgroundTintList = AppCompatResources.getColorStateList(context, colorRes)
}

/**
 * Set animated progress bar
 * */
fun ProgressBar.setProgressAnim(valueProgress: Int) {
    ObjectAnimator.ofInt(this, "progress", valueProgress).apply {
        start()
    }
}

/**
 * Draw the overlay bitmap on the center
 * @return Bitmap
 * */
fun Bitmap.addOverlayToCenter(overlayBitmap: Bitmap): Bitmap {
    val bitmapWidth = overlayBitmap.width
    val bitmapHeight = overlayBitmap.height
    // Centring works on halves. Example: a 100 px base with a 40 px overlay gives a margin of 30.
    // This draws onto the receiver itself, which must be mutable, and returns it.
    val marginLeft = (width * 0.5 - bitmapWidth * 0.5).toFloat()
    val marginTop = (height * 0.5 - bitmapHeight * 0.5).toFloat()
    Canvas(this).apply {
        // Redraws the bitmap onto its own canvas before the overlay goes on top.
        drawBitmap(this@addOverlayToCenter, Matrix(), null)
        drawBitmap(overlayBitmap, marginLeft, marginTop, null)
    }
    return this
}

fun AppCompatTextView.setFieldRequired(valueString: String) {
    text = HtmlCompat.fromHtml(
        "$valueString <font color=\"#ff6028\">*</font>",
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )
}

/**
 * Performed click in drawable end
 * */
@SuppressLint("ClickableViewAccessibility")
fun AppCompatEditText.onClickDrawable(action: () -> Unit) =
    setOnTouchListener { view, motionEvent ->
        return@setOnTouchListener if (motionEvent.action == MotionEvent.ACTION_UP) {
            // Compares the view-relative x with the view's width, so the hit zone follows the
            // view wherever it sits. Index 2 is the end (right) compound drawable; with none set
            // this throws.
            if (motionEvent.x >= (width - compoundDrawables[2].bounds.width())) {
                action.invoke()
                true
            } else {
                false
            }
        } else {
            false
        }
    }

/**
 * Performed click in drawable end
 * */
@SuppressLint("ClickableViewAccessibility")
fun AppCompatTextView.onClickDrawable(action: () -> Unit) =
    setOnTouchListener { view, motionEvent ->
        return@setOnTouchListener if (motionEvent.action == MotionEvent.ACTION_UP) {
            // Compares the view-relative x with the view's width, so the hit zone follows the
            // view wherever it sits. Index 2 is the end (right) compound drawable; with none set
            // this throws.
            if (motionEvent.x >= (width - compoundDrawables[2].bounds.width())) {
                action.invoke()
                true
            } else {
                false
            }
        } else {
            false
        }
    }

/**
 * Animation move view
 * */
fun View.slideDown() {
    this.visibility = View.VISIBLE
    this.alpha = 0.0f
    this.animate()
        .translationY(100f)
        .alpha(1.0f)
}

/**
 * Animation move view
 * */
fun View.slideUp() {
    // The listener stays on the view's animator, so later animations of this view will also set it
    // to GONE when they end.
    this.animate()
        .translationY(-100f)
        .alpha(0.0f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                this@slideUp.visibility = View.GONE
            }
        })
}

/**
 * Ask for permission
 * */
fun Fragment.checkPermissions(
    permission: String,
    requestCode: Int,
    onGranted: () -> Unit,
    onShouldRationale: () -> Unit
) {
    // From Android 13 the write-storage permission is never granted, so asking would always fail.
    // onGranted runs directly for that permission only.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
        onGranted.invoke()
        return
    }
    if (ContextCompat.checkSelfPermission(
            requireContext(),
            permission
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        // A rationale is shown only after an earlier denial. On a first request, or after "don't
        // ask again", this is false and the system dialog is requested.
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
            onShouldRationale.invoke()
        } else {
            //Here will respond to approve or Decline
            requestPermissions(arrayOf(permission), requestCode)
        }
    } else {
        //Permission already granted
        onGranted.invoke()
    }
}

/**
 * Only the first result is checked, so with several permissions the rest are ignored. An empty
 * array, from a cancelled request, counts as not granted.
 */
fun onCheckRequestPermissions(grantResults: IntArray, onGranted: () -> Unit) {
    //Check if permissions are approved
    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        try {
            onGranted.invoke()
        } catch (ex: java.lang.Exception) {
            TLog.e("TAG", "onRequestPermissionsResultError: ${ex.message}")
        }
    }
}

/**
 * Function to format the address in String
 * @return String
 * */
fun AddressInformation.formatAddress(): String {
    return "$street $externalNumber,$neighborhood,$postalCode $city,$state"
}

/**
 * Function to retrieve the address for a pair of latitude and longitude
 * @return [Address]
 * */
fun Context.reversingGeocode(latitude: Double, longitude: Double): Address? {
    // With a limit of 1 this takes at most one result. Unlike geocode, errors here are not caught.
    return Geocoder(this, Locale.getDefault()).getFromLocation(latitude, longitude, 1)
        ?.let {
            it.firstOrNull()
        }
}

/**
 * Function to retrieve the address that matches an address description
 * @return [Address]
 * */
fun Context.geocode(address: String): Address? {
    return try {
        Geocoder(this, Locale.getDefault()).getFromLocationName(address, 1)
            ?.let {
                it.firstOrNull()
            }
    } catch (ex: Exception) {
        null
    }
}

/**
 * Function expand BottomSheetDialog on the Dialog
 * @return [Unit]
 * */
fun Dialog?.expand() {
    this?.setOnShowListener {
        // The cast throws if this is not a BottomSheetDialog. The work waits for the show event
        // because the sheet's layout and height exist only once the dialog is shown.
        val bottomSheetDialog = it as BottomSheetDialog
        val parentLayout = bottomSheetDialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) as FrameLayout

        parentLayout.let { layout ->
            val behaviour = BottomSheetBehavior.from(layout)
            // Peek height is set to the full layout height so that collapsing does not leave the
            // sheet partly visible.
            behaviour.peekHeight = layout.height
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

/**
 * Function return the string value without spaces
 * @return [String]
 * */
fun String.removeSpaces(): String {
    return this.replace("\\s+".toRegex(), "")
}

/**
 * Function return the clipboard text, optionally without spaces
 * @return [String]
 * */
fun Context.retrieveClipboard(removeSpace: Boolean = false): String {
    val clipboardManager =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Only the first clip item is read. An empty clipboard or non-text content gives "".
    return clipboardManager.primaryClip?.getItemAt(0)?.text?.toString().orEmpty().let {
        if (removeSpace) it.removeSpaces() else it
    }
}

fun FragmentActivity?.isClaroPartnerActivity(
    actionPartner: () -> Unit,
    actionCalriFen: () -> Unit = {}
) {
    // Matches the exact class name of the running activity. A null activity takes the Claro Pay
    // branch.
    if (this?.componentName?.className.orEmpty() == "com.zensavan.claro.pay.ui.activities.PartnerMainActivity") {
        actionPartner.invoke()
    } else {
        actionCalriFen.invoke()
    }
}

fun String.decodeImageBase64(): Bitmap {
    val decodedString = Base64.decode(this, Base64.DEFAULT)
    // Returns null from the platform decoder when the bytes are not an image, even though the
    // declared type is non-null.
    val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    return decodedByte
}

fun Float.formatDecimals(): String {
    // Uses the default locale, so the decimal separator can be a comma.
    return String.format("%.2f", this)
}

@SuppressLint("HardwareIds")
fun Context.getAndroidId(): String {
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}

fun String.maskedAccount(isClabeAccount: Boolean): String {
    // CLABE accounts get 15 mask characters, others 7, put in front of the receiver, which is
    // expected to be only the visible tail.
    return if (isClabeAccount) "*".repeat(15) + this else "*".repeat(7) + this
}

fun Context.getBunbleVersion(): String {
    var versionName = ""

    try {
        val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        // Stays "" when the package lookup fails.
        versionName = packageInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return versionName
}

fun EditText.clear() {
    text.clear()
}

fun String.isValidCURP(): Boolean {
    // The pattern is anchored at the end with $, and matches() also needs the whole string to
    // match, so any lowercase or extra character fails.
    val patternCurp = "[A-Z]{1}[AEIOUX]{1}[A-Z]{2}[0-9]{2}(0[1-9]|1[0-2])(0[1-9]|1[0-9]|2[0-9]|3[0-1])[HM]{1}(AS|BC|BS|CC|CS|CH|CL|CM|DF|DG|GT|GR|HG|JC|MC|MN|MS|NT|NL|OC|PL|QT|QR|SP|SL|SR|TC|TS|TL|VZ|YN|ZS|NE)[B-DF-HJ-NP-TV-Z]{3}[0-9A-Z]{1}[0-9]{1}$"
    return Pattern.compile(patternCurp).matcher(this).matches()
}

fun TextInputLayout.showHelperTextError(@StringRes messageResId: Int) {
    // The error shows only after enableTag has set the tag to true and the id is positive.
    // Otherwise the error is cleared and disabled.
    if (messageResId > 0 && tag == true) {
        isErrorEnabled = true
        error = context.getString(messageResId)
    } else {
        isErrorEnabled = false
        error = ""
    }
}

fun AppCompatButton.enableOrDisableButton(enableButton: Boolean) {
    isEnabled = enableButton
}

fun TextView.enableOrDisableAction(enableAction: Boolean) {
    isEnabled = enableAction
}

fun View.enableTag() {
    tag = true
}

/**
 * Function to load the bitmap image; the result is null when loading fails
 * */
fun Activity.loadBitmapImage(url: String, result: (Bitmap?) -> Unit) {
    // Glide's blocking get must run off the main thread. The result is always delivered on Main,
    // with null on any failure. This scope is not tied to the activity's lifecycle, so the
    // callback can run after the activity is gone.
    CoroutineScope(Dispatchers.IO).launch {
        try {
            val bitmap = loadBitmapImage(url)
            withContext(Dispatchers.Main) {
                result.invoke(bitmap)
            }
        } catch (ex: Exception) {
            withContext(Dispatchers.Main) {
                result.invoke(null)
            }

        }

    }

}

/**
 * Function to get the bitmap image
 * @return [Bitmap]
 * */
@Throws(ExecutionException::class, InterruptedException::class)
private fun Activity.loadBitmapImage(url: String): Bitmap {
    val futureTarget: FutureTarget<Bitmap> =
        Glide.with(this).asBitmap().load(url)
            .submit()
    // Blocks until Glide finishes and throws on failure, which the caller turns into null.
    return futureTarget.get()
}
