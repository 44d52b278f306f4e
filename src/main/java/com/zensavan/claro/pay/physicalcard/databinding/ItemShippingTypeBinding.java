/*
 * Holds typed references to the radio button, container and value text of a shipping-type item
 * layout. Callers get an instance either from inflate, which inflates unattached, adds the view to
 * the parent by hand if asked and then binds, or by passing an already inflated root to bind. bind
 * looks up each required child by id and fails with the missing id's resource name if any is
 * absent.
 */
package com.zensavan.claro.pay.physicalcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.physicalcard.R;

/**
 * Helper class for inflating/binding the view item_shipping_type.xml
 */
public final class ItemShippingTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioShipping;

  @NonNull
  public final ConstraintLayout shippingContainer;

  @NonNull
  public final AppCompatTextView txtShippingValue;

  private ItemShippingTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radioShipping,
      @NonNull ConstraintLayout shippingContainer,
      @NonNull AppCompatTextView txtShippingValue) {
    this.rootView = rootView;
    this.radioShipping = radioShipping;
    this.shippingContainer = shippingContainer;
    this.txtShippingValue = txtShippingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the item's own root rather than the parent, so
    // bind receives the layout itself; a true flag with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_shipping_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves id
    // set to the view that was not found, which the error message then names.
    missingId: {
      id = R.id.radioShipping;
      AppCompatRadioButton radioShipping = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioShipping == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing.
      ConstraintLayout shippingContainer = (ConstraintLayout) rootView;

      id = R.id.txtShippingValue;
      AppCompatTextView txtShippingValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShippingValue == null) {
        break missingId;
      }

      return new ItemShippingTypeBinding((ConstraintLayout) rootView, radioShipping,
          shippingContainer, txtShippingValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
