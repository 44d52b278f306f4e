/*
 * Lifecycle moments joined to a screen tag to name logged events.
 */
package com.galnenex.sdk

enum class ScreenEventType {
    Enter,
    Exit,
    Background,
    Foreground
}
