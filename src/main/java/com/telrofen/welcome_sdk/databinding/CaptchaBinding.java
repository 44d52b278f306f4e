/*
 * Inflates the captcha layout and gathers its submit button, loader, code-entry field and several
 * text views into one object with typed fields. inflate checks eight children one after another,
 * and it constructs the binding only once all of them resolve. If any check fails, it throws and
 * names the id that failed. getRootView and getRoot return the same ScrollView: the first returns
 * it typed, and the second returns it as a plain View to satisfy ViewBinding.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class CaptchaBinding implements ViewBinding {
    public final IncodeButton btnSubmit;
    /**
     * ivLogoTop and txtCaptchaTitle are private, but both must still exist in the layout, or
     * inflate throws.
     */
    private ImageView ivLogoTop;
    public final ProgressBar loader;
    public final OtpTextView otpCaptcha;
    public final IncodeTextView txtCaptcha;
    private IncodeTextView txtCaptchaTitle;
    public final IncodeTextView txtError;
    public final IncodeTextView txtFeedback;

    private final ScrollView rootView;

    /**
     * The four IncodeTextView parameters are matched by position to txtCaptcha, txtCaptchaTitle,
     * txtError and txtFeedback; because they share one type, swapping two of them at the call site
     * still compiles and wires the wrong views.
     */
    private CaptchaBinding(ScrollView scrollView, IncodeButton incodeButton, ImageView imageView, ProgressBar progressBar, OtpTextView otpTextView, IncodeTextView incodeTextView, IncodeTextView incodeTextView2, IncodeTextView incodeTextView3, IncodeTextView incodeTextView4) {
        this.rootView = scrollView;
        this.btnSubmit = incodeButton;
        this.ivLogoTop = imageView;
        this.loader = progressBar;
        this.otpCaptcha = otpTextView;
        this.txtCaptcha = incodeTextView;
        this.txtCaptchaTitle = incodeTextView2;
        this.txtError = incodeTextView3;
        this.txtFeedback = incodeTextView4;
    }

    public final ScrollView getRootView() {
        return this.rootView;
    }

    public static CaptchaBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached, so the caller is responsible
        // for placing getRoot() on screen.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_captcha, null, false);
        int id = R.id.btnSubmit;
        // findChildViewById searches below the root rather than the root itself, and returns null
        // when no descendant carries the id, which is what each nested check relies on.
        IncodeButton btnSubmit = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit != null) {
            id = R.id.ivLogoTop;
            ImageView ivLogoTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogoTop != null) {
                id = R.id.loader;
                ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (loader != null) {
                    id = R.id.otpCaptcha;
                    OtpTextView otpCaptcha = (OtpTextView) ViewBindings.findChildViewById(rootView, id);
                    if (otpCaptcha != null) {
                        id = R.id.txtCaptcha;
                        IncodeTextView txtCaptcha = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                        if (txtCaptcha != null) {
                            id = R.id.txtCaptchaTitle;
                            IncodeTextView txtCaptchaTitle = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                            if (txtCaptchaTitle != null) {
                                id = R.id.txtError;
                                IncodeTextView txtError = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                                if (txtError != null) {
                                    id = R.id.txtFeedback;
                                    IncodeTextView txtFeedback = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (txtFeedback != null) {
                                        // The root is cast to ScrollView, and each child was cast
                                        // to its expected type when it was found; a layout whose
                                        // view types differ fails here with a ClassCastException
                                        // instead of the missing-view message.
                                        return new CaptchaBinding((ScrollView) rootView, btnSubmit, ivLogoTop, loader, otpCaptcha, txtCaptcha, txtCaptchaTitle, txtError, txtFeedback);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Because id is reassigned before each lookup, it names the first child that was not
        // found; for example, with the first six found and txtError missing, the message ends in
        // ":id/txtError".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
