/*
 * Feeds camera preview frames into a video publisher, mirroring front-camera frames and rotating
 * each one for the current display orientation. Frames arrive through onPreviewFrame and are
 * forwarded only while capture is enabled by startCapture. getCaptureSettings turns the chosen
 * resolution and frame rate into settings and caches the width and height; until it runs, frames
 * are passed with -1 dimensions. onPause and onResume stop and later restart capture through a
 * shared flag.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.hardware.Camera
import android.view.Display
import android.view.Surface
import com.opentok.android.BaseVideoCapturer
import com.opentok.android.Publisher
import com.opentok.android.VideoUtils

class MirrorVideoCapturer(
    private val currentDisplay: Display,
    private val preferredResolution: Publisher.CameraCaptureResolution,
    private val preferredFrameRate: Publisher.CameraCaptureFrameRate,
    private val camera: Camera?,
    private val cameraInfo: Camera.CameraInfo?): BaseVideoCapturer() {

    /**
     * Written only by getCaptureSettings and read for every forwarded frame.
     */
    private var captureWidth = -1
    private var captureHeight = -1
    private var isCapturing = false
    private var frameProvidingEnabled = false
    /**
     * Set only when onPause stops a running capture, so onResume restarts capture only in that
     * case.
     */
    private var resumeNeeded = false

    @Synchronized
    override fun startCapture(): Int = if (isCapturing) -1 else {
        frameProvidingEnabled = true
        isCapturing = true
        0
    }

    @Synchronized
    override fun stopCapture(): Int = 0.also {
        frameProvidingEnabled = false
        isCapturing = false
    }

    override fun isCaptureStarted(): Boolean = isCapturing

    override fun init() = Unit

    override fun getCaptureSettings(): CaptureSettings = BaseVideoCapturer.CaptureSettings().let {
        val captureSize = captureSize()
        val fps = fps()
        captureWidth = captureSize.width
        captureHeight = captureSize.height
        it.fps = fps
        it.width = captureWidth
        it.height = captureHeight
        // Same format value that onPreviewFrame passes with each frame.
        it.format = 1
        it.expectedDelay = 0
        it
    }

    override fun destroy() = Unit

    @Synchronized
    override fun onPause() {
        // A pause while stopped leaves resumeNeeded false, so the next onResume does nothing.
        if (isCapturing) {
            resumeNeeded = true
            stopCapture()
        }
    }

    override fun onResume() {
        if (resumeNeeded) {
            startCapture()
            resumeNeeded = false
        }
    }

    private fun orientation(): Int = cameraInfo?.orientation ?: 0

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private fun isFrontCamera(): Boolean = cameraInfo?.facing == Camera.CameraInfo.CAMERA_FACING_FRONT

    fun onPreviewFrame(data: ByteArray?) {
        // Frames arriving while stopped are dropped; rotation is recomputed per frame, so a
        // display turn applies to the next frame.
        if (frameProvidingEnabled) {
            provideByteArrayFrame(
                data, 1, captureWidth, captureHeight,
                computeRotation(currentDisplay.rotation),
                isFrontCamera())
        }
    }

    // Combines the display rotation with the camera sensor orientation; front cameras are mirrored.
    private fun computeRotation(displayRotation: Int): Int {
        var rotation = when (displayRotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 270
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 90
            else -> 0
        }
        val orientation = orientation()
        // The mapped values are already multiples of 90, so this leaves them unchanged.
        rotation = roundToRightAngle(rotation)
        // Back camera with sensor orientation 90 and display ROTATION_90: (270 + 90) % 360 = 0.
        // Front camera with orientation 270 and the same display: (360 - 270) % 360 = 90, then (90
        // + 270) % 360 = 0.
        rotation = if (isFrontCamera()) ((360 - rotation) % 360 + orientation) % 360 else (rotation + orientation) % 360
        return rotation
    }

    private fun captureSize(): VideoUtils.Size = VideoUtils.Size().also {
        when (preferredResolution) {
            Publisher.CameraCaptureResolution.LOW -> {
                it.width = 352
                it.height = 288
            }
            Publisher.CameraCaptureResolution.MEDIUM -> {
                it.width = 640
                it.height = 480
            }
            Publisher.CameraCaptureResolution.HIGH -> {
                it.width = 1280
                it.height = 720
            }
        }
    }

    private fun fps(): Int = when (preferredFrameRate) {
        Publisher.CameraCaptureFrameRate.FPS_30 -> 30
        Publisher.CameraCaptureFrameRate.FPS_15 -> 15
        Publisher.CameraCaptureFrameRate.FPS_7 -> 7
        Publisher.CameraCaptureFrameRate.FPS_1 -> 1
    }

    /**
     * Math.round rounds halves up, so 135 gives 1.5 → 2 → 180, and 315 gives 3.5 → 4 → 360, which
     * wraps to 0.
     */
    private fun roundToRightAngle(degrees: Int): Int = Math.round((degrees / 90.0)).let {
        ((it * 90)%360).toInt()
    }
}
