/*
 * Declares the typed view fields and the view model slot for the manual card-activation layout,
 * plus static factories that inflate or bind that layout. The factories call
 * ViewDataBinding.inflateInternal or bind with the layout resource, and that builds the concrete
 * subclass. The subclass constructor locates the views and passes them to this class's constructor
 * in a fixed parameter order. Here the view model is only read; storing it and scheduling a rebind
 * are left to the subclass's setViewModel.
 */
package com.zensavan.claro.pay.physicalcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.physicalcard.R;
import com.zensavan.claro.pay.physicalcard.ui.viewmodels.ActivateCardViewModel;
import com.zensavan.claro.pay.physicalcard.ui.widgets.CardEditText;

/**
 * Abstract because setViewModel and the binding passes live in the generated subclass.
 */
public abstract class FragmentActivateCardManuallyBinding extends ViewDataBinding {

  /**
   * Each public field is assigned once in the constructor. The subclass drives btnAddCard's
   * enabled state and the visibility of cardIdToolTip, cardIdToolTipCR, cvCardNewBottom and
   * errorMsg from the view model; the rest are plain view references.
   */
  @NonNull
  public final AppCompatButton btnAddCard;

  @NonNull
  public final ConstraintLayout cardIdEditTextContainer;

  @NonNull
  public final AppCompatTextView cardIdToolTip;

  @NonNull
  public final AppCompatTextView cardIdToolTipCR;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout cvCardContainer;

  @NonNull
  public final ConstraintLayout cvCardNew;

  @NonNull
  public final ConstraintLayout cvCardNewBottom;

  @NonNull
  public final AppCompatTextView errorMsg;

  @NonNull
  public final CardEditText etCardId;

  @NonNull
  public final CardEditText etCardNumber;

  @NonNull
  public final ConstraintLayout etCardNumberContainer;

  @NonNull
  public final CardEditText etValidity;

  @NonNull
  public final ConstraintLayout etValidityContainer;

  @NonNull
  public final Guideline horizontalLine;

  @NonNull
  public final AppCompatImageView imgBrand;

  @NonNull
  public final ConstraintLayout interno;

  @NonNull
  public final AppCompatTextView lblCardId;

  @NonNull
  public final AppCompatTextView lblCreateCard;

  @NonNull
  public final AppCompatTextView lblNumberCard;

  @NonNull
  public final AppCompatTextView lblRequiredFields;

  @NonNull
  public final AppCompatTextView lblValidity;

  @NonNull
  public final ConstraintLayout toolTipContainer;

  @NonNull
  public final ConstraintLayout toolTipContainerCR;

  @NonNull
  public final AppCompatImageView toolTipIcon;

  @NonNull
  public final Guideline verticalLine;

  @Bindable
  protected ActivateCardViewModel mViewModel;

  /**
   * The subclass passes each view by position, so its super call must follow this exact parameter
   * order. _localFieldCount tells the parent how many observable slots to allocate.
   */
  protected FragmentActivateCardManuallyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddCard, ConstraintLayout cardIdEditTextContainer,
      AppCompatTextView cardIdToolTip, AppCompatTextView cardIdToolTipCR,
      ConstraintLayout clParent, ConstraintLayout cvCardContainer, ConstraintLayout cvCardNew,
      ConstraintLayout cvCardNewBottom, AppCompatTextView errorMsg, CardEditText etCardId,
      CardEditText etCardNumber, ConstraintLayout etCardNumberContainer, CardEditText etValidity,
      ConstraintLayout etValidityContainer, Guideline horizontalLine, AppCompatImageView imgBrand,
      ConstraintLayout interno, AppCompatTextView lblCardId, AppCompatTextView lblCreateCard,
      AppCompatTextView lblNumberCard, AppCompatTextView lblRequiredFields,
      AppCompatTextView lblValidity, ConstraintLayout toolTipContainer,
      ConstraintLayout toolTipContainerCR, AppCompatImageView toolTipIcon, Guideline verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.cardIdEditTextContainer = cardIdEditTextContainer;
    this.cardIdToolTip = cardIdToolTip;
    this.cardIdToolTipCR = cardIdToolTipCR;
    this.clParent = clParent;
    this.cvCardContainer = cvCardContainer;
    this.cvCardNew = cvCardNew;
    this.cvCardNewBottom = cvCardNewBottom;
    this.errorMsg = errorMsg;
    this.etCardId = etCardId;
    this.etCardNumber = etCardNumber;
    this.etCardNumberContainer = etCardNumberContainer;
    this.etValidity = etValidity;
    this.etValidityContainer = etValidityContainer;
    this.horizontalLine = horizontalLine;
    this.imgBrand = imgBrand;
    this.interno = interno;
    this.lblCardId = lblCardId;
    this.lblCreateCard = lblCreateCard;
    this.lblNumberCard = lblNumberCard;
    this.lblRequiredFields = lblRequiredFields;
    this.lblValidity = lblValidity;
    this.toolTipContainer = toolTipContainer;
    this.toolTipContainerCR = toolTipContainerCR;
    this.toolTipIcon = toolTipIcon;
    this.verticalLine = verticalLine;
  }

  /**
   * The subclass stores the value, marks every binding that depends on it as dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ActivateCardViewModel viewModel);

  @Nullable
  public ActivateCardViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentActivateCardManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; root and attachToRoot behave as for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivateCardManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking a caller-supplied component; the type argument fixes the type of
    // the returned binding.
    return ViewDataBinding.<FragmentActivateCardManuallyBinding>inflateInternal(inflater, R.layout.fragment_activate_card_manually, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivateCardManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivateCardManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot.
    return ViewDataBinding.<FragmentActivateCardManuallyBinding>inflateInternal(inflater, R.layout.fragment_activate_card_manually, null, false, component);
  }

  public static FragmentActivateCardManuallyBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivateCardManuallyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for the view belongs to this layout.
    return (FragmentActivateCardManuallyBinding)bind(component, view, R.layout.fragment_activate_card_manually);
  }
}
