package com.zensavan.claro.pay.wallet.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.wallet.BR;
import com.zensavan.claro.pay.wallet.R;

/**
 * The layout binds no expressions: the variables are only held for the screen's code.
 */
public class NewCardFragmentBindingImpl extends NewCardFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_save_card, 1);
        sViewsWithIds.put(R.id.cl_card, 2);
        sViewsWithIds.put(R.id.cl_cvv, 3);
        sViewsWithIds.put(R.id.cl_name, 4);
        sViewsWithIds.put(R.id.cl_validity, 5);
        sViewsWithIds.put(R.id.container_alias, 6);
        sViewsWithIds.put(R.id.container_card, 7);
        sViewsWithIds.put(R.id.container_cvv, 8);
        sViewsWithIds.put(R.id.container_name, 9);
        sViewsWithIds.put(R.id.container_number_card, 10);
        sViewsWithIds.put(R.id.container_validity, 11);
        sViewsWithIds.put(R.id.etAlias, 12);
        sViewsWithIds.put(R.id.et_cvv, 13);
        sViewsWithIds.put(R.id.et_name_card, 14);
        sViewsWithIds.put(R.id.et_number_card, 15);
        sViewsWithIds.put(R.id.etValidity, 16);
        sViewsWithIds.put(R.id.iv_branch_card, 17);
        sViewsWithIds.put(R.id.lbl_alias, 18);
        sViewsWithIds.put(R.id.lbl_choose_color, 19);
        sViewsWithIds.put(R.id.lbl_choose_this_card, 20);
        sViewsWithIds.put(R.id.lbl_cvv, 21);
        sViewsWithIds.put(R.id.lbl_expirate_date, 22);
        sViewsWithIds.put(R.id.lbl_name_card, 23);
        sViewsWithIds.put(R.id.lblNumberCard, 24);
        sViewsWithIds.put(R.id.lbl_obligatory_field, 25);
        sViewsWithIds.put(R.id.lbl_subtitle_card_verification, 26);
        sViewsWithIds.put(R.id.lbl_title_card_verification, 27);
        sViewsWithIds.put(R.id.lblValidity, 28);
        sViewsWithIds.put(R.id.swt_is_deafult_card, 29);
        sViewsWithIds.put(R.id.tv_alias_card, 30);
        sViewsWithIds.put(R.id.tv_color1, 31);
        sViewsWithIds.put(R.id.tv_color2, 32);
        sViewsWithIds.put(R.id.tv_color3, 33);
        sViewsWithIds.put(R.id.tv_color4, 34);
        sViewsWithIds.put(R.id.tv_color5, 35);
        sViewsWithIds.put(R.id.tv_color6, 36);
        sViewsWithIds.put(R.id.tv_expirate_date, 37);
        sViewsWithIds.put(R.id.tv_msj_not_amex, 38);
        sViewsWithIds.put(R.id.tv_name_card_user, 39);
        sViewsWithIds.put(R.id.tv_number_card, 40);
        sViewsWithIds.put(R.id.tv_title_create_card, 41);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private NewCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zensavan.claro.pay.wallet.viewmodel.WalletViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
