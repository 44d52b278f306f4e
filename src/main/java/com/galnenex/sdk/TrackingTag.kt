package com.galnenex.sdk

/**
 * Identifies the field whose typing session a TrackingEditText or TrackingSpinner records; its
 * name is sent as the element, and the XML attributes tracking_tag and tracking_tag2 hold the
 * ordinal.
 */
enum class TrackingTag {
    Username,
    Password,
    Email,
    PhoneNumber,
    Amount
}
