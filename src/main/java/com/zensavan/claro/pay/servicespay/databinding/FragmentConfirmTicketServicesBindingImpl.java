/*
 * Binds the ticket-confirmation screen: eight variables (pay-method commission, concept,
 * phone-service flag, commission, cvv, step, total amount and view model) and three LiveData
 * values read from the view model are pushed into the views and the included stepper layout. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. LiveData changes
 * come back through onFieldChange and set bits 0x1, 0x2 or 0x8. executeBindings takes and clears
 * those bits under the lock, then recomputes and applies only the bindings whose mask overlaps
 * them; bit 0x1000 from invalidateAll is in every mask. Clicks on the continue button and on the
 * view in slot 13 return through _internalCallbackOnClick, which calls the view model.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.servicespay.BR;
import com.zensavan.claro.pay.utilsclaro.R;

/**
 * Implements the click Listener so that both OnClickListener objects made in the constructor hand
 * their clicks, tagged 1 or 2, to _internalCallbackOnClick.
 */
public class FragmentConfirmTicketServicesBindingImpl extends FragmentConfirmTicketServicesBinding implements com.zensavan.claro.pay.servicespay.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layout as 29 binding slots. Slot 1, the content container, includes
     * layout_stepper_partner, and that layout's binding lands in slot 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have only an id and no binding expression, mapped to slots 15 to 28 so
     * mapBindings can find them by id and pass them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, new String[]{"layout_stepper_partner"}, new int[]{14}, new int[]{R.layout.layout_stepper_partner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zensavan.claro.pay.servicespay.R.id.lblTitleConfirmation, 15);
        sViewsWithIds.put(com.zensavan.claro.pay.servicespay.R.id.lyTicketContainer, 16);
        sViewsWithIds.put(com.zensavan.claro.pay.servicespay.R.id.ivLogoService, 17);
        sViewsWithIds.put(com.zensavan.claro.pay.servicespay.R.id.tvReference, 18);
        sViewsWithIds.put(com.zensavan.claro.pay.servicespay.R.id.viewDividerReference, 19);
        sViewsWithIds.put(com.zensavan.claro.pay.servicespay.R.id.lblAmount, 20);
        sViewsWithIds.put(com.zensavan.claro.pay.servicespay.R.id.tvAmount, 21);
        sViewsWithIds.put(com.zensavan.claro.pay.servicespay.R.id.viewDividerAmount, 22);
        sViewsWithIds.put(com.zensavan.claro.pay.servicespay.R.id.lblTotalPay, 23);
        sViewsWithIds.put(com.zensavan.claro.pay.servicespay.R.id.tvInfoTotalPay, 24);
        sViewsWithIds.put(com.zensavan.claro.pay.servicespay.R.id.viewDividerTotalPay, 25);
        sViewsWithIds.put(com.zensavan.claro.pay.servicespay.R.id.lblPaymentMethod, 26);
        sViewsWithIds.put(com.zensavan.claro.pay.servicespay.R.id.viewDividerPaymentMethod, 27);
        sViewsWithIds.put(com.zensavan.claro.pay.servicespay.R.id.lblEditInformation, 28);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Clickable view whose clicks go to mCallback2 (source id 2), which asks the view model to
     * cancel the confirmation.
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    /**
     * Image for the payment method, redrawn from the payment-method LiveData value.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener for continueBtn, source id 1; a click runs the location request when the view model
     * data is present.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // property fields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 29-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentConfirmTicketServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 4 as the local field count: one slot each for the route, payment-method and card
     * LiveData and one for the stepper binding, matching the ids handled in onFieldChange. The
     * slot indexes cast below must follow the order of the superclass constructor parameters.
     */
    @SuppressWarnings("unchecked")
    private FragmentConfirmTicketServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.galnenex.sdk.widget.TrackingButton) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding) bindings[14]
                , (com.obderia.sdk.utils.TicketLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[25]
        );
        // Clear the layout tags on the views that mapBindings located through them.
        this.contentWrapper.setTag(null);
        this.continueBtn.setTag(null);
        this.ivLogoPaymentMethod.setTag(null);
        this.lblConcept.setTag(null);
        this.lblReference.setTag(null);
        // Links the included stepper binding to this one as its parent binding.
        setContainedBinding(this.lyStepper);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBinPaymentMethod.setTag(null);
        this.tvCommision.setTag(null);
        this.tvCommisionPayMethod.setTag(null);
        this.tvConcept.setTag(null);
        this.tvTotalPay.setTag(null);
        this.viewDividerConcept.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zensavan.claro.pay.servicespay.generated.callback.OnClickListener(this, 2);
        // The numbers 1 and 2 arrive as sourceId in _internalCallbackOnClick. Both listeners are
        // attached only on a full rebind (bit 0x1000).
        mCallback1 = new com.zensavan.claro.pay.servicespay.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind of every view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1000, which every mask in executeBindings includes, so the next pass
     * recomputes everything and attaches the click listeners again. The stepper is invalidated
     * too, because its bindings run from executeBindings through executeBindingsOn.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        lyStepper.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work in the included stepper, so a caller that waits for bindings to
     * settle sees stepper changes as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyStepper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter. A value of the wrong type fails the cast with
     * ClassCastException, and an unknown id returns false without changing any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.commissionPayMethod == variableId) {
            setCommissionPayMethod((java.lang.Float) variable);
        } else if (BR.concept == variableId) {
            setConcept((java.lang.String) variable);
        } else if (BR.isPhoneService == variableId) {
            setIsPhoneService((java.lang.Boolean) variable);
        } else if (BR.commission == variableId) {
            setCommission((java.lang.String) variable);
        } else if (BR.cvv == variableId) {
            setCvv((java.lang.String) variable);
        } else if (BR.step == variableId) {
            setStep((java.lang.Integer) variable);
        } else if (BR.amountTotal == variableId) {
            setAmountTotal((java.lang.String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers of that property, then request a rebind. The bit, 0x10 here, decides which
     * bindings executeBindings runs again.
     */
    public void setCommissionPayMethod(@Nullable java.lang.Float CommissionPayMethod) {
        this.mCommissionPayMethod = CommissionPayMethod;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.commissionPayMethod);
        super.requestRebind();
    }

    public void setConcept(@Nullable java.lang.String Concept) {
        this.mConcept = Concept;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.concept);
        super.requestRebind();
    }

    public void setIsPhoneService(@Nullable java.lang.Boolean IsPhoneService) {
        this.mIsPhoneService = IsPhoneService;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isPhoneService);
        super.requestRebind();
    }

    public void setCommission(@Nullable java.lang.String Commission) {
        this.mCommission = Commission;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.commission);
        super.requestRebind();
    }

    /**
     * Bit 0x100 is in mask 0x1909, so a new cvv makes the next pass read the route and card again
     * and rerun enableButton on continueBtn.
     */
    public void setCvv(@Nullable java.lang.String Cvv) {
        this.mCvv = Cvv;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.cvv);
        super.requestRebind();
    }

    /**
     * Bit 0x200 drives only lyStepper.setStep.
     */
    public void setStep(@Nullable java.lang.Integer Step) {
        this.mStep = Step;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }

    public void setAmountTotal(@Nullable java.lang.String AmountTotal) {
        this.mAmountTotal = AmountTotal;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.amountTotal);
        super.requestRebind();
    }

    /**
     * Bit 0x800 is in masks 0x1909 and 0x1802, so a new view model fetches all three LiveData
     * objects again and registers them under field ids 0, 1 and 3.
     */
    public void setViewModel(@Nullable com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the stepper so that both bindings observe LiveData against the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyStepper.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration (0, 1 or 3) or the stepper slot
     * 2; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPaymentRoute((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelPaymentMethod((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeLyStepper((com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding) object, fieldId);
            case 3:
                return onChangeViewModelPaymentMethodCard((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 only for BR._all, the id reported when the whole object changed, and returns
     * true to report the change. The next three handlers follow the same pattern with bits 0x2,
     * 0x4 and 0x8.
     */
    private boolean onChangeViewModelPaymentRoute(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentRoute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPaymentMethod(androidx.lifecycle.LiveData<java.lang.String> ViewModelPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The stepper's own views are refreshed through executeBindingsOn at the end of
     * executeBindings.
     */
    private boolean onChangeLyStepper(com.zensavan.claro.pay.utilsclaro.databinding.LayoutStepperPartnerBinding LyStepper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPaymentMethodCard(androidx.lifecycle.LiveData<java.lang.String> ViewModelPaymentMethodCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 route, 0x2 payment method, 0x4 stepper, 0x8 card, 0x10 pay-method commission, 0x20
     * concept, 0x40 phone flag, 0x80 commission, 0x100 cvv, 0x200 step, 0x400 total, 0x800 view
     * model, 0x1000 full rebind. Each mask below is the OR of the bits a binding depends on.
     */
    @Override
    protected void executeBindings() {
        // Copy and clear the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a concurrent setter cannot change a value
        // halfway through the pass.
        java.lang.Float commissionPayMethod = mCommissionPayMethod;
        java.lang.String concept = mConcept;
        java.lang.Boolean isPhoneService = mIsPhoneService;
        java.lang.String commission = mCommission;
        java.lang.String cvv = mCvv;
        java.lang.Integer step = mStep;
        java.lang.String paymentRoute = null;
        int ViewModelCommissionPayMethodViewGONEViewVISIBLE = 0;
        int isPhoneServiceViewGONEViewVISIBLE = 0;
        java.lang.String amountTotal = mAmountTotal;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentRoute = null;
        java.lang.String paymentMethod = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentMethod = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentMethodCard = null;
        com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel viewModel = mViewModel;
        java.lang.String paymentMethodCard = null;
        boolean commissionPayMethodGreaterThan0 = false;
        boolean isPhoneServiceBoolean = false;
        java.lang.String lblClientPhoneNumberLblClientReferenceNumber = null;

        // Mask 0x1010 means a full rebind or a new pay-method commission. safeUnbox turns null
        // into 0, so null, 0 or a negative value hides tvCommisionPayMethod; for example, 2.5
        // gives VISIBLE.
        if ((dirtyFlags & 0x1010L) != 0) {
            // read commissionPayMethod > 0
            commissionPayMethodGreaterThan0 = ViewDataBinding.safeUnbox(commissionPayMethod) > 0;
            if ((dirtyFlags & 0x1010L) != 0) {
                if (commissionPayMethodGreaterThan0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // read commissionPayMethod > 0 ? View.VISIBLE : View.GONE
            ViewModelCommissionPayMethodViewGONEViewVISIBLE = ((commissionPayMethodGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0x10c0 includes the commission bit because the commission adapter also takes the
        // phone flag. A commission change alone therefore still unboxes isPhoneService, and
        // safeUnbox maps null to false.
        if ((dirtyFlags & 0x10c0L) != 0) {
            // read isPhoneService, null counts as false
            isPhoneServiceBoolean = ViewDataBinding.safeUnbox(isPhoneService);
            if ((dirtyFlags & 0x1040L) != 0) {
                if (isPhoneServiceBoolean) {
                    dirtyFlags |= 0x10000L | 0x40000L;
                } else {
                    dirtyFlags |= 0x8000L | 0x20000L;
                }
            }

            // The label text and the concept visibility depend only on the phone flag, so they are
            // rebuilt only under 0x1040. True picks the phone-number label and hides the concept
            // label, value and divider; false picks the reference-number label and shows them.
            if ((dirtyFlags & 0x1040L) != 0) {
                // read isPhoneService ? @string/lbl_client_phone_number : @string/lbl_client_reference_number
                lblClientPhoneNumberLblClientReferenceNumber = ((isPhoneServiceBoolean) ? (lblReference.getResources().getString(com.zensavan.claro.pay.servicespay.R.string.lbl_client_phone_number)) : (lblReference.getResources().getString(com.zensavan.claro.pay.servicespay.R.string.lbl_client_reference_number)));
                // read isPhoneService ? View.GONE : View.VISIBLE
                isPhoneServiceViewGONEViewVISIBLE = ((isPhoneServiceBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // This outer mask covers every bit that needs view-model LiveData: route, method, card,
        // cvv, view model and full rebind.
        if ((dirtyFlags & 0x190bL) != 0) {

            // Route and card are read together under 0x1909 because enableButton needs both, along
            // with cvv.
            if ((dirtyFlags & 0x1909L) != 0) {

                // With no view model the LiveData locals stay null, so the registrations below are
                // updated with null and each value passed on is null.
                if (viewModel != null) {
                    // read viewModel.getPaymentRoute()
                    viewModelPaymentRoute = viewModel.getPaymentRoute();
                    //  read viewModel.getPaymentMethodCard()
                    viewModelPaymentMethodCard = viewModel.getPaymentMethodCard();
                }


                // Registering under ids 0 and 3 makes a later value change call onFieldChange with
                // those ids and set bit 0x1 or 0x8.
                updateLiveDataRegistration(0, viewModelPaymentRoute);
                updateLiveDataRegistration(3, viewModelPaymentMethodCard);


                // getValue can return null while the LiveData holds no value, and the adapters
                // below then receive that null.
                if (viewModelPaymentRoute != null) {
                    // read viewModel.getPaymentRoute().getValue()
                    paymentRoute = viewModelPaymentRoute.getValue();
                }
                if (viewModelPaymentMethodCard != null) {
                    // read viewModel.getPaymentMethodCard().getValue()
                    paymentMethodCard = viewModelPaymentMethodCard.getValue();
                }
            }
            // The payment method is read on its own under 0x1802 because only mboundView8 and
            // tvBinPaymentMethod depend on it.
            if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPaymentMethod()
                    viewModelPaymentMethod = viewModel.getPaymentMethod();
                }
                updateLiveDataRegistration(1, viewModelPaymentMethod);


                if (viewModelPaymentMethod != null) {
                    // read viewModel.getPaymentMethod().getValue()
                    paymentMethod = viewModelPaymentMethod.getValue();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1000L) != 0) {
            // Listeners are set only on a full rebind because they do not change after
            // construction.
            this.continueBtn.setOnClickListener(mCallback1);
            this.mboundView13.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1909L) != 0) {
            // enableButton gets the card, cvv and route, so the continue button follows all three;
            // its last argument is always false here.
            com.zensavan.claro.pay.servicespay.utils.BindingAdaptersKt.enableButton(this.continueBtn, paymentMethodCard, cvv, paymentRoute, false);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // Only a card change (bit 0x8), a new view model or a full rebind redraws this logo.
            com.zensavan.claro.pay.servicespay.utils.BindingAdaptersKt.setImageCard(this.ivLogoPaymentMethod, paymentMethodCard);
        }
        // Uses the visibility and label computed under the same mask 0x1040 above.
        if ((dirtyFlags & 0x1040L) != 0) {
            this.lblConcept.setVisibility(isPhoneServiceViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblReference, lblClientPhoneNumberLblClientReferenceNumber);
            this.tvConcept.setVisibility(isPhoneServiceViewGONEViewVISIBLE);
            this.viewDividerConcept.setVisibility(isPhoneServiceViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // Pushes step into the stepper binding, which applies it when executeBindingsOn runs
            // below.
            this.lyStepper.setStep(step);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // imageLogo and typeMethoImage both write to the same image view with the same payment
            // method, in this order.
            com.zensavan.claro.pay.utilsclaro.UtilsKt.imageLogo(this.mboundView8, paymentMethod);
            com.zensavan.claro.pay.servicespay.utils.BindingAdaptersKt.typeMethoImage(this.mboundView8, paymentMethod);
            com.zensavan.claro.pay.servicespay.utils.BindingAdaptersKt.binMethod(this.tvBinPaymentMethod, paymentMethod);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {
            // Runs when either the commission text or the phone flag changes, using the flag
            // unboxed above.
            com.zensavan.claro.pay.servicespay.utils.BindingAdaptersKt.commission(this.tvCommision, commission, isPhoneServiceBoolean);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            // Visibility comes from the value computed under 0x1010; the adapter then receives the
            // raw Float, which can be null.
            this.tvCommisionPayMethod.setVisibility(ViewModelCommissionPayMethodViewGONEViewVISIBLE);
            com.zensavan.claro.pay.servicespay.utils.BindingAdaptersKt.commissionPayMethod(this.tvCommisionPayMethod, commissionPayMethod);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // A null concept reaches the text adapter as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConcept, concept);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Runs only when the total string changes (bit 0x400) or on a full rebind.
            com.zensavan.claro.pay.servicespay.utils.BindingAdaptersKt.setAmountTotal(this.tvTotalPay, amountTotal);
        }
        // Runs the stepper's pending bindings in this same pass, after its step has been set
        // above.
        executeBindingsOn(lyStepper);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zensavan.claro.pay.servicespay.viewmodels.PayServicesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getPaymentMethodCard()
        androidx.lifecycle.LiveData<java.lang.String> viewModelPaymentMethodCard = null;
        // viewModel.getPaymentMethodCard().getValue()
        java.lang.String viewModelPaymentMethodCardGetValue = null;
        // viewModel.getPaymentRoute()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentRoute = null;
        // viewModel.getPaymentRoute().getValue()
        java.lang.String viewModelPaymentRouteGetValue = null;

        // Reads mViewModel at click time, not the values bound earlier. sourceId 1 comes from
        // continueBtn and 2 from mboundView13; any other id does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // locationRequest is called only when the view model, its route LiveData and its
                // card LiveData all exist; the route and card values can still be null. If any of
                // the three objects is missing, the click does nothing.
                if (viewModelJavaLangObjectNull) {


// viewModel.getPaymentRoute()
                    viewModelPaymentRoute = viewModel.getPaymentRoute();

                    // viewModel.getPaymentRoute() != null
                    boolean viewModelPaymentRouteJavaLangObjectNull = (viewModelPaymentRoute) != (null);
                    if (viewModelPaymentRouteJavaLangObjectNull) {


                        // viewModel.getPaymentRoute().getValue()
                        viewModelPaymentRouteGetValue = viewModelPaymentRoute.getValue();
                        // viewModel.getPaymentMethodCard()
                        viewModelPaymentMethodCard = viewModel.getPaymentMethodCard();

                        // viewModel.getPaymentMethodCard() != null
                        boolean viewModelPaymentMethodCardJavaLangObjectNull = (viewModelPaymentMethodCard) != (null);
                        if (viewModelPaymentMethodCardJavaLangObjectNull) {


                            // viewModel.getPaymentMethodCard().getValue()
                            viewModelPaymentMethodCardGetValue = viewModelPaymentMethodCard.getValue();

                            // Passes the clicked view together with the current route and card
                            // values.
                            viewModel.locationRequest(callbackArg_0, viewModelPaymentRouteGetValue, viewModelPaymentMethodCardGetValue);
                        }
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // A cancel click does nothing when no view model is set.
                    viewModel.cancelTicketConfirmation();
                }
                break;
            }
        }
    }
}
