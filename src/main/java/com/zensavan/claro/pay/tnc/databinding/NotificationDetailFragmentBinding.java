/*
 * Declares the data-binding contract for the notification detail screen: typed references to six
 * views (back, cardView, deleteSelected, itemDate, itemDesc, itemTitle) and three bindable
 * variables, a TncItem, the TncViewModel and the isClaroPartner flag. Getters return the stored
 * fields directly, while the setters are abstract so a subclass can store the value and schedule a
 * rebind. The static inflate and bind overloads resolve to the notification_detail_fragment layout
 * and fill in DataBindingUtil's default component when none is passed.
 */
package com.zensavan.claro.pay.tnc.databinding;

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

import com.zensavan.claro.pay.tnc.R;
import com.zensavan.claro.pay.tnc.viewmodel.TncViewModel;
import com.obderia.sdk.core.domain.TncItem;

public abstract class NotificationDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView deleteSelected;

  @NonNull
  public final AppCompatTextView itemDate;

  @NonNull
  public final AppCompatTextView itemDesc;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * Holds a TncItem directly, unlike the list item binding, which wraps it in
   * TransactionListAdapter.ItemList.
   */
  @Bindable
  protected TncItem mItem;

  @Bindable
  protected TncViewModel mViewModel;

  /**
   * A Boolean rather than a boolean, so it stays null until it is set.
   */
  @Bindable
  protected Boolean mIsClaroPartner;

  /**
   * Receives views the subclass has already located and hands the observable-field count to
   * ViewDataBinding.
   */
  protected NotificationDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView back, CardView cardView,
      AppCompatTextView deleteSelected, AppCompatTextView itemDate, AppCompatTextView itemDesc,
      AppCompatTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cardView = cardView;
    this.deleteSelected = deleteSelected;
    this.itemDate = itemDate;
    this.itemDesc = itemDesc;
    this.itemTitle = itemTitle;
  }

  @Nullable
  public TncItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable TncItem item);

  @Nullable
  public TncViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TncViewModel viewModel);

  @Nullable
  public Boolean getIsClaroPartner() {
    return mIsClaroPartner;
  }

  public abstract void setIsClaroPartner(@Nullable Boolean isClaroPartner);

  @NonNull
  public static NotificationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.notification_detail_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NotificationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates notification_detail_fragment into root, attaching only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<NotificationDetailFragmentBinding>inflateInternal(inflater, R.layout.notification_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.notification_detail_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NotificationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view itself.
    return ViewDataBinding.<NotificationDetailFragmentBinding>inflateInternal(inflater, R.layout.notification_detail_fragment, null, false, component);
  }

  public static NotificationDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NotificationDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind resolves the binding for this layout, and the cast narrows it to this type.
    return (NotificationDetailFragmentBinding)bind(component, view, R.layout.notification_detail_fragment);
  }
}
