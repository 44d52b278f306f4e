package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The border of the document window of the ID and QR capture screens (R.id.vignetteFlashingBorder), which flashes as the capture goes on. Only what its callers use (the type their view bindings look up) is here.
 */
public class FlashingBorderView extends View {
    public FlashingBorderView(Context context) {
        super(context);
    }

    public FlashingBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
