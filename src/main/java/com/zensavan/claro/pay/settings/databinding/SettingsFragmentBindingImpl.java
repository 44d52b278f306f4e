/*
 * Concrete binding for settings_fragment: it maps the inflated views into the parent's fields and
 * keeps one piece of state, a dirty-flag bitmask that decides when executeBindings refreshes the
 * views. Three events set bits: invalidateAll sets 0x4, setViewModel sets 0x2, and a change
 * reported by the view model's hideRecoverNip ObservableField sets 0x1. executeBindings snapshots
 * and clears the mask under the lock, re-registers the observable in slot 0, reads its Boolean and
 * applies VISIBLE or GONE to mboundView1 and pinSettings. Rebinds are requested rather than run
 * inline, so several changes in a row collapse into one pass.
 */
package com.zensavan.claro.pay.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.zensavan.claro.pay.settings.BR;
import com.zensavan.claro.pay.settings.R;
import com.zensavan.claro.pay.settings.viewmodel.SettingsViewModel;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve across layout boundaries.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0, 1 and 2 are absent because those views are located by their binding tags
        // instead; every slot from 3 to 31 comes from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notificationsLbl, 3);
        sViewsWithIds.put(R.id.paySettingsLbl, 4);
        sViewsWithIds.put(R.id.notificationsContainer, 5);
        sViewsWithIds.put(R.id.activateSoundsLbl, 6);
        sViewsWithIds.put(R.id.activateSoundsDesc, 7);
        sViewsWithIds.put(R.id.activateSounds, 8);
        sViewsWithIds.put(R.id.securityLbl, 9);
        sViewsWithIds.put(R.id.securityContainer, 10);
        sViewsWithIds.put(R.id.cl_cuenta, 11);
        sViewsWithIds.put(R.id.appCompatImageViewAccount, 12);
        sViewsWithIds.put(R.id.changeNipLbl, 13);
        sViewsWithIds.put(R.id.changeNipDesc, 14);
        sViewsWithIds.put(R.id.cl_msisdn, 15);
        sViewsWithIds.put(R.id.appCompatImageViewMsisdn, 16);
        sViewsWithIds.put(R.id.changeMsisdnLbl, 17);
        sViewsWithIds.put(R.id.changeMsisdnDesc, 18);
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.restoreNipArrow, 20);
        sViewsWithIds.put(R.id.restoreNipLbl, 21);
        sViewsWithIds.put(R.id.restoreNipDesc, 22);
        sViewsWithIds.put(R.id.paySettingsContainer, 23);
        sViewsWithIds.put(R.id.clQuickPay, 24);
        sViewsWithIds.put(R.id.quickPayHelp, 25);
        sViewsWithIds.put(R.id.quickPayLbl, 26);
        sViewsWithIds.put(R.id.quickPayDesc, 27);
        sViewsWithIds.put(R.id.quieck_pay_iv, 28);
        sViewsWithIds.put(R.id.clLogOut, 29);
        sViewsWithIds.put(R.id.logoyt_tv, 30);
        sViewsWithIds.put(R.id.logout_ib, 31);
    }

    /**
     * Root of the layout, taken from slot 0; it has no field in the parent class.
     */
    private final NestedScrollView mboundView0;
    @NonNull
    private final View mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, which
     * still forces the first executeBindings to write the views.
     */
    private long mDirtyFlags = -1L;

    public SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 is the size of the bindings array, one entry for each slot index from 0 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, used for hideRecoverNip. The array
        // indices follow the parent constructor's parameter order, not ascending order; for
        // example, activateSounds comes from slot 8, as the R.id.activateSounds entry says.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.SwitchCompat) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.view.View) bindings[19]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags on the tag-located views removes the binding markers that mapBindings
        // used to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.pinSettings.setTag(null);
        // Attaches this binding to the root, so a later lookup on the same root view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the views are written on the first pass even with no view
        // model; with a null model, both views end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here: 0x4 alone falls inside the 0x7 mask
            // that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any trigger bit is set; executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable in this layout; any other id returns false. A value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new model; the flag update shares the lock with executeBindings.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, as set by updateRegistration(0, ...); any
        // other slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHideRecoverNip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHideRecoverNip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHideRecoverNip, int fieldId) {
        // Only BR._all counts as a change, which is the id an ObservableField reports when its
        // value is set; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets bits
            // again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHideRecoverNip = null;
        int viewModelHideRecoverNipInt0Padding8 = 0;
        boolean viewModelHideRecoverNip0Padding8 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHideRecoverNip1 = null;
        com.zensavan.claro.pay.settings.viewmodel.SettingsViewModel viewModel = mViewModel;

        // The mask 0x7 covers all three triggers, so any of them makes the code re-read the model.
        // Example: after setViewModel with hideRecoverNip holding true, dirtyFlags is 0x2, the
        // test passes, the value unboxes to true and both views become VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {


            {
                if (viewModel != null) {
                    // read viewModel.hideRecoverNip
                    viewModelHideRecoverNip1 = viewModel.getHideRecoverNip();
                }
                // Registering even when the field is null drops the listener on a previous model's
                // field, so a replaced model stops triggering rebinds.
                updateRegistration(0, viewModelHideRecoverNip1);


                // A null model or a null field leaves viewModelHideRecoverNip null, which
                // safeUnbox turns into false and therefore GONE.
                if (viewModelHideRecoverNip1 != null) {
                    // read viewModel.hideRecoverNip.get()
                    viewModelHideRecoverNip = viewModelHideRecoverNip1.get();
                }
            }
            // read safeUnbox(viewModel.hideRecoverNip.get())
            viewModelHideRecoverNip0Padding8 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideRecoverNip);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelHideRecoverNip0Padding8) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read (safeUnbox(viewModel.hideRecoverNip.get())) ? (View.VISIBLE) : (View.GONE)
            viewModelHideRecoverNipInt0Padding8 = (viewModelHideRecoverNip0Padding8) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Same mask as above, so the views are written only when the values were recomputed; when
        // no bit is set they keep their previous visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView1 and pinSettings share one computed visibility, so they are always shown
            // or hidden together.
            this.mboundView1.setVisibility(viewModelHideRecoverNipInt0Padding8);
            this.pinSettings.setVisibility(viewModelHideRecoverNipInt0Padding8);
        }
    }

}
