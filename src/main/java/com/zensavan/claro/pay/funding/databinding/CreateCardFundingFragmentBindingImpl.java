/*
 * Binds a card-entry screen to a CreateCardViewModel and a nullable Boolean partner flag, keeping
 * its views in step with the view model's observable fields and live data and writing user edits
 * back. Setters and change callbacks OR bits into the shared mDirtyFlags word under this object's
 * lock and then ask for a rebind. executeBindings takes and clears that word, reads only the
 * values whose bits are set, re-registers listeners on the current observables and pushes the
 * results into views through binding adapters. The partner flag picks fonts, the card type drives
 * card art, CVV hint and length, and error flags drive error state and visibility. The inverse
 * listeners and the CVV help click go the other way, reading views and writing into or calling the
 * view model, and each does nothing when the view model is null.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.funding.BR;
import com.zensavan.claro.pay.funding.R;

/**
 * Implementing the click-callback Listener lets the OnClickListener wrapper built in the
 * constructor route taps back into _internalCallbackOnClick with its source id, so the handler
 * always reads the view model current at tap time rather than one captured earlier.
 */
public class CreateCardFundingFragmentBindingImpl extends CreateCardFundingFragmentBinding implements com.zensavan.claro.pay.funding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can still find them; slots 22 and 23 match the CardView and ImageView casts
     * passed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two entries are needed because every other view is found by its binding tag, which
        // the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView2, 22);
        // Slot 23 is the highest index used, which is why mapBindings is asked for 24 slots.
        sViewsWithIds.put(R.id.imageView4, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The text view in slot 13 has no id, so it is kept here rather than in the superclass;
     * executeBindings needs it only to apply the regular partner font.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Bit layout: 0x1 through 0x4000 are the fifteen observable slots 0 to 14, 0x8000 the partner
     * flag, 0x10000 the view model, 0x20000 a full invalidate, and higher bits are set inside
     * executeBindings to record which branch of a choice was taken. The constructor replaces -1
     * with 0x20000 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 24-slot array, placing each view by its tag
     * or by the sViewsWithIds entry, and the private constructor then takes views from that array.
     */
    public CreateCardFundingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to the superclass is the number of observable slots this binding listens to,
     * matching cases 0 to 14 in onFieldChange and the indices given to updateRegistration.
     */
    private CreateCardFundingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.zensavan.claro.pay.funding.utils.widgets.CardEditText) bindings[14]
            , (com.zensavan.claro.pay.funding.utils.widgets.CardEditText) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.zensavan.claro.pay.funding.utils.widgets.CardEditText) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.zensavan.claro.pay.funding.utils.widgets.CardEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Clearing each tag removes the binding marker mapBindings read, so later code that uses
        // view tags starts from null.
        this.btnContinueCreateAccount.setTag(null);
        this.cvCardNew.setTag(null);
        this.cvvHelp.setTag(null);
        this.cvvLayout.setTag(null);
        this.etCvv.setTag(null);
        this.etValidity.setTag(null);
        this.imgBrand.setTag(null);
        this.lblCreateAccountDescription.setTag(null);
        this.lblCreateCardFundingMsj.setTag(null);
        this.lblCreateCardFundingTitle.setTag(null);
        this.lblNameCard.setTag(null);
        this.lblNumberCard.setTag(null);
        this.lblSubTitleCardVerification.setTag(null);
        this.lblTitleCardVerification.setTag(null);
        this.lblValidity.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.numberInputLayout.setTag(null);
        this.switchDefault.setTag(null);
        this.textView.setTag(null);
        this.tvNameCard.setTag(null);
        this.txtDisclamer.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.zensavan.claro.pay.funding.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback10 exists, so the first bind, which attaches the click listener,
        // never sees it as null.
        invalidateAll();
    }

    /**
     * Sets the flags to the full-invalidate bit alone; every mask tested in executeBindings
     * includes 0x20000, so the next pass recomputes and rebinds every view and attaches all
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is fine here because the full-invalidate bit already
                // covers every other bit's work.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass collapse into one bind.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including the full-invalidate bit set at construction,
     * so a fresh binding reports pending work until its first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is under the same lock writers use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id; a wrong object type for a known id throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids are compared one by one; only isClaroPartner and viewModel are known here.
        if (BR.isClaroPartner == variableId) {
            setIsClaroPartner((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.funding.viewModel.CreateCardViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no such variable, so the value is
            // dropped without error.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and is read as false later through safeUnbox, which picks the non-partner
     * fonts.
     */
    @Override
    public void setIsClaroPartner(@Nullable java.lang.Boolean IsClaroPartner) {
        this.mIsClaroPartner = IsClaroPartner;
        synchronized(this) {
            // Bit 0x8000 is tested only through the 0x28000 mask, so a partner change reruns just
            // the font choice and font adapters, not the view-model reads.
            mDirtyFlags |= 0x8000L;
        }
        // Lets anything observing this binding's own properties hear of the change before the
        // rebind runs.
        notifyPropertyChanged(BR.isClaroPartner);
        super.requestRebind();
    }
    /**
     * Swapping the view model sets bit 0x10000, which is in every view-model mask, so all fifteen
     * observables are read again from the new instance and re-registered.
     */
    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.funding.viewModel.CreateCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is written before the bit is set, so the pass this bit triggers reads the
            // new view model.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Null is accepted; the next pass then registers null in every slot, dropping the old
        // listeners, and binds defaults such as empty text, false flags and length 0.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration, and the cast for each slot must match the type registered there or a
     * ClassCastException follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the framework a rebind is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidityCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDefaultObserver((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCvvCardValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLengthCard((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowErrorCvv((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowErrorValidity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowErrorCard((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowErrorName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelNameCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCardType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTitleCardVerificationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsAmexEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelIsEnableButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelSubTitleCardVerificationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 14 are not registered by this binding, so they never need a rebind.
        return false;
    }
    /**
     * Slot 0 is the validity text; only a whole-value notification, which ObservableField.set
     * sends as BR._all, marks bit 0x1, and any other property id returns false without a rebind.
     */
    private boolean onChangeViewModelValidityCard(androidx.databinding.ObservableField<java.lang.String> ViewModelValidityCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 with the view-model and invalidate bits makes the 0x30001 mask that
                    // rereads the validity text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the default-card switch state; bit 0x2 drives the setChecked step at the end of
     * executeBindings.
     */
    private boolean onChangeViewModelIsDefaultObserver(androidx.databinding.ObservableBoolean ViewModelIsDefaultObserver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is CVV live data, registered through updateLiveDataRegistration; a change sets bit
     * 0x4 so the CVV text is pushed back into etCvv.
     */
    private boolean onChangeViewModelCvvCardValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCvvCardValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the card length; bit 0x8 reruns the maximum-length step on numberInputLayout.
     */
    private boolean onChangeViewModelLengthCard(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLengthCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the CVV error flag; bit 0x10 drives both the CVV error state and the help icon's
     * visibility.
     */
    private boolean onChangeViewModelShowErrorCvv(androidx.databinding.ObservableBoolean ViewModelShowErrorCvv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the card number; bit 0x20 pushes its text into numberInputLayout.
     */
    private boolean onChangeViewModelCardNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the validity error flag; bit 0x40 updates only the validity field's error state.
     */
    private boolean onChangeViewModelShowErrorValidity(androidx.databinding.ObservableBoolean ViewModelShowErrorValidity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is the card-number error flag, bit 0x80.
     */
    private boolean onChangeViewModelShowErrorCard(androidx.databinding.ObservableBoolean ViewModelShowErrorCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the name error flag, bit 0x100, which updates tvNameCard's error state.
     */
    private boolean onChangeViewModelShowErrorName(androidx.databinding.ObservableBoolean ViewModelShowErrorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is the cardholder name, bit 0x200, which pushes the text into tvNameCard.
     */
    private boolean onChangeViewModelNameCard(androidx.databinding.ObservableField<java.lang.String> ViewModelNameCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is card-type live data; bit 0x400 reruns every card-type dependent step, including
     * card art, CVV hint and CVV length.
     */
    private boolean onChangeViewModelCardType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is the verification title text, bit 0x800, shown through setHtmlFormat.
     */
    private boolean onChangeViewModelTitleCardVerificationText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleCardVerificationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is the Amex-enabled flag, bit 0x1000, which only affects lblCreateCardFundingMsj's
     * visibility.
     */
    private boolean onChangeViewModelIsAmexEnabled(androidx.databinding.ObservableBoolean ViewModelIsAmexEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is the button-enabled flag, bit 0x2000, which drives
     * btnContinueCreateAccount.setEnabled.
     */
    private boolean onChangeViewModelIsEnableButton(androidx.databinding.ObservableBoolean ViewModelIsEnableButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is the verification subtitle text, bit 0x4000, the last of the fifteen slots.
     */
    private boolean onChangeViewModelSubTitleCardVerificationText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitleCardVerificationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first it reads every dirty source into locals and
     * picks derived values, then it writes to views, so each view gets one update per pass no
     * matter how many bits led to it.
     */
    @Override
    protected void executeBindings() {
        // Works on a local copy so bits OR-ed in here for branch choices never reach the shared
        // field.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being written sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so a setter running on another thread mid-pass cannot
        // mix old and new values.
        java.lang.Boolean isClaroPartner = mIsClaroPartner;
        boolean isClaroPartnerUnbox = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTitleCardVerificationText = null;
        androidx.databinding.ObservableBoolean viewModelIsEnableButton = null;
        boolean isViewModelIsEnableButton = false;
        androidx.databinding.ObservableBoolean viewModelIsAmexEnabled = null;
        boolean isViewModelIsAmexEnabled = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleCardVerificationText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardType = null;
        java.lang.String viewModelCardTypeGetValue = null;
        // Every read below goes through this local; when it is null each getter is skipped and the
        // matching local keeps its default.
        com.zensavan.claro.pay.funding.viewModel.CreateCardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelValidityCard = null;
        java.lang.String viewModelValidityCardInt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameCard = null;
        androidx.databinding.ObservableBoolean viewModelIsDefaultObserver = null;
        boolean viewModelIsDefaultObserverInt = false;
        java.lang.String viewModelNameCardInt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCvvCardValue = null;
        androidx.databinding.ObservableBoolean viewModelShowErrorCvv = null;
        java.lang.String viewModelCardNumberInt = null;
        java.lang.String viewModelCvvCardValueGetValue = null;
        boolean viewModelShowErrorValidityInt = false;
        androidx.databinding.ObservableBoolean viewModelShowErrorValidity = null;
        boolean viewModelShowErrorCardInt = false;
        androidx.databinding.ObservableBoolean viewModelShowErrorCard = null;
        androidx.databinding.ObservableBoolean viewModelShowErrorName = null;
        boolean viewModelShowErrorNameInt = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
        java.lang.Integer viewModelLengthCardInt = null;
        int viewModelLengthCardUnbox = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLengthCard = null;
        boolean viewModelShowErrorCvvInt1 = false;
        int viewModelShowErrorCvvViewGONEViewVISIBLE = 0;
        java.lang.String viewModelSubTitleCardVerificationTextInt = null;
        java.lang.String viewModelTitleCardVerificationTextInt = null;
        int viewModelIsAmexEnabledViewGONEViewVISIBLE = 0;
        boolean viewModelCardTypeGetValueEqualsAmex = false;
        java.lang.String viewModelCardTypeGetValueStr0000STr000 = null;
        int fontAmxBold = 0;
        int fontNunitoBold = 0;
        int fontRobotoBold = 0;
        int fontAmxRegular = 0;
        int fontRobotoRegular = 0;
        int isClaroPartnerFontAmxBoldFontRobotoBold = 0;
        int isClaroPartnerFontAmxRegularFontRobotoRegular = 0;
        int isClaroPartnerFontAmxBoldFontNunitoBold = 0;

        // 0x28000 is full invalidate or partner change; only then is the partner flag unboxed and
        // the three fonts chosen.
        if ((dirtyFlags & 0x28000L) != 0L) {


                // read safeUnbox(isClaroPartner)
                isClaroPartnerUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner);
                // A true flag marks the Amx regular and both Amx bold bits, and a false or null
                // flag marks the Roboto regular, Nunito bold and Roboto bold bits; these bits
                // decide which font resource ids are loaded further down.
                if(isClaroPartnerUnbox) {
                        dirtyFlags |= 0x800000L | 0x2000000L | 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x400000L | 0x1000000L | 0x10000000L;
                }
        }
        // Each block below fires on its own observable bit, a view-model swap or a full
        // invalidate; for example a validityCard.set marks 0x1, and 0x1 & 0x30001 is nonzero, so
        // only this block and its view step run.
        if ((dirtyFlags & 0x30001L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.validityCard
                    viewModelValidityCard = viewModel.getValidityCard();
                }
                // Re-registering slot 0 on every run moves the listener to the current field when
                // the view model or its field changes, and registering null removes the old
                // listener.
                updateRegistration(0, viewModelValidityCard);


                // A null field leaves the text null, which setTextValue then receives.
                if (viewModelValidityCard != null) {
                    // read viewModel.validityCard.get()
                    viewModelValidityCardInt = viewModelValidityCard.get();
                }
        }
        if ((dirtyFlags & 0x30002L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.isDefaultObserver
                    viewModelIsDefaultObserver = viewModel.isDefaultObserver();
                }
                // Slot 1 must match case 1 in onFieldChange, or switch changes would be cast to
                // the wrong type.
                updateRegistration(1, viewModelIsDefaultObserver);


                if (viewModelIsDefaultObserver != null) {
                    // read viewModel.isDefaultObserver.get()
                    viewModelIsDefaultObserverInt = viewModelIsDefaultObserver.get();
                }
        }
        // The CVV value is LiveData, so it is registered with updateLiveDataRegistration, which
        // observes it through the binding's lifecycle owner, not with updateRegistration.
        if ((dirtyFlags & 0x30004L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.getCvvCardValue()
                    viewModelCvvCardValue = viewModel.getCvvCardValue();
                }
                // Slot 2 uses the live-data form to match case 2's MutableLiveData cast.
                updateLiveDataRegistration(2, viewModelCvvCardValue);


                if (viewModelCvvCardValue != null) {
                    // read viewModel.getCvvCardValue().getValue()
                    viewModelCvvCardValueGetValue = viewModelCvvCardValue.getValue();
                }
        }
        // The length is an Integer field; safeUnbox in this block turns a null view model, field
        // or value into 0, so setMaxLength always gets a primitive and never a null.
        if ((dirtyFlags & 0x30008L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.lengthCard
                    viewModelLengthCard = viewModel.getLengthCard();
                }
                updateRegistration(3, viewModelLengthCard);


                // A null field leaves the boxed value null, which safeUnbox below then turns into
                // 0.
                if (viewModelLengthCard != null) {
                    // read viewModel.lengthCard.get()
                    viewModelLengthCardInt = viewModelLengthCard.get();
                }


                // read safeUnbox(viewModel.lengthCard.get())
                viewModelLengthCardUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLengthCardInt);
        }
        // The CVV error flag feeds two outputs: the error state on etCvv and an inverted
        // visibility for the help icon.
        if ((dirtyFlags & 0x30010L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.showErrorCvv
                    viewModelShowErrorCvv = viewModel.getShowErrorCvv();
                }
                updateRegistration(4, viewModelShowErrorCvv);


                if (viewModelShowErrorCvv != null) {
                    // read viewModel.showErrorCvv.get()
                    viewModelShowErrorCvvInt1 = viewModelShowErrorCvv.get();
                }
                // The two bits record which branch was taken; the visibility itself comes from the
                // conditional that follows.
                if(viewModelShowErrorCvvInt1) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }


                // read viewModel.showErrorCvv ? View.GONE : View.VISIBLE
                viewModelShowErrorCvvViewGONEViewVISIBLE = ((viewModelShowErrorCvvInt1) ? (View.GONE) : (View.VISIBLE));
        }
        // The card number is read here for the forward binding; the click handler reads it again
        // on its own at tap time.
        if ((dirtyFlags & 0x30020L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.cardNumber
                    viewModelCardNumber = viewModel.getCardNumber();
                }
                updateRegistration(5, viewModelCardNumber);


                if (viewModelCardNumber != null) {
                    // read viewModel.cardNumber.get()
                    viewModelCardNumberInt = viewModelCardNumber.get();
                }
        }
        // Error flags default to false, so a null view model shows no validity error.
        if ((dirtyFlags & 0x30040L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.showErrorValidity
                    viewModelShowErrorValidity = viewModel.getShowErrorValidity();
                }
                updateRegistration(6, viewModelShowErrorValidity);


                if (viewModelShowErrorValidity != null) {
                    // read viewModel.showErrorValidity.get()
                    viewModelShowErrorValidityInt = viewModelShowErrorValidity.get();
                }
        }
        // The card-number error flag, read the same way, with false when anything along the way is
        // null.
        if ((dirtyFlags & 0x30080L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.showErrorCard
                    viewModelShowErrorCard = viewModel.getShowErrorCard();
                }
                updateRegistration(7, viewModelShowErrorCard);


                if (viewModelShowErrorCard != null) {
                    // read viewModel.showErrorCard.get()
                    viewModelShowErrorCardInt = viewModelShowErrorCard.get();
                }
        }
        // The name error flag, which defaults to false and drives tvNameCard's error state.
        if ((dirtyFlags & 0x30100L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.showErrorName
                    viewModelShowErrorName = viewModel.getShowErrorName();
                }
                updateRegistration(8, viewModelShowErrorName);


                if (viewModelShowErrorName != null) {
                    // read viewModel.showErrorName.get()
                    viewModelShowErrorNameInt = viewModelShowErrorName.get();
                }
        }
        // The cardholder name, which stays null when the view model or the field is null.
        if ((dirtyFlags & 0x30200L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.nameCard
                    viewModelNameCard = viewModel.getNameCard();
                }
                updateRegistration(9, viewModelNameCard);


                if (viewModelNameCard != null) {
                    // read viewModel.nameCard.get()
                    viewModelNameCardInt = viewModelNameCard.get();
                }
        }
        // The card type is compared with the literal "Amex" from the literal's side, so a null
        // type is simply not Amex: null or "Visa" gives hint "000" and "Amex" gives "0000".
        if ((dirtyFlags & 0x30400L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.getCardType()
                    viewModelCardType = viewModel.getCardType();
                }
                updateLiveDataRegistration(10, viewModelCardType);


                // The raw type string is kept as well, because the card art, CVV colour, CVV
                // length and brand adapters take it directly.
                if (viewModelCardType != null) {
                    // read viewModel.getCardType().getValue()
                    viewModelCardTypeGetValue = viewModelCardType.getValue();
                }


                // read ("Amex").equals(viewModel.getCardType().getValue())
                viewModelCardTypeGetValueEqualsAmex = ("Amex").equals(viewModelCardTypeGetValue);
                // Always true inside this block, so the Amex branch bit is set on every run that
                // reaches it.
                if((dirtyFlags & 0x30400L) != 0) {
                    // 0x200000 marks Amex and 0x100000 marks any other or null type.
                    if(viewModelCardTypeGetValueEqualsAmex) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read ((viewModel.getCardType().getValue()) == ("Amex")) ? ("0000") : ("000")
                viewModelCardTypeGetValueStr0000STr000 = ((viewModelCardTypeGetValueEqualsAmex) ? ("0000") : ("000"));
        }
        // The title text is read as a plain string and formatted as HTML later.
        if ((dirtyFlags & 0x30800L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.titleCardVerificationText
                    viewModelTitleCardVerificationText = viewModel.getTitleCardVerificationText();
                }
                updateRegistration(11, viewModelTitleCardVerificationText);


                if (viewModelTitleCardVerificationText != null) {
                    // read viewModel.titleCardVerificationText.get()
                    viewModelTitleCardVerificationTextInt = viewModelTitleCardVerificationText.get();
                }
        }
        // The Amex-enabled flag is inverted into visibility: true hides lblCreateCardFundingMsj
        // and false or null shows it.
        if ((dirtyFlags & 0x31000L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.isAmexEnabled
                    viewModelIsAmexEnabled = viewModel.isAmexEnabled();
                }
                updateRegistration(12, viewModelIsAmexEnabled);


                if (viewModelIsAmexEnabled != null) {
                    // read viewModel.isAmexEnabled.get()
                    isViewModelIsAmexEnabled = viewModelIsAmexEnabled.get();
                }
                // As with the card type, this repeats the block's own test, so one of the two
                // branch bits is always set.
                if((dirtyFlags & 0x31000L) != 0) {
                    if(isViewModelIsAmexEnabled) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read viewModel.isAmexEnabled ? View.GONE : View.VISIBLE
                viewModelIsAmexEnabledViewGONEViewVISIBLE = ((isViewModelIsAmexEnabled) ? (View.GONE) : (View.VISIBLE));
        }
        // Defaults to false, so with no view model the continue button is bound as disabled.
        if ((dirtyFlags & 0x32000L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.isEnableButton
                    viewModelIsEnableButton = viewModel.isEnableButton();
                }
                updateRegistration(13, viewModelIsEnableButton);


                if (viewModelIsEnableButton != null) {
                    // read viewModel.isEnableButton.get()
                    isViewModelIsEnableButton = viewModelIsEnableButton.get();
                }
        }
        // The last of the fifteen slots; slot 14 must match the last case in onFieldChange.
        if ((dirtyFlags & 0x34000L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.subTitleCardVerificationText
                    viewModelSubTitleCardVerificationText = viewModel.getSubTitleCardVerificationText();
                }
                updateRegistration(14, viewModelSubTitleCardVerificationText);


                if (viewModelSubTitleCardVerificationText != null) {
                    // read viewModel.subTitleCardVerificationText.get()
                    viewModelSubTitleCardVerificationTextInt = viewModelSubTitleCardVerificationText.get();
                }
        }
        // fonts picked by isClaroPartner
        if ((dirtyFlags & 0x22000000L) != 0L) {
                // The Amx bold id is loaded if either of the two bold bits set by a true partner
                // flag is present; the mask 0x22000000 joins them.
                fontAmxBold = R.font.amx_bold;
        }
        // Nunito bold is loaded only when the partner flag was false or null.
        if ((dirtyFlags & 0x1000000L) != 0L) {
                fontNunitoBold = R.font.nunito_bold;
        }
        // Roboto bold, also for a false or null partner flag.
        if ((dirtyFlags & 0x10000000L) != 0L) {
                fontRobotoBold = R.font.roboto_bold;
        }
        // Amx regular, set only when the partner flag was true.
        if ((dirtyFlags & 0x800000L) != 0L) {
                fontAmxRegular = R.font.amx_regular;
        }
        // Roboto regular, set only when the partner flag was false or null.
        if ((dirtyFlags & 0x400000L) != 0L) {
                fontRobotoRegular = R.font.roboto_regular;
        }
        // Each choice reads only a font id loaded above, since the same flag that picks a branch
        // set the bit that loaded its id; with a null flag the result is Roboto bold, Roboto
        // regular and Nunito bold.
        if ((dirtyFlags & 0x28000L) != 0L) {
                // Bold font for the button and headings: Amx when partner, else Roboto.
                isClaroPartnerFontAmxBoldFontRobotoBold = ((isClaroPartnerUnbox) ? (fontAmxBold) : (fontRobotoBold));
                // Regular font for labels and body text: Amx when partner, else Roboto.
                isClaroPartnerFontAmxRegularFontRobotoRegular = ((isClaroPartnerUnbox) ? (fontAmxRegular) : (fontRobotoRegular));
                // Bold font for the CardEditText inputs: Amx when partner, else Nunito.
                isClaroPartnerFontAmxBoldFontNunitoBold = ((isClaroPartnerUnbox) ? (fontAmxBold) : (fontNunitoBold));
        }
        // batch finished
        if ((dirtyFlags & 0x32000L) != 0L) {

            // Writes to views begin here; each step uses the same mask as its read block, so a
            // view is touched only when its source changed, the view model changed or everything
            // was invalidated.
            this.btnContinueCreateAccount.setEnabled(isViewModelIsEnableButton);
        }
        // Buttons and text views go through the SDK's setFont, while CardEditText fields go
        // through the module's setFontCardEditText.
        if ((dirtyFlags & 0x28000L) != 0L) {

            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.btnContinueCreateAccount, isClaroPartnerFontAmxBoldFontRobotoBold);
            // The CVV, validity, number and name inputs all share the bold-input font choice.
            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setFontCardEditText(this.etCvv, isClaroPartnerFontAmxBoldFontNunitoBold);
            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setFontCardEditText(this.etValidity, isClaroPartnerFontAmxBoldFontNunitoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblCreateAccountDescription, isClaroPartnerFontAmxRegularFontRobotoRegular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblCreateCardFundingMsj, isClaroPartnerFontAmxRegularFontRobotoRegular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblCreateCardFundingTitle, isClaroPartnerFontAmxBoldFontRobotoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblNameCard, isClaroPartnerFontAmxRegularFontRobotoRegular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblNumberCard, isClaroPartnerFontAmxRegularFontRobotoRegular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblSubTitleCardVerification, isClaroPartnerFontAmxRegularFontRobotoRegular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblTitleCardVerification, isClaroPartnerFontAmxRegularFontRobotoRegular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.lblValidity, isClaroPartnerFontAmxRegularFontRobotoRegular);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.mboundView13, isClaroPartnerFontAmxRegularFontRobotoRegular);
            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setFontCardEditText(this.numberInputLayout, isClaroPartnerFontAmxBoldFontNunitoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.textView, isClaroPartnerFontAmxBoldFontRobotoBold);
            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setFontCardEditText(this.tvNameCard, isClaroPartnerFontAmxBoldFontNunitoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.txtDisclamer, isClaroPartnerFontAmxRegularFontRobotoRegular);
        }
        // All card-type views update together; a null type still reaches each adapter as null.
        if ((dirtyFlags & 0x30400L) != 0L) {

            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setImgBackground(this.cvCardNew, viewModelCardTypeGetValue);
            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setColorBackGround(this.cvvLayout, viewModelCardTypeGetValue);
            // The hint's digit count follows the card type: four digits for Amex, three otherwise.
            this.etCvv.setHint(viewModelCardTypeGetValueStr0000STr000);
            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setLengthCvvCard(this.etCvv, viewModelCardTypeGetValue);
            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setImgBrandCard(this.imgBrand, viewModelCardTypeGetValue);
        }
        // Listeners are attached only on a full invalidate, which happens at construction, not on
        // each data change, so they stay attached across view-model swaps.
        if ((dirtyFlags & 0x20000L) != 0L) {

            // The click wrapper leads to _internalCallbackOnClick, which reads the card number at
            // tap time.
            this.cvvHelp.setOnClickListener(mCallback10);
            // Each text input gets its inverse listener through the module's setListener, which is
            // how edits reach the view model.
            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setListener(this.etCvv, this.etCvvtextAttrChanged);
            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setListener(this.etValidity, this.etValiditytextAttrChanged);
            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setListener(this.numberInputLayout, this.numberInputLayouttextAttrChanged);
            // The switch has no plain change listener here; only the inverse listener is set,
            // which writes the checked state into isDefaultObserver.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDefault, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.switchDefaultandroidCheckedAttrChanged);
            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setListener(this.tvNameCard, this.tvNameCardtextAttrChanged);
        }
        // The help icon hides while the CVV error is shown and appears when it clears.
        if ((dirtyFlags & 0x30010L) != 0L) {

            this.cvvHelp.setVisibility(viewModelShowErrorCvvViewGONEViewVISIBLE);
            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setError(this.etCvv, viewModelShowErrorCvvInt1);
        }
        // Pushes the CVV live-data value into etCvv; a user edit that updated it through the
        // inverse listener also lands here on the next pass.
        if ((dirtyFlags & 0x30004L) != 0L) {

            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setTextValue(this.etCvv, viewModelCvvCardValueGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {

            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setError(this.etValidity, viewModelShowErrorValidityInt);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {

            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setTextValue(this.etValidity, viewModelValidityCardInt);
        }
        // Visibility comes from the Amex-enabled flag read earlier.
        if ((dirtyFlags & 0x31000L) != 0L) {

            this.lblCreateCardFundingMsj.setVisibility(viewModelIsAmexEnabledViewGONEViewVISIBLE);
        }
        // Subtitle and title both go through setHtmlFormat rather than setText.
        if ((dirtyFlags & 0x34000L) != 0L) {

            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setHtmlFormat(this.lblSubTitleCardVerification, viewModelSubTitleCardVerificationTextInt);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {

            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setHtmlFormat(this.lblTitleCardVerification, viewModelTitleCardVerificationTextInt);
        }
        // A missing length arrives here as 0 because of the safeUnbox above.
        if ((dirtyFlags & 0x30008L) != 0L) {

            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setMaxLength(this.numberInputLayout, viewModelLengthCardUnbox);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {

            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setError(this.numberInputLayout, viewModelShowErrorCardInt);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {

            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setTextValue(this.numberInputLayout, viewModelCardNumberInt);
        }
        // setChecked is driven by isDefaultObserver; a null view model passes false and clears the
        // switch.
        if ((dirtyFlags & 0x30002L) != 0L) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDefault, viewModelIsDefaultObserverInt);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {

            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setError(this.tvNameCard, viewModelShowErrorNameInt);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {

            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.setTextValue(this.tvNameCard, viewModelNameCardInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zensavan.claro.pay.funding.viewModel.CreateCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getCardNumber()
        androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;



        // Reads the view model and the card number at tap time, so the help action sees the number
        // as it is now.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no view model bound does nothing.
        if (viewModelJavaLangObjectNull) {


            // read viewModel.getCardNumber()
            viewModelCardNumber = viewModel.getCardNumber();


            // When the cardNumber field itself is null the help action is skipped; a null value
            // inside a present field is still passed to helpButton.
            if (viewModelCardNumber != null) {
                // read viewModel.getCardNumber().get()
                viewModel.helpButton(viewModelCardNumber.get());
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCvvtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when etCvv's text changes; reads it through getTextValue and stores it into the
        // CVV live data.
        @Override
        public void onChange() {
            // The view model is read from the field at call time, so edits go to whichever view
            // model is bound when the user types.
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCvvCardValue = null;
            // viewModel.cvvCardValue.value = etCvvValue
            java.lang.String etCvvValue = com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.getTextValue(etCvv);
            // viewModel
            com.zensavan.claro.pay.funding.viewModel.CreateCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.getCvvCardValue()
                viewModelCvvCardValue = viewModel.getCvvCardValue();


                // setValue on LiveData must run on the main thread; the stored value then notifies
                // slot 2, which rebinds etCvv on the next pass.
                if (viewModelCvvCardValue != null) {
                    // read viewModel.cvvCardValue.value = etCvvValue
                    viewModelCvvCardValue.setValue(etCvvValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etValiditytextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes etValidity's text into the validityCard field, which marks slot 0 and leads to a
        // rebind of the same view.
        @Override
        public void onChange() {
            androidx.databinding.ObservableField<java.lang.String> viewModelValidityCard = null;
            // viewModel.validityCard.value = etValidityTextString
            java.lang.String etValidityTextString = com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.getTextValue(etValidity);
            // viewModel
            com.zensavan.claro.pay.funding.viewModel.CreateCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Edits made while no view model is bound are not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.getValidityCard()
                viewModelValidityCard = viewModel.getValidityCard();


                // A null field drops the edit instead of throwing.
                if (viewModelValidityCard != null) {
                    // read viewModel.validityCard.value = etValidityTextString
                    viewModelValidityCard.set(etValidityTextString);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener numberInputLayouttextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes numberInputLayout's text into cardNumber, which the CVV help click also reads.
        @Override
        public void onChange() {
            androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
            // viewModel.cardNumber.value = numberInputLayoutTextString
            java.lang.String numberInputLayoutTextString = com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.getTextValue(numberInputLayout);
            // viewModel
            com.zensavan.claro.pay.funding.viewModel.CreateCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Same null guard as the other inverse listeners; the edit is lost with no view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.getCardNumber()
                viewModelCardNumber = viewModel.getCardNumber();


                // Setting the field notifies slot 5, so the number is pushed back into the view on
                // the next pass.
                if (viewModelCardNumber != null) {
                    // read viewModel.cardNumber.value = numberInputLayoutTextString
                    viewModelCardNumber.set(numberInputLayoutTextString);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchDefaultandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the switch's checked state into isDefaultObserver, the same observable the
        // forward setChecked step reads.
        @Override
        public void onChange() {
            androidx.databinding.ObservableBoolean viewModelIsDefaultObserver = null;
            // viewModel.isDefaultObserver.value = switchDefault.isChecked()
            boolean switchDefaultIsChecked = switchDefault.isChecked();
            // viewModel
            com.zensavan.claro.pay.funding.viewModel.CreateCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // No view model means the toggle changes only the switch itself.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.isDefaultObserver()
                viewModelIsDefaultObserver = viewModel.isDefaultObserver();


                // ObservableBoolean.set sends a change only when the value differs, so a state
                // that already matches triggers no rebind.
                if (viewModelIsDefaultObserver != null) {
                    // read viewModel.isDefaultObserver.value = switchDefault.isChecked()
                    viewModelIsDefaultObserver.set(switchDefaultIsChecked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvNameCardtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes tvNameCard's text into nameCard, closing the two-way loop for the cardholder
        // name.
        @Override
        public void onChange() {
            androidx.databinding.ObservableField<java.lang.String> viewModelNameCard = null;
            // viewModel.nameCard.value = tvNameCardTextString
            java.lang.String tvNameCardTextString = com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.getTextValue(tvNameCard);
            // viewModel
            com.zensavan.claro.pay.funding.viewModel.CreateCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Skipped entirely when no view model is bound.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.getNameCard()
                viewModelNameCard = viewModel.getNameCard();


                // Setting the field marks slot 9 and schedules a pass that sends the name back to
                // tvNameCard.
                if (viewModelNameCard != null) {
                    // read viewModel.nameCard.value = tvNameCardTextString
                    viewModelNameCard.set(tvNameCardTextString);
                }
            }
        }
    };
}
