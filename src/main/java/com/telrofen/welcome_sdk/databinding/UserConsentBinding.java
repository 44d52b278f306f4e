package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/** Holds the user consent views: the consent's title and text, the agreement checkbox, submit and cancel. */
public final class UserConsentBinding implements ViewBinding {
    private final ScrollView rootView;
    public final IncodeTextView title;
    public final IncodeTextView content;
    public final CheckBox checkbox;
    public final IncodeButton submit;
    public final IncodeButton cancel;

    private UserConsentBinding(ScrollView rootView, IncodeTextView title, IncodeTextView content, CheckBox checkbox,
            IncodeButton submit, IncodeButton cancel) {
        this.rootView = rootView;
        this.title = title;
        this.content = content;
        this.checkbox = checkbox;
        this.submit = submit;
        this.cancel = cancel;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static UserConsentBinding inflate(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(R.layout.onboard_sdk_activity_user_consent, null, false);
        int id = R.id.title;
        IncodeTextView title = ViewBindings.findChildViewById(root, id);
        if (title != null) {
            id = R.id.content;
            IncodeTextView content = ViewBindings.findChildViewById(root, id);
            if (content != null) {
                id = R.id.checkbox;
                CheckBox checkbox = ViewBindings.findChildViewById(root, id);
                if (checkbox != null) {
                    id = R.id.submit;
                    IncodeButton submit = ViewBindings.findChildViewById(root, id);
                    if (submit != null) {
                        id = R.id.cancel;
                        IncodeButton cancel = ViewBindings.findChildViewById(root, id);
                        if (cancel != null) {
                            return new UserConsentBinding((ScrollView) root, title, content, checkbox, submit, cancel);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
