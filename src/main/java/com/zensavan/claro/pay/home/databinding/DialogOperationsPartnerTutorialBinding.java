/*
 * Wraps the dialog_operations_partner_tutorial layout in an object whose final fields point
 * straight at its views, so callers reach each view without repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up every required id under the
 * root, wraps the included actions layout in its own binding, and passes everything to the private
 * constructor. A layout missing any required id never yields a binding, because bind throws
 * instead.
 */
package com.zensavan.claro.pay.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.home.R;

public final class DialogOperationsPartnerTutorialBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, so the outer LinearLayout is obtained the same way
   * as for any ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOperationsTutorial;

  @NonNull
  public final CardView cvDepositMoney;

  @NonNull
  public final CardView cvPayServices;

  @NonNull
  public final CardView cvRechargeTa;

  @NonNull
  public final CardView cvWithDrawal;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivIconDepositMoney;

  @NonNull
  public final AppCompatImageView ivIconPayServices;

  @NonNull
  public final AppCompatImageView ivIconSectionHome;

  @NonNull
  public final AppCompatImageView ivIconWithdrawal;

  @NonNull
  public final AppCompatTextView lblDescriptionDepositMoney;

  @NonNull
  public final AppCompatTextView lblDescriptionPayServices;

  @NonNull
  public final AppCompatTextView lblDescriptionSectionHome;

  @NonNull
  public final AppCompatTextView lblDescriptionWithdrawal;

  @NonNull
  public final AppCompatTextView lblSubtitleOperationsTutorial;

  @NonNull
  public final AppCompatTextView lblTitleOperationsTutorial;

  /**
   * A binding for the included actions layout rather than a raw view, so that layout's own
   * children are reached through this nested object.
   */
  @NonNull
  public final LayoutActionsTutorialPartnerBinding lyActionsTutorial;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private DialogOperationsPartnerTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOperationsTutorial, @NonNull CardView cvDepositMoney,
      @NonNull CardView cvPayServices, @NonNull CardView cvRechargeTa,
      @NonNull CardView cvWithDrawal, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivIconDepositMoney, @NonNull AppCompatImageView ivIconPayServices,
      @NonNull AppCompatImageView ivIconSectionHome, @NonNull AppCompatImageView ivIconWithdrawal,
      @NonNull AppCompatTextView lblDescriptionDepositMoney,
      @NonNull AppCompatTextView lblDescriptionPayServices,
      @NonNull AppCompatTextView lblDescriptionSectionHome,
      @NonNull AppCompatTextView lblDescriptionWithdrawal,
      @NonNull AppCompatTextView lblSubtitleOperationsTutorial,
      @NonNull AppCompatTextView lblTitleOperationsTutorial,
      @NonNull LayoutActionsTutorialPartnerBinding lyActionsTutorial) {
    this.rootView = rootView;
    this.clOperationsTutorial = clOperationsTutorial;
    this.cvDepositMoney = cvDepositMoney;
    this.cvPayServices = cvPayServices;
    this.cvRechargeTa = cvRechargeTa;
    this.cvWithDrawal = cvWithDrawal;
    this.guideline2 = guideline2;
    this.ivIconDepositMoney = ivIconDepositMoney;
    this.ivIconPayServices = ivIconPayServices;
    this.ivIconSectionHome = ivIconSectionHome;
    this.ivIconWithdrawal = ivIconWithdrawal;
    this.lblDescriptionDepositMoney = lblDescriptionDepositMoney;
    this.lblDescriptionPayServices = lblDescriptionPayServices;
    this.lblDescriptionSectionHome = lblDescriptionSectionHome;
    this.lblDescriptionWithdrawal = lblDescriptionWithdrawal;
    this.lblSubtitleOperationsTutorial = lblSubtitleOperationsTutorial;
    this.lblTitleOperationsTutorial = lblTitleOperationsTutorial;
    this.lyActionsTutorial = lyActionsTutorial;
  }

  /**
   * Returns the LinearLayout that was handed to bind; narrowing the return type from View lets
   * callers use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static DialogOperationsPartnerTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it directly.
   */
  @NonNull
  public static DialogOperationsPartnerTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout params;
    // attaching is done by hand below so bind always receives this layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.dialog_operations_partner_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path goes through bind, so inflating and binding an existing view apply the same id
    // checks.
    return bind(root);
  }

  /**
   * Expects a view that is already the root of this layout, for example one inflated elsewhere.
   */
  @NonNull
  public static DialogOperationsPartnerTutorialBinding bind(@NonNull View rootView) {
    // Holds the id being searched at each step, so after a failed lookup breaks out of the block
    // it still names the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and reaching the
    // return inside means all seventeen views were found.
    missingId: {
      id = R.id.clOperationsTutorial;
      // Lookups run in field order and stop at the first null; if cvPayServices were absent, id
      // would still hold R.id.cvPayServices at the break, that name would appear in the error, and
      // cvRechargeTa and later views would not be searched.
      ConstraintLayout clOperationsTutorial = ViewBindings.findChildViewById(rootView, id);
      if (clOperationsTutorial == null) {
        break missingId;
      }

      id = R.id.cvDepositMoney;
      CardView cvDepositMoney = ViewBindings.findChildViewById(rootView, id);
      if (cvDepositMoney == null) {
        break missingId;
      }

      id = R.id.cvPayServices;
      CardView cvPayServices = ViewBindings.findChildViewById(rootView, id);
      if (cvPayServices == null) {
        break missingId;
      }

      id = R.id.cvRechargeTa;
      CardView cvRechargeTa = ViewBindings.findChildViewById(rootView, id);
      if (cvRechargeTa == null) {
        break missingId;
      }

      id = R.id.cvWithDrawal;
      CardView cvWithDrawal = ViewBindings.findChildViewById(rootView, id);
      if (cvWithDrawal == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivIconDepositMoney;
      AppCompatImageView ivIconDepositMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDepositMoney == null) {
        break missingId;
      }

      id = R.id.ivIconPayServices;
      AppCompatImageView ivIconPayServices = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPayServices == null) {
        break missingId;
      }

      id = R.id.ivIconSectionHome;
      AppCompatImageView ivIconSectionHome = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSectionHome == null) {
        break missingId;
      }

      id = R.id.ivIconWithdrawal;
      AppCompatImageView ivIconWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWithdrawal == null) {
        break missingId;
      }

      id = R.id.lblDescriptionDepositMoney;
      AppCompatTextView lblDescriptionDepositMoney = ViewBindings.findChildViewById(rootView, id);
      if (lblDescriptionDepositMoney == null) {
        break missingId;
      }

      id = R.id.lblDescriptionPayServices;
      AppCompatTextView lblDescriptionPayServices = ViewBindings.findChildViewById(rootView, id);
      if (lblDescriptionPayServices == null) {
        break missingId;
      }

      id = R.id.lblDescriptionSectionHome;
      AppCompatTextView lblDescriptionSectionHome = ViewBindings.findChildViewById(rootView, id);
      if (lblDescriptionSectionHome == null) {
        break missingId;
      }

      id = R.id.lblDescriptionWithdrawal;
      AppCompatTextView lblDescriptionWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (lblDescriptionWithdrawal == null) {
        break missingId;
      }

      id = R.id.lblSubtitleOperationsTutorial;
      AppCompatTextView lblSubtitleOperationsTutorial = ViewBindings.findChildViewById(rootView, id);
      if (lblSubtitleOperationsTutorial == null) {
        break missingId;
      }

      id = R.id.lblTitleOperationsTutorial;
      AppCompatTextView lblTitleOperationsTutorial = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleOperationsTutorial == null) {
        break missingId;
      }

      id = R.id.lyActionsTutorial;
      // Fetched as a plain View because only the include's root is needed here; the next line
      // wraps it in the included layout's binding.
      View lyActionsTutorial = ViewBindings.findChildViewById(rootView, id);
      if (lyActionsTutorial == null) {
        break missingId;
      }
      LayoutActionsTutorialPartnerBinding binding_lyActionsTutorial = LayoutActionsTutorialPartnerBinding.bind(lyActionsTutorial);

      // The cast requires the root to be a LinearLayout; a view of another type fails here with
      // ClassCastException even though every id was found.
      return new DialogOperationsPartnerTutorialBinding((LinearLayout) rootView,
          clOperationsTutorial, cvDepositMoney, cvPayServices, cvRechargeTa, cvWithDrawal,
          guideline2, ivIconDepositMoney, ivIconPayServices, ivIconSectionHome, ivIconWithdrawal,
          lblDescriptionDepositMoney, lblDescriptionPayServices, lblDescriptionSectionHome,
          lblDescriptionWithdrawal, lblSubtitleOperationsTutorial, lblTitleOperationsTutorial,
          binding_lyActionsTutorial);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every field of a returned binding is set, matching
    // the NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
