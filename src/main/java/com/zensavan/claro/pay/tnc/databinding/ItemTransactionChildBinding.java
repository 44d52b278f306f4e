/*
 * Declares the data-binding contract for a transaction list item: typed references to the eight
 * child views, four bindable variables (item, viewModel, showEdit, isClaroPartner) with getters,
 * and abstract setters that a subclass implements to store a value and schedule a rebind. The
 * static inflate and bind overloads all resolve to inflateInternal or the library bind for the
 * item_transaction_child layout, using the default binding component when none is given.
 */
package com.zensavan.claro.pay.tnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.tnc.R;
import com.zensavan.claro.pay.tnc.ui.TransactionListAdapter;
import com.zensavan.claro.pay.tnc.viewmodel.TncViewModel;

public abstract class ItemTransactionChildBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView itemDate;

  @NonNull
  public final AppCompatTextView itemDesc;

  @NonNull
  public final AppCompatCheckBox itemIcon;

  @NonNull
  public final AppCompatTextView itemSeeMore;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final AppCompatImageView ivLogoNotification;

  @NonNull
  public final AppCompatButton readTnc;

  /**
   * Backing fields for the layout variables; they start null, and in
   * ItemTransactionChildBindingImpl each setter writes its field, marks it dirty and requests a
   * rebind.
   */
  @Bindable
  protected Boolean mIsClaroPartner;

  @Bindable
  protected TransactionListAdapter.ItemList mItem;

  @Bindable
  protected TncViewModel mViewModel;

  @Bindable
  protected Boolean mShowEdit;

  /**
   * Takes views the subclass has already located; _localFieldCount is the number of observable
   * fields the base class tracks for change callbacks.
   */
  protected ItemTransactionChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView itemDate, AppCompatTextView itemDesc,
      AppCompatCheckBox itemIcon, AppCompatTextView itemSeeMore, AppCompatTextView itemTitle,
      AppCompatImageView ivLogoNotification, AppCompatButton readTnc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.itemDate = itemDate;
    this.itemDesc = itemDesc;
    this.itemIcon = itemIcon;
    this.itemSeeMore = itemSeeMore;
    this.itemTitle = itemTitle;
    this.ivLogoNotification = ivLogoNotification;
    this.readTnc = readTnc;
  }

  public abstract void setIsClaroPartner(@Nullable Boolean isClaroPartner);

  @Nullable
  public TransactionListAdapter.ItemList getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable TransactionListAdapter.ItemList item);

  @Nullable
  public TncViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TncViewModel viewModel);

  @Nullable
  public Boolean getShowEdit() {
    return mShowEdit;
  }

  public abstract void setShowEdit(@Nullable Boolean showEdit);

  @Nullable
  public Boolean getIsClaroPartner() {
    return mIsClaroPartner;
  }

  @NonNull
  public static ItemTransactionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_transaction_child, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTransactionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_transaction_child into root, attaching only if asked, and
    // returns the binding created for that layout.
    return ViewDataBinding.<ItemTransactionChildBinding>inflateInternal(inflater, R.layout.item_transaction_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_transaction_child, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTransactionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemTransactionChildBinding>inflateInternal(inflater, R.layout.item_transaction_child, null, false, component);
  }

  /**
   * Binds an already-inflated item_transaction_child view using the default component.
   */
  public static ItemTransactionChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTransactionChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind looks up the binding registered for item_transaction_child, and the cast
    // narrows it to this type.
    return (ItemTransactionChildBinding)bind(component, view, R.layout.item_transaction_child);
  }
}
