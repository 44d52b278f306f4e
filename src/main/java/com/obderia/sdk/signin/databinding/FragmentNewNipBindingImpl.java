/*
 * Binds a SignInViewModel to the new-NIP form: two PinView fields, a birthdate field, an error
 * label and a verify button. executeBindings reads the model's LiveData values into the views and
 * registers four LiveData slots. Changes on those slots reach onFieldChange, which sets one dirty
 * bit per value so the next pass updates only the affected views. In the other direction, inverse
 * listeners copy PinView text back into nip and nipConfirmation, text-change callbacks pass each
 * field's text to a validate method, and the button click calls setNewNip. Each path from a view
 * to the model does nothing while the model is null.
 */
package com.obderia.sdk.signin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obderia.sdk.signin.BR;
import com.obderia.sdk.signin.R;

public class FragmentNewNipBindingImpl extends FragmentNewNipBinding implements com.obderia.sdk.signin.generated.callback.OnTextChanged.Listener, com.obderia.sdk.signin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 to 13 are views located by these ids. Slots 0 to 6 are the views whose tags the
        // constructor clears, so 14 slots are mapped.
        sViewsWithIds.put(R.id.text_label_1_as, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.appCompatTextView, 9);
        sViewsWithIds.put(R.id.appCompatTextNipShowHide, 10);
        sViewsWithIds.put(R.id.titleConfirmationNip, 11);
        sViewsWithIds.put(R.id.appCompatTextNipConfirmationShowHide, 12);
        sViewsWithIds.put(R.id.birthdateLabel, 13);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nipConfirmationViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the confirmation PinView's text changes and writes that text into
        // viewModel.nipConfirmation. The slot-3 observer then marks bit 0x8, and the next bind
        // writes the same text back to the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.nipConfirmation.getValue()
            //         is viewModel.nipConfirmation.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nipConfirmationView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obderia.sdk.signin.viewmodel.SignInViewModel viewModel = mViewModel;
            // viewModel.nipConfirmation != null
            boolean viewModelNipConfirmationJavaLangObjectNull = false;
            // viewModel.nipConfirmation
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNipConfirmation = null;



            // A null model or a null LiveData drops the edit, and the typed text stays only in the
            // view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNipConfirmation = viewModel.getNipConfirmation();

                viewModelNipConfirmationJavaLangObjectNull = (viewModelNipConfirmation) != (null);
                if (viewModelNipConfirmationJavaLangObjectNull) {




                    viewModelNipConfirmation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nipViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same two-way path for the first PinView, writing into viewModel.nip, whose observer
        // marks bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.nip.getValue()
            //         is viewModel.nip.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nipView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obderia.sdk.signin.viewmodel.SignInViewModel viewModel = mViewModel;
            // viewModel.nip != null
            boolean viewModelNipJavaLangObjectNull = false;
            // viewModel.nip
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNip = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNip = viewModel.getNip();

                viewModelNipJavaLangObjectNull = (viewModelNip) != (null);
                if (viewModelNipJavaLangObjectNull) {




                    viewModelNip.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentNewNipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNewNipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, matching ids 0 to 3 in onFieldChange and in the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.obderia.sdk.pindialog.view.PinView) bindings[3]
            , (com.obderia.sdk.pindialog.view.PinView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.buttonVerify.setTag(null);
        this.changeMsisdnInProcess.setTag(null);
        this.errorMsg.setTag(null);
        // mboundView1 is the only mapped view kept here rather than in the base class; its tag is
        // cleared like the others.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.newBirthdateEditText.setTag(null);
        this.nipConfirmationView.setTag(null);
        this.nipView.setTag(null);
        // The callbacks below hand their second argument back as sourceId: 1 for nip, 2 for the
        // confirmation and 3 for the birthdate text changes, and 4 for the click. The two
        // _internalCallback methods switch on it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.obderia.sdk.signin.generated.callback.OnTextChanged(this, 3);
        mCallback2 = new com.obderia.sdk.signin.generated.callback.OnTextChanged(this, 1);
        mCallback5 = new com.obderia.sdk.signin.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.obderia.sdk.signin.generated.callback.OnTextChanged(this, 2);
        // Called last so the callbacks exist before the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Every mask in executeBindings includes it, and
                // it alone guards the listener wiring, so listeners are attached only on a full
                // invalidation.
                mDirtyFlags = 0x20L;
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
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.obderia.sdk.signin.viewmodel.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obderia.sdk.signin.viewmodel.SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is the view-model bit. Each value mask from 0x30 to 0x38 includes it, so a new
            // model rereads all values. It does not rewire the listeners, which read mViewModel
            // each time they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is canValidateNip, 1
        // nip, 2 errornip and 3 nipConfirmation. An unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanValidateNip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrornip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNipConfirmation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanValidateNip(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanValidateNip, int fieldId) {
        // Only a whole-object change (BR._all) is recorded; returning true tells the base class
        // that a rebind is needed. Bit 0x1 selects the button-enabled section.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects the nipView text section.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrornip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrornip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the error-label visibility section.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNipConfirmation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNipConfirmation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects the confirmation text section.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obderia.sdk.signin.viewmodel.SignInViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNip = null;
        java.lang.String viewModelNipConfirmationGetValue = null;
        int viewModelNipLength = 0;
        java.lang.Boolean viewModelErrornipGetValue = null;
        boolean viewModelErrornip = false;
        java.lang.Boolean viewModelCanValidateNipGetValue = null;
        boolean viewModelCanValidateNip = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanValidateNip1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNipConfirmation = null;
        int viewModelErrornipViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelErrornip1 = null;
        java.lang.String viewModelNipGetValue = null;

        // 0x3f covers bits 0x1 to 0x20. Each section below tests its own value bit plus 0x30,
        // which is the model bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    // nipLength comes from a plain getter, not LiveData, so it is read only when
                    // the model is set or everything is invalidated. With no model it stays 0.
                    if (viewModel != null) {
                        // read viewModel.nipLength
                        viewModelNipLength = viewModel.getNipLength();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canValidateNip
                        viewModelCanValidateNip1 = viewModel.getCanValidateNip();
                    }
                    // Puts this LiveData in slot 0, so its later changes arrive in onFieldChange
                    // with localFieldId 0. With a null model, null is registered here.
                    updateLiveDataRegistration(0, viewModelCanValidateNip1);


                    // safeUnbox turns a missing value into false, so the button stays disabled
                    // until canValidateNip holds true.
                    if (viewModelCanValidateNip1 != null) {
                        // read viewModel.canValidateNip.getValue()
                        viewModelCanValidateNipGetValue = viewModelCanValidateNip1.getValue();
                    }


                    // read safeUnbox(viewModel.canValidateNip.getValue())
                    viewModelCanValidateNip = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanValidateNipGetValue);
            }
            // Example: when nip changes, onChangeViewModelNip sets 0x2. 0x2 & 0x32 is non-zero,
            // while 0x2 & 0x31, 0x34 and 0x38 are all zero, so only nipView's text is reread and
            // set.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nip
                        viewModelNip = viewModel.getNip();
                    }
                    updateLiveDataRegistration(1, viewModelNip);


                    if (viewModelNip != null) {
                        // read viewModel.nip.getValue()
                        viewModelNipGetValue = viewModelNip.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errornip
                        viewModelErrornip1 = viewModel.getErrornip();
                    }
                    updateLiveDataRegistration(2, viewModelErrornip1);


                    if (viewModelErrornip1 != null) {
                        // read viewModel.errornip.getValue()
                        viewModelErrornipGetValue = viewModelErrornip1.getValue();
                    }


                    // read safeUnbox(viewModel.errornip.getValue())
                    viewModelErrornip = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrornipGetValue);
                // The branch bits 0x40 and 0x80 are set only on the local copy, to mark which side
                // errornip took.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelErrornip) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read safeUnbox(viewModel.errornip.getValue()) ? View.VISIBLE : View.GONE
                    viewModelErrornipViewVISIBLEViewGONE = ((viewModelErrornip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nipConfirmation
                        viewModelNipConfirmation = viewModel.getNipConfirmation();
                    }
                    updateLiveDataRegistration(3, viewModelNipConfirmation);


                    if (viewModelNipConfirmation != null) {
                        // read viewModel.nipConfirmation.getValue()
                        viewModelNipConfirmationGetValue = viewModelNipConfirmation.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs only under 0x31: a change to canValidateNip, a new model or invalidate-all.
            this.buttonVerify.setEnabled(viewModelCanValidateNip);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonVerify.setOnClickListener(mCallback5);
            // The birthdate field gets only the onTextChanged callback and no inverse listener, so
            // its text is not written back to the model. The two PinViews get both a callback and
            // an inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newBirthdateEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nipConfirmationView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)nipConfirmationViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nipView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)nipViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.errorMsg.setVisibility(viewModelErrornipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Max length and item count use the same value, so each PinView accepts as many
            // characters as it shows cells. With nipLength 0, both are 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.nipConfirmationView, viewModelNipLength);
            this.nipConfirmationView.setItemCount(viewModelNipLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.nipView, viewModelNipLength);
            this.nipView.setItemCount(viewModelNipLength);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The binding adapter's setText leaves the view untouched when the text is unchanged,
            // so the round trip through the inverse listener ends here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nipConfirmationView, viewModelNipConfirmationGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nipView, viewModelNipGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Dispatches on the source id fixed in the constructor and passes only the new text to the
        // model. With a null model, each case does nothing.
        switch(sourceId) {
            // Id 3 is the birthdate field's callback.
            case 3: {
                // callbackArg_0
                java.lang.CharSequence callbackArg_02 = callbackArg_0;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obderia.sdk.signin.viewmodel.SignInViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.validateBirthdate(callbackArg_02);
                }
                break;
            }
            // Id 1 is the first PinView's callback.
            case 1: {
                // callbackArg_0
                java.lang.CharSequence callbackArg_02 = callbackArg_0;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obderia.sdk.signin.viewmodel.SignInViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.validateNip(callbackArg_02);
                }
                break;
            }
            // Id 2 is the confirmation PinView's callback.
            case 2: {
                // callbackArg_0
                java.lang.CharSequence callbackArg_02 = callbackArg_0;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obderia.sdk.signin.viewmodel.SignInViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.validateNipConfirmation(callbackArg_02);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.obderia.sdk.signin.viewmodel.SignInViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId needs no check because only the verify button's callback, id 4, reaches here. A
        // null model makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setNewNip();
        }
    }
    // Listeners
    // callback
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    // callback
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    // callback
    private final android.view.View.OnClickListener mCallback5;
    // callback
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.canValidateNip
        0x2L: viewModel.nip
        0x4L: viewModel.errornip
        0x8L: viewModel.nipConfirmation
        0x10L: viewModel
        0x20L: invalidate all
        0x40L / 0x80L: viewModel.errornip.getValue() false / true
    flag mapping end*/
}
