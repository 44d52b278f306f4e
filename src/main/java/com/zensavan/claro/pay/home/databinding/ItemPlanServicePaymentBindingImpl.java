package com.zensavan.claro.pay.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.home.BR;
import com.zensavan.claro.pay.home.R;

/**
 * Binds item_plan_service_payment: views found by id (slots 1 to 2, the root in slot 0); each variable owns one dirty bit and the last bit marks the full rebind.
 * The plan's icon and title, the partner's font for the title, and a tap opens the plan (viewModel.attemptOpenMicroApp),
 * as ItemServiceBindingImpl binds a service.
 */
public class ItemPlanServicePaymentBindingImpl extends ItemPlanServicePaymentBinding implements com.zensavan.claro.pay.home.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPlan, 1);
        sViewsWithIds.put(R.id.tvPlanTitle, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemPlanServicePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPlanServicePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.zensavan.claro.pay.home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((com.zensavan.claro.pay.home.domain.PlanService) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel) variable);
        }
        else if (BR.isClaroPartner == variableId) {
            setIsClaroPartner((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.zensavan.claro.pay.home.domain.PlanService Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setIsClaroPartner(@Nullable java.lang.Boolean IsClaroPartner) {
        this.mIsClaroPartner = IsClaroPartner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isClaroPartner);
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
        com.zensavan.claro.pay.home.domain.PlanService value = mItem;
        java.lang.Boolean isClaroPartner = mIsClaroPartner;
        int tvPlanTitleFont = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            // read safeUnbox(isClaroPartner) ? @font/amx_regular : @font/roboto_regular
            tvPlanTitleFont = androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner) ? R.font.amx_regular : R.font.roboto_regular;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (value != null) com.zensavan.claro.pay.home.BindingAdaptersKt.setImage(this.ivPlan, value);
            this.tvPlanTitle.setText(value != null ? value.getTitle() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.tvPlanTitle, tvPlanTitleFont);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // a tap opens the plan, item and view model read when it fires
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zensavan.claro.pay.home.domain.PlanService item = mItem;
        com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.attemptOpenMicroApp(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): isClaroPartner
        flag 3 (0x8L): null
    flag mapping end*/
}
