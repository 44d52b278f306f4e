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
 * Binds dialog_information_partner: views found by id (slots 1 to 8, the root in slot 0); each variable owns one dirty bit and the last bit marks the full rebind.
 */
public class DialogInformationPartnerBindingImpl extends DialogInformationPartnerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCloseDialog, 1);
        sViewsWithIds.put(R.id.lblHeaderDialog, 2);
        sViewsWithIds.put(R.id.ivIconDialog, 3);
        sViewsWithIds.put(R.id.lblTitleDialog, 4);
        sViewsWithIds.put(R.id.lblMessageDialog, 5);
        sViewsWithIds.put(R.id.lblTextWithLinkDialog, 6);
        sViewsWithIds.put(R.id.btnAgreed, 7);
        sViewsWithIds.put(R.id.lblNotShowAgain, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogInformationPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogInformationPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (BR.header == variableId) {
            setHeader((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.isIconVisible == variableId) {
            setIsIconVisible((java.lang.Boolean) variable);
        }
        else if (BR.textWithLink == variableId) {
            setTextWithLink((java.lang.String) variable);
        }
        else if (BR.isButtonVisible == variableId) {
            setIsButtonVisible((java.lang.Boolean) variable);
        }
        else if (BR.isLabelActionVisible == variableId) {
            setIsLabelActionVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeader(@Nullable java.lang.String Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    public void setIsIconVisible(@Nullable java.lang.Boolean IsIconVisible) {
        this.mIsIconVisible = IsIconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isIconVisible);
        super.requestRebind();
    }

    public void setTextWithLink(@Nullable java.lang.String TextWithLink) {
        this.mTextWithLink = TextWithLink;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.textWithLink);
        super.requestRebind();
    }

    public void setIsButtonVisible(@Nullable java.lang.Boolean IsButtonVisible) {
        this.mIsButtonVisible = IsButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isButtonVisible);
        super.requestRebind();
    }

    public void setIsLabelActionVisible(@Nullable java.lang.Boolean IsLabelActionVisible) {
        this.mIsLabelActionVisible = IsLabelActionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isLabelActionVisible);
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
        if ((dirtyFlags & 0x81L) != 0) {
            java.lang.String value = mHeader;
            this.lblHeaderDialog.setText(value);
            // Shown only with words: the partner's reminders give no header (InformationPartnerDialog's callers).
            this.lblHeaderDialog.setVisibility(value == null || value.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            java.lang.String value = mTitle;
            this.lblTitleDialog.setText(value);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            java.lang.String value = mSubtitle;
            this.lblMessageDialog.setText(value);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            java.lang.Boolean value = mIsIconVisible;
            this.ivIconDialog.setVisibility(Boolean.TRUE.equals(value) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            java.lang.String value = mTextWithLink;
            // Only its visibility: the dialog sets the text itself, with its clickable span (ClickSpan).
            this.lblTextWithLinkDialog.setVisibility(value == null || value.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            java.lang.Boolean value = mIsButtonVisible;
            this.btnAgreed.setVisibility(Boolean.TRUE.equals(value) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            java.lang.Boolean value = mIsLabelActionVisible;
            this.lblNotShowAgain.setVisibility(Boolean.TRUE.equals(value) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): title
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): isIconVisible
        flag 4 (0x10L): textWithLink
        flag 5 (0x20L): isButtonVisible
        flag 6 (0x40L): isLabelActionVisible
        flag 7 (0x80L): null
    flag mapping end*/
}
