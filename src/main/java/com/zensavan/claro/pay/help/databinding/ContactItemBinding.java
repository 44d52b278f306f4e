/*
 * Binds one contact row: a RelativeLayout root holding a card, a guideline, two images and two
 * text views, each reached through a final field. inflate creates the row detached, adds it to the
 * parent if asked, and passes it to bind. bind resolves six children by id in a fixed order. It
 * either returns a binding holding all six or throws, naming the first one missing.
 */
package com.zensavan.claro.pay.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.help.R;

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView phone1;

  @NonNull
  public final AppCompatImageView phone1Arrow;

  @NonNull
  public final CardView phone1Card;

  @NonNull
  public final Guideline phone1Guide;

  @NonNull
  public final AppCompatImageView phone1Icon;

  @NonNull
  public final AppCompatTextView phone1Label;

  /**
   * Private, so instances come only from bind, after every view has been found; no field can be
   * null.
   */
  private ContactItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView phone1,
      @NonNull AppCompatImageView phone1Arrow, @NonNull CardView phone1Card,
      @NonNull Guideline phone1Guide, @NonNull AppCompatImageView phone1Icon,
      @NonNull AppCompatTextView phone1Label) {
    this.rootView = rootView;
    this.phone1 = phone1;
    this.phone1Arrow = phone1Arrow;
    this.phone1Card = phone1Card;
    this.phone1Guide = phone1Guide;
    this.phone1Icon = phone1Icon;
    this.phone1Label = phone1Label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the row view itself rather than
    // the parent, and bind receives the row. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run phone1, phone1Arrow, phone1Card, phone1Guide, phone1Icon, phone1Label. For a row
    // lacking phone1Guide, the first three succeed, the break leaves id at phone1Guide, and the
    // last two are never searched.
    missingId: {
      id = R.id.phone1;
      AppCompatTextView phone1 = ViewBindings.findChildViewById(rootView, id);
      if (phone1 == null) {
        break missingId;
      }

      id = R.id.phone1Arrow;
      AppCompatImageView phone1Arrow = ViewBindings.findChildViewById(rootView, id);
      if (phone1Arrow == null) {
        break missingId;
      }

      id = R.id.phone1Card;
      CardView phone1Card = ViewBindings.findChildViewById(rootView, id);
      if (phone1Card == null) {
        break missingId;
      }

      id = R.id.phone1Guide;
      Guideline phone1Guide = ViewBindings.findChildViewById(rootView, id);
      if (phone1Guide == null) {
        break missingId;
      }

      id = R.id.phone1Icon;
      AppCompatImageView phone1Icon = ViewBindings.findChildViewById(rootView, id);
      if (phone1Icon == null) {
        break missingId;
      }

      id = R.id.phone1Label;
      AppCompatTextView phone1Label = ViewBindings.findChildViewById(rootView, id);
      if (phone1Label == null) {
        break missingId;
      }

      return new ContactItemBinding((RelativeLayout) rootView, phone1, phone1Arrow, phone1Card,
          phone1Guide, phone1Icon, phone1Label);
    }
    // The failing id is turned into its full resource name so that the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
