/*
 * Abstract data binding for item_store_home_wd. It exposes a card, its inner constraint layout and
 * a logo image view, plus two bindable variables: the store item, a CorrespondentWithdrawal, and a
 * PerformClickStoreItem callback. The setters are abstract, and the mapper builds
 * ItemStoreHomeWdBindingImpl for this layout. All static inflate and bind overloads pass
 * R.layout.item_store_home_wd to ViewDataBinding, with the default component unless one is given.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.withdrawal.R;
import com.zensavan.claro.pay.withdrawal.ui.adapter.PerformClickStoreItem;
import com.obderia.sdk.core.domain.CorrespondentWithdrawal;

public abstract class ItemStoreHomeWdBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainerBusinessHomeWd;

  @NonNull
  public final ConstraintLayout clContainerBusiness;

  @NonNull
  public final AppCompatImageView ivLogoBusinessHomeWd;

  /**
   * Nullable item whose data the layout's bindings read.
   */
  @Bindable
  protected CorrespondentWithdrawal mItemStore;

  /**
   * Nullable callback object for the item; the name is kept as spelled because it has to match the
   * variable id perfomClickItem.
   */
  @Bindable
  protected PerformClickStoreItem mPerfomClickItem;

  protected ItemStoreHomeWdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainerBusinessHomeWd, ConstraintLayout clContainerBusiness,
      AppCompatImageView ivLogoBusinessHomeWd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainerBusinessHomeWd = cardContainerBusinessHomeWd;
    this.clContainerBusiness = clContainerBusiness;
    this.ivLogoBusinessHomeWd = ivLogoBusinessHomeWd;
  }

  /**
   * Implementations update the field and request a rebind, so the views only change on the next
   * binding pass.
   */
  public abstract void setItemStore(@Nullable CorrespondentWithdrawal itemStore);

  @Nullable
  public CorrespondentWithdrawal getItemStore() {
    return mItemStore;
  }

  /**
   * Same contract as setItemStore: the two variables can be set in either order, since views
   * change only when bindings next run.
   */
  public abstract void setPerfomClickItem(@Nullable PerformClickStoreItem perfomClickItem);

  @Nullable
  public PerformClickStoreItem getPerfomClickItem() {
    return mPerfomClickItem;
  }

  @NonNull
  public static ItemStoreHomeWdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves DataBindingUtil.getDefaultComponent() and passes it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreHomeWdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed on unchanged to
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ItemStoreHomeWdBinding>inflateInternal(inflater, R.layout.item_store_home_wd, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreHomeWdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreHomeWdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches the result.
    return ViewDataBinding.<ItemStoreHomeWdBinding>inflateInternal(inflater, R.layout.item_store_home_wd, null, false, component);
  }

  public static ItemStoreHomeWdBinding bind(@NonNull View view) {
    // Uses the default component for the two-argument overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreHomeWdBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks that the view's tag is "layout/item_store_home_wd_0" and throws on a
    // mismatch, so this cast only sees the matching binding class.
    return (ItemStoreHomeWdBinding)bind(component, view, R.layout.item_store_home_wd);
  }
}
