/*
 * Lists the kinds of content card and maps a free-form string onto one of them.
 */
package com.zensavan.claro.pay.home.contentcards.model

import java.util.Locale

/**
 * The constants carry no data, and toString on each one yields its declared name.
 */
enum class ContentCardClass {
    ImageOnlyCard,
    ShortNewsCard,
    CaptionedImageCard,
    TextAnnouncementCard,
    ControlCard;

    companion object {
        // Case-insensitive lookup; unknown or null values fall back to ImageOnlyCard.
        fun valueFrom(str: String?): ContentCardClass {
            // The input and each constant name are lowercased with the same default locale before
            // comparing. So "shortnewscard" and "SHORTNEWSCARD" both select ShortNewsCard.
            val string = str?.lowercase(Locale.getDefault())
            return when (string) {
                ContentCardClass.ImageOnlyCard.toString().lowercase(Locale.getDefault()) -> ContentCardClass.ImageOnlyCard
                ContentCardClass.ShortNewsCard.toString().lowercase(Locale.getDefault()) -> ContentCardClass.ShortNewsCard
                ContentCardClass.CaptionedImageCard.toString().lowercase(Locale.getDefault()) -> ContentCardClass.CaptionedImageCard
                ContentCardClass.TextAnnouncementCard.toString().lowercase(Locale.getDefault()) -> ContentCardClass.TextAnnouncementCard
                ContentCardClass.ControlCard.toString().lowercase(Locale.getDefault()) -> ContentCardClass.ControlCard
                else -> ImageOnlyCard
            }
        }
    }
}
