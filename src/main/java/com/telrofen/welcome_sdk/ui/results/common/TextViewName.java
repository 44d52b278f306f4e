/*
 * A text view that holds a full and a short name and shows either one on request; setName has to
 * run first or the text set is null.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewName extends AppCompatTextView {
    private String fullName;
    private String shortName;
    public TextViewName(Context context) {
        super(context);
    }

    public TextViewName(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewName(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the pair; the text on screen changes at the next show call.
     */
    public void setName(String full, String shortName) {
        this.fullName = full;
        this.shortName = shortName;
    }

    public void showFullName() {
        setText(fullName);
    }

    public void showShortName() {
        setText(shortName);
    }
}
