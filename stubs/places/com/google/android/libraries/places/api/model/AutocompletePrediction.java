// Stand-in for the Google Places SDK (com.google.android.libraries.places:places). The served 6.x lacks what the
// app calls (Places.initialize, TypeFilter, Builder.setTypeFilter/setCountry, Place.getLatLng/getAddress,
// Place.Field.LAT_LNG/ADDRESS), so these few classes replace the whole library; do not put places 6.x on the
// class path next to them. Offline: every request ends in an ApiException (NETWORK_ERROR).
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;

    public AutocompletePrediction(String placeId, String primaryText, String secondaryText) {
        this.placeId = placeId;
        this.primaryText = primaryText == null ? "" : primaryText;
        this.secondaryText = secondaryText == null ? "" : secondaryText;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle style) {
        return styled(primaryText, style);
    }

    public SpannableString getSecondaryText(CharacterStyle style) {
        return styled(secondaryText, style);
    }

    /** The primary and the secondary text joined by a comma. */
    public SpannableString getFullText(CharacterStyle style) {
        return styled(secondaryText.isEmpty() ? primaryText : primaryText + ", " + secondaryText, style);
    }

    /** The whole text, with the style (when given) over all of it. */
    private static SpannableString styled(String text, CharacterStyle style) {
        SpannableString result = new SpannableString(text);
        if (style != null && !text.isEmpty()) {
            result.setSpan(CharacterStyle.wrap(style), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }
}
