/*
 * Concrete binding for the partner home footer. mapBindings fills a five-slot array in which slot
 * 0 is the root layout and slots 1 to 4 come from sViewsWithIds. As in the body binding,
 * setHandler only stores the fragment and executeBindings only clears the dirty flags. As a
 * result, no view is written during a pass.
 */
package com.zensavan.claro.pay.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.home.BR;
import com.zensavan.claro.pay.home.R;

public class LayoutFooterHomePartnerBindingImpl extends LayoutFooterHomePartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers per view id: the title label is 1, the card 2, the icon 3 and the
        // description 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblForYouBusiness, 1);
        sViewsWithIds.put(R.id.cvToBusiness, 2);
        sViewsWithIds.put(R.id.ivIconForYouBusiness, 3);
        sViewsWithIds.put(R.id.lblDescriptionForYouBusiness, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutFooterHomePartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFooterHomePartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from the slots to fit the base constructor's parameter order:
        // bindings[2] is the card and bindings[1] the title label.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidate bit, one above the handler bit; the first pass after
                // construction clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only between invalidateAll and the next pass, since setHandler
            // sets no bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only handler is accepted; the cast throws for a value that is not that fragment type.
        if (BR.handler == variableId) {
            setHandler((com.zensavan.claro.pay.home.claro_partner.ui.fragments.HomePartnerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.zensavan.claro.pay.home.claro_partner.ui.fragments.HomePartnerFragment Handler) {
        // Stores the fragment without marking anything dirty or requesting a rebind.
        this.mHandler = Handler;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so this always returns false.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): handler
    flag mapping end*/
}
