package com.zensavan.claro.pay.utilsclaro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.utilsclaro.BR;
import com.zensavan.claro.pay.utilsclaro.R;

/**
 * Binds item_field_ticket: views found by id (slots 1 to 3, the root in slot 0); each variable owns one dirty bit and the last bit marks the full rebind.
 */
public class ItemFieldTicketBindingImpl extends ItemFieldTicketBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleField, 1);
        sViewsWithIds.put(R.id.tvDescriptionField, 2);
        sViewsWithIds.put(R.id.tvDetailField, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFieldTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFieldTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.field == variableId) {
            setField((com.zensavan.claro.pay.utilsclaro.claro_partner.domain.FieldTicket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setField(@Nullable com.zensavan.claro.pay.utilsclaro.claro_partner.domain.FieldTicket Field) {
        this.mField = Field;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.field);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zensavan.claro.pay.utilsclaro.claro_partner.domain.FieldTicket value = mField;
            this.tvTitleField.setText(value != null ? value.getTitle() : null);
            this.tvDescriptionField.setText(value != null ? value.getDescription() : null);
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setSpannableText(this.tvDescriptionField, value != null && value.isBold());
            this.tvDetailField.setText(value != null ? value.getDetail() : null);
            this.tvDetailField.setVisibility(value == null || value.getDetail().isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): field
        flag 1 (0x2L): null
    flag mapping end*/
}
