/*
 * Data-binding adapters that layout XML reaches through the attribute names in each
 * @BindingAdapter annotation, and that run whenever a bound value changes. Most of them set a
 * view's state at bind time. shareElement and validateName instead attach listeners, so their work
 * happens later on user input.
 */
package com.zensavan.claro.pay.claroid

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

import com.zensavan.claro.pay.utilsclaro.addOverlayToCenter
import com.zensavan.claro.pay.utilsclaro.fromDrawableToBitmap
import com.zensavan.claro.pay.utilsclaro.reversingGeocode
import com.zensavan.claro.pay.utilsclaro.barcode.encodeQRAsBitmap
import com.google.android.gms.maps.model.LatLng
import com.obderia.sdk.signin.domain.ConsumerDataResponse
import com.obderia.sdk.utils.getBitmapFromView
import com.obderia.sdk.utils.getCompatColor
import com.obderia.sdk.utils.saveAndShare

import kotlin.math.roundToInt

@BindingAdapter(value = ["drawableStart"])
fun AppCompatButton.setDrawableLeft(drawable: Drawable) {
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

@BindingAdapter(value = ["drawableEnd"])
fun AppCompatButton.setDrawableRigth(drawable: Drawable) {
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}

/**
 * A null bitmap still produces a BitmapDrawable, which replaces any image already shown.
 */
@BindingAdapter("bitmap")
fun ImageView.setBitmap(bitmap: Bitmap?) {
    setImageDrawable(BitmapDrawable(resources, bitmap))
}

/**
 * Expects Base64 text; null leaves the current image in place. Malformed Base64 makes
 * Base64.decode throw, and bytes that are not an image make decodeByteArray return null, giving an
 * empty drawable.
 */
@BindingAdapter("userPhoto")
fun ImageView.setBitmap(photo: String?) {
    if(photo != null) {
        val decodeString: ByteArray = Base64.decode(photo, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.size)
        setImageDrawable(BitmapDrawable(resources, bitmap))
    }
}




@BindingAdapter("visibleFullName")
fun AppCompatTextView.setVisibleFullName(valueParam: String?) {
    // Null and empty both give GONE, so the view takes no layout space; a string of spaces still
    // shows it.
    if (valueParam?.isEmpty() == true || valueParam == null) setVisibility(View.GONE)
    else setVisibility(View.VISIBLE)
}

@BindingAdapter("setTextFromHtml")
fun AppCompatTextView.setTextFromHtml(text: String) {
    this.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

@BindingAdapter("setCodeQR")
fun AppCompatImageView.setCodeQRImage(data: ConsumerDataResponse?) {
    // The QR side is 70% of the screen width in pixels, e.g. 1080 px wide gives 756.
    val oF = 0.7
    val dimensionPixelSize = (context.resources.displayMetrics.widthPixels * oF).roundToInt()
    // Missing data or a missing field falls back to "0" for both clabe and bankId.
    val decodeBitmapQR = encodeQRAsBitmap(data?.clabe ?: "0", "",data?.bankId ?: "0",  dimensionPixelSize, context)
    // If encoding returns null, the logo overlay is skipped and the view gets an empty drawable.
    val bcAddOverlayToCenter = decodeBitmapQR?.addOverlayToCenter(
        this.fromDrawableToBitmap(
            R.drawable.ic_store_logo,
            260,
            260
        )
    )
    setImageDrawable(BitmapDrawable(resources, bcAddOverlayToCenter))
}

@BindingAdapter("shareElement")
fun AppCompatTextView.shareElement(element : View) {
    // The snapshot is taken at click time, so it shows element as it looks then.
    setOnClickListener{
        getBitmapFromView(element).also { bitmap ->
            this.context.saveAndShare(bitmap)
        }
    }
}

@BindingAdapter(value = ["statusButton"])
fun AppCompatButton.setStatusButton(isButtonEnabled: Boolean) {
    if (isButtonEnabled) {
        setTextColor(context.getCompatColor(R.color.white))
    } else {
        setTextColor(context.getCompatColor(R.color.brown_grey))
    }
    isEnabled = isButtonEnabled
}

@BindingAdapter("validateName", "saveChangesButton")
fun AppCompatEditText.validateName(oldName: String, saveButton: AppCompatButton) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Save stays enabled only while the text differs from oldName, by an exact, case-sensitive
        // match, so retyping the original name disables it again.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                saveButton.isEnabled = it.toString() != oldName
            }
        }
    })
}

@BindingAdapter("location", "address")
fun AppCompatTextView.nameAddress(location: LatLng?, address: String?) {
    // Coordinates win over the address string. A latitude or longitude of exactly 0.0 counts as
    // unset, e.g. (0.0, 45.0) falls through to address.
    if (location?.latitude != 0.0 && location?.longitude != 0.0 && location != null) {
        val addressLine = context.reversingGeocode(location.latitude, location.longitude)
        text = addressLine?.getAddressLine(0)?:""
    } else {
        // With no usable coordinates and a null or empty address, the old text stays.
        if(address?.isNotEmpty() == true) text =  address
    }
}


/**
 * Known group names map to their logos, while null or any other value, including a different case,
 * gets the generic logo.
 */
@BindingAdapter("android:src")
fun setImageViewResource(view: ImageView, groupOperation: String? = null ) {
    val resource = when (groupOperation) {
        "SERVICIOS" -> {                R.drawable.ic_logo_servicios }
        "ESPACIOS" -> {                 R.drawable.ic_logo_local }
        "PROFESIONES" -> {              R.drawable.ic_logo_profesional }
        "OFICIOS" -> {                  R.drawable.ic_logo_oficio }
        "ALIMENTOS" -> {                R.drawable.ic_logo_abarrotes }
        else -> {                       R.drawable.ic_logo_mi_perfil_otros}
    }
    view.setImageResource(resource)
}
