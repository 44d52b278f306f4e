package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.telrofen.welcome_sdk.R;

/**
 * The status that the results endpoints give to each check (its name as the server sends it), with the icon and
 * colour the results screens show for it. A check left to manual review has not passed: it shows as a failure.
 */
public enum ResultsStatus {
    OK(R.drawable.onboard_sdk_results_status_ok, R.color.onboard_sdk_state_success, R.drawable.onboard_sdk_ic_success),
    FAIL(R.drawable.onboard_sdk_results_status_fail, R.color.onboard_sdk_state_destructive, R.drawable.onboard_sdk_ic_failure),
    MANUAL(R.drawable.onboard_sdk_results_status_fail, R.color.onboard_sdk_state_destructive, R.drawable.onboard_sdk_ic_failure);

    private final int iconResId;
    private final int colorResId;
    private final int avatarIconResId;

    ResultsStatus(@DrawableRes int iconResId, @ColorRes int colorResId, @DrawableRes int avatarIconResId) {
        this.iconResId = iconResId;
        this.colorResId = colorResId;
        this.avatarIconResId = avatarIconResId;
    }

    @DrawableRes
    public int getIconResId() {
        return iconResId;
    }

    @ColorRes
    public int getColorResId() {
        return colorResId;
    }

    @DrawableRes
    public int getAvatarIconResId() {
        return avatarIconResId;
    }

    /** The check passed. */
    public boolean isPositive() {
        return this == OK;
    }
}
