package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.app.Application
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import javax.inject.Inject

private var firstSeed = 0
private var secondSeed = 0
private var initStep = 1
private var seedBytes: ByteArray? = null
private var thirdSeed = 0
private var initTurn = 0

private val initialized: Unit = run {
    initSeeds()
    ViewConfiguration.getGlobalActionKeyTimeout()
    TextUtils.getOffsetBefore("", 0)
    View.MeasureSpec.getMode(0)
    AndroidCharacter.getMirror('0')
    ExpandableListView.getPackedPositionGroup(0L)
    val step = initStep + 87
    initTurn = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
}

internal fun initSeeds() {
    firstSeed = 105621213
    secondSeed = -1425076597
    thirdSeed = -1796452200
    seedBytes = byteArrayOf()
}

/**
 * Streams the camera screens' video to an OpenTok session for recording; its requests answer through
 * StreamRecordingCallback, StopRecordingCallback and DownloadUrlBuilder. The camera screens that use it are not in
 * this tree, so only what its injectors need is here.
 */
class VideoStreamingManager @Inject constructor(
    private val application: Application,
    private val repository: IncodeWelcomeRepository
)
