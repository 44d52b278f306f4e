/*
 * Gives typed access to the views of the dialog_advancement_cp layout plus one bindable Boolean,
 * isActivate. The static inflate and bind methods hand the layout id to ViewDataBinding, which
 * builds a DialogAdvancementCpBindingImpl. That subclass finds the views, passes them into the
 * constructor here and implements setIsActivate. Callers obtain an instance through those
 * factories and then call setIsActivate; the next binding pass sets btnContinue's enabled state
 * from that value.
 */
package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.utilsclaro.R;

public abstract class DialogAdvancementCpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * The only view driven by a variable: DialogAdvancementCpBindingImpl sets its enabled state from
   * isActivate on each binding pass after setIsActivate or invalidateAll, so enabling or disabling
   * it by hand can be overwritten by that pass.
   */
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatTextView btnSecondary;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final CheckBox checkAcceptContract;

  @NonNull
  public final RelativeLayout containerMainTitle;

  @NonNull
  public final ConstraintLayout containerNextPayDateAdvancement;

  @NonNull
  public final ConstraintLayout containerPayNumber;

  @NonNull
  public final LinearLayoutCompat containerPrivacity;

  @NonNull
  public final RelativeLayout containerSecondTitle;

  @NonNull
  public final RelativeLayout containerTitle;

  @NonNull
  public final View guideView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView tvAmountAdvancement;

  @NonNull
  public final AppCompatTextView tvComissionPayAdvancement;

  @NonNull
  public final AppCompatTextView tvIvacomissionPayAdvancement;

  @NonNull
  public final AppCompatTextView tvLabelNextPay;

  @NonNull
  public final AppCompatTextView tvNumberPayAdvancement;

  @NonNull
  public final AppCompatTextView tvPrivacity;

  @NonNull
  public final AppCompatTextView tvSubtitleDialogMain;

  @NonNull
  public final TextView tvTitleAmountAdvancement;

  @NonNull
  public final AppCompatTextView tvTitleDialogMain;

  @NonNull
  public final AppCompatTextView tvTitleDialogSecond;

  @NonNull
  public final AppCompatTextView tvTotalPayAdvancement;

  @NonNull
  public final AppCompatTextView tvValueComisionPayAdvancement;

  @NonNull
  public final AppCompatTextView tvValueIvacomisionPayAdvancement;

  @NonNull
  public final AppCompatTextView tvValueNextPay;

  @NonNull
  public final AppCompatTextView tvValueNumberPayAdvancement;

  @NonNull
  public final AppCompatTextView tvValueTotalPayAdvancement;

  @NonNull
  public final View vwUnderline;

  /**
   * Holds the last value given to setIsActivate and stays null until the first call, so
   * getIsActivate may return null; when binding, the subclass unboxes null as false, which leaves
   * btnContinue disabled.
   */
  @Bindable
  protected Boolean mIsActivate;

  /**
   * Stores view references that the subclass has already looked up and cast, in the order of this
   * parameter list; _localFieldCount tells ViewDataBinding how many observable fields the binding
   * listens to, and DialogAdvancementCpBindingImpl passes 0 because it observes none.
   */
  protected DialogAdvancementCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, AppCompatButton btnContinue, AppCompatTextView btnSecondary,
      ConstraintLayout cardView, CheckBox checkAcceptContract, RelativeLayout containerMainTitle,
      ConstraintLayout containerNextPayDateAdvancement, ConstraintLayout containerPayNumber,
      LinearLayoutCompat containerPrivacity, RelativeLayout containerSecondTitle,
      RelativeLayout containerTitle, View guideView, AppCompatImageView imgIcon,
      TextView tvAmountAdvancement, AppCompatTextView tvComissionPayAdvancement,
      AppCompatTextView tvIvacomissionPayAdvancement, AppCompatTextView tvLabelNextPay,
      AppCompatTextView tvNumberPayAdvancement, AppCompatTextView tvPrivacity,
      AppCompatTextView tvSubtitleDialogMain, TextView tvTitleAmountAdvancement,
      AppCompatTextView tvTitleDialogMain, AppCompatTextView tvTitleDialogSecond,
      AppCompatTextView tvTotalPayAdvancement, AppCompatTextView tvValueComisionPayAdvancement,
      AppCompatTextView tvValueIvacomisionPayAdvancement, AppCompatTextView tvValueNextPay,
      AppCompatTextView tvValueNumberPayAdvancement,
      AppCompatTextView tvValueTotalPayAdvancement, View vwUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnSecondary = btnSecondary;
    this.cardView = cardView;
    this.checkAcceptContract = checkAcceptContract;
    this.containerMainTitle = containerMainTitle;
    this.containerNextPayDateAdvancement = containerNextPayDateAdvancement;
    this.containerPayNumber = containerPayNumber;
    this.containerPrivacity = containerPrivacity;
    this.containerSecondTitle = containerSecondTitle;
    this.containerTitle = containerTitle;
    this.guideView = guideView;
    this.imgIcon = imgIcon;
    this.tvAmountAdvancement = tvAmountAdvancement;
    this.tvComissionPayAdvancement = tvComissionPayAdvancement;
    this.tvIvacomissionPayAdvancement = tvIvacomissionPayAdvancement;
    this.tvLabelNextPay = tvLabelNextPay;
    this.tvNumberPayAdvancement = tvNumberPayAdvancement;
    this.tvPrivacity = tvPrivacity;
    this.tvSubtitleDialogMain = tvSubtitleDialogMain;
    this.tvTitleAmountAdvancement = tvTitleAmountAdvancement;
    this.tvTitleDialogMain = tvTitleDialogMain;
    this.tvTitleDialogSecond = tvTitleDialogSecond;
    this.tvTotalPayAdvancement = tvTotalPayAdvancement;
    this.tvValueComisionPayAdvancement = tvValueComisionPayAdvancement;
    this.tvValueIvacomisionPayAdvancement = tvValueIvacomisionPayAdvancement;
    this.tvValueNextPay = tvValueNextPay;
    this.tvValueNumberPayAdvancement = tvValueNumberPayAdvancement;
    this.tvValueTotalPayAdvancement = tvValueTotalPayAdvancement;
    this.vwUnderline = vwUnderline;
  }

  /**
   * DialogAdvancementCpBindingImpl records the value, marks it dirty and requests a rebind; the
   * button is updated later in executeBindings, not during this call.
   */
  public abstract void setIsActivate(@Nullable Boolean IsActivate);

  @Nullable
  public Boolean getIsActivate() {
    return mIsActivate;
  }

  /**
   * Uses the default binding component and goes through the four-argument overload, so the layout
   * inflated and the type returned are the same as in that method.
   */
  @NonNull
  public static DialogAdvancementCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdvancementCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_advancement_cp with the given parent and attach
    // flag and returns the binding created for that layout, typed as this class.
    return ViewDataBinding.<DialogAdvancementCpBinding>inflateInternal(inflater, R.layout.dialog_advancement_cp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdvancementCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdvancementCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and the layout_ attributes
    // on its root element have no parent to build LayoutParams from.
    return ViewDataBinding.<DialogAdvancementCpBinding>inflateInternal(inflater, R.layout.dialog_advancement_cp, null, false, component);
  }

  /**
   * For a view already inflated from dialog_advancement_cp: it returns a binding over that
   * existing hierarchy instead of inflating a new one.
   */
  public static DialogAdvancementCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdvancementCpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class ViewDataBinding creates, which is why
    // the result can be cast to this type.
    return (DialogAdvancementCpBinding)bind(component, view, R.layout.dialog_advancement_cp);
  }
}
