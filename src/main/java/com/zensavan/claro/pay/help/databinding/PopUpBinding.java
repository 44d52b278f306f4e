package com.zensavan.claro.pay.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.help.R;

/**
 * A view binding class for the layout file {@code pop_up.xml}.
 * <p>
 * The root element of this layout is an {@link androidx.constraintlayout.widget.ConstraintLayout ConstraintLayout}.
 */
public final class PopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aceptarPopUp;

  @NonNull
  public final AppCompatTextView cancelarPopUp;

  @NonNull
  public final AppCompatTextView emailPopUp;

  @NonNull
  public final AppCompatTextView messagePopUp;

  @NonNull
  public final AppCompatTextView titlePopUp;

  private PopUpBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView aceptarPopUp,
      @NonNull AppCompatTextView cancelarPopUp, @NonNull AppCompatTextView emailPopUp,
      @NonNull AppCompatTextView messagePopUp, @NonNull AppCompatTextView titlePopUp) {
    this.rootView = rootView;
    this.aceptarPopUp = aceptarPopUp;
    this.cancelarPopUp = cancelarPopUp;
    this.emailPopUp = emailPopUp;
    this.messagePopUp = messagePopUp;
    this.titlePopUp = titlePopUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link PopUpBinding} without a parent and without attaching it.
   *
   * @param inflater The LayoutInflater object that can be used to inflate the layout file.
   * @return The new binding instance.
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static PopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link PopUpBinding}, using {@code parent} for the layout params of the root.
   *
   * @param inflater The LayoutInflater object that can be used to inflate the layout file.
   * @param parent The ViewGroup whose layout params are used for the inflated root.
   * @param attachToParent Whether the inflated root should be added to {@code parent}.
   * @return The new binding instance.
   */
  @NonNull
  public static PopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching so that bind can run on the new root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root view and looks up its required child views.
   *
   * @param rootView The root view of the inflated hierarchy.
   * @return A binding object for the given view.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static PopUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id always holds the view that was looked up last, so after the break it names exactly the
      // child that was missing.
      id = R.id.aceptarPopUp;
      AppCompatTextView aceptarPopUp = ViewBindings.findChildViewById(rootView, id);
      if (aceptarPopUp == null) {
        break missingId;
      }

      id = R.id.cancelarPopUp;
      AppCompatTextView cancelarPopUp = ViewBindings.findChildViewById(rootView, id);
      if (cancelarPopUp == null) {
        break missingId;
      }

      id = R.id.emailPopUp;
      AppCompatTextView emailPopUp = ViewBindings.findChildViewById(rootView, id);
      if (emailPopUp == null) {
        break missingId;
      }

      id = R.id.messagePopUp;
      AppCompatTextView messagePopUp = ViewBindings.findChildViewById(rootView, id);
      if (messagePopUp == null) {
        break missingId;
      }

      id = R.id.titlePopUp;
      AppCompatTextView titlePopUp = ViewBindings.findChildViewById(rootView, id);
      if (titlePopUp == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // five children were found.
      return new PopUpBinding((ConstraintLayout) rootView, aceptarPopUp, cancelarPopUp, emailPopUp,
          messagePopUp, titlePopUp);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in the resources, and
    // that exception would take the place of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
