package com.obderia.sdk.contacts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.contacts.BR;
import com.obderia.sdk.contacts.R;

/**
 * The layout's views with ids are looked up; lastItem hides the row's divider on the last row, and
 * firstItem is only held for the adapter. The dirty state only ever holds 0x1 (lastItem), 0x2
 * (firstItem) and 0x4, the invalidate-all bit.
 */
public class ItemContactListBindingImpl extends ItemContactListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the others follow the views' order in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.guideline2, 2);
    sViewsWithIds.put(R.id.img_account, 3);
    sViewsWithIds.put(R.id.img_plus_dots, 4);
    sViewsWithIds.put(R.id.layout_description, 5);
    sViewsWithIds.put(R.id.layout_item, 6);
    sViewsWithIds.put(R.id.txtName, 7);
    sViewsWithIds.put(R.id.txt_phone_number, 8);
    sViewsWithIds.put(R.id.txtPhoto, 9);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (BR.lastItem == variableId) {
        setLastItem((Boolean) variable);
    }
    else if (BR.firstItem == variableId) {
        setFirstItem((Boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setLastItem(@Nullable Boolean LastItem) {
    this.mLastItem = LastItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  public void setFirstItem(@Nullable Boolean FirstItem) {
    this.mFirstItem = FirstItem;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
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
    Boolean lastItem = mLastItem;
    int lastItemViewGONEViewVISIBLE = 0;

    // 0x5 is lastItem or invalidate-all: the divider under a row is hidden on the list's last row.
    if ((dirtyFlags & 0x5L) != 0) {
        lastItemViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(lastItem) ? View.GONE : View.VISIBLE;
        this.divider.setVisibility(lastItemViewGONEViewVISIBLE);
    }
  }
}
