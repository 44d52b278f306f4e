/*
 * Concrete binding for funding_allies_fragment that keeps amountLabel's text in step with the view
 * model's mdn_2 LiveData. Setting the model or calling invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears those bits under the lock, re-registers
 * the LiveData observer on local field 0 and copies its current value into amountLabel. A LiveData
 * change arrives through onFieldChange, which sets the mdn_2 bit so the next pass refreshes the
 * text. Every method that reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.zensavan.claro.pay.funding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.funding.BR;
import com.zensavan.claro.pay.funding.R;

public class FundingAlliesFragmentBindingImpl extends FundingAlliesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that need fields but carry no binding expression to their slots; slots 0
        // and 1, the root and amountLabel, are absent here and are found by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket, 2);
        sViewsWithIds.put(R.id.continueBtn, 3);
        sViewsWithIds.put(R.id.linearLayout3, 4);
        sViewsWithIds.put(R.id.downloadSnapshot, 5);
        sViewsWithIds.put(R.id.shareSnapshot, 6);
        sViewsWithIds.put(R.id.btn_finish_allies, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FundingAlliesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 8 slots, indexed as in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FundingAlliesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because only the mdn_2 LiveData is observed; slot order follows the
        // abstract constructor, e.g. slot 7 is btn_finish_allies.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the binding tags on amountLabel and the root once they have been matched.
        this.amountLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills amountLabel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; executeBindings tests the mask 0x7, so any one of the
                // three bits runs the full update.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; any other id returns false to signal the variable is not
        // part of this layout.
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
            // Bit 0x2 makes the next pass read mdn_2 from the new model and move the observer to
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that updateLiveDataRegistration uses for mdn_2; other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMdn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMdn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMdn, int fieldId) {
        // Only a whole-object change (BR._all) dirties the label; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a change arriving mid-pass sets fresh bits
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zensavan.claro.pay.funding.viewModel.FundingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMdn = null;
        java.lang.String viewModelMdnGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, viewModelMdn stays null, slot 0 is unregistered and the label
                // gets null text.
                if (viewModel != null) {
                    // read viewModel.mdn_2
                    viewModelMdn = viewModel.getMdn_2();
                }
                // Registering on every pass keeps the observer on whichever LiveData the current
                // model returns.
                updateLiveDataRegistration(0, viewModelMdn);


                if (viewModelMdn != null) {
                    // read viewModel.mdn_2.getValue()
                    viewModelMdnGetValue = viewModelMdn.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabel, viewModelMdnGetValue);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mdn_2
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
