/*
 * Binds a bottom layout whose root ConstraintLayout holds an included enter-code layout and a
 * divider view, with no variables of its own. The static tables let mapBindings put the root in
 * slot 0, the included binding in slot 1 and the divider in slot 2, and the constructor hands
 * slots 1 and 2 to the superclass. A 64-bit dirty mask records pending work. Every invalidation,
 * pending check, lifecycle change and rebind is also passed to the included binding so the two
 * stay in step.
 */
package com.zensavan.claro.pay.charge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.charge.BR;

public class LayoutServicesEnterCodeBottomBindingImpl extends LayoutServicesEnterCodeBottomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in total; the include registered on slot 0, the root, fills slot 1 with the
        // binding of layout_service_enter_code.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_service_enter_code"},
            new int[] {1},
            new int[] {com.zensavan.claro.pay.charge.R.layout.layout_service_enter_code});
        // Only the divider needs an id lookup, and it lands in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zensavan.claro.pay.charge.R.id.viewDivider, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutServicesEnterCodeBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the three-slot array that the private
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutServicesEnterCodeBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.zensavan.claro.pay.charge.databinding.LayoutServiceEnterCodeBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Registers the included binding as owned by this one, so its changes arrive as local
        // field 0.
        setContainedBinding(this.container);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind; until then the mask holds all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind and replaces any earlier bits rather than adding
                // to them.
                mDirtyFlags = 0x2L;
        }
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, but the included binding is asked outside it, so
            // two locks are never held at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainer((com.zensavan.claro.pay.charge.databinding.LayoutServiceEnterCodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainer(com.zensavan.claro.pay.charge.databinding.LayoutServiceEnterCodeBinding Container, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1; any specific field id returns false and
        // leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared first; the only binding work is running the included layout's
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): null
    flag mapping end*/
}
