/*
 * Keeps the manual card-activation screen in step with an ActivateCardViewModel. Five
 * ObservableBoolean fields drive the add-card button's enabled state and the visibility of two
 * tooltips, a bottom section and an error message. Changes arrive through setViewModel or
 * onFieldChange; each sets a bit in mDirtyFlags and a rebind follows. executeBindings then takes
 * and clears those bits under the lock, re-reads and re-registers only the observables whose bits
 * are set, and updates only the views those bits affect. invalidateAll sets a bit that every mask
 * contains, which forces a full pass.
 */
package com.zensavan.claro.pay.physicalcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.physicalcard.BR;
import com.zensavan.claro.pay.physicalcard.R;

public class FragmentActivateCardManuallyBindingImpl extends FragmentActivateCardManuallyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 26 come from view ids. Slots 0 to 5 are not listed here: they hold the root
        // and the five views with expressions, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clParent, 6);
        sViewsWithIds.put(R.id.lblCreateCard, 7);
        sViewsWithIds.put(R.id.lblRequiredFields, 8);
        sViewsWithIds.put(R.id.cvCardContainer, 9);
        sViewsWithIds.put(R.id.cvCardNew, 10);
        sViewsWithIds.put(R.id.vertical_line, 11);
        sViewsWithIds.put(R.id.horizontal_line, 12);
        sViewsWithIds.put(R.id.lblNumberCard, 13);
        sViewsWithIds.put(R.id.etCardNumberContainer, 14);
        sViewsWithIds.put(R.id.etCardNumber, 15);
        sViewsWithIds.put(R.id.lblValidity, 16);
        sViewsWithIds.put(R.id.etValidityContainer, 17);
        sViewsWithIds.put(R.id.etValidity, 18);
        sViewsWithIds.put(R.id.img_brand, 19);
        sViewsWithIds.put(R.id.toolTipContainer, 20);
        sViewsWithIds.put(R.id.toolTipContainerCR, 21);
        sViewsWithIds.put(R.id.interno, 22);
        sViewsWithIds.put(R.id.lblCardId, 23);
        sViewsWithIds.put(R.id.cardIdEditTextContainer, 24);
        sViewsWithIds.put(R.id.etCardId, 25);
        sViewsWithIds.put(R.id.toolTipIcon, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentActivateCardManuallyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, indices 0 to 26: the root, the five tagged views and the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentActivateCardManuallyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: indices 0 to 4 are the observables registered in executeBindings and
        // dispatched by onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.zensavan.claro.pay.physicalcard.ui.widgets.CardEditText) bindings[25]
            , (com.zensavan.claro.pay.physicalcard.ui.widgets.CardEditText) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.zensavan.claro.pay.physicalcard.ui.widgets.CardEditText) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            );
        this.btnAddCard.setTag(null);
        this.cardIdToolTip.setTag(null);
        this.cardIdToolTipCR.setTag(null);
        this.cvCardNewBottom.setTag(null);
        this.errorMsg.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value that the field initializer set before this line with the
        // force-all bit, and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 alone is enough, because every mask in executeBindings includes 0x40; each
                // observable is re-read and each view updated.
                mDirtyFlags = 0x40L;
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
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.physicalcard.ui.viewmodels.ActivateCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zensavan.claro.pay.physicalcard.ui.viewmodels.ActivateCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is in all five masks, so a new view model causes all five observables to be
            // re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that its viewModel property changed; the rebind is
        // requested after that.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is showMatchError, 1
        // showToolTipCR, 2 showToolTip, 3 showCardIdSection and 4 isEnableButton.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowMatchError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowToolTipCR((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowToolTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowCardIdSection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsEnableButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowMatchError(androidx.databinding.ObservableBoolean ViewModelShowMatchError, int fieldId) {
        // Only BR._all, which an ObservableBoolean reports when its value changes, sets the
        // field's bit; any other field id returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowToolTipCR(androidx.databinding.ObservableBoolean ViewModelShowToolTipCR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowToolTip(androidx.databinding.ObservableBoolean ViewModelShowToolTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCardIdSection(androidx.databinding.ObservableBoolean ViewModelShowCardIdSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableButton(androidx.databinding.ObservableBoolean ViewModelIsEnableButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while the views
            // are being written sets a fresh bit for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model or a field is null, the defaults stand: false, which gives GONE and
        // a disabled button.
        androidx.databinding.ObservableBoolean viewModelShowMatchError = null;
        androidx.databinding.ObservableBoolean viewModelShowToolTipCR = null;
        androidx.databinding.ObservableBoolean viewModelShowToolTip = null;
        androidx.databinding.ObservableBoolean viewModelShowCardIdSection = null;
        androidx.databinding.ObservableBoolean viewModelIsEnableButton = null;
        boolean viewModelShowMatchErrorGet = false;
        boolean viewModelShowToolTipCRGet = false;
        boolean viewModelShowToolTipGet = false;
        boolean viewModelShowCardIdSectionGet = false;
        boolean viewModelIsEnableButtonGet = false;
        int viewModelShowMatchErrorViewVISIBLEViewGONE = 0;
        int viewModelShowToolTipCRViewVISIBLEViewGONE = 0;
        int viewModelShowToolTipViewVISIBLEViewGONE = 0;
        int viewModelShowCardIdSectionViewVISIBLEViewGONE = 0;
        com.zensavan.claro.pay.physicalcard.ui.viewmodels.ActivateCardViewModel viewModel = mViewModel;

        // 0x7f covers bits 0 to 6; if none of them is set, nothing needs to be read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bits 0, 5 and 6: showMatchError changed, the view model was replaced, or
            // everything was invalidated. For example, after setViewModel dirtyFlags holds 0x20,
            // and 0x20 & 0x61 = 0x20, so this block runs.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showMatchError
                        viewModelShowMatchError = viewModel.getShowMatchError();
                    }
                    // Points listener slot 0 at the current field, so later set calls on it reach
                    // onChangeViewModelShowMatchError. With a null view model the slot is given
                    // null.
                    updateRegistration(0, viewModelShowMatchError);
                    if (viewModelShowMatchError != null) {
                        viewModelShowMatchErrorGet = viewModelShowMatchError.get();
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelShowMatchErrorGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewModel.showMatchError.get() ? View.VISIBLE : View.GONE
                    viewModelShowMatchErrorViewVISIBLEViewGONE = (viewModelShowMatchErrorGet ? View.VISIBLE : View.GONE);
            }
            // 0x62 is bits 1, 5 and 6: the same read, register and convert steps for showToolTipCR
            // on slot 1.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showToolTipCR
                        viewModelShowToolTipCR = viewModel.getShowToolTipCR();
                    }
                    updateRegistration(1, viewModelShowToolTipCR);
                    if (viewModelShowToolTipCR != null) {
                        viewModelShowToolTipCRGet = viewModelShowToolTipCR.get();
                    }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelShowToolTipCRGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read viewModel.showToolTipCR.get() ? View.VISIBLE : View.GONE
                    viewModelShowToolTipCRViewVISIBLEViewGONE = (viewModelShowToolTipCRGet ? View.VISIBLE : View.GONE);
            }
            // 0x64 is bits 2, 5 and 6, for showToolTip on slot 2.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showToolTip
                        viewModelShowToolTip = viewModel.getShowToolTip();
                    }
                    updateRegistration(2, viewModelShowToolTip);
                    if (viewModelShowToolTip != null) {
                        viewModelShowToolTipGet = viewModelShowToolTip.get();
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelShowToolTipGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read viewModel.showToolTip.get() ? View.VISIBLE : View.GONE
                    viewModelShowToolTipViewVISIBLEViewGONE = (viewModelShowToolTipGet ? View.VISIBLE : View.GONE);
            }
            // 0x68 is bits 3, 5 and 6, for showCardIdSection on slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showCardIdSection
                        viewModelShowCardIdSection = viewModel.getShowCardIdSection();
                    }
                    updateRegistration(3, viewModelShowCardIdSection);
                    if (viewModelShowCardIdSection != null) {
                        viewModelShowCardIdSectionGet = viewModelShowCardIdSection.get();
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelShowCardIdSectionGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.showCardIdSection.get() ? View.VISIBLE : View.GONE
                    viewModelShowCardIdSectionViewVISIBLEViewGONE = (viewModelShowCardIdSectionGet ? View.VISIBLE : View.GONE);
            }
            // 0x70 is bits 4, 5 and 6; isEnableButton goes straight to setEnabled with no
            // conversion to visibility.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEnableButton
                        viewModelIsEnableButton = viewModel.isEnableButton();
                    }
                    updateRegistration(4, viewModelIsEnableButton);
                    if (viewModelIsEnableButton != null) {
                        viewModelIsEnableButtonGet = viewModelIsEnableButton.get();
                    }
            }
        }
        // Each view is written only when its own mask matches. A lone showToolTip change
        // (dirtyFlags 0x4) therefore updates only cardIdToolTip and leaves the other four views
        // alone.
        if ((dirtyFlags & 0x70L) != 0) {
            this.btnAddCard.setEnabled(viewModelIsEnableButtonGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.cardIdToolTip.setVisibility(viewModelShowToolTipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.cardIdToolTipCR.setVisibility(viewModelShowToolTipCRViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.cvCardNewBottom.setVisibility(viewModelShowCardIdSectionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.errorMsg.setVisibility(viewModelShowMatchErrorViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showMatchError
        flag 1 (0x2L): viewModel.showToolTipCR
        flag 2 (0x4L): viewModel.showToolTip
        flag 3 (0x8L): viewModel.showCardIdSection
        flag 4 (0x10L): viewModel.isEnableButton
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showCardIdSection ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showCardIdSection ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showMatchError ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showMatchError ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showToolTipCR ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.showToolTipCR ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.showToolTip ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showToolTip ? View.VISIBLE : View.GONE
    flag mapping end*/
}
