/*
 * Wires the views of one dialog layout into the typed fields of DialogPushServicesBinding. The
 * static table gives each view id a fixed slot, and the public constructor has mapBindings fill an
 * array of 57 views using that table. The private constructor casts each slot and hands it to the
 * superclass, then ties the binding to the root view and marks it dirty. The binding has no
 * variables and no observed fields, so a rebind pass only clears the dirty flag.
 */
package com.obderia.sdk.utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.utils.R;

/**
 * Holds no data variables and watches no fields, so the views it exposes are filled only by
 * callers that write to them directly.
 */
public class DialogPushServicesBindingImpl extends DialogPushServicesBinding {

    /**
     * A null table tells mapBindings that this layout has no included layouts to resolve, so every
     * array entry comes from sViewsWithIds or from the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 56 with no gaps,
     * and slot 0 is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.toolbar is put at 2, so the view found with that id lands in bindings[2]
        // and is cast to ConstraintLayout in the super call below. Two ids given the same slot
        // would overwrite each other there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.arrowBackBtn, 3);
        sViewsWithIds.put(R.id.closeBtn, 4);
        sViewsWithIds.put(R.id.appLogo, 5);
        sViewsWithIds.put(R.id.container_domiciliation, 6);
        sViewsWithIds.put(R.id.appCompatImageView, 7);
        sViewsWithIds.put(R.id.tv_title_ticket_domiciliation, 8);
        sViewsWithIds.put(R.id.img_arrow_left_domiciliation, 9);
        sViewsWithIds.put(R.id.mainTicket, 10);
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.ivSuccess, 13);
        sViewsWithIds.put(R.id.containerTicket, 14);
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.btnFavoriteService, 16);
        sViewsWithIds.put(R.id.ivLogoSC, 17);
        sViewsWithIds.put(R.id.label_brand_service, 18);
        sViewsWithIds.put(R.id.tvTitlePushService, 19);
        sViewsWithIds.put(R.id.ivLogo, 20);
        sViewsWithIds.put(R.id.lbl_amount_service, 21);
        sViewsWithIds.put(R.id.label_date_service, 22);
        sViewsWithIds.put(R.id.label_additional_information_service, 23);
        sViewsWithIds.put(R.id.lyActivationCode, 24);
        sViewsWithIds.put(R.id.tvActivationCodetitle, 25);
        sViewsWithIds.put(R.id.tvActivationCode, 26);
        sViewsWithIds.put(R.id.lblData1Service, 27);
        sViewsWithIds.put(R.id.tvData1Service, 28);
        sViewsWithIds.put(R.id.firtDivider, 29);
        sViewsWithIds.put(R.id.lblData2Service, 30);
        sViewsWithIds.put(R.id.tvData2Service, 31);
        sViewsWithIds.put(R.id.tvData2SecondaryContainer, 32);
        sViewsWithIds.put(R.id.tvData2Secondary, 33);
        sViewsWithIds.put(R.id.tvData2TertiaryContainer, 34);
        sViewsWithIds.put(R.id.tvData2Tertiary, 35);
        sViewsWithIds.put(R.id.tvData2ServiceSubtitle, 36);
        sViewsWithIds.put(R.id.secondDivider, 37);
        sViewsWithIds.put(R.id.lblData11Service, 38);
        sViewsWithIds.put(R.id.tvData11Service, 39);
        sViewsWithIds.put(R.id.tvData11ServiceSubtitle, 40);
        sViewsWithIds.put(R.id.elevenDivider, 41);
        sViewsWithIds.put(R.id.lblData3Service, 42);
        sViewsWithIds.put(R.id.claroPayment, 43);
        sViewsWithIds.put(R.id.container_total_pay, 44);
        sViewsWithIds.put(R.id.view, 45);
        sViewsWithIds.put(R.id.lblReference, 46);
        sViewsWithIds.put(R.id.tvReference, 47);
        sViewsWithIds.put(R.id.thirdDivider, 48);
        sViewsWithIds.put(R.id.lblData4Service, 49);
        sViewsWithIds.put(R.id.tvData4Service, 50);
        sViewsWithIds.put(R.id.fourthDivider, 51);
        sViewsWithIds.put(R.id.lblData5Service, 52);
        sViewsWithIds.put(R.id.tvData5Service, 53);
        sViewsWithIds.put(R.id.lastDividier, 54);
        sViewsWithIds.put(R.id.ivLogoBottom, 55);
        sViewsWithIds.put(R.id.continueBtn, 56);
    }

    /**
     * The array size 57 must stay one above the largest slot in sViewsWithIds (56); a new id given
     * slot 57 would not fit unless this count grows too. The array is built inside the this(...)
     * call because Java needs it before the superclass constructor runs.
     */
    public DialogPushServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the class the layout uses for that slot, or construction fails with
     * ClassCastException. The argument order must also match the superclass constructor's
     * parameter order, since all views are passed by position.
     */
    private DialogPushServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[16]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.appcompat.widget.AppCompatButton) bindings[56]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[45]
            );
        // Clears the tag on containerTicketNew before setRootTag below attaches this binding to
        // root.
        this.containerTicketNew.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    /**
     * The mDirtyFlags field starts with all bits set because its initializer runs before the
     * constructor body. This method narrows it to the single bit 0x1, and any nonzero value counts
     * as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling a rebind never happens while this binding's
        // monitor is held.
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
     * It reports true from construction until executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps nothing and returns true for any variableId, so no value passed here changes a view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, so a change to a field never marks the binding dirty. The
     * superclass was told 0 local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets no view property. A rebind pass here only resets the dirty flag to 0, which makes
     * hasPendingBindings return false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
