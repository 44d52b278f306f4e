/*
 * Holds the typed views of the fragment_invitation_credit layout: eight views, found once by a
 * subclass and stored in public final fields. Static inflate and bind entry points all go through
 * ViewDataBinding with that layout ID and, unless one is given, the default binding component. The
 * layout has no binding variables, so callers reach the views only through these fields, and
 * nothing here writes data into them.
 */
package com.zensavan.claro.pay.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.credit.R;

public abstract class FragmentInvitationCreditBinding extends ViewDataBinding {

  @NonNull public final AppCompatButton btnRequestCredit;

  @NonNull public final CardView cardUseCredit;

  @NonNull public final ImageView imgCredit;

  @NonNull public final ImageView imgDetail;

  @NonNull public final LinearLayout llCreditTutorial;

  @NonNull public final AppCompatTextView tvConditions;

  @NonNull public final AppCompatTextView tvDescriptionMoney;

  @NonNull public final AppCompatTextView tvMainTitle;

  /**
   * The view arguments are stored as given. _localFieldCount tells the base class how many
   * observable slots the subclass tracks.
   */
  protected FragmentInvitationCreditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRequestCredit, CardView cardUseCredit,
      ImageView imgCredit, ImageView imgDetail, LinearLayout llCreditTutorial,
      AppCompatTextView tvConditions, AppCompatTextView tvDescriptionMoney,
      AppCompatTextView tvMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestCredit = btnRequestCredit;
    this.cardUseCredit = cardUseCredit;
    this.imgCredit = imgCredit;
    this.imgDetail = imgDetail;
    this.llCreditTutorial = llCreditTutorial;
    this.tvConditions = tvConditions;
    this.tvDescriptionMoney = tvDescriptionMoney;
    this.tvMainTitle = tvMainTitle;
  }

  /**
   * Inflates with no parent and the default binding component.
   */
  @NonNull
  public static FragmentInvitationCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent passed with attachToRoot false supplies layout params without the root being added to
   * it.
   */
  @NonNull
  public static FragmentInvitationCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout ID to the base inflater, which returns the binding made for it. A non-null
    // component replaces the default one.
    return ViewDataBinding.<FragmentInvitationCreditBinding>inflateInternal(inflater, R.layout.fragment_invitation_credit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvitationCreditBinding>inflateInternal(inflater, R.layout.fragment_invitation_credit, null, false, component);
  }

  /**
   * Wraps a root already inflated from fragment_invitation_credit instead of inflating a new one.
   */
  public static FragmentInvitationCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationCreditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentInvitationCreditBinding)bind(component, view, R.layout.fragment_invitation_credit);
  }
}
