/*
 * Implements the bank row binding without binding expressions. Views are looked up once in the
 * constructor, and the bank variable is stored but never pushed into the views. mDirtyFlags
 * records whether a rebind is pending, and it is read and written under the instance lock.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.obderia.sdk.signin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.core.domain.AwsBank;
import com.obderia.sdk.signin.BR;
import com.obderia.sdk.signin.R;

public class ItemBanksListBindingImpl extends ItemBanksListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root card, slot 1 the bank
        // image and slot 2 the selection image. This is why mapBindings is asked for an array of
        // size 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBank, 1);
        sViewsWithIds.put(R.id.cbxSelected, 2);
    }

    public ItemBanksListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBanksListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange has nothing to track. bindings[2]
        // goes to cbxSelected and bindings[1] to imgBank, following the slots set in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the layout tag on the card, then setRootTag attaches this binding to the root
        // view.
        this.bankCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit (0x2), so hasPendingBindings stays true until
                // executeBindings resets the flags to 0.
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
        // Any other variable id returns false to show it was not accepted. A non-AwsBank value for
        // BR.bank throws ClassCastException at the cast.
        if (BR.bank == variableId) {
            setBank((AwsBank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBank(@Nullable AwsBank Bank) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so the views stay
        // as they are.
        this.mBank = Bank;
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

    /**
     * Starts with every bit set, so a binding counts as pending before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
