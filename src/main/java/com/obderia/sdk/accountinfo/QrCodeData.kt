package com.obderia.sdk.accountinfo

import android.content.Context
import android.graphics.Bitmap
import org.json.JSONArray
import org.json.JSONObject

/**
 * The charge QR's text: {"dOp":[...]} with one entry per field (account "cl", bank, concept "refa",
 * amount), as the scanner of a transfer reads it back.
 */
fun getQrCodeData(clabe: String, concept: String, bankId: String?, amount: String): String =
    JSONObject().put(
        "dOp",
        JSONArray()
            .put(JSONObject().put("cl", clabe))
            .put(JSONObject().put("bank", bankId.orEmpty()))
            .put(JSONObject().put("refa", concept))
            .put(JSONObject().put("amount", amount))
    ).toString()

/** The QR image of [contents] as given, sized [width] x [height]. */
fun encodeAsQrCode(contents: String, width: Int, height: Int, context: Context): Bitmap? =
    com.obderia.sdk.utils.barcode.encodeAsQrCode(contents, width, height, false, "", context)
