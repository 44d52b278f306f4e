package com.galnenex.sdk

/**
 * The action a TrackingButton records; its name is sent as the event name, and the XML attribute
 * tracking_action holds the ordinal.
 */
enum class ButtonTrackingAction {
    ProceedToCheckout
}
