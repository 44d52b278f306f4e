/*
 * Declares the typed view handles and the two bindable variables for select_cards_fragment, and
 * leaves the setters abstract for the concrete subclass that applies them. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with this layout id. The
 * data-binding runtime then chooses which subclass instance to return. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.funding.R;
import com.zensavan.claro.pay.funding.viewModel.SelectCardsViewModel;

public abstract class SelectCardsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final RecyclerView recyclerCards;

  @NonNull
  public final AppCompatTextView textViewBodyDescription;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * A nullable Boolean read by the subclass when choosing fonts; the subclass treats null as
   * false.
   */
  @Bindable
  protected Boolean mIsClaroPartner;

  @Bindable
  protected SelectCardsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields this binding tracks, and it is passed
   * through to the runtime unchanged.
   */
  protected SelectCardsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, RecyclerView recyclerCards, AppCompatTextView textViewBodyDescription,
      AppCompatTextView textViewSubtitle, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.recyclerCards = recyclerCards;
    this.textViewBodyDescription = textViewBodyDescription;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind that refreshes the
   * fonts. The getter below only reads the stored field.
   */
  public abstract void setIsClaroPartner(@Nullable Boolean isClaroPartner);

  @Nullable
  public Boolean getIsClaroPartner() {
    return mIsClaroPartner;
  }

  public abstract void setViewModel(@Nullable SelectCardsViewModel viewModel);

  @Nullable
  public SelectCardsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectCardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectCardsFragmentBinding>inflateInternal(inflater, R.layout.select_cards_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectCardsFragmentBinding>inflateInternal(inflater, R.layout.select_cards_fragment, null, false, component);
  }

  public static SelectCardsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCardsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectCardsFragmentBinding)bind(component, view, R.layout.select_cards_fragment);
  }
}
