/*
 * Turns a numeric account string into Android bitmaps: either a Code 128 barcode or a QR code
 * whose payload is the JSON text built by getQrCodeData. Both encoders return null when
 * context.containsPlayServices() is false or when ZXing throws. Both paint set modules as opaque
 * black and clear modules as 0xFFFFFF, which has zero alpha in ARGB_8888. The QR path may encode
 * twice to trim a blank border, so its bitmap can be smaller than the requested size.
 */
package com.zensavan.claro.pay.utilsclaro.barcode

import android.content.Context
import android.graphics.Bitmap

import com.zensavan.claro.pay.claro_core.common.utils.TLog
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.obderia.sdk.utils.containsPlayServices
import com.obderia.sdk.utils.valuePair

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Uses a fixed 800 by 300 target. Code128Writer can return a wider matrix when the symbol needs
 * more columns than requested.
 */
fun encodeAsBitmap(contents: String, context: Context): Bitmap? = encodeAsBitmap(contents, 800, 300, context)

/**
 * Always passes isPayCode = true, so the contents get cleaned, padded and wrapped in the JSON
 * payload. Width and height both take size, which gives a square code.
 */
fun encodeQRAsBitmap(contents: String, amount: String, bank: String, size: Int = 800, context: Context, msisdn: String = ""): Bitmap? = encodeAsQrCode(contents, size, size,true, amount, bank, context, msisdn)

fun encodeAsBitmap(contents: String?, ancho: Int, alto: Int, context: Context): Bitmap? {
    var contents = contents
    val result: BitMatrix
    // Keep only digits and left-pad with zeros to at least 12 characters
    contents = "\\D".toRegex().replace(contents ?: return null, "")
    val sb = StringBuilder(contents)
    // Example: "12-34 5" becomes "12345" and then "000000012345". Inputs of twelve or more digits
    // keep their length.
    while (sb.length < 12) {
        sb.insert(0, '0')
    }
    contents = sb.toString()
    if (context.containsPlayServices()) {
        val barCodeWriter = Code128Writer()
        try {
            result = barCodeWriter.encode(contents, BarcodeFormat.CODE_128, ancho, alto)
        } catch (iae: IllegalArgumentException) {
            iae.printStackTrace()
            return null
        } catch (w: WriterException) {
            w.printStackTrace()
            return null
        }

        val width = result.width
        val height = result.height
        val pixels = IntArray(width * height)

        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                // -0x1000000 is 0xFF000000, which is opaque black. 0xFFFFFF has zero alpha, so
                // unset modules come out transparent rather than white.
                pixels[offset + x] = if (result[x, y]) -0x1000000 else 0xFFFFFF
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap

    } else {
        return null
    }
}

@Suppress("MemberVisibilityCanBePrivate")
fun encodeAsQrCode(string: String, ancho: Int, alto: Int, isPayCode: Boolean, amount: String, bank: String, context: Context, msisdn: String): Bitmap? {
    var pStrBarcode = string
    val result: BitMatrix
    var pixels = IntArray(0)
    var widthBitmap: Int = 0
    var heightBitmap: Int = 0
    if (isPayCode) {
        pStrBarcode = "\\D".toRegex().replace(pStrBarcode, "")
        val sb = StringBuilder(pStrBarcode)
        while (sb.length < 12) {
            sb.insert(0, '0')
        }
        pStrBarcode = sb.toString()
        // The padded digits become the "cl" entry of the JSON text, and that text is what the QR
        // code finally carries.
        pStrBarcode = getQrCodeData(pStrBarcode, "QR Claro Pay", bank, msisdn)
    }
    if (context.containsPlayServices()) {
        val barCodeWriter = MultiFormatWriter()
        val hintMap: MutableMap<EncodeHintType, Any> =
            HashMap()
        // MARGIN 0 asks the writer for no quiet zone. Error correction level H can recover roughly
        // 30% damaged modules.
        hintMap[EncodeHintType.MARGIN] = 0
        hintMap[EncodeHintType.ERROR_CORRECTION] =
            ErrorCorrectionLevel.H
        try {
            result = barCodeWriter.encode(
                pStrBarcode,
                BarcodeFormat.QR_CODE,
                ancho,
                alto,
                hintMap
            )
            // Measure the blank border along the diagonal and re-encode smaller to remove it
            var lineOffset = 0
            // Counts blank pixels along the diagonal until the first dark one, where the top-left
            // finder pattern begins. That count is the border width in pixels.
            for(column in 0 until result.width) {
                if(result[column, column]) {
                    break
                } else {
                    lineOffset += 1
                }
            }
            // Doubles the count to cover the border on both sides. Example: an 800x800 matrix with
            // 12 blank diagonal pixels gives 24, so the code is re-encoded at 776x776.
            lineOffset *= 2
            if(lineOffset > 0){
                val newResult = barCodeWriter.encode(
                    pStrBarcode,
                    BarcodeFormat.QR_CODE,
                    ancho - lineOffset,
                    alto - lineOffset,
                    hintMap
                )
                widthBitmap = newResult.width
                heightBitmap = newResult.height
                pixels = IntArray(widthBitmap * heightBitmap)
                for (y in 0 until heightBitmap) {
                    val offset = y * widthBitmap
                    for (x in 0 until widthBitmap) {
                        pixels[offset + x] = if (newResult[x, y]) -0x1000000 else 0xFFFFFF
                    }
                }
            } else {
                widthBitmap = result.width
                heightBitmap = result.height
                pixels = IntArray(widthBitmap * heightBitmap)
                for (y in 0 until heightBitmap) {
                    val offset = y * widthBitmap
                    for (x in 0 until widthBitmap) {
                        pixels[offset + x] = if (result[x, y]) -0x1000000 else 0xFFFFFF
                    }
                }
            }
        } catch (iae: IllegalArgumentException) {
            iae.printStackTrace()
            return null
        } catch (w: WriterException) {
            w.printStackTrace()
            return null
        }
        // Takes its size from whichever matrix was painted, so the result can differ from ancho
        // and alto.
        val bitmap = Bitmap.createBitmap(widthBitmap, heightBitmap, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, widthBitmap, 0, 0, widthBitmap, heightBitmap)

        return bitmap
    } else {
        return null
    }
}

fun getQrCodeData(accountInfo: String, qrRefa: String, bank: String, msisdn: String): String {
    val qrData = JSONObject()
    val dOp = JSONArray()
    // ddMMyy yields six digits: day, month and two-digit year. Locale.US keeps those digits ASCII
    // whatever the device locale.
    val df = SimpleDateFormat("ddMMyy", Locale.US)
    var accountInfoQr = accountInfo

    try {
        dOp.put(valuePair("alias", ""))
        dOp.put(valuePair("cl", accountInfoQr))
        dOp.put(valuePair("type", "CL"))
        // Reuses the variable: the digits are already stored under "cl", and from here it holds
        // today's date for "refn".
        accountInfoQr = df.format(Date())
        dOp.put(valuePair("refn", accountInfoQr))
        dOp.put(valuePair("refa", qrRefa))
        dOp.put(valuePair("amount", "0.00"))
        dOp.put(valuePair("bank", bank))
        dOp.put(valuePair("currency", "MXN"))
        dOp.put(valuePair("country", "MX"))
        dOp.put(valuePair("A1", ""))
        dOp.put(valuePair("A2", ""))
        dOp.put(valuePair("msisdn", msisdn))

        qrData.put("ot", "0001")
        qrData.put("dOp", dOp)

        TLog.d("JSON FORMATED...", qrData.toString())
    } catch (e: JSONException) {
        e.printStackTrace()
    }

    return qrData.toString()
}
