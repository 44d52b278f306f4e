/*
 * Implements the recorder listener callbacks with empty bodies, so start, completion, error, pause
 * and resume events are ignored.
 */
package com.telrofen.welcome_sdk.ui.camera

import com.hbisoft.hbrecorder.HBRecorderListener

class RecordingListener: HBRecorderListener {
    override fun HBRecorderOnStart() {
    }

    override fun HBRecorderOnComplete() {
    }

    override fun HBRecorderOnError(errorCode: Int, reason: String) {
    }

    override fun HBRecorderOnPause() {

    }

    override fun HBRecorderOnResume() {

    }
}
