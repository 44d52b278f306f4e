/*
 * Applies a Divider's background and background tint to a DividerView. setData stores the divider,
 * sets dirty bit 0x1 and schedules a rebind. invalidateAll sets bit 0x2 for a full pass.
 * executeBindings copies and clears the flags under the lock, reads both values when data is
 * non-null, and hands them to ColorKt.divider. Only one view receives data, so each pass makes a
 * single call whenever either bit is set.
 */
package com.zensavan.claro.pay.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.ticket.BR;
import com.zensavan.claro.pay.ticket.common_components.dto.Background;
import com.zensavan.claro.pay.ticket.common_components.dto.Color;
import com.zensavan.claro.pay.ticket.common_components.dto.Divider;
import com.zensavan.claro.pay.ticket.extensions.ColorKt;
import com.zensavan.claro.pay.ticket.ui.component.DividerView;

public class ItemDividerBindingImpl extends ItemDividerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id. The root (slot 0) and the DividerView (slot 1) are both found by
    // binding tags, so mapBindings gets a count of 2.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ItemDividerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemDividerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (DividerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Both tags are cleared once the views are mapped; setRootTag then stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    this.viewDash.setTag(null);
    setRootTag(root);
    // A pass is scheduled at once, so before setData runs the view gets null background and tint.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The invalidate-all bit replaces the initial all-ones value. With mask 0x3 in
        // executeBindings, this bit alone forces the ColorKt call.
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
    // Only BR.data is accepted. Any other id changes nothing and returns false.
    if (BR.data == variableId) {
      setData((Divider) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable Divider Data) {
    this.mData = Data;
    synchronized(this) {
      // OR-ing keeps a pending invalidate-all bit intact.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Divider's own fields are not observed, so editing it in place has no effect until setData or
    // invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The copy-and-clear under the lock lets a concurrent setData set a fresh bit and trigger
        // another pass rather than being dropped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Background dataBackground = null;
    Color dataBackgroundTint = null;
    Divider data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
                // With null data both values stay null. For example, setData(null) after a
                // coloured divider calls ColorKt.divider(viewDash, null, null).
                if (data != null) {
                    // read data.background
                    dataBackground = data.getBackground();
                    // read data.backgroundTint
                    dataBackgroundTint = data.getBackgroundTint();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Background and tint are applied in one call, so the helper sees both values together.
        ColorKt.divider(this.viewDash, dataBackground, dataBackgroundTint);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
