/*
 * Binds the help screen layout and switches the font of eight text labels according to a nullable
 * Boolean variable, isClaroPartner. The constructor maps the inflated views into a 30-slot array,
 * hands them to the superclass, clears the binding tags and calls invalidateAll to schedule a
 * first bind. setIsClaroPartner and invalidateAll record pending work as bits in mDirtyFlags under
 * a lock and request a rebind. executeBindings later takes and clears those bits and, when bit 0x1
 * or 0x2 is set, passes each label either R.font.amx_bold or R.font.roboto_bold through the
 * setFont binding adapter. No observable fields are tracked, so only those two calls make the
 * binding dirty.
 */
package com.zensavan.claro.pay.help.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.help.BR;
import com.zensavan.claro.pay.help.R;
import com.obderia.sdk.utils.BindingAdaptersKt;

public class HelpFragmentBindingImpl extends HelpFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to map.
        sIncludes = null;
        // Maps view ids to slots 9 to 29 of the bindings array; these views are found by id and
        // only passed to the superclass, never bound to an expression. Slots 0 to 8 are absent
        // here, so mapBindings fills them from the tagged views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.securityContainer, 9);
        sViewsWithIds.put(R.id.FAQCL, 10);
        sViewsWithIds.put(R.id.faqArrow, 11);
        sViewsWithIds.put(R.id.llCommissions, 12);
        sViewsWithIds.put(R.id.clCommissions, 13);
        sViewsWithIds.put(R.id.ivArrowCommissions, 14);
        sViewsWithIds.put(R.id.tutorialDivider, 15);
        sViewsWithIds.put(R.id.tutorialCL, 16);
        sViewsWithIds.put(R.id.tutorialArrow, 17);
        sViewsWithIds.put(R.id.ctlAboutOf, 18);
        sViewsWithIds.put(R.id.acercaDeArrow, 19);
        sViewsWithIds.put(R.id.ctlClarifications, 20);
        sViewsWithIds.put(R.id.aclaracionesArrow, 21);
        sViewsWithIds.put(R.id.contactCL, 22);
        sViewsWithIds.put(R.id.contactoArrow, 23);
        sViewsWithIds.put(R.id.basesCL, 24);
        sViewsWithIds.put(R.id.basesArrow, 25);
        sViewsWithIds.put(R.id.dividerHelpBase, 26);
        sViewsWithIds.put(R.id.chatBotCL, 27);
        sViewsWithIds.put(R.id.chatBotArrow, 28);
        sViewsWithIds.put(R.id.dividerChatBotCL, 29);
    }
    /**
     * Root scroll view from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public HelpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one past the highest slot index used, 29, so every id in sViewsWithIds has a place
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private HelpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to find slots 0 to 8, so the views keep no binding
        // markers once mapped.
        this.acercaDeLbl.setTag(null);
        this.aclaracionesLbl.setTag(null);
        this.basesLbl.setTag(null);
        this.chatBotLbl.setTag(null);
        this.contactoLbl.setTag(null);
        this.faqLbl.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tutorialLbl.setTag(null);
        this.tvCommissions.setTag(null);
        // Comes after the tag clearing; stores this binding on the root so the root can be
        // resolved back to it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies fonts even if
        // setIsClaroPartner is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 has no expression of its own but lies inside
                // the 0x3 mask executeBindings tests, so it forces the font block to run; any
                // earlier bits are replaced by it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when a setter or invalidateAll has run since the last executeBindings, because
            // that method resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-Boolean value for this id throws ClassCastException at the cast; a null value
        // passes through and is unboxed to false later.
        if (BR.isClaroPartner == variableId) {
            setIsClaroPartner((Boolean) variable);
        }
        else {
            // Returning false for any other id tells the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsClaroPartner(@Nullable Boolean IsClaroPartner) {
        // The field is written outside the lock, so executeBindings reads whatever value is latest
        // when it runs.
        this.mIsClaroPartner = IsClaroPartner;
        synchronized(this) {
            // ORs in bit 0x1, keeping a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isClaroPartner);
        // Only schedules the bind; fonts change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one lock so a setter call arriving during the bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isClaroPartner = mIsClaroPartner;
        int isClaroPartnerIntFontAmxBold = 0;
        int isClaroPartnerIntFontRobotoBold = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner = false;

        // Mask 0x3 covers the variable bit 0x1 and the full-rebind bit 0x2; if neither is set,
        // nothing is bound.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner)
                    androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner = androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner);
                if((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox maps null to false, so null takes the roboto branch. Example:
                    // setIsClaroPartner(true) sets 0x1, this sets 0x8, so the amx line yields
                    // R.font.amx_bold and the roboto line yields 0.
                    if(androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // read isClaroPartner ? @font/amx_bold (true branch)
        isClaroPartnerIntFontAmxBold = ((dirtyFlags & 0x8L) != 0) ? R.font.amx_bold : 0;
        // read isClaroPartner ? ... : @font/roboto_bold (false branch)
        isClaroPartnerIntFontRobotoBold = ((dirtyFlags & 0x4L) != 0) ? R.font.roboto_bold : 0;

        // Both font ints were computed above; the ternary per label picks the one whose branch bit
        // was set, the other being 0.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each of the eight labels gets the same font id, for example R.font.roboto_bold when
            // isClaroPartner is false or null.
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.acercaDeLbl, androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner ? isClaroPartnerIntFontAmxBold : isClaroPartnerIntFontRobotoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.aclaracionesLbl, androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner ? isClaroPartnerIntFontAmxBold : isClaroPartnerIntFontRobotoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.basesLbl, androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner ? isClaroPartnerIntFontAmxBold : isClaroPartnerIntFontRobotoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.chatBotLbl, androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner ? isClaroPartnerIntFontAmxBold : isClaroPartnerIntFontRobotoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.contactoLbl, androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner ? isClaroPartnerIntFontAmxBold : isClaroPartnerIntFontRobotoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.faqLbl, androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner ? isClaroPartnerIntFontAmxBold : isClaroPartnerIntFontRobotoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.tutorialLbl, androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner ? isClaroPartnerIntFontAmxBold : isClaroPartnerIntFontRobotoBold);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.tvCommissions, androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner ? isClaroPartnerIntFontAmxBold : isClaroPartnerIntFontRobotoBold);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isClaroPartner
        flag 1 (0x2L): null
        flag 2 (0x4L): isClaroPartner ? @font/amx_bold : @font/roboto_bold (false branch)
        flag 3 (0x8L): isClaroPartner ? @font/amx_bold : @font/roboto_bold (true branch)
    flag mapping end*/
}
