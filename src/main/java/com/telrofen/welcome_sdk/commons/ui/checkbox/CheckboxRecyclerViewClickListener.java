package com.telrofen.welcome_sdk.commons.ui.checkbox;

import android.view.View;

/** Told when a row of {@link CheckboxRecyclerViewAdapter} is tapped, with the row's position. */
public interface CheckboxRecyclerViewClickListener {
    void onClick(View view, int position);
}
