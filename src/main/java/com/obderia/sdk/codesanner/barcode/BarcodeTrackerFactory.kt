package com.obderia.sdk.codesanner.barcode

import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode
import com.obderia.sdk.codesanner.camera.GraphicOverlay

/**
 * Makes, for each barcode the detector follows, a tracker that shows it on the overlay and passes it
 * to the listener when it first appears.
 */
class BarcodeTrackerFactory(private val graphicOverlay: GraphicOverlay<BarcodeGraphic>) : MultiProcessor.Factory<Barcode> {

    private var mListener: BarcodeGraphic.OnBarcodeDetectedListener? = null

    fun setmListener(listener: BarcodeGraphic.OnBarcodeDetectedListener?) {
        mListener = listener
    }

    override fun create(barcode: Barcode): Tracker<Barcode> = object : Tracker<Barcode>() {
        private val graphic = BarcodeGraphic(graphicOverlay)

        override fun onNewItem(id: Int, item: Barcode) {
            graphic.id = id
            mListener?.onBarcodeDetected(item)
        }

        override fun onUpdate(detections: Detector.Detections<Barcode>, item: Barcode) {
            graphicOverlay.add(graphic)
            graphic.updateItem(item)
        }

        override fun onMissing(detections: Detector.Detections<Barcode>) {
            graphicOverlay.remove(graphic)
        }

        override fun onDone() {
            graphicOverlay.remove(graphic)
        }
    }
}
