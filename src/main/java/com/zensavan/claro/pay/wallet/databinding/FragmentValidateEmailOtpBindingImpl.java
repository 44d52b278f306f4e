/*
 * Keeps the email OTP validation screen in sync with an EmailViewModel through a bit mask of
 * pending changes. Setters and LiveData change hooks OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears that mask under the lock, reads only the view
 * model values whose bits are set, and writes them to the views. Two-way listeners copy edited
 * text from the OTP and email fields back into the view model's LiveData. Click and text-change
 * callbacks are routed by numeric source id to view model actions. Each path that touches the view
 * model checks it for null first, so events that arrive before setViewModel are dropped.
 */
package com.zensavan.claro.pay.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.wallet.BR;
import com.zensavan.claro.pay.wallet.R;

public class FragmentValidateEmailOtpBindingImpl extends FragmentValidateEmailOtpBinding implements com.zensavan.claro.pay.wallet.generated.callback.OnTextChanged.Listener, com.zensavan.claro.pay.wallet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // array handed to the private constructor: 8 is the email container, 9 the logo image and
        // 10 the error text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_email_otp, 8);
        sViewsWithIds.put(R.id.image_transfer_logo_as, 9);
        sViewsWithIds.put(R.id.txtError, 10);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener otpCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the OTP field's text changes and writes the new text into viewModel.otp, which
        // is the view-to-model half of that field's two-way binding. If the view model or its otp
        // LiveData is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.otp.getValue()
            //         is viewModel.otp.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpCode);
            // localize variables for thread safety
            // viewModel
            com.zensavan.claro.pay.wallet.email.viewmodel.EmailViewModel viewModel = mViewModel;
            // viewModel.otp
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otp != null
            boolean viewModelOtpJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData is fetched on each change rather than cached, so the edit goes to
                // whichever view model is set at that moment.
                viewModelOtp = viewModel.getOtp();

                viewModelOtpJavaLangObjectNull = (viewModelOtp) != (null);
                if (viewModelOtpJavaLangObjectNull) {




                    // Setting the value notifies the otp observer, which sets bit 0x8, and the
                    // rebind that follows writes the same text back to the field.
                    viewModelOtp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener otpMsgandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way write as for the OTP field, but from the email text field into
        // viewModel.email.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpMsg);
            // localize variables for thread safety
            // viewModel
            com.zensavan.claro.pay.wallet.email.viewmodel.EmailViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Triggers the email observer and bit 0x2, so the field is refreshed from the
                    // value just stored.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Callback objects are created once in the constructor. Each carries the source id that the
     * _internalCallback methods use to pick an action: 2 for OTP text, 1 for edit email, 3 for
     * verify and 4 for resend.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Pending-change mask: 0x1 resendOTPText, 0x2 email, 0x4 canValidateOtp, 0x8 otp, 0x10 partner
     * flag, 0x20 view model, 0x40 full refresh. It starts at -1 so every bit counts as pending
     * until invalidateAll narrows it to 0x40 in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 11 views of the layout (indices 0 to 10) into an array, using
     * sViewsWithIds for the three id-based views, and the private constructor unpacks that array.
     */
    public FragmentValidateEmailOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentValidateEmailOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching cases 0 to 3 in onFieldChange.
        // Slot 8 holds the footer's root view, which is wrapped in its own binding only when
        // present.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (bindings[8] != null) ? com.zensavan.claro.pay.wallet.databinding.PartialEmailFooterBinding.bind((android.view.View) bindings[8]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.obderia.sdk.pindialog.view.PinView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // mapBindings found these views by their tags; clearing the tags afterwards leaves them
        // free for other use.
        this.buttonVerify.setTag(null);
        this.clValidateEmailOtp.setTag(null);
        this.containerVerify.setTag(null);
        this.editarEmail.setTag(null);
        this.otpCode.setTag(null);
        this.otpMsg.setTag(null);
        this.textLabel1As.setTag(null);
        this.tvCallNip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.zensavan.claro.pay.wallet.generated.callback.OnTextChanged(this, 2);
        mCallback10 = new com.zensavan.claro.pay.wallet.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.zensavan.claro.pay.wallet.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.zensavan.claro.pay.wallet.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh, so the first executeBindings attaches all listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: 0x40 is part of every test in
                // executeBindings, so this one bit makes each block run.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // in a row can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isClaroPartner == variableId) {
            setIsClaroPartner((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.wallet.email.viewmodel.EmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsClaroPartner(@Nullable java.lang.Boolean IsClaroPartner) {
        this.mIsClaroPartner = IsClaroPartner;
        synchronized(this) {
            // Bit 0x10 makes the next executeBindings rerun only the font block, whose mask is
            // 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isClaroPartner);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.wallet.email.viewmodel.EmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask that reads from the view model (0x60, 0x61, 0x62, 0x64,
            // 0x68), so replacing the view model reloads all its values and moves the LiveData
            // observers to the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes; slot numbers are those passed to
        // updateLiveDataRegistration in executeBindings. Returning true asks for a rebind, and
        // false is returned for an unknown slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResendOTPText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanValidateOtp((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOtp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResendOTPText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResendOTPText, int fieldId) {
        // LiveData reports a new value as BR._all. Only that case sets bit 0x1 for the resend
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Whole-value change of the email LiveData sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanValidateOtp(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanValidateOtp, int fieldId) {
        // Whole-value change of canValidateOtp sets bit 0x4, which refreshes the verify button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtp, int fieldId) {
        // Whole-value change of the otp LiveData sets bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step. A change that lands while the views
            // are being written sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so every block below uses the same values even if
        // a setter runs meanwhile.
        java.lang.Boolean isClaroPartner = mIsClaroPartner;
        java.lang.String viewModelResendOTPTextGetValue = null;
        int otpLengthGetValueLength = 0;
        com.zensavan.claro.pay.wallet.email.viewmodel.EmailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResendOTPText = null;
        java.lang.Boolean viewModelCanValidateOtpGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanValidateOtp = null;
        java.lang.String viewModelOtpGetValue = null;

        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanValidateOtpGetValue = false;
        android.graphics.drawable.Drawable buttonVerifyAndroidxAppcompatResourcesGetDrawableButtonVerifyContextButtonVerifyAndroidxAppcompatResourcesGetDrawableButtonVerifyContextCom0pkg1ZensavanCalriFenWalletRRDrawableRounded_corner_black = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner = false;

        // Partner flag changed, or full refresh; a null flag unboxes to false.
        if ((dirtyFlags & 0x50L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner = androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner);
                if(androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner) {
                        dirtyFlags |= 0x00000000_00000100L;
                        dirtyFlags |= 0x00000000_00001000L;
                        dirtyFlags |= 0x00000000_00004000L;
                }
                else {
                        dirtyFlags |= 0x00000000_00000080L;
                        dirtyFlags |= 0x00000000_00000800L;
                        dirtyFlags |= 0x00000000_00002000L;
                }
        }
        // 0x61 means the resend-text LiveData changed, the view model was replaced, or a full
        // refresh is running.
        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resendOTPText
                    viewModelResendOTPText = viewModel.getResendOTPText();
                }
                // Called even with null, so slot 0 stops observing the old LiveData when the view
                // model is gone or replaced.
                updateLiveDataRegistration(0, viewModelResendOTPText);


                if (viewModelResendOTPText != null) {
                    // read viewModel.resendOTPText.getValue()
                    viewModelResendOTPTextGetValue = viewModelResendOTPText.getValue();
                }
        }
        // 0x62 covers email changes plus view model replacement and full refresh; slot 1 is
        // re-registered the same way.
        if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }
        // otpLength is a plain getter, not LiveData. It is read again only when the view model is
        // set or everything is invalidated, so later changes to it inside the view model do not
        // reach the field.
        if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otpLength
                    otpLengthGetValueLength = viewModel.getOtpLength();
                }
        }
        // 0x64 covers canValidateOtp changes. The drawable is resolved here, inside the same
        // block, because it depends on that flag.
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canValidateOtp
                    viewModelCanValidateOtp = viewModel.getCanValidateOtp();
                }
                updateLiveDataRegistration(2, viewModelCanValidateOtp);


                if (viewModelCanValidateOtp != null) {
                    // read viewModel.canValidateOtp.getValue()
                    viewModelCanValidateOtpGetValue = viewModelCanValidateOtp.getValue();
                }
                // A null or unset value unboxes to false, so the verify button stays disabled with
                // the gray background until the view model reports true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelCanValidateOtpGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanValidateOtpGetValue);
            if ((dirtyFlags & 0x64L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelCanValidateOtpGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonVerify.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelCanValidateOtpGetValue ? com.zensavan.claro.pay.wallet.R.drawable.rounded_corner_black : com.zensavan.claro.pay.wallet.R.drawable.rounded_corner_gray)
                buttonVerifyAndroidxAppcompatResourcesGetDrawableButtonVerifyContextButtonVerifyAndroidxAppcompatResourcesGetDrawableButtonVerifyContextCom0pkg1ZensavanCalriFenWalletRRDrawableRounded_corner_black = androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonVerify.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelCanValidateOtpGetValue ? com.zensavan.claro.pay.wallet.R.drawable.rounded_corner_black : com.zensavan.claro.pay.wallet.R.drawable.rounded_corner_gray);
        }
        // 0x68 covers otp changes; slot 3 is re-registered so the new otp LiveData is observed.
        if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otp
                    viewModelOtp = viewModel.getOtp();
                }
                updateLiveDataRegistration(3, viewModelOtp);


                if (viewModelOtp != null) {
                    // read viewModel.otp.getValue()
                    viewModelOtpGetValue = viewModelOtp.getValue();
                }
        }

        // Background and enabled state change together from the same flag: true gives the black
        // rounded drawable and an enabled button, false gives gray and disabled.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonVerify, buttonVerifyAndroidxAppcompatResourcesGetDrawableButtonVerifyContextButtonVerifyAndroidxAppcompatResourcesGetDrawableButtonVerifyContextCom0pkg1ZensavanCalriFenWalletRRDrawableRounded_corner_black);
            this.buttonVerify.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanValidateOtpGetValue);
        }
        // Listeners and text watchers are attached only on a full refresh, which happens from the
        // constructor, because the callback objects never change.
        if ((dirtyFlags & 0x00000000_00000040L) != 0) {

            this.buttonVerify.setOnClickListener(mCallback9);
            this.editarEmail.setOnClickListener(mCallback7);
            // The OTP field gets both the per-keystroke callback (source 2, validateOtpLength) and
            // the two-way listener that writes viewModel.otp. The email field gets only the
            // two-way listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback8, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpMsg, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpMsgandroidTextAttrChanged);
            this.tvCallNip.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Each labelled view gets a bold or regular font from one of two sets, picked by the
            // unboxed partner flag.
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.buttonVerify, androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner ? com.zensavan.claro.pay.wallet.R.font.amx_bold : com.zensavan.claro.pay.wallet.R.font.roboto_bold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.editarEmail, androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner ? com.zensavan.claro.pay.wallet.R.font.amx_bold : com.zensavan.claro.pay.wallet.R.font.roboto_bold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.otpCode, androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner ? com.zensavan.claro.pay.wallet.R.font.amx_bold : com.zensavan.claro.pay.wallet.R.font.roboto_bold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.otpMsg, androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner ? com.zensavan.claro.pay.wallet.R.font.amx_regular : com.zensavan.claro.pay.wallet.R.font.roboto_regular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.textLabel1As, androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner ? com.zensavan.claro.pay.wallet.R.font.amx_bold : com.zensavan.claro.pay.wallet.R.font.nunito_bold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.tvCallNip, androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner ? com.zensavan.claro.pay.wallet.R.font.amx_bold : com.zensavan.claro.pay.wallet.R.font.roboto_bold);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Maximum length and PIN cell count come from the same value: 6 limits input to 6
            // characters and shows 6 cells. The default 0 applies when the view model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.otpCode, otpLengthGetValueLength);
            this.otpCode.setItemCount(otpLengthGetValueLength);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Writes the OTP LiveData value into the PIN field; it is null when the view model or
            // its LiveData is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpCode, viewModelOtpGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpMsg, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The resend link shows viewModel.resendOTPText, which is null when the view model or
            // its LiveData is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallNip, viewModelResendOTPTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.zensavan.claro.pay.wallet.email.viewmodel.EmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is ignored because 2 is the only text callback. On every change, the field's
        // current text is passed to the view model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.validateOtpLength(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes clicks by the id given when the callback was created: 1 is the edit email link, 4
        // the resend text and 3 the verify button. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zensavan.claro.pay.wallet.email.viewmodel.EmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToEditEmail(false);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.zensavan.claro.pay.wallet.email.viewmodel.EmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToRetryOtp();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.zensavan.claro.pay.wallet.email.viewmodel.EmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToValidateOtp(false);
                }
                break;
            }
        }
    }
}
