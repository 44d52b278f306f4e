/*
 * Concrete binding for the address options layout. Two inputs refresh views: selectedOption picks
 * which of the three CardViews gets the highlighted background and, for option 2, the checked
 * icon; the view model's observable address field feeds the registered address card, label and
 * text through three adapters. Each setter or field change sets a bit in mDirtyFlags and requests
 * a rebind, then executeBindings snapshots and clears the bits and runs only the groups whose mask
 * matches: 0x14 for the selection and 0x19 for the address. Observation of slot 0 is moved in
 * executeBindings, not in setViewModel, so a new view model's field is watched only after the next
 * pass.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.BR;
import com.zensavan.claro.pay.onboarding.R;
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel;

public class LayoutAddressOptionsBindingImpl extends LayoutAddressOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and placed in slots 7 to 13; slots 0
        // to 6 are reached through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIconEnterAddress, 7);
        sViewsWithIds.put(R.id.lblEnterAddress, 8);
        sViewsWithIds.put(R.id.ivIconArrowEnterAddress, 9);
        sViewsWithIds.put(R.id.ivIconNotFixedLocation, 10);
        sViewsWithIds.put(R.id.lblNotFixedLocation, 11);
        sViewsWithIds.put(R.id.ivIconArrowNotFixedLocation, 12);
        sViewsWithIds.put(R.id.guideline3, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAddressOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 slots, because the highest index used is 13, for the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutAddressOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes viewModel.mAddressCalriFen.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Only the root and slots 1 to 6 were found through tags, so only those have their tags
        // cleared; the id-mapped views are left untouched.
        this.cvEnterAddress.setTag(null);
        this.cvNotFixedLocation.setTag(null);
        this.cvRegisteredAddress.setTag(null);
        this.ivIconRegisteredAddress.setTag(null);
        this.lblRegisteredAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRegisteredAddress.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass builds both view groups before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 falls inside both masks, 0x14 and 0x19, so a full invalidation redraws
                // the selection backgrounds and also re-reads the address.
                mDirtyFlags = 0x10L;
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
        // Ids are compared one by one, and an unknown id leaves the binding unchanged and returns
        // false.
        if (BR.isButtonNextEnabled == variableId) {
            setIsButtonNextEnabled((Boolean) variable);
        }
        else if (BR.selectedOption == variableId) {
            setSelectedOption((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OnboardingViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsButtonNextEnabled(@Nullable Boolean IsButtonNextEnabled) {
        this.mIsButtonNextEnabled = IsButtonNextEnabled;
    }

    @Override
    public void setSelectedOption(@Nullable Integer SelectedOption) {
        this.mSelectedOption = SelectedOption;
        synchronized(this) {
            // Flag 2 falls only inside mask 0x14, so a new selection redraws the backgrounds
            // without re-reading the address.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedOption);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OnboardingViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3, tested through mask 0x19, which re-reads mAddressCalriFen and moves the
            // observer to the new view model's field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id falls through to false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAddressCalriFen((androidx.databinding.ObservableField<com.zensavan.claro.pay.claro_core.claroid.domain.model.AddressInformation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAddressCalriFen(androidx.databinding.ObservableField<com.zensavan.claro.pay.claro_core.claroid.domain.model.AddressInformation> ViewModelMAddressCalriFen, int fieldId) {
        // ObservableField.set notifies with BR._all, so replacing the address value takes this
        // branch, and returning true makes the runtime schedule a rebind.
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
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so the whole pass works on one consistent set
        // of values even if a setter runs meanwhile.
        java.lang.Integer intVariableSelectedOption = mSelectedOption;
        android.graphics.drawable.Drawable variableEnterAddressBackground = null;
        int androidxDatabindingViewDataBindingSafeUnboxIntVariableSelectedOption = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIntVariableSelectedOption0 = false;
        android.graphics.drawable.Drawable variableRegisteredAddressBackground = null;
        boolean variableSelectedOption1 = false;
        boolean variableSelectedOption0 = false;
        com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel viewModel = mViewModel;
        com.zensavan.claro.pay.claro_core.claroid.domain.model.AddressInformation variablePermanentAddressContactInfo = null;
        androidx.databinding.ObservableField<com.zensavan.claro.pay.claro_core.claroid.domain.model.AddressInformation> viewModelMAddressCalriFen = null;
        android.graphics.drawable.Drawable variableNotFixedLocationBackground = null;
        android.graphics.drawable.Drawable variableRegisteredAddressIcon = null;

        // Example: selectedOption 2 unboxes to 2, so the ==0 and ==1 tests are false and the ==2
        // test is true. The registered address card then gets background_blue_stroke and its icon
        // gets ic_checked_blue, while the other two cards get bg_funding_rounded_corner. A null
        // selectedOption unboxes to 0 and highlights the enter address card instead, and a value
        // outside 0 to 2 highlights no card.
        if ((dirtyFlags & 0x14L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOption)
            androidxDatabindingViewDataBindingSafeUnboxIntVariableSelectedOption = androidx.databinding.ViewDataBinding.safeUnbox(intVariableSelectedOption);
            // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOption) == 0
            androidxDatabindingViewDataBindingSafeUnboxIntVariableSelectedOption0 = (androidxDatabindingViewDataBindingSafeUnboxIntVariableSelectedOption) == (0);
            // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOption) == 2
            variableSelectedOption1 = (androidxDatabindingViewDataBindingSafeUnboxIntVariableSelectedOption) == (2);
            // read androidx.databinding.ViewDataBinding.safeUnbox(selectedOption) == 1
            variableSelectedOption0 = (androidxDatabindingViewDataBindingSafeUnboxIntVariableSelectedOption) == (1);
        if((dirtyFlags & 0x14L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIntVariableSelectedOption0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x14L) != 0) {
            // variableSelectedOption1 holds the selectedOption == 2 result, and it also picks the
            // checked or unchecked icon below; variableSelectedOption0 holds the == 1 result.
            if(variableSelectedOption1) {
                    dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x14L) != 0) {
            if(variableSelectedOption0) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(cvEnterAddress.getContext(), androidxDatabindingViewDataBindingSafeUnboxIntVariableSelectedOption0 ? @drawable/background_blue_stroke : @drawable/bg_funding_rounded_corner)
            variableEnterAddressBackground = androidxDatabindingViewDataBindingSafeUnboxIntVariableSelectedOption0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(cvEnterAddress.getContext(), R.drawable.background_blue_stroke) : androidx.appcompat.content.res.AppCompatResources.getDrawable(cvEnterAddress.getContext(), R.drawable.bg_funding_rounded_corner);
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(cvRegisteredAddress.getContext(), variableSelectedOption1 ? @drawable/background_blue_stroke : @drawable/bg_funding_rounded_corner)
            variableRegisteredAddressBackground = variableSelectedOption1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(cvRegisteredAddress.getContext(), R.drawable.background_blue_stroke) : androidx.appcompat.content.res.AppCompatResources.getDrawable(cvRegisteredAddress.getContext(), R.drawable.bg_funding_rounded_corner);
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIconRegisteredAddress.getContext(), variableSelectedOption1 ? @drawable/ic_checked_blue : @drawable/ic_unchecked_outline)
            variableRegisteredAddressIcon = variableSelectedOption1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIconRegisteredAddress.getContext(), R.drawable.ic_checked_blue) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIconRegisteredAddress.getContext(), R.drawable.ic_unchecked_outline);
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(cvNotFixedLocation.getContext(), variableSelectedOption0 ? @drawable/background_blue_stroke : @drawable/bg_funding_rounded_corner)
            variableNotFixedLocationBackground = variableSelectedOption0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(cvNotFixedLocation.getContext(), R.drawable.background_blue_stroke) : androidx.appcompat.content.res.AppCompatResources.getDrawable(cvNotFixedLocation.getContext(), R.drawable.bg_funding_rounded_corner);
        }
        // Mask 0x19 covers a change to the address field (0x1), a new view model (0x8) and a full
        // invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                // With no view model the field stays null, so updateRegistration below drops any
                // listener on the previous view model's field and the adapters receive a null
                // address.
                if (viewModel != null) {
                    // read viewModel.mAddressCalriFen
                    viewModelMAddressCalriFen = viewModel.getMAddressCalriFen();
                }
                // Registering before reading the value means a set that happens after this read
                // still notifies and schedules another pass.
                updateRegistration(0, viewModelMAddressCalriFen);


                // A null field and a field holding null both pass null to all three adapters.
                if (viewModelMAddressCalriFen != null) {
                    // read viewModel.mAddressCalriFen.get()
                    variablePermanentAddressContactInfo = viewModelMAddressCalriFen.get();
                }
        }
        // Uses the same mask as the computation above, so the drawables applied here are the ones
        // just chosen in this pass.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cvEnterAddress, variableEnterAddressBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cvNotFixedLocation, variableNotFixedLocationBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cvRegisteredAddress, variableRegisteredAddressBackground);
            // The registered address icon's background, not its image source, carries the checked
            // or unchecked drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivIconRegisteredAddress, variableRegisteredAddressIcon);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The card and its label both go through checkAddress with the same value, and the
            // text view goes through address, so all three reflect the one address read above.
            com.zensavan.claro.pay.onboarding.util.BindingAdapterKt.checkAddress(this.cvRegisteredAddress, variablePermanentAddressContactInfo);
            com.zensavan.claro.pay.onboarding.util.BindingAdapterKt.checkAddress(this.lblRegisteredAddress, variablePermanentAddressContactInfo);
            com.zensavan.claro.pay.onboarding.util.BindingAdapterKt.address(this.tvRegisteredAddress, variablePermanentAddressContactInfo);
        }
    }
    /**
     * Replaced by 0x10 through invalidateAll in the constructor, because field initializers run
     * after super returns and before the rest of the constructor body; bits 0x20 and up are set
     * only on the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mAddressCalriFen
        flag 2 (0x4L): selectedOption
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
