/*
 * Builds the concrete binding for basic_alert: a static table maps view ids to slots, mapBindings
 * fills a 12-slot array from the inflated tree, and the constructor hands those slots to
 * BasicAlertBinding's fields. The class stores no variables and observes nothing, so its only
 * state is a dirty flag that invalidateAll sets and executeBindings clears, with
 * hasPendingBindings reporting whether the flag is nonzero.
 */
package com.obderia.sdk.utils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.utils.R;

public class BasicAlertBindingImpl extends BasicAlertBinding {
  /**
   * Stays null, which tells mapBindings there are no included layouts to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, all bits set, so hasPendingBindings is already true before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  static  {
    sIncludes = null;
    // Maps each view id to its slot, with slot 0 kept for the root; for example R.id.btnClose maps
    // to 10, so bindings[10] later becomes btnClose.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clTexts, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_message, 3);
    sViewsWithIds.put(R.id.containerOptionalButtons, 4);
    sViewsWithIds.put(R.id.btnNeutral, 5);
    sViewsWithIds.put(R.id.btnNegative, 6);
    sViewsWithIds.put(R.id.btnPositive, 7);
    sViewsWithIds.put(R.id.guideline3, 8);
    sViewsWithIds.put(R.id.btnNotShowAgain, 9);
    sViewsWithIds.put(R.id.btnClose, 10);
    sViewsWithIds.put(R.id.ivIcon, 11);
  }

  public BasicAlertBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root at index 0 plus the 11 ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private BasicAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Passes 0 local fields, since nothing is observed, and casts each slot to the type of the
    // field it fills.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.appcompat.widget.AppCompatButton) bindings[6]
      , (androidx.appcompat.widget.AppCompatButton) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatButton) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root so it can
    // later be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind so the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only value set here besides the initial -1; any nonzero value counts as
        // pending.
        mDirtyFlags = 0x1L;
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
    // Stores nothing and reports true for every variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view values are set here, so content comes from the layout and
      // from callers.
      mDirtyFlags = 0;
    }
  }
}
