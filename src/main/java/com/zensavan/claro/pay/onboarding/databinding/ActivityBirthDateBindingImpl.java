/*
 * Collects the birth date layout's views into a nine-slot array and wraps the partner app bar root
 * in its own binding. On a bind pass with the dirty bit set, it fills lblAnotherTime with HTML
 * text from the continua_registro_label string. It declares no variables and observes no fields,
 * so bit 0x1 is the only trigger for that work. That bit is set when the binding is built and on
 * each invalidateAll.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.R;

public class ActivityBirthDateBindingImpl extends ActivityBirthDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 8 are found by view id. Slot 0 is the root, and slot 1, which is not listed
        // here, is lblAnotherTime, located through its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarPartner, 2);
        sViewsWithIds.put(R.id.lblCreateNip, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.compose_view, 5);
        sViewsWithIds.put(R.id.btn_continue, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.divider2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBirthDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBirthDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.zensavan.claro.pay.utilsclaro.databinding.AppBarPartnerBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag the binding used to locate this label, as is done for the root just
        // after.
        this.lblAnotherTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer already has every bit set. This call narrows the flags to 0x1 and
        // schedules the first pass that sets the label text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so an invalidateAll that overlaps
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The string is read from the label's own resources on each pass, so the text matches
            // the current configuration. It only runs when bit 0x1 was set.
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setHtmlText(this.lblAnotherTime, lblAnotherTime.getResources().getString(R.string.continua_registro_label));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
