/*
 * Binds the dialog_to_business_tutorial layout: inflate builds the view tree and passes it to
 * bind, which looks up five direct views and the included actions layout, then builds an immutable
 * holder around them. Any missing id stops binding with an exception naming that id, so a returned
 * instance always has every field set.
 */
package com.zensavan.claro.pay.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.home.R;

public final class DialogToBusinessTutorialBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, unlike the LinearLayout root of
   * DialogOperationsPartnerTutorialBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final AppCompatImageView ivIconForYouBusiness;

  @NonNull
  public final AppCompatTextView lblDescriptionForYouBusiness;

  @NonNull
  public final AppCompatTextView lblSubtitleFundingTooltip;

  @NonNull
  public final AppCompatTextView lblTitleFundingTooltip;

  /**
   * Same included binding type as in DialogOperationsPartnerTutorialBinding, so the same handling
   * code can be given either dialog's lyActionsTutorial field.
   */
  @NonNull
  public final LayoutActionsTutorialPartnerBinding lyActionsTutorial;

  private DialogToBusinessTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineBottom, @NonNull AppCompatImageView ivIconForYouBusiness,
      @NonNull AppCompatTextView lblDescriptionForYouBusiness,
      @NonNull AppCompatTextView lblSubtitleFundingTooltip,
      @NonNull AppCompatTextView lblTitleFundingTooltip,
      @NonNull LayoutActionsTutorialPartnerBinding lyActionsTutorial) {
    this.rootView = rootView;
    this.guideLineBottom = guideLineBottom;
    this.ivIconForYouBusiness = ivIconForYouBusiness;
    this.lblDescriptionForYouBusiness = lblDescriptionForYouBusiness;
    this.lblSubtitleFundingTooltip = lblSubtitleFundingTooltip;
    this.lblTitleFundingTooltip = lblTitleFundingTooltip;
    this.lyActionsTutorial = lyActionsTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToBusinessTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToBusinessTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root and never the
    // parent; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_to_business_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToBusinessTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order; the first null breaks out with id still naming that view, and
    // later ids are not checked.
    missingId: {
      id = R.id.guideLineBottom;
      Guideline guideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBottom == null) {
        break missingId;
      }

      id = R.id.ivIconForYouBusiness;
      AppCompatImageView ivIconForYouBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivIconForYouBusiness == null) {
        break missingId;
      }

      id = R.id.lblDescriptionForYouBusiness;
      AppCompatTextView lblDescriptionForYouBusiness = ViewBindings.findChildViewById(rootView, id);
      if (lblDescriptionForYouBusiness == null) {
        break missingId;
      }

      id = R.id.lblSubtitleFundingTooltip;
      AppCompatTextView lblSubtitleFundingTooltip = ViewBindings.findChildViewById(rootView, id);
      if (lblSubtitleFundingTooltip == null) {
        break missingId;
      }

      id = R.id.lblTitleFundingTooltip;
      AppCompatTextView lblTitleFundingTooltip = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleFundingTooltip == null) {
        break missingId;
      }

      id = R.id.lyActionsTutorial;
      // Found as a plain View and then wrapped by the included layout's own bind.
      View lyActionsTutorial = ViewBindings.findChildViewById(rootView, id);
      if (lyActionsTutorial == null) {
        break missingId;
      }
      LayoutActionsTutorialPartnerBinding binding_lyActionsTutorial = LayoutActionsTutorialPartnerBinding.bind(lyActionsTutorial);

      // Casting the root to ConstraintLayout requires bind to be given this layout's root; any
      // other view type throws ClassCastException.
      return new DialogToBusinessTutorialBinding((ConstraintLayout) rootView, guideLineBottom,
          ivIconForYouBusiness, lblDescriptionForYouBusiness, lblSubtitleFundingTooltip,
          lblTitleFundingTooltip, binding_lyActionsTutorial);
    }
    // Converts the failing id to its resource name for the message; the NullPointerException keeps
    // null from ever reaching the NonNull fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
