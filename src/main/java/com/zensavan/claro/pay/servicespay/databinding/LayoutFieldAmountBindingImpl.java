/*
 * Implements LayoutFieldAmountBinding by turning the typeAmount string into visibilities for
 * etAmount and rvAmounts. The constructor maps three views and calls invalidateAll. setTypeAmount
 * stores the value, sets a dirty bit and requests a rebind. executeBindings copies and clears
 * mDirtyFlags under lock, compares the string and applies both visibilities. Since one string
 * cannot equal both constants, at most one of the two views is ever visible.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.servicespay.BR;
import com.obderia.sdk.utils.AmountEditText;

public class LayoutFieldAmountBindingImpl extends LayoutFieldAmountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set at the start, so hasPendingBindings reports true until the first pass. 0x1
   * marks a new typeAmount and 0x2 a full refresh.
   */
  private long mDirtyFlags = -1l;

  public LayoutFieldAmountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root ConstraintLayout at 0, rvAmounts at 1 and etAmount at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutFieldAmountBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (AmountEditText) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.etAmount.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvAmounts.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a full refresh replaces any narrower pending change.
      mDirtyFlags = 0x2l;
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
    // Any other variable id returns false. A value that is not a String throws ClassCastException.
    if (BR.typeAmount == variableId) {
      setTypeAmount((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTypeAmount(@Nullable String TypeAmount) {
    this.mTypeAmount = TypeAmount;
    synchronized(this) {
      // ORed so an already pending full refresh is kept.
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(BR.typeAmount);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String typeAmount = mTypeAmount;
    boolean typeAmountEqualsNormalAmount = false;
    boolean typeAmountEqualsGridAmount = false;
    int typeAmountEtAmountVisibility = 0;
    int typeAmountRvAmountsVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // Null leaves both flags false, which later hides both views.
        if (typeAmount != null) {
            typeAmountEqualsNormalAmount = typeAmount.equals("NORMAL_AMOUNT");
            typeAmountEqualsGridAmount = typeAmount.equals("GRID_AMOUNT");
        }
        // Bits 0x4 and 0x8, and 0x10 and 0x20 below, record in the local copy which branch each
        // comparison took. They are not written back to mDirtyFlags.
        if((dirtyFlags & 0x3L) != 0) {
            if(typeAmountEqualsNormalAmount) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4l;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(typeAmountEqualsGridAmount) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // the amount field shows for NORMAL_AMOUNT, the amount grid for GRID_AMOUNT
        typeAmountEtAmountVisibility = ((typeAmountEqualsNormalAmount) ? (0x0) : (0x8));
        // Example: GRID_AMOUNT makes etAmount GONE and rvAmounts VISIBLE. "grid_amount" in lower
        // case matches neither, because equals is case-sensitive, so both are GONE.
        typeAmountRvAmountsVisibility = ((typeAmountEqualsGridAmount) ? (0x0) : (0x8));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Both visibilities are set on every pass, so switching from one type to the other swaps
        // the two views in the same pass.
        this.etAmount.setVisibility(typeAmountEtAmountVisibility);
        this.rvAmounts.setVisibility(typeAmountRvAmountsVisibility);
    }
  }
}
