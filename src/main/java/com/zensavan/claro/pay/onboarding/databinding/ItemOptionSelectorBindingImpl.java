/*
 * Concrete binding for the option selector row that pushes one OptionChooser's image, name and
 * checked state into the row's views. Setting the item or calling invalidateAll records a bit in
 * mDirtyFlags and requests a rebind. The runtime later calls executeBindings, which takes and
 * clears those bits under the object lock and, when either bit is set, reads the item and calls
 * four adapters. No observable fields are registered, so changes inside an OptionChooser appear
 * only after setItemOption is called again or the bindings are invalidated.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.BR;
import com.zensavan.claro.pay.onboarding.domain.model.OptionChooser;

public class ItemOptionSelectorBindingImpl extends ItemOptionSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings reaches all four views through their binding tags and
        // looks none up by plain id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final CardView mboundView0;

    public ItemOptionSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order from mapBindings is 0 for the root CardView, 1 for the check image, 2 for the
        // icon and 3 for the title, which is why the super call passes slots 2, 3 and 1 in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOptionSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags mapBindings used to find each view, once the views are held in fields.
        this.ivIconOptionChooser.setTag(null);
        this.lblTitleOptionChooser.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rbOptionChooser.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass sets all four views even if no item is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits; 0x2 alone is enough because executeBindings
                // tests the mask 0x3.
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
        // Any other variable id returns false, so a caller setting variables generically can tell
        // that this layout does not declare it.
        if (BR.itemOption == variableId) {
            setItemOption((OptionChooser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemOption(@Nullable OptionChooser ItemOption) {
        // The field is written before the flag, so the pass that the rebind request schedules
        // reads the new item.
        this.mItemOption = ItemOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemOption);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is ever registered, so no field change arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangStringMItemOptionImageItem = 0;
        com.zensavan.claro.pay.onboarding.domain.model.OptionChooser mItemOption = this.mItemOption;
        java.lang.String mItemOptionNameItem = null;
        boolean mItemOptionIsChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay (image 0, name null, checked false), so the
                // row is reset rather than left showing the previous item.
                if (mItemOption != null) {
                    // read mItemOption.imageItem
                    javaLangStringMItemOptionImageItem = mItemOption.getImageItem();
                    // read mItemOption.nameItem
                    mItemOptionNameItem = mItemOption.getNameItem();
                    // read mItemOption.isChecked
                    mItemOptionIsChecked = mItemOption.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setImage(this.ivIconOptionChooser, javaLangStringMItemOptionImageItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTitleOptionChooser, mItemOptionNameItem);
            // The same checked value drives both the root card's selection and the check image,
            // keeping the two in step.
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setSelection(this.mboundView0, mItemOptionIsChecked);
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setChecked(this.rbOptionChooser, mItemOptionIsChecked);
        }
    }
    /**
     * Overwritten to 0x2 by invalidateAll in the constructor, because field initializers run after
     * super returns and before the rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemOption
        flag 1 (0x2L): null
    flag mapping end*/
}
