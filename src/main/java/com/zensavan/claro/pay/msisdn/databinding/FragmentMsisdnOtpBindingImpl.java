/*
 * Binds the OTP layout to NewMsisdnViewModel in both directions. The view model's LiveData values
 * canValidateOtp and otp are observed under local field ids 0 and 1. Each change sets a bit in
 * mDirtyFlags and schedules executeBindings, which reads the model and updates only the views
 * whose bits are set. The other direction uses three callbacks with source ids. Typing in otpCode
 * writes the text back to viewModel.otp and calls validateOtpLength. A click on buttonVerify calls
 * goToValidatePin, and a click on tvCallNip calls goToRetryOtp.
 */
package com.zensavan.claro.pay.msisdn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.msisdn.BR;
import com.zensavan.claro.pay.msisdn.R;

public class FragmentMsisdnOtpBindingImpl extends FragmentMsisdnOtpBinding implements com.zensavan.claro.pay.msisdn.generated.callback.OnClickListener.Listener, com.zensavan.claro.pay.msisdn.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to slots 4 to 8 of the bindings
        // array; slots 0 to 3 hold the root, otpCode, buttonVerify and tvCallNip, which carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerVerify, 4);
        sViewsWithIds.put(R.id.image_transfer_logo_as, 5);
        sViewsWithIds.put(R.id.text_label_1_as, 6);
        sViewsWithIds.put(R.id.otp_msg, 7);
        sViewsWithIds.put(R.id.txtError, 8);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener otpCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the watcher installed in executeBindings sees the PinView text change; the
        // write to otp then sets dirty bit 0x2 and rebinds the text.
        @Override
        public void onChange() {
            // writes the typed text back into viewModel.otp
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpCode);
            com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel viewModel = mViewModel;
            // If either the model or its otp LiveData is missing, the typed text is simply not
            // stored.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = viewModel.getOtp();
                if (viewModelOtp != null) {
                    viewModelOtp.setValue(textString);
                }
            }
        }
    };

    public FragmentMsisdnOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight other views; the resulting array is unpacked by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMsisdnOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are the canValidateOtp and otp LiveData observed under ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.obderia.sdk.pindialog.view.PinView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Only the four views found through binding tags have those tags cleared once they are
        // mapped.
        this.buttonVerify.setTag(null);
        this.clValidateOtp.setTag(null);
        this.otpCode.setTag(null);
        this.tvCallNip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.zensavan.claro.pay.msisdn.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.zensavan.claro.pay.msisdn.generated.callback.OnTextChanged(this, 1);
        mCallback16 = new com.zensavan.claro.pay.msisdn.generated.callback.OnClickListener(this, 2);
        // Starts the first binding pass; the initial all-ones mDirtyFlags is replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every block of executeBindings runs, because its masks
                // 0xd, 0xc, 0xe and 0x8 all include 0x8; this is also the only path that installs
                // the listeners.
                mDirtyFlags = 0x8L;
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
        // Any id other than BR.viewModel is rejected with false so a caller can tell the variable
        // is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xd, 0xc and 0xe, so a new model re-reads canValidateOtp,
            // otpLength and otp but does not reinstall listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the slots given to updateLiveDataRegistration in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanValidateOtp((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOtp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanValidateOtp(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanValidateOtp, int fieldId) {
        // Only a BR._all notification marks the value dirty; any other fieldId leaves the flags
        // alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 only matches mask 0xd, so a change refreshes just the verify
                    // button's background and enabled state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 only matches mask 0xe, so only the text of otpCode is rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanValidateOtp = null;
        boolean viewModelCanValidateOtpGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
        java.lang.String viewModelOtpGetValue = null;
        int viewModelOtpLength = 0;
        // With a null model every value keeps its default: length 0, button disabled, text null.
        com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable buttonVerifyAndroidDrawableButtonVerifyDrawableDrawableRoundedCornerGrayButtonVerifyDrawableRoundedCornerBlack = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.otpLength
                            viewModelOtpLength = viewModel.getOtpLength();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        // Example: after a canValidateOtp change dirtyFlags is 0x1, and 0x1 & 0xd
                        // is nonzero, so this block runs while the 0xc and 0xe blocks are skipped.
                        if (viewModel != null) {
                            // read viewModel.canValidateOtp
                            viewModelCanValidateOtp = viewModel.getCanValidateOtp();
                        }
                        // Re-points observation slot 0 at the current model's LiveData, so after a
                        // model swap changes to the new LiveData are the ones reported.
                        updateLiveDataRegistration(0, viewModelCanValidateOtp);


                        if (viewModelCanValidateOtp != null) {
                            // read viewModel.canValidateOtp.getValue()
                            viewModelCanValidateOtpGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanValidateOtp.getValue());
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelCanValidateOtpGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewModel.canValidateOtp.getValue() ? R.drawable.rounded_corner_black : R.drawable.rounded_corner_gray
                    buttonVerifyAndroidDrawableButtonVerifyDrawableDrawableRoundedCornerGrayButtonVerifyDrawableRoundedCornerBlack = viewModelCanValidateOtpGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.buttonVerify.getContext(), R.drawable.rounded_corner_black) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.buttonVerify.getContext(), R.drawable.rounded_corner_gray);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.otp
                            viewModelOtp = viewModel.getOtp();
                        }
                        // Observation slot 1 is re-pointed the same way for otp.
                        updateLiveDataRegistration(1, viewModelOtp);


                        if (viewModelOtp != null) {
                            // read viewModel.otp.getValue()
                            viewModelOtpGetValue = viewModelOtp.getValue();
                        }
                }
        }
        if ((0xdL & dirtyFlags) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonVerify, buttonVerifyAndroidDrawableButtonVerifyDrawableDrawableRoundedCornerGrayButtonVerifyDrawableRoundedCornerBlack);
                // Background and enabled state are applied together because both depend on bit
                // 0x1, 0x4 or 0x8.
                this.buttonVerify.setEnabled(viewModelCanValidateOtpGetValue);
        }
        if ((0x8L & dirtyFlags) != 0) {

            this.buttonVerify.setOnClickListener(mCallback16);
            // One watcher serves two purposes: it forwards onTextChanged to callback 1 and fires
            // the inverse listener that stores the text in viewModel.otp.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback15, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)otpCodeandroidTextAttrChanged);
            this.tvCallNip.setOnClickListener(mCallback17);
        }
        if ((0xcL & dirtyFlags) != 0) {

            // Both the character limit and the number of PinView boxes come from otpLength, e.g. 6
            // gives six boxes accepting six characters; with no model both become 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.otpCode, viewModelOtpLength);
            this.otpCode.setItemCount(viewModelOtpLength);
        }
        if ((0xeL & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpCode, viewModelOtpGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 2 is the verify button; with no model the click does nothing.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goToValidatePin();
                }
                break;
            }
            // Source id 3 is tvCallNip.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goToRetryOtp();
                }
                break;
            }
        }
    }
    /**
     * Only source id 1 exists for text changes, so sourceId is not checked; the new text is passed
     * to validateOtpLength and the start, before and count values are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.validateOtpLength(callbackArg_0);
        }
    }
    /**
     * Holds the pending-change bits read by executeBindings; the all-ones start value never
     * reaches a binding pass because the constructor's invalidateAll overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canValidateOtp
        flag 1 (0x2L): viewModel.otp
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
