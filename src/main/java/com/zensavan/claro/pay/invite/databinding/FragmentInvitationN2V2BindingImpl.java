/*
 * Concrete binding for fragment_invitation_n2_v2. It maps ten view ids to slots 1 to 10, lets
 * ViewDataBinding.mapBindings collect those views from the inflated tree, and passes them to the
 * base constructor in its declared order. With no bound expressions, a single dirty flag drives
 * the cycle: set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package com.zensavan.claro.pay.invite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.invite.R;

public class FragmentInvitationN2V2BindingImpl extends FragmentInvitationN2V2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id map guides view lookup.
        sIncludes = null;
        // Slot 0 belongs to the root, so ten ids give an array of eleven, matching the size passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAddCard, 1);
        sViewsWithIds.put(R.id.txtInvitationTitle, 2);
        sViewsWithIds.put(R.id.txtInvitationSubTitle, 3);
        sViewsWithIds.put(R.id.imgIcons, 4);
        sViewsWithIds.put(R.id.btnAddCard, 5);
        sViewsWithIds.put(R.id.txtThanksTitle, 6);
        sViewsWithIds.put(R.id.imgGif, 7);
        sViewsWithIds.put(R.id.txtEmailPref, 8);
        sViewsWithIds.put(R.id.txtEmail, 9);
        sViewsWithIds.put(R.id.txtPospose, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentInvitationN2V2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array, with each mapped view placed at the slot set in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInvitationN2V2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: R.id.btnAddCard sits at slot 5, so bindings[5] becomes the first view
        // argument, btnAddCard. A slot whose view has a different class in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Slot 0 is the ScrollView root. Its tag is cleared before setRootTag stores this binding
        // on it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so one rebind pass runs after construction.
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
            // Nonzero, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Only resets the flag, because no view depends on a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
