/*
 * Declares the data-binding contract for the create_card_funding_fragment layout. It exposes the
 * layout's views as final fields, four of them CardEditText widgets, and holds two bindable
 * variables: a nullable Boolean partner flag and a CreateCardViewModel. The static inflate and
 * bind factories pass the create_card_funding_fragment layout id to ViewDataBinding, so the
 * library resolves the concrete binding class for that layout. Setters are abstract, and the
 * getters return only what the concrete subclass has stored in the protected fields.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.funding.R;
import com.zensavan.claro.pay.funding.utils.widgets.CardEditText;
import com.zensavan.claro.pay.funding.viewModel.CreateCardViewModel;

public abstract class CreateCardFundingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueCreateAccount;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout cvCardNew;

  @NonNull
  public final AppCompatImageView cvvHelp;

  @NonNull
  public final ConstraintLayout cvvLayout;

  @NonNull
  public final CardEditText etCvv;

  @NonNull
  public final CardEditText etValidity;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final AppCompatImageView imgBrand;

  @NonNull
  public final AppCompatTextView lblCreateAccountDescription;

  @NonNull
  public final AppCompatTextView lblCreateCardFundingMsj;

  @NonNull
  public final AppCompatTextView lblCreateCardFundingTitle;

  @NonNull
  public final AppCompatTextView lblNameCard;

  @NonNull
  public final AppCompatTextView lblNumberCard;

  @NonNull
  public final AppCompatTextView lblSubTitleCardVerification;

  @NonNull
  public final AppCompatTextView lblTitleCardVerification;

  @NonNull
  public final AppCompatTextView lblValidity;

  @NonNull
  public final CardEditText numberInputLayout;

  @NonNull
  public final SwitchCompat switchDefault;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final CardEditText tvNameCard;

  @NonNull
  public final AppCompatTextView txtDisclamer;

  /**
   * Stored as a nullable Boolean; getIsClaroPartner returns it unchanged, so callers handle null
   * themselves.
   */
  @Bindable
  protected Boolean mIsClaroPartner;

  /**
   * Holds the view model set through setViewModel; null until an implementation stores one.
   */
  @Bindable
  protected CreateCardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the concrete subclass watches; each view
   * argument is assigned to the field of the same name.
   */
  protected CreateCardFundingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinueCreateAccount, CardView cardView2,
      ConstraintLayout cvCardNew, AppCompatImageView cvvHelp, ConstraintLayout cvvLayout,
      CardEditText etCvv, CardEditText etValidity, ImageView imageView4,
      AppCompatImageView imgBrand, AppCompatTextView lblCreateAccountDescription,
      AppCompatTextView lblCreateCardFundingMsj, AppCompatTextView lblCreateCardFundingTitle,
      AppCompatTextView lblNameCard, AppCompatTextView lblNumberCard,
      AppCompatTextView lblSubTitleCardVerification, AppCompatTextView lblTitleCardVerification,
      AppCompatTextView lblValidity, CardEditText numberInputLayout, SwitchCompat switchDefault,
      AppCompatTextView textView, CardEditText tvNameCard, AppCompatTextView txtDisclamer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueCreateAccount = btnContinueCreateAccount;
    this.cardView2 = cardView2;
    this.cvCardNew = cvCardNew;
    this.cvvHelp = cvvHelp;
    this.cvvLayout = cvvLayout;
    this.etCvv = etCvv;
    this.etValidity = etValidity;
    this.imageView4 = imageView4;
    this.imgBrand = imgBrand;
    this.lblCreateAccountDescription = lblCreateAccountDescription;
    this.lblCreateCardFundingMsj = lblCreateCardFundingMsj;
    this.lblCreateCardFundingTitle = lblCreateCardFundingTitle;
    this.lblNameCard = lblNameCard;
    this.lblNumberCard = lblNumberCard;
    this.lblSubTitleCardVerification = lblSubTitleCardVerification;
    this.lblTitleCardVerification = lblTitleCardVerification;
    this.lblValidity = lblValidity;
    this.numberInputLayout = numberInputLayout;
    this.switchDefault = switchDefault;
    this.textView = textView;
    this.tvNameCard = tvNameCard;
    this.txtDisclamer = txtDisclamer;
  }

  /**
   * Implemented by the concrete binding; getIsClaroPartner only reads mIsClaroPartner and triggers
   * no update itself.
   */
  public abstract void setIsClaroPartner(@Nullable Boolean isClaroPartner);

  @Nullable
  public Boolean getIsClaroPartner() {
    return mIsClaroPartner;
  }

  /**
   * Accepts null; getViewModel returns whatever the implementation stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable CreateCardViewModel viewModel);

  @Nullable
  public CreateCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot true needs a non-null root.
   */
  @NonNull
  public static CreateCardFundingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; the non-deprecated overloads call it with the
   * default one.
   */
  @NonNull
  @Deprecated
  public static CreateCardFundingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The return type comes from the generic call, so the layout id must match this binding for
    // the result to be usable.
    return ViewDataBinding.<CreateCardFundingFragmentBinding>inflateInternal(inflater, R.layout.create_card_funding_fragment, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the root gets no container layout params.
   */
  @NonNull
  public static CreateCardFundingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateCardFundingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the inflate above but with root null and attachToRoot false fixed.
    return ViewDataBinding.<CreateCardFundingFragmentBinding>inflateInternal(inflater, R.layout.create_card_funding_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from create_card_funding_fragment, using the default component.
   */
  public static CreateCardFundingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateCardFundingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's layout resolving to a CreateCardFundingFragmentBinding.
    return (CreateCardFundingFragmentBinding)bind(component, view, R.layout.create_card_funding_fragment);
  }
}
