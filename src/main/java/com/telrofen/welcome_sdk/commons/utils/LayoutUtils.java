package com.telrofen.welcome_sdk.commons.utils;

import android.view.View;
import android.view.ViewGroup;

/** Width helpers for rows of buttons. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** Once laid out, gives every view (null entries are skipped) the width of the widest, so buttons side by side or stacked line up. */
    public static void equalizeWidths(final View... views) {
        View anchor = null;
        for (View view : views) {
            if (view != null) {
                anchor = view;
                break;
            }
        }
        if (anchor == null) {
            return;
        }
        anchor.post(() -> {
            int width = 0;
            for (View view : views) {
                if (view != null) {
                    width = Math.max(width, view.getWidth());
                }
            }
            for (View view : views) {
                if (view == null) {
                    continue;
                }
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = width;
                view.setLayoutParams(params);
            }
        });
    }

    /** Once laid out, keeps the view at its current width, so a change of its text doesn't resize it. */
    public static void setFixedWidth(final View view) {
        view.post(() -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = view.getWidth();
            view.setLayoutParams(params);
        });
    }
}
