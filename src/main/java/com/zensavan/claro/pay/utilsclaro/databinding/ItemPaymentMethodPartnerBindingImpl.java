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
 * Binds item_payment_method_partner: views found by id (slots 1 to 4, the root in slot 0); each variable owns one dirty bit and the last bit marks the full rebind.
 */
public class ItemPaymentMethodPartnerBindingImpl extends ItemPaymentMethodPartnerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPaymentMethod, 1);
        sViewsWithIds.put(R.id.tvPaymentName, 2);
        sViewsWithIds.put(R.id.tvPaymentExpiry, 3);
        sViewsWithIds.put(R.id.rbPaymentMethod, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPaymentMethodPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.itemPaymentMethod == variableId) {
            setItemPaymentMethod((com.zensavan.claro.pay.utilsclaro.claro_partner.domain.PaymentMethod) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemPaymentMethod(@Nullable com.zensavan.claro.pay.utilsclaro.claro_partner.domain.PaymentMethod ItemPaymentMethod) {
        this.mItemPaymentMethod = ItemPaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemPaymentMethod);
        super.requestRebind();
    }

    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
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
        if ((dirtyFlags & 0x5L) != 0) {
            com.zensavan.claro.pay.utilsclaro.claro_partner.domain.PaymentMethod value = mItemPaymentMethod;
            this.tvPaymentName.setText(value != null ? value.getPaymentName() : null);
            // Only a card has an expiry; the app's own method and the new card's row have none.
            this.tvPaymentExpiry.setText(value != null && !value.getMonth().isEmpty() ? value.getMonth() + "/" + value.getYear() : null);
            if (value != null) {
                // iconUrl holds the method's brand ("CalriFen", "Visa", "NewPaymentMethod"), as the dialog lists them.
                com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setCardLogo(this.ivPaymentMethod, value.getIconUrl());
                com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setCardBin(this.tvPaymentName, value.getIconUrl(), value.getPaymentName());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.Boolean value = mIsSelected;
            this.rbPaymentMethod.setChecked(Boolean.TRUE.equals(value));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPaymentMethod
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
