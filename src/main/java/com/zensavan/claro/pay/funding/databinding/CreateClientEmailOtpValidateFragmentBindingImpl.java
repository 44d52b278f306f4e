package com.zensavan.claro.pay.funding.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.funding.BR;
import com.zensavan.claro.pay.funding.R;

/**
 * Binds the e-mail field both ways to viewModel.email, the confirm button's click to
 * viewModel.continueButton(email), and the partner's fonts (isClaroPartner), as CreateClientEmailFragment's binding does;
 * the screen observes the button's enabled state itself.
 */
public class CreateClientEmailOtpValidateFragmentBindingImpl extends CreateClientEmailOtpValidateFragmentBinding implements com.zensavan.claro.pay.funding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_validate_otp_email, 1);
        sViewsWithIds.put(R.id.confirmButton, 2);
        sViewsWithIds.put(R.id.email1, 3);
        sViewsWithIds.put(R.id.email1layout, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.lblCreateAccountDescription, 6);
        sViewsWithIds.put(R.id.lblTitleBoxEmail, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // the text she types goes to viewModel.email
    private androidx.databinding.InverseBindingListener email1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email1);
            com.zensavan.claro.pay.funding.viewModel.CreateClientViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getEmail() != null) {
                viewModel.getEmail().setValue(callbackArg_0);
            }
        }
    };

    public CreateClientEmailOtpValidateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CreateClientEmailOtpValidateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.zensavan.claro.pay.funding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public void setIsClaroPartner(@Nullable java.lang.Boolean isClaroPartner) {
        this.mIsClaroPartner = isClaroPartner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isClaroPartner);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.zensavan.claro.pay.funding.viewModel.CreateClientViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean isClaroPartner = mIsClaroPartner;
        com.zensavan.claro.pay.funding.viewModel.CreateClientViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner = false;
        int isClaroPartnerAmxRegularRobotoRegular = 0;
        int isClaroPartnerAmxBoldRobotoBold = 0;

        // 0xa is isClaroPartner or invalidate-all: the partner's fonts (amx) or the wallet's (roboto).
        if ((dirtyFlags & 0xaL) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner = androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner);
                // read safeUnbox(isClaroPartner) ? @font/amx_regular : @font/roboto_regular
                isClaroPartnerAmxRegularRobotoRegular = androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner ? R.font.amx_regular : R.font.roboto_regular;
                // read safeUnbox(isClaroPartner) ? @font/amx_bold : @font/roboto_bold
                isClaroPartnerAmxBoldRobotoBold = androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner ? R.font.amx_bold : R.font.roboto_bold;
        }
        // 0xd is viewModel.email, viewModel or invalidate-all.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(0, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.getEmail().getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.confirmButton, isClaroPartnerAmxBoldRobotoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.email1, isClaroPartnerAmxBoldRobotoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.email1layout, isClaroPartnerAmxRegularRobotoRegular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.header, isClaroPartnerAmxBoldRobotoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblCreateAccountDescription, isClaroPartnerAmxRegularRobotoRegular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblTitleBoxEmail, isClaroPartnerAmxBoldRobotoBold);
        }
        // The click and the inverse listener read the view model when they fire, so they are set once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.confirmButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, email1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email1, viewModelEmailGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zensavan.claro.pay.funding.viewModel.CreateClientViewModel viewModel = mViewModel;
        if (viewModel != null && viewModel.getEmail() != null) {
            viewModel.continueButton(viewModel.getEmail().getValue());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): isClaroPartner
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
