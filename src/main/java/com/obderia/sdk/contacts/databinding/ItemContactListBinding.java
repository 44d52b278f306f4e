/*
 * Gives typed access to the R.layout.item_contact_list views through the data binding library
 * rather than plain view binding. The class extends ViewDataBinding and is abstract: the two
 * bindable Boolean variables live in protected fields with plain getters, while their setters are
 * left to a subclass. The static inflate and bind overloads resolve the layout through
 * ViewDataBinding and cast the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obderia.sdk.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.contacts.R;

public abstract class ItemContactListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final AppCompatImageView imgPlusDots;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPhoneNumber;

  @NonNull
  public final AppCompatTextView txtPhoto;

  /**
   * A nullable Boolean: until a setter stores a value, getLastItem returns null, so callers that
   * unbox it must check first.
   */
  @Bindable
  protected Boolean mLastItem;

  @Bindable
  protected Boolean mFirstItem;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its per-field observer storage from it;
   * the view arguments are stored as given.
   */
  protected ItemContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline guideline2, ImageView imgAccount, AppCompatImageView imgPlusDots,
      LinearLayout layoutDescription, ConstraintLayout layoutItem, AppCompatTextView txtName,
      AppCompatTextView txtPhoneNumber, AppCompatTextView txtPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guideline2 = guideline2;
    this.imgAccount = imgAccount;
    this.imgPlusDots = imgPlusDots;
    this.layoutDescription = layoutDescription;
    this.layoutItem = layoutItem;
    this.txtName = txtName;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPhoto = txtPhoto;
  }

  /**
   * Abstract: the implementing subclass decides how the value reaches the views, while getLastItem
   * only returns mLastItem.
   */
  public abstract void setLastItem(@Nullable Boolean lastItem);

  @Nullable
  public Boolean getLastItem() {
    return mLastItem;
  }

  public abstract void setFirstItem(@Nullable Boolean firstItem);

  @Nullable
  public Boolean getFirstItem() {
    return mFirstItem;
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component and delegates to the component-taking overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal forwards attachToParent to the inflation directly, unlike the plain
    // view-binding classes, which call addView themselves.
    return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, null, false, component);
  }

  public static ItemContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind, which takes the component first, then casts on the
    // assumption that the returned binding for item_contact_list is of this type.
    return (ItemContactListBinding)bind(component, view, R.layout.item_contact_list);
  }
}
