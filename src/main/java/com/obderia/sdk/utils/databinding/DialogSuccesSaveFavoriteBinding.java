/*
 * Typed holder for the four views of the dialog_succes_save_favorite layout: a button, an image
 * and two text views, each a final field set once by the protected constructor. The static inflate
 * overloads pass the layout id to ViewDataBinding.inflateInternal, and bind attaches to a view
 * already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). There are no bindable variables, so the binding only
 * offers view references.
 */
package com.obderia.sdk.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.utils.R;

@SuppressWarnings("unused")
public abstract class DialogSuccesSaveFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSaveFavorite;

  @NonNull
  public final AppCompatImageView icImageFavorite;

  @NonNull
  public final AppCompatTextView tvMessageSaveFavorite;

  @NonNull
  public final AppCompatTextView tvTitleSaveFavorite;

  /**
   * The concrete subclass calls this with views it found in the inflated tree; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected DialogSuccesSaveFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSaveFavorite, AppCompatImageView icImageFavorite,
      AppCompatTextView tvMessageSaveFavorite, AppCompatTextView tvTitleSaveFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveFavorite = btnSaveFavorite;
    this.icImageFavorite = icImageFavorite;
    this.tvMessageSaveFavorite = tvMessageSaveFavorite;
    this.tvTitleSaveFavorite = tvTitleSaveFavorite;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout params.
   */
  @NonNull
  public static DialogSuccesSaveFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuccesSaveFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSuccesSaveFavoriteBinding>inflateInternal(inflater, R.layout.dialog_succes_save_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSuccesSaveFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the caller must attach getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static DialogSuccesSaveFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSuccesSaveFavoriteBinding>inflateInternal(inflater, R.layout.dialog_succes_save_favorite, null, false, component);
  }

  public static DialogSuccesSaveFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id selecting this binding type.
   */
  @Deprecated
  public static DialogSuccesSaveFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSuccesSaveFavoriteBinding)bind(component, view, R.layout.dialog_succes_save_favorite);
  }
}
