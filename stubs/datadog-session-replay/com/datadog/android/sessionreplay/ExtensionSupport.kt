// Stand-in for Datadog Session Replay (com.datadoghq:dd-sdk-android-session-replay and -session-replay-material),
// which the Maven registry does not serve (the served dd-sdk-android-core/-rum 2.26.2 hold no session-replay classes).
// Something that teaches Session Replay how to record a family of views.
package com.datadog.android.sessionreplay

interface ExtensionSupport
