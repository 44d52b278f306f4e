/*
 * Declares the typed view handles and the bound variables for the item_option_promotions layout,
 * plus the static entry points that create or attach a binding for it. Callers get an instance
 * through inflate or bind, then supply a Promotion through setData and a
 * TicketDetailAdapter.Actions through setAction. The concrete subclass keeps the views in sync
 * with those values. The getters only return the last values stored in mData and mAction.
 */
package com.zensavan.claro.pay.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.ticket.R;
import com.zensavan.claro.pay.ticket.common_components.dto.Promotion;
import com.zensavan.claro.pay.ticket.ui.ticket.TicketDetailAdapter;

public abstract class ItemOptionPromotionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ConstraintLayout layoutDownload;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtShare;

  /**
   * Receiver for taps on the download and share areas; it stays null until setAction is called,
   * and while it is null the subclass ignores taps.
   */
  @Bindable
  protected TicketDetailAdapter.Actions mAction;

  /**
   * Promotion whose image the subclass shows; null is accepted and reaches the image view as a
   * null Image.
   */
  @Bindable
  protected Promotion mData;

  /**
   * Receives views the subclass has already located and stores them in the public final fields;
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ItemOptionPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imgDownload, ImageView imgShare,
      ConstraintLayout layoutDownload, ConstraintLayout layoutShare, TextView txtDownload,
      TextView txtShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imgDownload = imgDownload;
    this.imgShare = imgShare;
    this.layoutDownload = layoutDownload;
    this.layoutShare = layoutShare;
    this.txtDownload = txtDownload;
    this.txtShare = txtShare;
  }

  public abstract void setAction(@Nullable TicketDetailAdapter.Actions action);

  @Nullable
  public TicketDetailAdapter.Actions getAction() {
    return mAction;
  }

  public abstract void setData(@Nullable Promotion data);

  @Nullable
  public Promotion getData() {
    return mData;
  }

  @NonNull
  public static ItemOptionPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component returned by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_option_promotions under root; as with LayoutInflater, when attachToRoot is
    // false, root only supplies layout params.
    return ViewDataBinding.<ItemOptionPromotionsBinding>inflateInternal(inflater, R.layout.item_option_promotions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<ItemOptionPromotionsBinding>inflateInternal(inflater, R.layout.item_option_promotions, null, false, component);
  }

  public static ItemOptionPromotionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_option_promotions.
    return (ItemOptionPromotionsBinding)bind(component, view, R.layout.item_option_promotions);
  }
}
