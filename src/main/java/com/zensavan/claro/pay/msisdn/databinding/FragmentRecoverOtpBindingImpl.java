/*
 * Binds the recover-OTP layout to a RecoverPinViewModel. Title and subtitle texts follow two
 * LiveData, the OTP view and the otp LiveData are kept in step both ways, and the verify button's
 * enabled state and background follow canValidateOtp. Two clicks plus text edits go to view-model
 * methods. Four LiveData bits (0x1 to 0x8), a view-model bit 0x10 and a full-bind bit 0x20
 * accumulate in mDirtyFlags. executeBindings takes and clears them under the lock and updates only
 * the views each bit touches. For example, a new otp value sets just 0x8, and the next pass
 * rewrites only the OTP view's text.
 */
package com.zensavan.claro.pay.msisdn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zensavan.claro.pay.msisdn.BR;
import com.zensavan.claro.pay.msisdn.R;
import com.zensavan.claro.pay.msisdn.generated.callback.OnClickListener;
import com.zensavan.claro.pay.msisdn.generated.callback.OnTextChanged;
import com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel;

/**
 * Both listener interfaces let the callback wrappers report back to this object, each with the
 * source id fixed in the constructor.
 */
public class FragmentRecoverOtpBindingImpl extends FragmentRecoverOtpBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Unbound views take slots 6 to 8 after the six bound views in slots 0 to 5, giving the 9
        // slots requested from mapBindings.
        sViewsWithIds.put(R.id.containerVerify, 6);
        sViewsWithIds.put(R.id.image_transfer_logo_as, 7);
        sViewsWithIds.put(R.id.txtError, 8);
    }
    // variables
    private InverseBindingListener otpCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each edit of the OTP view through the watcher set in executeBindings and writes
        // the text into viewModel.otp; a missing view model or otp LiveData drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.otp.getValue()
            String otpCodeandroidTextString = TextViewBindingAdapter.getTextString(otpCode);
            // viewModel.otp != null
            boolean viewModelOtpJavaLangObjectNull = false;
            // viewModel.otp
            MutableLiveData<String> viewModelOtp = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RecoverPinViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOtp = viewModel.getOtp();

                viewModelOtpJavaLangObjectNull = (viewModelOtp) != (null);
                if (viewModelOtpJavaLangObjectNull) {




                    // The write comes back through observer slot 3 as bit 0x8, so the next pass
                    // passes the same text back to setText on the OTP view.
                    viewModelOtp.setValue(((String) (otpCodeandroidTextString)));
                }
            }
        }
    };
    /**
     * Holds pending bits as listed in the mapping at the end of the class, always accessed inside
     * synchronized(this); the initial all-ones value is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback4;
    private final TextViewBindingAdapter.OnTextChanged mCallback5;
    private final View.OnClickListener mCallback3;

    public FragmentRecoverOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRecoverOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 subTitleFragment, 1 titleFragment, 2 canValidateOtp and
        // 3 otp; bindings index 0 is the scroll-view root, 1 the verify button, 2 otpMsg, 3
        // tvCallNip, 4 textLabel1As and 5 the OTP view.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.obderia.sdk.pindialog.view.PinView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.buttonVerify.setTag(null);
        this.clValidateOtp.setTag(null);
        this.otpCode.setTag(null);
        this.otpMsg.setTag(null);
        this.textLabel1As.setTag(null);
        this.tvCallNip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback5 = new OnTextChanged(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20; for example, 0x20 & 0x31 = 0x20. So
                // this single bit makes the next pass reread all values and attach the listeners.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every value mask (0x30, 0x31, 0x32, 0x34, 0x38), so a new view
            // model, or null, refreshes all bound values; with null the texts become null, the
            // length 0 and the button disabled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot order used with updateLiveDataRegistration; each handler marks its
        // bit only for BR._all and returns true so the caller requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubTitleFragment((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleFragment((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanValidateOtp((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOtp((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubTitleFragment(MutableLiveData<java.lang.String> ViewModelSubTitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleFragment(MutableLiveData<java.lang.String> ViewModelTitleFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanValidateOtp(LiveData<java.lang.Boolean> ViewModelCanValidateOtp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtp(MutableLiveData<java.lang.String> ViewModelOtp, int fieldId) {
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
        // Taking and zeroing the flags in one locked step means a change that lands mid-pass sets
        // new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextOTP = null;
        int otpLength = 0;
        boolean canValidat = false;
        com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable buttonVerifyAndroidDrawableRoundedCornerBlackButtonVerifyAndroidDrawableRoundedCornerGray = null;
        java.lang.String viewModelOtpGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleFragment = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubTitleFragment = null;
        java.lang.String viewModelSubTitleFragmentGetValue = null;
        java.lang.String viewModelTitleFragmentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanValidateOtp = null;
        java.lang.Boolean viewModelCanValidateOtpGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // textOTP and otpLength come from plain getters with no observer, so they update only
            // on a full bind or a new view model, not when any LiveData emits.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textOTP
                        viewModelTextOTP = viewModel.getTextOTP();
                        // read viewModel.otpLength
                        otpLength = viewModel.getOtpLength();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subTitleFragment
                        viewModelSubTitleFragment = viewModel.getSubTitleFragment();
                    }
                    // Registration runs even when the LiveData is null, which drops the old
                    // observer in slot 0; slots 1 to 3 below follow the same pattern.
                    updateLiveDataRegistration(0, viewModelSubTitleFragment);


                    if (viewModelSubTitleFragment != null) {
                        // read viewModel.subTitleFragment.getValue()
                        viewModelSubTitleFragmentGetValue = viewModelSubTitleFragment.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleFragment
                        viewModelTitleFragment = viewModel.getTitleFragment();
                    }
                    updateLiveDataRegistration(1, viewModelTitleFragment);


                    if (viewModelTitleFragment != null) {
                        // read viewModel.titleFragment.getValue()
                        viewModelTitleFragmentGetValue = viewModelTitleFragment.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.canValidateOtp
                        viewModelCanValidateOtp = viewModel.getCanValidateOtp();
                    }
                    updateLiveDataRegistration(2, viewModelCanValidateOtp);


                    if (viewModelCanValidateOtp != null) {
                        // read viewModel.canValidateOtp.getValue()
                        viewModelCanValidateOtpGetValue = viewModelCanValidateOtp.getValue();
                    }


                    // read safeUnbox(viewModel.canValidateOtp.getValue())
                    canValidat = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanValidateOtpGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(canValidat) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read canValidat ? androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonVerify.getContext(), R.drawable.rounded_corner_black) : androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonVerify.getContext(), R.drawable.rounded_corner_gray)
                buttonVerifyAndroidDrawableRoundedCornerBlackButtonVerifyAndroidDrawableRoundedCornerGray = canValidat ? androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonVerify.getContext(), R.drawable.rounded_corner_black) : androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonVerify.getContext(), R.drawable.rounded_corner_gray);
            }
            // Example: after otp emits, dirtyFlags is 0x8; ANDed with 0x30, 0x31, 0x32 and 0x34 it
            // gives 0, and only 0x38 matches, so otp alone is reread.
            if ((dirtyFlags & 0x38L) != 0) {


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
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only during a full bind; later view-model swaps keep them,
            // since each callback reads mViewModel when it fires.
            this.buttonVerify.setOnClickListener(mCallback3);
            // The one watcher sends each text change both to validateOtpLength (source id 3) and,
            // through the inverse listener, into viewModel.otp.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otpCodeandroidTextAttrChanged);
            this.tvCallNip.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonVerify, buttonVerifyAndroidDrawableRoundedCornerBlackButtonVerifyAndroidDrawableRoundedCornerGray);
            this.buttonVerify.setEnabled(canValidat);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Maximum length and box count both take otpLength, so input cannot exceed the shown
            // boxes; both are 0 when no view model is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.otpCode, otpLength);
            this.otpCode.setItemCount(otpLength);
            com.obderia.sdk.signin.BindingAdaptersKt.setTextHtml(this.tvCallNip, viewModelTextOTP);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpCode, viewModelOtpGetValue);
        }
        // The subtitle goes to otpMsg and, below, the title to textLabel1As; each is rewritten
        // only when its own LiveData or the view model changed.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpMsg, viewModelSubTitleFragmentGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel1As, viewModelTitleFragmentGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel viewModel = mViewModel;



        // The clicked View is ignored; with no view model bound, either click does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToRecoverPin();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.generateOtp();
                }
                break;
            }
        }
    }
    /**
     * Only the OTP view's watcher reaches this method, so sourceId is not checked and only the new
     * text is passed to validateOtpLength.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.validateOtpLength(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.subTitleFragment
        flag 1 (0x2L): viewModel.titleFragment
        flag 2 (0x4L): viewModel.canValidateOtp
        flag 3 (0x8L): viewModel.otp
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): canValidat ? rounded_corner_black : rounded_corner_gray (false)
        flag 7 (0x80L): canValidat ? rounded_corner_black : rounded_corner_gray (true)
    flag mapping end*/
}
