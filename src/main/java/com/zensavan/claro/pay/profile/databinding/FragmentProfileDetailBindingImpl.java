/*
 * Binds fragment_profile_detail's root NestedScrollView and six child views found by id, and
 * tracks whether a rebind is pending. The static sViewsWithIds table gives each child an index
 * from 1 to 6. mapBindings then fills a seven-slot array with the root at 0, and the private
 * constructor passes the slots to the base class. No values are bound: executeBindings only clears
 * the dirty flag.
 */
package com.zensavan.claro.pay.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.profile.R;

public class FragmentProfileDetailBindingImpl extends FragmentProfileDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These indexes must match the casts in the private constructor. For example,
        // R.id.tv_title at 1 becomes tvTitle and R.id.cv_address_data at 6 becomes cvAddressData.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.card_edit_data, 2);
        sViewsWithIds.put(R.id.iv_edit_data, 3);
        sViewsWithIds.put(R.id.tv_edit_data, 4);
        sViewsWithIds.put(R.id.cv_personal_data, 5);
        sViewsWithIds.put(R.id.cv_address_data, 6);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts at -1, all bits set, so the binding counts as dirty even before the constructor's
     * invalidateAll sets it to 1. Zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 is the array size: the root at slot 0 plus the six indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private FragmentProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[2],
                (com.zensavan.claro.pay.utilsclaro.claro_pay.views.CustomProfileView) bindings[6],
                (com.zensavan.claro.pay.utilsclaro.claro_pay.views.CustomProfileView) bindings[5],
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag that identified the view to the mapper. setRootTag then links the
        // root to this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, here and in hasPendingBindings and
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variable id. This binding keeps no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
