/*
 * Locates the views of the dialog_push_services_cs layout and passes them to the typed fields of
 * DialogPushServicesCsBinding. A static table gives each view id a fixed slot, and mapBindings
 * fills a 50-entry array from the root using it. The private constructor casts each slot into the
 * superclass and keeps the root itself. It then attaches the binding to the root and sets a dirty
 * flag. With no variables or observed fields, a rebind pass only resets that flag.
 */
package com.obderia.sdk.utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.utils.R;

/**
 * Adds no data variables to the superclass. Its only extra state is the root view and the dirty
 * flag.
 */
public class DialogPushServicesCsBindingImpl extends DialogPushServicesCsBinding {

    /**
     * Null means this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 49 are used with no gaps, and slot 0 holds the root. Example: R.id.toolbar is put
     * at 1, so bindings[1] is cast to ConstraintLayout and passed in the toolbar position of the
     * superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.arrowBackBtn, 2);
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.appLogo, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.mainTicket, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.ivSuccess, 8);
        sViewsWithIds.put(R.id.containerTicket, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.btnFavoriteService, 11);
        sViewsWithIds.put(R.id.ivLogoSC, 12);
        sViewsWithIds.put(R.id.label_brand_service, 13);
        sViewsWithIds.put(R.id.tvTitlePushService, 14);
        sViewsWithIds.put(R.id.ivLogo, 15);
        sViewsWithIds.put(R.id.lbl_amount_service, 16);
        sViewsWithIds.put(R.id.label_date_service, 17);
        sViewsWithIds.put(R.id.label_additional_information_service, 18);
        sViewsWithIds.put(R.id.lyActivationCode, 19);
        sViewsWithIds.put(R.id.tvActivationCodetitle, 20);
        sViewsWithIds.put(R.id.tvActivationCode, 21);
        sViewsWithIds.put(R.id.lblData1Service, 22);
        sViewsWithIds.put(R.id.tvData1Service, 23);
        sViewsWithIds.put(R.id.firtDivider, 24);
        sViewsWithIds.put(R.id.lblData2Service, 25);
        sViewsWithIds.put(R.id.tvData2Service, 26);
        sViewsWithIds.put(R.id.tvData2ServiceSubtitle, 27);
        sViewsWithIds.put(R.id.secondDivider, 28);
        sViewsWithIds.put(R.id.lblData11Service, 29);
        sViewsWithIds.put(R.id.tvData11Service, 30);
        sViewsWithIds.put(R.id.tvData11ServiceSubtitle, 31);
        sViewsWithIds.put(R.id.elevenDivider, 32);
        sViewsWithIds.put(R.id.lblData3Service, 33);
        sViewsWithIds.put(R.id.metodo_card, 34);
        sViewsWithIds.put(R.id.claroPayment, 35);
        sViewsWithIds.put(R.id.tvData3Service, 36);
        sViewsWithIds.put(R.id.view, 37);
        sViewsWithIds.put(R.id.lblData4Service, 38);
        sViewsWithIds.put(R.id.tvData4Service, 39);
        sViewsWithIds.put(R.id.thirdDivider, 40);
        sViewsWithIds.put(R.id.lblData5Service, 41);
        sViewsWithIds.put(R.id.tvData5Service, 42);
        sViewsWithIds.put(R.id.fourthDivider, 43);
        sViewsWithIds.put(R.id.lblReference, 44);
        sViewsWithIds.put(R.id.tvReference, 45);
        sViewsWithIds.put(R.id.lastDividier, 46);
        sViewsWithIds.put(R.id.ivLogoBottom, 47);
        sViewsWithIds.put(R.id.shareSnapshot, 48);
        sViewsWithIds.put(R.id.continueBtn, 49);
    }
    /**
     * Holds the root view from bindings[0], because the superclass has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 50 is one more than the largest slot (49). This count must grow if the table gains a higher
     * slot.
     */
    public DialogPushServicesCsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class the layout uses for that slot. The casts follow the
     * superclass parameter order (alphabetical by field name), not slot order, so appLogo's
     * bindings[4] comes first.
     */
    private DialogPushServicesCsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[49]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.widget.LinearLayout) bindings[19]
            , (com.obderia.sdk.utils.TicketLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (android.view.View) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[37]
            );
        // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
        // view is another class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Done only after every field is set. At that point the field initializer has already set
        // all bits of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Any nonzero value marks a pending rebind, so the single bit 0x1 is enough. requestRebind
     * runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag. The flag is read under
     * the same lock that writes it.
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
     * Stores nothing and returns true for every variableId, so nothing set through this method
     * reaches the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never reports a change, which matches the 0 local fields given to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Touches no views. Running it only sets the flag to 0, so hasPendingBindings returns false
     * until invalidateAll runs again.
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
