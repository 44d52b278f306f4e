/*
 * Gives typed access to the views of the activity_create_nip layout: a partner app bar binding,
 * the nipCode PinView, a continue button, a card with an image and information text, an error
 * label, and several other labels and dividers. Instances come from the static inflate or bind
 * methods, which pass R.layout.activity_create_nip to the ViewDataBinding helpers. The concrete
 * subclass those helpers build supplies each view to the protected constructor, which stores them
 * in public final fields.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.R;
import com.zensavan.claro.pay.utilsclaro.databinding.AppBarPartnerBinding;
import com.obderia.sdk.pindialog.view.PinView;

public abstract class ActivityCreateNipBinding extends ViewDataBinding {
    /**
     * Binding of the included partner app bar from the utilsclaro databinding package, giving
     * typed access to its views.
     */
    @NonNull
    public final AppBarPartnerBinding appBarPartner;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider1;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatTextView lblCreateNip;

    /**
     * The concrete binding sets no text or visibility here, so whatever shows an error must update
     * this label itself.
     */
    @NonNull
    public final TextView lblError;

    @NonNull
    public final AppCompatTextView lblView;

    /**
     * Entry widget for the code. This binding only exposes it and binds no expressions to it.
     */
    @NonNull
    public final PinView nipCode;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView txtInformation;

    /**
     * The arguments arrive in alphabetical order of the view names, matching the fields. Several
     * share a type (TextView, AppCompatTextView, View), so a swapped argument still compiles but
     * stores the wrong view.
     */
    protected ActivityCreateNipBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppBarPartnerBinding appBarPartner, AppCompatButton btnContinue, CardView cardView,
                                       View divider, View divider1, ImageView imageView,
                                       AppCompatTextView lblCreateNip, TextView lblError, AppCompatTextView lblView, PinView nipCode,
                                       TextView textView, TextView txtInformation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarPartner = appBarPartner;
        this.btnContinue = btnContinue;
        this.cardView = cardView;
        this.divider = divider;
        this.divider1 = divider1;
        this.imageView = imageView;
        this.lblCreateNip = lblCreateNip;
        this.lblError = lblError;
        this.lblView = lblView;
        this.nipCode = nipCode;
        this.textView = textView;
        this.txtInformation = txtInformation;
    }

    @NonNull
    public static ActivityCreateNipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_nip, root,
     *   attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityCreateNipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_create_nip under root. Whether the view joins root follows
        // attachToRoot.
        return ViewDataBinding.<ActivityCreateNipBinding>inflateInternal(inflater, R.layout.activity_create_nip, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateNipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_nip, null, false,
     *   component)
     */
    @NonNull
    @Deprecated
    public static ActivityCreateNipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityCreateNipBinding>inflateInternal(inflater, R.layout.activity_create_nip, null, false, component);
    }

    @NonNull
    public static ActivityCreateNipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static ActivityCreateNipBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from activity_create_nip. The layout id selects the
        // binding class, so the cast matches.
        return (ActivityCreateNipBinding)bind(component, view, R.layout.activity_create_nip);
    }
}
