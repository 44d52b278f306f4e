/*
 * Binds an OTP entry screen to a SignInViewModel. The verify button's enabled state follows
 * viewModel.canValidateOtp, and the PinView otpCode both shows and writes back viewModel.otp. The
 * PinView's length and item count, and the HTML text of tvCallNip, come from viewModel.otpLength
 * and viewModel.textOTP. Setters and LiveData change events only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and refreshes only the views
 * whose mask matches. Text typed into otpCode goes two ways: the inverse listener stores it in
 * viewModel.otp, and the OnTextChanged callback passes it to viewModel.validateOtpLength.
 */
package com.obderia.sdk.signin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obderia.sdk.signin.BR;
import com.obderia.sdk.signin.R;

public class FragmentValidateOtpBindingImpl extends FragmentValidateOtpBinding implements com.obderia.sdk.signin.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views listed here get binding slots 4 to 7 only so they can be found by id; no
        // expression reads or writes them, while slots 0 to 3 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerVerify, 4);
        sViewsWithIds.put(R.id.image_transfer_logo_as, 5);
        sViewsWithIds.put(R.id.otp_msg, 6);
        sViewsWithIds.put(R.id.text_label_1_as, 7);
    }
    // Pushes the edited text of otpCode back into viewModel.otp
    private androidx.databinding.InverseBindingListener otpCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of otpCode; if viewModel or its otp LiveData is null the
            // typed text is dropped, otherwise it becomes the LiveData's value.
            java.lang.String viewModelOtpValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpCode);
            // viewModel.otp != null
            boolean viewModelOtpJavaLangObjectNull = false;
            com.obderia.sdk.signin.viewmodel.SignInViewModel viewModel = mViewModel;
            // viewModel.otp
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;



            viewModelOtpJavaLangObjectNull = (viewModel) != (null);
            if (viewModelOtpJavaLangObjectNull) {


                viewModelOtp = viewModel.getOtp();

                viewModelOtpJavaLangObjectNull = (viewModelOtp) != (null);
                if (viewModelOtpJavaLangObjectNull) {




                    viewModelOtp.setValue(((java.lang.String) viewModelOtpValue));
                }
            }
        }
    };

    /**
     * Forwards otpCode text changes to _internalCallbackOnTextChanged with source id 1; it is
     * attached to the view only in the pass where flag 0x8 is set.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback10;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public FragmentValidateOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the four bound views plus the four id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentValidateOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 is canValidateOtp and slot 1 is otp,
        // matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.obderia.sdk.pindialog.view.PinView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags of the bound views are reset to null after mapBindings has located them.
        this.buttonVerify.setTag(null);
        this.nsvValidateOtp.setTag(null);
        this.tvCallNip.setTag(null);
        this.otpCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.obderia.sdk.signin.generated.callback.OnTextChanged(this, 1);
        // Makes the first executeBindings run every block, including the one that installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because every mask tested in
                // executeBindings (0xd, 0xe, 0xc, 0x8) contains it, e.g. 0x8 & 0xd = 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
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
            // Flag 0x4 is part of 0xd, 0xe and 0xc, so all three view-model blocks rerun, but not
            // the watcher block, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanValidateOtp((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOtp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanValidateOtp(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanValidateOtp, int fieldId) {
        // Only whole-object change events mark canValidateOtp dirty; the return value reports
        // whether a bit was set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtp, int fieldId) {
        // Same rule for viewModel.otp, setting bit 0x2.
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
        // Flags are read and reset under the lock, so a change that arrives while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCanValidateOtp = null;
        int etCodeViewModelOtpLength = 0;
        java.lang.String viewModelTextOTP = null;
        com.obderia.sdk.signin.viewmodel.SignInViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanValidateOtp1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
        java.lang.String viewModelOtpValue = null;

        // Mask 0xd: canValidateOtp changed, the view model was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.canValidateOtp
                    viewModelCanValidateOtp1 = viewModel.getCanValidateOtp();
                }
                // Called even with null, so slot 0 always follows the current view model's
                // LiveData rather than that of an earlier one.
                updateLiveDataRegistration(0, viewModelCanValidateOtp1);


                // If the view model, the LiveData or its value is null, safeUnbox below turns the
                // null Boolean into false, leaving the button disabled.
                if (viewModelCanValidateOtp1 != null) {
                    // read viewModel.canValidateOtp.getValue()
                    viewModelCanValidateOtp = viewModelCanValidateOtp1.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canValidateOtp.getValue())
                viewModelCanValidateOtp = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanValidateOtp);
        }
        // Mask 0xe: otp changed, the view model was replaced, or everything was invalidated.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.otp
                    viewModelOtp = viewModel.getOtp();
                }
                updateLiveDataRegistration(1, viewModelOtp);


                if (viewModelOtp != null) {
                    // read viewModel.otp.value
                    viewModelOtpValue = viewModelOtp.getValue();
                }
        }
        // Mask 0xc: otpLength and textOTP are read as plain values with no observer, so they
        // refresh only when the view model is set or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.otpLength
                    etCodeViewModelOtpLength = viewModel.getOtpLength();
                    // read viewModel.textOTP
                    viewModelTextOTP = viewModel.getTextOTP();
                }
        }
        // The button is updated in the same three cases in which canValidateOtp is read.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonVerify.setEnabled(viewModelCanValidateOtp);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model the length stays 0, so both the maximum length and the PinView
            // item count become 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.otpCode, etCodeViewModelOtpLength);
            this.otpCode.setItemCount(etCodeViewModelOtpLength);
            com.obderia.sdk.signin.BindingAdaptersKt.setTextHtml(this.tvCallNip, viewModelTextOTP);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null otp value is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpCode, viewModelOtpValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full invalidation, which the constructor triggers; the watcher
            // forwards onTextChanged to mCallback10 and fires the inverse listener that writes
            // back to viewModel.otp.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback10, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpCodeandroidTextAttrChanged);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel
        com.obderia.sdk.signin.viewmodel.SignInViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // In this class only mCallback10 with source id 1 calls here; the changed text reaches
        // validateOtpLength only when a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.validateOtpLength(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.canValidateOtp
        flag 1 (0x2L): viewModel.otp
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
