/*
 * Holds typed references to eleven child views of the item_card_n2_layout layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands the root to bind, which looks up each
 * child by id in a fixed order and, on the first one absent, throws a NullPointerException naming
 * that id's resource. No data is bound here; callers set view content through the public fields.
 */
package com.zensavan.claro.pay.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.wallet.R;

public final class ItemCardN2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatImageView bankImage;

  @NonNull
  public final LinearLayout containerCreateAccount;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final AppCompatImageView imageCard;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatTextView tvCreateAccount;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemCardN2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull AppCompatImageView bankImage,
      @NonNull LinearLayout containerCreateAccount, @NonNull FrameLayout fragContainer,
      @NonNull Guideline guideline, @NonNull Guideline guideline3, @NonNull Guideline guideline5,
      @NonNull AppCompatImageView imageCard, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView textView7, @NonNull AppCompatTextView tvCreateAccount) {
    this.rootView = rootView;
    this.background = background;
    this.bankImage = bankImage;
    this.containerCreateAccount = containerCreateAccount;
    this.fragContainer = fragContainer;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.guideline5 = guideline5;
    this.imageCard = imageCard;
    this.imageView = imageView;
    this.textView7 = textView7;
    this.tvCreateAccount = tvCreateAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardN2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardN2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching is done by hand; inflating
    // with attach set to true would return the parent instead of the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.item_card_n2_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardN2LayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bankImage;
      AppCompatImageView bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.containerCreateAccount;
      LinearLayout containerCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (containerCreateAccount == null) {
        break missingId;
      }

      id = R.id.frag_container;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageCard;
      AppCompatImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView7;
      AppCompatTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvCreateAccount;
      AppCompatTextView tvCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, which throws ClassCastException if the root is of
      // another type.
      return new ItemCardN2LayoutBinding((ConstraintLayout) rootView, background, bankImage,
          containerCreateAccount, fragContainer, guideline, guideline3, guideline5, imageCard,
          imageView, textView7, tvCreateAccount);
    }
    // getResourceName turns the numeric id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
