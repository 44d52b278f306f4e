/*
 * Connects the send-money form layout to a SendMoneyViewModel. The constructor maps the inflated
 * view tree into a 35-slot array, hands those views to the superclass and forces a first full
 * rebind. Seven observed sources each own one bit of mDirtyFlags, which onFieldChange sets: two
 * ObservableBooleans, four view-model LiveData and the included buttons binding. setViewModel owns
 * bit 0x80 and invalidateAll owns bit 0x100. executeBindings takes and clears the bits under the
 * object lock, re-reads only the values whose masks match, refreshes observer registrations and
 * pushes the results into views, then runs the included buttons binding.
 */
package com.obderia.sdk.sendmoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.sendmoney.BR;
import com.obderia.sdk.sendmoney.R;
import com.obderia.sdk.utils.BindingAdaptersKt;

public class FragmentSendMoneyBindingImpl extends FragmentSendMoneyBinding  {

    /**
     * Describes the single included layout: the view in slot 1 (container) includes
     * layout_buttons, and that included binding is stored at index 8 of the 35-slot array that
     * mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 9 to 34 for views found by ID. Slots 0 to 7 are the tagged views
     * whose tags the constructor resets, and slot 8 is the included binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"layout_buttons"},
            new int[] {8},
            new int[] {R.layout.layout_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(R.id.amountWrapper, 10);
        sViewsWithIds.put(R.id.eTxtAmount, 11);
        sViewsWithIds.put(R.id.accountWrapper, 12);
        sViewsWithIds.put(R.id.txtToLabelType, 13);
        sViewsWithIds.put(R.id.eTxtAccount, 14);
        sViewsWithIds.put(R.id.txtSaveContact, 15);
        sViewsWithIds.put(R.id.accountDivider, 16);
        sViewsWithIds.put(R.id.txtErrorMinimum, 17);
        sViewsWithIds.put(R.id.payMethodWrapper, 18);
        sViewsWithIds.put(R.id.txtPayMethodLabel, 19);
        sViewsWithIds.put(R.id.card_method, 20);
        sViewsWithIds.put(R.id.ivPayMethodIcon, 21);
        sViewsWithIds.put(R.id.payMethodDivider, 22);
        sViewsWithIds.put(R.id.bankWrapper, 23);
        sViewsWithIds.put(R.id.txtBankLabel, 24);
        sViewsWithIds.put(R.id.txtBank, 25);
        sViewsWithIds.put(R.id.btnShowBanks, 26);
        sViewsWithIds.put(R.id.banksPicker, 27);
        sViewsWithIds.put(R.id.bankDivider, 28);
        sViewsWithIds.put(R.id.conceptWrapper, 29);
        sViewsWithIds.put(R.id.txtConceptLabel, 30);
        sViewsWithIds.put(R.id.conceptDivider, 31);
        sViewsWithIds.put(R.id.txtReferenceLabel, 32);
        sViewsWithIds.put(R.id.etNumericReference, 33);
        sViewsWithIds.put(R.id.referenceDivider, 34);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    /**
     * mapBindings walks root with sIncludes and sViewsWithIds and fills an Object[35]; the private
     * constructor then unpacks that array by index.
     */
    public FragmentSendMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentSendMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots and matches cases 0 to 6 in onFieldChange.
        // Every cast below must match the view type at its slot, so a layout change has to update
        // these indices together with sViewsWithIds.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (com.obderia.sdk.sendmoney.ui.widgets.BanksPicker) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[26]
            , (com.obderia.sdk.sendmoney.databinding.LayoutButtonsBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.obderia.sdk.utils.ui.CopyPasteEditText) bindings[14]
            , (com.obderia.sdk.utils.AmountEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Slots 0 to 7 are views located through layout tags; each tag is reset to null once its
        // view has been captured in a field.
        this.btnContinue.setTag(null);
        // Marks buttonsWrapper as contained by this binding, so the included binding's rebind
        // requests are routed through this one.
        setContainedBinding(this.buttonsWrapper);
        this.container.setTag(null);
        this.eTxtConcept.setTag(null);
        // Slots 3 and 5 have no superclass field, so they are kept here: slot 3 shows the current
        // account, and slot 5 is made visible only while the concept is in error.
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.referenceWrapper.setTag(null);
        this.scrollView.setTag(null);
        this.txtToLabel.setTag(null);
        // setRootTag links root back to this binding; the invalidateAll that follows schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so only bit 0x100 remains and the initial all-ones value is
        // replaced. Every view mask in executeBindings includes 0x100, so the next pass recomputes
        // every view, including the static txtToLabel text that no other bit triggers.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        buttonsWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding's flags or the included buttons binding still have work;
        // the lock covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonsWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel. Any other id changes nothing and returns false, telling the
        // caller the variable does not belong to this layout. A value of the wrong type for
        // viewModel fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel ViewModel) {
        // Stores the model, then sets bit 0x80, which every model-dependent mask includes.
        // Example: from clean flags, dirtyFlags becomes 0x80, so the next pass re-reads and
        // re-registers all six sources and skips only the 0x100 txtToLabel block. A null model is
        // accepted, and every value then falls back to false, null or GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        buttonsWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
        // enable flag, 1 concept error, 2 account, 3 concept text, 4 buttons binding, 5 reference
        // visibility, 6 bank flag. Unknown slots return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnableButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMIsErrorConcept((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentAccount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentConcept((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeButtonsWrapper((com.obderia.sdk.sendmoney.databinding.LayoutButtonsBinding) object, fieldId);
            case 5 :
                return onChangeViewModelMIsVisibleReference((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsBanamexBank((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule. Only a BR._all notification sets that source's bit
     * (here 0x1) and returns true, which asks for a rebind; a notification for a specific property
     * id returns false and changes nothing.
     */
    private boolean onChangeViewModelIsEnableButton(androidx.databinding.ObservableBoolean ViewModelIsEnableButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0x182 block (text colour and error label) and the 0x18a block (character
     * validation).
     */
    private boolean onChangeViewModelMIsErrorConcept(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsErrorConcept, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 triggers only the 0x184 block, which re-reads and sets the account text.
     */
    private boolean onChangeViewModelCurrentAccount(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 triggers the 0x188 value read and the 0x18a validation call.
     */
    private boolean onChangeViewModelCurrentConcept(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentConcept, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is outside the 0x1ef gate and every view mask. It keeps the flags non-zero for
     * hasPendingBindings but recomputes no view here.
     */
    private boolean onChangeButtonsWrapper(com.obderia.sdk.sendmoney.databinding.LayoutButtonsBinding ButtonsWrapper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the 0x1a0 block that sets referenceWrapper visibility.
     */
    private boolean onChangeViewModelMIsVisibleReference(androidx.databinding.ObservableBoolean ViewModelMIsVisibleReference, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the 0x1c0 block that sets the visibility of slot 3.
     */
    private boolean onChangeViewModelIsBanamexBank(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBanamexBank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears mDirtyFlags under the lock, so a notification arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of false, null and 0 give a defined value when the model or a source is null. A
        // value is only written to a view when its matching mask is set.
        boolean viewModelIsEnableButtonGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMIsErrorConcept = null;
        com.obderia.sdk.sendmoney.viewmodel.SendMoneyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEnableButton = null;
        int viewModelMIsErrorConceptEtConceptAndroidColorRed = 0;
        int viewModelMIsVisibleReferenceViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCurrentAccountGetValue = null;
        int viewModelIsBanamexBankViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentConcept = null;
        int viewModelMIsErrorConceptViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBanamexBank = null;
        boolean viewModelIsBanamexBankGetValue = false;
        java.lang.String viewModelCurrentConceptGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentAccount = null;
        boolean viewModelMIsVisibleReferenceGet = false;
        java.lang.Boolean viewModelMIsErrorConceptGetValue = null;
        androidx.databinding.ObservableBoolean viewModelMIsVisibleReference = null;
        boolean viewModelMIsErrorConceptGetValueBoxedViewModelMIsErrorConceptGetValue = false;

        // 0x1ef is the union of bits 0x1 to 0x40 (except 0x10), 0x80 and 0x100; when none of them
        // is set, no view-model value is read.
        if ((dirtyFlags & 0x1efL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnableButton
                        viewModelIsEnableButton = viewModel.isEnableButton();
                    }
                    // Re-registering slot 0 on every pass moves the observer to whatever object
                    // the model returns now, and drops it when that object is null.
                    updateRegistration(0, viewModelIsEnableButton);


                    if (viewModelIsEnableButton != null) {
                        // read viewModel.isEnableButton.get()
                        viewModelIsEnableButtonGet = viewModelIsEnableButton.get();
                    }
            }
            // The error flag and the concept text are fetched together because the 0x18a
            // validation call needs both objects even when only one has changed.
            if ((dirtyFlags & 0x18aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getMIsErrorConcept()
                        viewModelMIsErrorConcept = viewModel.getMIsErrorConcept();
                        // read viewModel.getCurrentConcept()
                        viewModelCurrentConcept = viewModel.getCurrentConcept();
                    }
                    updateLiveDataRegistration(1, viewModelMIsErrorConcept);
                    updateLiveDataRegistration(3, viewModelCurrentConcept);

                // Example: an error value of true gives VISIBLE for slot 5 and R.color.red for
                // eTxtConcept. false or a null value (safeUnbox yields false) gives GONE and
                // R.color.textos_terciarios.
                if((dirtyFlags & 0x182L) != 0) {

                        if (viewModelMIsErrorConcept != null) {
                            // read viewModel.getMIsErrorConcept().getValue()
                            viewModelMIsErrorConceptGetValue = viewModelMIsErrorConcept.getValue();
                        }


                        // read ViewModelMIsErrorConcept.getValue()
                        viewModelMIsErrorConceptGetValueBoxedViewModelMIsErrorConceptGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsErrorConceptGetValue);
                    if(viewModelMIsErrorConceptGetValueBoxedViewModelMIsErrorConceptGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                        // read ViewModelMIsErrorConcept.getValue() ? View.VISIBLE : View.GONE
                        viewModelMIsErrorConceptViewVISIBLEViewGONE = ((viewModelMIsErrorConceptGetValueBoxedViewModelMIsErrorConceptGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewModelMIsErrorConcept.getValue() ? @color/red : @color/textos_terciarios
                        viewModelMIsErrorConceptEtConceptAndroidColorRed = ((viewModelMIsErrorConceptGetValueBoxedViewModelMIsErrorConceptGetValue) ? (getColorFromResource(eTxtConcept, R.color.red)) : (getColorFromResource(eTxtConcept, R.color.textos_terciarios)));
                }
                if((dirtyFlags & 0x188L) != 0) {

                        if (viewModelCurrentConcept != null) {
                            // read viewModel.getCurrentConcept().getValue()
                            viewModelCurrentConceptGetValue = viewModelCurrentConcept.getValue();
                        }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getCurrentAccount()
                        viewModelCurrentAccount = viewModel.getCurrentAccount();
                    }
                    updateLiveDataRegistration(2, viewModelCurrentAccount);


                    if (viewModelCurrentAccount != null) {
                        // read viewModel.getCurrentAccount().getValue()
                        viewModelCurrentAccountGetValue = viewModelCurrentAccount.getValue();
                    }
            }
            // A true reference flag shows referenceWrapper; false, or a null model or field, hides
            // it with GONE.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getMIsVisibleReference()
                        viewModelMIsVisibleReference = viewModel.getMIsVisibleReference();
                    }
                    updateRegistration(5, viewModelMIsVisibleReference);


                    if (viewModelMIsVisibleReference != null) {
                        // read viewModel.getMIsVisibleReference().get()
                        viewModelMIsVisibleReferenceGet = viewModelMIsVisibleReference.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelMIsVisibleReferenceGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read !ViewModelMIsVisibleReference.get() ? View.GONE : View.VISIBLE
                    viewModelMIsVisibleReferenceViewGONEViewVISIBLE = ((!viewModelMIsVisibleReferenceGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The bank flag value passes through safeUnbox, so a null value counts as false and
            // hides slot 3 with GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isBanamexBank()
                        viewModelIsBanamexBank = viewModel.isBanamexBank();
                    }
                    updateLiveDataRegistration(6, viewModelIsBanamexBank);


                    if (viewModelIsBanamexBank != null) {
                        // read viewModel.isBanamexBank().getValue()
                        viewModelIsBanamexBankGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBanamexBank.getValue());
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelIsBanamexBankGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read ViewModelIsBanamexBank.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsBanamexBankViewVISIBLEViewGONE = ((viewModelIsBanamexBankGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update below is guarded by the same mask that computed its value, so a view is
        // touched only when one of its inputs, the model or a full invalidation changed.
        if ((dirtyFlags & 0x181L) != 0) {

            this.btnContinue.setEnabled(viewModelIsEnableButtonGet);
        }
        // The included buttons binding receives the same model, but only when the model itself
        // changed or on a full invalidation (0x180).
        if ((dirtyFlags & 0x180L) != 0) {

            this.buttonsWrapper.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.eTxtConcept.setTextColor(viewModelMIsErrorConceptEtConceptAndroidColorRed);
            this.mboundView5.setVisibility(viewModelMIsErrorConceptViewVISIBLEViewGONE);
        }
        // validateCharacters receives the LiveData objects rather than their values, and runs when
        // either object, the model or a full refresh is dirty.
        if ((dirtyFlags & 0x18aL) != 0) {

            BindingAdaptersKt.validateCharacters(this.eTxtConcept, viewModelMIsErrorConcept, viewModelCurrentConcept);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Slot 3 takes its text from the account and its visibility from the bank flag; bits
            // 0x4 and 0x40 update these two independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentAccountGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView3.setVisibility(viewModelIsBanamexBankViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.referenceWrapper.setVisibility(viewModelMIsVisibleReferenceViewGONEViewVISIBLE);
        }
        // Only invalidateAll sets 0x100, so this string resource is read once per full
        // invalidation rather than on each model change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtToLabel, this.txtToLabel.getResources().getString(R.string.send_money_dest_account));
        }
        // Runs the included binding's pending work at the end of every pass, after the
        // setViewModel call above may have marked it dirty.
        executeBindingsOn(buttonsWrapper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
