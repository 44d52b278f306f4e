package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dimmed frame around the document window of the ID capture screens (R.id.vignette). Only what its callers use (the type their view bindings look up) is here.
 */
public class VignetteView extends View {
    public VignetteView(Context context) {
        super(context);
    }

    public VignetteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
