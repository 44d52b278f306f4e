package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding of the total-failure view that the referred-to-executive layout includes; its callers use only its root. */
public final class TotalFailureBinding implements ViewBinding {
    private final View rootView;

    private TotalFailureBinding(View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TotalFailureBinding bind(@NonNull View rootView) {
        return new TotalFailureBinding(rootView);
    }
}
