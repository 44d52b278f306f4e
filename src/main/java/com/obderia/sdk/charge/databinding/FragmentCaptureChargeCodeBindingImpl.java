/*
 * Binds the charge-code capture screen's layout to its views and wires one variable, a click
 * listener, onto the continue button. The constructor maps the inflated view tree into a 17-slot
 * array, hands each slot to the base class, then marks everything dirty. Setting the listener
 * raises a dirty bit and requests a rebind. executeBindings later reads and clears the bits under
 * the object lock and applies the listener.
 */
package com.obderia.sdk.charge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obderia.sdk.charge.BR;
import com.obderia.sdk.charge.R;

public class FragmentCaptureChargeCodeBindingImpl extends FragmentCaptureChargeCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 16 are found by view id; slots 0 and 1 are absent because those views are
        // located by binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.arrowBackBtn, 3);
        sViewsWithIds.put(R.id.closeBtn, 4);
        sViewsWithIds.put(R.id.appLogo, 5);
        sViewsWithIds.put(R.id.scannerWrapper, 6);
        sViewsWithIds.put(R.id.scannerBtnWrapper, 7);
        sViewsWithIds.put(R.id.previewWrapper, 8);
        sViewsWithIds.put(R.id.btnFaq, 9);
        sViewsWithIds.put(R.id.txtHint, 10);
        sViewsWithIds.put(R.id.topView, 11);
        sViewsWithIds.put(R.id.cameraSourcePreview, 12);
        sViewsWithIds.put(R.id.graphicOverlay, 13);
        sViewsWithIds.put(R.id.bottomView, 14);
        sViewsWithIds.put(R.id.txtCodeLabel, 15);
        sViewsWithIds.put(R.id.eTxtCode, 16);
    }

    public FragmentCaptureChargeCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indexes 0 to 16, which includes every index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCaptureChargeCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (com.obderia.sdk.codesanner.camera.CameraSourcePreview) bindings[12]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (com.obderia.sdk.codesanner.camera.GraphicOverlay) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the binding tags mapBindings used to find these two views.
        this.btnContinue.setTag(null);
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones mask with 0x2, and
        // the first executeBindings applies the listener even if it is still null.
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
        // Other ids return false; a value that is not an OnClickListener fails the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the dirty bit, so the pass triggered by that bit reads the
        // new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so observed objects never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a setter running afterwards sets its bit again and causes
        // a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 covers both bits: 0x1 after setClickListener or 0x2 after invalidateAll each
        // give a nonzero result and reapply the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            com.obderia.sdk.charge.BindingAdaptersKt.setOnSingleClickListener(this.btnContinue, clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
