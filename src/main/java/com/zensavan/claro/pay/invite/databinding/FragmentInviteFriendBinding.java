/*
 * Declares typed references to the views of the fragment_invite_friend layout as a data-binding
 * base class: two titles, a subtitle, a phone entry field, an error text and a continue button. A
 * subclass finds the views and passes them to the protected constructor, which stores them in
 * public final fields. The static inflate and bind overloads give the layout id to
 * ViewDataBinding, using the default component unless one is passed through the deprecated
 * overloads.
 */
package com.zensavan.claro.pay.invite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.invite.R;
import com.zensavan.claro.pay.utilsclaro.ui.views.CopyPasteEditText;

public abstract class FragmentInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * Entry view of the project's own CopyPasteEditText type, so the layout must declare that class
   * for the subclass cast to succeed.
   */
  @NonNull
  public final CopyPasteEditText telephone;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleET;

  @NonNull
  public final AppCompatTextView txtErrorMinimum;

  /**
   * Views are taken in this fixed order, matching the positional arguments the subclass builds
   * from its slot array.
   */
  protected FragmentInviteFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, AppCompatTextView subtitle,
      CopyPasteEditText telephone, AppCompatTextView tvTitle, AppCompatTextView tvTitleET,
      AppCompatTextView txtErrorMinimum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.subtitle = subtitle;
    this.telephone = telephone;
    this.tvTitle = tvTitle;
    this.tvTitleET = tvTitleET;
    this.txtErrorMinimum = txtErrorMinimum;
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_invite_friend, attaching to parent only when
    // attachToParent is true, and returns the binding for it.
    return ViewDataBinding.<FragmentInviteFriendBinding>inflateInternal(inflater, R.layout.fragment_invite_friend, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is never attached here, so the caller adds getRoot() itself.
    return ViewDataBinding.<FragmentInviteFriendBinding>inflateInternal(inflater, R.layout.fragment_invite_friend, null, false, component);
  }

  @NonNull
  public static FragmentInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_invite_friend.
    return (FragmentInviteFriendBinding)bind(component, view, R.layout.fragment_invite_friend);
  }
}
