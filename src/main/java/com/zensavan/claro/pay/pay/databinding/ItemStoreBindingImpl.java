package com.zensavan.claro.pay.pay.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.pay.BR;
import com.zensavan.claro.pay.pay.R;

/**
 * Shows one store's logo through the setLogo adapter (an empty path shows the alert icon).
 */
public class ItemStoreBindingImpl extends ItemStoreBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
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
        if (BR.itemsStores == variableId) {
            setItemsStores((com.obderia.sdk.core.domain.Stores) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemsStores(@Nullable com.obderia.sdk.core.domain.Stores itemsStores) {
        this.mItemsStores = itemsStores;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemsStores);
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
        com.obderia.sdk.core.domain.Stores itemsStores = mItemsStores;
        if ((dirtyFlags & 0x3L) != 0 && itemsStores != null) {
            com.zensavan.claro.pay.pay.utils.BindingAdaptersKt.setLogoImage(this.ivLogo, itemsStores.getLogoPath());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
