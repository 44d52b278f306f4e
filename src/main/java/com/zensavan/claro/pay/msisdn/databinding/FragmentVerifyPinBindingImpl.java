/*
 * Binds a PIN-entry layout to a RecoverPinViewModel. executeBindings reads the view model's
 * LiveData values and plain getters and pushes them into the button, the pin view and the text
 * views. Click and text-change callbacks send user actions back to view-model methods. A bit mask,
 * mDirtyFlags, records which inputs changed and is guarded by the object's lock. setViewModel, the
 * LiveData change hooks and invalidateAll set bits and request a rebind, and executeBindings takes
 * and clears the mask, then updates only the views whose bits are set. The pin text is two-way:
 * edits flow back through an inverse listener into the pin LiveData.
 */
package com.zensavan.claro.pay.msisdn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.msisdn.BR;
import com.zensavan.claro.pay.msisdn.R;

public class FragmentVerifyPinBindingImpl extends FragmentVerifyPinBinding implements com.zensavan.claro.pay.msisdn.generated.callback.OnClickListener.Listener, com.zensavan.claro.pay.msisdn.generated.callback.OnTextChanged.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, mapped to their slot in the bindings array.
     * imgLock and txtMessage fill slots 6 and 7, after the bound views in slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLock, 6);
        sViewsWithIds.put(R.id.txtMessage, 7);
    }
    // views
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * The click handlers forward to _internalCallbackOnClick with their source id: 4 for
     * tvCallNip, 2 for btnSee and 3 for btnConfirm. The text-change handler uses id 1.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener pinViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // If either the view model or its pin LiveData is null, the edit is dropped. Setting the
        // LiveData makes onFieldChange mark bit 0x2, so the next executeBindings writes the same
        // value back into pinView.
        @Override
        public void onChange() {
            // Writes the text of pinView back into viewModel.getPin()
            java.lang.String viewModelSetPin = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinView);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel viewModel = mViewModel;
            // viewModel.getPin() != null
            boolean viewModelPinJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where text-watcher
                    // callbacks on a view are delivered.
                    viewModelPin.setValue(((java.lang.String) (viewModelSetPin)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an 8-slot array, taking slots 0 to 5 from binding
     * tags and slots 6 and 7 from the id table above.
     */
    public FragmentVerifyPinBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData fields this binding observes. It matches registration
        // ids 0 to 2, which executeBindings and onFieldChange use.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.obderia.sdk.pindialog.view.PinView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so no
        // leftover tag values stay on them.
        this.btnConfirm.setTag(null);
        this.btnSee.setTag(null);
        this.clVerifyNip.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pinView.setTag(null);
        this.tvCallNip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.zensavan.claro.pay.msisdn.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.zensavan.claro.pay.msisdn.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.zensavan.claro.pay.msisdn.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.zensavan.claro.pay.msisdn.generated.callback.OnTextChanged(this, 1);
        // This sets only bit 0x10, which makes the first executeBindings attach every listener and
        // fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, and it replaces the all-ones starting
                // value. Bit 0x10 lies inside every mask that executeBindings tests (0x18, 0x19,
                // 0x1a, 0x1c), so this one bit forces a full refresh and makes any earlier bits
                // redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from the moment a change sets a bit until executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x8 is inside all four masks in executeBindings. A new view model therefore makes
        // every bound view re-read its value and re-registers all three LiveData observers.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateLiveDataRegistration: 0 for
        // hasErrorsVerifyPin, 1 for pin and 2 for canVerifyPin. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetHasErrorsVerifyPin((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetCanVerifyPin((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetHasErrorsVerifyPin(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetHasErrorsVerifyPin, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Only then is bit 0x1 set and true
        // returned, which lets the base class schedule a rebind. The two handlers below follow the
        // same pattern with bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCanVerifyPin(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetCanVerifyPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that lands while views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetHasErrorsVerifyPinValueTxtMessageAndroidStringVerifyPinWrongViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetHasErrorsVerifyPin = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetHasErrorsVerifyPinGetValue = false;
        int viewModelPinLength = 0;
        java.lang.String viewModelOlvideNIP = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        java.lang.String viewModelPinGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetCanVerifyPin = null;
        android.graphics.drawable.Drawable btnConfirmViewModelGetCanVerifyPinBooleanTrueDrawableRoundedCornerBlackBtnConfirmViewModelGetCanVerifyPinBooleanFalseDrawableRoundedCornerGray = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetCanVerifyPinGetValue = false;
        com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelGetHasErrorsVerifyPinGetValue = null;
        java.lang.Boolean viewModelGetCanVerifyPinGetValue = null;

        // Mask 0x1f covers bits 0 to 4; if none of them is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Pin length and getOlvideNIP are plain getters, not LiveData. They refresh only when
            // the view model is replaced (0x8) or on a full refresh (0x10). With a null view model
            // the length stays 0.
            if (((dirtyFlags & 0x18L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.getPinLength()
                    viewModelPinLength = viewModel.getPinLength();
                    // read viewModel.getOlvideNIP()
                    viewModelOlvideNIP = viewModel.getOlvideNIP();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getHasErrorsVerifyPin()
                    viewModelGetHasErrorsVerifyPin = viewModel.getHasErrorsVerifyPin();
                }
                // Passing a null LiveData removes the old observer for id 0, so a replaced or
                // removed view model stops driving the message view.
                updateLiveDataRegistration(0, viewModelGetHasErrorsVerifyPin);


                // safeUnbox turns a null value into false. A missing or unset hasErrorsVerifyPin
                // therefore leaves the message text null, and true selects
                // R.string.verify_pin_wrong.
                if (viewModelGetHasErrorsVerifyPin != null) {
                    // read viewModel.getHasErrorsVerifyPin().getValue()
                    viewModelGetHasErrorsVerifyPinGetValue = viewModelGetHasErrorsVerifyPin.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasErrorsVerifyPin().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHasErrorsVerifyPinGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetHasErrorsVerifyPinGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHasErrorsVerifyPinGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasErrorsVerifyPin().getValue()) ? @string/verify_pin_wrong : null
                viewModelGetHasErrorsVerifyPinValueTxtMessageAndroidStringVerifyPinWrongViewModel = ((androidxDatabindingViewDataBindingSafeUnboxViewModelGetHasErrorsVerifyPinGetValue) ? (mboundView3.getResources().getString(R.string.verify_pin_wrong)) : (null));
            }
            // Mask 0x1a matches a pin change (0x2), a new view model (0x8) or a full refresh
            // (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getPin()
                    viewModelPin = viewModel.getPin();
                }
                updateLiveDataRegistration(1, viewModelPin);


                if (viewModelPin != null) {
                    // read viewModel.getPin().getValue()
                    viewModelPinGetValue = viewModelPin.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCanVerifyPin()
                    viewModelGetCanVerifyPin = viewModel.getCanVerifyPin();
                }
                updateLiveDataRegistration(2, viewModelGetCanVerifyPin);


                // A null canVerifyPin also unboxes to false, which selects the gray drawable and
                // later disables the button.
                if (viewModelGetCanVerifyPin != null) {
                    // read viewModel.getCanVerifyPin().getValue()
                    viewModelGetCanVerifyPinGetValue = viewModelGetCanVerifyPin.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCanVerifyPin().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetCanVerifyPinGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetCanVerifyPinGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelGetCanVerifyPinGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCanVerifyPin().getValue()) ? @drawable/rounded_corner_black : @drawable/rounded_corner_gray
                btnConfirmViewModelGetCanVerifyPinBooleanTrueDrawableRoundedCornerBlackBtnConfirmViewModelGetCanVerifyPinBooleanFalseDrawableRoundedCornerGray = ((androidxDatabindingViewDataBindingSafeUnboxViewModelGetCanVerifyPinGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnConfirm.getContext(), R.drawable.rounded_corner_black)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnConfirm.getContext(), R.drawable.rounded_corner_gray)));
            }
        }
        // For example, if canVerifyPin is true, btnConfirm gets rounded_corner_black and is
        // enabled. If it is false or null, the button gets rounded_corner_gray and is disabled.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnConfirm, btnConfirmViewModelGetCanVerifyPinBooleanTrueDrawableRoundedCornerBlackBtnConfirmViewModelGetCanVerifyPinBooleanFalseDrawableRoundedCornerGray);
            this.btnConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelGetCanVerifyPinGetValue);
        }
        // Listeners are attached only on a full refresh (0x10), which the constructor triggers
        // once; later passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback20);
            this.btnSee.setOnClickListener(mCallback19);
            // One text watcher on pinView serves both mCallback18, which reports each change to
            // verifyPinLength, and the inverse listener, which writes the text into the pin
            // LiveData. The before and after hooks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback18, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinViewandroidTextAttrChanged);
            this.tvCallNip.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetHasErrorsVerifyPinValueTxtMessageAndroidStringVerifyPinWrongViewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both the maximum text length and the pin view's item count follow getPinLength; a
            // length of 4 sets both to 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.pinView, viewModelPinLength);
            this.pinView.setItemCount(viewModelPinLength);
            // tvCallNip receives the value of getOlvideNIP() through setTextHtml.
            com.obderia.sdk.signin.BindingAdaptersKt.setTextHtml(this.tvCallNip, viewModelOlvideNIP);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writing the pin LiveData into the view here, and reading the view back through the
            // inverse listener, keeps both sides in step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinView, viewModelPinGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel viewModel = mViewModel;



        // sourceId picks the action: 4 is tvCallNip, 2 is btnSee and 3 is btnConfirm. Each call is
        // skipped when no view model is bound, and unknown ids do nothing.
        switch(sourceId) {
            case 4: {
                // viewModel.goToInitRecoverPin()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goToInitRecoverPin();
                }
                break;
            }
            case 2: {
                // viewModel.toggleShowPinView()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleShowPinView();
                }
                break;
            }
            case 3: {
                // viewModel.verifyPin()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.verifyPin();
                }
                break;
            }
        }
    }
    /**
     * Only one text source exists (id 1, pinView), so sourceId is not checked. The new text goes
     * to verifyPinLength, and the start, before and count arguments are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zensavan.claro.pay.msisdn.ui.viewmodel.RecoverPinViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.verifyPinLength(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasErrorsVerifyPin
        flag 1 (0x2L): viewModel.pin
        flag 2 (0x4L): viewModel.canVerifyPin
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(viewModel.hasErrorsVerifyPin.getValue()) ? @string/verify_pin_wrong : null
        flag 6 (0x40L): safeUnbox(viewModel.hasErrorsVerifyPin.getValue()) ? @string/verify_pin_wrong : null
        flag 7 (0x80L): safeUnbox(viewModel.canVerifyPin.getValue()) ? @drawable/rounded_corner_black : @drawable/rounded_corner_gray
        flag 8 (0x100L): safeUnbox(viewModel.canVerifyPin.getValue()) ? @drawable/rounded_corner_black : @drawable/rounded_corner_gray
    flag mapping end*/
}
