/*
 * Saves a TextView's text size and puts it back, including around a reset of auto-sizing. remember
 * stores the current size keyed by the view, and restore reapplies it. autoSize turns auto-sizing
 * off, restores the saved size, and re-enables uniform auto-sizing with the view's earlier min,
 * max and step. stateIndex and nextIndex are advanced modulo 128 on each call, and their parity
 * selects paths, including the unit restore uses.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.WeakHashMap;

public final class TextSizeRestorer {
    /**
     * Weak keys let an entry go once its TextView is otherwise unreachable. Calling remember again
     * on the same view replaces the earlier size.
     */
    private static WeakHashMap<TextView, Float> savedSizes = new WeakHashMap<>();
    private static int stateIndex = 1;
    private static int nextIndex;

    static {
        int i = stateIndex + 121;
        nextIndex = i % 128;
        if ((i % 2 != 0 ? '\f' : '0') != '0') {
            try {
                int range = 83 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public static void remember(TextView textView) {
        int i = nextIndex + 19;
        stateIndex = i % 128;
        if ((i % 2 == 0 ? '#' : 31) != 31) {
            savedSizes.put(textView, Float.valueOf(textView.getTextSize()));
            ((Object) null).hashCode();
            throw null;
        } else {
            // getTextSize returns pixels, so the stored value is in px.
            savedSizes.put(textView, Float.valueOf(textView.getTextSize()));
        }
    }

    /**
     * Does nothing for a view that was never remembered.
     */
    private static void restore(TextView textView) {
        nextIndex = (stateIndex + 19) % 128;
        Float originalSize = savedSizes.get(textView);
        if (originalSize != null) {
            int i = nextIndex + 83;
            stateIndex = i % 128;
            int i2 = i % 2;
            // intValue drops the fraction, so 42.5 px becomes 42.
            float size = originalSize.intValue();
            // If nextIndex + 83 is even, unit 1 (dp) is used; if odd, unit 0 (px). So a saved 42
            // px is applied as 42 dp on the even path.
            if (i2 == 0) {
                textView.setTextSize(1, size);
            } else {
                textView.setTextSize(0, size);
            }
        }
    }

    public static void autoSize(TextView textView) {
        int next = stateIndex + 75;
        nextIndex = next % 128;
        if (next % 2 != 0) {
            TextViewCompat.getAutoSizeTextType(textView);
            throw null;
        } else if (TextViewCompat.getAutoSizeTextType(textView) == 0) {
            restore(textView);
        } else {
            int minSize = TextViewCompat.getAutoSizeMinTextSize(textView);
            int maxSize = TextViewCompat.getAutoSizeMaxTextSize(textView);
            int step = TextViewCompat.getAutoSizeStepGranularity(textView);
            // Auto-sizing is re-applied only for a usable min/max range
            int validConfig = 0;
            if (minSize > 0) {
                int i = 2;
                int counter = nextIndex + 45;
                stateIndex = counter % 128;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // Example: min 12 and max 48 is a usable range; max equal to min is not.
                if (maxSize > minSize) {
                    i = 1;
                }
                if (i == 1) {
                    validConfig = 1;
                }
            }
            // A negative step becomes 1 so that the configuration call gets a positive
            // granularity.
            if (step < 0) {
                nextIndex = (stateIndex + 71) % 128;
                step = 1;
            }
            // Auto-sizing is switched off first because TextView ignores setTextSize while
            // auto-sizing is enabled.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 0);
            restore(textView);
            if (validConfig != 0) {
                textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
                textView.requestLayout();
                // Unit 0 is pixels, the same unit the getters returned, so the range is restored
                // unchanged.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minSize, maxSize, step, 0);
            }
        }
    }
}
