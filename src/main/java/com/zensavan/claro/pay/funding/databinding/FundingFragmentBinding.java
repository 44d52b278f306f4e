/*
 * Abstract binding for funding_fragment that exposes twenty-four view references from that layout
 * and two bindable variables, mIsClaroPartner and mViewModel. Instances come from the static
 * inflate and bind helpers, which route through ViewDataBinding with R.layout.funding_fragment.
 * Where no component is given, they pass DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the views in constructor order and implements both setters, while the getters here
 * simply return the last stored value. Callers therefore inflate or bind first and then set the
 * variables, reading views through these fields rather than by id lookups.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.funding.R;
import com.zensavan.claro.pay.funding.viewModel.FundingViewModel;

public abstract class FundingFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it stays tied to the inflated
   * layout for the binding's whole life.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CardView cardViewAsociarCuenta;

  @NonNull
  public final CardView cardViewClabeCalriFen;

  @NonNull
  public final CardView cardViewCorresponsalias;

  @NonNull
  public final CardView cardViewCuentaZaldedex;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView ivDollarCuentaZaldedex;

  @NonNull
  public final AppCompatImageView ivRightAsociar;

  @NonNull
  public final AppCompatImageView ivRightCuentaZaldedex;

  @NonNull
  public final LinearLayout llCorresponsalia;

  /**
   * Only the reference is exposed; this class never sets the list's adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvListcardCorresponsalias;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAsociar;

  @NonNull
  public final AppCompatTextView tvClabeCalriFen;

  @NonNull
  public final AppCompatTextView tvClabeCalriFenHeader;

  @NonNull
  public final AppCompatTextView tvCalriFenZaldedex;

  @NonNull
  public final AppCompatTextView tvCorresponsalia;

  @NonNull
  public final AppCompatTextView tvCorresponsaliaHeader;

  @NonNull
  public final AppCompatTextView tvCuentaAsociada;

  @NonNull
  public final AppCompatTextView tvCuentaAsociadaValue;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvMsgClabeCalriFen;

  @NonNull
  public final AppCompatTextView tvTitleAsociar;

  /**
   * Boxed Boolean, so null is a third state distinct from false; getIsClaroPartner returns it as
   * is, and unboxing it without a null check would throw.
   */
  @Bindable
  protected Boolean mIsClaroPartner;

  /**
   * Stored by the subclass's setViewModel and returned as is by getViewModel; null until set.
   */
  @Bindable
  protected FundingViewModel mViewModel;

  /**
   * Many neighbouring parameters share a type, such as the run of AppCompatTextView values, so
   * swapping two in a subclass call compiles yet binds the wrong view; keep the order exact.
   */
  protected FundingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, CardView cardViewAsociarCuenta,
      CardView cardViewClabeCalriFen, CardView cardViewCorresponsalias,
      CardView cardViewCuentaZaldedex, ConstraintLayout clBody, ConstraintLayout constraintLayout2,
      AppCompatImageView ivDollarCuentaZaldedex, AppCompatImageView ivRightAsociar,
      AppCompatImageView ivRightCuentaZaldedex, LinearLayout llCorresponsalia,
      RecyclerView rvListcardCorresponsalias, NestedScrollView scrollView, AppCompatTextView tvAsociar,
      AppCompatTextView tvClabeCalriFen, AppCompatTextView tvClabeCalriFenHeader,
      AppCompatTextView tvCalriFenZaldedex, AppCompatTextView tvCorresponsalia,
      AppCompatTextView tvCorresponsaliaHeader, AppCompatTextView tvCuentaAsociada,
      AppCompatTextView tvCuentaAsociadaValue, AppCompatTextView tvHeader,
      AppCompatTextView tvMsgClabeCalriFen, AppCompatTextView tvTitleAsociar) {
    // _localFieldCount is forwarded so the base class can size its slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.cardViewAsociarCuenta = cardViewAsociarCuenta;
    this.cardViewClabeCalriFen = cardViewClabeCalriFen;
    this.cardViewCorresponsalias = cardViewCorresponsalias;
    this.cardViewCuentaZaldedex = cardViewCuentaZaldedex;
    this.clBody = clBody;
    this.constraintLayout2 = constraintLayout2;
    this.ivDollarCuentaZaldedex = ivDollarCuentaZaldedex;
    this.ivRightAsociar = ivRightAsociar;
    this.ivRightCuentaZaldedex = ivRightCuentaZaldedex;
    this.llCorresponsalia = llCorresponsalia;
    this.rvListcardCorresponsalias = rvListcardCorresponsalias;
    this.scrollView = scrollView;
    this.tvAsociar = tvAsociar;
    this.tvClabeCalriFen = tvClabeCalriFen;
    this.tvClabeCalriFenHeader = tvClabeCalriFenHeader;
    this.tvCalriFenZaldedex = tvCalriFenZaldedex;
    this.tvCorresponsalia = tvCorresponsalia;
    this.tvCorresponsaliaHeader = tvCorresponsaliaHeader;
    this.tvCuentaAsociada = tvCuentaAsociada;
    this.tvCuentaAsociadaValue = tvCuentaAsociadaValue;
    this.tvHeader = tvHeader;
    this.tvMsgClabeCalriFen = tvMsgClabeCalriFen;
    this.tvTitleAsociar = tvTitleAsociar;
  }

  /**
   * Left to the subclass, which decides how the value is stored and when views refresh.
   */
  public abstract void setIsClaroPartner(@Nullable Boolean isClaroPartner);

  @Nullable
  public Boolean getIsClaroPartner() {
    return mIsClaroPartner;
  }

  /**
   * Same contract as setIsClaroPartner: the subclass stores the model and decides when the layout
   * re-reads it.
   */
  public abstract void setViewModel(@Nullable FundingViewModel viewModel);

  @Nullable
  public FundingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FundingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every helper in this class yields a binding for funding_fragment
    // only.
    return ViewDataBinding.<FundingFragmentBinding>inflateInternal(inflater, R.layout.funding_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FundingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view the caller must add itself.
    return ViewDataBinding.<FundingFragmentBinding>inflateInternal(inflater, R.layout.funding_fragment, null, false, component);
  }

  public static FundingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from funding_fragment; the cast assumes that layout, so another
    // view gives a wrong binding.
    return (FundingFragmentBinding)bind(component, view, R.layout.funding_fragment);
  }
}
