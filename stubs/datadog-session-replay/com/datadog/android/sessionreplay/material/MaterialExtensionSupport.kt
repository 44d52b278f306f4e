// Stand-in for Datadog Session Replay (com.datadoghq:dd-sdk-android-session-replay and -session-replay-material),
// which the Maven registry does not serve (the served dd-sdk-android-core/-rum 2.26.2 hold no session-replay classes).
// The Material Components view family; the stand-in records nothing, so it carries nothing.
package com.datadog.android.sessionreplay.material

import com.datadog.android.sessionreplay.ExtensionSupport

class MaterialExtensionSupport : ExtensionSupport
