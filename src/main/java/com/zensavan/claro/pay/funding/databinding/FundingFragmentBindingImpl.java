/*
 * Binds the funding screen layout to a view model and a partner flag, so that two observable
 * strings fill two text views and the flag picks the regular and bold fonts for eleven text views.
 * The constructor asks the data-binding base class to collect the root's views into a 24-slot
 * array, keeps typed references to them in the superclass, and then marks everything dirty.
 * Setters and observable-field callbacks OR bits into the shared mDirtyFlags mask under the
 * object's lock, then ask for a rebind. executeBindings takes and clears that mask, and updates
 * only the views whose bits are set.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.funding.BR;
import com.zensavan.claro.pay.funding.R;
import com.obderia.sdk.utils.BindingAdaptersKt;

public class FundingFragmentBindingImpl extends FundingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expressions to slots 12 to 23 of the bindings
     * array. Slots 0 to 11 hold the root scroll view and the eleven bound text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_body, 12);
        sViewsWithIds.put(R.id.cardView_cuenta_zaldedex, 13);
        sViewsWithIds.put(R.id.iv_dollar_cuenta_zaldedex, 14);
        sViewsWithIds.put(R.id.iv_right_cuenta_zaldedex, 15);
        sViewsWithIds.put(R.id.constraintLayout2, 16);
        sViewsWithIds.put(R.id.cardView_clabe_claro_pay, 17);
        sViewsWithIds.put(R.id.appCompatImageView, 18);
        sViewsWithIds.put(R.id.cardView_corresponsalias, 19);
        sViewsWithIds.put(R.id.ll_corresponsalia, 20);
        sViewsWithIds.put(R.id.rv_listcard_corresponsalias, 21);
        sViewsWithIds.put(R.id.cardView_asociar_cuenta, 22);
        sViewsWithIds.put(R.id.iv_right_asociar, 23);
    }

    public FundingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 24-element array, one entry per
        // tagged or id-mapped view, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FundingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, claroid and clabe, matching ids 0 and 1
        // in onFieldChange and updateRegistration. The casts must follow the superclass
        // constructor's parameter order, or a view lands in the wrong field.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the binding tags the layout placed on bound views, so only the root keeps a tag,
        // the one setRootTag uses to link it back to this binding.
        this.scrollView.setTag(null);
        this.tvAsociar.setTag(null);
        this.tvClabeCalriFen.setTag(null);
        this.tvClabeCalriFenHeader.setTag(null);
        this.tvCalriFenZaldedex.setTag(null);
        this.tvCorresponsalia.setTag(null);
        this.tvCorresponsaliaHeader.setTag(null);
        this.tvCuentaAsociada.setTag(null);
        this.tvCuentaAsociadaValue.setTag(null);
        this.tvHeader.setTag(null);
        this.tvMsgClabeCalriFen.setTag(null);
        this.tvTitleAsociar.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x10, which is part of every mask tested in executeBindings, so
        // the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x10 alone already falls inside masks 0x14,
                // 0x1b, 0x19 and 0x1a, so any bits it overwrites add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use. Any set bit counts as pending, including
            // the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. It returns false for ids this layout does not declare. A value
        // of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.isClaroPartner == variableId) {
            setIsClaroPartner((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.funding.viewModel.FundingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsClaroPartner(@Nullable java.lang.Boolean IsClaroPartner) {
        // Bit 0x4 falls only in mask 0x14, so a new flag re-picks the fonts but leaves both texts
        // alone.
        this.mIsClaroPartner = IsClaroPartner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isClaroPartner);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.funding.viewModel.FundingViewModel ViewModel) {
        // Bit 0x8 is in both 0x19 and 0x1a, so a new view model makes the next pass re-read and
        // re-register both claroid and clabe.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for claroid and 1 for clabe.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClaroid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelClabe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClaroid(androidx.databinding.ObservableField<java.lang.String> ViewModelClaroid, int fieldId) {
        // Only BR._all, the id an ObservableField sends when its value is set, marks claroid
        // dirty. Any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClabe(androidx.databinding.ObservableField<java.lang.String> ViewModelClabe, int fieldId) {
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
        // Taking the mask and zeroing it under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelClaroidGet = null;
        boolean isClaroPartnerBoolean = false;
        // Copies the fields to locals so the whole pass works with one view model and one flag,
        // even if a setter runs meanwhile.
        java.lang.Boolean isClaroPartner = mIsClaroPartner;
        com.zensavan.claro.pay.funding.viewModel.FundingViewModel viewModel = mViewModel;
        java.lang.String viewModelClabeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClaroid = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClabe = null;
        int isClaroPartnerFontRegular = 0;
        int isClaroPartnerFontBold = 0;

        if ((dirtyFlags & 0x14L) != 0) {



                // A null flag stays false here, so it chooses the roboto fonts.
                if (isClaroPartner != null) {
                    // read isClaroPartner.booleanValue()
                    isClaroPartnerBoolean = isClaroPartner.booleanValue();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(isClaroPartnerBoolean) {
                        dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L;
                }
            }


                // read isClaroPartner ? @font/amx_regular : @font/roboto_regular
                isClaroPartnerFontRegular = ((isClaroPartnerBoolean) ? (R.font.amx_regular) : (R.font.roboto_regular));


                // read isClaroPartner ? @font/amx_bold : @font/roboto_bold
            isClaroPartnerFontBold = ((isClaroPartnerBoolean) ? (R.font.amx_bold) : (R.font.roboto_bold));
        }
        // 0x1b covers claroid (0x1), clabe (0x2), viewModel (0x8) and the initial 0x10. The inner
        // masks narrow this to one field each.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.claroid
                        viewModelClaroid = viewModel.getClaroid();
                    }
                    // Moves listener slot 0 to the current claroid field. With a null view model
                    // it passes null, so a replaced view model's field stops triggering rebinds
                    // here.
                    updateRegistration(0, viewModelClaroid);

                    if (viewModelClaroid != null) {
                        viewModelClaroidGet = viewModelClaroid.get();
                    }
            }
            // 0x1a is clabe, viewModel and the initial bit. A claroid-only change (0x1) skips this
            // read.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clabe
                        viewModelClabe = viewModel.getClabe();
                    }
                    updateRegistration(1, viewModelClabe);

                    if (viewModelClabe != null) {
                        viewModelClabeGet = viewModelClabe.get();
                    }
            }
        }
        // Example: setIsClaroPartner(true) sets 0x4, so this block gives amx_regular to five views
        // and amx_bold to six, while both text blocks below are skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdaptersKt.setFont(this.tvAsociar, isClaroPartnerFontRegular);
            BindingAdaptersKt.setFont(this.tvClabeCalriFen, isClaroPartnerFontBold);
            BindingAdaptersKt.setFont(this.tvClabeCalriFenHeader, isClaroPartnerFontRegular);
            BindingAdaptersKt.setFont(this.tvCalriFenZaldedex, isClaroPartnerFontBold);
            BindingAdaptersKt.setFont(this.tvCorresponsalia, isClaroPartnerFontRegular);
            BindingAdaptersKt.setFont(this.tvCorresponsaliaHeader, isClaroPartnerFontRegular);
            BindingAdaptersKt.setFont(this.tvCuentaAsociada, isClaroPartnerFontBold);
            BindingAdaptersKt.setFont(this.tvCuentaAsociadaValue, isClaroPartnerFontBold);
            BindingAdaptersKt.setFont(this.tvHeader, isClaroPartnerFontBold);
            BindingAdaptersKt.setFont(this.tvMsgClabeCalriFen, isClaroPartnerFontRegular);
            BindingAdaptersKt.setFont(this.tvTitleAsociar, isClaroPartnerFontBold);
        }
        // Example: viewModel.getClabe().set("x") sets 0x2, so only this block runs, and
        // tvCalriFenZaldedex keeps its text. A null value is passed on as null text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClabeCalriFen, viewModelClabeGet);
            // The long-click handler gets the same string that was just shown, so it stays in step
            // with the text.
            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.onLongClick(this.tvClabeCalriFen, viewModelClabeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalriFenZaldedex, viewModelClaroidGet);
            com.zensavan.claro.pay.funding.utils.BindingAdaptersKt.onLongClick(this.tvCalriFenZaldedex, viewModelClaroidGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.claroid
        flag 1 (0x2L): viewModel.clabe
        flag 2 (0x4L): isClaroPartner
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): isClaroPartner ? @font/amx_regular : @font/roboto_regular
        flag 6 (0x40L): isClaroPartner ? @font/amx_regular : @font/roboto_regular
        flag 7 (0x80L): isClaroPartner ? @font/amx_bold : @font/roboto_bold
        flag 8 (0x100L): isClaroPartner ? @font/amx_bold : @font/roboto_bold
    flag mapping end*/
}
