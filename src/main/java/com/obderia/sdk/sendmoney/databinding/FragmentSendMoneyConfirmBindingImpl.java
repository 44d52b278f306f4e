package com.obderia.sdk.sendmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.sendmoney.BR;
import com.obderia.sdk.sendmoney.R;
import com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel;

/**
 * The layout has no expressions: its views with ids are looked up, and the viewmodel variable is
 * only held for the fragment. The dirty state only ever holds 0x1 (viewmodel) and 0x2, the
 * invalidate-all bit.
 */
public class FragmentSendMoneyConfirmBindingImpl extends FragmentSendMoneyConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the others follow the views' order in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addresseeWrapper, 1);
    sViewsWithIds.put(R.id.amountWrapper, 2);
    sViewsWithIds.put(R.id.btnContinue, 3);
    sViewsWithIds.put(R.id.card_method, 4);
    sViewsWithIds.put(R.id.conceptWrapper, 5);
    sViewsWithIds.put(R.id.containerTicket, 6);
    sViewsWithIds.put(R.id.e_txt_concept, 7);
    sViewsWithIds.put(R.id.iv_pay_method_icon_confirm, 8);
    sViewsWithIds.put(R.id.ll_numeric_reference, 9);
    sViewsWithIds.put(R.id.mainWrapper, 10);
    sViewsWithIds.put(R.id.payMethodWrapper, 11);
    sViewsWithIds.put(R.id.ticketWrapper, 12);
    sViewsWithIds.put(R.id.tv_edit_data, 13);
    sViewsWithIds.put(R.id.tv_numeric_reference, 14);
    sViewsWithIds.put(R.id.tv_origin_msj, 15);
    sViewsWithIds.put(R.id.txt_account, 16);
    sViewsWithIds.put(R.id.txtAddresseeLabel, 17);
    sViewsWithIds.put(R.id.txt_amount, 18);
    sViewsWithIds.put(R.id.txtAmountLabel, 19);
    sViewsWithIds.put(R.id.txtBank, 20);
    sViewsWithIds.put(R.id.txtConceptLabel, 21);
    sViewsWithIds.put(R.id.txtPayMethodLabel, 22);
    sViewsWithIds.put(R.id.txtTitle, 23);
    sViewsWithIds.put(R.id.txtToLabelType, 24);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentSendMoneyConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private FragmentSendMoneyConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.obderia.sdk.utils.TicketLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewmodel == variableId) {
        setViewmodel((SendMoneyViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable SendMoneyViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
