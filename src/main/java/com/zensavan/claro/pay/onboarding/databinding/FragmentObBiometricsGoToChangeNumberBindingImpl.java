/*
 * Concrete change-number binding that has no binding expressions. It locates the seven views by id
 * and stores the view model when asked, but executeBindings writes nothing to any view. Setting
 * the view model marks no dirty bit and requests no rebind, so a rebind happens only through
 * invalidateAll. The dirty mask only drives hasPendingBindings, and each pass clears it.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.BR;
import com.zensavan.claro.pay.onboarding.R;
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel;

public class FragmentObBiometricsGoToChangeNumberBindingImpl extends FragmentObBiometricsGoToChangeNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are found by id; slot 0 is the root layout, which gives an array of 8 at
        // the mapBindings call.
        sViewsWithIds.put(R.id.txtGreetingCN, 1);
        sViewsWithIds.put(R.id.txtInformationCN, 2);
        sViewsWithIds.put(R.id.txtQuestionCN, 3);
        sViewsWithIds.put(R.id.txtNewNumberCN, 4);
        sViewsWithIds.put(R.id.btnChangeCN, 5);
        sViewsWithIds.put(R.id.txtOptionCN, 6);
        sViewsWithIds.put(R.id.txtLogInCN, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentObBiometricsGoToChangeNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentObBiometricsGoToChangeNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields. The arguments follow the superclass parameter order: button
        // slot 5, greeting 1, information 2, log-in 7, new number 4, option 6, question 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules a pass whose only effect is to clear the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 marks a full invalidation; it keeps hasPendingBindings true
                // until executeBindings runs.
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
        // Any other variable id is ignored and reported as false; a wrong type for this id throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OnboardingViewmodel ViewModel) {
        // Only stores the reference; observers of this binding are not notified and no rebind is
        // queued.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every callback reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
