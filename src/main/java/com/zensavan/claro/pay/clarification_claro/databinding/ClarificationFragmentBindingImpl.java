/*
 * Binds the clarification form's views to an isClaroPartner flag and a ClarificationViewModel,
 * using one bit field of dirty flags to decide which parts to refresh on each pass. Setters and
 * the three text watchers only set their bit and request a rebind, and executeBindings later reads
 * and clears all the bits in one step. A change to the partner flag re-applies fonts to every text
 * view. A change to the view model or to any of the three inputs re-runs a chained check
 * (description length, then email, then phone) that enables the accept button.
 */
package com.zensavan.claro.pay.clarification_claro.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavan.claro.pay.clarification_claro.BR;
import com.zensavan.claro.pay.clarification_claro.ClarificationViewModel;
import com.zensavan.claro.pay.clarification_claro.R;
import com.obderia.sdk.utils.BindingAdaptersKt;

public class ClarificationFragmentBindingImpl extends ClarificationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions: the container and the card, stored in slots 14 and
     * 15 of the 16-slot array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContainerClarification, 14);
        sViewsWithIds.put(R.id.cardContainerDescription, 15);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etClarificationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Sets bit 0x10 under the same lock that executeBindings uses to read the flags, so an
        // edit made during a pass is kept for the next pass instead of being lost.
        @Override
        public void onChange() {
            // etClarification text changed
            synchronized (ClarificationFragmentBindingImpl.this) {
                mDirtyFlags |= 0x10L;
            }
            requestRebind();
        }
    };
    private androidx.databinding.InverseBindingListener etEmailClarificationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Sets bit 0x4, which is inside the 0x3e mask, so editing the email re-runs the whole
        // validation chain, not only the email check.
        @Override
        public void onChange() {
            // etEmailClarification text changed
            synchronized (ClarificationFragmentBindingImpl.this) {
                mDirtyFlags |= 0x4L;
            }
            requestRebind();
        }
    };
    private androidx.databinding.InverseBindingListener etNumberPhoneClarificationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Sets bit 0x8; the phone is only re-checked if the description and the email still pass.
        @Override
        public void onChange() {
            // etNumberPhoneClarification text changed
            synchronized (ClarificationFragmentBindingImpl.this) {
                mDirtyFlags |= 0x8L;
            }
            requestRebind();
        }
    };

    /**
     * Asks mapBindings for 16 slots, one for each view index used below (0 to 15).
     */
    public ClarificationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ClarificationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index is matched to a field by its position in the super call, for example
        // slot 13 becomes btnAcceptClarification and slot 1 becomes tvTitleClarification.
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[13],
                (AppCompatButton) bindings[12],
                (CardView) bindings[15],
                (NestedScrollView) bindings[14],
                (AppCompatEditText) bindings[6],
                (AppCompatEditText) bindings[9],
                (AppCompatEditText) bindings[11],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[1]);
        // Once mapBindings has found the views through their layout tags, those tags are cleared
        // so they don't stay on the views.
        this.btnAcceptClarification.setTag(null);
        this.btnCancelClarification.setTag(null);
        this.etClarification.setTag(null);
        this.etEmailClarification.setTag(null);
        this.etNumberPhoneClarification.setTag(null);
        this.lblAlertClarification.setTag(null);
        this.lblAuthorizationClarification.setTag(null);
        this.lblDescriptionProblem.setTag(null);
        this.lblEmailClarification.setTag(null);
        this.lblNumberPhoneClarification.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmountClarification.setTag(null);
        this.tvAuthorizationClarification.setTag(null);
        this.tvTitleClarification.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which is also the only pass that attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them; bit 0x20 alone matches both the font mask
            // 0x21 and the validation mask 0x3e, so everything refreshes.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, whether it came from a setter, a watcher or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id this layout doesn't declare, so the caller can tell it
        // was ignored.
        boolean variableSet = true;
        if (BR.isClaroPartner == variableId) {
            setIsClaroPartner((java.lang.Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ClarificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsClaroPartner(@Nullable java.lang.Boolean IsClaroPartner) {
        // A null value is allowed here; executeBindings unboxes it to false.
        this.mIsClaroPartner = IsClaroPartner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isClaroPartner);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ClarificationViewModel ViewModel) {
        // Bit 0x2 re-runs validation, because the checks are delegated to this view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them to zero as one step, so a watcher that fires mid-pass
        // sets fresh bits for a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isClaroPartner = mIsClaroPartner;
        ClarificationViewModel viewModel = mViewModel;
        boolean isClaroPartner1 = false;
        boolean descriptionLongEnough = false;
        boolean validEmail = false;
        boolean validPhone = false;
        boolean acceptEnabled = false;
        int fontBold = 0;
        int fontRegular = 0;
        int fontTitle = 0;
        int fontAuthorization = 0;

        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset partner flag picks the
            // non-partner fonts.
            isClaroPartner1 = androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner);
            if (isClaroPartner1) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x20000L;
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x40000L;
            }
        }

        // Runs for a change to the view model, any input text, or a full invalidate, but not for a
        // change to the partner flag alone.
        if ((dirtyFlags & 0x3eL) != 0) {
            // Null text counts as length 0: with 25 characters typed the test fails, bit 0x4000 is
            // set, and the email and phone checks below are skipped.
            Editable etClarificationGetText = etClarification.getText();
            // the description needs at least 30 characters
            descriptionLongEnough = (etClarificationGetText != null ? etClarificationGetText.length() : 0) >= 30;
            if (descriptionLongEnough) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        }

        // The email is only validated when the description is long enough, which is the case that
        // set bit 0x8000.
        if ((dirtyFlags & 0x8000L) != 0) {
            Editable etEmailClarificationGetText = etEmailClarification.getText();
            // Without a view model validEmail stays false, which leaves the accept button
            // disabled.
            if (viewModel != null) {
                validEmail = viewModel.validEmail(etEmailClarificationGetText);
            }
        }

        if ((dirtyFlags & 0x21L) != 0) {
            // Example: partner true gives amx_bold for titles; false or null gives nunito_bold for
            // titles and roboto for the other bold and regular text.
            fontBold = isClaroPartner1 ? R.font.amx_bold : R.font.roboto_bold;
            fontRegular = isClaroPartner1 ? R.font.amx_regular : R.font.roboto_regular;
            fontTitle = isClaroPartner1 ? R.font.amx_bold : R.font.nunito_bold;
            fontAuthorization = isClaroPartner1 ? R.font.amx_regular : R.font.nunito_regular;
        }

        if ((dirtyFlags & 0x3eL) != 0) {
            // Forces validEmail to false so a result left over from a skipped check can't enable
            // the button.
            if (!descriptionLongEnough) {
                validEmail = false;
            }
            if (validEmail) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        } else {
            validEmail = false;
        }

        // Bit 0x800 is set only when the email passed, so the phone is checked only after the
        // description and the email both pass.
        if ((dirtyFlags & 0x800L) != 0) {
            Editable etNumberPhoneClarificationGetText = etNumberPhoneClarification.getText();
            if (viewModel != null) {
                validPhone = viewModel.validPhone(etNumberPhoneClarificationGetText);
            }
        }

        if ((dirtyFlags & 0x3eL) != 0) {
            // Example: a 40-character description, a valid email and an invalid phone give false,
            // so the button stays disabled.
            acceptEnabled = validEmail && validPhone;
            if (acceptEnabled) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }

        if ((dirtyFlags & 0x3eL) != 0) {
            // The enabled state is applied only on validation passes; a pass caused by the partner
            // flag alone leaves the button as it was.
            this.btnAcceptClarification.setEnabled(acceptEnabled);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Applies the resource chosen above through the shared setFont adapter; bold goes to
            // the accept button and the labels, regular goes to the cancel button and the inputs.
            BindingAdaptersKt.setFont(this.btnAcceptClarification, fontBold);
            BindingAdaptersKt.setFont(this.btnCancelClarification, fontRegular);
            BindingAdaptersKt.setFont(this.etClarification, fontRegular);
            BindingAdaptersKt.setFont(this.etEmailClarification, fontRegular);
            BindingAdaptersKt.setFont(this.etNumberPhoneClarification, fontRegular);
            BindingAdaptersKt.setFont(this.lblAlertClarification, fontRegular);
            BindingAdaptersKt.setFont(this.lblAuthorizationClarification, fontAuthorization);
            BindingAdaptersKt.setFont(this.lblDescriptionProblem, fontBold);
            BindingAdaptersKt.setFont(this.lblEmailClarification, fontBold);
            BindingAdaptersKt.setFont(this.lblNumberPhoneClarification, fontBold);
            BindingAdaptersKt.setFont(this.tvAmountClarification, fontTitle);
            BindingAdaptersKt.setFont(this.tvAuthorizationClarification, fontBold);
            BindingAdaptersKt.setFont(this.tvTitleClarification, fontTitle);
        }
        // Only bit 0x20 attaches the watchers, so they are added once on the full pass the
        // constructor queues and are not added again on later edits.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etClarification, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etClarificationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailClarification, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailClarificationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumberPhoneClarification, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberPhoneClarificationandroidTextAttrChanged);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isClaroPartner
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): etEmailClarification text
        flag 3 (0x8L): etNumberPhoneClarification text
        flag 4 (0x10L): etClarification text
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
