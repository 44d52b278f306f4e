/*
 * Holds typed references to the views of a tutorial card whose root is a CardView. Both inflate
 * paths end in bind, which looks up four child views by id in a fixed order and throws if any one
 * is absent. As a result, a returned binding always has every field non-null.
 */
package com.zensavan.claro.pay.home.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.home.R;

/**
 * View binding for the item_tutorial layout.
 */
@SuppressWarnings("unused")
public final class ItemTutorialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout imgContainer;

  @NonNull
  public final AppCompatImageView ivHeaderTuto;

  @NonNull
  public final AppCompatTextView tvDescriptionTutp;

  @NonNull
  public final AppCompatTextView tvHeader;

  private ItemTutorialBinding(@NonNull CardView rootView, @NonNull RelativeLayout imgContainer,
      @NonNull AppCompatImageView ivHeaderTuto, @NonNull AppCompatTextView tvDescriptionTutp,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.ivHeaderTuto = ivHeaderTuto;
    this.tvDescriptionTutp = tvDescriptionTutp;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent still supplies layout params, then adds the view
    // itself; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing one
    int id;
    // Each failed lookup breaks out of this block; the return inside it runs only when all four
    // views are found.
    missingId: {
      id = R.id.imgContainer;
      RelativeLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.ivHeaderTuto;
      AppCompatImageView ivHeaderTuto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderTuto == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTutp;
      AppCompatTextView tvDescriptionTutp = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTutp == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView.
      return new ItemTutorialBinding((CardView) rootView, imgContainer, ivHeaderTuto,
          tvDescriptionTutp, tvHeader);
    }
    // Reached only after a break, when id holds the first missing id in lookup order. For example,
    // if ivHeaderTuto is absent the message names it even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
