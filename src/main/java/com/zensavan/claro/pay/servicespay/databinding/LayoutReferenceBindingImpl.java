/*
 * Binds a layout of two AppCompatTextView labels and two AppCompatEditText fields to two
 * variables, a reference type string and a phone-number formatting watcher, and touches the views
 * only when executeBindings runs. The setters store a value, set its dirty bit in mDirtyFlags
 * under the object lock and request a rebind. executeBindings then takes and clears the bits and
 * applies only the steps they select. Bit 0x4 stands for everything, so the first pass after
 * construction applies both visibility and the watcher.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.servicespay.BR;

public class LayoutReferenceBindingImpl extends LayoutReferenceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: 0x1 typeReference, 0x2 phoneWatcher, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutReferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots mapBindings fills; the private constructor reads slots 0
        // to 4, with slot 0 cast to the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutReferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each bound view's tag is reset to null once the views have been found.
        this.etPhoneNumber.setTag(null);
        this.etReference.setTag(null);
        this.lblPhoneNumber.setTag(null);
        this.lblReference.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a full first pass; if typeReference is null at that pass, the reference fields
        // show and the phone fields hide.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone already makes executeBindings run
                // both the 0x5 and the 0x6 steps, so other bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.typeReference == variableId) {
            setTypeReference((java.lang.String) variable);
        }
        else if (BR.phoneWatcher == variableId) {
            setPhoneWatcher((android.telephony.PhoneNumberFormattingTextWatcher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeReference(@Nullable java.lang.String TypeReference) {
        this.mTypeReference = TypeReference;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to snapshot and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.typeReference);
        super.requestRebind();
    }
    @Override
    public void setPhoneWatcher(@Nullable android.telephony.PhoneNumberFormattingTextWatcher PhoneWatcher) {
        this.mPhoneWatcher = PhoneWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phoneWatcher);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step; a setter that runs after this point
            // sets fresh bits and requests another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeReference = mTypeReference;
        android.telephony.PhoneNumberFormattingTextWatcher phoneWatcher = mPhoneWatcher;
        boolean typeReferenceEqualsTELEPHONE = false;
        int typeReferenceEqualsTELEPHONEViewVISIBLEViewGONE = 0;
        boolean typeReferenceNotEqualsTELEPHONE = false;
        int typeReferenceNotEqualsTELEPHONEViewVISIBLEViewGONE = 0;

        // 0x5 covers a typeReference change or a full invalidate; a null typeReference leaves the
        // equality false and is treated like any value other than TELEPHONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (typeReference != null) {
                    // read typeReference.equals("TELEPHONE")
                    typeReferenceEqualsTELEPHONE = typeReference.equals("TELEPHONE");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(typeReferenceEqualsTELEPHONE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read !(typeReference.equals("TELEPHONE"))
                typeReferenceNotEqualsTELEPHONE = !(typeReferenceEqualsTELEPHONE);
            if((dirtyFlags & 0x5L) != 0) {
                if(typeReferenceNotEqualsTELEPHONE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read typeReference.equals("TELEPHONE") ? View.VISIBLE : View.GONE
                typeReferenceEqualsTELEPHONEViewVISIBLEViewGONE = ((typeReferenceEqualsTELEPHONE) ? (0) : (8));
                // read !(typeReference.equals("TELEPHONE")) ? View.VISIBLE : View.GONE
                typeReferenceNotEqualsTELEPHONEViewVISIBLEViewGONE = ((typeReferenceNotEqualsTELEPHONE) ? (0) : (8));
        }
        // 0x6 covers a phoneWatcher change or a full invalidate; the watcher, which may be null,
        // is handed to setTextListener together with etPhoneNumber.
        if ((dirtyFlags & 0x6L) != 0) {

            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setTextListener(this.etPhoneNumber, phoneWatcher);
        }
        // Example: typeReference TELEPHONE gives 0 (View.VISIBLE) for etPhoneNumber and
        // lblPhoneNumber and 8 (View.GONE) for etReference and lblReference; any other value or
        // null gives the reverse, so exactly one pair is visible.
        if ((dirtyFlags & 0x5L) != 0) {

            this.etPhoneNumber.setVisibility(typeReferenceEqualsTELEPHONEViewVISIBLEViewGONE);
            this.etReference.setVisibility(typeReferenceNotEqualsTELEPHONEViewVISIBLEViewGONE);
            this.lblPhoneNumber.setVisibility(typeReferenceEqualsTELEPHONEViewVISIBLEViewGONE);
            this.lblReference.setVisibility(typeReferenceNotEqualsTELEPHONEViewVISIBLEViewGONE);
        }
    }
}
