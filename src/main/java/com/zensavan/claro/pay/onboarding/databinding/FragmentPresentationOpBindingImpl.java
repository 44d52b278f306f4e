/*
 * Fills the presentation screen's view fields in one pass over the inflated tree and binds a
 * single value: the "another moment" text, set from a string resource through setHtmlText. Nothing
 * is observed, so the only dirty bit, 0x1, is set by invalidateAll and cleared by the next
 * executeBindings.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.onboarding.R;

public class FragmentPresentationOpBindingImpl extends FragmentPresentationOpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views get slots 2 to 5. Slot 0 is the NestedScrollView root and slot 1 is
        // tvAnotherMoment, and both are found by their layout binding tags instead.
        sViewsWithIds.put(R.id.ivPresentationImage, 2);
        sViewsWithIds.put(R.id.lblTitlePresentation, 3);
        sViewsWithIds.put(R.id.lblDescriptionPresentation, 4);
        sViewsWithIds.put(R.id.btnContinue, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // General
    private long mDirtyFlags = -1L;

    public FragmentPresentationOpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPresentationOpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The casts pick views by slot, so these indices must agree with
        // sViewsWithIds and the layout tags.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnotherMoment.setTag(null);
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout declares no variables, so nothing is stored for any id.
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The string is resolved through the view's own Resources, so it follows that view's
            // configuration. It is not written again unless invalidateAll runs again.
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setHtmlText(this.tvAnotherMoment, this.tvAnotherMoment.getResources().getString(R.string.another_moment_label));
        }
    }
}
