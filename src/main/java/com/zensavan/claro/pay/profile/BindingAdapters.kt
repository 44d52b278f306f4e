package com.zensavan.claro.pay.profile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.text.InputFilter
import android.util.Base64
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayInputStream

/**
 * Decodes a Base64 image string, applies the EXIF rotation and shows it; a null or blank string
 * clears the image instead.
 */
@BindingAdapter("userPhoto")
fun ImageView.setBitmap(photo: String?) {
    if (!photo.isNullOrBlank()) {
        val decodedString = Base64.decode(photo, Base64.DEFAULT)
        // Rotation taken from the EXIF orientation tag, if present
        var orientation = 0
        // EXIF parsing failures are swallowed so an image without readable metadata is still
        // shown, just unrotated.
        try {
            val media = ExifInterface(decodedString.inputStream())
            val exifOrientation =
                media.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            // Flipped and transposed orientations fall through, leaving the rotation at 0.
            when (exifOrientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> orientation = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> orientation = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> orientation = 270
            }
        } catch (ignore: Exception) { }
        var decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        // Rotation builds a new bitmap; if that fails the unrotated bitmap is kept.
        if (orientation != 0) {
            try {
                val matrix = Matrix()
                matrix.postRotate(orientation.toFloat())
                decodedByte = Bitmap.createBitmap(decodedByte, 0, 0, decodedByte.width, decodedByte.height, matrix, true)
            } catch (ignore: Exception) { }
        }
        this.setImageDrawable(
            BitmapDrawable(resources, decodedByte)
        )
    } else {
        this.setImageDrawable(null)
    }
}

fun String.withoutEmojisOnly(): String {
    // Combining marks are removed together with a symbol before them, then any leftover
    // marks, then other and modifier symbols.
    return this.replace("([\\p{So}\\p{Sk}]\\p{M})".toRegex(), "")
        .replace("(\\p{M})".toRegex(), "")
        .replace("[\\p{So}\\p{Sk}]".toRegex(), "")
}

// Drops surrogate and other-symbol characters (emoji) from typed input
fun EditText.filterEmoji() {
    // Adds to any filters already set on the field, so length or other filters set earlier are
    // kept.
    filters = filters + arrayOf(InputFilter { source, _, _, _, _, _ ->
        val builder = StringBuilder()
        // Checks each UTF-16 char alone, so both halves of a surrogate pair are dropped.
        for (i in source) {
            val type = Character.getType(i)
            if (type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt()) {
                builder.append(i)
            }
        }
        // Returning the filtered text replaces the typed input in full, even when nothing was
        // removed.
        builder
    })
}

@BindingAdapter("disableEmoji")
fun bindDisableEmoji(view: EditText, disableEmoji: Boolean) {
    // False leaves the current filters untouched; it never removes an emoji filter applied before.
    if (disableEmoji) {
        view.filterEmoji()
    }
}

fun String.digitsOnly(): String = replace("[^0-9]".toRegex(), "")

fun String.alphaNumericOnly(): String = replace("[^A-Za-z0-9 ]".toRegex(), "")
