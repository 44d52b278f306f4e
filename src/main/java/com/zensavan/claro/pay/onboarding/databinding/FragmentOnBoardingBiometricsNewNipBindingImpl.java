/*
 * Connects the new-NIP screen's views to OnboardingViewmodel in both directions. Setting the view
 * model, or a change in one of its four observed LiveData values, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and, for each bit, reads the
 * matching value and pushes it into the verify button, the error text or the two PinViews. In the
 * other direction, each PinView carries one text watcher that forwards the text to a view-model
 * setter and also writes it back into the matching LiveData. Flags are only read or written under
 * the lock on this object.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.onboarding.BR;
import com.zensavan.claro.pay.onboarding.R;

public class FragmentOnBoardingBiometricsNewNipBindingImpl extends FragmentOnBoardingBiometricsNewNipBinding implements com.zensavan.claro.pay.onboarding.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the included view is mapped by id into slot 6 as a plain View, not as a
        // nested binding.
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array, slots 6 to 12. Slots 0 to 5
        // hold the views whose layout tags mark them as bound (the root, the inner container, the
        // two PinViews, the error text and the button), and mapBindings finds those by tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_ob_new_nip, 6);
        sViewsWithIds.put(R.id.text_label_1_as, 7);
        sViewsWithIds.put(R.id.appCompatTextView, 8);
        sViewsWithIds.put(R.id.appCompatTextNipShowHide, 9);
        sViewsWithIds.put(R.id.titleConfirmationNip, 10);
        sViewsWithIds.put(R.id.appCompatTextNipConfirmationShowHide, 11);
        sViewsWithIds.put(R.id.birthDateView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nipConfirmationViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of nipConfirmationView and copies the PinView's current text
        // into the view model's nipConfirmation LiveData. If the view model or that LiveData is
        // null, the typed text is not stored. Setting the LiveData leads to bit 0x8 and a rebind
        // that writes the same text back, and TextViewBindingAdapter.setText skips unchanged
        // contents, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.nipConfirmation.getValue()
            //         is viewModel.nipConfirmation.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nipConfirmationView);
            // localize variables for thread safety
            // viewModel.nipConfirmation
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmationNewNip = null;
            // viewModel
            com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel viewModel = mOnBioBoardingViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nipConfirmation != null
            boolean viewModelConfirmationNewNipJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelConfirmationNewNip = viewModel.getNipConfirmation();

                viewModelConfirmationNewNipJavaLangObjectNull = (viewModelConfirmationNewNip) != (null);
                if (viewModelConfirmationNewNipJavaLangObjectNull) {




                    viewModelConfirmationNewNip.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back as the listener above, here from nipView into the nip LiveData, which
     * leads to bit 0x4.
     */
    private androidx.databinding.InverseBindingListener nipViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nip.getValue()
            //         is viewModel.nip.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nipView);
            // localize variables for thread safety
            // viewModel.nip
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewNip = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel viewModel = mOnBioBoardingViewModel;
            // viewModel.nip != null
            boolean viewModelNewNipJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewNip = viewModel.getNip();

                viewModelNewNipJavaLangObjectNull = (viewModelNewNip) != (null);
                if (viewModelNewNipJavaLangObjectNull) {




                    viewModelNewNip.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listeners built once in the constructor. Source id 1 (mCallback3) routes nipView edits and
     * id 2 (mCallback4) routes nipConfirmationView edits to _internalCallbackOnTextChanged.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 13-slot array, using the layout's
     * binding tags for slots 0 to 5 and sViewsWithIds for slots 6 to 12.
     */
    public FragmentOnBoardingBiometricsNewNipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingBiometricsNewNipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData fields this binding can observe, matching registration slots
        // 0 to 3 in executeBindings and onFieldChange. The casts pick views by slot, so these
        // indices, the layout tags and sViewsWithIds must all agree.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (com.obderia.sdk.pindialog.view.PinView) bindings[3]
            , (com.obderia.sdk.pindialog.view.PinView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the binding tags that the mapped views carried, so the tags stay free once
        // mapping is done.
        this.buttonVerify.setTag(null);
        this.changeMsisdnInProcess.setTag(null);
        this.errorMsg.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nipConfirmationView.setTag(null);
        this.nipView.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for the same view
        // returns this instance instead of mapping again.
        setRootTag(root);
        // listeners
        mCallback4 = new com.zensavan.claro.pay.onboarding.generated.callback.OnTextChanged(this, 2);
        mCallback3 = new com.zensavan.claro.pay.onboarding.generated.callback.OnTextChanged(this, 1);
        // Marks everything dirty, so the first pass binds every value and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit. Every mask tested in executeBindings includes
                // it, so one pass refreshes every view, and it is the only bit that installs the
                // text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onBioBoardingViewModel id is accepted; any other id returns false and changes
        // nothing.
        if (BR.onBioBoardingViewModel == variableId) {
            setOnBioBoardingViewModel((com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which is in every mask except the watcher-only 0x20 test. A new view model
     * therefore refreshes every value and re-registers the LiveData observers, while the watchers
     * installed earlier stay in place.
     */
    public void setOnBioBoardingViewModel(@Nullable com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel OnBioBoardingViewModel) {
        this.mOnBioBoardingViewModel = OnBioBoardingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onBioBoardingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is canValidateNip, 1
        // errornip, 2 nip and 3 nipConfirmation. Returning true lets ViewDataBinding request a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOnBioBoardingViewModelCanValidateNip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOnBioBoardingViewModelErrornip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeOnBioBoardingViewModelNip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOnBioBoardingViewModelNipConfirmation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnBioBoardingViewModelCanValidateNip(androidx.lifecycle.LiveData<java.lang.Boolean> OnBioBoardingViewModelCanValidateNip, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so each change of canValidateNip sets bit
        // 0x1. The handlers below follow the same pattern: errornip sets 0x2, nip 0x4 and
        // nipConfirmation 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnBioBoardingViewModelErrornip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OnBioBoardingViewModelErrornip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnBioBoardingViewModelNip(androidx.lifecycle.MutableLiveData<java.lang.String> OnBioBoardingViewModelNip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnBioBoardingViewModelNipConfirmation(androidx.lifecycle.MutableLiveData<java.lang.String> OnBioBoardingViewModelNipConfirmation, int fieldId) {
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
            // Takes and clears the flags in one locked step. A change that arrives while views are
            // being written then sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> OnBioBoardingViewModelCanValidateNip = null;
        boolean onBioBoardingViewModelCanValidateNip = false;
        java.lang.Boolean onBioBoardingViewModelCanValidateNipGetValue = null;
        int onBioBoardingViewModelNipLength = 0;
        com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel onBioBoardingViewModel = mOnBioBoardingViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> OnBioBoardingViewModelErrornip = null;
        java.lang.Boolean onBioBoardingViewModelErrornipGetValue = null;
        boolean onBioBoardingViewModelErrornip = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> OnBioBoardingViewModelNip = null;
        int onBioBoardingViewModelErrornipViewGONEViewVISIBLE = 0;
        java.lang.String onBioBoardingViewModelNipGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> OnBioBoardingViewModelNipConfirmation = null;
        java.lang.String onBioBoardingViewModelNipConfirmationGetValue = null;

        // Values are read only when some bit from 0x1 to 0x20 is set. Each block below also runs
        // on 0x10 or 0x20, so a new or invalidated view model re-reads everything.
        if ((dirtyFlags & 0x3fL) != 0) {



                // nipLength is read as a plain value, not observed, so it updates only when the
                // view model is set or all bindings are invalidated. With no view model it stays
                // 0.
                if ((dirtyFlags & 0x30L) != 0 && onBioBoardingViewModel != null) {
                    // read onBioBoardingViewModel.nipLength
                    onBioBoardingViewModelNipLength = onBioBoardingViewModel.getNipLength();
                }
            if ((dirtyFlags & 0x31L) != 0) {

                        if (onBioBoardingViewModel != null) {
                            // read onBioBoardingViewModel.canValidateNip
                            OnBioBoardingViewModelCanValidateNip = onBioBoardingViewModel.getCanValidateNip();
                        }
                        // Registers slot 0 on the current LiveData, or drops the old observer when
                        // it is null, so a replaced view model no longer triggers rebinds.
                        // LiveData is only observed while a lifecycle owner is set on the binding.
                        updateLiveDataRegistration(0, OnBioBoardingViewModelCanValidateNip);


                        // safeUnbox turns a null Boolean into false, so the verify button is
                        // disabled whenever the view model, the LiveData or its value is null.
                        if (OnBioBoardingViewModelCanValidateNip != null) {
                            // read onBioBoardingViewModel.canValidateNip.getValue()
                            onBioBoardingViewModelCanValidateNipGetValue = OnBioBoardingViewModelCanValidateNip.getValue();
                        }


                        // read safeUnbox(onBioBoardingViewModel.canValidateNip.getValue())
                        onBioBoardingViewModelCanValidateNip = androidx.databinding.ViewDataBinding.safeUnbox(onBioBoardingViewModelCanValidateNipGetValue);
                    }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (onBioBoardingViewModel != null) {
                            // read onBioBoardingViewModel.errornip
                            OnBioBoardingViewModelErrornip = onBioBoardingViewModel.getErrornip();
                        }
                        updateLiveDataRegistration(1, OnBioBoardingViewModelErrornip);


                        // The error text is VISIBLE only when errornip holds true. False, null or
                        // no view model all give GONE; for example, a null value unboxes to false
                        // and hides the text.
                        if (OnBioBoardingViewModelErrornip != null) {
                            // read onBioBoardingViewModel.errornip.getValue()
                            onBioBoardingViewModelErrornipGetValue = OnBioBoardingViewModelErrornip.getValue();
                        }


                        // read safeUnbox(onBioBoardingViewModel.errornip.getValue())
                        onBioBoardingViewModelErrornip = androidx.databinding.ViewDataBinding.safeUnbox(onBioBoardingViewModelErrornipGetValue);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(onBioBoardingViewModelErrornip) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read !safeUnbox(onBioBoardingViewModel.errornip.getValue()) ? View.GONE : View.VISIBLE
                        onBioBoardingViewModelErrornipViewGONEViewVISIBLE = ((!onBioBoardingViewModelErrornip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (onBioBoardingViewModel != null) {
                            // read onBioBoardingViewModel.nip
                            OnBioBoardingViewModelNip = onBioBoardingViewModel.getNip();
                        }
                        updateLiveDataRegistration(2, OnBioBoardingViewModelNip);


                        if (OnBioBoardingViewModelNip != null) {
                            // read onBioBoardingViewModel.nip.getValue()
                            onBioBoardingViewModelNipGetValue = OnBioBoardingViewModelNip.getValue();
                        }
                    }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (onBioBoardingViewModel != null) {
                            // read onBioBoardingViewModel.nipConfirmation
                            OnBioBoardingViewModelNipConfirmation = onBioBoardingViewModel.getNipConfirmation();
                        }
                        updateLiveDataRegistration(3, OnBioBoardingViewModelNipConfirmation);


                        if (OnBioBoardingViewModelNipConfirmation != null) {
                            // read onBioBoardingViewModel.nipConfirmation.getValue()
                            onBioBoardingViewModelNipConfirmationGetValue = OnBioBoardingViewModelNipConfirmation.getValue();
                        }
                    }
        }
        // Views are written only after all reads, each under the same mask as its read block, so a
        // change in one LiveData touches only its own view. For example, a nip change sets 0x4 and
        // only nipView's text is rewritten.
        if ((dirtyFlags & 0x31L) != 0) {

            this.buttonVerify.setEnabled(onBioBoardingViewModelCanValidateNip);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.errorMsg.setVisibility(onBioBoardingViewModelErrornipViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Example: a nipLength of 6 gives both PinViews six cells and a six-character limit,
            // so the entry and its confirmation always share the same length.
            this.nipConfirmationView.setItemCount(onBioBoardingViewModelNipLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.nipConfirmationView, onBioBoardingViewModelNipLength);
            this.nipView.setItemCount(onBioBoardingViewModelNipLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.nipView, onBioBoardingViewModelNipLength);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nipConfirmationView, onBioBoardingViewModelNipConfirmationGetValue);
        }
        // Runs on every full invalidate, including the one from the constructor. setTextWatcher
        // replaces any watcher it added before and combines the text-change callback and the
        // inverse listener into that one watcher.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nipConfirmationView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nipConfirmationViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nipView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nipViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nipView, onBioBoardingViewModelNipGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // sourceId is the id given when mCallback3 (1, nipView) or mCallback4 (2,
        // nipConfirmationView) was created. Reading the view model into a local once means it
        // cannot become null between the check and the call, and a null view model drops the edit.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel viewModel = mOnBioBoardingViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Receives the whole current text of nipView, not just the changed part, while
                    // the inverse listener separately writes the same text into the nip LiveData.
                    viewModel.setNewNip(((java.lang.CharSequence) (callbackArg_0)));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel viewModel = mOnBioBoardingViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setConfirmationNewNip(((java.lang.CharSequence) (callbackArg_0)));
                }
                break;
            }
        }
    }
}
