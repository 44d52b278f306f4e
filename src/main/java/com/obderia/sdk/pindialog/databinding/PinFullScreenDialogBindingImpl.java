/*
 * Concrete binding for pin_full_screen_dialog that only locates views, since the layout declares
 * no variables and no expressions. The constructor runs mapBindings to gather the root and each
 * view with an id into an array and hands them to the base constructor. It then tags the root and
 * marks the binding dirty. Rebinding only clears mDirtyFlags, because there is nothing to
 * evaluate.
 */
package com.obderia.sdk.pindialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.pindialog.R;

public class PinFullScreenDialogBindingImpl extends PinFullScreenDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
    // these slots run from 1 to 11, and the constructor reads the same slots; for example, appLogo
    // is slot 4.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbars, 2);
    sViewsWithIds.put(R.id.arrowBackBtn, 3);
    sViewsWithIds.put(R.id.appLogo, 4);
    sViewsWithIds.put(R.id.lockIcon, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.pinView, 7);
    sViewsWithIds.put(R.id.seePassword, 8);
    sViewsWithIds.put(R.id.match_error, 9);
    sViewsWithIds.put(R.id.confirmButton, 10);
    sViewsWithIds.put(R.id.tvForgotMyNip, 11);
  }

  public PinFullScreenDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the size of the array, which holds the root plus the 11 views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PinFullScreenDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.obderia.sdk.pindialog.view.PinView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // Clears the layout tag on the root, which the mapper already checked, before setRootTag
    // stores this binding on the root.
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables exist, so the id and value are ignored and true is returned for every id.
      return variableSet;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
