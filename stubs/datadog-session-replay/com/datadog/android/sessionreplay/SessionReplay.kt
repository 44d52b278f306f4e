// Stand-in for Datadog Session Replay (com.datadoghq:dd-sdk-android-session-replay and -session-replay-material),
// which the Maven registry does not serve (the served dd-sdk-android-core/-rum 2.26.2 hold no session-replay classes).
// Nothing is recorded or uploaded: enable only keeps the configuration.
package com.datadog.android.sessionreplay

object SessionReplay {
    @Volatile
    internal var configuration: SessionReplayConfiguration? = null
        private set

    @JvmStatic
    fun enable(configuration: SessionReplayConfiguration) {
        this.configuration = configuration
    }
}
