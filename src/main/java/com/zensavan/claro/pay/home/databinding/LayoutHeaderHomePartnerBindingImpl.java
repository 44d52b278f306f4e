/*
 * Keeps the balance text view of the partner header in step with the view model's observable
 * balance field. Setting the view model, or a change to the balance field, sets bits in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and clears
 * those bits, reads the balance, and writes the drawable, text and text size to tvChekBalance in
 * one pass. An empty balance shows a label, an icon and the small size. Any other value is shown
 * itself at the large size without an icon. The handler is stored but never read here.
 */
package com.zensavan.claro.pay.home.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavan.claro.pay.home.BR;
import com.zensavan.claro.pay.home.R;
import com.zensavan.claro.pay.home.claro_partner.ui.fragments.HomePartnerFragment;
import com.zensavan.claro.pay.home.claro_partner.ui.viewmodel.HomePartnerViewModel;

public class LayoutHeaderHomePartnerBindingImpl extends LayoutHeaderHomePartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions go to slots 2 and 3 of the bindings array. The
        // constructor takes the root from slot 0 and tvChekBalance from slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.tvAddFunding, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutHeaderHomePartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-slot array, one slot per view, which the
        // private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderHomePartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register; it matches slot 0,
        // which holds the balance field.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The plain tags used to find these views during mapBindings are cleared once the
        // references are stored.
        this.mboundView0.setTag(null);
        this.tvChekBalance.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass fills the text view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll is the only place that sets 0x8. That bit falls inside the 0xd
                // mask tested in executeBindings, so it alone forces every expression to be
                // recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the stored flags can only hold 0x1, 0x4 and 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable was not taken. A value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.handler == variableId) {
            setHandler((HomePartnerFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HomePartnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable HomePartnerFragment Handler) {
        // Unlike setViewModel, this sets no dirty bit and requests no rebind, because
        // executeBindings reads no handler expression.
        this.mHandler = Handler;
    }

    @Override
    public void setViewModel(@Nullable HomePartnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model reference itself as changed and falls inside the 0xd
            // mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; it is registered by updateRegistration(0, ...) in
        // executeBindings. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalanceField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalanceField(ObservableField<String> ViewModelBalanceField, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableField.set reports, dirties
        // bit 0x1. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePartnerViewModel viewModel = mViewModel;
        String viewModelBalance = null;
        String balanceText = null;
        Drawable balanceDrawableStart = null;
        float balanceTextSize = 0.0f;
        ObservableField<String> viewModelBalanceField = null;
        boolean viewModelBalanceIsNotEmpty = false;

        // 0xd is 0x1 | 0x4 | 0x8, so a balance change, a new view model or invalidateAll each
        // reach this block.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.balanceField
                    if (viewModel != null) {
                        viewModelBalanceField = viewModel.getBalanceField();
                    }
                    // Registering slot 0 on every pass moves the listener to the current view
                    // model's field, or drops it when the field is null. After that, the field of
                    // a replaced view model no longer triggers rebinds.
                    updateRegistration(0, viewModelBalanceField);

                    if (viewModelBalanceField != null) {
                        viewModelBalance = viewModelBalanceField.get();
                    }
                    // a null balance is treated as not empty
                    viewModelBalanceIsNotEmpty = !"".equals(viewModelBalance);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelBalanceIsNotEmpty) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // no icon while a balance is shown
                    balanceDrawableStart = viewModelBalanceIsNotEmpty ? null : AppCompatResources.getDrawable(tvChekBalance.getContext(), R.drawable.ic_check_balance_partner);
                    // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies
                    // the value as pixels.
                    balanceTextSize = tvChekBalance.getResources().getDimension(viewModelBalanceIsNotEmpty ? R.dimen.text_dimen_30 : R.dimen.text_dimen_14);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a balance of "25.00" yields the text "25.00" at text_dimen_30 with no icon.
            // A balance of "" yields check_balance_label at text_dimen_14 with
            // ic_check_balance_partner.
            balanceText = viewModelBalanceIsNotEmpty ? viewModelBalance : tvChekBalance.getResources().getString(R.string.check_balance_label);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The three setters run together so the icon, text and size always reflect the same
            // balance.
            TextViewBindingAdapter.setDrawableStart(this.tvChekBalance, balanceDrawableStart);
            TextViewBindingAdapter.setText(this.tvChekBalance, balanceText);
            TextViewBindingAdapter.setTextSize(this.tvChekBalance, balanceTextSize);
        }
    }
    /**
     * invalidateAll in the constructor overwrites this value with 0x8, and every later access goes
     * through synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
