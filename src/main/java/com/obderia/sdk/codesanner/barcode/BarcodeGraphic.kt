package com.obderia.sdk.codesanner.barcode

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.google.android.gms.vision.barcode.Barcode
import com.obderia.sdk.codesanner.camera.GraphicOverlay

/**
 * Draws a frame around a barcode found in the preview.
 */
class BarcodeGraphic(overlay: GraphicOverlay<*>) : GraphicOverlay.Graphic(overlay) {

    /** Told of each barcode the scanner reads. */
    interface OnBarcodeDetectedListener {
        fun onBarcodeDetected(barcode: Barcode?)
    }

    var id: Int = 0

    @Volatile
    var barcode: Barcode? = null
        private set

    private val rectPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4.0f
    }

    fun updateItem(barcode: Barcode) {
        this.barcode = barcode
        postInvalidate()
    }

    override fun draw(canvas: Canvas) {
        val box = barcode?.boundingBox ?: return
        canvas.drawRect(
            RectF(translateX(box.left.toFloat()), translateY(box.top.toFloat()),
                translateX(box.right.toFloat()), translateY(box.bottom.toFloat())),
            rectPaint
        )
    }
}
