/*
 * Inflates the machine-learning consent screen and binds eight children: a continue button, a sign
 * checkbox, two dividers, a placeholder label, a scroll container, the consent text and a title.
 * The static inflate method checks each child in turn in a nested chain and either returns a fully
 * populated binding or throws, naming the first absent view. Only btnContinue, checkBoxSign and
 * textViewConsent are public; the rest are kept but not exposed. getRoot and getRootLayout return
 * the same root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class MachineLearningConsentBinding implements ViewBinding {
    public final IncodeButton btnContinue;
    /**
     * Public, so the caller can read or listen to the checked state; inflate guarantees it is
     * non-null.
     */
    public final CheckBox checkBoxSign;
    private View divider;
    private View dividerBottom;
    private IncodeTextView placeHolderLabel;
    private final ConstraintLayout rootView;
    private ScrollView scrollContent;
    public final IncodeTextView textViewConsent;
    private IncodeTextView textViewTitle;

    /**
     * Three parameters share the type IncodeTextView and two share View, so the compiler cannot
     * catch a swap. The order placeholder, consent, title and divider, dividerBottom must match
     * the call in inflate.
     */
    private MachineLearningConsentBinding(ConstraintLayout rootView, IncodeButton incodeButton, CheckBox checkBox, View view, View view2, IncodeTextView incodeTextView, ScrollView scrollView, IncodeTextView incodeTextView2, IncodeTextView incodeTextView3) {
        this.rootView = rootView;
        this.btnContinue = incodeButton;
        this.checkBoxSign = checkBox;
        this.divider = view;
        this.dividerBottom = view2;
        this.placeHolderLabel = incodeTextView;
        this.scrollContent = scrollView;
        this.textViewConsent = incodeTextView2;
        this.textViewTitle = incodeTextView3;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static MachineLearningConsentBinding inflate(LayoutInflater layoutInflater) {
        // The root is inflated without a parent, so the caller attaches it; nothing here adds it
        // to a window.
        View root = layoutInflater.inflate(R.layout.onboard_sdk_activity_machine_learning_consent, null, false);
        int id = R.id.btnContinue;
        IncodeButton incodeButton = (IncodeButton) ViewBindings.findChildViewById(root, id);
        if (incodeButton != null) {
            id = R.id.checkBoxSign;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(root, id);
            if (checkBox != null) {
                id = R.id.divider;
                // The dividers are looked up as plain Views with no cast, so any view type with
                // that ID satisfies the check.
                View dividerView = ViewBindings.findChildViewById(root, id);
                if (dividerView != null) {
                    id = R.id.dividerBottom;
                    View dividerBottomView = ViewBindings.findChildViewById(root, id);
                    if (dividerBottomView != null) {
                        id = R.id.placeHolderLabel;
                        IncodeTextView incodeTextView = (IncodeTextView) ViewBindings.findChildViewById(root, id);
                        if (incodeTextView != null) {
                            id = R.id.scrollContent;
                            // The cast requires scrollContent to be a ScrollView in the layout;
                            // any other type throws ClassCastException here rather than the
                            // NullPointerException below.
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, id);
                            if (scrollView != null) {
                                id = R.id.textViewConsent;
                                IncodeTextView incodeTextView2 = (IncodeTextView) ViewBindings.findChildViewById(root, id);
                                if (incodeTextView2 != null) {
                                    id = R.id.textViewTitle;
                                    IncodeTextView incodeTextView3 = (IncodeTextView) ViewBindings.findChildViewById(root, id);
                                    if (incodeTextView3 != null) {
                                        // Argument order maps incodeTextView to placeHolderLabel,
                                        // incodeTextView2 to textViewConsent and incodeTextView3
                                        // to textViewTitle. Reordering them would still compile
                                        // but would put the wrong view in the public
                                        // textViewConsent field.
                                        return new MachineLearningConsentBinding((ConstraintLayout) root, incodeButton, checkBox, dividerView, dividerBottomView, incodeTextView, scrollView, incodeTextView2, incodeTextView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Because id is reassigned just before each lookup, the message reports the first missing
        // view. For example, if everything up to scrollContent exists but textViewConsent does
        // not, it names textViewConsent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
