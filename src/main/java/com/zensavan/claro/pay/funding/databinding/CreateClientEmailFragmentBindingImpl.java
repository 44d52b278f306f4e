/*
 * Keeps the views of the email screen in step with a CreateClientViewModel and a partner flag.
 * Setters and observed LiveData changes set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * inputs changed. The flag picks between two font families, the view model's email LiveData fills
 * email1, and its enable LiveData drives the continue button. In the other direction, edits in
 * email1 are written back into the email LiveData, each edit calls emailChanged, and a button
 * click calls continueButton.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.funding.BR;
import com.zensavan.claro.pay.funding.R;

public class CreateClientEmailFragmentBindingImpl extends CreateClientEmailFragmentBinding implements com.zensavan.claro.pay.funding.generated.callback.OnClickListener.Listener, com.zensavan.claro.pay.funding.generated.callback.AfterTextChanged.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all seven views
     * through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Sends afterTextChanged events from email1 to _internalCallbackAfterTextChanged with source
     * id 1, just as mCallback2 sends button clicks to _internalCallbackOnClick with id 2.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener email1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This is the view-to-model half of the two-way email binding: it copies email1's text
        // into viewModel.getEmail(). If the view model or its email LiveData is null, the edit
        // stays in the view and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail().getValue()
            //         is viewModel.getEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail() != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null ? viewModel.getEmail() : null
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail1 = null;
            // viewModel
            com.zensavan.claro.pay.funding.viewModel.CreateClientViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail1 = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail1) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds here because text
                    // watchers fire there; the change then returns as dirty bit 0x1 and a setText
                    // on email1.
                    viewModelEmail1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public CreateClientEmailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of views to map: the root at index 0 and six bound children at indices 1
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CreateClientEmailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 holds the email LiveData and slot 1 the
        // enable LiveData, matching onFieldChange and updateLiveDataRegistration. Indices map 1 to
        // the title, 2 to the description, 3 to the box title, 4 to the input layout, 5 to the
        // edit text and 6 to the button.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnContinueCreateAccount.setTag(null);
        this.email1.setTag(null);
        this.email1layout.setTag(null);
        this.lblCreateAccountDescription.setTag(null);
        this.lblCreateAccountTitle.setTag(null);
        this.lblTitleBoxEmail.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so DataBindingUtil.getBinding can find
        // it later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zensavan.claro.pay.funding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.zensavan.claro.pay.funding.generated.callback.AfterTextChanged(this, 1);
        // The first invalidateAll sets 0x10, which every mask in executeBindings contains, so the
        // first pass reads all inputs and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 alone triggers every block of
                // executeBindings; it also replaces the all-ones starting value.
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
        // Returns false for any id other than the two variables, so generic callers of setVariable
        // can tell whether the value was applied.
        boolean variableSet = true;
        if (BR.isClaroPartner == variableId) {
            setIsClaroPartner((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.funding.viewModel.CreateClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsClaroPartner(@Nullable java.lang.Boolean IsClaroPartner) {
        // The field is written before the bit is set, so a pass that sees bit 0x4 reads the new
        // value; notifyPropertyChanged informs observers of this binding before the rebind is
        // requested.
        this.mIsClaroPartner = IsClaroPartner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isClaroPartner);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.funding.viewModel.CreateClientViewModel ViewModel) {
        // Bit 0x8 is in both masks 0x19 and 0x1a, so a new view model re-registers both LiveData
        // slots and rereads their values; setting null unregisters them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so each cast matches the
        // LiveData kept in that slot; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnableButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // LiveData reports its changes with BR._all, so only that id marks the email dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnableButton, int fieldId) {
        // The same rule applies to the enable LiveData, which owns bit 0x2.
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
        // The flags are taken and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelEmailGetValue = null;
        // Fields are read once into locals so the whole pass works from one consistent snapshot.
        java.lang.Boolean isClaroPartner2 = mIsClaroPartner;
        com.zensavan.claro.pay.funding.viewModel.CreateClientViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnableButton = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        int isClaroPartner2AndroidxDatabindingViewDataBindingSafeUnboxIsClaroPartner20PropertyAmexRegular = 0;
        boolean isClaroPartner2AndroidxDatabindingViewDataBindingSafeUnboxIsClaroPartner20 = false;
        java.lang.Boolean viewModelIsEnableButtonGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnableButtonGetValue = false;
        int isClaroPartner2AndroidxDatabindingViewDataBindingSafeUnboxIsClaroPartner20PropertyAmexBold = 0;

        // 0x14 is the flag bit 0x4 plus the initial bit 0x10. safeUnbox turns a null flag into
        // false, so an unset flag yields roboto_regular and roboto_bold, and true yields
        // amx_regular and amx_bold.
        if ((dirtyFlags & 0x14L) != 0) {
            // read ViewDataBinding.safeUnbox(isClaroPartner2)
            isClaroPartner2AndroidxDatabindingViewDataBindingSafeUnboxIsClaroPartner20 = androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner2);
            if((dirtyFlags & 0x14L) != 0) {
                if(isClaroPartner2AndroidxDatabindingViewDataBindingSafeUnboxIsClaroPartner20) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read ViewDataBinding.safeUnbox(isClaroPartner2) ? @font/amx_regular : @font/roboto_regular
            isClaroPartner2AndroidxDatabindingViewDataBindingSafeUnboxIsClaroPartner20PropertyAmexRegular = ((isClaroPartner2AndroidxDatabindingViewDataBindingSafeUnboxIsClaroPartner20) ? (R.font.amx_regular) : (R.font.roboto_regular));
            // read ViewDataBinding.safeUnbox(isClaroPartner2) ? @font/amx_bold : @font/roboto_bold
            isClaroPartner2AndroidxDatabindingViewDataBindingSafeUnboxIsClaroPartner20PropertyAmexBold = ((isClaroPartner2AndroidxDatabindingViewDataBindingSafeUnboxIsClaroPartner20) ? (R.font.amx_bold) : (R.font.roboto_bold));
        }

        // 0x1b joins the email, enable, view model and initial bits, and the inner masks split
        // them: 0x19 is for the email and 0x1a for the enable state. A setViewModel call (0x8)
        // passes both masks, while an enable update alone (0x2) passes only 0x1a.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getEmail()
                            viewModelEmail = viewModel.getEmail();
                        }
                        // Registration runs even with a null LiveData so that the slot drops any
                        // observer left on a previous view model; LiveData updates arrive only
                        // while the binding has a lifecycle owner.
                        updateLiveDataRegistration(0, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.getEmail().getValue()
                            ViewModelEmailGetValue = viewModelEmail.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEnableButton()
                            viewModelIsEnableButton = viewModel.isEnableButton();
                        }
                        updateLiveDataRegistration(1, viewModelIsEnableButton);


                        if (viewModelIsEnableButton != null) {
                            // read viewModel.isEnableButton().getValue()
                            viewModelIsEnableButtonGetValue = viewModelIsEnableButton.getValue();
                        }
                    // read ViewDataBinding.safeUnbox(viewModel.isEnableButton().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnableButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnableButtonGetValue);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnContinueCreateAccount.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnableButtonGetValue);
        }
        // Only the initial bit reaches here, so the click listener and the text watcher are
        // attached once per full invalidation, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnContinueCreateAccount.setOnClickListener(mCallback2);
            // The watcher fires the inverse listener from onTextChanged and mCallback1 from
            // afterTextChanged, so the email LiveData already holds the new text when emailChanged
            // runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback1, email1androidTextAttrChanged);
        }
        // Bold ids go to the button, the edit text, the title and the box title; regular ids go to
        // the input layout and the description.
        if ((dirtyFlags & 0x14L) != 0) {

            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.btnContinueCreateAccount, isClaroPartner2AndroidxDatabindingViewDataBindingSafeUnboxIsClaroPartner20PropertyAmexBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.email1, isClaroPartner2AndroidxDatabindingViewDataBindingSafeUnboxIsClaroPartner20PropertyAmexBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.email1layout, isClaroPartner2AndroidxDatabindingViewDataBindingSafeUnboxIsClaroPartner20PropertyAmexRegular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblCreateAccountDescription, isClaroPartner2AndroidxDatabindingViewDataBindingSafeUnboxIsClaroPartner20PropertyAmexRegular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblCreateAccountTitle, isClaroPartner2AndroidxDatabindingViewDataBindingSafeUnboxIsClaroPartner20PropertyAmexBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblTitleBoxEmail, isClaroPartner2AndroidxDatabindingViewDataBindingSafeUnboxIsClaroPartner20PropertyAmexBold);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves email1 untouched when the text is unchanged,
            // which keeps the write-back from onChange from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email1, ViewModelEmailGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getEmail() != null
        boolean viewModelEmailJavaLangObjectNull = false;
        // viewModel != null ? viewModel.getEmail() : null
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail1 = null;
        // viewModel.getEmail().getValue()
        java.lang.String viewModelEmailGetValue = null;
        // viewModel
        com.zensavan.claro.pay.funding.viewModel.CreateClientViewModel viewModel = mViewModel;



        // The click passes the email LiveData's current value rather than email1's text. With no
        // view model or no email LiveData the click does nothing, and a null value is passed
        // through to continueButton.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelEmail1 = viewModel.getEmail();

            viewModelEmailJavaLangObjectNull = (viewModelEmail1) != (null);
            if (viewModelEmailJavaLangObjectNull) {


                viewModelEmailGetValue = viewModelEmail1.getValue();



                viewModel.continueButton(viewModelEmailGetValue);
            }
        }
    }
    /**
     * Runs after every edit of email1 and hands emailChanged the LiveData value, not the Editable
     * it receives; as with clicks, a missing view model or email LiveData makes it a no-op.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getEmail() != null
        boolean viewModelEmailJavaLangObjectNull = false;
        // viewModel != null ? viewModel.getEmail() : null
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail1 = null;
        // viewModel.getEmail().getValue()
        java.lang.String viewModelEmailGetValue = null;
        // viewModel
        com.zensavan.claro.pay.funding.viewModel.CreateClientViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelEmail1 = viewModel.getEmail();

            viewModelEmailJavaLangObjectNull = (viewModelEmail1) != (null);
            if (viewModelEmailJavaLangObjectNull) {


                viewModelEmailGetValue = viewModelEmail1.getValue();



                viewModel.emailChanged(viewModelEmailGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.isEnableButton
        flag 2 (0x4L): isClaroPartner
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
