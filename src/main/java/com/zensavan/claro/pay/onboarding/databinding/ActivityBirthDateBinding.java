/*
 * Gives typed access to the views of the activity_birth_date layout: an included partner app bar,
 * a ComposeView, a continue button, two labels, a text view and two divider views. The static
 * inflate and bind methods pass the layout id to the ViewDataBinding helpers, which build the
 * concrete subclass. That subclass hands every view to the protected constructor, which only
 * stores them in the public final fields.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.R;
import com.zensavan.claro.pay.utilsclaro.databinding.AppBarPartnerBinding;

public abstract class ActivityBirthDateBinding extends ViewDataBinding {
    /**
     * Wraps the included app bar layout. Its binding type comes from the utilsclaro databinding
     * package, not this one.
     */
    @NonNull
    public final AppBarPartnerBinding appBarPartner;

    @NonNull
    public final AppCompatButton btnContinue;

    /**
     * Hosts Compose UI inside this view-based layout. The concrete binding sets no content on it,
     * so its owner must do so.
     */
    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    /**
     * The concrete binding fills this label with HTML text from a string resource during its bind
     * pass.
     */
    @NonNull
    public final AppCompatTextView lblAnotherTime;

    @NonNull
    public final AppCompatTextView lblCreateNip;

    @NonNull
    public final TextView textView;

    /**
     * The arguments arrive in alphabetical order of the view names, matching the fields. Several
     * share a type (View, AppCompatTextView), so a swapped argument still compiles but stores the
     * wrong view.
     */
    protected ActivityBirthDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppBarPartnerBinding appBarPartner, AppCompatButton btnContinue, ComposeView composeView,
                                       View divider, View divider2, AppCompatTextView lblAnotherTime, AppCompatTextView lblCreateNip,
                                       TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarPartner = appBarPartner;
        this.btnContinue = btnContinue;
        this.composeView = composeView;
        this.divider = divider;
        this.divider2 = divider2;
        this.lblAnotherTime = lblAnotherTime;
        this.lblCreateNip = lblCreateNip;
        this.textView = textView;
    }

    /**
     * Uses DataBindingUtil's default component. Whether the result joins root depends on
     * attachToRoot.
     */
    @NonNull
    public static ActivityBirthDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_birth_date, root,
     *   attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityBirthDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument overload, and both are keyed by
        // R.layout.activity_birth_date.
        return ViewDataBinding.<ActivityBirthDateBinding>inflateInternal(inflater, R.layout.activity_birth_date, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBirthDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_birth_date, null, false,
     *   component)
     */
    @NonNull
    @Deprecated
    public static ActivityBirthDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityBirthDateBinding>inflateInternal(inflater, R.layout.activity_birth_date, null, false, component);
    }

    @NonNull
    public static ActivityBirthDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static ActivityBirthDateBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from activity_birth_date. The layout id decides which
        // binding class comes back, so the cast matches.
        return (ActivityBirthDateBinding)bind(component, view, R.layout.activity_birth_date);
    }
}
