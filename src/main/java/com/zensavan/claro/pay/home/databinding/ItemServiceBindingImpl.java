/*
 * Binds one service-category card. It shows an item's name and category image, picks the label
 * font from a nullable partner flag, and sends card clicks to the view model. Each setter stores
 * its value, sets that value's dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose inputs changed. Clicks read the
 * item and view model at click time, so they use whatever was set last.
 */
package com.zensavan.claro.pay.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.home.BR;
import com.zensavan.claro.pay.home.R;
import com.zensavan.claro.pay.home.generated.callback.OnClickListener;

public class ItemServiceBindingImpl extends ItemServiceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root card of the item; it is also the view that receives clicks.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;

    public ItemServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root card, 1 the image and 2 the label, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the three bound views.
        this.appCompatImageView2.setTag(null);
        this.appCompatTextView3.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag with no variable behind it; it makes the next pass run every
                // branch and attach the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or invalidateAll and the next executeBindings, while any bit
            // is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids that are not variables of this layout; a value of the wrong type
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zensavan.claro.pay.home.claro_pay.domain.ServicesCategoryItem) variable);
        }
        else if (BR.isClaroPartner == variableId) {
            setIsClaroPartner((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zensavan.claro.pay.home.claro_pay.domain.ServicesCategoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty, which refreshes the name and the category image on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsClaroPartner(@Nullable Boolean IsClaroPartner) {
        this.mIsClaroPartner = IsClaroPartner;
        synchronized(this) {
            // Bit 0x2 marks the partner flag dirty, which refreshes the label font and the
            // category image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isClaroPartner);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model; executeBindings reads no view from it, and the click
            // handler reads the field directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zensavan.claro.pay.home.claro_pay.domain.ServicesCategoryItem item = mItem;
        java.lang.Boolean isClaroPartner = mIsClaroPartner;
        java.lang.String itemName = null;
        com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner = false;
        int isClaroPartnerAmxRegular = 0;
        int isClaroPartnerRobotoRegular = 0;
        int textViewFont = 0;

        // 0xb covers the item, the partner flag and the full-invalidate bit; a view-model change
        // alone skips every read.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner)
            androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner = androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner);
            // Worked case: after invalidateAll the flags are 0x8, 0x8 & 0xa is nonzero and the
            // flag is null, so 0x10 is set and the label gets roboto_regular. Setting only the
            // item gives 0x1, which skips this block and leaves the font unchanged.
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // partners get amx_regular, everyone else roboto_regular
        isClaroPartnerAmxRegular = ((dirtyFlags & 0x20L) != 0) ? R.font.amx_regular : 0;
        isClaroPartnerRobotoRegular = ((dirtyFlags & 0x10L) != 0) ? R.font.roboto_regular : 0;
        // Stays 0 when neither the partner bit nor the full-invalidate bit is set, but the 0xa
        // check below then skips setFont, so 0 never reaches the view.
        textViewFont = ((dirtyFlags & 0xaL) != 0)
                ? (androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner ? isClaroPartnerAmxRegular : isClaroPartnerRobotoRegular)
                : 0;
        if ((dirtyFlags & 0xbL) != 0) {
            // The image depends on both the item and the partner flag, so it is redrawn when
            // either changes; item may be null here.
            com.zensavan.claro.pay.home.BindingAdaptersKt.setImageCategory(this.appCompatImageView2, item, androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.appCompatTextView3, textViewFont);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // itemName stays null when item is null, so the label then gets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView3, itemName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full pass, because mCallback1 never changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zensavan.claro.pay.home.claro_pay.domain.ServicesCategoryItem item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel viewModel = mViewModel;



        // With a null view model the click does nothing; item is passed as it stands and may be
        // null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.attemptOpenMicroApp(item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isClaroPartner
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(isClaroPartner) is false, @font/roboto_regular
        flag 5 (0x20L): safeUnbox(isClaroPartner) is true, @font/amx_regular
    flag mapping end*/
}
