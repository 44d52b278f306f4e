/*
 * Declares the views and bindable variables of the transactions list layout and the static ways to
 * create a binding for it. inflate builds the view tree from R.layout.transactions_fragment, and
 * bind attaches to an existing view; both return the subclass that does the actual binding work.
 * The partner flag and view model are read here, but each setter is abstract so that the subclass
 * can mark what changed and schedule a rebind.
 */
package com.zensavan.claro.pay.tnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zensavan.claro.pay.tnc.R;
import com.zensavan.claro.pay.tnc.viewmodel.TncViewModel;
import com.obderia.sdk.utils.EmptyListView;

public abstract class TransactionsFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once by the constructor from the array slots chosen
   * by the subclass.
   */
  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final AppCompatImageButton delete;

  @NonNull
  public final AppCompatTextView deleteSelected;

  @NonNull
  public final EmptyListView emptyListTransactions;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout srl;

  @Bindable
  protected Boolean mIsClaroPartner;

  @Bindable
  protected TncViewModel mViewModel;

  protected TransactionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDelete, AppCompatImageButton delete, AppCompatTextView deleteSelected,
      EmptyListView emptyListTransactions, RecyclerView recyclerView, SwipeRefreshLayout srl) {
    // _localFieldCount tells the base class how many observable fields the subclass will track;
    // the subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDelete = clDelete;
    this.delete = delete;
    this.deleteSelected = deleteSelected;
    this.emptyListTransactions = emptyListTransactions;
    this.recyclerView = recyclerView;
    this.srl = srl;
  }

  /**
   * Setting the partner flag must go through the subclass so that the change is marked and a
   * rebind is requested.
   */
  public abstract void setIsClaroPartner(@Nullable Boolean isClaroPartner);

  @Nullable
  public Boolean getIsClaroPartner() {
    return mIsClaroPartner;
  }

  public abstract void setViewModel(@Nullable TncViewModel viewModel);

  @Nullable
  public TncViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is used in place of an explicit one. With attachToRoot false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransactionsFragmentBinding>inflateInternal(inflater, R.layout.transactions_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new view tree is returned detached.
    return ViewDataBinding.<TransactionsFragmentBinding>inflateInternal(inflater, R.layout.transactions_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of creating a new tree.
   */
  public static TransactionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from transactions_fragment.
    return (TransactionsFragmentBinding)bind(component, view, R.layout.transactions_fragment);
  }
}
