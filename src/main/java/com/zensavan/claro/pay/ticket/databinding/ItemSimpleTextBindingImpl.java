/*
 * Applies a SimpleText to a two-line layout: the title's style and text go to the first TextView,
 * and the description's go to the second. setData and invalidateAll each set a bit and request a
 * rebind. executeBindings snapshots and clears the bits, then walks data, data.title and
 * data.description with a null check at each level. It hands each font size, font family, color
 * and text to the TextViewKt helpers.
 */
package com.zensavan.claro.pay.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.ticket.BR;

public class ItemSimpleTextBindingImpl extends ItemSimpleTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone. All three views (root, title and description) are found
        // through their tags and fill slots 0 to 2, matching the 3 passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSimpleTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSimpleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass styles both TextViews even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside mask 0x3, so this alone forces a full pass.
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
        // Only the data variable is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((com.zensavan.claro.pay.ticket.common_components.dto.SimpleText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zensavan.claro.pay.ticket.common_components.dto.SimpleText Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x3, so each setData call rewrites all eight text properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside a SimpleText is observed; edits to it only show after setData is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setData for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zensavan.claro.pay.ticket.common_components.dto.TextCustomHtml dataDescription = null;
        com.zensavan.claro.pay.ticket.common_components.dto.FontSize dataTitleFontSize = null;
        com.zensavan.claro.pay.ticket.common_components.dto.SimpleText data = mData;
        java.lang.String dataDescriptionTextColor = null;
        java.lang.String dataTitleTextColor = null;
        com.zensavan.claro.pay.ticket.common_components.dto.FontSize dataDescriptionFontSize = null;
        com.zensavan.claro.pay.ticket.common_components.dto.FontFamily dataDescriptionFontFamily = null;
        com.zensavan.claro.pay.ticket.common_components.dto.FontFamily dataTitleFontFamily = null;
        java.lang.String dataTitleText = null;
        com.zensavan.claro.pay.ticket.common_components.dto.TextCustomHtml dataTitle = null;
        java.lang.String dataDescriptionText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is null-checked. Null data leaves both title and description null,
                // and a null title or description leaves its four values null, so the helpers
                // below receive nulls rather than this method failing.
                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.title
                    dataTitle = data.getTitle();
                }


                if (dataDescription != null) {
                    // read data.description.textColor
                    dataDescriptionTextColor = dataDescription.getTextColor();
                    // read data.description.fontSize
                    dataDescriptionFontSize = dataDescription.getFontSize();
                    // read data.description.fontFamily
                    dataDescriptionFontFamily = dataDescription.getFontFamily();
                    // read data.description.text
                    dataDescriptionText = dataDescription.getText();
                }


                if (dataTitle != null) {
                    // read data.title.fontSize
                    dataTitleFontSize = dataTitle.getFontSize();
                    // read data.title.fontFamily
                    dataTitleFontFamily = dataTitle.getFontFamily();
                    // read data.title.textColor
                    dataTitleTextColor = dataTitle.getTextColor();
                    // read data.title.text
                    dataTitleText = dataTitle.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The title view gets its size, family and color before its HTML text, and the
            // description view below follows the same order.
            com.zensavan.claro.pay.ticket.extensions.TextViewKt.setFontSize(this.mboundView1, dataTitleFontSize);
            com.zensavan.claro.pay.ticket.extensions.TextViewKt.setFontFamily(this.mboundView1, dataTitleFontFamily);
            com.zensavan.claro.pay.ticket.extensions.TextViewKt.setTextColor(this.mboundView1, dataTitleTextColor);
            com.zensavan.claro.pay.ticket.extensions.TextViewKt.setHtml(this.mboundView1, dataTitleText);
            com.zensavan.claro.pay.ticket.extensions.TextViewKt.setFontSize(this.mboundView2, dataDescriptionFontSize);
            com.zensavan.claro.pay.ticket.extensions.TextViewKt.setFontFamily(this.mboundView2, dataDescriptionFontFamily);
            com.zensavan.claro.pay.ticket.extensions.TextViewKt.setTextColor(this.mboundView2, dataDescriptionTextColor);
            com.zensavan.claro.pay.ticket.extensions.TextViewKt.setHtml(this.mboundView2, dataDescriptionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
