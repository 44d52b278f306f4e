/*
 * Declares the typed view fields and three bindable variables of the card list item: a history
 * flag, the CardItem shown, and a listener taking an Integer and that item. The setters are
 * abstract, so a concrete subclass must update the views when they change; the getters only return
 * the last value set. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding for the item_card_base_layout resource. The non-deprecated overloads supply the
 * default DataBindingComponent.
 */
package com.zensavan.claro.pay.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem;
import com.zensavan.claro.pay.wallet.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ItemCardBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackgroundCard;

  @NonNull
  public final AppCompatImageView ivIconCard;

  @NonNull
  public final AppCompatTextView textView13;

  @NonNull
  public final AppCompatTextView textView14;

  @NonNull
  public final AppCompatTextView textView15;

  @NonNull
  public final AppCompatTextView textView16;

  @NonNull
  public final AppCompatTextView tvDeleteCard;

  @NonNull
  public final AppCompatTextView tvEditCard;

  @NonNull
  public final AppCompatTextView tvExpirateDate;

  @NonNull
  public final AppCompatTextView tvLastNumbers;

  @NonNull
  public final AppCompatTextView tvNameUser;

  @NonNull
  public final AppCompatTextView tvNicknameCard;

  /**
   * Stays null until setIshistory is called.
   */
  @Bindable
  protected Boolean mIshistory;

  @Bindable
  protected CardItem mItem;

  /**
   * Kotlin two-argument function taking an Integer and the CardItem and returning Unit, so a
   * Kotlin lambda can be passed directly.
   */
  @Bindable
  protected Function2<Integer, CardItem, Unit> mListener;

  protected ItemCardBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackgroundCard, AppCompatImageView ivIconCard,
      AppCompatTextView textView13, AppCompatTextView textView14, AppCompatTextView textView15,
      AppCompatTextView textView16, AppCompatTextView tvDeleteCard, AppCompatTextView tvEditCard,
      AppCompatTextView tvExpirateDate, AppCompatTextView tvLastNumbers,
      AppCompatTextView tvNameUser, AppCompatTextView tvNicknameCard) {
    // _localFieldCount is the number of observable fields the concrete subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackgroundCard = clBackgroundCard;
    this.ivIconCard = ivIconCard;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvDeleteCard = tvDeleteCard;
    this.tvEditCard = tvEditCard;
    this.tvExpirateDate = tvExpirateDate;
    this.tvLastNumbers = tvLastNumbers;
    this.tvNameUser = tvNameUser;
    this.tvNicknameCard = tvNicknameCard;
  }

  public abstract void setIshistory(@Nullable Boolean Ishistory);

  /**
   * Returns the stored value only; setting it goes through the abstract setter so the subclass can
   * schedule a view update.
   */
  @Nullable
  public Boolean getIshistory() {
    return mIshistory;
  }

  public abstract void setItem(@Nullable CardItem Item);

  @Nullable
  public CardItem getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable Function2<Integer, CardItem, Unit> Listener);

  @Nullable
  public Function2<Integer, CardItem, Unit> getListener() {
    return mListener;
  }

  @NonNull
  public static ItemCardBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * those compilations that doesn't have data binding set up.
   */
  @Deprecated
  @NonNull
  public static ItemCardBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemCardBaseLayoutBinding>inflateInternal(inflater, R.layout.item_card_base_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * those compilations that doesn't have data binding set up.
   */
  @Deprecated
  @NonNull
  public static ItemCardBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemCardBaseLayoutBinding>inflateInternal(inflater, R.layout.item_card_base_layout, null, false, component);
  }

  @NonNull
  public static ItemCardBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * those compilations that doesn't have data binding set up.
   */
  @Deprecated
  @NonNull
  public static ItemCardBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for item_card_base_layout over an already inflated view; the cast
    // assumes the view came from that layout.
    return (ItemCardBaseLayoutBinding)bind(component, view, R.layout.item_card_base_layout);
  }
}
