/*
 * Connects the fragment_limits view tree to the abstract holder's fields by slot position. The
 * static block maps each view id to a slot index. The public constructor hands that map to
 * mapBindings, which walks the root and fills an array of 47 views. The private constructor casts
 * each slot to its widget type and passes the views to the superclass in the order it declares. No
 * variables or expressions are bound, so the dirty flag only records that a rebind was requested:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears it
 * without touching any view.
 */
package com.calrifen.sdk.limits.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrifen.sdk.limits.R;

public class FragmentLimitsBindingImpl extends FragmentLimitsBinding {

    /**
     * Null because the layout has no included layouts that need their own nested bindings;
     * mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slot indexes 1 to 46. Slot 0 is absent because it
     * holds the root scroll view, read separately in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match a bindings[...] cast in the private constructor. If an index
        // changes on only one side, a view lands in the wrong field or fails its cast at runtime.
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.tv_titulo_tipo, 4);
        sViewsWithIds.put(R.id.img_tool_tip, 5);
        sViewsWithIds.put(R.id.card_left, 6);
        sViewsWithIds.put(R.id.title_diary, 7);
        sViewsWithIds.put(R.id.progress_cargo_diario, 8);
        sViewsWithIds.put(R.id.progress_abono_diario, 9);
        sViewsWithIds.put(R.id.tv_diario_restante, 10);
        sViewsWithIds.put(R.id.tv_diario_total, 11);
        sViewsWithIds.put(R.id.card_right, 12);
        sViewsWithIds.put(R.id.title_month, 13);
        sViewsWithIds.put(R.id.progress_cargo_mensual, 14);
        sViewsWithIds.put(R.id.progress_abono_mensual, 15);
        sViewsWithIds.put(R.id.linearLayout3, 16);
        sViewsWithIds.put(R.id.tv_mensual_restante, 17);
        sViewsWithIds.put(R.id.tv_mensual_total, 18);
        sViewsWithIds.put(R.id.linearLayout4, 19);
        sViewsWithIds.put(R.id.img_trans_tool_tip, 20);
        sViewsWithIds.put(R.id.card_left_bottom, 21);
        sViewsWithIds.put(R.id.diary, 22);
        sViewsWithIds.put(R.id.progress_vertical_transaccion_cargos_diario, 23);
        sViewsWithIds.put(R.id.progress_vertical_transaccion_abonos_diario, 24);
        sViewsWithIds.put(R.id.linearLayout5, 25);
        sViewsWithIds.put(R.id.tv_diario_restante_transaccion, 26);
        sViewsWithIds.put(R.id.tv_diario_total_transaccion, 27);
        sViewsWithIds.put(R.id.guide_vetical_left_bottom, 28);
        sViewsWithIds.put(R.id.card_right_bottom, 29);
        sViewsWithIds.put(R.id.month, 30);
        sViewsWithIds.put(R.id.progress_vertical_transaccion_cargos_mensual, 31);
        sViewsWithIds.put(R.id.progress_vertical_transaccion_abonos_mensual, 32);
        sViewsWithIds.put(R.id.linearLayout6, 33);
        sViewsWithIds.put(R.id.tv_mensual_restante_transaccion, 34);
        sViewsWithIds.put(R.id.tv_mensual_total_transaccion, 35);
        sViewsWithIds.put(R.id.guide_vetical_right_bottom, 36);
        sViewsWithIds.put(R.id.errorLyt, 37);
        sViewsWithIds.put(R.id.errorSubjectTxt, 38);
        sViewsWithIds.put(R.id.errorMessageTxt, 39);
        sViewsWithIds.put(R.id.linearLayout7, 40);
        sViewsWithIds.put(R.id.tv_mensaje, 41);
        sViewsWithIds.put(R.id.img_cambio_tipo, 42);
        sViewsWithIds.put(R.id.guide_vetical_start, 43);
        sViewsWithIds.put(R.id.guide_vetical_mid, 44);
        sViewsWithIds.put(R.id.guide_vetical_end, 45);
        sViewsWithIds.put(R.id.view2, 46);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 47 slots cover indexes 0 through 46: the root plus the 46 mapped ids. The array size must
     * stay above the highest index in sViewsWithIds.
     */
    public FragmentLimitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read by index, not in order. For example, R.id.card_left maps to 6, bindings[6] is
     * cast to CardView and passed first, and it becomes cardLeft. Likewise, guide_vetical_end maps
     * to 45 and is passed as the tenth view.
     */
    private FragmentLimitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this binding registers no observable objects, which is why onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[46]
            );
        // Slot 0 is the layout's top view, a NestedScrollView; it is kept privately because the
        // abstract holder exposes no field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain tag on the root scroll view once mapBindings has used it; setRootTag
        // below stores the binding under a separate keyed tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that root find
        // this instance.
        setRootTag(root);
        // Marks the binding dirty right away, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written here and in executeBindings, and read in hasPendingBindings; the
        // instance lock keeps those accesses from interleaving across threads.
        synchronized(this) {
                // Only one flag bit exists because nothing else can become dirty; this replaces
                // the all-ones starting value with 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which resets the flag; the call itself changes no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored; true is returned
        // whatever variableId is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change can arrive here, so a rebind is
        // never requested this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because no view properties depend on
            // variables; afterwards, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
