/*
 * Extension helpers for an Android UI layer: nulling blank strings, showing views, merging two
 * LiveData sources, decoding and encoding Base64, picking image sources in data-binding adapters,
 * formatting currency and dates, checking emails, building campaign deep links and opening the
 * soft keyboard. The imageLogo adapter delegates to image, which uses decodeToBitmap for Base64
 * images. validateIsDeeplinkUri parses what getDeeplinkURLFromCampaing builds. No state is shared
 * between functions; the logo adapter reads stored URLs from the preference repository on each
 * binding.
 */
@file:JvmName("UtilsKt")

package com.zensavan.claro.pay.utilsclaro

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetCalriFenLogoImageUseCase
import com.zensavan.claro.pay.utilsclaro.domain.usecases.GetLogoAdvancementMethodUseCase
import com.zensavan.claro.pay.utilsclaro.model.Image
import com.squareup.picasso.Picasso
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Blank or whitespace-only text becomes null, so " " gives null and "a" stays "a".
 */
fun String?.nullIfBlank(): String? = let { if (it.isNullOrBlank()) null else it }

// Last non-blank path segment without its extension
val String?.fileName: String?
    get() = if (isNullOrEmpty()) null else split("/", "\\").last {
        // Splitting on both slash kinds, then keeping the text before the first dot, turns
        // "a/b\\photo.tar.gz" into "photo".
        it.isNotBlank()
    }.split(".").first()

fun View.visibleIf(predicate: (View) -> Boolean) {
    visibility = if (predicate(this)) View.VISIBLE else View.GONE
}

/**
 * The receiver comes back when the predicate is false, so 0.nullIf { it == 0 } gives null and 5
 * stays 5.
 */
fun <T : Any> T.nullIf(predicate: (T) -> Boolean) = if (predicate(this).not()) this else null

/**
 * Either source firing recomputes from both current values, so onChange gets null for a source
 * that has not emitted yet.
 */
fun <T, A, B> mediatorOf(sourceA: LiveData<A>, sourceB: LiveData<B>, onChange: (A?, B?) -> T): MediatorLiveData<T> = MediatorLiveData<T>().apply {
    addSource(sourceA) { this.value = onChange(sourceA.value, sourceB.value) }
    addSource(sourceB) { this.value = onChange(sourceA.value, sourceB.value) }
}

fun String.decodeToBitmap(): Bitmap? {
    return try {
        // Only the text after the last comma is decoded, which drops a "data:image/png;base64,"
        // prefix; bad Base64 lands in the catch and gives null.
        val decodedBytes = Base64.decode(
            split(",").last(), Base64.DEFAULT
        )
        BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    } catch (e: Exception) {
        null
    }
}

/**
 * Rebuilds the bundle from only the keys whose value is non-null.
 */
fun Bundle.filterNotNull(): Bundle {
    return keySet()
        .mapNotNull { key -> get(key)?.let { key to it } }
        .toTypedArray()
        .let(::bundleOf)
}

@BindingAdapter("image")
fun ImageView.image(image: Image?) {
    // A non-null image turns the view visible before its source is chosen.
    if (image != null) visibility = View.VISIBLE
    when (image) {
        is Image.DrawableRes -> setImageResource(image.resId)
        is Image.URL -> Picasso.get().load(image.url).into(this)
        is Image.Base64 -> setImageBitmap(image.encoded.decodeToBitmap())
        else -> {
            // A null image hides the view; a later non-null image makes it visible again.
            visibility = View.GONE
        }
    }
}

@BindingAdapter("imageLogo")
fun AppCompatImageView.imageLogo(value: String?) {
    // Lazy, so the repository is only fetched when one of the named branches asks for a URL.
    val preferences by lazy { AppPreferenceRepository.getInstance(context) }

    // The three checks are independent; any other value leaves the view as it was.
    if (value == null) {
        image(Image.DrawableRes(R.drawable.logo_metodo_pago_cp))
    }
    if (value == "advancement-claro-pay"){
        val urlLogoAdvance = GetLogoAdvancementMethodUseCase(preferences)()?: ""
        if (urlLogoAdvance.isEmpty()){
            image(Image.DrawableRes(R.drawable.ic_logo_advancement))
        } else{
            image(Image.URL(urlLogoAdvance))
        }
        // The advancement logo is fixed at 73 by 24 dp, converted to pixels.
        layoutParams = layoutParams.apply {
            width = 73f.floatToDp(context)
            height = 24f.floatToDp(context)
        }
    }
    if (value == "Cuenta Claro Pay") {
        val url = GetCalriFenLogoImageUseCase(preferences)()?: ""
        // A missing or empty stored URL falls back to the bundled drawable.
        if (url.isEmpty()) {
            image(Image.DrawableRes(R.drawable.ic_card_logo_claro_pay))
        } else {
            image(Image.URL(url))
        }

    }
}

/**
 * The pixel result is truncated, so 24f at density 1.5 gives 36.
 */
fun Float.floatToDp (context: Context) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics).toInt()

fun formatCurrency(amount: Number, pattern: String = "$#,##0.00"): String =
    DecimalFormat(pattern).run {
        format(amount)
    }

/** The same formatting called on the amount itself, as the credit confirmation writes it: 1234.5.formatCurrency() gives "$1,234.50". */
@JvmName("formatNumberCurrency")
fun Number.formatCurrency(pattern: String = "$#,##0.00"): String = formatCurrency(this, pattern)

/**
 * An invalid pattern throws inside the try, so the result is "" rather than a crash.
 */
fun Long.toDate(format: String) = try { SimpleDateFormat(format).run { format(Date(this@toDate)) } } catch (e: Exception) { "" }

/**
 * Empty text fails before the regex runs.
 */
fun String.isValidEmail() = !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Returns null unless the "type" extra is present and parses to 600; a non-numeric "type" returns
 * null.
 */
fun getDeeplinkURLFromCampaing(intent: Intent): String? {
    if (!intent.hasExtra("type")) return null
    val type = intent.getStringExtra("type")?.toIntOrNull()
    var urlRedirect: String? = null
    when (type) {
        600 -> {
            val idApp = intent.getStringExtra("microAppId")
            val analitycs = intent.getStringExtra("analitycs")
            val location = intent.getStringExtra("params")
            urlRedirect =
                "calrifen://deeplinkaction?appid=${if (idApp.isNullOrEmpty()) "" else idApp}" +
                        "${if (location.isNullOrEmpty()) "" else "&params=$location"}" +
                        "${if (analitycs.isNullOrEmpty()) "" else "&analitycs=$analitycs"}"
        }
    }
    return urlRedirect
}

/**
 * Null unless a campaign URL was built.
 */
fun validateIsDeeplinkUri(intent: Intent) = getDeeplinkURLFromCampaing(intent)?.let { Uri.parse(it) }

fun String.base64encodeNoWrap(): String {
    // Encoded as UTF-8 bytes; an exception is printed and "" returned.
    val data = this.toByteArray()
    return try {
        Base64.encodeToString(data, Base64.NO_WRAP)
    } catch (e1: Exception) {
        e1.printStackTrace()
        ""
    }
}

fun View.showSoftKeyboard(context: Context) {
    try {
        // The keyboard is only requested once focus succeeds; after an exception, only focus is
        // retried.
        if (requestFocus()) {
            ContextCompat.getSystemService(
                context,
                InputMethodManager::class.java
            )?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    } catch (e: Exception) {
        requestFocus()
    }
}
