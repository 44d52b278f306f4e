/*
 * Binds the withdrawal-amount screen's views to a WithDrawalViewModel and sends taps on the
 * continue button to that view model. The constructor maps the inflated view tree into an array,
 * hands the typed views to the superclass, creates the click callback and calls invalidateAll.
 * invalidateAll sets the full-invalidation bit, so the first executeBindings attaches the
 * listener. setViewModel only records the model and schedules a rebind. The click handler reads
 * mViewModel at tap time, so swapping the model needs no new listener. Setters and executeBindings
 * share mDirtyFlags under the instance lock.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.withdrawal.BR;
import com.zensavan.claro.pay.withdrawal.R;
import com.zensavan.claro.pay.withdrawal.generated.callback.OnClickListener;

public class WithdrawalAmountClaroFragmentBindingImpl extends WithdrawalAmountClaroFragmentBinding implements com.zensavan.claro.pay.withdrawal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views that carry no binding expressions to their slots in the
        // bindings array. Slots 0 and 1 are absent here because the root and the continue button
        // are found through their view tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.withdrawalAmountLanding, 3);
        sViewsWithIds.put(R.id.amountLabel, 4);
        sViewsWithIds.put(R.id.amount, 5);
        sViewsWithIds.put(R.id.containerComission, 6);
        sViewsWithIds.put(R.id.comision, 7);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;

    public WithdrawalAmountClaroFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, indexes 0 to 7, matching the highest slot, 7,
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WithdrawalAmountClaroFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable value from the view model is watched, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.obderia.sdk.utils.AmountEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the lookup tags once the views have been found, so they don't stay on the views.
        this.continueBtn.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the one bit that
                // executeBindings checks to attach the listener.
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
            setViewModel((com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 updates no view, because executeBindings reads nothing from the model. It
            // still keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a setter called during
        // this pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel viewModel = mViewModel;
        // The listener object never changes, so it is attached only on a full invalidation (0x2)
        // and not when the model is replaced.
        if ((dirtyFlags & 0x2L) != 0) {

            this.continueBtn.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zensavan.claro.pay.withdrawal.ui.viewmodel.WithDrawalViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap that arrives before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.attemptLocation();
        }
    }

}
