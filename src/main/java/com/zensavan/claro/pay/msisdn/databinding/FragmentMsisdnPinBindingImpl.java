/*
 * Binds a PIN-entry layout to a NewMsisdnViewModel. The PIN view's text and the view model's pin
 * LiveData are kept in step both ways, and the confirm button's enabled state and background
 * follow canValidatePin. Clicks and text edits are forwarded to view-model methods. Each change
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, rereads only the values whose bits are set, and writes only the
 * views they affect. Clicks and edits come back through numeric source ids fixed when the callback
 * wrappers are built in the constructor.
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
import com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel;

public class FragmentMsisdnPinBindingImpl extends FragmentMsisdnPinBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no binding expressions take slots 5 to 8 of the bindings array,
        // after the bound views in slots 0 to 4, which is why mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.imgLock, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.txtMessage, 7);
        sViewsWithIds.put(R.id.txtError, 8);
    }
    // variables
    private InverseBindingListener pinViewandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on every edit of the PIN view, through the watcher attached in executeBindings,
        // and copies the text into viewModel.pin; if the view model or its pin LiveData is null,
        // the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.getValue()
            String pinViewandroidTextString = TextViewBindingAdapter.getTextString(pinView);
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;
            // viewModel.pin
            MutableLiveData<String> viewModelPin = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            NewMsisdnViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; the new value returns through
                    // observer slot 1 as dirty bit 0x2, and the next pass hands the same text back
                    // to setText.
                    viewModelPin.setValue(((String) (pinViewandroidTextString)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 at once;
     * every read and write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The wrappers carry fixed source ids: 1 for PIN text changes (mCallback6), 2 for btnSee
     * (mCallback7), 3 for btnConfirm (mCallback8) and 4 for txtForgottenPin (mCallback9).
     */
    private final View.OnClickListener mCallback8;
    private final TextViewBindingAdapter.OnTextChanged mCallback6;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;

    public FragmentMsisdnPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMsisdnPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two LiveData observer slots, 0 for canValidatePin and 1 for pin, matching
        // updateLiveDataRegistration and onFieldChange; bindings index 0 is the root, 1 the PIN
        // view, 2 btnSee, 3 btnConfirm and 4 txtForgottenPin.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.obderia.sdk.pindialog.view.PinView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.btnConfirm.setTag(null);
        this.btnSee.setTag(null);
        this.clMsisdnNip.setTag(null);
        this.pinView.setTag(null);
        this.txtForgottenPin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnTextChanged(this, 1);
        mCallback9 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-bind bit is set, yet every mask in executeBindings contains 0x8;
                // for example, 0x8 & 0xc = 0x8. So pin length and text, button state and PIN text
                // are all recomputed, and the listeners are attached.
                mDirtyFlags = 8L;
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
            setViewModel((com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xc, 0xd and 0xe, so any new view model, null included,
            // forces every view-model value to be reread; with null the reads fall back to false,
            // 0 and null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration; each handler marks
        // its bit only for BR._all and returns true so the caller requests a rebind, otherwise
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanValidatePin((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPin((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanValidatePin(LiveData<java.lang.Boolean> ViewModelCanValidatePin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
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
        // Snapshot and clear in one locked step, so a change that lands while views are being
        // written sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canValidat = false;
        int pinLength = 0;
        java.lang.String viewModelPinValue = null;
        com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable btnConfirmAndroidDrawableRoundedCornerBlackBtnConfirmAndroidDrawableRoundedCornerGray = null;
        java.lang.String viewModelTextNIP = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanValidatePin = null;
        java.lang.Boolean viewModelCanValidatePinGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // pinLength and textNIP come from plain getters with no observer, so they refresh only
            // on a new view model or a full bind, never when pin or canValidatePin alone (0x1 or
            // 0x2) changes.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pinLength
                    pinLength = viewModel.getPinLength();
                    // read viewModel.textNIP
                    viewModelTextNIP = viewModel.getTextNIP();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.canValidatePin
                        viewModelCanValidatePin = viewModel.getCanValidatePin();
                    }
                    // Points observer slot 0 at the current LiveData and drops the previous one; a
                    // null value leaves the slot empty, so later emissions as localFieldId 0 come
                    // only from the view model now bound.
                    updateLiveDataRegistration(0, viewModelCanValidatePin);


                    if (viewModelCanValidatePin != null) {
                        // read viewModel.canValidatePin.getValue()
                        viewModelCanValidatePinGetValue = viewModelCanValidatePin.getValue();
                    }


                    // read safeUnbox(viewModel.canValidatePin.getValue())
                    canValidat = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanValidatePinGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(canValidat) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read canValidat ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnConfirm.getContext(), R.drawable.rounded_corner_black) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnConfirm.getContext(), R.drawable.rounded_corner_gray)
                btnConfirmAndroidDrawableRoundedCornerBlackBtnConfirmAndroidDrawableRoundedCornerGray = canValidat ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnConfirm.getContext(), R.drawable.rounded_corner_black) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnConfirm.getContext(), R.drawable.rounded_corner_gray);
                }
            if ((dirtyFlags & 0xeL) != 0) {




                    if (viewModel != null) {
                        // read viewModel.pin
                        viewModelPin = viewModel.getPin();
                    }
                    updateLiveDataRegistration(1, viewModelPin);


                    if (viewModelPin != null) {
                        // read viewModel.pin.getValue()
                        viewModelPinValue = viewModelPin.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only under 0x8, i.e. on a full bind; swapping the view model
            // keeps them, which works because each callback reads mViewModel when it fires.
            this.btnConfirm.setOnClickListener(mCallback8);
            this.btnSee.setOnClickListener(mCallback7);
            // One watcher serves both directions: the text-changed callback (source id 1) passes
            // the text to validatePinLength, and the inverse listener writes it into
            // viewModel.pin.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback6, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinViewandroidTextAttrChanged);
            this.txtForgottenPin.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnConfirm, btnConfirmAndroidDrawableRoundedCornerBlackBtnConfirmAndroidDrawableRoundedCornerGray);
            this.btnConfirm.setEnabled(canValidat);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinView, viewModelPinValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Box count and maximum length both take pinLength, so input cannot run past the shown
            // boxes; with no view model both are 0.
            this.pinView.setItemCount(pinLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.pinView, pinLength);
            com.obderia.sdk.signin.BindingAdaptersKt.setTextHtml(this.txtForgottenPin, viewModelTextNIP);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel viewModel = mViewModel;



        // The clicked View argument is not used; each case calls the view model only when one is
        // bound, so clicks before setViewModel do nothing.
        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.changeMsisdn();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleShowPinView();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.forgotPin();
                }
                break;
            }
        }
    }
    /**
     * Only the PIN view's watcher reaches this method, so sourceId is not checked; just the new
     * text is forwarded, and the start, before and count values are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zensavan.claro.pay.msisdn.ui.viewmodel.NewMsisdnViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.validatePinLength(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.canValidatePin
        flag 1 (0x2L): viewModel.pin
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): canValidat ? rounded_corner_black : rounded_corner_gray (false)
        flag 5 (0x20L): canValidat ? rounded_corner_black : rounded_corner_gray (true)
    flag mapping end*/
}
