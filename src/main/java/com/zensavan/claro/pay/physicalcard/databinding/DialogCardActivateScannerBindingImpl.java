/*
 * Concrete binding for the card-activation scanner dialog. The static table assigns each view id a
 * slot in the array that mapBindings fills from the inflated tree, and the private constructor
 * casts those slots into the abstract parent's fields. The layout has no variables or observed
 * fields, so the binding cycle does nothing except clear the dirty flag.
 */
package com.zensavan.claro.pay.physicalcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.physicalcard.R;

public class DialogCardActivateScannerBindingImpl extends DialogCardActivateScannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are the views; slot 0 is reserved for the root CoordinatorLayout, which
        // gives the array size of 6 used below.
        sViewsWithIds.put(R.id.cameraSurfaceView, 1);
        sViewsWithIds.put(R.id.lblChargeScannerSubtitle, 2);
        sViewsWithIds.put(R.id.ivOverlayCamera, 3);
        sViewsWithIds.put(R.id.lblManually, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public DialogCardActivateScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCardActivateScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's constructor, not the slot numbers: guideline2 in
        // slot 5 is the second view passed, and the subtitle in slot 2 is the fourth.
        super(bindingComponent, root, 0
            , (android.view.SurfaceView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears any tag on the root, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 is enough to mark a rebind as pending, because no other bits
                // are defined for this layout.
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
        // Always reports success for any id, because the layout defines no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated here; clearing the flag is the whole binding pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
