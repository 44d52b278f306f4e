package com.obderia.sdk.withdrawal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.withdrawal.BR;
import com.obderia.sdk.withdrawal.R;
import com.obderia.sdk.withdrawal.viewmodel.WithdrawalViewModel;

/**
 * The screen's texts follow the view model: the active code (otp), its remaining time (otp_timer) and the amount
 * it was generated for (generated_code_textview); the fragment sets none of them itself.
 * Flags: 0x1 activeOtp, 0x2 validityOtp, 0x4 sucursalAmount, 0x8 viewModel, 0x10 invalidate-all.
 */
public class WithdrawalOtpFragmentBindingImpl extends WithdrawalOtpFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the others follow the views' order in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatTextView, 1);
    sViewsWithIds.put(R.id.button_bar, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.container_dates_cl, 4);
    sViewsWithIds.put(R.id.generated_code_textview, 5);
    sViewsWithIds.put(R.id.group_divider, 6);
    sViewsWithIds.put(R.id.iv_zaldedex, 7);
    sViewsWithIds.put(R.id.otp, 8);
    sViewsWithIds.put(R.id.otp_label, 9);
    sViewsWithIds.put(R.id.otp_timer, 10);
    sViewsWithIds.put(R.id.ticket, 11);
    sViewsWithIds.put(R.id.withdrawal_instructions, 12);
    sViewsWithIds.put(R.id.withdrawal_instructions_lbl, 13);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public WithdrawalOtpFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private WithdrawalOtpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (com.obderia.sdk.utils.TicketLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    if (BR.viewModel == variableId) {
      setViewModel((WithdrawalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WithdrawalViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all || localFieldId > 2) return false;
    synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WithdrawalViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<String> activeOtp = viewModel == null ? null : viewModel.getActiveOtp();
    androidx.lifecycle.LiveData<String> validityOtp = viewModel == null ? null : viewModel.getValidityOtp();
    androidx.lifecycle.LiveData<String> sucursalAmount = viewModel == null ? null : viewModel.getSucursalAmount();
    updateLiveDataRegistration(0, activeOtp);
    updateLiveDataRegistration(1, validityOtp);
    updateLiveDataRegistration(2, sucursalAmount);
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otp, activeOtp == null ? null : activeOtp.getValue());
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpTimer, validityOtp == null ? null : validityOtp.getValue());
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.generatedCodeTextview, sucursalAmount == null ? null : sucursalAmount.getValue());
    }
  }
}
