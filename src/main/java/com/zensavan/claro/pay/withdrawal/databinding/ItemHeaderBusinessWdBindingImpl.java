/*
 * Concrete binding for item_header_business_wd. It pushes the nullable titleHeader Integer into
 * the header text view through a binding adapter. The constructor collects two views, the root at
 * index 0 and the text view at index 1, clears their tags, links the binding to the root and calls
 * invalidateAll. The dirty flags are read and written under the object's lock: setTitleHeader sets
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the flags together, and
 * applies the header when either bit is set.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.withdrawal.BR;

public class ItemHeaderBusinessWdBindingImpl extends ItemHeaderBusinessWdBinding {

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

    public ItemHeaderBusinessWdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views to collect into the bindings array read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHeaderBusinessWdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable objects are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The mapper read the root's tag only to choose this class, so the tags are cleared once
        // the views are captured.
        this.mboundView0.setTag(null);
        this.tvHeaderBusinessHomeWd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; both bits take the
                // same path in executeBindings, so nothing is skipped.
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
        // Returns false for any variable id other than BR.titleHeader, and the value is left
        // unchanged.
        if (BR.titleHeader == variableId) {
            setTitleHeader((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleHeader(@Nullable Integer TitleHeader) {
        this.mTitleHeader = TitleHeader;
        synchronized(this) {
            // ORs in bit 0x1 so a pending 0x2 from invalidateAll survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleHeader);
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
            // The flags are copied and cleared under the same lock the setters use, so a set that
            // comes after the copy marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer titleHeader = mTitleHeader;
        int titleHeaderInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read titleHeader != null ? titleHeader : 0
            titleHeaderInt0 = ViewDataBinding.safeUnbox(titleHeader);
        }
        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is not zero, so the
        // adapter runs on the first pass even if titleHeader was never set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zensavan.claro.pay.withdrawal.util.BindingAdaptersKt.setTitleHeader(this.tvHeaderBusinessHomeWd, titleHeaderInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
