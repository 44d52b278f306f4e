/*
 * Turns a PaymentMethod into a payment-method row: two icons, an amount, a payment text, a
 * numbered label, and the visibility of a help icon, the description and a spacer. setData and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits, reads each PaymentMethod field once, works out the label and three
 * visibilities, and writes every bound view in one batch. Any pending bit in mask 0x3 refreshes
 * all bound views, so there is no partial update.
 */
package com.zensavan.claro.pay.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.ticket.BR;
import com.zensavan.claro.pay.ticket.R;

public class ItemSimplePaymentMethodBindingImpl extends ItemSimplePaymentMethodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions go to slots 9 to 11; slots 0 to 8 hold the root
        // and the views executeBindings writes, which makes twelve slots, matching the 12 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.layout_type_payment, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.view_dotted, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSimplePaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSimplePaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the parameter in the same position. For example, slot 1
        // becomes txtMethodPayment and slot 8 becomes space, so reordering either side breaks the
        // mapping.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        // Clears the tags mapBindings used to find the bound views; layoutTypePayment, textView
        // and viewDotted are found by id and keep their tags.
        this.imgIconCard.setTag(null);
        this.imgIconLogotype.setTag(null);
        this.imgQuestion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.space.setTag(null);
        this.txtAmount.setTag(null);
        this.txtDescription.setTag(null);
        this.txtMethodPayment.setTag(null);
        this.txtPayment.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills every view even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so this alone forces a full pass.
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
            setData((com.zensavan.claro.pay.ticket.common_components.dto.PaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zensavan.claro.pay.ticket.common_components.dto.PaymentMethod Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is also in mask 0x3, so any setData call rewrites every bound view, not just
            // those whose values changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside a PaymentMethod is observed; edits to it only show after setData is
        // called again.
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
        com.zensavan.claro.pay.ticket.common_components.dto.PaymentMethod data = mData;
        String dataTextHelp = null;
        int dataNumber = 0;
        boolean dataTextPaymentJavaLangObjectNullDataTextPayment = false;
        boolean dataTextPaymentJavaLangObjectNullDataDescriptionJavaLangObjectNull = false;
        int dataTextPaymentJavaLangObjectNullDataTextPaymentJavaLangObjectNullViewVISIBLEDataTextPaymentJavaLangObjectNullDataDescriptionJavaLangObjectNullViewVISIBLEVISIBLEViewGONE = 0;
        java.lang.String dataTextPayment = null;
        com.zensavan.claro.pay.ticket.common_components.dto.Image dataImageLeft = null;
        java.lang.String dataTextPaymentJavaLangObjectNull = null;
        boolean dataDescriptionJavaLangObjectNull = false;
        java.lang.String dataAmount = null;
        java.lang.String dataDescription = null;
        com.zensavan.claro.pay.ticket.common_components.dto.Image dataImageRight = null;
        java.lang.String dataTextPaymentCommaSpaceDataDescriptionCommaSpaceDataAmount = null;
        int dataDescriptionJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int dataTextPaymentJavaLangObjectNullDataDescriptionJavaLangObjectNullViewVISIBLEVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every field keeps its default: number 0, and every string and
                // image null. The label then becomes the fixed prefix, then "0", then " :".
                if (data != null) {
                    // read data.number
                    dataNumber = data.getNumber();
                    // read data.imageRight
                    dataImageRight = data.getImageRight();
                    // read data.textHelp
                    dataTextHelp = data.getTextHelp();
                    // read data.imageLeft
                    dataImageLeft = data.getImageLeft();
                    // read data.textPayment
                    dataTextPayment = data.getTextPayment();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.amount
                    dataAmount = data.getAmount();
                }
                // read ("M??todo de pago ") + (data.number)
                dataTextPaymentJavaLangObjectNull = ("M??todo de pago ") + (dataNumber);
                // read data.textHelp != null
                dataTextPaymentJavaLangObjectNullDataTextPayment = (dataTextHelp) != (null);
                // read data.description != null
                dataTextPaymentJavaLangObjectNullDataDescriptionJavaLangObjectNull = (dataDescription) != (null);
            // Records the textHelp branch in the local flags only: 0x8 when textHelp is present,
            // 0x4 when it is absent. mDirtyFlags itself was already cleared above.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTextPaymentJavaLangObjectNullDataTextPayment) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Records the description branch the same way: 0x20 when description is present, 0x10
            // when it is absent.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTextPaymentJavaLangObjectNullDataDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.description == null
                dataDescriptionJavaLangObjectNull = (dataDescription) == (null);
            // Applies the inverted description test for the spacer: 0x80 when description is null,
            // 0x40 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (("M??todo de pago ") + (data.number)) + (" :")
                dataTextPaymentCommaSpaceDataDescriptionCommaSpaceDataAmount = (dataTextPaymentJavaLangObjectNull) + (" :");
                // read ((data.description == null) ? android.view.View.VISIBLE : android.view.View.GONE)
                dataDescriptionJavaLangObjectNullViewVISIBLEViewGONE = ((dataDescriptionJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ((data.textHelp != null) ? android.view.View.VISIBLE : android.view.View.GONE)
                dataTextPaymentJavaLangObjectNullDataTextPaymentJavaLangObjectNullViewVISIBLEDataTextPaymentJavaLangObjectNullDataDescriptionJavaLangObjectNullViewVISIBLEVISIBLEViewGONE = ((dataTextPaymentJavaLangObjectNullDataTextPayment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ((data.description != null) ? android.view.View.VISIBLE : android.view.View.GONE)
                dataTextPaymentJavaLangObjectNullDataDescriptionJavaLangObjectNullViewVISIBLEVISIBLEViewGONE = ((dataTextPaymentJavaLangObjectNullDataDescriptionJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Null images are passed to ImageKt.image unchanged.
            com.zensavan.claro.pay.ticket.extensions.ImageKt.image(this.imgIconCard, dataImageLeft);
            com.zensavan.claro.pay.ticket.extensions.ImageKt.image(this.imgIconLogotype, dataImageRight);
            // The help icon is VISIBLE only when textHelp is non-null; textHelp itself is not
            // written to any view here.
            this.imgQuestion.setVisibility(dataTextPaymentJavaLangObjectNullDataTextPaymentJavaLangObjectNullViewVISIBLEDataTextPaymentJavaLangObjectNullDataDescriptionJavaLangObjectNullViewVISIBLEVISIBLEViewGONE);
            // The space and txtDescription get opposite visibilities. A null description gives
            // space VISIBLE and txtDescription GONE; a non-null description gives the reverse.
            this.space.setVisibility(dataDescriptionJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, dataAmount);
            this.txtDescription.setVisibility(dataTextPaymentJavaLangObjectNullDataDescriptionJavaLangObjectNullViewVISIBLEVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, dataDescription);
            // Label example: number 3 yields the fixed prefix, then "3", then " :".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMethodPayment, dataTextPaymentCommaSpaceDataDescriptionCommaSpaceDataAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPayment, dataTextPayment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.textHelp != null ? android.view.View.VISIBLE : android.view.View.GONE == false
        flag 3 (0x8L): data.textHelp != null ? android.view.View.VISIBLE : android.view.View.GONE == true
        flag 4 (0x10L): data.description != null ? android.view.View.VISIBLE : android.view.View.GONE == false
        flag 5 (0x20L): data.description != null ? android.view.View.VISIBLE : android.view.View.GONE == true
        flag 6 (0x40L): data.description == null ? android.view.View.VISIBLE : android.view.View.GONE == false
        flag 7 (0x80L): data.description == null ? android.view.View.VISIBLE : android.view.View.GONE == true
    flag mapping end*/
}
