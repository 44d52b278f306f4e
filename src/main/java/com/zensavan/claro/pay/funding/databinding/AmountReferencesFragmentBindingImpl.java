/*
 * Implements the amount_references_fragment binding by recording what changed as bits in a long
 * mask and applying only the affected view updates on the next binding pass. Setters and LiveData
 * change callbacks set bits under the object's lock and request a rebind. executeBindings
 * snapshots and clears the mask, then reads the view model's amountValue and reference LiveData
 * and pushes their strings into the amount and account fields. Two inverse listeners send user
 * edits back into those same LiveData objects, making both fields two-way. The partner flag picks
 * one of two font sets for six views.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.funding.BR;
import com.zensavan.claro.pay.funding.R;

public class AmountReferencesFragmentBindingImpl extends AmountReferencesFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag; each is stored at the
        // given index of the bindings array, which is why the constructor reads frameLayout from
        // bindings[7], accountWrapper from [8] and accountDivider from [9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 7);
        sViewsWithIds.put(R.id.accountWrapper, 8);
        sViewsWithIds.put(R.id.accountDivider, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of the amount field, where executeBindings installs it as the
        // text watcher; if the view model or its amountValue LiveData is null, the edit is
        // dropped, not stored.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getAmountValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // localize variables for thread safety
            // viewModel.getAmountValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountValue = null;
            // viewModel
            com.zensavan.claro.pay.funding.viewModel.FundingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAmountValue() != null
            boolean viewModelAmountValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmountValue = viewModel.getAmountValue();

                viewModelAmountValueJavaLangObjectNull = (viewModelAmountValue) != (null);
                if (viewModelAmountValueJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; the write notifies this
                    // binding's own observer, which sets flag 0x1 and rebinds, and the text
                    // adapter's setText ignores text equal to what is shown, so the echo does not
                    // loop.
                    viewModelAmountValue.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener eTxtAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the amount listener but for eTxtAccount and viewModel.getReference(); a
        // missing view model or LiveData drops the edit.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getReference()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(eTxtAccount);
            // localize variables for thread safety
            // viewModel.getReference()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReference = null;
            // viewModel
            com.zensavan.claro.pay.funding.viewModel.FundingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReference() != null
            boolean viewModelReferenceJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReference = viewModel.getReference();

                viewModelReferenceJavaLangObjectNull = (viewModelReference) != (null);
                if (viewModelReferenceJavaLangObjectNull) {




                    viewModelReference.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Pending-change mask laid out in the flag mapping at the end of the class; the -1 start is
     * replaced by 0x10 when the constructor calls invalidateAll, and later reads and writes happen
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public AmountReferencesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of view slots to collect: the root and six tagged bound views in slots
        // 0 to 6, and the three id-only views in 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AmountReferencesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 watches viewModel.amountValue and slot 1 viewModel.reference,
        // matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.obderia.sdk.utils.AmountEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // mapBindings located these views by their binding tags; clearing the tags leaves the
        // views untagged, and setRootTag then tags the root with this binding so the binding can
        // be looked up from its root view.
        this.amount.setTag(null);
        this.btnNextFunding.setTag(null);
        this.eTxtAccount.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeader.setTag(null);
        this.tvHowMuch.setTag(null);
        this.txtToLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone reaches every branch of executeBindings, since each mask tested there
                // (0x1b, 0x19, 0x1a, 0x14, 0x10) contains it, and it is the only bit that installs
                // the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the constructor's 0x10, waits for executeBindings to
            // clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by the BR id of a layout variable and returns false for ids this layout does
        // not declare; a value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.isClaroPartner == variableId) {
            setIsClaroPartner((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.funding.viewModel.FundingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which executeBindings tests through mask 0x14 to recompute the fonts;
     * requestRebind schedules the pass rather than running it here.
     */
    public void setIsClaroPartner(@Nullable java.lang.Boolean IsClaroPartner) {
        this.mIsClaroPartner = IsClaroPartner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isClaroPartner);
        super.requestRebind();
    }
    /**
     * 0x8 lies inside masks 0x1b, 0x19 and 0x1a, so the next pass re-reads both LiveData objects
     * from the new view model and moves the observers to them; a null view model sends null text
     * to both fields.
     */
    public void setViewModel(@Nullable com.zensavan.claro.pay.funding.viewModel.FundingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for amountValue and 1
        // for reference; a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmountValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReference((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmountValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountValue, int fieldId) {
        // A LiveData change arrives as BR._all; bit 0x1 is then caught by masks 0x1b and 0x19,
        // refreshing the amount text and the button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReference(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReference, int fieldId) {
        // Bit 0x2 is caught by masks 0x1b and 0x1a, refreshing only the account field's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change arriving during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isClaroPartner = mIsClaroPartner;
        com.zensavan.claro.pay.funding.viewModel.FundingViewModel viewModel = mViewModel;
        java.lang.String viewModelAmountValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReference = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountValue = null;
        java.lang.String viewModelReferenceGetValue = null;
        boolean isClaroPartnerSafeUnbox = false;
        int isClaroPartnerAmxRegularRobotoRegular = 0;
        int isClaroPartnerAmxBoldRobotoBold = 0;
        int isClaroPartnerAmxBoldNunitoBold = 0;

        // 0x1b joins the amountValue, reference, view model and invalidate-all bits; the inner
        // checks split it per LiveData. Example: after setViewModel alone dirtyFlags is 0x8, so
        // both inner blocks run; after a reference change alone it is 0x2, so only the 0x1a block
        // runs.
        if ((dirtyFlags & 0x1bL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAmountValue()
                            viewModelAmountValue = viewModel.getAmountValue();
                        }
                        // Points slot 0's observer at the current LiveData, or removes it when
                        // that is null, so a replaced LiveData no longer triggers passes.
                        updateLiveDataRegistration(0, viewModelAmountValue);


                        if (viewModelAmountValue != null) {
                            // read viewModel.getAmountValue().getValue()
                            viewModelAmountValueGetValue = viewModelAmountValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getReference()
                            viewModelReference = viewModel.getReference();
                        }
                        // Same re-registration for slot 1 and the reference LiveData.
                        updateLiveDataRegistration(1, viewModelReference);


                        if (viewModelReference != null) {
                            // read viewModel.getReference().getValue()
                            viewModelReferenceGetValue = viewModelReference.getValue();
                        }
                }
        }
        // Runs on a partner-flag change or a full invalidate; safeUnbox maps a null flag to false.
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(isClaroPartner)
                isClaroPartnerSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner);
            if((dirtyFlags & 0x14L) != 0) {
                if(isClaroPartnerSafeUnbox) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // Claro partners get the AMX fonts, everyone else Roboto / Nunito
                isClaroPartnerAmxRegularRobotoRegular = ((isClaroPartnerSafeUnbox) ? (R.font.amx_regular) : (R.font.roboto_regular));
                isClaroPartnerAmxBoldRobotoBold = ((isClaroPartnerSafeUnbox) ? (R.font.amx_bold) : (R.font.roboto_bold));
                isClaroPartnerAmxBoldNunitoBold = ((isClaroPartnerSafeUnbox) ? (R.font.amx_bold) : (R.font.nunito_bold));
        }
        // One string drives both the amount text and the setEnabled adapter call for
        // btnNextFunding, so the two always update in the same pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountValueGetValue);
            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setEnabled(this.btnNextFunding, viewModelAmountValueGetValue);
        }
        // Bold ids go to amount, tvHowMuch and txtToLabel (amx_bold or nunito_bold) and to
        // btnNextFunding and tvHeader (amx_bold or roboto_bold); eTxtAccount gets the regular one.
        if ((dirtyFlags & 0x14L) != 0) {

            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.amount, isClaroPartnerAmxBoldNunitoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.btnNextFunding, isClaroPartnerAmxBoldRobotoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.eTxtAccount, isClaroPartnerAmxRegularRobotoRegular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.tvHeader, isClaroPartnerAmxBoldRobotoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.tvHowMuch, isClaroPartnerAmxBoldNunitoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.txtToLabel, isClaroPartnerAmxBoldNunitoBold);
        }
        // Because only 0x10 reaches this block, the watchers are attached by invalidateAll, not on
        // ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // Null before, on and after callbacks leave only the inverse listener, which writes
            // each edit back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.eTxtAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, eTxtAccountandroidTextAttrChanged);
        }
        // setText leaves the field unchanged when the text already matches, so the user's own
        // edits coming back through the LiveData do not reset it.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eTxtAccount, viewModelReferenceGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.amountValue
        flag 1 (0x2L): viewModel.reference
        flag 2 (0x4L): isClaroPartner
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): isClaroPartner false: roboto_regular
        flag 6 (0x40L): isClaroPartner true: amx_regular
        flag 7 (0x80L): isClaroPartner false: roboto_bold
        flag 8 (0x100L): isClaroPartner true: amx_bold
        flag 9 (0x200L): isClaroPartner false: nunito_bold
        flag 10 (0x400L): isClaroPartner true: amx_bold
    flag mapping end*/
}
