/*
 * Keeps the dialog's next button enabled only while the address fields hold acceptable input, and
 * sets up six labels through fieldRequired. Six of the seven text fields get a text watcher whose
 * listener sets its own bit in mDirtyFlags and calls requestRebind. The resulting executeBindings
 * pass snapshots and clears those flags, re-reads the field text in a fixed order and hands the
 * outcome to setStatusEnabled. Watchers and labels are installed only when bit 0x40 is set, which
 * invalidateAll does and the constructor calls. The binding declares no variables and observes no
 * fields, so text edits and invalidateAll are its only triggers.
 */
package com.zensavan.claro.pay.utilsclaro.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt;
import com.zensavan.claro.pay.utilsclaro.R;

public class DialogAddressManuallyPartnerBindingImpl extends DialogAddressManuallyPartnerBinding {

    /**
     * No included layouts exist, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 18 of the bindings array. Slots 0 to 7 are filled by
        // mapBindings from view tags instead, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView3, 8);
        sViewsWithIds.put(R.id.ivCloseAddressManually, 9);
        sViewsWithIds.put(R.id.lblTitleAddressManually, 10);
        sViewsWithIds.put(R.id.etZipCode, 11);
        sViewsWithIds.put(R.id.etState, 12);
        sViewsWithIds.put(R.id.etMunicipality, 13);
        sViewsWithIds.put(R.id.etSuburb, 14);
        sViewsWithIds.put(R.id.etStreet, 15);
        sViewsWithIds.put(R.id.etOutdoorNumber, 16);
        sViewsWithIds.put(R.id.lblInteriorNumber, 17);
        sViewsWithIds.put(R.id.etInteriorNumber, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etMunicipalityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (DialogAddressManuallyPartnerBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    };
    /**
     * Bit 0x4 belongs to etOutdoorNumber. Every bit from 0x1 to 0x20 lies inside the 0x7f mask, so
     * any one of these listeners re-runs the button check.
     */
    private androidx.databinding.InverseBindingListener etOutdoorNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (DialogAddressManuallyPartnerBindingImpl.this) {
                mDirtyFlags |= 0x4L;
            }
            requestRebind();
        }
    };
    /**
     * Bit 0x10 belongs to etState.
     */
    private androidx.databinding.InverseBindingListener etStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (DialogAddressManuallyPartnerBindingImpl.this) {
                mDirtyFlags |= 0x10L;
            }
            requestRebind();
        }
    };
    /**
     * Bit 0x20 belongs to etStreet.
     */
    private androidx.databinding.InverseBindingListener etStreetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (DialogAddressManuallyPartnerBindingImpl.this) {
                mDirtyFlags |= 0x20L;
            }
            requestRebind();
        }
    };
    /**
     * Bit 0x2 belongs to etSuburb.
     */
    private androidx.databinding.InverseBindingListener etSuburbandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (DialogAddressManuallyPartnerBindingImpl.this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };
    /**
     * Bit 0x8 belongs to etZipCode.
     */
    private androidx.databinding.InverseBindingListener etZipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (DialogAddressManuallyPartnerBindingImpl.this) {
                mDirtyFlags |= 0x8L;
            }
            requestRebind();
        }
    };

    public DialogAddressManuallyPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 19 slots, matching the indices 0 to 18
        // read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogAddressManuallyPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and casts each slot to the view type the superclass expects, in
        // its parameter order. A layout whose views differ from these types fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            );
        // Clears the tags that identified these views while the bindings array was built.
        this.btnNext.setTag(null);
        this.lblMunicipality.setTag(null);
        this.lblOutdoorNumber.setTag(null);
        this.lblState.setTag(null);
        this.lblStreet.setTag(null);
        this.lblSuburb.setTag(null);
        this.lblZipCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only bit 0x40. The first executeBindings therefore installs watchers and labels
        // and, since 0x40 is inside 0x7f, also computes the initial button state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending field bits are dropped because 0x40 alone
                // already triggers both blocks of executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any watched edit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id and value are ignored and the method reports
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so no change ever arrives here to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. An edit arriving while the rest of this
        // method runs sets a fresh bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x7f covers the six field bits plus 0x40, so any watched edit or a full invalidation
        // recomputes the button.
        if ((dirtyFlags & 0x7fL) != 0) {
            // each field is only checked while all fields before it are valid
            Editable zipCodeText = this.etZipCode.getText();
            String zipCode = zipCodeText != null ? zipCodeText.toString() : null;
            // The zip code must be exactly five characters, and null text counts as length 0. For
            // example, '1234' disables the button and no later field is read, while '12345' moves
            // on to the state check.
            boolean nextEnabled = (zipCode != null ? zipCode.length() : 0) == 5;
            if (nextEnabled) {
                Editable stateText = this.etState.getText();
                String state = stateText != null ? stateText.toString() : null;
                // A null string passes and only an empty one fails; the same rule holds for
                // municipality, suburb and street below. With zip '12345' and state '',
                // nextEnabled becomes false.
                nextEnabled = state == null || !state.isEmpty();
            }
            if (nextEnabled) {
                Editable municipalityText = this.etMunicipality.getText();
                String municipality = municipalityText != null ? municipalityText.toString() : null;
                nextEnabled = municipality == null || !municipality.isEmpty();
            }
            if (nextEnabled) {
                Editable suburbText = this.etSuburb.getText();
                String suburb = suburbText != null ? suburbText.toString() : null;
                nextEnabled = suburb == null || !suburb.isEmpty();
            }
            if (nextEnabled) {
                Editable streetText = this.etStreet.getText();
                String street = streetText != null ? streetText.toString() : null;
                nextEnabled = street == null || !street.isEmpty();
            }
            if (nextEnabled) {
                Editable outdoorNumberText = this.etOutdoorNumber.getText();
                // The outdoor number must be non-empty. Unlike the earlier fields, null text fails
                // here because its length counts as 0.
                nextEnabled = (outdoorNumberText != null ? outdoorNumberText.length() : 0) > 0;
            }
            if (nextEnabled) {
                Editable outdoorNumberText = this.etOutdoorNumber.getText();
                String outdoorNumber = outdoorNumberText != null ? outdoorNumberText.toString() : null;
                // The text is read again and rejected only if it is exactly '0', so '00' or '10'
                // still pass.
                nextEnabled = outdoorNumber == null || !outdoorNumber.equals("0");
            }
            // Reached on every pass through this block. The value is true only when all seven
            // checks succeeded in order; etInteriorNumber is never read and cannot affect it.
            BindingUtilAdapterKt.setStatusEnabled(this.btnNext, nextEnabled);
        }
        // Runs only on a full invalidation, starting with the constructor's, so watchers and
        // labels are set once rather than on every edit.
        if ((dirtyFlags & 0x40L) != 0) {
            // Only the inverse listener is given and the before, on and after callbacks are null.
            // etInteriorNumber gets no watcher, so edits there never trigger a rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMunicipality, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMunicipalityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOutdoorNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOutdoorNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStreet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStreetandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSuburb, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSuburbandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etZipCodeandroidTextAttrChanged);
            // Each label's text comes from a string resource looked up through that label's own
            // resources. lblInteriorNumber is not passed to fieldRequired and keeps whatever the
            // layout defines.
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.fieldRequired(this.lblMunicipality, this.lblMunicipality.getResources().getString(R.string.municipality_label));
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.fieldRequired(this.lblOutdoorNumber, this.lblOutdoorNumber.getResources().getString(R.string.outdoor_number_label));
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.fieldRequired(this.lblState, this.lblState.getResources().getString(R.string.state_label));
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.fieldRequired(this.lblStreet, this.lblStreet.getResources().getString(R.string.street_label));
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.fieldRequired(this.lblSuburb, this.lblSuburb.getResources().getString(R.string.suburb_label));
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.fieldRequired(this.lblZipCode, this.lblZipCode.getResources().getString(R.string.zip_code_label));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
