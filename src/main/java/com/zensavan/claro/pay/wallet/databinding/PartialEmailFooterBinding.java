/*
 * Gives typed access to the partial_email_footer layout, whose root is a CardView holding an image
 * view and a text view. inflate builds the view tree detached and then adds it to the parent if
 * asked. It hands the root to bind, which looks up both children and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.zensavan.claro.pay.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.wallet.R;

public final class PartialEmailFooterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView containerSuggestionNip;

  @NonNull
  public final AppCompatImageView imgSecutiryNip;

  @NonNull
  public final AppCompatTextView tvSuggestionNip;

  private PartialEmailFooterBinding(@NonNull CardView rootView,
      @NonNull CardView containerSuggestionNip, @NonNull AppCompatImageView imgSecutiryNip,
      @NonNull AppCompatTextView tvSuggestionNip) {
    this.rootView = rootView;
    this.containerSuggestionNip = containerSuggestionNip;
    this.imgSecutiryNip = imgSecutiryNip;
    this.tvSuggestionNip = tvSuggestionNip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialEmailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialEmailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the CardView root; attaching here would return
    // the parent instead.
    View root = inflater.inflate(R.layout.partial_email_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialEmailFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported below.
    int id;
    missingId: {
      // This field is the root itself, not a child lookup, so the same CardView fills both
      // rootView and containerSuggestionNip; a root that is not a CardView throws
      // ClassCastException.
      CardView containerSuggestionNip = (CardView) rootView;

      id = R.id.imgSecutiryNip;
      AppCompatImageView imgSecutiryNip = ViewBindings.findChildViewById(rootView, id);
      if (imgSecutiryNip == null) {
        break missingId;
      }

      id = R.id.tvSuggestionNip;
      AppCompatTextView tvSuggestionNip = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionNip == null) {
        break missingId;
      }

      return new PartialEmailFooterBinding((CardView) rootView, containerSuggestionNip,
          imgSecutiryNip, tvSuggestionNip);
    }
    // Reached only after a failed lookup, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
