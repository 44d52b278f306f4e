/*
 * Holds direct references to the eight views with ids in the fragment_profile_picture layout, plus
 * its ConstraintLayout root, with no observed state and no rebinding. inflate builds the view tree
 * and passes it to bind. bind looks up each view by id among the root's children and their
 * descendants. At the first view that is missing, it throws a NullPointerException naming that id.
 * The binding is constructed only when all eight lookups succeed.
 */
package com.zensavan.claro.pay.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.profile.R;

public final class FragmentProfilePictureBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's root must be a ConstraintLayout, or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardOpenGallery;

  @NonNull
  public final CardView cardTakeAPhoto;

  @NonNull
  public final ImageView ivEditData;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEditData;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTitle;

  private FragmentProfilePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardOpenGallery, @NonNull CardView cardTakeAPhoto,
      @NonNull ImageView ivEditData, @NonNull ImageView ivPhoto, @NonNull TextView tvDescription,
      @NonNull TextView tvEditData, @NonNull TextView tvPhoto, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardOpenGallery = cardOpenGallery;
    this.cardTakeAPhoto = cardTakeAPhoto;
    this.ivEditData = ivEditData;
    this.ivPhoto = ivPhoto;
    this.tvDescription = tvDescription;
    this.tvEditData = tvEditData;
    this.tvPhoto = tvPhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent only supplies layout params; attaching
    // is done by hand below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePictureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: any null lookup breaks out to the throw below, with id still holding the id
    // that failed. For example, a layout without tv_photo passes six lookups and then reports
    // tv_photo.
    missingId: {
      id = R.id.card_open_gallery;
      CardView cardOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenGallery == null) {
        break missingId;
      }

      id = R.id.card_take_a_photo;
      CardView cardTakeAPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardTakeAPhoto == null) {
        break missingId;
      }

      id = R.id.iv_edit_data;
      ImageView ivEditData = ViewBindings.findChildViewById(rootView, id);
      if (ivEditData == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_edit_data;
      TextView tvEditData = ViewBindings.findChildViewById(rootView, id);
      if (tvEditData == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned views; the root cast throws
      // ClassCastException if the layout root is of another type.
      return new FragmentProfilePictureBinding((ConstraintLayout) rootView, cardOpenGallery,
          cardTakeAPhoto, ivEditData, ivPhoto, tvDescription, tvEditData, tvPhoto, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
