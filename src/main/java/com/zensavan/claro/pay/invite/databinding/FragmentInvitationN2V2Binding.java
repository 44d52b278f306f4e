/*
 * Declares typed references to the views of the fragment_invitation_n2_v2 layout as a data-binding
 * base class. A subclass locates each view and passes it to the protected constructor, which
 * stores it in a public final field. The static inflate and bind overloads either use the default
 * component or take one explicitly; the explicit-component overloads are deprecated, and all of
 * them reach ViewDataBinding with the same layout id. No layout variables are declared, so the
 * binding serves only as a holder of views.
 */
package com.zensavan.claro.pay.invite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.invite.R;

public abstract class FragmentInvitationN2V2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddCard;

  @NonNull
  public final AppCompatImageView imgGif;

  @NonNull
  public final ImageView imgIcons;

  @NonNull
  public final LinearLayout layoutAddCard;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtEmailPref;

  @NonNull
  public final AppCompatTextView txtInvitationSubTitle;

  @NonNull
  public final AppCompatTextView txtInvitationTitle;

  @NonNull
  public final AppCompatTextView txtPospose;

  @NonNull
  public final AppCompatTextView txtThanksTitle;

  /**
   * Parameter order is fixed: the subclass supplies views positionally from its slot array, so
   * changing this order without changing the subclass assigns views to the wrong fields.
   */
  protected FragmentInvitationN2V2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddCard, AppCompatImageView imgGif,
      ImageView imgIcons, LinearLayout layoutAddCard, AppCompatTextView txtEmail,
      AppCompatTextView txtEmailPref, AppCompatTextView txtInvitationSubTitle,
      AppCompatTextView txtInvitationTitle, AppCompatTextView txtPospose,
      AppCompatTextView txtThanksTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.imgGif = imgGif;
    this.imgIcons = imgIcons;
    this.layoutAddCard = layoutAddCard;
    this.txtEmail = txtEmail;
    this.txtEmailPref = txtEmailPref;
    this.txtInvitationSubTitle = txtInvitationSubTitle;
    this.txtInvitationTitle = txtInvitationTitle;
    this.txtPospose = txtPospose;
    this.txtThanksTitle = txtThanksTitle;
  }

  @NonNull
  public static FragmentInvitationN2V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and delegates, so this inflates the same layout as the deprecated
    // four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationN2V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_invitation_n2_v2 and returns the binding for that
    // layout. The result is attached to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentInvitationN2V2Binding>inflateInternal(inflater, R.layout.fragment_invitation_n2_v2, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentInvitationN2V2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params are not set until the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationN2V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is never attached here, and the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentInvitationN2V2Binding>inflateInternal(inflater, R.layout.fragment_invitation_n2_v2, null, false, component);
  }

  @NonNull
  public static FragmentInvitationN2V2Binding bind(@NonNull View view) {
    // Use for a view that is already inflated; it creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationN2V2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_invitation_n2_v2.
    return (FragmentInvitationN2V2Binding)bind(component, view, R.layout.fragment_invitation_n2_v2);
  }
}
