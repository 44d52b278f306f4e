/*
 * Holds typed references to the views of the fragment_funding_success layout, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated root straight to bind. bind looks up
 * each required child by resource id in field order and stops at the first one that is absent.
 * When all are found, it hands them to the private constructor in a single call. The resulting
 * object does not change: every view field is final and set once, and optionTicket is itself a
 * nested binding for an included layout.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavan.claro.pay.funding.R;
import com.obderia.sdk.utils.TicketLayout;

@SuppressWarnings("unchecked")
public final class FragmentFundingSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given root to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View amoountDivider;

  @NonNull
  public final AppCompatTextView amountTicket;

  @NonNull
  public final AppCompatTextView amountTitle;

  @NonNull
  public final AppCompatTextView amountTxt;

  @NonNull
  public final AppCompatTextView comissionValue;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerTicket;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final AppCompatTextView data1ContentTicket;

  @NonNull
  public final AppCompatTextView data1Ticket;

  @NonNull
  public final AppCompatTextView data2ContentTicket;

  @NonNull
  public final AppCompatTextView data2Ticket;

  @NonNull
  public final AppCompatTextView data3ContentTicket;

  @NonNull
  public final AppCompatTextView data3Ticket;

  @NonNull
  public final AppCompatTextView data4ContentTicket;

  @NonNull
  public final AppCompatTextView data4Ticket;

  @NonNull
  public final AppCompatTextView dateTicket;

  @NonNull
  public final TicketLayout falseTicketContainer;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final AppCompatImageView ivLogoBottom;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final AppCompatTextView ivaText;

  @NonNull
  public final TicketLayout mainTicket;

  @NonNull
  public final AppCompatImageView methodCardImg;

  @NonNull
  public final AppCompatTextView methodCardNumber;

  @NonNull
  public final AppCompatTextView methodTitle;

  /**
   * Wraps the views of an included layout. It is built by DownloadLayoutBinding.bind on the view
   * found under R.id.optionTicket rather than being that view itself, so the included views are
   * reached through this nested binding.
   */
  @NonNull
  public final DownloadLayoutBinding optionTicket;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final AppCompatTextView titleTicket;

  @NonNull
  public final AppCompatTextView totalAmountTitle;

  @NonNull
  public final AppCompatTextView totalAmountValue;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * here. Many parameters share a type, so the argument order in bind's constructor call must
   * match this parameter list; the compiler would not catch two swapped text views.
   */
  private FragmentFundingSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull View amoountDivider,
      @NonNull AppCompatTextView amountTicket, @NonNull AppCompatTextView amountTitle,
      @NonNull AppCompatTextView amountTxt, @NonNull AppCompatTextView comissionValue,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerTicket,
      @NonNull AppCompatButton continueBtn, @NonNull AppCompatTextView data1ContentTicket,
      @NonNull AppCompatTextView data1Ticket, @NonNull AppCompatTextView data2ContentTicket,
      @NonNull AppCompatTextView data2Ticket, @NonNull AppCompatTextView data3ContentTicket,
      @NonNull AppCompatTextView data3Ticket, @NonNull AppCompatTextView data4ContentTicket,
      @NonNull AppCompatTextView data4Ticket, @NonNull AppCompatTextView dateTicket,
      @NonNull TicketLayout falseTicketContainer, @NonNull View firstDivider,
      @NonNull View fourthDivider, @NonNull AppCompatImageView ivLogoBottom,
      @NonNull AppCompatImageView ivSuccess, @NonNull AppCompatTextView ivaText,
      @NonNull TicketLayout mainTicket, @NonNull AppCompatImageView methodCardImg,
      @NonNull AppCompatTextView methodCardNumber, @NonNull AppCompatTextView methodTitle,
      @NonNull DownloadLayoutBinding optionTicket, @NonNull NestedScrollView scroll,
      @NonNull View secondDivider, @NonNull View thirdDivider, @NonNull AppCompatTextView titleTicket,
      @NonNull AppCompatTextView totalAmountTitle, @NonNull AppCompatTextView totalAmountValue,
      @NonNull View view2, @NonNull View view4) {
    this.rootView = rootView;
    this.amoountDivider = amoountDivider;
    this.amountTicket = amountTicket;
    this.amountTitle = amountTitle;
    this.amountTxt = amountTxt;
    this.comissionValue = comissionValue;
    this.container = container;
    this.containerTicket = containerTicket;
    this.continueBtn = continueBtn;
    this.data1ContentTicket = data1ContentTicket;
    this.data1Ticket = data1Ticket;
    this.data2ContentTicket = data2ContentTicket;
    this.data2Ticket = data2Ticket;
    this.data3ContentTicket = data3ContentTicket;
    this.data3Ticket = data3Ticket;
    this.data4ContentTicket = data4ContentTicket;
    this.data4Ticket = data4Ticket;
    this.dateTicket = dateTicket;
    this.falseTicketContainer = falseTicketContainer;
    this.firstDivider = firstDivider;
    this.fourthDivider = fourthDivider;
    this.ivLogoBottom = ivLogoBottom;
    this.ivSuccess = ivSuccess;
    this.ivaText = ivaText;
    this.mainTicket = mainTicket;
    this.methodCardImg = methodCardImg;
    this.methodCardNumber = methodCardNumber;
    this.methodTitle = methodTitle;
    this.optionTicket = optionTicket;
    this.scroll = scroll;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.titleTicket = titleTicket;
    this.totalAmountTitle = totalAmountTitle;
    this.totalAmountValue = totalAmountValue;
    this.view2 = view2;
    this.view4 = view4;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, the same view instance that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when there is no parent: the view is inflated without parent layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own top view and not the parent; parent is still used to build layout params for that view.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_funding_success, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view turns out to be missing, the exception is thrown
    // while the root is already in the parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and builds the binding; it works on any
   * inflated instance of this layout, not just ones made by inflate. Lookups run in field order,
   * and the first null leaves the labeled block and throws. With two absent views, for example
   * amoountDivider and amountTicket, only the earlier one, amoountDivider, is named in the
   * message.
   */
  @NonNull
  public static FragmentFundingSuccessBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Labeled block used as the single exit for every failure: any break skips the constructor
    // call and lands on the error reporting after the block.
    missingId: {
      id = R.id.amoountDivider;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches, which is the only case that breaks out here.
      View amoountDivider = ViewBindings.findChildViewById(rootView, id);
      if (amoountDivider == null) {
        break missingId;
      }

      id = R.id.amountTicket;
      // The generic return type is cast to the declared variable type at assignment, so a view of
      // the wrong class under this id fails with a ClassCastException instead of reaching the null
      // check.
      AppCompatTextView amountTicket = ViewBindings.findChildViewById(rootView, id);
      if (amountTicket == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      AppCompatTextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.amountTxt;
      AppCompatTextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.comissionValue;
      AppCompatTextView comissionValue = ViewBindings.findChildViewById(rootView, id);
      if (comissionValue == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerTicket;
      ConstraintLayout containerTicket = ViewBindings.findChildViewById(rootView, id);
      if (containerTicket == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.data1ContentTicket;
      AppCompatTextView data1ContentTicket = ViewBindings.findChildViewById(rootView, id);
      if (data1ContentTicket == null) {
        break missingId;
      }

      id = R.id.data1Ticket;
      AppCompatTextView data1Ticket = ViewBindings.findChildViewById(rootView, id);
      if (data1Ticket == null) {
        break missingId;
      }

      id = R.id.data2ContentTicket;
      AppCompatTextView data2ContentTicket = ViewBindings.findChildViewById(rootView, id);
      if (data2ContentTicket == null) {
        break missingId;
      }

      id = R.id.data2Ticket;
      AppCompatTextView data2Ticket = ViewBindings.findChildViewById(rootView, id);
      if (data2Ticket == null) {
        break missingId;
      }

      id = R.id.data3ContentTicket;
      AppCompatTextView data3ContentTicket = ViewBindings.findChildViewById(rootView, id);
      if (data3ContentTicket == null) {
        break missingId;
      }

      id = R.id.data3Ticket;
      AppCompatTextView data3Ticket = ViewBindings.findChildViewById(rootView, id);
      if (data3Ticket == null) {
        break missingId;
      }

      id = R.id.data4ContentTicket;
      AppCompatTextView data4ContentTicket = ViewBindings.findChildViewById(rootView, id);
      if (data4ContentTicket == null) {
        break missingId;
      }

      id = R.id.data4Ticket;
      AppCompatTextView data4Ticket = ViewBindings.findChildViewById(rootView, id);
      if (data4Ticket == null) {
        break missingId;
      }

      id = R.id.dateTicket;
      AppCompatTextView dateTicket = ViewBindings.findChildViewById(rootView, id);
      if (dateTicket == null) {
        break missingId;
      }

      id = R.id.falseTicketContainer;
      TicketLayout falseTicketContainer = ViewBindings.findChildViewById(rootView, id);
      if (falseTicketContainer == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.fourthDivider;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = R.id.ivLogoBottom;
      AppCompatImageView ivLogoBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBottom == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ivaText;
      AppCompatTextView ivaText = ViewBindings.findChildViewById(rootView, id);
      if (ivaText == null) {
        break missingId;
      }

      id = R.id.mainTicket;
      TicketLayout mainTicket = ViewBindings.findChildViewById(rootView, id);
      if (mainTicket == null) {
        break missingId;
      }

      id = R.id.methodCardImg;
      AppCompatImageView methodCardImg = ViewBindings.findChildViewById(rootView, id);
      if (methodCardImg == null) {
        break missingId;
      }

      id = R.id.methodCardNumber;
      AppCompatTextView methodCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (methodCardNumber == null) {
        break missingId;
      }

      id = R.id.methodTitle;
      AppCompatTextView methodTitle = ViewBindings.findChildViewById(rootView, id);
      if (methodTitle == null) {
        break missingId;
      }

      id = R.id.optionTicket;
      // The included layout's top view is taken as a plain View, because only its presence is
      // checked here.
      View optionTicket = ViewBindings.findChildViewById(rootView, id);
      if (optionTicket == null) {
        break missingId;
      }
      // Wrapped right after the presence check and before the remaining lookups, so the
      // constructor below receives the nested binding rather than the raw view.
      DownloadLayoutBinding binding_optionTicket = DownloadLayoutBinding.bind(optionTicket);

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.titleTicket;
      AppCompatTextView titleTicket = ViewBindings.findChildViewById(rootView, id);
      if (titleTicket == null) {
        break missingId;
      }

      id = R.id.totalAmountTitle;
      AppCompatTextView totalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTitle == null) {
        break missingId;
      }

      id = R.id.totalAmountValue;
      AppCompatTextView totalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountValue == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Last of the 36 lookups; getting past this check means every child was found.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast of rootView assumes the layout's top
      // element is a ConstraintLayout.
      return new FragmentFundingSuccessBinding((ConstraintLayout) rootView, amoountDivider,
          amountTicket, amountTitle, amountTxt, comissionValue, container, containerTicket,
          continueBtn, data1ContentTicket, data1Ticket, data2ContentTicket, data2Ticket,
          data3ContentTicket, data3Ticket, data4ContentTicket, data4Ticket, dateTicket,
          falseTicketContainer, firstDivider, fourthDivider, ivLogoBottom, ivSuccess, ivaText,
          mainTicket, methodCardImg, methodCardNumber, methodTitle, binding_optionTicket, scroll,
          secondDivider, thirdDivider, titleTicket, totalAmountTitle, totalAmountValue, view2,
          view4);
    }
    // Only reached through a break. getResourceName turns the failing integer id into its
    // package:type/name form for a readable message; for example, a missing view2 gives a name
    // ending in id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that resource name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
