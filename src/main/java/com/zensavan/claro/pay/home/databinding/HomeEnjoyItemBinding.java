package com.zensavan.claro.pay.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.home.R;

/**
 * View binding for home_enjoy_item. One "enjoy" option of the home: the card with its icon and title.
 */
public final class HomeEnjoyItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.cardview.widget.CardView rootCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelTitle;

  private HomeEnjoyItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.cardview.widget.CardView rootCard, @NonNull androidx.appcompat.widget.AppCompatImageView imgIcon, @NonNull androidx.appcompat.widget.AppCompatTextView labelTitle) {
    this.rootView = rootView;
    this.rootCard = rootCard;
    this.imgIcon = imgIcon;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEnjoyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEnjoyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_enjoy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEnjoyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    id = R.id.rootCard;
    androidx.cardview.widget.CardView rootCard = ViewBindings.findChildViewById(rootView, id);
    if (rootCard == null) {
      break missingId;
    }
    id = R.id.imgIcon;
    androidx.appcompat.widget.AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
    if (imgIcon == null) {
      break missingId;
    }
    id = R.id.labelTitle;
    androidx.appcompat.widget.AppCompatTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
    if (labelTitle == null) {
      break missingId;
    }
      return new HomeEnjoyItemBinding((android.widget.LinearLayout) rootView, rootCard, imgIcon, labelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
