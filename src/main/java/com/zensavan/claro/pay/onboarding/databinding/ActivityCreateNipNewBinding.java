/*
 * Gives typed access to the views of the activity_create_nip_new layout, plus one bindable
 * OnboardingViewmodel variable. The layout holds two PinViews, several AppCompatTextViews, a
 * ComposeView, a verify button, a ConstraintLayout, a plain included view and the included
 * biometrics app bar binding. Callers get an instance through the static inflate or bind methods,
 * then supply the view model through the abstract setter. Until they do, the getter returns null.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.R;
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel;
import com.obderia.sdk.pindialog.view.PinView;

public abstract class ActivityCreateNipNewBinding extends ViewDataBinding {
    /**
     * Uses the same app bar binding type as the biometrics onboarding layout, so its views are
     * reached the same way.
     */
    @NonNull
    public final AppBarOnBoardingBiometricsBinding abOnBoardingBiometrics;

    @NonNull
    public final AppCompatTextView appCompatTextNipConfirmationShowHide;

    @NonNull
    public final AppCompatTextView appCompatTextNipShowHide;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final ComposeView birthDateView;

    @NonNull
    public final AppCompatButton buttonVerify;

    /**
     * Exposed as a ConstraintLayout, so callers can act on this whole group of views at once.
     */
    @NonNull
    public final ConstraintLayout changeNipProcess;

    @NonNull
    public final AppCompatTextView errorMsg;

    /**
     * A plain View rather than a binding, so views inside this include cannot be reached through
     * this object.
     */
    @NonNull
    public final View includeObNewNip;

    @NonNull
    public final PinView nipConfirmationView;

    /**
     * nipView and nipConfirmationView are separate PinView fields. Any code that compares the two
     * entries has to read both.
     */
    @NonNull
    public final PinView nipView;

    @NonNull
    public final AppCompatTextView textLabel1As;

    @NonNull
    public final AppCompatTextView titleConfirmationNip;

    @Bindable
    protected OnboardingViewmodel mOnBioBoardingViewModel;

    /**
     * The views arrive in alphabetical order of their names. Many share AppCompatTextView or
     * PinView, so a swapped argument still compiles but stores the wrong view.
     */
    protected ActivityCreateNipNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppBarOnBoardingBiometricsBinding abOnBoardingBiometrics,
                                          AppCompatTextView appCompatTextNipConfirmationShowHide,
                                          AppCompatTextView appCompatTextNipShowHide, AppCompatTextView appCompatTextView,
                                          ComposeView birthDateView, AppCompatButton buttonVerify,
                                          ConstraintLayout changeNipProcess, AppCompatTextView errorMsg, View includeObNewNip,
                                          PinView nipConfirmationView, PinView nipView, AppCompatTextView textLabel1As,
                                          AppCompatTextView titleConfirmationNip) {
        // Only the view references are stored here. The view model field is left null and is
        // filled only through the setter.
        super(_bindingComponent, _root, _localFieldCount);
        this.abOnBoardingBiometrics = abOnBoardingBiometrics;
        this.appCompatTextNipConfirmationShowHide = appCompatTextNipConfirmationShowHide;
        this.appCompatTextNipShowHide = appCompatTextNipShowHide;
        this.appCompatTextView = appCompatTextView;
        this.birthDateView = birthDateView;
        this.buttonVerify = buttonVerify;
        this.changeNipProcess = changeNipProcess;
        this.errorMsg = errorMsg;
        this.includeObNewNip = includeObNewNip;
        this.nipConfirmationView = nipConfirmationView;
        this.nipView = nipView;
        this.textLabel1As = textLabel1As;
        this.titleConfirmationNip = titleConfirmationNip;
    }

    /**
     * Abstract, so the concrete subclass decides how the value reaches mOnBioBoardingViewModel.
     * The annotation allows null.
     */
    public abstract void setOnBioBoardingViewModel(@Nullable OnboardingViewmodel onBioBoardingViewModel);

    @Nullable
    public OnboardingViewmodel getOnBioBoardingViewModel() {
        return mOnBioBoardingViewModel;
    }

    @NonNull
    public static ActivityCreateNipNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_nip_new, root,
     *   attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityCreateNipNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_create_nip_new under root, and attaches it only if
        // attachToRoot is true. The returned binding holds no view model yet.
        return ViewDataBinding.<ActivityCreateNipNewBinding>inflateInternal(inflater, R.layout.activity_create_nip_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateNipNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_nip_new, null,
     *   false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityCreateNipNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false. The view model still has
        // to be set afterwards.
        return ViewDataBinding.<ActivityCreateNipNewBinding>inflateInternal(inflater, R.layout.activity_create_nip_new, null, false, component);
    }

    @NonNull
    public static ActivityCreateNipNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static ActivityCreateNipNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from activity_create_nip_new. The layout id selects the
        // binding class, so the cast matches.
        return (ActivityCreateNipNewBinding)bind(component, view, R.layout.activity_create_nip_new);
    }
}
