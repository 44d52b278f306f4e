/*
 * Turns a text value into a bitmap, either as a Code 128 barcode or as a QR code, using ZXing
 * writers. The barcode path, and the QR path for pay codes, strips non-digits and left-pads the
 * result to 12 digits before encoding. For pay codes the padded digits are wrapped in a small JSON
 * object together with the amount. The resulting BitMatrix is copied row by row into an ARGB_8888
 * bitmap. Each path returns null when context.containsPlayServices() is false or when the writer
 * throws.
 */
package com.obderia.sdk.utils.barcode

import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.obderia.sdk.utils.containsPlayServices

/**
 * Uses a fixed 800x300 size and delegates to the four-argument overload.
 */
fun encodeAsBitmap(contents: String, context: Context): Bitmap? {
    val tamanoBarcode = 800
    val alturaBarcode = 300
    return encodeAsBitmap(contents, tamanoBarcode, alturaBarcode, context)
}

/**
 * Builds a square 800x800 pay-code QR, and the amount is placed in the JSON payload unchanged.
 */
fun encodeQRAsBitmap(contents: String, amount: String, context: Context): Bitmap? {
    val tamanio = 800
    return encodeAsQrCode(contents, tamanio, tamanio, true, amount, context)
}

fun encodeAsBitmap(
    contents: String?,
    ancho: Int,
    alto: Int,
    context: Context
): Bitmap? {
    if (contents == null) return null
    // Keeps digits only and left-pads with zeros to at least 12, so "AB-4521" becomes
    // "000000004521"; longer input is kept whole, not truncated.
    val onlyNumericsRegex = Regex("\\D")
    val digits = StringBuilder(contents.replace(onlyNumericsRegex, ""))
    while (digits.length < 12) {
        digits.insert(0, "0")
    }
    val digitsToBarcode: String = digits.toString()

    // If this check fails, no encoding is attempted and null is returned.
    return if (context.containsPlayServices()) {
        val writer = Code128Writer()
        val bitMatrix: BitMatrix
        try {
            bitMatrix = writer.encode(digitsToBarcode, BarcodeFormat.CODE_128, ancho, alto)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return null
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }
        val w = bitMatrix.width
        val h = bitMatrix.height
        // The pixel buffer is row-major with index y*w+x, which matches setPixels with stride w.
        val barcode = IntArray(w * h)
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                // Opaque black for set modules, transparent white otherwise
                barcode[offset + x] = if (bitMatrix[x, y]) 0xFF000000.toInt() else 0x00FFFFFF
            }
        }
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bmp.setPixels(barcode, 0, w, 0, 0, w, h)
        bmp
    } else {
        null
    }
}

fun encodeAsQrCode(
    contents: String,
    ancho: Int,
    alto: Int,
    isPayCode: Boolean,
    amount: String,
    context: Context
): Bitmap? {
    val cash = contents
    val LAST_DIGIT = 12
    val pattern = "0"

    // For pay codes, contents "12-34" with amount "50" give {"CT":"000000001234","MT":"50"}, and
    // the amount is inserted without escaping. Otherwise the contents are encoded as they are.
    val digitsCash = when {
        isPayCode -> {
            val onlyNumericsRegex = Regex("\\D")
            val digits = StringBuilder(cash.replace(onlyNumericsRegex, ""))
            while (digits.length < LAST_DIGIT) {
                digits.insert(0, pattern)
            }
            val digitsToQrCode: String = digits.toString()
            "{\"CT\":\"$digitsToQrCode\",\"MT\":\"$amount\"}"
        }

        else -> cash
    }

    return if (context.containsPlayServices()) {
        val writer = QRCodeWriter()
        val bitMatrix: BitMatrix
        val hints = HashMap<EncodeHintType, Any>()
        // Sets the highest error correction level and a one-module margin around the code.
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        hints[EncodeHintType.MARGIN] = 1
        try {
            bitMatrix = writer.encode(digitsCash, BarcodeFormat.QR_CODE, ancho, alto, hints)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return null
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }
        // The bitmap takes the matrix dimensions, which may differ from ancho and alto.
        val w = bitMatrix.width
        val h = bitMatrix.height
        val barcode = IntArray(w * h)
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                // Opaque black for set modules, transparent white otherwise
                barcode[offset + x] = if (bitMatrix[x, y]) 0xFF000000.toInt() else 0x00FFFFFF
            }
        }
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bmp.setPixels(barcode, 0, w, 0, 0, w, h)
        bmp
    } else {
        null
    }
}
