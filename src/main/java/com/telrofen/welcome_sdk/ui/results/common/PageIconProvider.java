package com.telrofen.welcome_sdk.ui.results.common;

import androidx.annotation.DrawableRes;

/** Gives the tab icon of each page for {@link PersistentIconsTabLayout}. */
public interface PageIconProvider {
    @DrawableRes
    int getPageIcon(int position);
}
