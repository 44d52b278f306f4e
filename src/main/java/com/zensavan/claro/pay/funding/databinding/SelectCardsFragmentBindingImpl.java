/*
 * Concrete binding for select_cards_fragment that switches three text views between two font
 * families according to a nullable partner flag. Setters set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits. When either the partner bit
 * or the invalidate-all bit is set, it picks font resources and pushes them through the setFont
 * adapter. The view model is stored for getViewModel but drives no view update here.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.funding.BR;
import com.zensavan.claro.pay.funding.R;

public class SelectCardsFragmentBindingImpl extends SelectCardsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only cardview and recycler_cards are looked up by id. The root and the three text views
        // reach the bindings array through the layout's binding tags, which is why only they get
        // setTag(null) below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 4);
        sViewsWithIds.put(R.id.recycler_cards, 5);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public SelectCardsFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array. Slot 0 is the root, slots 1 to 3 are the tagged
        // title, subtitle and body text views, and slots 4 and 5 are the card and list found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectCardsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange always returning false: no observable field is
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags removes the binding markers from the views once they have been
        // captured.
        this.mboundView0.setTag(null);
        this.textViewBodyDescription.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewTitle.setTag(null);
        // setRootTag stores this binding on the root so that a later lookup on the same view
        // returns this instance.
        setRootTag(root);
        // Makes the first pass apply fonts even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit tied to no variable. executeBindings tests 0x5, so this bit alone
                // forces the font block to run with the current partner value.
                mDirtyFlags = 0x4L;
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
        // Dispatches by BR id. A value of the wrong type throws ClassCastException, and an unknown
        // id returns false without changing any state.
        if (BR.isClaroPartner == variableId) {
            setIsClaroPartner((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.funding.viewModel.SelectCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsClaroPartner(@Nullable java.lang.Boolean IsClaroPartner) {
        this.mIsClaroPartner = IsClaroPartner;
        synchronized(this) {
            // Bit 0x1 marks the partner flag, and the OR keeps any bits that are already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isClaroPartner);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls are handled in one pass.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zensavan.claro.pay.funding.viewModel.SelectCardsViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so changing the view model alone leaves
        // the views as they are.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside the lock means a setter that runs during the pass
        // sets fresh bits and triggers another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isClaroPartner = mIsClaroPartner;
        int textViewBodyDescriptionAndroidFontFontArmySlimBoldTtfTextViewBodyDescriptionAndroidFontFontRoboBotoRegularTtfViewBindingAdaptersSetFontViewRId0 = 0;
        int textViewSubtitleAndroidFontFontRoboBotoRegularTtfTextViewSubtitleAndroidFontFontArmySlimRegularTtfViewBindingAdaptersSetFontViewRId2 = 0;
        int textViewTitleAndroidFontFontArmySlimBoldTtfTextViewTitleAndroidFontFontRoboBotoRegularTtfViewBindingAdaptersSetFontViewRId3 = 0;
        boolean safeUnboxIsClaroPartner = false;

        // Runs for either the partner bit (0x1) or the invalidate-all bit (0x4). safeUnbox turns a
        // null flag into false, so an unset flag selects the roboto fonts.
        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(isClaroPartner)
                safeUnboxIsClaroPartner = androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner);
            // Bits 0x8 to 0x40 record which branch was taken. They are written to the local copy
            // only and never reach mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxIsClaroPartner) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read safeUnbox(isClaroPartner) ? @font/amx_bold : @font/roboto_bold
                textViewBodyDescriptionAndroidFontFontArmySlimBoldTtfTextViewBodyDescriptionAndroidFontFontRoboBotoRegularTtfViewBindingAdaptersSetFontViewRId0 = ((safeUnboxIsClaroPartner) ? (com.zensavan.claro.pay.funding.R.font.amx_bold) : (com.zensavan.claro.pay.funding.R.font.roboto_bold));
                // read safeUnbox(isClaroPartner) ? @font/amx_regular : @font/roboto_regular
                textViewSubtitleAndroidFontFontRoboBotoRegularTtfTextViewSubtitleAndroidFontFontArmySlimRegularTtfViewBindingAdaptersSetFontViewRId2 = ((safeUnboxIsClaroPartner) ? (com.zensavan.claro.pay.funding.R.font.amx_regular) : (com.zensavan.claro.pay.funding.R.font.roboto_regular));
                // read safeUnbox(isClaroPartner) ? @font/amx_bold : @font/roboto_bold
                textViewTitleAndroidFontFontArmySlimBoldTtfTextViewTitleAndroidFontFontRoboBotoRegularTtfViewBindingAdaptersSetFontViewRId3 = ((safeUnboxIsClaroPartner) ? (com.zensavan.claro.pay.funding.R.font.amx_bold) : (com.zensavan.claro.pay.funding.R.font.roboto_bold));
        }
        // Example: with the flag true, title and body get amx_bold and the subtitle gets
        // amx_regular. With false or null, title and body get roboto_bold and the subtitle gets
        // roboto_regular.
        if ((dirtyFlags & 0x5L) != 0) {

            // Each call passes a font resource id, not a Typeface, to the setFont adapter.
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.textViewBodyDescription, textViewBodyDescriptionAndroidFontFontArmySlimBoldTtfTextViewBodyDescriptionAndroidFontFontRoboBotoRegularTtfViewBindingAdaptersSetFontViewRId0);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.textViewSubtitle, textViewSubtitleAndroidFontFontRoboBotoRegularTtfTextViewSubtitleAndroidFontFontArmySlimRegularTtfViewBindingAdaptersSetFontViewRId2);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.textViewTitle, textViewTitleAndroidFontFontArmySlimBoldTtfTextViewTitleAndroidFontFontRoboBotoRegularTtfViewBindingAdaptersSetFontViewRId3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isClaroPartner
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): isClaroPartner ? @font/amx_regular : @font/roboto_regular (false)
        flag 4 (0x10L): isClaroPartner ? @font/amx_regular : @font/roboto_regular (true)
        flag 5 (0x20L): isClaroPartner ? @font/amx_bold : @font/roboto_bold (false)
        flag 6 (0x40L): isClaroPartner ? @font/amx_bold : @font/roboto_bold (true)
    flag mapping end*/
}
