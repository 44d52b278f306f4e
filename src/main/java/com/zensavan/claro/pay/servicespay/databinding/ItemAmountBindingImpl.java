/*
 * Binds one amount item: the selection flag sets the selected state of the card, and the integer
 * amount is shown in tvAmount with a "$" prefix. Setters store a value, set bit 0x1 (selection) or
 * 0x2 (amount) and request a rebind, while invalidateAll sets 0x4. executeBindings takes and
 * clears these bits and updates only the affected view.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.servicespay.BR;

public class ItemAmountBindingImpl extends ItemAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts and no views reached only by id, so mapBindings needs
        // no lookup tables.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    // property fields
    private long mDirtyFlags = -1L;

    /**
     * The bindings array has 2 slots: 0 for the root card and 1 for tvAmount.
     */
    public ItemAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ItemAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is in both masks 0x5 and 0x6, so a full rebind refreshes both the selection and the
     * text.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id returns false; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        } else if (BR.amountValue == variableId) {
            setAmountValue((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    public void setAmountValue(@Nullable java.lang.Integer AmountValue) {
        this.mAmountValue = AmountValue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amountValue);
        super.requestRebind();
    }

    /**
     * No LiveData or observable fields are registered, so no field change ever needs handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock, so a change made during this pass schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String concatenarSymbolAmount = null;
        java.lang.Integer amountValue = mAmountValue;
        java.lang.CharSequence amountValueToString = null;
        boolean isSelectedBoolean0 = false;

        if ((dirtyFlags & 0x5L) != 0) {
            if (isSelected != null) {
                // unbox isSelected, null stays false
                isSelectedBoolean0 = isSelected;
            }
        }
        // Example: amountValue 50 gives "$50". A null amount leaves amountValueToString null, and
        // string concatenation then yields "$null".
        if ((dirtyFlags & 0x6L) != 0) {
            if (amountValue != null) {
                // read amountValue.toString()
                amountValueToString = amountValue.toString();
            }


            // read "$" + amountValue.toString()
            concatenarSymbolAmount = "$" + amountValueToString;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Receives false when isSelected is null.
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setSelection(this.mboundView0, isSelectedBoolean0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only when the amount changed (bit 0x2) or on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, concatenarSymbolAmount);
        }
    }
}
