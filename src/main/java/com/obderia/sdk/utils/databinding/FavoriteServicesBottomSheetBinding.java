/*
 * Typed holder for the favorite_services_bottom_sheet layout, exposing nine views as final fields
 * plus one bindable Boolean, isActive. Callers inflate or bind through the static factories and
 * then set isActive. The abstract setter is implemented in FavoriteServicesBottomSheetBindingImpl,
 * which stores the value in mIsActive, marks it dirty and, on the next rebind, enables or disables
 * btnSaveFavorite. getIsActive reads the stored field directly, so it returns the last value set
 * even before that rebind has run.
 */
package com.obderia.sdk.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.utils.R;

@SuppressWarnings("unused")
public abstract class FavoriteServicesBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSaveFavorite;

  @NonNull
  public final AppCompatEditText editTextAlias;

  /**
   * An AppCompatTextView, so it shows text but takes no typing.
   */
  @NonNull
  public final AppCompatTextView editTextPhoneNumber;

  @NonNull
  public final ImageButton imgClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lblPhoneNumber;

  @NonNull
  public final TextView lblSubtitulo;

  @NonNull
  public final TextView lblTitle;

  /**
   * The layout's root view (slot 0 in the Impl), so getRoot() returns this same view.
   */
  @NonNull
  public final NestedScrollView nested;

  @Bindable
  protected Boolean mIsActive;

  protected FavoriteServicesBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSaveFavorite, AppCompatEditText editTextAlias,
      AppCompatTextView editTextPhoneNumber, ImageButton imgClose, ImageView imgIcon,
      TextView lblPhoneNumber, TextView lblSubtitulo, TextView lblTitle, NestedScrollView nested) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveFavorite = btnSaveFavorite;
    this.editTextAlias = editTextAlias;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.lblPhoneNumber = lblPhoneNumber;
    this.lblSubtitulo = lblSubtitulo;
    this.lblTitle = lblTitle;
    this.nested = nested;
  }

  /**
   * A null value leaves btnSaveFavorite disabled on the next rebind, the same as false.
   */
  public abstract void setIsActive(@Nullable Boolean isActive);

  /**
   * Returns the raw field, possibly null, without unboxing.
   */
  @Nullable
  public Boolean getIsActive() {
    return mIsActive;
  }

  /**
   * attachToRoot false means root only supplies layout params.
   */
  @NonNull
  public static FavoriteServicesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteServicesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoriteServicesBottomSheetBinding>inflateInternal(inflater, R.layout.favorite_services_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteServicesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteServicesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FavoriteServicesBottomSheetBinding>inflateInternal(inflater, R.layout.favorite_services_bottom_sheet, null, false, component);
  }

  public static FavoriteServicesBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteServicesBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from favorite_services_bottom_sheet; the cast relies on the
    // layout id.
    return (FavoriteServicesBottomSheetBinding)bind(component, view, R.layout.favorite_services_bottom_sheet);
  }
}
