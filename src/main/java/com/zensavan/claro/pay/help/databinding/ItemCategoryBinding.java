package com.zensavan.claro.pay.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.zensavan.claro.pay.help.R;

/**
 * A view binding class for the layout file {@code item_category.xml}.
 * <p>
 * The root element of this layout is an {@link androidx.appcompat.widget.AppCompatCheckedTextView AppCompatCheckedTextView}.
 */
public final class ItemCategoryBinding implements ViewBinding {
  /**
   * The root view and ctlCategory are the same object, because the layout consists of a single
   * checked text view.
   */
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView ctlCategory;

  private ItemCategoryBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView ctlCategory) {
    this.rootView = rootView;
    this.ctlCategory = ctlCategory;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemCategoryBinding} without a parent and without attaching it.
   *
   * @param inflater The LayoutInflater object that can be used to inflate the layout file.
   * @return The new binding instance.
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemCategoryBinding}, using {@code parent} for the layout params of the root.
   *
   * @param inflater The LayoutInflater object that can be used to inflate the layout file.
   * @param parent The ViewGroup whose layout params are used for the inflated root.
   * @param attachToParent Whether the inflated root should be added to {@code parent}.
   * @return The new binding instance.
   */
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent here; the parent is used only for layout params. When
    // attachToParent is true, the view is added afterwards, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root view, which is itself the category view.
   *
   * @param rootView The root view of the inflated hierarchy.
   * @return A binding object for the given view.
   */
  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // The explicit check makes a null view fail with the name "rootView" instead of failing at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not an AppCompatCheckedTextView throws ClassCastException here.
    AppCompatCheckedTextView ctlCategory = (AppCompatCheckedTextView) rootView;

    return new ItemCategoryBinding((AppCompatCheckedTextView) rootView, ctlCategory);
  }
}
