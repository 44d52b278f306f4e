package com.obderia.sdk.codesanner.camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.WindowManager
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import java.io.IOException
import java.nio.ByteBuffer
import kotlin.math.abs

/**
 * Runs the device camera and feeds each preview frame to a vision [Detector] on a background thread,
 * dropping frames that arrive while the previous one is still being processed.
 */
@Suppress("DEPRECATION")
class CameraSource private constructor(
    private val context: Context,
    private val detector: Detector<*>,
    private val facing: Int,
    private val requestedWidth: Int,
    private val requestedHeight: Int,
    private val requestedFps: Float,
    private val focusMode: String?,
    private val flashMode: String?
) {
    private val lock = Any()
    private var camera: Camera? = null
    private var rotation = 0
    private var processing: Thread? = null
    @Volatile private var active = false
    private var pendingFrame: ByteArray? = null
    private var frameId = 0

    /** Width and height of the running preview, or null before [start]. */
    var previewSize: Pair<Int, Int>? = null
        private set

    class Builder(private val context: Context, private val detector: Detector<*>) {
        private var facing = CAMERA_FACING_BACK
        private var width = 1024
        private var height = 768
        private var fps = 30.0f
        private var focusMode: String? = null
        private var flashMode: String? = null

        fun setFacing(facing: Int) = apply { this.facing = facing }
        fun setRequestedPreviewSize(width: Int, height: Int) = apply { this.width = width; this.height = height }
        fun setRequestedFps(fps: Float) = apply { this.fps = fps }
        fun setFocusMode(mode: String?) = apply { focusMode = mode }
        fun setFlashMode(mode: String?) = apply { flashMode = mode }
        fun build() = CameraSource(context, detector, facing, width, height, fps, focusMode, flashMode)
    }

    @Throws(IOException::class)
    fun start(holder: SurfaceHolder): CameraSource {
        synchronized(lock) {
            if (camera != null) return this
            val opened = openCamera()
            try {
                opened.setPreviewDisplay(holder)
                opened.startPreview()
            } catch (e: Exception) {
                opened.setPreviewCallbackWithBuffer(null)
                opened.release()
                throw e
            }
            camera = opened
            active = true
            processing = Thread(::processFrames, "CameraSource").also { it.start() }
        }
        return this
    }

    fun stop() {
        synchronized(lock) {
            active = false
            processing?.interrupt()
            processing = null
            camera?.let {
                it.stopPreview()
                it.setPreviewCallbackWithBuffer(null)
                it.release()
            }
            camera = null
        }
    }

    fun release() {
        stop()
        detector.release()
    }

    /** Zooms in (scale above 1) or out by the pinch's scale; returns the zoom level set. */
    fun doZoom(scale: Float): Int = synchronized(lock) {
        val cam = camera ?: return 0
        val parameters = cam.parameters
        if (!parameters.isZoomSupported) return 0
        val max = parameters.maxZoom
        val step = if (scale > 1) (parameters.zoom + scale * (max / 10f)).toInt() else (parameters.zoom * scale).toInt()
        parameters.zoom = step.coerceIn(0, max)
        cam.parameters = parameters
        parameters.zoom
    }

    private fun openCamera(): Camera {
        val info = Camera.CameraInfo()
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == facing
        } ?: throw IOException("Could not find requested camera.")
        val cam = Camera.open(id)
        try {
            val parameters = cam.parameters
            val size = parameters.supportedPreviewSizes.minByOrNull {
                abs(it.width - requestedWidth) + abs(it.height - requestedHeight)
            } ?: throw IOException("Could not find suitable preview size.")
            parameters.setPreviewSize(size.width, size.height)
            parameters.supportedPreviewFpsRange.minByOrNull {
                abs(requestedFps * 1000 - it[Camera.Parameters.PREVIEW_FPS_MIN_INDEX]) +
                    abs(requestedFps * 1000 - it[Camera.Parameters.PREVIEW_FPS_MAX_INDEX])
            }?.let {
                parameters.setPreviewFpsRange(it[Camera.Parameters.PREVIEW_FPS_MIN_INDEX], it[Camera.Parameters.PREVIEW_FPS_MAX_INDEX])
            }
            parameters.previewFormat = ImageFormat.NV21
            if (focusMode != null && parameters.supportedFocusModes?.contains(focusMode) == true) parameters.focusMode = focusMode
            if (flashMode != null && parameters.supportedFlashModes?.contains(flashMode) == true) parameters.flashMode = flashMode
            rotation = displayRotation(cam, info)
            cam.parameters = parameters
            previewSize = size.width to size.height
            val bufferSize = size.width * size.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1
            repeat(4) { cam.addCallbackBuffer(ByteArray(bufferSize)) }
            cam.setPreviewCallbackWithBuffer { data, c ->
                synchronized(lock) {
                    pendingFrame?.let { c.addCallbackBuffer(it) }
                    pendingFrame = data
                    (lock as Object).notifyAll()
                }
            }
        } catch (e: Exception) {
            cam.release()
            throw e
        }
        return cam
    }

    private fun displayRotation(cam: Camera, info: Camera.CameraInfo): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val degrees = when (windowManager.defaultDisplay.rotation) {
            android.view.Surface.ROTATION_90 -> 90
            android.view.Surface.ROTATION_180 -> 180
            android.view.Surface.ROTATION_270 -> 270
            else -> 0
        }
        val angle = if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + degrees) % 360) % 360
        } else {
            (info.orientation - degrees + 360) % 360
        }
        cam.setDisplayOrientation(angle)
        return angle / 90
    }

    private fun processFrames() {
        while (true) {
            val data: ByteArray
            val size: Pair<Int, Int>
            synchronized(lock) {
                while (active && pendingFrame == null) {
                    try {
                        (lock as Object).wait()
                    } catch (e: InterruptedException) {
                        return
                    }
                }
                if (!active) return
                data = pendingFrame!!
                pendingFrame = null
                size = previewSize ?: return
            }
            try {
                val frame = Frame.Builder()
                    .setImageData(ByteBuffer.wrap(data), size.first, size.second, ImageFormat.NV21)
                    .setId(frameId++)
                    .setTimestampMillis(System.currentTimeMillis())
                    .setRotation(rotation)
                    .build()
                detector.receiveFrame(frame)
            } catch (t: Throwable) {
                t.printStackTrace()
            } finally {
                synchronized(lock) { camera?.addCallbackBuffer(data) }
            }
        }
    }

    companion object {
        const val CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK
        const val CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT
    }
}
