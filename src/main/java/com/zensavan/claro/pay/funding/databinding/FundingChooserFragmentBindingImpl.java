/*
 * Concrete binding for funding_chooser_fragment that wires the pay and service buttons to
 * FundingViewModel navigation calls. The constructor maps views, creates two click listeners
 * carrying source ids 1 and 2, and calls invalidateAll. The first executeBindings pass, driven by
 * bit 0x2, attaches those listeners. Clicks return through _internalCallbackOnClick, which reads
 * mViewModel at click time and calls showPayInCommerceFragment or showAmountReferenceFragment. No
 * LiveData is observed, so onFieldChange returns false, and a new model only sets bit 0x1, which
 * executeBindings does not test.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.funding.BR;
import com.zensavan.claro.pay.funding.R;

public class FundingChooserFragmentBindingImpl extends FundingChooserFragmentBinding implements com.zensavan.claro.pay.funding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here get fields but no expressions; the root (slot 0) and payBtn and
        // serviceBtn (slots 1 and 2) are found by binding tags instead.
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.withdrawalLanding, 5);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FundingChooserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two buttons and the three views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FundingChooserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing observable is bound; slots 1 and 2 are the buttons
        // with click bindings.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.payBtn.setTag(null);
        this.serviceBtn.setTag(null);
        setRootTag(root);
        // The integer is the source id handed back to _internalCallbackOnClick, so 1 means payBtn
        // and 2 means serviceBtn once executeBindings attaches them.
        mCallback7 = new com.zensavan.claro.pay.funding.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.zensavan.claro.pay.funding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so this is what gets the
                // listeners attached.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.funding.viewModel.FundingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zensavan.claro.pay.funding.viewModel.FundingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The listeners already read mViewModel on each click, so the rebind requested here
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zensavan.claro.pay.funding.viewModel.FundingViewModel viewModel = mViewModel;

        // Listeners are attached only on a full invalidation; a model change alone (bit 0x1) skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.payBtn.setOnClickListener(mCallback7);
            this.serviceBtn.setOnClickListener(mCallback8);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zensavan.claro.pay.funding.viewModel.FundingViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no model set is ignored rather than throwing.
                if (viewModelJavaLangObjectNull) {




                    // Source id 1 comes from mCallback7, attached to payBtn.
                    viewModel.showPayInCommerceFragment();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2 comes from mCallback8, attached to serviceBtn.
                    viewModel.showAmountReferenceFragment();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
