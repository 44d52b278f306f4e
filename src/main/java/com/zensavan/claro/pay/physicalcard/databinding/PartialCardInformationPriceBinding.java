/*
 * Binds the price card partial layout, whose CardView root doubles as the exposed container field,
 * along with its single price text view. An instance comes either from inflate, which inflates and
 * optionally attaches before delegating to bind, or from calling bind directly, as the
 * store-collect fragment binding does for its included card.
 */
package com.zensavan.claro.pay.physicalcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.physicalcard.R;

/**
 * Helper class for inflating/binding the view partial_card_information_price.xml
 */
public final class PartialCardInformationPriceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView containerCardInformation;

  @NonNull
  public final AppCompatTextView tvCardInformationPrice;

  private PartialCardInformationPriceBinding(@NonNull CardView rootView,
      @NonNull CardView containerCardInformation,
      @NonNull AppCompatTextView tvCardInformationPrice) {
    this.rootView = rootView;
    this.containerCardInformation = containerCardInformation;
    this.tvCardInformationPrice = tvCardInformationPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialCardInformationPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialCardInformationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_card_information_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialCardInformationPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root cast to CardView, so no lookup is needed; a root of any other
      // type throws ClassCastException before the id check.
      CardView containerCardInformation = (CardView) rootView;

      // Only one child is required, so when it is missing the thrown message always names
      // tv_card_information_price.
      id = R.id.tv_card_information_price;
      AppCompatTextView tvCardInformationPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardInformationPrice == null) {
        break missingId;
      }

      return new PartialCardInformationPriceBinding((CardView) rootView, containerCardInformation,
          tvCardInformationPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
