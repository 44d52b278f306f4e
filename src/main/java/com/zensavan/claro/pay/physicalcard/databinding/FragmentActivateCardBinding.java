/*
 * Gives typed access to the views of the fragment_activate_card layout through the data binding
 * library. These are the two option cards for scanning and manual entry with their inner layouts,
 * the scroll container, three images, and four text labels. The inflate and bind overloads without
 * a component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take one. Those overloads pass this layout's resource id to inflateInternal or to
 * the base bind, which return the concrete subclass. That subclass looks up the views and passes
 * them to the protected constructor.
 */
package com.zensavan.claro.pay.physicalcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.physicalcard.R;

/**
 * Abstract, so callers obtain instances only from inflate or bind.
 */
public abstract class FragmentActivateCardBinding extends ViewDataBinding {
  /**
   * Each CardView has a matching ConstraintLayout field below, cardManuallyContainer and
   * cardScanContainer, which are separate views.
   */
  @NonNull
  public final CardView cardManually;

  @NonNull
  public final ConstraintLayout cardManuallyContainer;

  @NonNull
  public final CardView cardScan;

  @NonNull
  public final ConstraintLayout cardScanContainer;

  /**
   * The root-level scroll view, typed as a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final AppCompatImageView imgActivate;

  @NonNull
  public final AppCompatImageView ivInsertData;

  @NonNull
  public final AppCompatImageView ivInsertDataINE;

  @NonNull
  public final AppCompatTextView lblActivateCard;

  @NonNull
  public final AppCompatTextView manualText;

  @NonNull
  public final AppCompatTextView scanText;

  @NonNull
  public final AppCompatTextView tvChooseOption;

  /**
   * Takes the twelve views in alphabetical order of their field names and stores each one as
   * passed; _localFieldCount goes to ViewDataBinding for its observed-field tracking.
   */
  protected FragmentActivateCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardManually, ConstraintLayout cardManuallyContainer, CardView cardScan,
      ConstraintLayout cardScanContainer, NestedScrollView container, AppCompatImageView imgActivate,
      AppCompatImageView ivInsertData, AppCompatImageView ivInsertDataINE,
      AppCompatTextView lblActivateCard, AppCompatTextView manualText, AppCompatTextView scanText,
      AppCompatTextView tvChooseOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardManually = cardManually;
    this.cardManuallyContainer = cardManuallyContainer;
    this.cardScan = cardScan;
    this.cardScanContainer = cardScanContainer;
    this.container = container;
    this.imgActivate = imgActivate;
    this.ivInsertData = ivInsertData;
    this.ivInsertDataINE = ivInsertDataINE;
    this.lblActivateCard = lblActivateCard;
    this.manualText = manualText;
    this.scanText = scanText;
    this.tvChooseOption = tvChooseOption;
  }

  @NonNull
  public static FragmentActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths funnel into inflateInternal with the same layout id, so changing the
    // layout resource affects every overload.
    return ViewDataBinding.<FragmentActivateCardBinding>inflateInternal(inflater, R.layout.fragment_activate_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null root and false, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree without parent layout params.
    return ViewDataBinding.<FragmentActivateCardBinding>inflateInternal(inflater, R.layout.fragment_activate_card, null, false, component);
  }

  public static FragmentActivateCardBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivateCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (FragmentActivateCardBinding)bind(component, view, R.layout.fragment_activate_card);
  }
}
