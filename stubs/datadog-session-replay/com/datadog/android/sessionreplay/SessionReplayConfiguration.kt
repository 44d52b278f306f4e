// Stand-in for Datadog Session Replay (com.datadoghq:dd-sdk-android-session-replay and -session-replay-material),
// which the Maven registry does not serve (the served dd-sdk-android-core/-rum 2.26.2 hold no session-replay classes).
// The sample rate and the view families to record; kept as given.
package com.datadog.android.sessionreplay

class SessionReplayConfiguration internal constructor(
    val sampleRate: Float,
    val extensionSupports: List<ExtensionSupport>
) {
    class Builder(private val sampleRate: Float) {
        private val extensionSupports = mutableListOf<ExtensionSupport>()

        fun addExtensionSupport(extensionSupport: ExtensionSupport): Builder {
            extensionSupports += extensionSupport
            return this
        }

        fun build(): SessionReplayConfiguration =
            SessionReplayConfiguration(sampleRate, extensionSupports.toList())
    }
}
