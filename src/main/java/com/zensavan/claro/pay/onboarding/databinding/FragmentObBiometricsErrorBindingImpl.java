/*
 * Keeps the attempt-limit text view in step with the errorTextToShow LiveData of the bound view
 * model. A dirty mask records what has changed: 0x1 for a new LiveData value, 0x2 for a new view
 * model, and 0x4 for a full invalidation. Setters and change callbacks set bits under the lock and
 * request a rebind. executeBindings takes and clears the mask, re-registers the LiveData as local
 * field 0, and copies its current value into the text view. It updates only that one view; the
 * other four are just located and stored.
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

public class FragmentObBiometricsErrorBindingImpl extends FragmentObBiometricsErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by id, while slot 0 (the root scroll view) and slot 1 (the
        // attempt-limit text) carry binding tags, so the lookup array has 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageViewBiometricError, 2);
        sViewsWithIds.put(R.id.txtResetRegister, 3);
        sViewsWithIds.put(R.id.btnResetRegister, 4);
        sViewsWithIds.put(R.id.btnNotNow, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentObBiometricsErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills a 6-element array, using the tags and the id
        // map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentObBiometricsErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the errorTextToShow LiveData, tracked as id 0. The arguments follow the
        // superclass parameter order, not slot order: image 2, not-now 5, reset button 4, reset
        // text 3, attempt text 1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The lookup tags are cleared once the views are held in fields; setRootTag then ties this
        // binding to root.
        this.mboundView0.setTag(null);
        this.txtViewAttemptLimitReached.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass write the text even before any view model is set;
        // in that case the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, which replaces the initial all-ones
                // value; 0x4 alone passes the 0x7 test in executeBindings, so everything is
                // recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from construction until a pass clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and reported as false; an object of the wrong type for this id
        // fails with ClassCastException.
        if (BR.onBoardingBiometricsViewModel == variableId) {
            setOnBoardingBiometricsViewModel((OnboardingViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBoardingBiometricsViewModel(@Nullable OnboardingViewmodel OnBoardingBiometricsViewModel) {
        // A null view model goes through the same path, and the next pass sets the text to null.
        this.mOnBoardingBiometricsViewModel = OnBoardingBiometricsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onBoardingBiometricsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only field registered, at the updateLiveDataRegistration call in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOnBoardingBiometricsViewModelErrorTextToShow((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnBoardingBiometricsViewModelErrorTextToShow(androidx.lifecycle.LiveData<java.lang.String> OnBoardingBiometricsViewModelErrorTextToShow, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true, which lets the base
        // class schedule a rebind; any other fieldId is ignored.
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
            dirtyFlags = mDirtyFlags;
            // The mask is read and reset in one locked step, so a change arriving during the pass
            // sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String onBoardingBiometricsViewModelErrorTextToShowGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> onBoardingBiometricsViewModelErrorTextToShow = null;
        com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel onBoardingBiometricsViewModel = mOnBoardingBiometricsViewModel;

        // 0x7 covers all three bits, so a new value, a new view model or a full invalidation each
        // re-read the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (onBoardingBiometricsViewModel != null) {
                    // read onBoardingBiometricsViewModel.errorTextToShow
                    onBoardingBiometricsViewModelErrorTextToShow = onBoardingBiometricsViewModel.getErrorTextToShow();
                }
                // This also runs when the LiveData is null, which drops the observer on the
                // previous view model's LiveData; a non-null LiveData is observed, so its later
                // changes return through onFieldChange with id 0.
                updateLiveDataRegistration(0, onBoardingBiometricsViewModelErrorTextToShow);


                // Example: with no view model, or with a LiveData that holds no value yet, the
                // string stays null and the text view is set to null.
                if (onBoardingBiometricsViewModelErrorTextToShow != null) {
                    // read onBoardingBiometricsViewModel.errorTextToShow.getValue()
                    onBoardingBiometricsViewModelErrorTextToShowGetValue = onBoardingBiometricsViewModelErrorTextToShow.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same mask test as the read above, so the text is rewritten on every
            // pass that has any bit set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewAttemptLimitReached, onBoardingBiometricsViewModelErrorTextToShowGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBoardingBiometricsViewModel.errorTextToShow
        flag 1 (0x2L): onBoardingBiometricsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
