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
 * Binds dialog_category_commerce: views found by id (slots 1 to 4, the root in slot 0); each variable owns one dirty bit and the last bit marks the full rebind.
 */
public class DialogCategoryCommerceBindingImpl extends DialogCategoryCommerceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_continue_dialog_category, 1);
        sViewsWithIds.put(R.id.et_search_commerce, 2);
        sViewsWithIds.put(R.id.ivCloseDialog, 3);
        sViewsWithIds.put(R.id.rv_category_commerce, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCategoryCommerceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCategoryCommerceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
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
        if (BR.isButtonContinueEnabled == variableId) {
            setIsButtonContinueEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsButtonContinueEnabled(@Nullable java.lang.Boolean IsButtonContinueEnabled) {
        this.mIsButtonContinueEnabled = IsButtonContinueEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isButtonContinueEnabled);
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
            java.lang.Boolean value = mIsButtonContinueEnabled;
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setStatusEnabled(this.btnContinueDialogCategory, androidx.databinding.ViewDataBinding.safeUnbox(value));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isButtonContinueEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
